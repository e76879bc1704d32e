/*
 * Collects a length and breadth with units, plus a plaster thickness, converts both dimensions to
 * metres and passes the area in square metres with the chosen thickness to PlasterResult. The
 * click listener does the whole job in a fixed order: empty check, parse, two unit switches,
 * multiply, then start the result screen. This form is not finished after starting the result, so
 * going back from the result returns here. Going back from this screen opens Plaster.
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

public class LBPlaster extends AppCompatActivity {
    EditText lengthField, breadthField, heightField;
    Button calculateButton, b3, b4, b6, b5, b7, b2;
    Spinner lengthSpinner, breadthSpinner, heightSpinner, thicknessSpinner, coefficientSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_l_b_plaster);
        lengthField = findViewById(R.id.lengthh);
        breadthField = findViewById(R.id.breadthh);
        calculateButton = findViewById(R.id.buttonb2);
        lengthSpinner = findViewById(R.id.spinnerlength);
        breadthSpinner = findViewById(R.id.spinnerbreadth);
        thicknessSpinner = findViewById(R.id.spinnercustomratio);

        // Each entry has a matching case in both switches below, and any text that matches no case
        // falls to a default that sets the value to 0.
        String[] unit = {"m","mm", "cm", "dm", "inch", "inch (1/n)", "ft", "ft in", "yd", "fathom", "mile", "km", "NM (nautical)", "chain", "link", "mil", "\u03bcm"};
        ArrayAdapter<String> adapter22 = new ArrayAdapter<>(LBPlaster.this, R.layout.color_spinner, unit);
        lengthSpinner.setAdapter(adapter22);
        breadthSpinner.setAdapter(adapter22);
        // The selected label is forwarded as it stands under rtt; no thickness number is parsed
        // from it here.
        final String[] coatings={"6MM THICK","12MM THICK","15MM THICK","20MM THICK"};
        ArrayAdapter<String>adapter11=new ArrayAdapter<String>(LBPlaster.this,R.layout.color_spinner, coatings);
        thicknessSpinner.setAdapter(adapter11);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only length and breadth are checked; if either is empty a toast appears and
                // nothing else runs.
                if (!TextUtils.isEmpty(lengthField.getText().toString()) && !TextUtils.isEmpty(breadthField.getText().toString())){
                    String lengthUnit = lengthSpinner.getSelectedItem().toString();
                    String breadthUnit = breadthSpinner.getSelectedItem().toString();
                    String thickness = thicknessSpinner.getSelectedItem().toString();
                    double le, bre;
                    try {
                        // The values are parsed into primitives and rescaled in place, which is
                        // why the "m" case can simply break and keep the number as entered.
                        le = Double.parseDouble(lengthField.getText().toString());
                        bre = Double.parseDouble(breadthField.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(LBPlaster.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Length in metres
                    switch (lengthUnit)
                    {
                        // Length to metres; for example, 250 with "cm" becomes 2.5.
                        case "m": break;
                        case "mm": le=le/1000; break;
                        case "cm": le=le/100; break;
                        case "dm": le=le/10; break;
                        case "inch (1/n)": le=(le*254)/10000; break;
                        case "inch": le=(le*254)/10000; break;
                        case "yd": le=le*0.9144; break;
                        case "fathom": le=le*1.8288; break;
                        case "NM (nautical)": le=le*1852; break;
                        case "chain": le=le*20.1168; break;
                        case "link": le=le*0.201168; break;
                        case "mile": le=le*1609.344; break;
                        case "km": le=le*1000; break;
                        case "ft": le=le*0.3048; break;
                        case "ft in": le=le*0.3048; break;
                        case "mil": le=le*0.0000254; break;
                        case "\u03bcm": le=le/1000000; break;
                        // A unit text that matches no case zeroes the length, and with it the
                        // area.
                        default: le = 0.0;
                    }
                    // Breadth in metres
                     switch (breadthUnit)
                    {
                        case "m": break;
                        case "mm": bre=bre/1000; break;
                        case "cm": bre=bre/100; break;
                        case "dm": bre=bre/10; break;
                        case "inch (1/n)": bre=(bre*254)/10000; break;
                        case "inch": bre=(bre*254)/10000; break;
                        case "yd": bre=bre*0.9144; break;
                        case "fathom": bre=bre*1.8288; break;
                        case "NM (nautical)": bre=bre*1852; break;
                        case "chain": bre=bre*20.1168; break;
                        case "link": bre=bre*0.201168; break;
                        case "mile": bre=bre*1609.344; break;
                        case "km": bre=bre*1000; break;
                        case "ft": bre=bre*0.3048; break;
                        case "ft in": bre=bre*0.3048; break;
                        case "mil": bre=bre*0.0000254; break;
                        case "\u03bcm": bre=bre/1000000; break;
                        default: bre = 0.0;
                    }
                     // Area in square metres; for example, 12 ft by 300 cm gives 3.6576 × 3 =
                     // 10.9728.
                     double  area= le*bre;
                     String fg = String.valueOf(area);
                     String name = "PLASTER";
                    // No finish follows startActivity, so this form stays on the back stack
                    // beneath PlasterResult.
                    Intent ii=new Intent(LBPlaster.this,PlasterResult.class);
                    ii.putExtra("rtt",thickness);
                    ii.putExtra("naam",name);
                    ii.putExtra("Rates", "Rat");
                    ii.putExtra("Value",fg);
                    startActivity(ii);
                }
                else {
                    Toast.makeText(LBPlaster.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                }




        }
    });

}
/**
 * Back starts Plaster and closes this form, instead of only finishing it.
 */
@Override
public void onBackPressed() {
        Intent intent = new Intent(LBPlaster.this, Plaster.class);
        startActivity(intent);
        finish();

        }
}
