/*
 * Handles the keyboard action key for the activity's first input field and closes the soft
 * keyboard through the input method service when Done is pressed. The field comes from input(), so
 * a subclass can apply the same handling to another field.
 */
package app.ads.base.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zalrorel.plotarea.a.MainActivity;

public class InputOneActionListener implements TextView.OnEditorActionListener {
    public final MainActivity activity;

    public InputOneActionListener(MainActivity activity) {
        this.activity = activity;
    }

    public TextView input() {
        return activity.inputOne;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Done hides the soft keyboard; any other action is left to the field.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            // Returning false leaves every other action to the field's default handling, so Next
            // still moves focus.
            return false;
        }

        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(input().getWindowToken(), 0);
        return true;
    }
}
