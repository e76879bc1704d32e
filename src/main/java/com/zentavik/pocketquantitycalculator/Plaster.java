/*
 * Converts a typed plaster area in any of fourteen units to square metres and opens PlasterResult
 * with it. onCreate binds the views and fills the area-unit and thickness spinners from fixed
 * string arrays. It then wires two clicks: the card switches to LBPlaster and closes this screen,
 * and the button validates, converts and launches the result. The conversion switch matches the
 * exact labels in areaUnits, so a label must stay identical in both places. Back leads to
 * MainActivity rather than to the previous screen.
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

public class Plaster extends AppCompatActivity {
    EditText vol;
    CardView lenbh;
    Spinner unitSpinner, thicknessSpinner;
    Button calculateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plaster);
        vol = findViewById(R.id.vol);
        lenbh=findViewById(R.id.lbh);
        lenbh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Plaster.this, LBPlaster.class);
                startActivity(intent);
                // finish() removes this screen, so it is not left underneath LBPlaster.
                finish();
            }
        });

        unitSpinner = findViewById(R.id.spinner);
        thicknessSpinner = findViewById(R.id.spinner4);

        String[] areaUnits = {"m²", "mm²", "cm²", "dm²", "in²", "ft²", "yd²", "acre", "a", "ha", "km²", "Gunta", "Cent(dismil)", "Bigha(Kaccha)"};
        ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(this, R.layout.color_spinner, areaUnits);
        unitSpinner.setAdapter(unitAdapter);
        // The chosen label, such as "12MM THICK", is sent on as text under "rtt"; nothing here
        // parses a number out of it.
        String[] thicknesses = {"6MM THICK","12MM THICK","15MM THICK","20MM THICK"};
        ArrayAdapter<String> thicknessAdapter = new ArrayAdapter<>(this, R.layout.color_spinner, thicknesses);
        thicknessSpinner.setAdapter(thicknessAdapter);

        calculateButton = findViewById(R.id.button);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code for calculating result
                if( TextUtils.isEmpty(vol.getText().toString()))
                {
                    Toast.makeText(Plaster.this, "Field is Empty", Toast.LENGTH_SHORT).show();
                }
                else {
                    String areaUnit = unitSpinner.getSelectedItem().toString();
                    String thickness = thicknessSpinner.getSelectedItem().toString();
                    // Retrieve EditText values and perform calculation based on selected units

                    double areaValue;
                    // Double.parseDouble also accepts forms like "1e3" or "-5"; anything it
                    // rejects shows "Invalid Number" and returns before any screen is started.
                    try {
                        areaValue = Double.parseDouble(vol.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(Plaster.this, "Invalid Number", Toast.LENGTH_SHORT).show();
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
                        // Every label in areaUnits has its own case, so this branch runs only if
                        // the array gains a label with no matching case, and then the area becomes
                        // 0.
                        default:
                            areaValue = 0;
                            break;
                    }

                    // The area travels as text; very small results use the exponent form, so 1 mm²
                    // × 0.000001 is sent as "1.0E-6".
                    String stringValue = String.valueOf(areaValue);
                    Intent intent = new Intent(Plaster.this, PlasterResult.class);
                    intent.putExtra("rtt",thickness);
                    // "Rates" always carries the fixed text "Rat" from this screen.
                    intent.putExtra("Rates", "Rat");
                    intent.putExtra("Value", stringValue);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Back starts MainActivity and finishes this screen, instead of returning to whichever screen
     * lies below it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Plaster.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
