package c.b.d.c.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the database's path: the keys from the root down.
 */
public final class m {
    public static final m a = new m(Collections.emptyList());

    public final List<String> keys;

    private m(List<String> keys) {
        this.keys = keys;
    }

    public m child(String key) {
        List<String> childKeys = new ArrayList<>(keys);
        childKeys.add(key);
        return new m(childKeys);
    }

    /** True when one path lies at or under the other, so a write at one changes the other. */
    public boolean overlaps(m other) {
        int shorter = Math.min(keys.size(), other.keys.size());
        return keys.subList(0, shorter).equals(other.keys.subList(0, shorter));
    }
}
