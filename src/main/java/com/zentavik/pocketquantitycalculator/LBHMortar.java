/*
 * Collects a length, breadth and height with a unit for each, plus a mix ratio and a coefficient,
 * and turns them into a volume in cubic metres. The button's listener checks and parses the three
 * text fields, converts each value to metres through three matching unit switches, and multiplies
 * them. It then hands the volume and the selected options as string extras to ResultMortar and
 * closes this screen. The listener reads the fields and spinners at click time, so onCreate must
 * bind every view and set every adapter before the listener can run. Pressing back opens the
 * Mortar screen.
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

/**
 * Keeps the views as fields so the anonymous click listener created in onCreate can reach them
 * when the button is pressed.
 */
public class LBHMortar extends AppCompatActivity{
    EditText lengthField, breadthField, heightField;
    Button  calculateButton, b2, b3, b4, b5, b6, b7;
    Spinner lengthSpinner, breadthSpinner, heightSpinner, ratioSpinner, coefficientSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout has to be set before the findViewById calls below, otherwise none of
            // those lookups can find its view.
            setContentView(R.layout.activity_l_b_h_mortar);
            lengthField=findViewById(R.id.len);
        breadthField=findViewById(R.id.bre);
        heightField=findViewById(R.id.hei);
        calculateButton=findViewById(R.id.button3);
        lengthSpinner=findViewById(R.id.spl);
        breadthSpinner=findViewById(R.id.spb);
        heightSpinner=findViewById(R.id.sph);
        ratioSpinner=findViewById(R.id.spinner2);
        coefficientSpinner = findViewById(R.id.spinner4);

        String[] units={"m", "mm","cm","dm","inch","inch (1/n)","ft","ft in","yd","fathom","mile","km","NM (nautical)","chain","link","mil","\u03bcm"};
        // One adapter is shared by the three dimension spinners, so all three list the same units.
        ArrayAdapter<String>adapter2=new ArrayAdapter<>(LBHMortar.this,R.layout.color_spinner, units);
        lengthSpinner.setAdapter(adapter2);
        breadthSpinner.setAdapter(adapter2);
        heightSpinner.setAdapter(adapter2);

            // The chosen coefficient is not parsed here; its text is forwarded unchanged as the
            // cof extra.
            String[] coefficient = {"1.33", "1.34"};
        // The selected ratio text is checked against the literals below to choose the extras, and
        // is also forwarded as rtt.
        final String[] ratio={"1:3","1:4","1:5","1:6"};
        ArrayAdapter<String>adapter11=new ArrayAdapter<String>(LBHMortar.this,R.layout.color_spinner, ratio);
        ratioSpinner.setAdapter(adapter11);
            ArrayAdapter<String>adapter22=new ArrayAdapter<String>(LBHMortar.this,R.layout.color_spinner, coefficient);
            coefficientSpinner.setAdapter(adapter22);

