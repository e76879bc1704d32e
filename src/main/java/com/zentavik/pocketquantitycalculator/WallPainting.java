/*
 * Collects a wall area, its unit and a paint type, converts the area to square metres and opens
 * DistemperResult with the result. onCreate fills the unit and paint spinners from fixed arrays
 * and wires two listeners. The lbh card hands off to LBDistemper. The submit button validates the
 * field, scales the number through a per-unit factor, and passes the paint name, the tag
 * "wallpainting" and the metre value as text in intent extras. Back navigation always returns to
 * MainActivity and finishes this screen.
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

public class WallPainting extends AppCompatActivity {
    EditText areaField;
    Spinner unitSpinner, paintSpinner;
    Button submitButton;
    CardView lenbh;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_painting);

        areaField = findViewById(R.id.vol);

        lenbh = findViewById(R.id.lbh);
        // Sends "WallPainting" under the key "clen" and calls finish(), so this screen is not kept
        // on the back stack once LBDistemper opens.
        lenbh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent rat = new Intent(WallPainting.this, LBDistemper.class);
                rat.putExtra("clen", "WallPainting");
                startActivity(rat);
                finish();
            }
        });

        unitSpinner = findViewById(R.id.spinner);
        paintSpinner = findViewById(R.id.spinner4);

        // Each label must match a case label in the switch exactly, including the superscript ²
        // character; a label with no case falls to the default and yields zero.
        String[] units = {"m²", "mm²", "cm²", "dm²", "in²", "ft²", "yd²", "acre", "a", "ha",  "km²", "Gunta", "Cent(dismil)", "Bigha(Kaccha)"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.color_spinner,units); // Creating adapter for spinner
        unitSpinner.setAdapter(adapter); // Set spinner adapter to the spinner

        String[] materials = {"Acrylic Emulsion NEW", "Synthetic Enamel NEW", "Plastic Emulsion OLD", "Synthetic Emulsion OLD"};
        ArrayAdapter<String> paintAdapter = new ArrayAdapter<>(this, R.layout.color_spinner, materials);
        paintSpinner.setAdapter(paintAdapter);

        submitButton = findViewById(R.id.button);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text is caught here; non-numeric text such as "-" or "1,5" reaches
                // the parse below and is reported as an invalid number.
                if (TextUtils.isEmpty(areaField.getText().toString())){
                    Toast.makeText(WallPainting.this, "Field is Empty", Toast.LENGTH_SHORT).show();
                }else {
                    String selectedUnit = unitSpinner.getSelectedItem().toString();
                    String paint = paintSpinner.getSelectedItem().toString();
                    double enteredArea;
                    try {
                        enteredArea = Double.parseDouble(areaField.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(WallPainting.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    double area;

                    // Conversion factors
                    switch (selectedUnit) {
                        case "m²":
                            //1 m² = 1 square metre
                            area = enteredArea * 1;
                            break;
                        case "mm²":
                            //1 m² = 1000000mm²
                            area = enteredArea * 0.000001;
                            break;
                        case "cm²":
                            //1 m² = 10000cm²
                            area = enteredArea * 0.0001;
                            break;
                        case "dm²":
                            //1 m² = 100dm²
                            area = enteredArea * 0.01;
                            break;
                        case "in²":
                            //1 m² = 1550in²
                            area = enteredArea * 0.000645;
                            break;
                        case "ft²":
                            //1 m² = 10.7639 ft²
                            area = enteredArea * 0.092903;
                            break;
                        case "yd²":
                            //1 m² = 1.19599 yd²
                            area = enteredArea * 0.836127;
                            break;
                        case "acre":
                            //1 acre = 4046.85642 m²
                            area = enteredArea * 4046.85642;
                            break;
                        case "a":
                            //1 a = 100 m²
                           area = enteredArea * 100;
                            break;
                        case "ha":
                            //1 ha = 10000m²
                            area = enteredArea * 10000;
                            break;
                        case "km²":
                            //1 km² = 1000000 m²
                            area = enteredArea * 1000000;
                            break;
                        case "Gunta":
                            //1 Gunta = 101.171411 m²
                            area = enteredArea * 101.171411;
                            break;
                        case "Cent(dismil)":
                            //1 dismil = 40.468564 m²
                            area =enteredArea * 40.468564;
                            break;
                        case "Bigha(Kaccha)":
                            //1 Bigha(Kaccha) = 843.095088 m²
                            area = enteredArea * 843.095088;
                            break;
                        // All fourteen listed units have a case, so zero is reached only if the
                        // units array gains a label without one.
                        default:
                            area = 0;
                            break;
                    }

                    // The value leaves as a decimal string; large results switch to exponent form,
                    // e.g. 1 km² becomes "1000000.0" but 20 km² becomes "2.0E7".
                    String areaText = String.valueOf(area);

                    // The same result screen and extra keys serve Reinforcement too; "icheck"
                    // names the sender and "Value" holds the converted number, here in square
                    // metres rather than quintals.
                    Intent intent = new Intent(WallPainting.this, DistemperResult.class);
                    intent.putExtra("rtt", paint);
                    intent.putExtra("icheck", "wallpainting");
                    intent.putExtra("Rates", "Rat");
                    intent.putExtra("Value", areaText);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Starts MainActivity explicitly, and finish() removes this screen from the back stack.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
