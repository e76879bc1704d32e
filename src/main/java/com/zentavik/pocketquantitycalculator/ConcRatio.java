/*
 * Reads three ratio parts typed by the user and sends them to ConcResult as strings, together with
 * the quantity, "cof", "rtt" and "naam" from the intent that started this screen. Nothing is
 * computed here. The launching screen must supply "Value" and "cof" as numeric strings, because
 * both are parsed with Double.parseDouble.
 */
package com.zentavik.pocketquantitycalculator;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class ConcRatio extends AppCompatActivity {
    /**
     * The three ratio parts, sent on as ct, sd and ae in that order.
     */
    EditText cementInput, sandInput, aggregateInput;
    Button calculateButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conc_ratio);
        cementInput = findViewById(R.id.len);
        sandInput = findViewById(R.id.bre);
        aggregateInput = findViewById(R.id.hei);
        calculateButton = findViewById(R.id.button5);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is refused here. Non-numeric text in any field makes parseDouble
                // throw NumberFormatException, which is refused with a toast below.
                if(TextUtils.isEmpty(cementInput.getText().toString()) || TextUtils.isEmpty(sandInput.getText().toString()) || TextUtils.isEmpty(aggregateInput.getText().toString())){
                    Toast.makeText(ConcRatio.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                }else {
                    Intent i = new Intent(ConcRatio.this, ConcResult.class);

                    // The quantity is parsed and formatted again, not copied, so an incoming "2"
                    // arrives at ConcResult as "2.0".
                    Double quantity = Double.parseDouble(getIntent().getStringExtra("Value"));
                    Double ct, sd, ae;
                    try {
                        ct = Double.parseDouble(cementInput.getText().toString());
                        sd = Double.parseDouble(sandInput.getText().toString());
                        ae = Double.parseDouble(aggregateInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(ConcRatio.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    double cof = Double.parseDouble(getIntent().getStringExtra("cof"));

                    // rtt and naam are passed through as text without parsing; Rates is always the
                    // fixed string "Rat".
                    i.putExtra("rtt",getIntent().getStringExtra("rtt"));
                    i.putExtra("naam",getIntent().getStringExtra("naam"));
                    i.putExtra("Rates","Rat");
                    i.putExtra("cof",String.valueOf(cof));
                    i.putExtra("ct",String.valueOf(ct));
                    i.putExtra("sd",String.valueOf(sd));
                    i.putExtra("ae",String.valueOf(ae));
                    i.putExtra("Value",String.valueOf(quantity));

                    startActivity(i);
                    // Finishing means back from ConcResult skips this ratio form.
                    finish();

                }
            }
        });

    }
}
