/*
 * Computes the area of one of sixteen plane figures from text fields and shows it in three area
 * units. onCreate sets the layout, registers the inherited config listener, and makes this
 * activity the click listener of the calculate button and the unit radio buttons. Each click ends
 * in calculate, which picks a formula by figure. Each formula returns either a BigDecimal area or
 * the shared invalidValue instance, and calculate turns parse failures into invalidValue. A valid
 * area goes to the show method of the checked unit, which converts it and formats each number
 * through formatArea.
 */
package com.zalrorel.plotarea.a;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.ads.dialog.AdActivity;
import app.ads.base.ui.InputOneActionListener;
import app.ads.base.ui.InputTwoActionListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class MainActivity extends AdActivity implements View.OnClickListener {
    /**
     * Key of the config node whose results ResultListener copies into the ad fields; onCreate
     * passes it through findConfig.
     */
    public String dataKey = "plotareainfo";

    /**
     * Marker that area methods return for unusable input. calculate tests it by reference with !=,
     * so only this exact instance means invalid; a computed area of -1 would be a different
     * object.
     */
    public BigDecimal invalidValue = new BigDecimal("-1");

    /**
     * Greek small theta, the angle label in the figure label table.
     */
    public String theta = "\u03b8";

    /**
     * Selects the formula in calculate. Values 1 to 16 map to area methods; any other value leaves
     * the area at zero.
     */
    public int figure;

    /**
     * Row n lists the inputs that figure n expects. For example, row 8 {a, b, c} holds the three
     * sides heronArea reads, and row 14 {r, θ} the radius and angle sectorArea reads.
     */
    public MainActivity() {
        // Input labels of each figure, indexed like figure
        String[][] labels = {
                {},
                {"a", "b"},
                {"d", theta},
                {"a"},
                {"d1", "d2"},
                {"b", "h"},
                {"a", "b", theta},
                {"b", "h"},
                {"a", "b", "c"},
                {"a"},
                {"a", "b"},
                {"a", "b", "h"},
                {"m", "h"},
                {"r"},
                {"r", theta},
                {"R", "r"},
                {"R", "r"}
        };
    }

    /**
     * Reads inputOne and inputTwo, while every other figure reads valueA, valueB and valueC. An
     * empty field or an exact zero gives invalidValue. Text that is not a number, such as a lone
     * decimal point, makes the BigDecimal constructor throw NumberFormatException, which calculate
     * shows as invalid values.
     */
    public BigDecimal rectangleArea() {
        String valueOneField = inputOne.getText().toString();
        String valueTwoField = inputTwo.getText().toString();

        if (valueOneField.equals("") || valueTwoField.equals("")) {
            return invalidValue;
        }

        BigDecimal valueOne = new BigDecimal(valueOneField);
        BigDecimal valueTwo = new BigDecimal(valueTwoField);

        if (valueOne.signum() == 0 || valueTwo.signum() == 0) {
            return invalidValue;
        }

        // The exact product keeps the sum of both input scales; 3 and 4.5 give 13.5.
        return valueOne.multiply(valueTwo);
    }

    /**
     * Area of an isosceles triangle with equal sides a (valueA) and base b (valueB), as the square
     * root of (a² − b²/4)·b²/4.
     */
    public BigDecimal isoscelesArea() {
        String valueOneField = valueA.getText().toString();
        String valueTwoField = valueB.getText().toString();

        if (valueOneField.equals("") || valueTwoField.equals("")) {
            return invalidValue;
        }

        BigDecimal valueOne = new BigDecimal(valueOneField);
        BigDecimal valueTwo = new BigDecimal(valueTwoField);

        if (valueOne.signum() == 0 || valueTwo.signum() == 0) {
            return invalidValue;
        }

        BigDecimal firstLength = valueOne.add(valueOne);
        // A base longer than 2a cannot close a triangle. A base of exactly 2a passes and gives
        // area 0.
        if (valueTwo.compareTo(firstLength) == 1) {
            return invalidValue;
        }

        // a = 5 and b = 6 give (25 − 9)·36/4 = 144, so the area is 12. Dividing a finite decimal
        // by 4 always terminates, so these exact divides cannot throw.
        double areaSquare = valueOne.multiply(valueOne)
                .subtract(valueTwo.multiply(valueTwo)
                        .divide(BigDecimal.valueOf(4))).multiply(valueTwo)
                .multiply(valueTwo).divide(BigDecimal.valueOf(4)).doubleValue();

        // The square is converted to double before Math.sqrt, so the result has double precision,
        // not exact decimal precision.
        return BigDecimal.valueOf(Math.sqrt(areaSquare));
    }

    public BigDecimal trapezoidArea() {
        String valueOneField = valueA.getText().toString();
        String valueTwoField = valueB.getText().toString();
        String valueThreeField = valueC.getText().toString();

        if (valueOneField.equals("") || valueTwoField.equals("") || valueThreeField.equals("")) {
            return invalidValue;
        }

        BigDecimal valueOne = new BigDecimal(valueOneField);
        BigDecimal valueTwo = new BigDecimal(valueTwoField);
        BigDecimal valueThree = new BigDecimal(valueThreeField);

        if (valueOne.signum() == 0 || valueTwo.signum() == 0 || valueThree.signum() == 0) {
            return invalidValue;
        }

        // (a + b)·h/2; 3, 5 and 4 give 16. Dividing by 2 always terminates, so the exact divide
        // cannot throw.
        return (valueOne.add(valueTwo)).multiply(valueThree).divide(BigDecimal.valueOf(2));
    }

    public BigDecimal parallelogramArea() {
        String valueOneField = valueA.getText().toString();
        String valueTwoField = valueB.getText().toString();

        if (valueOneField.equals("") || valueTwoField.equals("")) {
            return invalidValue;
        }

        BigDecimal valueOne = new BigDecimal(valueOneField);
        BigDecimal valueTwo = new BigDecimal(valueTwoField);

        if (valueOne.signum() == 0 || valueTwo.signum() == 0) {
            return invalidValue;
        }

        // Base m times height h; 6 and 2.5 give 15.0, which is shown as 15.00.
        return valueOne.multiply(valueTwo);
    }

    public BigDecimal circleArea() {
        String valueOneField = valueA.getText().toString();

        if (valueOneField.equals("")) {
            return invalidValue;
        }

        BigDecimal valueOne = new BigDecimal(valueOneField);

        if (valueOne.signum() == 0) {
            return invalidValue;
        }

        // r²·π, with π being Math.PI converted to a BigDecimal; r = 2 gives about 12.566, shown as
        // 12.57.
        return valueOne.multiply(valueOne).multiply(BigDecimal.valueOf(Math.PI));
    }

    public BigDecimal sectorArea() {
        String valueOneField = valueA.getText().toString();
        String valueTwoField = valueB.getText().toString();

        if (valueOneField.equals("") || valueTwoField.equals("")) {
            return invalidValue;
        }

        BigDecimal valueOne = new BigDecimal(valueOneField);
        // The angle is parsed as a double in degrees. Double.valueOf throws NumberFormatException
        // on bad text, which calculate catches just as it does for the BigDecimal parse.
        double angle = Double.valueOf(valueTwoField);

        if (valueOne.signum() == 0 || angle == 0 || angle > 360) {
            return invalidValue;
        }

        // r²·π·θ/360; r = 2 and θ = 90 give π, shown as 3.14.
        return valueOne.multiply(valueOne).multiply(BigDecimal.valueOf(Math.PI))
                .multiply(BigDecimal.valueOf(angle / 360.0));
    }

    public BigDecimal annulusArea() {
        String valueOneField = valueA.getText().toString();
        String valueTwoField = valueB.getText().toString();

        if (valueOneField.equals("") || valueTwoField.equals("")) {
            return invalidValue;
        }

        BigDecimal valueOne = new BigDecimal(valueOneField);
        BigDecimal valueTwo = new BigDecimal(valueTwoField);

        if (valueOne.signum() == 0 || valueTwo.signum() == 0) {
            return invalidValue;
        }

        // R must be strictly larger than r, so equal radii, which would give a ring of zero area,
        // are rejected.
        if (valueOne.compareTo(valueTwo) <= 0) {
            return invalidValue;
        }

        // π(R² − r²); R = 3 and r = 2 give 5π, shown as 15.71.
        return (valueOne.multiply(valueOne).subtract(valueTwo.multiply(valueTwo)))
                .multiply(BigDecimal.valueOf(Math.PI));
    }

    public BigDecimal ellipseArea() {
        String valueOneField = valueA.getText().toString();
        String valueTwoField = valueB.getText().toString();

        if (valueOneField.equals("") || valueTwoField.equals("")) {
            return invalidValue;
        }

        BigDecimal valueOne = new BigDecimal(valueOneField);
        BigDecimal valueTwo = new BigDecimal(valueTwoField);

        if (valueOne.signum() == 0 || valueTwo.signum() == 0) {
            return invalidValue;
        }

        // π times the two values; 3 and 2 give 6π, shown as 18.85.
        return valueOne.multiply(valueTwo).multiply(BigDecimal.valueOf(Math.PI));
    }

    public BigDecimal triangleSineArea() {
        String valueOneField = valueA.getText().toString();
        String valueTwoField = valueB.getText().toString();

        if (valueOneField.equals("") || valueTwoField.equals("")) {
            return invalidValue;
        }

        BigDecimal valueOne = new BigDecimal(valueOneField);
        double angle = Double.valueOf(valueTwoField);

        if (valueOne.signum() == 0 || angle == 0 || angle > 360) {
            return invalidValue;
        }

        // d²·|sin θ|/2 with θ in degrees, accepted up to 360. The absolute value keeps angles past
        // 180 positive. d = 2 and θ = 30 give about 1, shown as 1.00.
        angle = Math.abs(Math.sin(Math.toRadians(angle))) / 2;
        return valueOne.multiply(valueOne).multiply(BigDecimal.valueOf(angle));
    }

    public BigDecimal squareArea() {
        String valueOneField = valueA.getText().toString();

        if (valueOneField.equals("")) {
            return invalidValue;
        }

        BigDecimal valueOne = new BigDecimal(valueOneField);

        if (valueOne.signum() == 0) {
            return invalidValue;
        }

        // a = 1.5 gives 2.25.
        return valueOne.multiply(valueOne);
    }

    public BigDecimal rightTriangleArea() {
        String valueOneField = valueA.getText().toString();
        String valueTwoField = valueB.getText().toString();

        if (valueOneField.equals("") || valueTwoField.equals("")) {
            return invalidValue;
        }

        BigDecimal valueOne = new BigDecimal(valueOneField);
        BigDecimal valueTwo = new BigDecimal(valueTwoField);

        if (valueOne.signum() == 0 || valueTwo.signum() == 0) {
            return invalidValue;
        }

        // Half the product of the two inputs, which are labelled d1 and d2 for this figure; 3 and
        // 4 give 6.
        return valueOne.multiply(valueTwo).divide(BigDecimal.valueOf(2));
    }

    public BigDecimal productArea() {
        String valueOneField = valueA.getText().toString();
        String valueTwoField = valueB.getText().toString();

        if (valueOneField.equals("") || valueTwoField.equals("")) {
            return invalidValue;
        }

        BigDecimal valueOne = new BigDecimal(valueOneField);
        BigDecimal valueTwo = new BigDecimal(valueTwoField);

        if (valueOne.signum() == 0 || valueTwo.signum() == 0) {
            return invalidValue;
        }

        // Product of the two inputs, labelled b and h for figure 5.
        return valueOne.multiply(valueTwo);
    }

    public BigDecimal triangleSineAreaTwoSides() {
        String valueOneField = valueA.getText().toString();
        String valueTwoField = valueB.getText().toString();
        String valueThreeField = valueC.getText().toString();

        if (valueOneField.equals("") || valueTwoField.equals("") || valueThreeField.equals("")) {
            return invalidValue;
        }

        BigDecimal valueOne = new BigDecimal(valueOneField);
        BigDecimal valueTwo = new BigDecimal(valueTwoField);
        double angle = Double.valueOf(valueThreeField);

        if (valueOne.signum() == 0 || valueTwo.signum() == 0 || angle == 0 || angle > 360) {
            return invalidValue;
        }

        // a·b·|sin θ| with θ in degrees; a = 3, b = 4 and θ = 90 give 12.
        angle = Math.abs(Math.sin(Math.toRadians(angle)));
        return valueOne.multiply(valueTwo).multiply(BigDecimal.valueOf(angle));
    }

    public BigDecimal halfProductArea() {
        String valueOneField = valueA.getText().toString();
        String valueTwoField = valueB.getText().toString();

        if (valueOneField.equals("") || valueTwoField.equals("")) {
            return invalidValue;
        }

        BigDecimal valueOne = new BigDecimal(valueOneField);
        BigDecimal valueTwo = new BigDecimal(valueTwoField);

        if (valueOne.signum() == 0 || valueTwo.signum() == 0) {
            return invalidValue;
        }

        // b·h/2; 5 and 4 give 10.
        return valueOne.multiply(valueTwo).divide(BigDecimal.valueOf(2));
    }

    public BigDecimal heronArea() {
        String valueOneField = valueA.getText().toString();
        String valueTwoField = valueB.getText().toString();
        String valueThreeField = valueC.getText().toString();

        if (valueOneField.equals("") || valueTwoField.equals("") || valueThreeField.equals("")) {
            return invalidValue;
        }

        BigDecimal valueOne = new BigDecimal(valueOneField);
        BigDecimal valueTwo = new BigDecimal(valueTwoField);
        BigDecimal valueThree = new BigDecimal(valueThreeField);

        if (valueOne.signum() == 0 || valueTwo.signum() == 0 || valueThree.signum() == 0) {
            return invalidValue;
        }

        // A side may at most equal the sum of the other two. Equality passes and gives a flat
        // triangle of area 0.
        if (valueOne.compareTo(valueTwo.add(valueThree)) == 1) {
            return invalidValue;
        } else if (valueTwo.compareTo(valueOne.add(valueThree)) == 1) {
            return invalidValue;
        } else if (valueThree.compareTo(valueOne.add(valueTwo)) == 1) {
            return invalidValue;
        }

        // Heron's formula, with s as half the perimeter and area √(s(s−a)(s−b)(s−c)). Sides 3, 4
        // and 5 give s = 6, then 6·3·2·1 = 36, so the area is 6.
        BigDecimal sValue = (valueOne.add(valueTwo)).add(valueThree).divide(BigDecimal.valueOf(2));
        double areaValue = sValue.subtract(valueOne).multiply(sValue.subtract(valueTwo))
                .multiply(sValue.subtract(valueThree)).multiply(sValue).doubleValue();

        return BigDecimal.valueOf(Math.sqrt(areaValue));
    }

    public BigDecimal equilateralArea() {
        String valueOneField = valueA.getText().toString();

        if (valueOneField.equals("")) {
            return invalidValue;
        }

        BigDecimal valueOne = new BigDecimal(valueOneField);

        if (valueOne.signum() == 0) {
            return invalidValue;
        }

        // a²·√3/4 with √3 taken in double; a = 2 gives about 1.732, shown as 1.73.
        return valueOne.multiply(valueOne)
                .multiply(BigDecimal.valueOf(Math.sqrt(3) / 4));
    }

    /**
     * Text with a decimal point is rounded half-even to two places and returned plainly if its
     * integer part has fewer than 10 digits. Otherwise any text of 10 or more characters is
     * printed by %6.3G with three significant digits. So 12.345 becomes 12.34, 123456789.123
     * becomes 123456789.12, 5 stays 5, and 12345678901 becomes 1.23E+10.
     */
    public String formatArea(BigDecimal value) {
        if (value.toString().contains(".")) {
            value = value.setScale(2, RoundingMode.HALF_EVEN);

            if (value.toString().split("\\.")[0].length() < 10) {
                return value.toString();
            }
        }

        if (value.toString().length() >= 10) {
            return String.format("%6.3G", value);
        }

        return value.toString();
    }

    public void showSquareFeet(BigDecimal value) {
        ArrayList<String> showValue = new ArrayList<>();
        showValue.add(formatArea(value));
        // 1 sq ft is 0.092903 m² and 144 in², so 10 sq ft shows 10, 0.93 and 1440.
        showValue.add(formatArea(value.multiply(new BigDecimal("0.092903"))));
        showValue.add(formatArea(value.multiply(new BigDecimal("144"))));

        resultView1.setText(showValue.get(0) + " Sq. feet");
        resultView2.setText(showValue.get(1) + " Sq. meter");
        resultView3.setText(showValue.get(2) + " Sq. inches");
    }

    public void showSquareMeters(BigDecimal value) {
        ArrayList<String> showValue = new ArrayList<>();

        showValue.add(formatArea(value));
        // 1 m² is 10.7639 ft² and 1550 in², so 2 m² shows 2, 21.53 and 3100.
        showValue.add(formatArea(value.multiply(new BigDecimal("10.7639"))));
        showValue.add(formatArea(value.multiply(new BigDecimal("1550"))));

        resultView1.setText(showValue.get(0) + " Sq. meter");
        resultView2.setText(showValue.get(1) + " Sq. feet");
        resultView3.setText(showValue.get(2) + " Sq. inches");
    }

    public void showSquareInches(BigDecimal value) {
        ArrayList<String> showValue = new ArrayList<>();

        showValue.add(formatArea(value));
        // 1 in² is 0.00694444 ft² and 0.00064516 m², so 144 in² shows 144, 1.00 and 0.09.
        showValue.add(formatArea(value.multiply(new BigDecimal("0.00694444"))));
        showValue.add(formatArea(value.multiply(new BigDecimal("0.00064516"))));

        resultView1.setText(showValue.get(0) + " Sq. inches");
        resultView2.setText(showValue.get(1) + " Sq. feet");
        resultView3.setText(showValue.get(2) + " Sq. meter");
    }

    /**
     * Inputs for every area method except rectangleArea; they must be non-null before calculate
     * reaches those methods.
     */
    public EditText valueA, valueB, valueC;

    /**
     * Looked up in onCreate as editText1 and editText2. rectangleArea reads them, and onClick
     * sends them the Done action.
     */
    public TextView inputOne, inputTwo;

    /**
     * The area in the chosen unit goes on the first line and the two converted units on the next
     * two; for invalid input, only the middle line gets a message.
     */
    public TextView resultView1, resultView2, resultView3;

    @Override
    public void onClick(View view) {
        // Sending IME_ACTION_DONE to both fields runs their editor-action handling before the area
        // is computed again.
        inputOne.onEditorAction(EditorInfo.IME_ACTION_DONE);
        inputTwo.onEditorAction(EditorInfo.IME_ACTION_DONE);

        calculate();
    }

    public void calculate() {
        // Starting at ZERO means a figure outside 1 to 16 skips every case and shows zero in each
        // unit.
        BigDecimal area = BigDecimal.ZERO;

        try {
            switch (figure) {
                case 1:
                    area = rectangleArea();
                    break;

                case 2:
                    area = triangleSineArea();
                    break;

                case 3:
                    area = squareArea();
                    break;

                case 4:
                    area = rightTriangleArea();
                    break;

                case 5:
                    area = productArea();
                    break;

                case 6:
                    area = triangleSineAreaTwoSides();
                    break;

                case 7:
                    area = halfProductArea();
                    break;

                case 8:
                    area = heronArea();
                    break;

                case 9:
                    area = equilateralArea();
                    break;

                case 10:
                    area = isoscelesArea();
                    break;

                case 11:
                    area = trapezoidArea();
                    break;

                case 12:
                    area = parallelogramArea();
                    break;

                case 13:
                    area = circleArea();
                    break;

                case 14:
                    area = sectorArea();
                    break;

                case 15:
                    area = annulusArea();
                    break;

                case 16:
                    area = ellipseArea();
                    break;
            }
        } catch (NumberFormatException e) {
            area = invalidValue;
        }

        if (area != invalidValue) {
            // If no radio button is checked, the id is -1, no case matches, and the result views
            // keep their old text.
            switch (((RadioGroup) findViewById(R.id.radiomeasure)).getCheckedRadioButtonId()) {
                case R.id.Feet:
                    showSquareFeet(area);
                    break;

                case R.id.Inches:
                    showSquareInches(area);
                    break;

                case R.id.Meter:
                    showSquareMeters(area);
                    break;
            }
        } else {
            resultView1.setText("");
            resultView2.setText("Invalid Values.");
            resultView3.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The layout and storeUrl must be set before registering, because a delivered result calls
        // setupAds, which finds bannerad in this layout, and may open the update dialog with
        // storeUrl.
        storeUrl = getStoreUrl();
        registerListener(findConfig(dataKey));

        Intent intent = getIntent();
        // The figure index comes from the fig extra, and is 0 when the extra is absent.
        figure = intent.getIntExtra("fig", 0);
        RadioButton meter, feet, inches;
        Button button;
        ImageView imageView;
        inputOne = findViewById(R.id.editText1);
        inputTwo = findViewById(R.id.editText2);
        resultView1 = findViewById(R.id.sqdiaplay1);
        resultView2 = findViewById(R.id.sqdiaplay2);
        resultView3 = findViewById(R.id.sqdiaplay3);
        meter = findViewById(R.id.Meter);
        feet = findViewById(R.id.Feet);
        inches = findViewById(R.id.Inches);
        // The three unit buttons and the calculate button share this activity as click listener,
        // so each tap runs calculate.
        meter.setOnClickListener(this);
        feet.setOnClickListener(this);
        inches.setOnClickListener(this);
        button = findViewById(R.id.button);
        imageView = findViewById(R.id.imageView);
        figure = 1;
        switch (figure) {
            case 1:
                imageView.setImageResource(R.drawable.r1);
                break;
        }

        button.setOnClickListener(this);
        inputOne.setOnEditorActionListener(new InputOneActionListener(this));
        inputTwo.setOnEditorActionListener(new InputTwoActionListener(this));
    }

    /**
     * Recomputes so the area is shown in the unit of the tapped button.
     */
    public void onRadioButtonClicked(View view) {
        ((RadioButton) view).isChecked();
        calculate();
    }
}
