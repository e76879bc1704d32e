/*
 * Takes a length and a breadth, each with its own unit, converts both to metres and multiplies
 * them into an area in square metres. That area is passed as text to DistemperResult. onCreate
 * binds the views and gives both unit spinners one adapter. The button's click handler checks the
 * fields, parses them, converts each value through its own switch and opens the result screen. The
 * back key opens Primer instead of returning to the previous screen.
 */
package com.zentavik.pocketquantitycalculator;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class LBPrimer extends AppCompatActivity {

    EditText lengthInput, breadthInput, heightInput;
    Spinner lengthUnitSpinner, breadthUnitSpinner, extraSpinner2, extraSpinner3, extraSpinner4;
    Button calcButton, extraButton2, extraButton3, extraButton4, extraButton5, extraButton6, extraButton7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or the lookups find no views.
        setContentView(R.layout.activity_l_b_primer);

        lengthInput = findViewById(R.id.lengthh);
        breadthInput = findViewById(R.id.breadthh);

        calcButton = findViewById(R.id.buttonb2);

        lengthUnitSpinner = findViewById(R.id.spinnerlength);
        breadthUnitSpinner = findViewById(R.id.spinnerbreadth);

        // These strings are also the switch keys below, so each entry needs a matching case or its
        // value falls to default and becomes 0. The first entry, m, is what each spinner shows
        // until the user picks another.
        final String[] primerUnits = {"m", "mm", "cm", "dm", "inch", "inch (1/n)", "ft", "ft in", "yd", "fathom", "mile", "km", "NM (nautical)", "chain", "link", "mil", "μm"};

        // One adapter backs both spinners, so length and breadth offer the same units in the same
        // order.
        ArrayAdapter<String> primerAd = new ArrayAdapter<String>(LBPrimer.this, R.layout.color_spinner, primerUnits);

        lengthUnitSpinner.setAdapter(primerAd);
        breadthUnitSpinner.setAdapter(primerAd);

        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This catches only blank fields. Text that is not a number is caught by the parse
                // below.
                if (TextUtils.isEmpty(lengthInput.getText().toString()) || TextUtils.isEmpty(breadthInput.getText().toString())) {

                    Toast.makeText(LBPrimer.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();

                } else {

                    String lengthunit = lengthUnitSpinner.getSelectedItem().toString();
                    String breadthunit = breadthUnitSpinner.getSelectedItem().toString();

                    double length, breadth;
                    // Both values are parsed before any conversion, so one bad field stops the
                    // whole calculation and no result screen opens. Negative numbers parse and
                    // pass through unchanged.
                    try {
                        length = Double.parseDouble(lengthInput.getText().toString());
                        breadth = Double.parseDouble(breadthInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(LBPrimer.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // convert length to metres
                    switch (lengthunit) {
                        case ("m"):
                            break;
                        case ("fathom"):
                            length = length * 1.8288;
                            break;
                        case ("mm"):
                            length = length / 1000;
                            break;
                        case ("cm"):
                            length = length / 100;
                            break;
                        case ("dm"):
                            length = length / 10;
                            break;
                        case ("inch"):
                        // Multiplying by 254 and dividing by 10000 gives 0.0254 m per inch, so 12
                        // becomes 0.3048 m. The inch (1/n) entry takes the same path, so its
                        // number is read as plain inches.
                        case ("inch (1/n)"):
                            length = (length * 254) / 10000;
                            break;
                        // ft in uses the ft factor, so the field is read as one decimal number of
                        // feet: 5.5 becomes 1.6764 m.
                        case ("ft in"):
                        case ("ft"):
                            length = length * 0.3048;
                            break;
                        case ("yd"):
                            length = length * 0.9144;
                            break;
                        case ("mile"):
                            length = length * 1609.344;
                            break;
                        case ("km"):
                            length = length * 1000;
                            break;
                        case ("NM (nautical)"):
                            length = length * 1852;
                            break;
                        case ("chain"):
                            length = length * 20.1168;
                            break;
                        case ("link"):
                            length = length * 0.201168;
                            break;
                        case ("mil"):
                            length = length * 0.0000254;
                            break;
                        case ("μm"):
                            length = length / 1000000;
                            break;
                        // This is reached only for a unit string with no case. The length and
                        // therefore the area become 0.
                        default:
                            length = 0;
                            break;
                    }

                    // convert breadth to metres
                    switch (breadthunit) {
                        // These are the same factors as for length, applied on their own, so the
                        // two sides may use different units.
                        case ("m"):
                            break;
                        case ("fathom"):
                            breadth = breadth * 1.8288;
                            break;
                        case ("mm"):
                            breadth = breadth / 1000;
                            break;
                        case ("cm"):
                            breadth = breadth / 100;
                            break;
                        case ("dm"):
                            breadth = breadth / 10;
                            break;
                        case ("inch"):
                        case ("inch (1/n)"):
                            breadth = (breadth * 254) / 10000;
                            break;
                        case ("ft in"):
                        case ("ft"):
                            breadth = breadth * 0.3048;
                            break;
                        case ("yd"):
                            breadth = breadth * 0.9144;
                            break;
                        case ("mile"):
                            breadth = breadth * 1609.344;
                            break;
                        case ("km"):
                            breadth = breadth * 1000;
                            break;
                        case ("NM (nautical)"):
                            breadth = breadth * 1852;
                            break;
                        case ("chain"):
                            breadth = breadth * 20.1168;
                            break;
                        case ("link"):
                            breadth = breadth * 0.201168;
                            break;
                        case ("mil"):
                            breadth = breadth * 0.0000254;
                            break;
                        case ("μm"):
                            breadth = breadth / 1000000;
                            break;
                        default:
                            breadth = 0;
                            break;
                    }

                    // Both sides are now in metres, so the area is in square metres. For example,
                    // 10 ft by 12 ft gives 3.048 × 3.6576 = 11.1483648.
                    double area = length * breadth;

                    // Double.toString uses E notation below 0.001 or from 10 million upward, such
                    // as 1.0E7, so the receiver gets that text form.
                    String areaText = String.valueOf(area);

                    // icheck names the material, rtt and Rates carry fixed strings, and Value
                    // carries the area text.
                    Intent p = new Intent(LBPrimer.this, DistemperResult.class);
                    p.putExtra("icheck", "primer");
                    p.putExtra("rtt", "radhe-radhe");
                    p.putExtra("Rates", "Rat");
                    p.putExtra("Value", areaText);
                    startActivity(p);
                }
            }
        });
    }

    /**
     * Back opens Primer as a new screen and finishes this one, so this screen is closed rather
     * than kept on the stack.
     */
    @Override
    public void onBackPressed() {
        Intent a = new Intent(getApplicationContext(), Primer.class);
        startActivity(a);
        finish();
    }
}
