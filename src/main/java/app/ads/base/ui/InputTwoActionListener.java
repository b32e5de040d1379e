/*
 * Applies the first field's Done handling to the second field by returning inputTwo from input().
 */
package app.ads.base.ui;

import android.widget.TextView;

import com.zalrorel.plotarea.a.MainActivity;

public class InputTwoActionListener extends InputOneActionListener {
    public InputTwoActionListener(MainActivity activity) {
        super(activity);
    }

    @Override
    public TextView input() {
        return activity.inputTwo;
    }
}
