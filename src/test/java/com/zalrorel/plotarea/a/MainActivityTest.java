/*
 * Drives MainActivity under Robolectric through its views: the two fields are typed into, the
 * calculate button or a unit is clicked, and the three result lines are read back. A second path
 * sets the public value fields and the figure number directly, calls calculate() and reads only
 * the first line. start() gives each check a new activity, so no text or unit choice carries over.
 */
package com.zalrorel.plotarea.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.math.BigDecimal;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private void type(String a, String b) {
        ((EditText) activity.findViewById(R.id.editText1)).setText(a);
        ((EditText) activity.findViewById(R.id.editText2)).setText(b);
    }

    private void calculate(String a, String b) {
        type(a, b);
        activity.findViewById(R.id.button).performClick();
    }

    /**
     * The bars between the three lines make an empty line visible, as in |Invalid Values.|.
     */
    private String shown() {
        return text(R.id.sqdiaplay1) + "|" + text(R.id.sqdiaplay2) + "|" + text(R.id.sqdiaplay3);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Sets the public figure inputs the way a caller would, computes, and reads the first line in Meter. */
    private String figure(int figure, String... values) {
        // Values that are not given become empty fields, so figure(3, "3") passes 3 and two empty
        // fields.
        EditText[] fields = new EditText[3];
        for (int i = 0; i < fields.length; i++) {
            fields[i] = new EditText(activity);
            fields[i].setText(i < values.length ? values[i] : "");
        }
        activity.valueA = fields[0];
        activity.valueB = fields[1];
        activity.valueC = fields[2];
        activity.figure = figure;
        activity.calculate();
        return text(R.id.sqdiaplay1);
    }

    @Test
    public void calculateShowsTheAreaInMetersFeetAndInches() {
        // 10 × 20 = 200 square meters, and the other two lines give that area in feet and inches.
        calculate("10", "20");

        assertEquals("200 Sq. meter|2152.78 Sq. feet|310000 Sq. inches", shown());
    }

    @Test
    public void emptyZeroOrNonNumberInputShowsInvalidValues() {
        calculate("", "20");
        assertEquals("|Invalid Values.|", shown());

        // A valid result comes first, so the invalid input has to clear the old lines rather than
        // find them already empty.
        calculate("10", "20");
        calculate("0", "20");
        assertEquals("|Invalid Values.|", shown());

        calculate("10", "20");
        calculate(".", "20");
        assertEquals("|Invalid Values.|", shown());
    }

    @Test
    public void choosingAUnitRecomputes() {
        type("2", "5");
        // A unit click recomputes without the button, and the first line takes that unit: 2 × 5 =
        // 10 square feet, and 10 × 144 = 1440 square inches.
        activity.findViewById(R.id.Feet).performClick();
        assertEquals("10 Sq. feet|0.93 Sq. meter|1440 Sq. inches", shown());

        // The same 10 is now read as square inches: 10 / 144 ≈ 0.069, which shows as 0.07 square
        // feet.
        activity.findViewById(R.id.Inches).performClick();
        assertEquals("10 Sq. inches|0.07 Sq. feet|0.01 Sq. meter", shown());
    }

    @Test
    public void doneHidesTheKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        ShadowInputMethodManager keyboard = shadowOf(inputMethodManager);
        TextView inputOne = activity.findViewById(R.id.editText1);
        TextView inputTwo = activity.findViewById(R.id.editText2);

        // The keyboard is shown first each time, so a hidden keyboard proves that the action
        // closed it.
        inputMethodManager.showSoftInput(inputOne, 0);
        inputOne.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(keyboard.isSoftInputVisible());

        inputMethodManager.showSoftInput(inputTwo, 0);
        // The listener leaves Next unhandled, so the keyboard stays open.
        inputTwo.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertTrue(keyboard.isSoftInputVisible());
        inputTwo.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(keyboard.isSoftInputVisible());

        inputMethodManager.showSoftInput(inputTwo, 0);
        activity.findViewById(R.id.button).performClick();
        assertFalse(keyboard.isSoftInputVisible());
    }

    @Test
    public void figuresTwoToSixteen() {
        // Formatting is compared exactly: figure 8 with 3, 4, 5 gives 6.00 with two decimals,
        // while figure 4 with 3 and 4 gives a bare 6.
        assertEquals("2.00 Sq. meter", figure(2, "2", "90"));
        assertEquals("9 Sq. meter", figure(3, "3"));
        assertEquals("6 Sq. meter", figure(4, "3", "4"));
        assertEquals("12 Sq. meter", figure(5, "3", "4"));
        assertEquals("6.00 Sq. meter", figure(6, "3", "4", "30"));
        assertEquals("6 Sq. meter", figure(7, "3", "4"));
        assertEquals("6.00 Sq. meter", figure(8, "3", "4", "5"));
        assertEquals("1.73 Sq. meter", figure(9, "2"));
        assertEquals("12.00 Sq. meter", figure(10, "5", "6"));
        assertEquals("16 Sq. meter", figure(11, "3", "5", "4"));
        assertEquals("12 Sq. meter", figure(12, "3", "4"));
        assertEquals("12.57 Sq. meter", figure(13, "2"));
        assertEquals("3.14 Sq. meter", figure(14, "2", "90"));
        assertEquals("15.71 Sq. meter", figure(15, "3", "2"));
        assertEquals("18.85 Sq. meter", figure(16, "2", "3"));
    }

    @Test
    public void figuresRejectImpossibleShapes() {
        // Each row holds a figure number and then its values, changed from accepted inputs above:
        // 3, 4, 8 instead of 3, 4, 5, 361 instead of 90, a 0, and an empty middle value.
        String[][] rejected = {
                {"8", "3", "4", "8"}, {"14", "2", "361"}, {"15", "2", "2"}, {"10", "2", "5"}, {"13", "0"},
                {"11", "3", "", "4"}
        };
        for (String[] shape : rejected) {
            // Starting from a valid result shows that a rejection clears the first line rather
            // than leaving the old one.
            figure(3, "3");
            assertEquals("", figure(Integer.parseInt(shape[0]), Arrays.copyOfRange(shape, 1, shape.length)));
            assertEquals("Invalid Values.", text(R.id.sqdiaplay2));
        }
    }

    @Test
    public void formatAreaRoundsHalfEvenAndShortensLongNumbers() {
        // Half-even rounds the trailing 5 of 12.345 to the even digit 4, where half-up would give
        // 12.35.
        assertEquals("12.34", activity.formatArea(new BigDecimal("12.345")));
        // Eleven digits switch to three significant digits in E notation, with or without a
        // fraction, while the nine-digit 123456789 stays whole.
        assertEquals("1.23E+10", activity.formatArea(new BigDecimal("12345678901")));
        assertEquals("1.23E+10", activity.formatArea(new BigDecimal("12345678901.5")));
        assertEquals("123456789", activity.formatArea(new BigDecimal("123456789")));
    }
}
