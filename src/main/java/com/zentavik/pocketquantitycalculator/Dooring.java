/*
 * Takes a count of one chosen door fitting and passes it to DooringResult, checked but not
 * converted. onCreate fills the one item spinner and wires the button. The button turns away empty
 * or non-numeric text and then starts the result screen without closing this one. Pressing back
 * opens MainActivity and closes this screen.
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
 * Count input for door fittings. It sends the typed quantity and the chosen item to
 * DooringResult.
 */
public class Dooring extends AppCompatActivity {
    Button lenbh;
    EditText vol;
    Spinner sp,sp3;
    Button calcButton;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dooring);
        vol= findViewById(R.id.vol);
        // Only the item spinner and the text field are looked up on this screen. The spinner
        // starts on "HINGES" until the user picks another item.
        sp3=findViewById(R.id.spinner4);
        /*---------SPINNER 3---------*/
        String[] doorItems= new String[]{
                "HINGES",
                "DOOR STOPPER",
                "L-DROP",
                "DOOR CLOSER",
                "LATCH",
                "TOWER BOLTS",
                "DOOR HANDLE",
                "DOOR SHUTTER"
        };
        ArrayAdapter<String> a4=new ArrayAdapter<>(this,R.layout.color_spinner,doorItems);
        sp3.setAdapter(a4);
        calcButton=findViewById(R.id.button);
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(vol.getText().toString())){
                    Toast.makeText(Dooring.this,"Field is Empty",Toast.LENGTH_SHORT).show();
                }else {
                    try {
                        // The parsed number is thrown away. The call only checks that the text
                        // reads as a number, so inputs such as "2.5" or "1e3" pass and are sent on
                        // as typed.
                        Double.parseDouble(vol.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(Dooring.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String v2=sp3.getSelectedItem().toString();
                    // DooringResult takes the item name in "rtt".
                    Intent iik = new Intent(Dooring.this, DooringResult.class);
                    iik.putExtra("rtt",v2);
                    iik.putExtra("Rates","Rat");
                    // The typed text, once it reads as a number, is sent as is, with no unit
                    // conversion, unlike the area and volume screens.
                    iik.putExtra("Value",vol.getText().toString());
                    // No finish() follows, so this form stays on the back stack under
                    // DooringResult.
                    startActivity(iik);
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // This replaces the default back action by starting MainActivity and closing this screen.
        Intent main=new Intent(this,MainActivity.class);
        startActivity(main);
        finish();
    }
}
