/*
 * Turns a length, breadth and height, each entered with its own unit, into a volume in cubic
 * metres, then opens a result screen for the chosen concrete grade. When the button is pressed,
 * the three fields are checked for empty text and parsed. Each value is scaled to metres by its
 * own switch over the same unit labels, and the three are multiplied. The grade label then picks
 * the screen: the preset grades send ConcResult three proportion numbers along with the volume and
 * the selected value, and the last branch sends ConcRatio only the volume, grade and value. Back
 * opens Concrete and closes this screen.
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
 * The view fields are null until onCreate has called setContentView and looked each one up. The
 * click listener reads them only after that.
 */
public class LengthBH extends AppCompatActivity {
    Spinner lengthUnitSpinner, breadthUnitSpinner, heightUnitSpinner, gradeSpinner, cofSpinner;
    EditText editTextLenConc, editTextBreConc, editTextHeiConc;
    Button buttonConc3;
    Button buttonConc6, buttonConc2, buttonConc4, buttonConc5, buttonConc, buttonConc7;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because those look views up
        // in this layout.
        setContentView(R.layout.activity_length_b_h);

        editTextLenConc = findViewById(R.id.len);
        editTextBreConc = findViewById(R.id.bre);
        editTextHeiConc = findViewById(R.id.hei);
        buttonConc3 = findViewById(R.id.button3);



        lengthUnitSpinner = findViewById(R.id.spl);
        breadthUnitSpinner = findViewById(R.id.spb);
        heightUnitSpinner = findViewById(R.id.sph);
        gradeSpinner = findViewById(R.id.spinner21);
        cofSpinner = findViewById(R.id.spinner41);


        String[] lengthUnits = new String[] {"m","mm","cm","dm","inch","inch (1/n)","ft","ft in","yd","fathom","mile","km","NM (nautical)","chain","link","mil","\u03BCm"};

        // One adapter serves all three dimension spinners. Each spinner still keeps its own
        // selection, which starts at the first entry, "m".
        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(this,R.layout.color_spinner,lengthUnits);
        lengthUnitSpinner.setAdapter(dataAdapter3);
        breadthUnitSpinner.setAdapter(dataAdapter3);
        heightUnitSpinner.setAdapter(dataAdapter3);



        // The selected entry is not used in the volume calculation. It is only passed on as the
        // "cof" extra, as text.
        final String[] cofValues = new String[] {"1.52","1.53","1.54"};

        // The grade label drives the branch taken after the volume is computed, and it is also
        // sent on as the "rtt" extra.
        final String[] grades = new String[] { "M5", "M7.5", "M10" ,"M15","M20","M25","custom"};
        final ArrayAdapter<String> dataGrade = new ArrayAdapter<String>(this,R.layout.color_spinner,grades);
        gradeSpinner.setAdapter(dataGrade);

