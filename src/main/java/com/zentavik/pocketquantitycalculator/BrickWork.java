/*
 * Takes a quantity, a brick type and a unit, converts the quantity to m² or m³, and sends the
 * derived values to a result screen. The type spinner's listener picks the unit list for the
 * second spinner: area units for the first type, volume units for all others. On click, the input
 * is checked and parsed, then one of three paths runs. Half Brick converts an area and computes
 * brick count and mortar. "custom" converts a volume and hands it to BrickRatio. The other three
 * types convert a volume, pick per-type factors and open Result, with every value sent as a string
 * extra.
 */
package com.zentavik.pocketquantitycalculator;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.util.ArrayList;

public class BrickWork extends AppCompatActivity {
    /**
     * areaSpinner shows whichever unit list the type spinner last chose; typeSpinner holds the
     * five brick types, and its position 0 alone decides area versus volume units.
     */
    Spinner areaSpinner, typeSpinner;
    Button calcButton;
    /**
     * Backing lists: parent holds the brick types, aree the area units, volumm the volume units.
     * Types and units are later matched by their text, so each string must stay spelled exactly as
     * the case labels in the click handler.
     */
    ArrayList<String> arrayList_parent, arrayList_volumm, arrayList_aree;
    ArrayAdapter<String> arrayAdapter_parent;
    /**
     * Replaced by a new adapter on every type selection; areaSpinner always reads from the one
     * made last.
     */
    ArrayAdapter<String> arrayAdapter_child;
    /**
     * Quantity as typed, read in whatever unit areaSpinner shows at click time.
     */
    EditText areaInput;

