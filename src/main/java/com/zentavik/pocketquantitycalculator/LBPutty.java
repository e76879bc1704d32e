/*
 * Takes a length, a breadth and a thickness, each with its own unit, and converts all three to
 * metres. It passes the length × breadth area and the thickness, both as text, to DistemperResult.
 * onCreate binds the views and gives length and breadth one shared unit list. Thickness gets a
 * separate list that starts at mm. The click handler checks for blanks, parses all three numbers,
 * converts each through its own switch and starts the result screen. The back key opens Putty and
 * closes this screen.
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

public class LBPutty extends AppCompatActivity {

    EditText lengthInput, breadthInput, heightInput, thicknessInput;
    Spinner lengthUnitSpinner, breadthUnitSpinner, thicknessUnitSpinner, extraSpinner3, extraSpinner4;
    Button calcButton, extraButton2, extraButton3, extraButton4, extraButton5, extraButton6, extraButton7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below can find their views.
        setContentView(R.layout.activity_l_b_putty);

        lengthInput = findViewById(R.id.lengthh);
        breadthInput = findViewById(R.id.breadthh);
        thicknessInput = findViewById(R.id.thickness);

        calcButton = findViewById(R.id.buttonb2);

        lengthUnitSpinner = findViewById(R.id.spinnerlength);
        breadthUnitSpinner = findViewById(R.id.spinnerbreadth);
        thicknessUnitSpinner = findViewById(R.id.spinnerthickness);

        // Each string here is also a case label in the switches below; an entry without a case
        // would convert to 0. Both spinners start on m.
        final String[] puttyUnits = {"m", "mm", "cm", "dm", "inch", "inch (1/n)", "ft", "ft in", "yd", "fathom", "mile", "km", "NM (nautical)", "chain", "link", "mil", "μm"};

        // Length and breadth share this adapter, so they list the same units in the same order.
        ArrayAdapter<String> puttyAd = new ArrayAdapter<String>(LBPutty.this, R.layout.color_spinner, puttyUnits);

        lengthUnitSpinner.setAdapter(puttyAd);
        breadthUnitSpinner.setAdapter(puttyAd);

        // This holds the same units as puttyUnits but puts mm first, so the thickness spinner
        // defaults to mm. Order affects only that default, because every string has its own case.
        final String[] thicknessUnits = {"mm", "m", "cm", "dm", "inch", "inch (1/n)", "ft", "ft in", "yd", "fathom", "mile", "km", "NM (nautical)", "chain", "link", "mil", "μm"};

        ArrayAdapter<String> thicknessAd = new ArrayAdapter<String>(LBPutty.this, R.layout.color_spinner, thicknessUnits);

        thicknessUnitSpinner.setAdapter(thicknessAd);

        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All three fields must be non-blank to continue. Non-numeric text is left for the
                // parse step.
                if (TextUtils.isEmpty(lengthInput.getText().toString()) || TextUtils.isEmpty(breadthInput.getText().toString())
                        || TextUtils.isEmpty(thicknessInput.getText().toString())) {

                    Toast.makeText(LBPutty.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();

                } else {

                    String lengthunit = lengthUnitSpinner.getSelectedItem().toString();
                    String breadthunit = breadthUnitSpinner.getSelectedItem().toString();
                    String thicknessunit = thicknessUnitSpinner.getSelectedItem().toString();

                    double thickness, length, breadth;
                    // All three are parsed before any conversion. If any one fails, a toast
                    // appears and the handler returns without starting the result screen. Negative
                    // numbers are accepted as typed.
                    try {
                        thickness = Double.parseDouble(thicknessInput.getText().toString());
                        length = Double.parseDouble(lengthInput.getText().toString());
                        breadth = Double.parseDouble(breadthInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(LBPutty.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // convert length to metres
                    switch (lengthunit) {
                        // Each case scales the raw number into metres; m is already in metres and
                        // needs no change.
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
                        // Both inch entries use 254/10000 = 0.0254 m per inch, so 12 becomes
                        // 0.3048 m.
                        case ("inch (1/n)"):
                            length = (length * 254) / 10000;
                            break;
                        // ft in uses the plain ft factor, so 5.5 is read as 5.5 ft = 1.6764 m.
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
                        // This is reached only for a string without a case. It makes the length,
                        // and so the area, 0.
                        default:
                            length = 0;
                            break;
                    }

                    // convert breadth to metres
                    switch (breadthunit) {
                        // These are the same factors as for length, applied on their own, so
                        // breadth may use a different unit.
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

                    // convert thickness to metres
                    switch (thicknessunit) {
                        // Thickness uses the same table. With the default mm, an entry of 2
                        // becomes 2 / 1000 = 0.002 m.
                        case ("m"):
                            break;
                        case ("fathom"):
                            thickness = thickness * 1.8288;
                            break;
                        case ("mm"):
                            thickness = thickness / 1000;
                            break;
                        case ("cm"):
                            thickness = thickness / 100;
                            break;
                        case ("dm"):
                            thickness = thickness / 10;
                            break;
                        case ("inch"):
                        case ("inch (1/n)"):
                            // Half an inch of thickness becomes 0.5 × 254 / 10000 = 0.0127 m.
                            thickness = (thickness * 254) / 10000;
                            break;
                        case ("ft in"):
                        case ("ft"):
                            thickness = thickness * 0.3048;
                            break;
                        case ("yd"):
                            thickness = thickness * 0.9144;
                            break;
                        case ("mile"):
                            thickness = thickness * 1609.344;
                            break;
                        case ("km"):
                            thickness = thickness * 1000;
                            break;
                        case ("NM (nautical)"):
                            thickness = thickness * 1852;
                            break;
                        case ("chain"):
                            thickness = thickness * 20.1168;
                            break;
                        case ("link"):
                            thickness = thickness * 0.201168;
                            break;
                        case ("mil"):
                            thickness = thickness * 0.0000254;
                            break;
                        case ("μm"):
                            thickness = thickness / 1000000;
                            break;
                        // An unmatched unit makes the thickness 0, while the area is still
                        // computed and sent.
                        default:
                            thickness = 0;
                            break;
                    }

                    // Thickness is kept out of the product, so Value stays an area in square
                    // metres and the thickness travels separately. For example, 10 ft by 12 ft
                    // gives 11.1483648.
                    double area = length * breadth;

                    String areaText = String.valueOf(area);

                    // Double.toString uses E notation below 0.001. A 2 mm thickness becomes 0.002,
                    // but 0.5 mm becomes 5.0E-4, and that text is what rtt carries.
                    String thicknessText = String.valueOf(thickness);

                    // icheck names the material as putty, rtt carries the thickness text in
                    // metres, Rates carries a fixed string, and Value carries the area text.
                    Intent p = new Intent(LBPutty.this, DistemperResult.class);
                    p.putExtra("icheck", "putty");
                    p.putExtra("rtt", thicknessText);
                    p.putExtra("Rates", "Rat");
                    p.putExtra("Value", areaText);
                    startActivity(p);

                }
            }
        });
    }

    /**
     * Back opens Putty as a new screen and finishes this one, so this screen is closed rather than
     * kept on the stack.
     */
    @Override
    public void onBackPressed() {
        Intent a = new Intent(getApplicationContext(), Putty.class);
        startActivity(a);
        finish();
    }
}