        final ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,R.layout.color_spinner,cofValues);
        cofSpinner.setAdapter(dataAdapter2);

        // All conversion and navigation happen inside this handler, once per press, using the
        // current field text and spinner selections.
        buttonConc3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty fields are rejected here; text that Double.parseDouble refuses is
                // rejected below.
                if(TextUtils.isEmpty(editTextLenConc.getText().toString())||TextUtils.isEmpty(editTextBreConc.getText().toString())||TextUtils.isEmpty(editTextHeiConc.getText().toString())){
                    // Only a message is shown here; all further work sits in the else block, so
                    // nothing is computed or opened.
                    Toast.makeText(LengthBH.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                }

                else {
                    // The spinner adapters are never empty, so each spinner has a selected item to
                    // read.
                    String lengthUnit = lengthUnitSpinner.getSelectedItem().toString();
                    String breadthUnit = breadthUnitSpinner.getSelectedItem().toString();
                    String heightUnit = heightUnitSpinner.getSelectedItem().toString();
                    final String GradeConc = gradeSpinner.getSelectedItem().toString();
                    final String CofConc = cofSpinner.getSelectedItem().toString();



                    // Double.parseDouble also accepts forms such as "-2", "1e3", "NaN" and
                    // "Infinity". These are not rejected and carry straight into the product.
                    Double mLenConc, mBreConc, mHeiConc;
                    try {
                        mLenConc = Double.parseDouble(editTextLenConc.getText().toString());
                        mBreConc = Double.parseDouble(editTextBreConc.getText().toString());
                        mHeiConc = Double.parseDouble(editTextHeiConc.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(LengthBH.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                        // The return leaves the handler without navigating, and the fields keep
                        // their text so the user can correct it.
                        return;
                    }

                    // These zeros are overwritten by every switch case. The default cases also set
                    // 0.0, so an unknown unit makes the whole volume 0.
                    Double xLenConc =0.0;
                    Double xBreConc =0.0;
                    Double xHeiConc =0.0;


                    // convert each dimension to metres
                    switch (lengthUnit) {

                        case "m":
                            xLenConc = mLenConc;
                            break;

                        case "mm":
                            xLenConc = mLenConc / 1000;
                            break;

                        case "cm":
                            xLenConc = mLenConc / 100;
                            break;

                        case "dm":
                            xLenConc = mLenConc / 10;
                            break;

                        case "inch":
                            // Multiplying by 254 and then dividing by 10000 applies 0.0254 m per
                            // inch. For example, 10 inches becomes 2540 / 10000 = 0.254 m.
                            xLenConc = mLenConc * 254 / 10000;
                            break;
                        case "\u03BCm":
                            xLenConc = mLenConc / 1000000;
                            break;
                        // The conversion is the same as for "inch": the field holds a single
                        // decimal number, so 2.5 here also gives 2.5 × 254 / 10000 = 0.0635 m.
                        case "inch (1/n)":
                            xLenConc = mLenConc * 254 / 10000;
                            break;

                        case "ft":
                            // For example, 10 ft becomes 3.048 m.
                            xLenConc = mLenConc * 0.3048;
                            break;




                        case "yd":
                            xLenConc = mLenConc * 0.9144;
                            break;

                        case "fathom":
                            xLenConc = mLenConc * 1.8288;
                            break;


                        case "mile":
                            // For example, 2 miles becomes 3218.688 m.
                            xLenConc = mLenConc * 1609.344;
                            break;
                        case "km":
                            xLenConc = mLenConc * 1000.0;
                            break;

                        case "NM (nautical)":
                            xLenConc = mLenConc * 1852.0;
                            break;

                        case "chain":
                            xLenConc = mLenConc * 20.1168;
                            break;

                        case "link":
                            xLenConc = mLenConc * 0.201168;
                            break;

                        case "mil":
                            // One mil becomes 2.54e-05 m, so 1000 mil gives 0.0254 m.
                            xLenConc = mLenConc * 2.54e-05;
                            break;
                        // The input is one number scaled by the foot factor, so 5.5 becomes 5.5 ×
                        // 0.3048 = 1.6764 m.
                        case "ft in":
                            xLenConc = mLenConc * 0.3048;
                            break;

                        // The default case is reached only when a label in lengthUnits has no case
                        // above.
                        default:
                            xLenConc = 0.0;
                            break;

                    }



                    // Same unit table as for length; a unit added to lengthUnits must be added to all
                    // three switches.
                    switch (breadthUnit) {

                        // The breadth is converted with the same factors as the length. For
                        // example, 300 mm becomes 0.3 m.
                        case "m":
                            xBreConc = mBreConc;
                            break;

                        case "mm":
                            xBreConc = mBreConc / 1000;
                            break;

                        case "cm":
                            xBreConc = mBreConc / 100;
                            break;

                        case "dm":
                            xBreConc = mBreConc / 10;
                            break;

                        case "inch":
                            xBreConc = mBreConc * 254 / 10000;
                            break;
                        case "\u03BCm":
                            xBreConc = mBreConc / 1000000;
                            break;
                        case "inch (1/n)":
                            xBreConc = mBreConc * 254 / 10000;
                            break;

                        case "ft":
                            xBreConc = mBreConc * 0.3048;
                            break;




                        case "yd":
                            xBreConc = mBreConc * 0.9144;
                            break;

                        case "fathom":
                            xBreConc = mBreConc * 1.8288;
                            break;


                        case "mile":
                            xBreConc = mBreConc * 1609.344;
                            break;
                        case "km":
                            xBreConc = mBreConc * 1000.0;
                            break;

                        case "NM (nautical)":
                            xBreConc = mBreConc * 1852.0;
                            break;

                        case "chain":
                            xBreConc = mBreConc * 20.1168;
                            break;

                        case "link":
                            xBreConc = mBreConc * 0.201168;
                            break;

                        case "mil":
                            xBreConc = mBreConc * 2.54e-05;
                            break;
                        case "ft in":
                            xBreConc = mBreConc * 0.3048;
                            break;

                        default:
                            xBreConc = 0.0;
                            break;

                    }



                    // The height switch repeats the same unit table. For example, 150 mm becomes
                    // 0.15 m.
                    switch (heightUnit) {

                        case "m":
                            xHeiConc = mHeiConc;
                            break;

                        case "mm":
                            xHeiConc = mHeiConc / 1000;
                            break;

                        case "cm":
                            xHeiConc = mHeiConc / 100;
                            break;

                        case "dm":
                            xHeiConc = mHeiConc / 10;
                            break;

                        case "inch":
                            xHeiConc = mHeiConc * 254 / 10000;
                            break;
                        case "\u03BCm":
                            xHeiConc = mHeiConc / 1000000;
                            break;
                        case "inch (1/n)":
                            xHeiConc = mHeiConc * 254 / 10000;
                            break;

                        case "ft":
                            xHeiConc = mHeiConc * 0.3048;
                            break;




                        case "yd":
                            xHeiConc = mHeiConc * 0.9144;
                            break;

                        case "fathom":
                            xHeiConc = mHeiConc * 1.8288;
                            break;


                        case "mile":
                            xHeiConc = mHeiConc * 1609.344;
                            break;
                        case "km":
                            xHeiConc = mHeiConc * 1000.0;
                            break;

                        case "NM (nautical)":
                            xHeiConc = mHeiConc * 1852.0;
                            break;

                        case "chain":
                            xHeiConc = mHeiConc * 20.1168;
                            break;

                        case "link":
                            xHeiConc = mHeiConc * 0.201168;
                            break;

                        case "mil":
                            xHeiConc = mHeiConc * 2.54e-05;
                            break;
                        case "ft in":
                            xHeiConc = mHeiConc * 0.3048;
                            break;

                        default:
                            xHeiConc = 0.0;
                            break;

                    }





                    // The three metre values multiply to cubic metres. For example, 2 m × 0.3 m ×
                    // 0.15 m gives 0.09 m³. A zero or an unknown unit in any dimension makes the
                    // result 0.
                    Double mValueConc =xLenConc*xHeiConc*xBreConc;


                    // x, y and z start at the M5 numbers 1, 5 and 10. Every other preset branch
                    // assigns its own values before converting them to text.
                    int x=1, y=5, z=10;
                    // The labels tested here must match the entries of grades exactly; only
                    // "custom" reaches the final else.
                    if(GradeConc=="M5") {
                        String xValue = String.valueOf(x);
                        String yValue = String.valueOf(y);
                        String zValue = String.valueOf(z);
                        // The volume travels as text made by String.valueOf. Very small or very
                        // large results take Java's exponent form, such as "1.0E-6".
                        String mValueString = String.valueOf(mValueConc);
                        // The preset branches differ only in the grade label and the three
                        // numbers, which are sent under "ct", "sd" and "ae". "Rates" always
                        // carries "Rat" and "naam" always carries "CONCRETE/PCC".
                        Intent intent = new Intent(LengthBH.this, ConcResult.class);
                        intent.putExtra("Rates", "Rat");
                        intent.putExtra("rtt", GradeConc);
                        intent.putExtra("naam", "CONCRETE/PCC");
                        intent.putExtra("cof", CofConc);
                        intent.putExtra("ct", xValue);
                        intent.putExtra("sd", yValue);
                        intent.putExtra("ae", zValue);
                        intent.putExtra("Value", mValueString);
                        startActivity(intent);
                        // Calling finish() after starting ConcResult removes this screen, so Back
                        // from the result does not land here.
                        finish();
                    }

                    else if (GradeConc=="M7.5"){
                       // For M7.5 the numbers 1, 4 and 8 are sent.
                       x=1; y=4; z=8;
                        String xValue = String.valueOf(x);
                        String yValue = String.valueOf(y);
                        String zValue = String.valueOf(z);
                        String mValueString = String.valueOf(mValueConc);
                        Intent intent = new Intent(LengthBH.this, ConcResult.class);
                        intent.putExtra("Rates", "Rat");
                        intent.putExtra("rtt", GradeConc);
                        intent.putExtra("naam", "CONCRETE/PCC");
                        intent.putExtra("cof", CofConc);
                        intent.putExtra("ct", xValue);
                        intent.putExtra("sd", yValue);
                        intent.putExtra("ae", zValue);
                        intent.putExtra("Value", mValueString);
                        startActivity(intent);
                        finish();
                    }


                    else if (GradeConc=="M10"){
                        // For M10 the numbers 1, 3 and 6 are sent.
                        x=1; y=3; z=6;
                        String xValue = String.valueOf(x);
                        String yValue = String.valueOf(y);
                        String zValue = String.valueOf(z);
                        String mValueString = String.valueOf(mValueConc);
                        Intent intent = new Intent(LengthBH.this, ConcResult.class);
                        intent.putExtra("Rates", "Rat");
                        intent.putExtra("rtt", GradeConc);
                        intent.putExtra("naam", "CONCRETE/PCC");
                        intent.putExtra("cof", CofConc);
                        intent.putExtra("ct", xValue);
                        intent.putExtra("sd", yValue);
                        intent.putExtra("ae", zValue);
                        intent.putExtra("Value", mValueString);
                        startActivity(intent);
                        finish();
                    }


                    else if (GradeConc=="M15"){
                        // For M15 the numbers 1, 2 and 4 are sent.
                        x=1; y=2; z=4;
                        String xValue = String.valueOf(x);
                        String yValue = String.valueOf(y);
                        String zValue = String.valueOf(z);
                        String mValueString = String.valueOf(mValueConc);
                        Intent intent = new Intent(LengthBH.this, ConcResult.class);
                        intent.putExtra("Rates", "Rat");
                        intent.putExtra("rtt", GradeConc);
                        intent.putExtra("naam", "CONCRETE/PCC");
                        intent.putExtra("cof", CofConc);
                        intent.putExtra("ct", xValue);
                        intent.putExtra("sd", yValue);
                        intent.putExtra("ae", zValue);
                        intent.putExtra("Value", mValueString);
                        startActivity(intent);
                        finish();
                    }

                    else if (GradeConc=="M20"){
                        // y is not reassigned here because the middle number is 1.5, which an int
                        // cannot hold. The literal 1.5 is sent as "1.5", while y keeps its old
                        // value unused.
                        x=1; z=3;
                        String xValue = String.valueOf(x);
                        String yValue = String.valueOf(1.5);
                        String zValue = String.valueOf(z);
                        String mValueString = String.valueOf(mValueConc);
                        Intent intent = new Intent(LengthBH.this, ConcResult.class);
                        intent.putExtra("Rates", "Rat");
                        intent.putExtra("rtt", GradeConc);
                        intent.putExtra("naam", "CONCRETE/PCC");
                        intent.putExtra("cof", CofConc);
                        intent.putExtra("ct", xValue);
                        intent.putExtra("sd", yValue);
                        intent.putExtra("ae", zValue);
                        intent.putExtra("Value", mValueString);
                        startActivity(intent);
                        finish();
                    }

                    else if (GradeConc=="M25"){
                        // For M25 the numbers 1, 1 and 2 are sent.
                        x=1; y=1; z=2;
                        String xValue = String.valueOf(x);
                        String yValue = String.valueOf(y);
                        String zValue = String.valueOf(z);
                        String mValueString = String.valueOf(mValueConc);
                        Intent intent = new Intent(LengthBH.this, ConcResult.class);
                        intent.putExtra("Rates", "Rat");
                        intent.putExtra("rtt", GradeConc);
                        intent.putExtra("naam", "CONCRETE/PCC");
                        intent.putExtra("cof", CofConc);
                        intent.putExtra("ct", xValue);
                        intent.putExtra("sd", yValue);
                        intent.putExtra("ae", zValue);
                        intent.putExtra("Value", mValueString);
                        startActivity(intent);
                        finish();
                    }

                    else {

                        // This branch sends only the grade, name, selected value and volume, with
                        // no "Rates", "ct", "sd" or "ae" extras.
                        String mValueString = String.valueOf(mValueConc);
                        Intent intent = new Intent(LengthBH.this, ConcRatio.class);
                        intent.putExtra("rtt", GradeConc);
                        intent.putExtra("naam", "CONCRETE/PCC");
                        intent.putExtra("cof", CofConc);
                        intent.putExtra("Value", mValueString);
                        // No finish() follows here, so this screen stays under ConcRatio on the
                        // back stack.
                        startActivity(intent);


                    }
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(LengthBH.this, Concrete.class);
        startActivity(intent);
        finish();
    }
}
