/*
 * Takes a length and a breadth, each with its own unit, converts both to metres and multiplies
 * them into an area in square metres. onCreate binds the views and fills the two unit spinners
 * from one shared list and the brick-type spinner from a two-entry list. The click listener does
 * all the work on each press: it checks for empty fields, parses the numbers and converts the
 * units. It then starts BrickRatio for "custom", or starts Result with fixed Half Brick figures,
 * all passed as String extras. Only the Result path and the back button finish this activity.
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

public class LBBrickwork extends AppCompatActivity {
    Spinner spareSpinner4, spareSpinner2, lengthSpinner, breadthSpinner, brickTypeSpinner;
    Button spareButton5, spareButton7, spareButton6, spareButton4, spareButton2, spareButton3, calcButton;
    EditText lengthField, breadthField, heightField;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_l_b_brickwork);

        // The ids must exist in activity_l_b_brickwork; findViewById returns null for a missing
        // id, and the click handler would then fail on first use.
        lengthField=findViewById(R.id.lengthh);
        breadthField=findViewById(R.id.breadthh);
        calcButton=findViewById(R.id.buttonb2);

        lengthSpinner=findViewById(R.id.spinnerlength);
        breadthSpinner=findViewById(R.id.spinnerbreadth);

        brickTypeSpinner=findViewById(R.id.spinnercustomratio);


        // These labels are also the switch keys below, so each one must match a case exactly.
        // Otherwise the default branch sets that dimension to zero. Both spinners share one
        // adapter, so they always offer the same list.
        String units[]={"m","mm","cm", "dm","inch","inch (1/n)","ft","ft in","yd", "fathom", "mile", "km", "NM (nautical)", "chain", "link", "mil", "μm"};
        ArrayAdapter unitAdapter=new ArrayAdapter<>(LBBrickwork.this,R.layout.color_spinner,units);
        lengthSpinner.setAdapter(unitAdapter);
        breadthSpinner.setAdapter(unitAdapter);

        // The label "custom" selects the BrickRatio path. Every other label gets the fixed Half
        // Brick figures.
        String brickTypes[] ={"Half Brick", "custom"};

        ArrayAdapter adapter = new ArrayAdapter<>(LBBrickwork.this,R.layout.color_spinner,brickTypes);
        brickTypeSpinner.setAdapter(adapter);




        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Emptiness is checked here. Text that is not a number, such as "." or "-", makes
                // Double.parseDouble throw NumberFormatException, which is refused with a toast.
                if(!TextUtils.isEmpty(lengthField.getText().toString()) && !TextUtils.isEmpty(breadthField.getText().toString())) {
                    // The spinner selections are read before parsing, so a parse failure still
                    // leaves them unchanged on screen.
                    final String lengthUnit = lengthSpinner.getSelectedItem().toString();
                    final String breadthUnit = breadthSpinner.getSelectedItem().toString();
                    final String brickType = brickTypeSpinner.getSelectedItem().toString();
                    Double l1, b1;
                    try {
                        l1 = Double.parseDouble(lengthField.getText().toString());
                        b1 = Double.parseDouble(breadthField.getText().toString());
                    } catch (NumberFormatException e) {
                        // On bad input the toast is shown and the handler returns before any
                        // conversion or navigation, so the screen stays as it is.
                        Toast.makeText(LBBrickwork.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // l2 and b2 are the zero fallbacks that the default unit cases assign, so an
                    // unmatched unit gives an area of 0 rather than an error.
                    Double l2 = 0.0;
                    Double b2 = 0.0;

                    // These labels are fixed for this screen. check and text both carry "Half
                    // Brick", and the custom path sends them unchanged.
                    String unt = "m²";
                    String tag = "Area of Brickwork";
                    String check = "Half Brick";

                    String text = "Half Brick";

                    // Converts the length to metres. For example, 250 in "cm" becomes 2.5 and 10
                    // in "inch" becomes 10 * 254 / 10000 = 0.254. "ft in" and "inch (1/n)" use the
                    // same factors as "ft" and "inch", so the single typed number is scaled as
                    // feet or inches.
                    switch (lengthUnit) {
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
                    // The breadth uses the same conversion table. The two switches must keep the
                    // same cases and factors so that mixed units multiply consistently.
                    switch (breadthUnit) {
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

                    // Area in square metres. For example, 250 cm by 0.8 m gives 2.5 * 0.8 = 2.0.
                    Double value = l1 * b1;
                    // This compares references, not contents. It matches because the adapter
                    // returns the same interned literal stored in brickTypes, and String.toString
                    // returns that same object.
                    if(brickType=="custom")
                    {
                        // The custom path sends only the area and the labels. BrickRatio is
                        // started without finish, so this screen stays on the back stack beneath
                        // it.
                        Intent intent = new Intent(LBBrickwork.this, BrickRatio.class);
                        intent.putExtra("check",check);
                        intent.putExtra("tag",tag+" : ");
                        intent.putExtra("unt",unt);
                        intent.putExtra("naam",text);
                        intent.putExtra("Value",String.valueOf(value));
                        intent.putExtra("text",text);
                        intent.putExtra("Rates","Rat");
                        startActivity(intent);
                    }
                    else
                    {

                        // area1 and area2 are float literals widened to double. String.valueOf
                        // therefore sends the float rounding, with digits beyond those written, to
                        // Result. area1 takes no part in the sums here and is only passed on.
                        double area1=0.002304f;
                        double area2=0.001771f;

                        // rat1 to rat8 and xx2 to xx5 do not depend on the input; Result gets them
                        // as written.
                        double rat1=4.5;
                        double rat2=4010.35;
                        double rat3=0.276;
                        double rat4=728.0;
                        double rat5=679.0;
                        double rat6=558.0;
                        double rat7=617.0;
                        double rat8=2.0;

                        // For 2.0 m², xx6 = 2.0 / 0.0192 ≈ 104.17.
                        double xx6 = value / 0.0192;
                        // Both terms scale with value, so xx1 is about (0.12 - 0.001771 / 0.0192)
                        // * value ≈ 0.0278 * value. For 2.0 m² that is 0.24 - 104.17 * 0.001771 ≈
                        // 0.0555.
                        double xx1 = value * 0.12 - (xx6 * area2);
                        double xx2 =0.045 ;
                        double xx3 =0.155 ;
                        double xx4 =0.070 ;
                        double xx5 =1.352;

                        // Every number travels as a String extra, so Result receives text, not
                        // doubles. These keys are the contract between the two screens.
                        Intent intent = new Intent(LBBrickwork.this, Result.class);
                        intent.putExtra("check",brickType);
                        intent.putExtra("xx6",String.valueOf(xx6));
                        intent.putExtra("Rates","Rat");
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


                        startActivity(intent);
                        // finish drops this screen from the back stack, unlike the custom path.
                        finish();

                    }
                }
                else
                {
                    Toast.makeText(LBBrickwork.this,"Some Field is Empty",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    @Override
    public void onBackPressed()
    {
        // Back does not call super. It opens BrickWork explicitly and finishes this activity, so
        // the user lands there whatever else is on the stack.
        Intent intent=new Intent(LBBrickwork.this,BrickWork.class);
        startActivity(intent);
        finish();
    }
}
