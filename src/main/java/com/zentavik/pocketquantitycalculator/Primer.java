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

/**
 * Same area input as Plaster but with no thickness choice; converts the area to m² and opens
 * DistemperResult marked as primer.
 */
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
        // LBPrimer receives "clen" = "Primer"; finish() removes this screen, so back from there
        // does not return here.
        lenbh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Primer.this, LBPrimer.class);
                intent.putExtra("clen", "Primer");
                startActivity(intent);
                finish();
            }
        });

        unitSpinner = findViewById(R.id.spinner);
        // Labels must match the switch cases exactly; an unmatched label falls to default and
        // sends 0.
        String[] volumeUnits = {"m²", "mm²", "cm²", "dm²", "in²", "ft²", "yd²", "acre", "a", "ha", "km²", "Gunta", "Cent(dismil)", "Bigha(Kaccha)"};
        ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(this, R.layout.color_spinner, volumeUnits);
        unitSpinner.setAdapter(unitAdapter);


        calculateButton = findViewById(R.id.button);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code for calculating result
                if( TextUtils.isEmpty(vol.getText().toString()))
                {
                    // Only an empty field is stopped here; no intent is sent.
                    Toast.makeText(Primer.this, "Field is Empty", Toast.LENGTH_SHORT).show();
                }
                else {
                    String volumeUnit = unitSpinner.getSelectedItem().toString();
                    // Retrieve EditText values and perform calculation based on selected units

                    double volumeValue;
                    try {
                        volumeValue = Double.parseDouble(vol.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(Primer.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Code for volume conversion
                    switch (volumeUnit) {
                        case "m²":
                            break;
                        case "mm²":
                            volumeValue *= 0.000001;
                            break;
                        case "cm²":
                            // Factors convert to m², e.g. 5000 cm² × 0.0001 = 0.5 m².
                            volumeValue *= 0.0001;
                            break;
                        case "dm²":
                            volumeValue *= 0.01;
                            break;
                        case "in²":
                            volumeValue *= 0.000645;
                            break;
                        case "ft²":
                            // e.g. 100 ft² × 0.092903 = 9.2903 m².
                            volumeValue *= 0.092903;
                            break;
                        case "yd²":
                            volumeValue *= 0.836127;
                            break;
                        case "acre":
                            volumeValue *= 4046.85642;
                            break;
                        case "a":
                            volumeValue *= 100;
                            break;
                        case "ha":
                            volumeValue *= 10000;
                            break;
                        case "km²":
                            volumeValue *= 1000000;
                            break;
                        case "Gunta":
                            volumeValue *= 101.171411;
                            break;
                        case "Cent(dismil)":
                            volumeValue *= 40.468564;
                            break;
                        case "Bigha(Kaccha)":
                            volumeValue *= 843.095088;
                            break;
                        // Any label without a case sends an area of 0.
                        default:
                            volumeValue = 0;
                            break;
                    }

                    String stringValue = String.valueOf(volumeValue);
                    // DistemperResult is shared with Putty; "icheck" tells it which material the
                    // area is for.
                    Intent intent = new Intent(Primer.this, DistemperResult.class);
                    intent.putExtra("icheck","primer");
                    // A fixed "rtt" is sent because this screen has no thickness input.
                    intent.putExtra("rtt", "radhe-radhe");
                    intent.putExtra("Rates", "Rat");
                    intent.putExtra("Value", stringValue);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Back always goes to MainActivity and closes this screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Primer.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
