/*
 * Runs the app once under Robolectric with inputs from the system properties a, b and unit, which
 * default to 10, 20 and Meter. It fills both fields, clicks the unit and then the calculate
 * button, prints the three result lines and saves a PNG of the whole window.
 */
package com.zalrorel.plotarea.a;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric (not a test; the README's start command runs it):
 * mvn -q test -Dtest=StartApp -Da=10 -Db=20 -Dunit=Meter
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((EditText) activity.findViewById(R.id.editText1)).setText(System.getProperty("a", "10"));
        ((EditText) activity.findViewById(R.id.editText2)).setText(System.getProperty("b", "20"));
        // The unit name is looked up as a view id, so it must match one such as Feet or Inches; an
        // unknown name gives 0, no view is found and the click throws.
        activity.findViewById(activity.getResources().getIdentifier(System.getProperty("unit", "Meter"), "id",
                activity.getPackageName())).performClick();
        activity.findViewById(R.id.button).performClick();

        for (int id : new int[] {R.id.sqdiaplay1, R.id.sqdiaplay2, R.id.sqdiaplay3}) {
            System.out.println(((TextView) activity.findViewById(id)).getText());
        }

        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode is what lets draw put real pixels into this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }
}
