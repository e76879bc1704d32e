/*
 * Turns a typed putty area and layer thickness, each in a user-chosen unit, into square metres and
 * metres, and opens DistemperResult with both as text. onCreate binds the two inputs, fills an
 * area-unit spinner and a length-unit spinner from fixed arrays, and wires the card to LBPutty and
 * the button to the calculation. Both inputs must be filled and must parse as numbers before
 * either conversion runs. Each switch keys on the exact labels in its array, so labels and cases
 * must change together. Back leads to MainActivity.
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
import androidx.cardview.widget.CardView;

public class Putty extends AppCompatActivity {
    EditText vol, thicknessInput;
    CardView lenbh;
    Spinner unitSpinner, thicknessUnitSpinner;
    Button calculateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_putty);
        vol = findViewById(R.id.vol);
        thicknessInput=findViewById(R.id.thickness);
        lenbh=findViewById(R.id.lbh);
        lenbh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Putty.this, LBPutty.class);
                // "clen" carries the text "Primer" for LBPutty, as written.
                intent.putExtra("clen", "Primer");
                startActivity(intent);
                finish();
            }
        });

        unitSpinner = findViewById(R.id.spinner);
        thicknessUnitSpinner = findViewById(R.id.spinnerthickness);

        String[] areaUnits = {"m²", "mm²", "cm²", "dm²", "in²", "ft²", "yd²", "acre", "a", "ha", "km²", "Gunta", "Cent(dismil)", "Bigha(Kaccha)"};
        ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(this, R.layout.color_spinner, areaUnits);
        unitSpinner.setAdapter(unitAdapter);

        // There are seventeen labels; "inch (1/n)" and "ft in" get no separate handling and share
        // the inch and foot cases below.
        String[] thicknessUnits = {"mm", "cm", "dm", "inch", "inch (1/n)", "ft", "ft in", "m", "yd", "fathom", "mile", "km", "NM (nautical)", "chain", "link", "mil", "μm"};
        ArrayAdapter<String> thicknessUnitAdapter = new ArrayAdapter<>(this, R.layout.color_spinner, thicknessUnits);
        thicknessUnitSpinner.setAdapter(thicknessUnitAdapter);

        calculateButton = findViewById(R.id.button);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code for calculating result
                if( TextUtils.isEmpty(vol.getText().toString())||TextUtils.isEmpty(thicknessInput.getText().toString()))
                {
                    Toast.makeText(Putty.this, "Field is Empty", Toast.LENGTH_SHORT).show();
                }
                else {
                    String areaUnit = unitSpinner.getSelectedItem().toString();
                    String thicknessUnit = thicknessUnitSpinner.getSelectedItem().toString();
                    // Retrieve EditText values and perform calculation based on selected units

                    double thicknessValue, areaValue;
                    // Thickness is parsed first, but a failure in either value shows "Invalid
                    // Number" and returns before anything is converted or started.
                    try {
                        thicknessValue = Double.parseDouble(thicknessInput.getText().toString());
                        areaValue = Double.parseDouble(vol.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(Putty.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Code for area conversion
                    switch (areaUnit) {
                        case "m²":
                            break;
                        case "mm²":
                            areaValue *= 0.000001;
                            break;
                        case "cm²":
                            areaValue *= 0.0001;
                            break;
                        case "dm²":
                            areaValue *= 0.01;
                            break;
                        case "in²":
                            areaValue *= 0.000645;
                            break;
                        case "ft²":
                            areaValue *= 0.092903;
                            break;
                        case "yd²":
                            areaValue *= 0.836127;
                            break;
                        case "acre":
                            areaValue *= 4046.85642;
                            break;
                        case "a":
                            areaValue *= 100;
                            break;
                        case "ha":
                            areaValue *= 10000;
                            break;
                        case "km²":
                            areaValue *= 1000000;
                            break;
                        case "Gunta":
                            areaValue *= 101.171411;
                            break;
                        case "Cent(dismil)":
                            areaValue *= 40.468564;
                            break;
                        case "Bigha(Kaccha)":
                            areaValue *= 843.095088;
                            break;
                        // This is reached only by a label in areaUnits that has no case, and it
                        // sets the area to 0.
                        default:
                            areaValue = 0;
                            break;
                    }

                    // Code for thickness conversion
                    switch (thicknessUnit) {
                        case "mm":
                            thicknessValue /= 1000.0;
                            break;
                        case "cm":
                            thicknessValue /= 100.0;
                            break;
                        case "dm":
                            thicknessValue /= 10.0;
                            break;
                        case "inch":
                        // Both inch labels take the typed number as plain inches: 2 × 254 / 10000
                        // = 0.0508 m.
                        case "inch (1/n)":
                            thicknessValue = thicknessValue * 254.0 / 10000.0;
                            break;
                        case "ft":
                        // Both foot labels take the typed number as plain feet, so 0.5 × 0.3048 =
                        // 0.1524 m; no separate inch part is read.
                        case "ft in":
                            thicknessValue *= 0.3048;
                            break;
                        case "m":
                            break;
                        case "yd":
                            thicknessValue *= 0.9144;
                            break;
                        case "fathom":
                            thicknessValue *= 1.8288;
                            break;
                        case "mile":
                            thicknessValue *= 1609.344;
                            break;
                        case "km":
                            thicknessValue *= 1000;
                            break;
                        case "NM (nautical)":
                            thicknessValue *= 1852.0;
                            break;
                        case "chain":
                            thicknessValue *= 20.1168;
                            break;
                        case "link":
                            thicknessValue *= 0.201168;
                            break;
                        case "mil":
                            // e.g. 40 mil × 0.0000254 = 0.001016 m.
                            thicknessValue *= 0.0000254;
                            break;
                        case "μm":
                            // For example, 500 μm / 1000000 = 0.0005 m.
                            thicknessValue /= 1000000.0;
                            break;
                        // Every label in thicknessUnits has a case, so a thickness of 0 from here
                        // means a label was added without one.
                        default:
                            thicknessValue = 0;
                            break;
                    }

                    String stringValue = String.valueOf(areaValue);
                    // The thickness goes out as text in metres under "rtt", so 6 mm arrives as
                    // "0.006".
                    String stringValueth = String.valueOf(thicknessValue);
                    Intent intent = new Intent(Putty.this, DistemperResult.class);
                    // An "icheck" of "putty" is what separates this request from Primer's, which
                    // sends "primer" to the same screen.
                    intent.putExtra("icheck", "putty");
                    intent.putExtra("rtt", stringValueth);
                    intent.putExtra("Rates", "Rat");
                    intent.putExtra("Value", stringValue);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Back opens MainActivity and closes this screen rather than returning to the one below it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Putty.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