        // All work happens on the click and nothing is kept between clicks, so an input corrected
        // after a failed attempt is simply read again on the next press.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If any of the three fields is empty, or holds text that is not a number, a toast
                // is shown and no result screen is started.
                if (!TextUtils.isEmpty(lengthField.getText().toString()) && !TextUtils.isEmpty(breadthField.getText().toString()) && !TextUtils.isEmpty(heightField.getText().toString())) {
                    // Spinner texts are captured first: the three unit texts drive the switches,
                    // while the ratio and coefficient texts are only forwarded as extras.
                    String lengthUnit = lengthSpinner.getSelectedItem().toString();
                    String breadthUnit = breadthSpinner.getSelectedItem().toString();
                    String heightUnit = heightSpinner.getSelectedItem().toString();
                    String rtt = ratioSpinner.getSelectedItem().toString();
                    String cof = coefficientSpinner.getSelectedItem().toString();
                    Double ll, bb, hh;
                    try {
                        // Double.parseDouble also accepts text such as -3 or 1e2, so negative and
                        // exponent inputs pass this step and are carried into the volume.
                        ll = Double.parseDouble(lengthField.getText().toString());
                        bb=Double.parseDouble(breadthField.getText().toString());
                        hh=Double.parseDouble(heightField.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(LBHMortar.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Each dimension is converted to metres; an unknown unit gives 0
                    Double l=0.0, b1=0.0, h=0.0, result;
                    // Length to metres. Both inch entries multiply by 254/10000, which is 0.0254
                    // m, and "ft in" uses the same factor as "ft", so the entered number is read
                    // as one feet value.
                    switch (lengthUnit)
                {
                    case "m": l=ll; break;
                    case "mm": l=ll/1000; break;
                    case "cm": l=ll/100; break;
                    case "dm": l=ll/10; break;
                    case "inch (1/n)": l=(ll*254.0)/10000.0; break;
                    case "inch": l=(ll*254.0)/10000.0; break;
                    case "yd": l=ll*0.9144; break;
                    case "fathom": l=ll*1.8288; break;
                    case "NM (nautical)": l=ll*1852.0; break;
                    case "chain": l=ll*20.1168; break;
                    case "link": l=ll*0.201168; break;
                    case "mile": l=ll*1609.344; break;
                    case "km": l=ll*1000.0; break;
                    case "ft": l=ll*0.3048; break;
                    case "ft in": l=ll*0.3048; break;
                    // A mil is a thousandth of an inch, which gives the factor of 0.0000254 m.
                    case "mil": l=ll*0.0000254; break;
                    case "\u03bcm": l=ll/1000000.0; break;
                }
                    // Breadth uses exactly the same factors as length, so when a unit is added or
                    // changed, all three switches must be updated together.
                    switch (breadthUnit)
                    {
                        case "m": b1=bb; break;
                        case "mm": b1=bb/1000; break;
                        case "cm": b1=bb/100; break;
                        case "dm": b1=bb/10; break;
                        case "inch (1/n)": b1=(bb*254.0)/10000.0; break;
                        case "inch": b1=(bb*254.0)/10000.0; break;
                        case "yd": b1=bb*0.9144; break;
                        case "fathom": b1=bb*1.8288; break;
                        case "NM (nautical)": b1=bb*1852.0; break;
                        case "chain": b1=bb*20.1168; break;
                        case "link": b1=bb*0.201168; break;
                        case "mile": b1=bb*1609.344; break;
                        case "km": b1=bb*1000.0; break;
                        case "ft": b1=bb*0.3048; break;
                        case "ft in": b1=bb*0.3048; break;
                        case "mil": b1=bb*0.0000254; break;
                        case "\u03bcm": b1=bb/1000000.0; break;
                    }
                    // Height to metres, with the same factors as the two switches above.
                    switch (heightUnit)
                    {
                        case "m": h=hh; break;
                        case "mm": h=hh/1000; break;
                        case "cm": h=hh/100; break;
                        case "dm": h=hh/10; break;
                        case "inch (1/n)": h=(hh*254.0)/10000.0; break;
                        case "inch": h=(hh*254.0)/10000.0; break;
                        case "yd": h=hh*0.9144; break;
                        case "fathom": h=hh*1.8288; break;
                        case "NM (nautical)": h=hh*1852.0; break;
                        case "chain": h=hh*20.1168; break;
                        case "link": h=hh*0.201168; break;
                        case "mile": h=hh*1609.344; break;
                        case "km": h=hh*1000.0; break;
                        case "ft": h=hh*0.3048; break;
                        case "ft in": h=hh*0.3048; break;
                        case "mil": h=hh*0.0000254; break;
                        case "\u03bcm": h=hh/1000000.0; break;
                    }
                    // Volume in cubic metres. For example, a length of 5 ft, a breadth of 300 cm
                    // and a height of 10 mm become 1.524, 3 and 0.01 m, and 1.524 × 0.01 × 3 =
                    // 0.04572.
                    result=l*h*b1;
                    // The four ratio branches differ only in sd and ae: 1:3 puts 3 and 10, 1:4
                    // puts 4 and 8, 1:5 puts 5 and 6, and 1:6 puts 6 and 4; ct is 1 in each.
                    if (rtt == "1:3")
                    {
                        String cf= String.valueOf(1);
                        String sp= String.valueOf(3);
                        String st= String.valueOf(10);
                        String name="MORTAR";
                        // The volume is sent as its String form, so the receiving screen gets text
                        // rather than a number.
                        String naf= String.valueOf(result);
                        // Each branch fills the same eight extras in a slightly different order,
                        // which makes no difference because extras are stored and looked up by
                        // key.
                        Intent ii=new Intent(LBHMortar.this,ResultMortar.class);
                        ii.putExtra("Rates","Rat");
                        ii.putExtra("rtt",rtt);
                        ii.putExtra("naam",name);
                        ii.putExtra("cof", cof);
                        ii.putExtra("ct",cf);
                        ii.putExtra("sd",sp);
                        ii.putExtra("ae",st);
                        ii.putExtra("Value",naf);
                        startActivity(ii);
                        // finish removes this form from the back stack, so leaving the result
                        // screen does not come back to these inputs.
                        finish();

                    }
                    else if (rtt == "1:4")
                    {
                        String cf= String.valueOf(1);
                        String sp= String.valueOf(4);
                        String st= String.valueOf(8);
                        String name="MORTAR";
                        String naf= String.valueOf(result);
                        Intent ii=new Intent(LBHMortar.this,ResultMortar.class);
                        ii.putExtra("rtt",rtt);
                        ii.putExtra("Rates","Rat");
                        ii.putExtra("naam",name);
                        ii.putExtra("cof", cof);
                        ii.putExtra("ct",cf);
                        ii.putExtra("sd",sp);
                        ii.putExtra("ae",st);
                        ii.putExtra("Value",naf);
                        startActivity(ii);
                        finish();
                    }
                    else if (rtt == "1:5")
                    {
                        String cf= String.valueOf(1);
                        String sp= String.valueOf(5);
                        String st= String.valueOf(6);
                        String name="MORTAR";
                        String naf= String.valueOf(result);
                        Intent ii=new Intent(LBHMortar.this,ResultMortar.class);
                        ii.putExtra("rtt",rtt);
                        ii.putExtra("Rates","Rat");
                        ii.putExtra("naam",name);
                        ii.putExtra("cof", cof);
                        ii.putExtra("ct",cf);
                        ii.putExtra("sd",sp);
                        ii.putExtra("ae",st);
                        ii.putExtra("Value",naf);
                        startActivity(ii);
                        finish();
                    }
                    else if (rtt == "1:6")
                    {
                        String cf= String.valueOf(1);
                        String sp= String.valueOf(6);
                        String st= String.valueOf(4);
                        String name="MORTAR";
                        String naf= String.valueOf(result);
                        Intent ii=new Intent(LBHMortar.this,ResultMortar.class);
                        ii.putExtra("rtt",rtt);
                        ii.putExtra("naam",name);
                        ii.putExtra("Rates","Rat");
                        ii.putExtra("cof", cof);
                        ii.putExtra("ct",cf);
                        ii.putExtra("sd",sp);
                        ii.putExtra("ae",st);
                        ii.putExtra("Value",naf);
                        startActivity(ii);
                        finish();
                    }

                }else {
                    // Reached when the length, breadth or height field is empty; no parsing or
                    // conversion is attempted.
                    Toast.makeText(LBHMortar.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                }



            }
        });

    }
    /**
     * Back starts a new Mortar activity and finishes this one, instead of only finishing as the
     * default behaviour would.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(LBHMortar.this, Mortar.class);
        startActivity(intent);
        finish();

    }
}
