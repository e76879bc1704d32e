/*
 * Takes an area in one of fourteen units, converts it to square metres and opens DistemperResult
 * with that area and the chosen distemper type. onCreate fills the unit and type spinners and
 * wires two taps. The lbh card opens LBDistemper with "clen" set to "distemper" and closes this
 * screen. The button checks the input, converts it and sends it on, and it leaves this screen open
 * beneath the result. Pressing back opens MainActivity.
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

public class Distemper extends AppCompatActivity {
    CardView lenbh;
    EditText vol;
    /**
     * sp holds the area unit, and sp3 holds the distemper type, which is sent on as "rtt".
     */
    Spinner sp,sp3;
    Button calcButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distemper);
        vol= findViewById(R.id.vol);

        lenbh= findViewById(R.id.lbh);
        lenbh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent lbh =new Intent(Distemper.this,LBDistemper.class);
                lbh.putExtra("clen","distemper");
                startActivity(lbh);
                // finish() removes this screen once LBDistemper starts, unlike the button path
                // below, which keeps it.
                finish();
            }
        });
        sp=findViewById(R.id.spinner);
        sp3=findViewById(R.id.spinner4);
        /*-------SPINNER 1--------------*/
        String[] areaUnits= new String[] {
                "m²","mm²","cm²","dm²","in²","ft²","yd²","acre","a","ha","km²","Gunta","Cent(dismil)",
                "Bigha(Kaccha)"
        };
        ArrayAdapter<String> a2= new ArrayAdapter<>(this,R.layout.color_spinner,areaUnits);
        sp.setAdapter(a2);

        /*---------SPINNER 3---------*/
        String[] distemperTypes= new String[]{
                "Distemper NEW",
                "Distemper OLD"
        };
        ArrayAdapter<String> a4=new ArrayAdapter<>(this,R.layout.color_spinner,distemperTypes);
        sp3.setAdapter(a4);
        calcButton=findViewById(R.id.button);
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text gets its own message before any parsing; text that is present but not
                // numeric is caught by the parse below.
                if(TextUtils.isEmpty(vol.getText().toString())){
                    Toast.makeText(Distemper.this,"Field is Empty",Toast.LENGTH_SHORT).show();
                }else {
                    String v1=sp.getSelectedItem().toString();
                    String v2=sp3.getSelectedItem().toString();

                    Double t;
                    try {
                        t = Double.parseDouble(vol.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(Distemper.this,"Invalid Number",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // area is assigned on every path through the switch, including the default
                    // case, so it is definitely set when it is used below.
                    double area;

                    // convert the entered area to m²
                    switch (v1){
                        // For example, 500 ft² gives 500 × 0.092903 = 46.4515 m², and 2 a gives 2
                        // × 100 = 200 m².
                        case "m²":
                            area= t;
                            break;
                        case "mm²":
                            area= t*0.000001;
                            break;
                        case "cm²":
                            area= t*0.0001;
                            break;
                        case "dm²":
                            area= t*0.01;
                            break;
                        case "in²":
                            // in² uses 0.000645 m² per unit, so 1000 in² gives 0.645 m².
                            area= t*0.000645;
                            break;
                        case "ft²":
                            area= t*0.092903;
                            break;
                        case "yd²":
                            area= t*0.836127;
                            break;
                        case "acre":
                            area= t*4046.85642;
                            break;
                        case "a":
                            area= t*100;
                            break;
                        case "ha":
                            area= t*10000;
                            break;
                        case "km²":
                            area= t*1000000;
                            break;
                        case "Gunta":
                            area= t*101.171411;
                            break;
                        case "Cent(dismil)":
                            area= t*40.468564;
                            break;
                        case "Bigha(Kaccha)":
                            area= t*843.095088;
                            break;
                        // A label from areaUnits with no matching case gives 0 m², so labels and cases
                        // must stay in step.
                        default:area=0.0;
                    }
                    Intent iik = new Intent(Distemper.this, DistemperResult.class);
                    // "icheck" is always "pass" and "Rates" is always "Rat" on this screen. The
                    // area goes as text from String.valueOf, so 200.0 m² is sent as "200.0".
                    iik.putExtra("icheck","pass");
                    iik.putExtra("rtt",v2);
                    iik.putExtra("Rates","Rat");
                    iik.putExtra("Value",String.valueOf(area));
                    // No finish() follows, so this form stays on the back stack under
                    // DistemperResult.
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
