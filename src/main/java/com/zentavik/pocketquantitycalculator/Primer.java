/*
 * Converts a typed primer area in any of fourteen units to square metres and hands it to
 * DistemperResult. It follows the same pattern as the plaster screen but has no thickness input.
 * onCreate fills the one area-unit spinner, the card opens LBPrimer and closes this screen, and
 * the button validates, converts and launches the result. The switch cases must match the labels
 * in areaUnits exactly, and Back leads to MainActivity.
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

public class Primer extends AppCompatActivity {
    EditText vol;
    CardView lenbh;
    Spinner unitSpinner, thicknessSpinner;
    Button calculateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_primer);
        vol = findViewById(R.id.vol);
        lenbh=findViewById(R.id.lbh);
        lenbh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Primer.this, LBPrimer.class);
                // "clen" is set to the text "Primer" for LBPrimer and passed as it stands.
                intent.putExtra("clen", "Primer");
                startActivity(intent);
                finish();
            }
        });

        unitSpinner = findViewById(R.id.spinner);
        String[] areaUnits = {"m²", "mm²", "cm²", "dm²", "in²", "ft²", "yd²", "acre", "a", "ha", "km²", "Gunta", "Cent(dismil)", "Bigha(Kaccha)"};
        ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(this, R.layout.color_spinner, areaUnits);
        unitSpinner.setAdapter(unitAdapter);


        calculateButton = findViewById(R.id.button);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code for calculating result
                if( TextUtils.isEmpty(vol.getText().toString()))
                {
                    Toast.makeText(Primer.this, "Field is Empty", Toast.LENGTH_SHORT).show();
                }
                else {
                    String areaUnit = unitSpinner.getSelectedItem().toString();
                    // Retrieve EditText values and perform calculation based on selected units

                    double areaValue;
                    // A parse failure shows "Invalid Number" and returns, so no result screen
                    // opens; inputs like "2.5" or "1e2" are accepted.
                    try {
                        areaValue = Double.parseDouble(vol.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(Primer.this, "Invalid Number", Toast.LENGTH_SHORT).show();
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
                        // All fourteen labels in areaUnits have cases, so this runs only for a
                        // label added without a case, and it sets the area to 0.
                        default:
                            areaValue = 0;
                            break;
                    }

                    String stringValue = String.valueOf(areaValue);
                    // Putty also opens DistemperResult, with "icheck" as "putty" and a thickness
                    // in metres under "rtt". Here "icheck" is "primer" and "rtt" holds a fixed
                    // text, because this screen takes no thickness.
                    Intent intent = new Intent(Primer.this, DistemperResult.class);
                    intent.putExtra("icheck","primer");
                    intent.putExtra("rtt", "radhe-radhe");
                    intent.putExtra("Rates", "Rat");
                    // The area goes as its String.valueOf text, so 2 a arrives as "200.0".
                    intent.putExtra("Value", stringValue);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Back opens MainActivity and finishes this screen instead of falling back to the previous
     * one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Primer.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
