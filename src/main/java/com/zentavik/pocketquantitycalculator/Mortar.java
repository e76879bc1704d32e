/*
 * Converts a single volume, entered with a chosen unit, to cubic metres and opens ResultMortar
 * with the selected ratio, the selected value and three numbers tied to that ratio. The button
 * handler rejects empty or unparsable input first. It then converts through one switch over the
 * unit labels and runs an if-chain over the ratio labels, and every branch builds the same set of
 * extras. A card leads to LBHMortar instead, and Back opens MainActivity; both close this screen.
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

public class Mortar extends AppCompatActivity {
    Spinner unitSpinner, ratioSpinner, cofSpinner;
    EditText volumeInput;
    CardView lenbh;
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mortar);
        volumeInput = findViewById(R.id.vol);
        lenbh = findViewById(R.id.lbh);
        // The card navigates away and finishes this screen, so returning from LBHMortar does not
        // come back to this instance.
        lenbh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Mortar.this, LBHMortar.class);
                startActivity(intent);
                finish();
            }
        });
        unitSpinner = findViewById(R.id.spinner);
        ratioSpinner = findViewById(R.id.spinner2);
        cofSpinner = findViewById(R.id.spinner4);


        String[] volumeUnits = new String[]{"m\u00b3", "mm\u00b3", "cm\u00b3", "dm\u00b3", "in\u00b3", "ft\u00b3", "yd\u00b3", "bbl", "pt (UK)", "pt (US)", "fl oz (US)", "brass", "ml (cc)", "dl", "L (litre)", "gal (UK)", "gal (US)"};

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.color_spinner, volumeUnits);
        unitSpinner.setAdapter(dataAdapter);


        // The selected entry is not used in any calculation here. It is only passed on as the
        // "cof" extra.
        final String[] cofValues = new String[]{"1.33", "1.34"};

        // The ratio label chooses the numbers sent on and is also forwarded as "rtt". The if-chain
        // below must test the same strings.
        final String[] ratios = new String[]{"1:3", "1:4", "1:5", "1:6"};
        final ArrayAdapter<String> ratioAdapter = new ArrayAdapter<String>(this, R.layout.color_spinner, ratios);
        ratioSpinner.setAdapter(ratioAdapter);

        final ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.color_spinner, cofValues);
        cofSpinner.setAdapter(dataAdapter2);


        button = findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field is rejected here; text that Double.parseDouble refuses is
                // rejected below.
                if (TextUtils.isEmpty(volumeInput.getText().toString())) {
                    Toast.makeText(Mortar.this, "Field is Empty", Toast.LENGTH_SHORT).show();
                } else {
                    String volumeUnit = unitSpinner.getSelectedItem().toString();
                    final String ratio = ratioSpinner.getSelectedItem().toString();
                    final String cof = cofSpinner.getSelectedItem().toString();


                    // Double.parseDouble accepts forms such as "-1" and "1e2". These pass through
                    // unchecked and scale like any other value.
                    double mVolArea;
                    try {
                        mVolArea = Double.parseDouble(volumeInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(Mortar.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The default case also sets 0.0, so an unknown unit sends a volume of 0.
                    double xVolArea = 0.0;


                    // convert the volume to cubic metres
                    switch (volumeUnit) {

                        case "m\u00b3":
                            xVolArea = mVolArea;
                            break;

                        case "mm\u00b3":
                            // A cubic millimetre is 1e-9 m³, so 500000000 mm³ becomes 0.5 m³.
                            xVolArea = mVolArea / 1000000000.0;
                            break;

                        case "cm\u00b3":
                            xVolArea = mVolArea / 1000000;
                            break;

                        case "dm\u00b3":
                            xVolArea = mVolArea / 1000;
                            break;

                        case "in\u00b3":
                            // Each cubic inch counts as 16.387064 cm³, so 100 in³ gives
                            // 0.0016387064 m³.
                            xVolArea = mVolArea * 16.387064 / 1000000;
                            break;


                        case "ft\u00b3":
                            // Each ft³ counts as 28317 cm³, so 10 ft³ becomes 10 × 28317 / 1000000
                            // = 0.28317 m³.
                            xVolArea = mVolArea * 28317 / 1000000;
                            break;

                        case "yd\u00b3":
                            xVolArea = mVolArea * 764555 / 1000000;
                            break;

                        case "bbl":
                            xVolArea = mVolArea * 158987 / 1000000;
                            break;
                        case "pt (UK)":
                            xVolArea = mVolArea * 568 / 1000000;
                            break;

                        case "pt (US)":
                            xVolArea = mVolArea * 473 / 1000000;
                            break;


                        case "fl oz (US)":
                            // Each fluid ounce counts as 3e-5 m³, so 100 fl oz becomes 0.003 m³.
                            xVolArea = mVolArea * 3 / 100000;
                            break;

                        case "brass":
                            // Each brass counts as 2.831685 m³, so 2 brass becomes 5.66337 m³.
                            xVolArea = mVolArea * 2831685 / 1000000;
                            break;

                        case "ml (cc)":
                            xVolArea = mVolArea / 1000000;
                            break;

                        case "dl":
                            // Each decilitre is 1e-4 m³, so 50 dl becomes 0.005 m³.
                            xVolArea = mVolArea / 10000;
                            break;

                        case "L (litre)":
                            xVolArea = mVolArea / 1000;
                            break;

                        case "gal (UK)":
                            xVolArea = mVolArea * 4546 / 1000000;
                            break;
                        case "gal (US)":
                            xVolArea = mVolArea * 3785 / 1000000;
                            break;

                        default:
                            xVolArea = 0.0;
                            break;

                    }


                    // Every ratio branch overwrites x, y and z before they are sent, so these
                    // starting values of 1 are not what gets forwarded.
                    int x = 1, y = 1, z = 1;


                    // y matches the second number of the ratio label, and the three numbers are
                    // sent as "ct", "sd" and "ae". For 1:3 they are 1, 3 and 10.
                    if (ratio == "1:3") {
                        x = 1;
                        y = 3;
                        z = 10;
                        String xValue = String.valueOf(x);
                        String yValue = String.valueOf(y);
                        String zValue = String.valueOf(z);
                        // The converted volume is sent as text with no further scaling.
                        String mValueString = String.valueOf(xVolArea);
                        Intent intent = new Intent(Mortar.this, ResultMortar.class);
                        intent.putExtra("rtt", ratio);
                        intent.putExtra("Rates", "Rat");
                        intent.putExtra("naam", "MORTAR");
                        intent.putExtra("cof", cof);
                        intent.putExtra("ct", xValue);
                        intent.putExtra("sd", yValue);
                        intent.putExtra("ae", zValue);
                        intent.putExtra("Value", mValueString);
                        startActivity(intent);
                        // finish() removes this screen after ResultMortar starts, so Back from the
                        // result does not return here.
                        finish();

                    } else if (ratio == "1:4") {
                        // For 1:4 the numbers 1, 4 and 8 are sent.
                        x = 1;
                        y = 4;
                        z = 8;
                        String xValue = String.valueOf(x);
                        String yValue = String.valueOf(y);
                        String zValue = String.valueOf(z);
                        String mValueString = String.valueOf(xVolArea);
                        Intent intent = new Intent(Mortar.this, ResultMortar.class);
                        intent.putExtra("Rates", "Rat");
                        intent.putExtra("rtt", ratio);
                        intent.putExtra("naam", "MORTAR");
                        intent.putExtra("cof", cof);
                        intent.putExtra("ct", xValue);
                        intent.putExtra("sd", yValue);
                        intent.putExtra("ae", zValue);
                        intent.putExtra("Value", mValueString);
                        startActivity(intent);
                        finish();


                    } else if (ratio == "1:5") {
                        // For 1:5 the numbers 1, 5 and 6 are sent.
                        x = 1;
                        y = 5;
                        z = 6;
                        String xValue = String.valueOf(x);
                        String yValue = String.valueOf(y);
                        String zValue = String.valueOf(z);
                        String mValueString = String.valueOf(xVolArea);
                        Intent intent = new Intent(Mortar.this, ResultMortar.class);
                        intent.putExtra("Rates", "Rat");
                        intent.putExtra("rtt", ratio);
                        intent.putExtra("naam", "MORTAR");
                        intent.putExtra("cof", cof);
                        intent.putExtra("ct", xValue);
                        intent.putExtra("sd", yValue);
                        intent.putExtra("ae", zValue);
                        intent.putExtra("Value", mValueString);
                        startActivity(intent);
                        finish();

                    }

                    else if (ratio == "1:6") {
                        // For 1:6 the numbers 1, 6 and 4 are sent.
                        x = 1;
                        y = 6;
                        z = 4;
                        String xValue = String.valueOf(x);
                        String yValue = String.valueOf(y);
                        String zValue = String.valueOf(z);
                        String mValueString = String.valueOf(xVolArea);
                        Intent intent = new Intent(Mortar.this, ResultMortar.class);
                        intent.putExtra("Rates", "Rat");
                        intent.putExtra("rtt", ratio);
                        intent.putExtra("naam", "MORTAR");
                        intent.putExtra("cof", cof);
                        intent.putExtra("ct", xValue);
                        intent.putExtra("sd", yValue);
                        intent.putExtra("ae", zValue);
                        intent.putExtra("Value", mValueString);
                        startActivity(intent);
                        finish();

                    }


                }
            }
        });

    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Mortar.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