    CardView lbhCard, lenbh;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brick_work);
        areaInput = findViewById(R.id.areaa);
        lbhCard = findViewById(R.id.lbh);
        lenbh = findViewById(R.id.lb);

        // Both cards start another activity without finishing this one, so pressing back there
        // returns to this form.
        lenbh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(BrickWork.this,LBBrickwork.class);
                startActivity(i);
            }
        });
        lbhCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(BrickWork.this,LBHBrickwork.class);
                startActivity(i);
            }
        });


        areaSpinner = findViewById(R.id.spinnerb1);
        typeSpinner = findViewById(R.id.spinnerb2);
        // Order matters: the type listener treats position 0 as the area-measured type, so "Half
        // Brick" must stay first in this list.
        arrayList_parent = new ArrayList<>();
        arrayList_parent.add("Half Brick");
        arrayList_parent.add("Modular Bricks");
        arrayList_parent.add("Non-Modular Bricks");
        arrayList_parent.add("Flyash");
        arrayList_parent.add("custom");
        arrayAdapter_parent = new ArrayAdapter<>(this, R.layout.color_spinner, arrayList_parent);
        typeSpinner.setAdapter(arrayAdapter_parent);
        arrayList_aree = new ArrayList<>();

        // Each entry must match a case of the Half Brick switch; a unit with no matching case
        // falls to default and yields an area of 0.
        arrayList_aree.add("m²");
        arrayList_aree.add("mm²");
        arrayList_aree.add("cm²");
        arrayList_aree.add("dm²");
        arrayList_aree.add("in²");
        arrayList_aree.add("ft²");
        arrayList_aree.add("yd²");
        arrayList_aree.add("acre");
        arrayList_aree.add("a");
        arrayList_aree.add("ha");
        arrayList_aree.add("km²");
        arrayList_aree.add("Gunta");
        arrayList_aree.add("Cent(dismil)");
        arrayList_aree.add("Bigha(Kaccha)");
        arrayList_volumm = new ArrayList<>();
        // Each volume unit is matched against the cases of both volume switches, so a new unit
        // needs a case in each.
        arrayList_volumm.add("m³");
        arrayList_volumm.add("mm³");
        arrayList_volumm.add("cm³");
        arrayList_volumm.add("dm³");
        arrayList_volumm.add("in³");
        arrayList_volumm.add("ft³");
        arrayList_volumm.add("yd³");
        arrayList_volumm.add("bbl");
        arrayList_volumm.add("pt (UK)");
        arrayList_volumm.add("pt (US)");
        arrayList_volumm.add("fl oz (US)");
        arrayList_volumm.add("brass");
        arrayList_volumm.add("ml (cc)");
        arrayList_volumm.add("dl");
        arrayList_volumm.add("L (litre)");
        arrayList_volumm.add("gal (UK)");
        arrayList_volumm.add("gal (US)");

        String volSUnits[] = {"m³", "mm³", "cm³", "dm³", "in³", "ft³", "yd³", "bbl", "pt (UK)", "pt (US)", "fl oz (US)", "brass", "ml (cc)", "dl", "L (litre)", "gal (UK)", "gal (US)"};  //17
        String areaSUnits[] = {"m²", "mm²", "cm²", "dm²", "in²", "ft²", "yd²", "acre", "a", "ha", "km²", "Gunta", "Cent(dismil)", "Bigha(Kaccha)" };     //14


        // The listener also runs for the spinner's initial selection, which gives areaSpinner its
        // first adapter before any click. Setting a new adapter resets the unit choice to the
        // first entry, so switching type always starts at m² or m³.
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Half Brick is measured by area, all other types by volume
                if (position == 0) {

                    arrayAdapter_child = new ArrayAdapter<String>(getApplicationContext(), R.layout.color_spinner, arrayList_aree);

                } else {
                    arrayAdapter_child = new ArrayAdapter<String>(getApplicationContext(), R.layout.color_spinner, arrayList_volumm);

                }
                areaSpinner.setAdapter(arrayAdapter_child);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected, the area units are shown, the same list as for position
                // 0.
                arrayAdapter_child = new ArrayAdapter<String>(getApplicationContext(), R.layout.color_spinner, arrayList_aree);
                areaSpinner.setAdapter(arrayAdapter_child);
            }
        });

        calcButton = findViewById(R.id.buttonb1);
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is rejected here. Text such as "." or "-" passes this check, and
                // parseDouble below then refuses it with a toast.
                if(TextUtils.isEmpty(areaInput.getText().toString())){
                    Toast.makeText(BrickWork.this, "Field is Empty", Toast.LENGTH_SHORT).show();
                }
                else {

                    // Both choices are read as the displayed strings and compared with literals
                    // below. areaSpinner has items only after the type listener has set its
                    // adapter.
                    String selectedUnit = areaSpinner.getSelectedItem().toString();
                    String brickType = typeSpinner.getSelectedItem().toString();
                    Double unitSurface;
                    try {
                        unitSurface = Double.parseDouble(areaInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(BrickWork.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Both start at zero, so a unit that matches no case gives zero rather than
                    // the raw input.
                    Double area=0.0;
                    Double volume=0.0;

                    if (brickType.equals("Half Brick")) {

                        // convert the entered area to m²
                        switch (selectedUnit) {
                            // Each case multiplies by the m² in one unit: 2 acre × 4046.85642 =
                            // 8093.71 m², and 5 Gunta × 101.171411 ≈ 505.86 m².
                            case "m²":
                                area =unitSurface*1;
                                break;
                            case "a":
                                area =unitSurface*100;
                                break;
                            case "ha":
                                area =unitSurface*10000;
                                break;
                            case "acre":
                                area =unitSurface*4046.85642;
                                break;
                            case "km²":
                                area =unitSurface*1000000;
                                break;
                            case "mm²":
                                area =unitSurface*0.000001;
                                break;
                            case "cm²":
                                area =unitSurface*0.0001;
                                break;
                            case "dm²":
                                area =unitSurface*0.01;
                                break;
                            case "in²":
                                area =unitSurface*0.000645;
                                break;
                            case "ft²":
                                area =unitSurface*0.092903;
                                break;
                            case "yd²":
                                area =unitSurface*0.836127;
                                break;
                            case "Gunta":
                                area =unitSurface*101.171411;
                                break;
                            case "Bigha(Kaccha)":
                                area =unitSurface*843.095088;
                                break;
                            case "Cent(dismil)":
                                area =unitSurface*40.468564;
                                break;
                            // An unmatched unit leaves area at 0.0, so brick count and mortar also
                            // come out as 0.
                            default:
                                break;
                        }

                        // Count is area divided by 0.0192 m² per brick: 10 ft² becomes 0.92903 m²,
                        // and 0.92903 / 0.0192 ≈ 48.39. The float literal is widened to double, so
                        // the divisor is the float nearest 0.0192, not exactly 0.0192.
                        Double brickCount=area/0.0192f;
                        // For 10 m²: 10 × 0.12 − 520.83 × 0.001771 ≈ 1.2 − 0.9224 ≈ 0.2776. This
                        // literal must stay equal to area2 just below.
                        Double mortar=(area* 0.12) -(brickCount*0.001771f);
                        // These constants are sent with the Half Brick result. area1 and area2
                        // equal the Non-Modular values, and rat2–rat7 equal the defaults of the
                        // volume path. area1 and area2 are float literals widened to double, so
                        // String.valueOf shows their float-rounded value with extra digits.
                        double area1 = 0.002304f;
                        double area2 = 0.001771f;
                        double rat1=4.5;
                        double rat2 = 4010.35;
                        double rat3 = 0.276;
                        double rat4 = 728f ;
                        double rat5 = 679f ;
                        double rat6 = 558f;
                        double rat7 = 617f ;
                        double rat8=2f;

                        Intent i = new Intent(BrickWork.this, Result.class);

                        String unit = "m²";
                        // Every value goes as a string extra, so the receiving screen has to parse
                        // numbers back from text.
                        i.putExtra("Rates", "Rat");
                        // xx6 carries the brick count and xx1 the mortar, the same keys the volume
                        // path uses for its count and remainder.
                        i.putExtra("xx6", String.valueOf(brickCount));
                        i.putExtra("tag", "Area of Brickwork : ");
                        i.putExtra("unt", unit);
                        i.putExtra("naam", brickType);
                        // Value is the converted area in m², not the raw input, and unt labels it
                        // as m² whatever unit was chosen.
                        i.putExtra("Value", String.valueOf(area));
                        i.putExtra("text", "Half Brick");
                        i.putExtra("xx1",String.valueOf(mortar));
                        // Half Brick sends fixed values for xx2–xx5 instead of the factors used by
                        // the other types.
                        i.putExtra("xx2",String.valueOf(0.045));
                        i.putExtra("xx3",String.valueOf(0.155));
                        i.putExtra("xx4",String.valueOf(0.07));
                        i.putExtra("xx5",String.valueOf(1.352));

                        i.putExtra("area1",String.valueOf(area1));
                        i.putExtra("area2",String.valueOf(area2));
                        i.putExtra("rat1",String.valueOf(rat1));
                        i.putExtra("rat2",String.valueOf(rat2));
                        i.putExtra("rat3",String.valueOf(rat3));
                        i.putExtra("rat4",String.valueOf(rat4));
                        i.putExtra("rat5",String.valueOf(rat5));
                        i.putExtra("rat6",String.valueOf(rat6));
                        i.putExtra("rat7",String.valueOf(rat7));
                        i.putExtra("rat8",String.valueOf(rat8));
                        startActivity(i);
                        // Finishing drops this form from the back stack, so back from Result does
                        // not return to the entered values.
                        finish();


                    }
                    else if(brickType=="custom"){

                        // The custom type gets no per-type factors: it only converts to m³ and
                        // forwards the volume and type to BrickRatio.
                        switch (selectedUnit) {
                            case "m³":
                                volume=unitSurface*1;
                                break;
                            case "mm³":
                                volume=unitSurface/1000000000.0;
                                break;
                            case "cm³":
                                volume=unitSurface/1000000.0;
                                break;
                            case "dm³":
                                volume=unitSurface/1000.0;
                                break;
                            case "in³":
                                volume=unitSurface*16.387064/1000000.0;
                                break;
                            case "ft³":
                                // Example: 100 ft³ gives 100 × 28317 / 1000000 = 2.8317 m³.
                                volume=unitSurface*28317/1000000.0;
                                break;
                            case "yd³":
                                volume=unitSurface*764555/1000000.0;
                                break;
                            case "bbl":
                                volume=unitSurface*158987/1000000.0;
                                break;
                            case "pt (UK)":
                                volume=unitSurface*568/1000000.0;
                                break;
                            case "pt (US)":
                                volume=unitSurface*473/1000000.0;
                                break;
                            case "fl oz (US)":
                                volume=unitSurface*3/100000.0;
                                break;
                            case "brass":
                                // Example: 2 brass gives 2 × 2.831685e6 / 1000000 = 5.66337 m³.
                                volume=(unitSurface * 2.831685e6)/1000000.0;
                                break;
                            case "ml (cc)":
                                volume=unitSurface/1000000.0;
                                break;
                            case "dl":
                                volume=unitSurface/10000.0;
                                break;
                            case "L (litre)":
                                volume=unitSurface/1000.0;
                                break;
                            case "gal (UK)":
                                volume=unitSurface*4546/1000000.0;
                                break;
                            case "gal (US)":
                                volume=unitSurface*3785/1000000.0;
                                break;
                            default:
                                break;
                        }
                        // This path does not call finish, so back from BrickRatio returns here
                        // with the input kept. The extra "check" carries the type string.
                        Intent i =new Intent(BrickWork.this,BrickRatio.class);
                        String unit = "m³";
                        i.putExtra("check",brickType);
                        i.putExtra("Rates", "Rat");
                        i.putExtra("tag", "Volume of Brickwork : ");
                        i.putExtra("unt", unit);
                        i.putExtra("naam", "Brickwork");
                        i.putExtra("Value", String.valueOf(volume));
                        i.putExtra("text", "CommonBurntClay");

                        startActivity(i);


                    }
                    else {


                        // Same conversion table as the custom path; any change to a factor must be
                        // made in both switches to keep the two paths in agreement.
                        switch (selectedUnit) {
                            case "m³":
                                volume=unitSurface*1;
                                break;
                            case "mm³":
                                volume=unitSurface/1000000000.0;
                                break;
                            case "cm³":
                                volume=unitSurface/1000000.0;
                                break;
                            case "dm³":
                                volume=unitSurface/1000.0;
                                break;
                            // in³ is taken as 16.387064 cm³, fl oz (US) as 30 ml, and one
                            // brass as 2.831685 m³.
                            case "in³":
                                volume=unitSurface*16.387064/1000000.0;
                                break;
                            case "ft³":
                                volume=unitSurface*28317/1000000.0;
                                break;
                            case "yd³":
                                volume=unitSurface*764555/1000000.0;
                                break;
                            case "bbl":
                                volume=unitSurface*158987/1000000.0;
                                break;
                            case "pt (UK)":
                                volume=unitSurface*568/1000000.0;
                                break;
                            case "pt (US)":
                                volume=unitSurface*473/1000000.0;
                                break;
                            case "fl oz (US)":
                                volume=unitSurface*3/100000.0;
                                break;
                            case "brass":
                                volume=(unitSurface * 2.831685e6)/1000000.0;
                                break;
                            case "ml (cc)":
                                volume=unitSurface/1000000.0;
                                break;
                            case "dl":
                                volume=unitSurface/10000.0;
                                break;
                            case "L (litre)":
                                volume=unitSurface/1000.0;
                                break;
                            case "gal (UK)":
                                // Example: 10 gal (UK) gives 10 × 4546 / 1000000 = 0.04546 m³.
                                volume=unitSurface*4546/1000000.0;
                                break;
                            case "gal (US)":
                                volume=unitSurface*3785/1000000.0;
                                break;
                            default:
                                break;
                        }


                        // Starting values: if the type matches no case, the count, remainder and
                        // factors stay 0, and the default branch also zeroes rat2–rat7.
                        String text="";
                        double xx2=0.0, xx3=0.0, xx4=0.0, xx5=0.0, xx6=0.0, xx1=0.0;
                        double area1=0.0, area2=0.0, rat1=0.0, rat8=0.0;
                        double rat2 = 4010.35;
                        double rat3 = 0.276;
                        double rat4 = 728.0;
                        double rat5 = 679.0;
                        double rat6 = 558.0;
                        double rat7 = 617.0;


                            // In each case, area1 is the volume divisor that gives the count xx6,
                            // and area2 is the volume taken off per counted brick, which leaves
                            // xx1.
                            switch (brickType) {
                                case "Non-Modular Bricks":
                                    area1 = 0.002304f;
                                    area2 = 0.001771f;
                                    rat1 = 4.5;
                                    // For Non-Modular, 1 m³ gives xx6 ≈ 1 / 0.002304 ≈ 434.03.
                                    // xx1 is then 1 − 434.03 × 0.001771 ≈ 0.2313.
                                    xx6 = volume / area1;
                                    xx1 = volume - (xx6 * area2);
                                     // xx2–xx5 and rat8 hold the same fixed numbers in all three
                                     // cases; only area1, area2, rat1 and text differ between
                                     // them.
                                     xx2 = 0.470;
                                     xx3 = 1.8;
                                     xx4 = 0.2;
                                     xx5 = 2.73;
                                    text = "CommonBurntClay (Non-Modular)";
                                    rat8 = 2.0;
                                    break;

                                case "Modular Bricks":
                                    // Modular uses smaller area1 and area2 values. For 1 m³, xx6 ≈
                                    // 500 and xx1 ≈ 1 − 500 × 0.001539 ≈ 0.2305.
                                    area1 = 0.002f;
                                    area2 = 0.001539f;
                                    rat1 = 4.5;
                                    xx6 = volume / area1;
                                    xx1 = volume - (xx6 * area2);
                                     xx2 = 0.470;
                                     xx3 = 1.8;
                                     xx4 = 0.2;
                                     xx5 = 2.73;

                                    text = "CommonBurntClay (Modular)";
                                    rat8 = 2.0;
                                    break;

                                case "Flyash":
                                    area1 = 0.002304f;
                                    area2 = 0.001771f;
                                    // Flyash matches Non-Modular except that rat1 is 4.8 instead
                                    // of 4.5.
                                    rat1 = 4.8;
                                    xx6 = volume / area1;
                                    xx1 = volume - (xx6 * area2);
                                     xx2 = 0.470;
                                     xx3 = 1.8;
                                     xx4 = 0.2;
                                     xx5 = 2.73;
                                    text = "Flyash";
                                    rat8 = 2.0;
                                    break;

                                default:
                                    // A type with no case keeps xx6, xx1 and every factor at 0, so
                                    // Result receives a zero count and zero rates.
                                    rat2 = 0.0;
                                    rat3 = 0.0;
                                    rat4 = 0.0;
                                    rat5 = 0.0;
                                    rat6 = 0.0;
                                    rat7 = 0.0;
                                    break;
                            }

                            Intent i = new Intent(BrickWork.this, Result.class);

                            String unit = "m³";
                            // Unlike the Half Brick path, this one also sends "check" with the
                            // type string.
                            i.putExtra("check",brickType);
                            // This sends the same keys as the Half Brick path, with volume-based
                            // values.
                            i.putExtra("xx6", String.valueOf(xx6));
                            i.putExtra("Rates", "Rat");
                            i.putExtra("tag", "Volume of Brickwork : ");
                            i.putExtra("unt", unit);
                            i.putExtra("naam", brickType);
                            i.putExtra("Value", String.valueOf(volume));
                            // text names the chosen type in display form; for a type with no case
                            // it stays the empty string.
                            i.putExtra("text", text);
                            i.putExtra("xx1",String.valueOf(xx1));
                            i.putExtra("xx2",String.valueOf(xx2));
                            i.putExtra("xx3",String.valueOf(xx3));
                            i.putExtra("xx4",String.valueOf(xx4));
                            i.putExtra("xx5",String.valueOf(xx5));

                            i.putExtra("area1",String.valueOf(area1));
                            i.putExtra("area2",String.valueOf(area2));
                            i.putExtra("rat1",String.valueOf(rat1));
                            i.putExtra("rat2",String.valueOf(rat2));
                            i.putExtra("rat3",String.valueOf(rat3));
                            i.putExtra("rat4",String.valueOf(rat4));
                            i.putExtra("rat5",String.valueOf(rat5));
                            i.putExtra("rat6",String.valueOf(rat6));
                            i.putExtra("rat7",String.valueOf(rat7));
                            i.putExtra("rat8",String.valueOf(rat8));

                            startActivity(i);
                            // As in the area path, finishing keeps back from Result from returning
                            // to this form.
                            finish();


                    }

                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back always starts MainActivity and closes this screen, instead of the default return to
        // whatever screen lies below.
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
        finish();
    }
}
