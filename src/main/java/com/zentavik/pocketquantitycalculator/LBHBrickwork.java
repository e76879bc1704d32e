/*
 * Takes length, breadth and height, each with its own unit, converts them to metres and multiplies
 * them into a volume in cubic metres. The click listener runs the same check, parse and convert
 * steps for all three dimensions. It then either starts BrickRatio for "custom" or picks a set of
 * figures for the selected brick type in a second switch and sends them all to Result as String
 * extras. That switch sets text, xx1 to xx6, area1, area2 and rat1 to rat8 together, so a new
 * brick type needs both an entry in brickTypes and a case there. The back button goes to
 * MainActivity.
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

public class LBHBrickwork extends AppCompatActivity {
    Spinner spareSpinner4, lengthSpinner, breadthSpinner, brickTypeSpinner, heightSpinner;
    Button spareButton5, spareButton7, spareButton6, spareButton4, spareButton2, spareButton3, calcButton;
    EditText lengthField, breadthField, heightField;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_l_b_h_brickwork);

        // The ids come from activity_l_b_h_brickwork. The empty check below reads heightField, so
        // it must be bound here before any click.
        lengthField=findViewById(R.id.lenth);
        breadthField=findViewById(R.id.breth);
        calcButton=findViewById(R.id.calc);
        heightField=findViewById(R.id.heit);

        lengthSpinner=findViewById(R.id.spl);
        breadthSpinner=findViewById(R.id.spb);
        heightSpinner=findViewById(R.id.sph);
        brickTypeSpinner=findViewById(R.id.spinnercustom);


        // One adapter drives all three unit spinners. Each label must match a case in every unit
        // switch, or that dimension falls to the zero default.
        String units[]={"m","mm","cm","dm","inch","inch (1/n)","ft","ft in","yd", "fathom", "mile", "km", "NM (nautical)", "chain", "link", "mil", "μm"};
        ArrayAdapter unitAdapter=new ArrayAdapter<>(LBHBrickwork.this,R.layout.color_spinner,units);
        lengthSpinner.setAdapter(unitAdapter);
        breadthSpinner.setAdapter(unitAdapter);
        heightSpinner.setAdapter(unitAdapter);


        // "custom" goes to BrickRatio. Each of the other three labels needs a matching case in the
        // brick-type switch, or Result receives zeros and an empty text.
        String brickTypes[] ={"Modular Bricks","Non-Modular Bricks","Flyash", "custom"};

        ArrayAdapter adapter = new ArrayAdapter<>(LBHBrickwork.this,R.layout.color_spinner,brickTypes);
        brickTypeSpinner.setAdapter(adapter);







        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All three fields must be non-empty. Non-numeric text still makes
                // Double.parseDouble throw NumberFormatException, which is refused with a toast.
                if(!TextUtils.isEmpty(lengthField.getText().toString()) && !TextUtils.isEmpty(breadthField.getText().toString()) && !TextUtils.isEmpty(heightField.getText().toString())) {
                    final String lengthUnit = lengthSpinner.getSelectedItem().toString();
                    final String breadthUnit = breadthSpinner.getSelectedItem().toString();
                    final String brickType = brickTypeSpinner.getSelectedItem().toString();
                    final String heightUnit = heightSpinner.getSelectedItem().toString();

                    // These are primitive doubles, so the boxed zeros l2, b2 and h2 assigned in
                    // the default cases are unboxed.
                    double l1, b1, h1;
                    try {
                        l1 = Double.parseDouble(lengthField.getText().toString());
                        b1 = Double.parseDouble(breadthField.getText().toString());
                        h1 = Double.parseDouble(heightField.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(LBHBrickwork.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                        // On bad input the handler returns after the toast, before any conversion
                        // or navigation.
                        return;
                    }

                    // These are the fallbacks for an unmatched unit. If any one dimension falls to
                    // zero, the whole volume is zero.
                    Double l2 = 0.0;
                    Double b2 = 0.0;
                    Double h2 = 0.0;

                    String unt = "m³";
                    String tag = "Volume of Brickwork";
                    // text starts as "CommonBurntClay", which is what the custom path sends. The
                    // brick-type switch overwrites it on the Result path.
                    String text="CommonBurntClay";
                    // Converts the length to metres. For example, 3 in "ft" gives 3 * 0.3048 =
                    // 0.9144 and 1500 in "mm" gives 1.5. "ft in" and "inch (1/n)" apply the plain
                    // foot and inch factors to the single typed number.
                    switch(lengthUnit) {
                        case "cm":
                            l1 = l1 / 100;
                            break;
                        case "dm":
                            l1 = l1 / 10;
                            break;
                        case "m":
                            break;
                        case "mm":
                            l1 = l1 / 1000;
                            break;
                        case "ft":
                            l1 = l1 * 0.3048;
                            break;
                        case "ft in":
                            l1 = l1 * 0.3048;
                            break;
                        case "yd":
                            l1 = l1 * 0.9144;
                            break;
                        case "mile":
                            l1 = l1 * 1609.344;
                            break;
                        case "NM (nautical)":
                            l1 = l1 * 1852.0;
                            break;
                        case "mil":
                            l1 = l1 * 0.0000254;
                            break;
                        case "μm":
                            l1 = l1 / 1000000;
                            break;
                        case "km":
                            l1 = l1 * 1000;
                            break;
                        case "inch":
                            l1 = l1 * 254 / 10000;
                            break;
                        case "inch (1/n)":
                            l1 = l1 * 254 / 10000;
                            break;
                        case "fathom":
                            l1 = l1 * 1.8288;
                            break;
                        case "link":
                            l1 = l1 * 0.201168;
                            break;
                        case "chain":
                            l1 = l1 * 20.1168;
                            break;
                        default:
                            l1 = l2;
                            break;
                    }

                    // The breadth uses the same table. All three switches must list the same cases
                    // with the same factors, or mixed units give inconsistent volumes.
                    switch(breadthUnit){
                        case "cm":
                            b1 = b1 / 100;
                            break;
                        case "dm":
                            b1 = b1 / 10;
                            break;
                        case "m":
                            break;
                        case "mm":
                            b1 = b1 / 1000;
                            break;
                        case "ft":
                            b1 = b1 * 0.3048;
                            break;
                        case "ft in":
                            b1 = b1 * 0.3048;
                            break;
                        case "yd":
                            b1 = b1 * 0.9144;
                            break;
                        case "mile":
                            b1 = b1 * 1609.344;
                            break;
                        case "NM (nautical)":
                            b1 = b1 * 1852.0;
                            break;
                        case "mil":
                            b1 = b1 * 0.0000254;
                            break;
                        case "μm":
                            b1 = b1 / 1000000;
                            break;
                        case "km":
                            b1 = b1 * 1000;
                            break;
                        case "inch":
                            b1 = b1 * 254 / 10000;
                            break;
                        case "inch (1/n)":
                            b1 = b1 * 254 / 10000;
                            break;
                        case "fathom":
                            b1 = b1 * 1.8288;
                            break;
                        case "link":
                            b1 = b1 * 0.201168;
                            break;
                        case "chain":
                            b1 = b1 * 20.1168;
                            break;
                        default:
                            b1 = b2;
                            break;
                    }

                    // The height uses the same table. For example, 9 in "inch" gives 9 * 254 /
                    // 10000 = 0.2286.
                    switch(heightUnit) {
                        case "cm":
                            h1 = h1 / 100;
                            break;
                        case "dm":
                            h1 = h1 / 10;
                            break;
                        case "m":
                            break;
                        case "mm":
                            h1 = h1 / 1000;
                            break;
                        case "ft":
                            h1 = h1 * 0.3048;
                            break;
                        case "ft in":
                            h1 = h1 * 0.3048;
                            break;
                        case "yd":
                            h1 = h1 * 0.9144;
                            break;
                        case "mile":
                            h1 = h1 * 1609.344;
                            break;
                        case "NM (nautical)":
                            h1 = h1 * 1852.0;
                            break;
                        case "mil":
                            h1 = h1 * 0.0000254;
                            break;
                        case "μm":
                            h1 = h1 / 1000000;
                            break;
                        case "km":
                            h1 = h1 * 1000;
                            break;
                        case "inch":
                            h1 = h1 * 254 / 10000;
                            break;
                        case "inch (1/n)":
                            h1 = h1 * 254 / 10000;
                            break;
                        case "fathom":
                            h1 = h1 * 1.8288;
                            break;
                        case "link":
                            h1 = h1 * 0.201168;
                            break;
                        case "chain":
                            h1 = h1 * 20.1168;
                            break;
                        default:
                            h1 = h2;
                            break;
                    }


                    // Volume in cubic metres. For example, 5 m by 0.23 m by 3 m gives 5 * 0.23 * 3
                    // = 3.45.
                    Double value = l1 * b1 * h1;
                    // This compares references, not contents. It matches because the adapter
                    // returns the interned literal from brickTypes, and String.toString returns
                    // that same object.
                    if(brickType=="custom")
                    {
                        // Only the volume and the labels go to BrickRatio, with naam fixed to
                        // "Brickwork". There is no finish call, so this screen stays beneath it.
                        Intent intent = new Intent(LBHBrickwork.this, BrickRatio.class);
                        intent.putExtra("Rates","Rat");
                        intent.putExtra("check",brickType);
                        intent.putExtra("tag",tag+" : ");
                        intent.putExtra("unt",unt);
                        intent.putExtra("naam","Brickwork");
                        intent.putExtra("Value",String.valueOf(value));
                        intent.putExtra("text",text);

                        startActivity(intent);
                    }
                    else
                    {

                        // Every figure starts at zero, so the default case still sends defined
                        // numbers, all of them 0.0.
                        double area1 = 0.0;
                        double area2 = 0.0;
                        double rat1 = 0.0;
                        double rat2 = 0.0;
                        double rat3 = 0.0;
                        double rat4 = 0.0;
                        double rat5 = 0.0;
                        double rat6 = 0.0;
                        double rat7 =0.0;
                        double rat8 = 0.0;

                        double xx1=0.0;
                        double xx2=0.0;
                        double xx3=0.0;
                        double xx4=0.0;
                        double xx5=0.0;
                        double xx6=0.0;

                        // In each case xx6 is value divided by the same literal as area1, and xx1
                        // is value minus xx6 times the same literal as area2. When a size changes,
                        // both the formula literals and the area fields must change together. The
                        // float literals are widened to double, which carries float rounding into
                        // the results.
                        switch(brickType)
                        {
                            case "Non-Modular Bricks":
                                text="CommonBurntClay (Non-Modular)";
                                // For 1.0 m³, xx6 ≈ 1 / 0.002304 ≈ 434.03 and xx1 ≈ 1 - 434.03 *
                                // 0.001771 ≈ 0.2313. In general xx1 is about 0.2313 times value.
                                xx6 = value/0.002304f;
                                xx1 = value - (xx6 * 0.001771f);

                                // xx2 to xx5 and rat2 to rat8 are the same in all three cases;
                                // only the size pair and rat1 vary.
                                xx2 = 0.47;
                                xx3 = 1.8;
                                xx4 = 0.2;
                                xx5 = 2.73;
                                area1 = 0.002304f;
                                area2= 0.001771f;
                                rat1= 4.5;
                                rat2= 4010.35;
                                rat3= 0.276;
                                rat4= 728;
                                rat5= 679;
                                rat6= 558;
                                rat7= 617;
                                rat8= 2;
                                break;

                            case "Modular Bricks":
                                text="CommonBurntClay (Modular)";
                                // For 1.0 m³, xx6 ≈ 1 / 0.002 = 500 and xx1 ≈ 1 - 500 * 0.001539 =
                                // 0.2305, up to float rounding.
                                xx6 = value/0.002f;
                                xx1 = value - (xx6 * 0.001539f);

                                xx2 = 0.47;
                                xx3 = 1.8;
                                xx4 = 0.2;
                                xx5 = 2.73;
                                area1= 0.002f;
                                area2= 0.001539f;
                                rat1= 4.5;
                                rat2= 4010.35;
                                rat3= 0.276;
                                rat4= 728;
                                rat5= 679;
                                rat6= 558;
                                rat7= 617;
                                rat8= 2;
                                break;

                            // Flyash uses the same sizes as Non-Modular, so xx6 and xx1 come out
                            // the same. Only text and rat1 (4.8 instead of 4.5) differ.
                            case "Flyash":
                                text="Flyash";
                                xx6 = value/0.002304f;
                                xx1 = value - (xx6 * 0.001771f);

                                xx2 = 0.47;
                                xx3 = 1.8;
                                xx4 = 0.2;
                                xx5 = 2.73;
                                area1= 0.002304f;
                                area2= 0.001771f;
                                rat1= 4.8;
                                rat2= 4010.35;
                                rat3= 0.276;
                                rat4= 728;
                                rat5= 679;
                                rat6= 558;
                                rat7= 617;
                                rat8= 2;
                                break;

                            // This is reached only if brickTypes gains a label with no case here;
                            // "custom" never gets here because it is handled above.
                            default:
                                text="";
                                break;

                        }

                        // check and naam carry the selected label, and text carries that case's
                        // description. Every value goes as a String through String.valueOf.
                        Intent intent = new Intent(LBHBrickwork.this,Result.class);
                        intent.putExtra("check",brickType);
                        intent.putExtra("xx6",String.valueOf(xx6));
                        // " : " is appended to tag here, so the receiving screen gets the label
                        // together with its separator.
                        intent.putExtra("tag",tag+" : ");
                        intent.putExtra("unt",unt);
                        intent.putExtra("naam",brickType);
                        intent.putExtra("Value",String.valueOf(value));
                        intent.putExtra("text",text);
                        intent.putExtra("xx1",String.valueOf(xx1));
                        intent.putExtra("xx2",String.valueOf(xx2));
                        intent.putExtra("xx3",String.valueOf(xx3));
                        intent.putExtra("xx4",String.valueOf(xx4));
                        intent.putExtra("xx5",String.valueOf(xx5));

                        intent.putExtra("area1",String.valueOf(area1));
                        intent.putExtra("area2",String.valueOf(area2));
                        intent.putExtra("rat1",String.valueOf(rat1));
                        intent.putExtra("rat2",String.valueOf(rat2));
                        intent.putExtra("rat3",String.valueOf(rat3));
                        intent.putExtra("rat4",String.valueOf(rat4));
                        intent.putExtra("rat5",String.valueOf(rat5));

                        intent.putExtra("rat6",String.valueOf(rat6));
                        intent.putExtra("rat7",String.valueOf(rat7));
                        intent.putExtra("rat8",String.valueOf(rat8));
                        intent.putExtra("Rates","Rat");


                        startActivity(intent);
                        // finish removes this screen from the back stack on the Result path only.
                        finish();

                    }
                }
                else
                {
                    Toast.makeText(LBHBrickwork.this,"Some Field is Empty",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public void onBackPressed()
    {
        // Back does not call super. It always opens MainActivity, whatever screen opened this one,
        // and finishes this activity.
        Intent intent=new Intent(getApplicationContext(),MainActivity.class);
        startActivity(intent);
        finish();
    }
}
