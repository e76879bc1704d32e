/*
 * Computes a floor or wall area from a length and a breadth, then opens a result screen that
 * receives the area and a chosen material. onCreate finds the views and gives both unit spinners
 * the same list of unit labels. It then reads the "clen" extra from the launching Intent and picks
 * one of six modes. Each mode sets the title, fills ratioSpinner with its own material labels and
 * puts one click listener on actionButton. Every listener runs the same steps: check the fields,
 * parse both numbers, convert each to metres by its unit label, multiply, and send the result as
 * text. The modes differ only in the "icheck" tag and the target screen: DistemperResult for
 * distemper, whitewash and wall painting, and ResultTiles for tiles, marbles and vitrified.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One activity serves all six material kinds. The mode is fixed in onCreate and stays fixed for
 * this instance, because the listener set there is never replaced.
 */
public class LBDistemper extends AppCompatActivity {
    TextView titleText;
    /**
     * The text in lengthInput is read in the unit chosen on lengthSpinner, and the text in
     * breadthInput in the unit chosen on breadthSpinner. Each pair is read together at click time.
     */
    EditText lengthInput,breadthInput,heightInput;
    Button button2,button3,button4,button5,button6,button7,actionButton;
    /**
     * lengthSpinner and breadthSpinner show unit labels, and ratioSpinner shows the material
     * labels of the current mode. The labels are used as switch keys and are sent on as extras, so
     * their exact spelling is part of how the code works.
     */
    Spinner lengthSpinner,breadthSpinner,spinner2,ratioSpinner,spinner4;
    /**
     * All wiring happens in this method: views, adapters and the single listener for the mode
     * chosen by the incoming Intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so the activity is set up before the layout is inflated.
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_l_b_distemper);
        // Every listener reads these fields. All of them are assigned here in onCreate, before any
        // click can reach a listener.
        lengthInput=findViewById(R.id.lengthh);
        breadthInput=findViewById(R.id.breadthh);
        actionButton=findViewById(R.id.buttonb2);
        titleText=findViewById(R.id.titleee);
        lengthSpinner=findViewById(R.id.spinnerlength);
        breadthSpinner=findViewById(R.id.spinnerbreadth);
        // ratioSpinner gets its adapter later, inside the chosen mode branch, because each mode
        // has its own material list.
        ratioSpinner=findViewById(R.id.spinnercustomratio);


        // Each label here needs a case of the same spelling in every unit switch below. A label
        // with no case falls to the default branch, which sets that side to 0, so the area becomes
        // 0. The array order is the spinner order, and "m" comes first, so both sides start in
        // metres.
        String[] units = new String[]{"m", "mm", "cm", "dm", "inch","inch (1/n)", "ft","ft in", "yd", "fathom", "mile", "km", "NM (nautical)" ,"chain","link","mil","μm"};
        // Both unit spinners use this one adapter. Each spinner keeps its own selection, so length
        // and breadth can be in different units.
        ArrayAdapter<String> unitAdapter = new ArrayAdapter<String>(this, R.layout.color_spinner, units);
        lengthSpinner.setAdapter(unitAdapter);
        // Sharing the adapter means a label added to units shows up in both spinners at once.
        breadthSpinner.setAdapter(unitAdapter);

        // This is the Intent that launched the activity. The listeners later build their own
        // Intent objects for the result screen.
        Intent intent=getIntent();
        // "clen" chooses the mode. The equals checks below are exact and case-sensitive, so
        // "WallPainting" must arrive with that capital letter and the other keys in lower case. A
        // value that matches none of them leaves the title unchanged and gives actionButton no
        // listener.
        String incomingName=intent.getStringExtra("clen");

        // Distemper mode offers two material labels and sends the result to DistemperResult with
        // "icheck" set to "pass".
        if(incomingName.equals("distemper"))
        {
            // The title is the only visible sign of the mode on this screen. The unit spinners
            // look the same in every mode.
            titleText.setText("[ DISTEMPER ]");

            // Each label is sent unchanged as the "rtt" extra, so renaming one changes the text
            // the result screen receives.
            String[] materials = new String[]{"Distemper NEW", "Distemper OLD"};
            ArrayAdapter<String> materialAdapter = new ArrayAdapter<String>(this, R.layout.color_spinner, materials);
            // The material adapter replaces any earlier one on ratioSpinner, and its first label
            // becomes the default selection.
            ratioSpinner.setAdapter(materialAdapter);
            // The anonymous listener reads the view fields each time it runs, so each press uses
            // the units, material and text shown at that moment.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only empty text is caught here. Text that is no number is refused when
                    // Double.parseDouble below fails.
                    if(TextUtils.isEmpty(lengthInput.getText().toString()) || TextUtils.isEmpty(breadthInput.getText().toString()))
                    {
                        // After this toast the click ends: nothing is parsed and no result screen
                        // opens.
                        Toast.makeText(LBDistemper.this,"Some Field is Empty",Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // The spinner labels are read before parsing. A spinner with a non-empty
                        // adapter starts with its first item selected, so getSelectedItem has a
                        // label to return here.
                        String lengthItemSelectedStr=lengthSpinner.getSelectedItem().toString();
                        String breadthItemSelectedStr=breadthSpinner.getSelectedItem().toString();
                        // The material label is taken now but is used only when the Intent is
                        // filled, after the area is computed.
                        String ratioItemSelectedStr=ratioSpinner.getSelectedItem().toString();
                        // Both values start in the units the user picked and are converted to
                        // metres in place by the switches below.
                        double length,breadth;
                        // One try covers both parses, so if either fails the whole click stops
                        // with a single toast. Double.parseDouble trims surrounding whitespace and
                        // accepts a sign or exponent such as "2e1". No range is checked, so a
                        // negative value is converted like any other.
                        try {
                            length =Double.parseDouble(lengthInput.getText().toString());
                            breadth=Double.parseDouble(breadthInput.getText().toString());
                        } catch (NumberFormatException e) {
                            // One message covers both fields; it does not say which one failed to
                            // parse.
                            Toast.makeText(LBDistemper.this,"Invalid Number",Toast.LENGTH_SHORT).show();
                            // Returning here leaves onClick before the conversion and before any
                            // Intent is built.
                            return;
                        }
                        double area;
                        String areaAnswerStr;

                        // Converts length to metres, using the selected label as the key. For
                        // example, 250 with "cm" gives 250 / 100.0 = 2.5 m.
                        switch (lengthItemSelectedStr)
                        {
                            // The metre is the base unit of the calculation, so its factor is 1.
                            case"m":
                                length=length*1;
                                break;
                            // There are 1000 mm in a metre. For example, 1200 mm gives 1200 /
                            // 1000.0 = 1.2 m.
                            case"mm":
                                length=length/1000.0;
                                break;
                            case"cm":
                                length=length/100.0;
                                break;
                            case"dm":
                                length=length/10.0;
                                break;
                            // Both inch labels use the same factor, 254 / 10000 = 0.0254 m per
                            // inch. length is already a double, so multiplying first loses
                            // nothing. For example, 4 gives 4 * 254 = 1016, then 1016 / 10000.0 =
                            // 0.1016 m.
                            case"inch":
                            case"inch (1/n)":
                                length=length*254/10000.0;
                                break;
                            // Both foot labels use 0.3048 m per foot, so the typed number is read
                            // as feet, decimals included.
                            case"ft":
                            case"ft in":
                                length=length*0.3048;
                                break;
                            case"yd":
                                length=length*0.9144;
                                break;
                            case"fathom":
                                length=length*1.8288;
                                break;
                            case"mile":
                                length=length*1609.344;
                                break;
                            case"km":
                                length=length*1000;
                                break;
                            case"NM (nautical)":
                                length=length*1852;
                                break;
                            case"chain":
                                length=length*20.1168;
                                break;
                            case"link":
                                length=length*0.201168;
                                break;
                            case"mil":
                                length=length*0.0000254;
                                break;
                            case"μm":
                                length=length/1000000.0;
                                break;
                            // This branch is reached only by a label that has no case. It sets
                            // length to 0 m, so the area becomes 0 instead of using the
                            // unconverted number.
                            default:
                                length=0;
                        }
                        // Applies the same table to breadth. Each side is converted on its own,
                        // which is what lets the two units differ. For example, 10 with "ft" gives
                        // 10 * 0.3048 = 3.048 m.
                        switch (breadthItemSelectedStr)
                        {
                            case"m":
                                breadth=breadth*1;
                                break;
                            case"mm":
                                breadth=breadth/1000.0;
                                break;
                            case"cm":
                                breadth=breadth/100.0;
                                break;
                            case"dm":
                                breadth=breadth/10.0;
                                break;
                            case"inch":
                            case"inch (1/n)":
                                breadth=breadth*254/10000.0;
                                break;
                            case"ft":
                            case"ft in":
                                breadth=breadth*0.3048;
                                break;
                            case"yd":
                                breadth=breadth*0.9144;
                                break;
                            case"fathom":
                                breadth=breadth*1.8288;
                                break;
                            case"mile":
                                breadth=breadth*1609.344;
                                break;
                            case"km":
                                breadth=breadth*1000;
                                break;
                            case"NM (nautical)":
                                breadth=breadth*1852;
                                break;
                            case"chain":
                                breadth=breadth*20.1168;
                                break;
                            case"link":
                                breadth=breadth*0.201168;
                                break;
                            case"mil":
                                breadth=breadth*0.0000254;
                                break;
                            case"μm":
                                breadth=breadth/1000000.0;
                                break;
                            default:
                                // As with length, an unmatched label gives 0, and any area built
                                // from it is 0.
                                breadth=0;
                        }
                        // Both sides are in metres now, so the product is in square metres. With
                        // the two examples above, 2.5 m * 3.048 m = 7.62 m².
                        area=length*breadth;
                        // The area is sent as text, not as a double extra. String.valueOf keeps
                        // the full double, so the text may end in a long binary rounding tail.
                        areaAnswerStr=String.valueOf(area);
                        // This Intent is created on each click and aims at DistemperResult. It is
                        // separate from the Intent read in onCreate.
                        Intent intent=new Intent(LBDistemper.this,DistemperResult.class);
                        // The material label goes under "rtt" exactly as the spinner shows it.
                        intent.putExtra("rtt",ratioItemSelectedStr);
                        // Distemper and whitewash both send "pass" here, so at the receiving end
                        // only "rtt" tells those two modes apart.
                        intent.putExtra("icheck","pass");
                        // "Rates" always carries the fixed text "Rat" from this screen, in every
                        // mode.
                        intent.putExtra("Rates","Rat");
                        // "Value" holds the area in square metres as text. Whatever reads it has
                        // to parse it back into a number.
                        intent.putExtra("Value",areaAnswerStr);
                        // finish is never called, so this screen stays under the result screen and
                        // can be returned to.
                        startActivity(intent);


                    }
                }
            });

        }
        else if(incomingName.equals("whitewash"))
        {
            // Whitewash mode follows distemper step by step: same target screen, same "pass" tag,
            // different material labels.
            titleText.setText("[ WhiteWash ]");
            // These labels are the only thing separating a whitewash result from a distemper one,
            // because both send "icheck" = "pass".
            String[] materials = new String[]{"WhiteWash NEW", "WhiteWash OLD"};
            ArrayAdapter<String> materialAdapter = new ArrayAdapter<String>(this, R.layout.color_spinner, materials);
            ratioSpinner.setAdapter(materialAdapter);
            // This replaces nothing. Exactly one mode branch runs per onCreate, so actionButton
            // gets exactly one listener.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same empty-field check as in distemper mode. Text that is not a number is
                    // caught by the parse step below.
                    if(TextUtils.isEmpty(lengthInput.getText().toString()) || TextUtils.isEmpty(breadthInput.getText().toString()))
                    {
                        Toast.makeText(LBDistemper.this,"Some Field is Empty",Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        String lengthItemSelectedStr=lengthSpinner.getSelectedItem().toString();
                        String breadthItemSelectedStr=breadthSpinner.getSelectedItem().toString();
                        // The selected whitewash label is read here and sent unchanged as "rtt".
                        String ratioItemSelectedStr=ratioSpinner.getSelectedItem().toString();
                        double length,breadth;
                        // A failure in either parse drops the click. A length that parses is not
                        // kept if the breadth then fails.
                        try {
                            length =Double.parseDouble(lengthInput.getText().toString());
                            breadth=Double.parseDouble(breadthInput.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(LBDistemper.this,"Invalid Number",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        double area;
                        String areaAnswerStr;

                        // Length in metres again. For example, 5 with "yd" gives 5 * 0.9144 =
                        // 4.572 m.
                        switch (lengthItemSelectedStr)
                        {
                            case"m":
                                length=length*1;
                                break;
                            case"mm":
                                length=length/1000.0;
                                break;
                            case"cm":
                                length=length/100.0;
                                break;
                            case"dm":
                                length=length/10.0;
                                break;
                            case"inch":
                            case"inch (1/n)":
                                length=length*254/10000.0;
                                break;
                            case"ft":
                            case"ft in":
                                length=length*0.3048;
                                break;
                            // A yard is three feet: 3 * 0.3048 = 0.9144.
                            case"yd":
                                length=length*0.9144;
                                break;
                            // A fathom is six feet: 6 * 0.3048 = 1.8288.
                            case"fathom":
                                length=length*1.8288;
                                break;
                            case"mile":
                                length=length*1609.344;
                                break;
                            case"km":
                                length=length*1000;
                                break;
                            case"NM (nautical)":
                                length=length*1852;
                                break;
                            case"chain":
                                length=length*20.1168;
                                break;
                            case"link":
                                length=length*0.201168;
                                break;
                            case"mil":
                                length=length*0.0000254;
                                break;
                            case"μm":
                                length=length/1000000.0;
                                break;
                            default:
                                length=0;
                        }
                        // Breadth in metres. For example, 2 with "fathom" gives 2 * 1.8288 =
                        // 3.6576 m.
                        switch (breadthItemSelectedStr)
                        {
                            case"m":
                                breadth=breadth*1;
                                break;
                            case"mm":
                                breadth=breadth/1000.0;
                                break;
                            case"cm":
                                breadth=breadth/100.0;
                                break;
                            case"dm":
                                breadth=breadth/10.0;
                                break;
                            case"inch":
                            case"inch (1/n)":
                                breadth=breadth*254/10000.0;
                                break;
                            case"ft":
                            case"ft in":
                                breadth=breadth*0.3048;
                                break;
                            case"yd":
                                breadth=breadth*0.9144;
                                break;
                            case"fathom":
                                breadth=breadth*1.8288;
                                break;
                            case"mile":
                                breadth=breadth*1609.344;
                                break;
                            case"km":
                                breadth=breadth*1000;
                                break;
                            case"NM (nautical)":
                                breadth=breadth*1852;
                                break;
                            case"chain":
                                breadth=breadth*20.1168;
                                break;
                            case"link":
                                breadth=breadth*0.201168;
                                break;
                            case"mil":
                                breadth=breadth*0.0000254;
                                break;
                            case"μm":
                                breadth=breadth/1000000.0;
                                break;
                            default:
                                breadth=0;
                        }
                        // With the yard and fathom examples, 4.572 m * 3.6576 m = 16.7225472 m².
                        area=length*breadth;
                        areaAnswerStr=String.valueOf(area);
                        Intent intent=new Intent(LBDistemper.this,DistemperResult.class);
                        intent.putExtra("rtt",ratioItemSelectedStr);
                        // Same tag as distemper, so both modes send the same key-value pair here.
                        intent.putExtra("icheck","pass");
                        intent.putExtra("Rates","Rat");
                        intent.putExtra("Value",areaAnswerStr);
                        startActivity(intent);


                    }
                }
            });

        }

        else if(incomingName.equals("WallPainting"))
        {
            // Wall-painting mode: its key is the only mixed-case one, it has four material labels
            // (two NEW, two OLD), and it still sends to DistemperResult.
            titleText.setText("[ WallPainting ]");

            // The NEW and OLD words are part of each label's text and travel inside "rtt". Nothing
            // on this screen treats them separately.
            String[] materials = new String[]{"Acrylic Emulsion NEW", "Synthetic Enamel NEW","Plastic Emulsion OLD", "Synthetic Emulsion OLD"};
            ArrayAdapter<String> materialAdapter = new ArrayAdapter<String>(this, R.layout.color_spinner, materials);
            ratioSpinner.setAdapter(materialAdapter);
            // Like every mode, this listener computes only an area. Turning the material choice
            // into quantities is left to the screen it opens.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TextUtils.isEmpty(lengthInput.getText().toString()) || TextUtils.isEmpty(breadthInput.getText().toString()))
                    {
                        Toast.makeText(LBDistemper.this,"Some Field is Empty",Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        String lengthItemSelectedStr=lengthSpinner.getSelectedItem().toString();
                        String breadthItemSelectedStr=breadthSpinner.getSelectedItem().toString();
                        // The selected paint label is captured here for the "rtt" extra.
                        String ratioItemSelectedStr=ratioSpinner.getSelectedItem().toString();
                        double length,breadth;
                        try {
                            length =Double.parseDouble(lengthInput.getText().toString());
                            breadth=Double.parseDouble(breadthInput.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(LBDistemper.this,"Invalid Number",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        double area;
                        String areaAnswerStr;

                        // For example, 0.2 with "km" gives 0.2 * 1000 = 200 m.
                        switch (lengthItemSelectedStr)
                        {
                            case"m":
                                length=length*1;
                                break;
                            case"mm":
                                length=length/1000.0;
                                break;
                            case"cm":
                                length=length/100.0;
                                break;
                            case"dm":
                                length=length/10.0;
                                break;
                            case"inch":
                            case"inch (1/n)":
                                length=length*254/10000.0;
                                break;
                            case"ft":
                            case"ft in":
                                length=length*0.3048;
                                break;
                            case"yd":
                                length=length*0.9144;
                                break;
                            case"fathom":
                                length=length*1.8288;
                                break;
                            // A statute mile is 5280 ft: 5280 * 0.3048 = 1609.344 m.
                            case"mile":
                                length=length*1609.344;
                                break;
                            case"km":
                                length=length*1000;
                                break;
                            // The nautical mile is defined as exactly 1852 m.
                            case"NM (nautical)":
                                length=length*1852;
                                break;
                            case"chain":
                                length=length*20.1168;
                                break;
                            case"link":
                                length=length*0.201168;
                                break;
                            case"mil":
                                length=length*0.0000254;
                                break;
                            case"μm":
                                length=length/1000000.0;
                                break;
                            default:
                                length=0;
                        }
                        // For example, 1200 with "mm" gives 1.2 m, and that is used as the
                        // breadth.
                        switch (breadthItemSelectedStr)
                        {
                            case"m":
                                breadth=breadth*1;
                                break;
                            case"mm":
                                breadth=breadth/1000.0;
                                break;
                            case"cm":
                                breadth=breadth/100.0;
                                break;
                            case"dm":
                                breadth=breadth/10.0;
                                break;
                            case"inch":
                            case"inch (1/n)":
                                breadth=breadth*254/10000.0;
                                break;
                            case"ft":
                            case"ft in":
                                breadth=breadth*0.3048;
                                break;
                            case"yd":
                                breadth=breadth*0.9144;
                                break;
                            case"fathom":
                                breadth=breadth*1.8288;
                                break;
                            case"mile":
                                breadth=breadth*1609.344;
                                break;
                            case"km":
                                breadth=breadth*1000;
                                break;
                            case"NM (nautical)":
                                breadth=breadth*1852;
                                break;
                            case"chain":
                                breadth=breadth*20.1168;
                                break;
                            case"link":
                                breadth=breadth*0.201168;
                                break;
                            case"mil":
                                breadth=breadth*0.0000254;
                                break;
                            case"μm":
                                breadth=breadth/1000000.0;
                                break;
                            default:
                                breadth=0;
                        }
                        // With those two values, 200 m * 1.2 m = 240 m².
                        area=length*breadth;
                        areaAnswerStr=String.valueOf(area);
                        Intent intent=new Intent(LBDistemper.this,DistemperResult.class);
                        intent.putExtra("rtt",ratioItemSelectedStr);
                        // This mode sends its own tag, "wallpainting", unlike the "pass" sent by
                        // distemper and whitewash, though all three go to DistemperResult.
                        intent.putExtra("icheck","wallpainting");
                        intent.putExtra("Rates","Rat");
                        intent.putExtra("Value",areaAnswerStr);
                        // The result screen gets the same four keys as in the other
                        // DistemperResult modes. Only the "icheck" and "rtt" values change.
                        startActivity(intent);


                    }
                }
            });

        }
        else if(incomingName.equals("tiles"))
        {
            // Tiles mode is the first to target ResultTiles. Its labels begin with numeric codes,
            // and those travel as plain text inside "rtt".
            titleText.setText("[ Tiles ]");
            // The codes are never parsed here. The whole label, spaces and brackets included, is
            // sent as it stands.
            String[] materials = new String[]{"11.26 KOTA(20mm)", "11.27 KOTA(12mm)","11.37A Ceramic(12mm)", "11.39 Ceramic size more"};
            ArrayAdapter<String> materialAdapter = new ArrayAdapter<String>(this, R.layout.color_spinner, materials);
            ratioSpinner.setAdapter(materialAdapter);
            // Each click builds a new Intent from the current selections, so changing the tile
            // type and pressing again sends the new label.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TextUtils.isEmpty(lengthInput.getText().toString()) || TextUtils.isEmpty(breadthInput.getText().toString()))
                    {
                        Toast.makeText(LBDistemper.this,"Some Field is Empty",Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        String lengthItemSelectedStr=lengthSpinner.getSelectedItem().toString();
                        String breadthItemSelectedStr=breadthSpinner.getSelectedItem().toString();
                        // The chosen tile label is read here and goes out as "rtt".
                        String ratioItemSelectedStr=ratioSpinner.getSelectedItem().toString();
                        double length,breadth;
                        try {
                            length =Double.parseDouble(lengthInput.getText().toString());
                            breadth=Double.parseDouble(breadthInput.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(LBDistemper.this,"Invalid Number",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        double area;
                        String areaAnswerStr;

                        // For example, 3 with "chain" gives 3 * 20.1168 = 60.3504 m.
                        switch (lengthItemSelectedStr)
                        {
                            case"m":
                                length=length*1;
                                break;
                            case"mm":
                                length=length/1000.0;
                                break;
                            case"cm":
                                length=length/100.0;
                                break;
                            case"dm":
                                length=length/10.0;
                                break;
                            case"inch":
                            case"inch (1/n)":
                                length=length*254/10000.0;
                                break;
                            case"ft":
                            case"ft in":
                                length=length*0.3048;
                                break;
                            case"yd":
                                length=length*0.9144;
                                break;
                            case"fathom":
                                length=length*1.8288;
                                break;
                            case"mile":
                                length=length*1609.344;
                                break;
                            case"km":
                                length=length*1000;
                                break;
                            case"NM (nautical)":
                                length=length*1852;
                                break;
                            // A chain is 66 ft: 66 * 0.3048 = 20.1168 m.
                            case"chain":
                                length=length*20.1168;
                                break;
                            // A link is one hundredth of a chain, so 20.1168 / 100 = 0.201168 m.
                            case"link":
                                length=length*0.201168;
                                break;
                            case"mil":
                                length=length*0.0000254;
                                break;
                            case"μm":
                                length=length/1000000.0;
                                break;
                            default:
                                length=0;
                        }
                        // For example, 4 with "inch" gives 0.1016 m, using the same 254 / 10000
                        // factor as for length.
                        switch (breadthItemSelectedStr)
                        {
                            case"m":
                                breadth=breadth*1;
                                break;
                            case"mm":
                                breadth=breadth/1000.0;
                                break;
                            case"cm":
                                breadth=breadth/100.0;
                                break;
                            case"dm":
                                breadth=breadth/10.0;
                                break;
                            case"inch":
                            case"inch (1/n)":
                                breadth=breadth*254/10000.0;
                                break;
                            case"ft":
                            case"ft in":
                                breadth=breadth*0.3048;
                                break;
                            case"yd":
                                breadth=breadth*0.9144;
                                break;
                            case"fathom":
                                breadth=breadth*1.8288;
                                break;
                            case"mile":
                                breadth=breadth*1609.344;
                                break;
                            case"km":
                                breadth=breadth*1000;
                                break;
                            case"NM (nautical)":
                                breadth=breadth*1852;
                                break;
                            case"chain":
                                breadth=breadth*20.1168;
                                break;
                            case"link":
                                breadth=breadth*0.201168;
                                break;
                            case"mil":
                                breadth=breadth*0.0000254;
                                break;
                            case"μm":
                                breadth=breadth/1000000.0;
                                break;
                            default:
                                breadth=0;
                        }
                        // With those values, 60.3504 m * 0.1016 m = 6.13160064 m².
                        area=length*breadth;
                        areaAnswerStr=String.valueOf(area);
                        // The tiles, marbles and vitrified modes all open ResultTiles, with the
                        // same four extra keys used for DistemperResult.
                        Intent intent=new Intent(LBDistemper.this,ResultTiles.class);
                        intent.putExtra("rtt",ratioItemSelectedStr);
                        // "tiles" is one of three tags sent to ResultTiles. Together with "rtt",
                        // it tells that screen which mode the area came from.
                        intent.putExtra("icheck","tiles");
                        intent.putExtra("Rates","Rat");
                        intent.putExtra("Value",areaAnswerStr);
                        startActivity(intent);


                    }
                }
            });

        }
        else if(incomingName.equals("marbles"))
        {
            // Marbles mode offers six labels, all sent to ResultTiles with "icheck" = "marbles".
            titleText.setText("[ Marbles ]");
            // Each label differs only in its numeric code, so the exact text selected is what
            // separates one marble choice from another in "rtt".
            String[] materials = new String[]{"11.23.1 Marble", "11.23.2 Marble","11.23.3 Marble", "11.23.4 Marble","11.23.5 Marble","11.23.6 Marble"};
            ArrayAdapter<String> materialAdapter = new ArrayAdapter<String>(this, R.layout.color_spinner, materials);
            ratioSpinner.setAdapter(materialAdapter);
            // Same click steps as the other modes. Only the tag and the target screen below belong
            // to this mode.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TextUtils.isEmpty(lengthInput.getText().toString()) || TextUtils.isEmpty(breadthInput.getText().toString()))
                    {
                        Toast.makeText(LBDistemper.this,"Some Field is Empty",Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        String lengthItemSelectedStr=lengthSpinner.getSelectedItem().toString();
                        String breadthItemSelectedStr=breadthSpinner.getSelectedItem().toString();
                        // The chosen marble label is read now and sent unchanged.
                        String ratioItemSelectedStr=ratioSpinner.getSelectedItem().toString();
                        double length,breadth;
                        try {
                            length =Double.parseDouble(lengthInput.getText().toString());
                            breadth=Double.parseDouble(breadthInput.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(LBDistemper.this,"Invalid Number",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        double area;
                        String areaAnswerStr;

                        // For example, 50 with "link" gives 50 * 0.201168 = 10.0584 m.
                        switch (lengthItemSelectedStr)
                        {
                            case"m":
                                length=length*1;
                                break;
                            case"mm":
                                length=length/1000.0;
                                break;
                            case"cm":
                                length=length/100.0;
                                break;
                            case"dm":
                                length=length/10.0;
                                break;
                            case"inch":
                            case"inch (1/n)":
                                length=length*254/10000.0;
                                break;
                            case"ft":
                            case"ft in":
                                length=length*0.3048;
                                break;
                            case"yd":
                                length=length*0.9144;
                                break;
                            case"fathom":
                                length=length*1.8288;
                                break;
                            case"mile":
                                length=length*1609.344;
                                break;
                            case"km":
                                length=length*1000;
                                break;
                            case"NM (nautical)":
                                length=length*1852;
                                break;
                            case"chain":
                                length=length*20.1168;
                                break;
                            case"link":
                                length=length*0.201168;
                                break;
                            // A mil is a thousandth of an inch: 0.0254 / 1000 = 0.0000254 m.
                            case"mil":
                                length=length*0.0000254;
                                break;
                            case"μm":
                                length=length/1000000.0;
                                break;
                            default:
                                length=0;
                        }
                        // For example, 4000 with "mil" gives 4000 * 0.0000254 = 0.1016 m, the same
                        // as 4 inch.
                        switch (breadthItemSelectedStr)
                        {
                            case"m":
                                breadth=breadth*1;
                                break;
                            case"mm":
                                breadth=breadth/1000.0;
                                break;
                            case"cm":
                                breadth=breadth/100.0;
                                break;
                            case"dm":
                                breadth=breadth/10.0;
                                break;
                            case"inch":
                            case"inch (1/n)":
                                breadth=breadth*254/10000.0;
                                break;
                            case"ft":
                            case"ft in":
                                breadth=breadth*0.3048;
                                break;
                            case"yd":
                                breadth=breadth*0.9144;
                                break;
                            case"fathom":
                                breadth=breadth*1.8288;
                                break;
                            case"mile":
                                breadth=breadth*1609.344;
                                break;
                            case"km":
                                breadth=breadth*1000;
                                break;
                            case"NM (nautical)":
                                breadth=breadth*1852;
                                break;
                            case"chain":
                                breadth=breadth*20.1168;
                                break;
                            case"link":
                                breadth=breadth*0.201168;
                                break;
                            case"mil":
                                breadth=breadth*0.0000254;
                                break;
                            case"μm":
                                breadth=breadth/1000000.0;
                                break;
                            default:
                                breadth=0;
                        }
                        // With those values, 10.0584 m * 0.1016 m = 1.02193344 m².
                        area=length*breadth;
                        areaAnswerStr=String.valueOf(area);
                        Intent intent=new Intent(LBDistemper.this,ResultTiles.class);
                        intent.putExtra("rtt",ratioItemSelectedStr);
                        // "marbles" is the tag that sets this mode's results apart from tiles and
                        // vitrified inside ResultTiles.
                        intent.putExtra("icheck","marbles");
                        intent.putExtra("Rates","Rat");
                        intent.putExtra("Value",areaAnswerStr);
                        startActivity(intent);


                    }
                }
            });

        }
        else if(incomingName.equals("vitrified"))
        {
            // Vitrified mode has two labels and sends to ResultTiles with "icheck" = "vitrified".
            // It is the last equals check, so any other "clen" value gets no listener.
            titleText.setText("[ Vitrified ]");
            // Both labels are sent as typed here, numeric prefix and all.
            String[] materials = new String[]{"11.46.1 Skirting riser 5000", "11.41.1 20mm laid floor"};
            ArrayAdapter<String> materialAdapter = new ArrayAdapter<String>(this, R.layout.color_spinner, materials);
            ratioSpinner.setAdapter(materialAdapter);
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TextUtils.isEmpty(lengthInput.getText().toString()) || TextUtils.isEmpty(breadthInput.getText().toString()))
                    {
                        Toast.makeText(LBDistemper.this,"Some Field is Empty",Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        String lengthItemSelectedStr=lengthSpinner.getSelectedItem().toString();
                        String breadthItemSelectedStr=breadthSpinner.getSelectedItem().toString();
                        // The selected vitrified label is read for "rtt" before the numbers are
                        // parsed.
                        String ratioItemSelectedStr=ratioSpinner.getSelectedItem().toString();
                        double length,breadth;
                        try {
                            length =Double.parseDouble(lengthInput.getText().toString());
                            breadth=Double.parseDouble(breadthInput.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(LBDistemper.this,"Invalid Number",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        double area;
                        String areaAnswerStr;

                        // For example, 35 with "dm" gives 35 / 10.0 = 3.5 m.
                        switch (lengthItemSelectedStr)
                        {
                            case"m":
                                length=length*1;
                                break;
                            case"mm":
                                length=length/1000.0;
                                break;
                            case"cm":
                                length=length/100.0;
                                break;
                            case"dm":
                                length=length/10.0;
                                break;
                            case"inch":
                            case"inch (1/n)":
                                length=length*254/10000.0;
                                break;
                            case"ft":
                            case"ft in":
                                length=length*0.3048;
                                break;
                            case"yd":
                                length=length*0.9144;
                                break;
                            case"fathom":
                                length=length*1.8288;
                                break;
                            case"mile":
                                length=length*1609.344;
                                break;
                            case"km":
                                length=length*1000;
                                break;
                            case"NM (nautical)":
                                length=length*1852;
                                break;
                            case"chain":
                                length=length*20.1168;
                                break;
                            case"link":
                                length=length*0.201168;
                                break;
                            case"mil":
                                length=length*0.0000254;
                                break;
                            // One micrometre is a millionth of a metre, hence the division by
                            // 1000000.0.
                            case"μm":
                                length=length/1000000.0;
                                break;
                            default:
                                length=0;
                        }
                        // For example, 1500000 with "μm" gives 1.5 m. The case string and the
                        // units entry must use the same μ character, or the label falls to the
                        // default branch and becomes 0.
                        switch (breadthItemSelectedStr)
                        {
                            case"m":
                                breadth=breadth*1;
                                break;
                            case"mm":
                                breadth=breadth/1000.0;
                                break;
                            case"cm":
                                breadth=breadth/100.0;
                                break;
                            case"dm":
                                breadth=breadth/10.0;
                                break;
                            case"inch":
                            case"inch (1/n)":
                                breadth=breadth*254/10000.0;
                                break;
                            case"ft":
                            case"ft in":
                                breadth=breadth*0.3048;
                                break;
                            case"yd":
                                breadth=breadth*0.9144;
                                break;
                            case"fathom":
                                breadth=breadth*1.8288;
                                break;
                            case"mile":
                                breadth=breadth*1609.344;
                                break;
                            case"km":
                                breadth=breadth*1000;
                                break;
                            case"NM (nautical)":
                                breadth=breadth*1852;
                                break;
                            case"chain":
                                breadth=breadth*20.1168;
                                break;
                            case"link":
                                breadth=breadth*0.201168;
                                break;
                            case"mil":
                                breadth=breadth*0.0000254;
                                break;
                            case"μm":
                                breadth=breadth/1000000.0;
                                break;
                            default:
                                breadth=0;
                        }
                        // With those values, 3.5 m * 1.5 m = 5.25 m².
                        area=length*breadth;
                        areaAnswerStr=String.valueOf(area);
                        Intent intent=new Intent(LBDistemper.this,ResultTiles.class);
                        intent.putExtra("rtt",ratioItemSelectedStr);
                        // The last tag sent to ResultTiles. Together the three tile-family tags
                        // and "rtt" carry the full choice made on this screen.
                        intent.putExtra("icheck","vitrified");
                        intent.putExtra("Rates","Rat");
                        intent.putExtra("Value",areaAnswerStr);
                        // The Intent is built fresh on every click, so each launch carries the
                        // units, material and area as they were when the button was pressed.
                        startActivity(intent);


                    }
                }
            });

        }



    }
}
