/*
 * Collects a reinforcement weight, its unit and a steel grade, converts the weight to quintals and
 * opens DistemperResult with the result. onCreate fills the two spinners from fixed string arrays.
 * The submit listener reads the field, rejects empty or unparsable text with a toast, scales the
 * number by the unit's factor, and sends the material name, the tag "reinforcement" and the
 * quintal value as a string in intent extras. Back navigation always returns to MainActivity and
 * finishes this screen.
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

public class Reinforcement extends AppCompatActivity {
    EditText weightField;
    Spinner unitSpinner, materialSpinner;
    Button submitButton, lenbh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reinforcement);

        weightField = findViewById(R.id.vol);

        unitSpinner = findViewById(R.id.spinner);
        materialSpinner = findViewById(R.id.spinner4);

        // The switch below matches these exact strings, so renaming an entry here needs the same
        // change to its case label.
        String[] units = {"Quintal", "KG", "tonne", "ton (UK)"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.color_spinner,units); // Creating adapter for spinner
        unitSpinner.setAdapter(adapter); // Set spinner adapter to the spinner

        String[] materials = { "500D", "Mild Steel"};
        ArrayAdapter<String> materialAdapter = new ArrayAdapter<>(this, R.layout.color_spinner, materials);
        materialSpinner.setAdapter(materialAdapter);

        submitButton = findViewById(R.id.button);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text is caught here; text such as "." or "abc" passes this check and
                // is rejected by the parse below.
                if (TextUtils.isEmpty(weightField.getText().toString())){
                    Toast.makeText(Reinforcement.this, "Field is Empty", Toast.LENGTH_SHORT).show();
                }else {
                    String selectedUnit = unitSpinner.getSelectedItem().toString();
                    String material = materialSpinner.getSelectedItem().toString();
                    double enteredWeight;
                    try {
                        enteredWeight = Double.parseDouble(weightField.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(Reinforcement.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    double quintals;

                    // Each case multiplies the entry into quintals; e.g. 250 entered with "KG"
                    // gives 250 × 0.01 = 2.5, and 2 with "tonne" gives 20.
                    switch (selectedUnit) {
                        case "Quintal":
                          //  1 quintal = 100 kg
                            quintals = enteredWeight * 1;
                            break;
                        case "KG":
                            //1 kg = 0.01 quintal
                            quintals = enteredWeight * 0.01;
                            break;
                        case "tonne":
                            //1 tonne = 10 quintal
                            quintals = enteredWeight * 10;
                            break;
                        case "ton (UK)":
                            //1 ton (UK) = 10.160469 quintal
                            quintals = enteredWeight * 10.160469;
                            break;
                        // Every listed unit has a case, so this zero is reached only if the units
                        // array gains an entry without one.
                        default:
                            quintals = 0;


                    }

                    // String.valueOf yields the standard double text, so 2.5 travels as "2.5",
                    // while very small values use exponent form, e.g. 0.0001 becomes "1.0E-4".
                    String quintalsText = String.valueOf(quintals);

                    Intent intent = new Intent(Reinforcement.this, DistemperResult.class);
                    // DistemperResult also serves WallPainting; "icheck" names the sending
                    // calculator and "rtt" carries the chosen material label.
                    intent.putExtra("icheck", "reinforcement");
                    intent.putExtra("rtt", material);
                    intent.putExtra("Rates", "Rat");
                    intent.putExtra("Value", quintalsText);
                    startActivity(intent);

                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Starts MainActivity explicitly, and finish() removes this screen so it is not left on
        // the back stack.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

}
