/*
 * Takes a concrete volume typed in any of seventeen units, converts it to cubic metres and opens
 * the next screen with it. onCreate fills three spinners: volume unit, grade, and a coefficient
 * from 1.52 to 1.54. It also wires two taps. The lbh card swaps this screen for LengthBH, and the
 * button checks the number, converts it and routes by grade. Each fixed grade sends its three-part
 * mix ratio to ConcResult and closes this screen, while "custom" opens ConcRatio instead. Pressing
 * back opens MainActivity.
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

public class Concrete extends AppCompatActivity {
    CardView lenbh;
    EditText vol;
    /**
     * sp holds the volume unit, sp2 the grade and sp3 the coefficient. The click handler reads all
     * three, so their adapters must be set in onCreate before the button can be used.
     */
    Spinner sp, sp2, sp3;
    Button calcButton;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concrete);
        vol= findViewById(R.id.vol);

        lenbh= findViewById(R.id.lbh);
        lenbh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent lbh =new Intent(Concrete.this,LengthBH.class);
                startActivity(lbh);
                // finish() drops this screen from the back stack once LengthBH starts, so this
                // form is not kept behind it.
                finish();
            }
        });
        sp=findViewById(R.id.spinner);
        sp2=findViewById(R.id.spinner2);
        sp3=findViewById(R.id.spinner4);
        /*-------SPINNER 1--------------*/
        String[] volumeUnits= new String[] {
                "m³","mm³","cm³","dm³","in³","ft³","yd³","bbl","pt (UK)","pt (US)","fl oz (US)"
                ,"brass","ml (cc)","dl","L (litre)","gal (UK)","gal (US)"

        };
        // All three spinners share the color_spinner item layout. A spinner starts on its first
        // entry, so m³, M5 and 1.52 are used if the user changes nothing.
        ArrayAdapter<String> a2= new ArrayAdapter<>(this,R.layout.color_spinner,volumeUnits);
        sp.setAdapter(a2);

        /*---------SPINNER 3---------*/
        String[] coefficients= new String[]{
                "1.52","1.53","1.54"
        };

        /*-------SPINNER 2------------*/
        String[] grades= new String[]{
                "M5","M7.5","M10","M15","M20","M25","custom"
        };
        ArrayAdapter<String>  a3= new ArrayAdapter<>(this,R.layout.color_spinner,grades);
        sp2.setAdapter(a3);
        ArrayAdapter<String> a4=new ArrayAdapter<>(this,R.layout.color_spinner,coefficients);
        sp3.setAdapter(a4);


        calcButton=findViewById(R.id.button);
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text is caught before parsing so it gets its own message; text that is
                // present but not numeric is caught by the parse below.
                if(TextUtils.isEmpty(vol.getText().toString())){
                    Toast.makeText(Concrete.this,"Field is Empty",Toast.LENGTH_SHORT).show();
                }else {
                    //Cement ratio order
                    final String rates= "Rat";
                    // i1, i2 and i3 hold the three parts of the mix ratio as text, sent on as
                    // "ct", "sd" and "ae".
                    String i1,i2,i3;

                    String v1=sp.getSelectedItem().toString();
                    String v2=sp2.getSelectedItem().toString();
                    // The coefficient is sent on as its label text, such as "1.53", and is not
                    // parsed here.
                    String v3=sp3.getSelectedItem().toString();
                    Double t;
                    try {
                        // Double.parseDouble ignores leading and trailing spaces and accepts forms
                        // such as "2.5" or "1e2".
                        t = Double.parseDouble(vol.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(Concrete.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // volume starts at 0.0 and the switch has no default, so a unit label with no
                    // matching case would send "0.0".
                    Double volume=0.0;
                    // Each case turns the input into m³. For example, 2 ft³ gives 2 × 28317 /
                    // 1,000,000 = 0.056634 m³, and 500 L gives 500 / 1000 = 0.5 m³.
                    switch (v1){
                        case "m³":
                            volume= t;
                            break;
                        case "mm³":
                            volume= t/1000000000;
                            break;
                        case "cm³":
                            volume= t/1000000;
                            break;
                        case "dm³":
                            volume= t/1000;
                            break;
                        case "in³":
                            volume= (t*16.387064)/1000000;
                            break;
                        case "ft³":
                            volume= (t*28317)/1000000;
                            break;
                        case "yd³":
                            volume= (t*764555)/1000000;
                            break;
                        case "bbl":
                            volume= (t*158987)/1000000;
                            break;
                        case "pt (UK)":
                            volume= (t*568)/1000000;
                            break;
                        case "pt (US)":
                            volume= (t*473)/1000000;
                            break;
                        case "fl oz (US)":
                            // This case uses 3 / 100000, which is 0.00003 m³ per unit, so 1000 fl
                            // oz gives 0.03 m³.
                            volume= t*3/100000;
                            break;
                        case "brass":
                            // brass is taken as 2.831685 m³ per unit, so 2 brass gives 5.66337 m³.
                            volume= (t*2831685)/1000000;
                            break;
                        case "ml (cc)":
                            volume= t/1000000;
                            break;
                        case "dl":
                            volume= t/10000;
                            break;
                        case "L (litre)":
                            volume= t/1000;
                            break;
                        case "gal (UK)":
                            volume= (t*4546)/1000000;
                            break;
                        case "gal (US)":
                            volume= (t*3785)/1000000;
                            break;
                    }
                    // Each fixed grade sets a ratio of i1 : i2 : i3, running from 1:5:10 for M5
                    // down to 1:1:2 for M25, and then builds the same Intent. The six branches
                    // differ only in these three values, so any change to the extras must be made
                    // in all of them.
                    if(v2=="M5"){
                        i1= String.valueOf(1);
                        i2= String.valueOf(5);
                        i3= String.valueOf(10);
                        Intent ratio = new Intent(Concrete.this, ConcResult.class);
                        ratio.putExtra("Rates",rates);
                        ratio.putExtra("rtt",v2);
                        ratio.putExtra("naam","CONCRETE/PCC");
                        ratio.putExtra("cof",v3);
                        ratio.putExtra("ct",i1);
                        ratio.putExtra("sd",i2);
                        ratio.putExtra("ae",i3);
                        // Every extra here is a String. The volume is turned into text by
                        // String.valueOf, so 0.5 is sent as "0.5".
                        ratio.putExtra("Value",String.valueOf(volume));
                        startActivity(ratio);
                        // finish() closes this screen once ConcResult is started, so this screen
                        // is not left on the back stack.
                        finish();
                    } else if(v2=="M7.5"){
                        i1= String.valueOf(1);
                        i2= String.valueOf(4);
                        i3= String.valueOf(8);
                        Intent ratio = new Intent(Concrete.this, ConcResult.class);
                        ratio.putExtra("Rates",rates);
                        ratio.putExtra("rtt",v2);
                        ratio.putExtra("naam","CONCRETE/PCC");
                        ratio.putExtra("cof",v3);
                        ratio.putExtra("ct",i1);
                        ratio.putExtra("sd",i2);
                        ratio.putExtra("ae",i3);
                        ratio.putExtra("Value",String.valueOf(volume));
                        startActivity(ratio);
                        finish();
                    } else if(v2=="M10"){
                        i1= String.valueOf(1);
                        i2= String.valueOf(3);
                        i3= String.valueOf(6);
                        Intent ratio = new Intent(Concrete.this, ConcResult.class);
                        ratio.putExtra("Rates",rates);
                        ratio.putExtra("rtt",v2);
                        ratio.putExtra("naam","CONCRETE/PCC");
                        ratio.putExtra("cof",v3);
                        ratio.putExtra("ct",i1);
                        ratio.putExtra("sd",i2);
                        ratio.putExtra("ae",i3);
                        ratio.putExtra("Value",String.valueOf(volume));
                        startActivity(ratio);
                        finish();
                    } else if(v2=="M15"){
                        i1= String.valueOf(1);
                        i2= String.valueOf(2);
                        i3= String.valueOf(4);
                        Intent ratio = new Intent(Concrete.this, ConcResult.class);
                        ratio.putExtra("Rates",rates);
                        ratio.putExtra("rtt",v2);
                        ratio.putExtra("naam","CONCRETE/PCC");
                        ratio.putExtra("cof",v3);
                        ratio.putExtra("ct",i1);
                        ratio.putExtra("sd",i2);
                        ratio.putExtra("ae",i3);
                        ratio.putExtra("Value",String.valueOf(volume));
                        startActivity(ratio);
                        finish();
                    } else if(v2=="M20"){
                        i1= String.valueOf(1);
                        // String.valueOf(1.5) gives "1.5", while the int arguments give plain "1"
                        // and "3" with no decimal part.
                        i2= String.valueOf(1.5);
                        i3= String.valueOf(3);
                        Intent ratio = new Intent(Concrete.this, ConcResult.class);
                        ratio.putExtra("Rates",rates);
                        ratio.putExtra("rtt",v2);
                        ratio.putExtra("naam","CONCRETE/PCC");
                        ratio.putExtra("cof",v3);
                        ratio.putExtra("ct",i1);
                        ratio.putExtra("sd",i2);
                        ratio.putExtra("ae",i3);
                        ratio.putExtra("Value",String.valueOf(volume));
                        startActivity(ratio);
                        finish();
                    } else if(v2=="M25"){
                        i1= String.valueOf(1);
                        i2= String.valueOf(1);
                        i3= String.valueOf(2);
                        Intent ratio = new Intent(Concrete.this, ConcResult.class);
                        ratio.putExtra("Rates",rates);
                        ratio.putExtra("rtt",v2);
                        ratio.putExtra("naam","CONCRETE/PCC");
                        ratio.putExtra("cof",v3);
                        ratio.putExtra("ct",i1);
                        ratio.putExtra("sd",i2);
                        ratio.putExtra("ae",i3);
                        ratio.putExtra("Value",String.valueOf(volume));
                        startActivity(ratio);
                        finish();
                    }
                    else {
                        //CUSTOM ratio order
                        // The custom path sends no "Rates", "ct", "sd" or "ae" and does not
                        // finish(), so this screen stays under ConcRatio.
                        Intent ratio = new Intent(Concrete.this, ConcRatio.class);
                        // Any grade that matches none of the six branches above, such as "custom",
                        // takes this path. The grade label is still sent as "rtt".
                        ratio.putExtra("rtt",v2);
                        ratio.putExtra("naam","CONCRETE/PCC");
                        ratio.putExtra("cof",v3);
                        ratio.putExtra("Value",String.valueOf(volume));
                        startActivity(ratio);
                    }

                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // This replaces the default back action. It starts MainActivity and closes this screen
        // rather than just popping back to whatever lies below.
        Intent main=new Intent(this,MainActivity.class);
        startActivity(main);
        finish();
    }
}
