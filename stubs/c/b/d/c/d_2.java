package c.b.d.c;

import android.os.Handler;
import android.os.Looper;

import c.b.d.c.d.m;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a database reference: a path in the in-memory store of f_2. Listeners get the
 * snapshot of their path on the main thread whenever it holds data.
 */
public class d_2 {
    private final f_2.Store store;

    private final m path;

    public d_2(f_2.Store store, m path) {
        this.store = store;
        this.path = path;
    }

    public d_2 a(String key) {
        return new d_2(store, path.child(key));
    }

    public l a(l listener) {
        store.listeners.put(listener, path);
        deliver(listener);
        return listener;
    }

    /**
     * Writes a Map of children or a plain value at this path (null removes it), as the database's
     * console would; nothing in the app writes.
     */
    public void setValue(Object value) {
        store.root = put(store.root, 0, value);

        for (Map.Entry<l, m> entry : store.listeners.entrySet()) {
            if (entry.getValue().overlaps(path)) {
                new d_2(store, entry.getValue()).deliver(entry.getKey());
            }
        }
    }

    private Object put(Object node, int depth, Object value) {
        if (depth == path.keys.size()) {
            return value;
        }

        Map<String, Object> children = new HashMap<>();
        if (node instanceof Map) {
            children.putAll(childrenOf(node));
        }

        String key = path.keys.get(depth);
        Object child = put(children.get(key), depth + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }

        return children.isEmpty() ? null : children;
    }

    private void deliver(l listener) {
        a_2 snapshot = new a_2(store.root);
        for (String key : path.keys) {
            snapshot = snapshot.a(key);
        }

        if (snapshot.a.b_4.getValue() != null) {
            a_2 delivered = snapshot;
            new Handler(Looper.getMainLooper()).post(() -> listener.a(delivered));
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> childrenOf(Object node) {
        return (Map<String, Object>) node;
    }
}
