/*
 * Shows one form of up to thirteen rate rows, fits it to the work item named by the incoming
 * "classcheck" extra, and on Proceed sends the typed rates to the result screen for that item.
 * onCreate binds every row title, unit label and rate input by id. A single if–else chain then
 * runs one branch, which retitles the rows, hides the label, unit and input of each unused row,
 * and installs the Proceed listener. That listener rejects any empty visible rate, then uses
 * ratesAreNumbers to reject text that Double.parseDouble cannot read. Only then does it build an
 * Intent carrying the rates as dam1, dam2… strings, plus extras copied from the incoming Intent.
 * The thirteen row fields are the only shared state, and the listener reads them at tap time.
 */
package com.zentavik.pocketquantitycalculator;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A single activity serves every work item. The layout always has thirteen rows, and the branches
 * differ only in how many rows stay visible, what the rows are called and where the rates are
 * sent. All behaviour is set up once in onCreate, and no other lifecycle method is overridden
 * here.
 */
public class Rates extends AppCompatActivity
{
    /**
     * The thirteen rate inputs. rateInputN always becomes extra "damN" in every branch, so the row
     * number is the key the result screen sees. Their text is read only inside the click
     * listeners, so whatever the user typed last is what gets validated and sent.
     */
    EditText rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6, rateInput7, rateInput8, rateInput9, rateInput10, rateInput11, rateInput12, rateInput13;
    /**
     * Row titles, one per input with the same number. Each branch either gives a title with
     * setText or hides the row, so a row's layout text shows only where a branch leaves the title
     * untouched and visible.
     */
    TextView itemLabel1, itemLabel2, itemLabel3, itemLabel4, itemLabel5, itemLabel6, itemLabel7, itemLabel8, itemLabel9, itemLabel10, itemLabel11, itemLabel12, itemLabel13;
    /**
     * Unit captions beside each rate, paired by number with itemLabelN and rateInputN. Each branch
     * hides the unit of every row whose input it hides, which keeps each row's title, unit and
     * input consistent.
     */
    TextView unitLabel1, unitLabel2, unitLabel3, unitLabel4, unitLabel5, unitLabel6, unitLabel7, unitLabel8, unitLabel9, unitLabel10, unitLabel11, unitLabel12, unitLabel13;
    /**
     * The Proceed button. Exactly one branch runs per onCreate, so it gets at most one click
     * listener. If no branch matches, it has none and tapping it does nothing.
     */
    Button proceedButton;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The super call must come first so the AppCompat base class can set up the window before
        // this activity inflates its own layout.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below. Called earlier, those lookups
        // would find no views, and every later setText or setVisibility would fail.
        setContentView(R.layout.activity_rates);

        // Row titles come from ids rates1 to rates13, in the same order as the fields, so
        // itemLabelN always maps to id ratesN.
        itemLabel1=findViewById(R.id.rates1);
        itemLabel2=findViewById(R.id.rates2);
        itemLabel3=findViewById(R.id.rates3);
        itemLabel4=findViewById(R.id.rates4);
        itemLabel5=findViewById(R.id.rates5);
        itemLabel6=findViewById(R.id.rates6);
        itemLabel7=findViewById(R.id.rates7);
        itemLabel8=findViewById(R.id.rates8);
        itemLabel9=findViewById(R.id.rates9);
        itemLabel10=findViewById(R.id.rates10);
        itemLabel11=findViewById(R.id.rates11);
        itemLabel12=findViewById(R.id.rates12);
        itemLabel13=findViewById(R.id.rates13);

        // Unit captions come from ids daam1 to daam13. The id number matches the field number,
        // which keeps each caption on the same row as its title.
        unitLabel1=findViewById(R.id.daam1);
        unitLabel2=findViewById(R.id.daam2);
        unitLabel3=findViewById(R.id.daam3);
        unitLabel4=findViewById(R.id.daam4);
        unitLabel5=findViewById(R.id.daam5);
        unitLabel6=findViewById(R.id.daam6);
        unitLabel7=findViewById(R.id.daam7);
        unitLabel8=findViewById(R.id.daam8);
        unitLabel9=findViewById(R.id.daam9);
        unitLabel10=findViewById(R.id.daam10);
        unitLabel11=findViewById(R.id.daam11);
        unitLabel12=findViewById(R.id.daam12);
        unitLabel13=findViewById(R.id.daam13);

        // Rate inputs come from ids ratess1 to ratess13, again numbered alike, so rateInputN's
        // text later travels as extra damN.
        rateInput1=findViewById(R.id.ratess1);
        rateInput2=findViewById(R.id.ratess2);
        rateInput3=findViewById(R.id.ratess3);
        rateInput4=findViewById(R.id.ratess4);
        rateInput5=findViewById(R.id.ratess5);
        rateInput6=findViewById(R.id.ratess6);
        rateInput7=findViewById(R.id.ratess7);
        rateInput8=findViewById(R.id.ratess8);
        rateInput9=findViewById(R.id.ratess9);
        rateInput10=findViewById(R.id.ratess10);
        rateInput11=findViewById(R.id.ratess11);
        rateInput12=findViewById(R.id.ratess12);
        rateInput13=findViewById(R.id.ratess13);

        // The only button this class binds; each branch attaches its own listener to it.
        proceedButton=findViewById(R.id.proceed);


        // The Intent that started this screen. Its extras decide the branch and are copied
        // unchanged into the next Intent, so this screen passes along the earlier screens' data
        // without reading most of it.
        Intent checkIntent =getIntent();
        // The launcher must supply "classcheck". The next line calls equals on it directly, so a
        // missing extra leaves it null and onCreate stops there with a NullPointerException before
        // any listener is set.
        String iCkeck =checkIntent.getStringExtra("classcheck");
        // Branches are matched by exact, case-sensitive String.equals in order. "Concrete" would
        // match nothing, leaving all thirteen rows as the layout has them and Proceed without a
        // listener. Concrete is one of two branches that use twelve rows.
        if(iCkeck.equals("concrete"))
        {
            itemLabel1.setText("Cement");
            itemLabel2.setText("Sand");
            itemLabel3.setText("Aggregate");
            itemLabel4.setText("Carriage of Cement");
            itemLabel5.setText("Carriage of Sand");
            itemLabel6.setText("Carriage of Aggregate");
            itemLabel7.setText("Mason");
            itemLabel8.setText("Beldar");
            itemLabel9.setText("Bhishti");
            itemLabel10.setText("Hire Charges of ConcreteMixer");
            itemLabel11.setText("Vibrator(Needle Type)");
            itemLabel12.setText("Sundries");
            // INVISIBLE hides the title but keeps its space in the layout. Rows hidden with GONE,
            // like unitLabel13 below, also give up their space.
            itemLabel13.setVisibility(View.INVISIBLE);

            // Units are shown as captions only and are never sent on. Rows 1–6 are materials and
            // their carriage, priced per bag, cubic metre or kilogram; rows 7–12 are priced per
            // day.
            unitLabel1.setText("Bags");
            unitLabel2.setText("Cum");
            unitLabel3.setText("Cum");
            unitLabel4.setText("Kg");
            unitLabel5.setText("Cum");
            unitLabel6.setText("Cum");
            unitLabel7.setText("Day");
            unitLabel8.setText("Day");
            unitLabel9.setText("Day");
            unitLabel10.setText("Day");
            unitLabel11.setText("Day");
            unitLabel12.setText("Day");
            unitLabel13.setVisibility(View.GONE);

            // With rateInput13 gone, twelve inputs stay on screen, the same count the listener
            // below validates and sends.
            rateInput13.setVisibility(View.GONE);

            // The listener is an anonymous class that reads the outer fields at tap time. Editing
            // a rate after a failed tap and tapping again re-runs both checks on the new text.
            proceedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TextUtils.isEmpty rejects zero-length text, then ratesAreNumbers refuses a
                    // lone "." or any other entry the receiving screen could not parse. Both checks
                    // cover exactly the twelve visible rows. Row 13 is hidden in this branch and is
                    // neither checked nor sent.
                    if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString()) || TextUtils.isEmpty(rateInput7.getText().toString()) || TextUtils.isEmpty(rateInput8.getText().toString()) || TextUtils.isEmpty(rateInput9.getText().toString()) || TextUtils.isEmpty(rateInput10.getText().toString()) || TextUtils.isEmpty(rateInput11.getText().toString()) || TextUtils.isEmpty(rateInput12.getText().toString())) {
                        // Only a toast is shown; no Intent is built and the entered values stay in
                        // place. For example, Cement 380 with Sand blank stops at rateInput2, and
                        // rows 3–12 are not even looked at because || stops early.
                        Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                    } else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6, rateInput7, rateInput8, rateInput9, rateInput10, rateInput11, rateInput12)) {
                        // ConcResult receives twelve rates. The Intent is built only after both
                        // checks pass, so ConcResult never gets an empty or unparseable damN from
                        // this path.
                        Intent concIntent = new Intent(Rates.this, ConcResult.class);
                        // Every branch sends "Rates" with the same constant value "Rate" to its
                        // result screen.
                        concIntent.putExtra("Rates", "Rate");
                        // The raw text goes out, not the parsed double. If the user types "1e3",
                        // ratesAreNumbers accepts it as 1000.0, but dam1 still arrives as the
                        // three characters "1e3" and the next screen must parse it again.
                        concIntent.putExtra("dam1",rateInput1.getText().toString());
                        concIntent.putExtra("dam2",rateInput2.getText().toString());
                        concIntent.putExtra("dam3",rateInput3.getText().toString());
                        concIntent.putExtra("dam4",rateInput4.getText().toString());
                        concIntent.putExtra("dam5",rateInput5.getText().toString());
                        concIntent.putExtra("dam6",rateInput6.getText().toString());
                        concIntent.putExtra("dam7",rateInput7.getText().toString());
                        concIntent.putExtra("dam8",rateInput8.getText().toString());
                        concIntent.putExtra("dam9",rateInput9.getText().toString());
                        concIntent.putExtra("dam10",rateInput10.getText().toString());
                        concIntent.putExtra("dam11",rateInput11.getText().toString());
                        concIntent.putExtra("dam12",rateInput12.getText().toString());

                        // These seven extras are copied from the incoming Intent without being
                        // read here. getStringExtra gives null for any key the caller left out,
                        // and that null is put into the new Intent under the same key.
                        concIntent.putExtra("Value",getIntent().getStringExtra("Value"));
                        concIntent.putExtra("ct",getIntent().getStringExtra("ct"));
                        concIntent.putExtra("sd",getIntent().getStringExtra("sd"));
                        concIntent.putExtra("ae",getIntent().getStringExtra("ae"));
                        concIntent.putExtra("cof",getIntent().getStringExtra("cof"));
                        concIntent.putExtra("naam",getIntent().getStringExtra("naam"));
                        concIntent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                        // The new screen is pushed on top without finishing this one. Back
                        // therefore returns here with the typed rates still in their fields.
                        startActivity(concIntent);
                    }
                }
            });

        }
            else if(iCkeck.equals("Distemper NEW"))
            {
                // Distemper NEW uses eight rows, from Primer down to Brushes, and rows 9–13 are
                // hidden below.
                itemLabel1.setText("Primer");
                itemLabel2.setText("Putty,glue etc");
                itemLabel3.setText("Dry Distemper");
                itemLabel4.setText("Carriage");
                itemLabel5.setText("Painter");
                itemLabel6.setText("Coolie");
                itemLabel7.setText("Sundries");
                itemLabel8.setText("Brushes,Sand Paper etc");
                // Each unused row hides its title, unit and input together. Hiding only the input
                // would leave a title with nowhere to type its rate.
                itemLabel9.setVisibility(View.GONE);
                itemLabel10.setVisibility(View.GONE);
                itemLabel11.setVisibility(View.GONE);
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                // Rows 2, 4, 7 and 8 are lump-sum ("L.S") items, rows 5 and 6 are daily labour and
                // rows 1 and 3 are per litre and per kilogram.
                unitLabel1.setText("Litre");
                unitLabel2.setText("L.S");
                unitLabel3.setText("KG");
                unitLabel4.setText("L.S");
                unitLabel5.setText("Day");
                unitLabel6.setText("Day");
                unitLabel7.setText("L.S");
                unitLabel8.setText("L.S");
                unitLabel9.setVisibility(View.GONE);
                unitLabel10.setVisibility(View.GONE);
                unitLabel11.setVisibility(View.GONE);
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                // Inputs 9–13 are gone, so the eight visible inputs match the eight titled rows.
                rateInput9.setVisibility(View.GONE);
                rateInput10.setVisibility(View.GONE);
                rateInput11.setVisibility(View.GONE);
                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);

                // This listener replaces nothing; it is the only one the button gets for this
                // item.
                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All eight visible rates must be non-empty. A value of only spaces passes
                        // this test but then fails in ratesAreNumbers, because parseDouble trims
                        // it to an empty string.
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString()) || TextUtils.isEmpty(rateInput7.getText().toString()) || TextUtils.isEmpty(rateInput8.getText().toString())) {
                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        } else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6, rateInput7, rateInput8)) {
                            // Distemper, whitewash, primer, putty, steel and paint items all go to
                            // DistemperResult. The number of damN keys they send ranges from five
                            // to eight.
                            Intent distemperIntent = new Intent(Rates.this, DistemperResult.class);
                            distemperIntent.putExtra("Rates", "Rate");
                            distemperIntent.putExtra("dam1", rateInput1.getText().toString());
                            distemperIntent.putExtra("dam2", rateInput2.getText().toString());
                            distemperIntent.putExtra("dam3", rateInput3.getText().toString());
                            distemperIntent.putExtra("dam4", rateInput4.getText().toString());
                            distemperIntent.putExtra("dam5", rateInput5.getText().toString());
                            distemperIntent.putExtra("dam6", rateInput6.getText().toString());
                            distemperIntent.putExtra("dam7", rateInput7.getText().toString());
                            distemperIntent.putExtra("dam8", rateInput8.getText().toString());

                            // These branches forward "icheck", a different key from the
                            // "classcheck" used for branching, so classcheck itself never reaches
                            // DistemperResult.
                            distemperIntent.putExtra("Value", getIntent().getStringExtra("Value"));
                            distemperIntent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                            distemperIntent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                            startActivity(distemperIntent);
                        }
                    }
                });

            }
             else if(iCkeck.equals("Distemper OLD"))
             {
                 // Distemper OLD keeps six rows. Rows 7 and 8 are hidden before rows 1–6 are
                 // titled, but each call touches a different view, so the order of these calls has
                 // no effect.
                 itemLabel7.setVisibility(View.GONE);
                 itemLabel8.setVisibility(View.GONE);
                 itemLabel1.setText("Dry Distemper");
                 itemLabel2.setText("Carriage");
                 itemLabel3.setText("Painter");
                 itemLabel4.setText("Coolie");
                 itemLabel5.setText("Sundries");
                 itemLabel6.setText("Brushes,Sand Paper etc");
                 itemLabel9.setVisibility(View.GONE);
                 itemLabel10.setVisibility(View.GONE);
                 itemLabel11.setVisibility(View.GONE);
                 itemLabel12.setVisibility(View.GONE);
                 itemLabel13.setVisibility(View.GONE);

                 unitLabel7.setVisibility(View.GONE);
                 unitLabel8.setVisibility(View.GONE);
                 // Row 1 is per kilogram, rows 2, 5 and 6 are lump sums and rows 3 and 4 are per
                 // day.
                 unitLabel1.setText("KG");
                 unitLabel2.setText("L.S");
                 unitLabel3.setText("Day");
                 unitLabel4.setText("Day");
                 unitLabel5.setText("L.S");
                 unitLabel6.setText("L.S");
                 unitLabel9.setVisibility(View.GONE);
                 unitLabel10.setVisibility(View.GONE);
                 unitLabel11.setVisibility(View.GONE);
                 unitLabel12.setVisibility(View.GONE);
                 unitLabel13.setVisibility(View.GONE);

                 // Inputs 7–13 are gone, leaving six, matching the six rows checked and sent
                 // below.
                 rateInput7.setVisibility(View.GONE);
                 rateInput8.setVisibility(View.GONE);
                 rateInput9.setVisibility(View.GONE);
                 rateInput10.setVisibility(View.GONE);
                 rateInput11.setVisibility(View.GONE);
                 rateInput12.setVisibility(View.GONE);
                 rateInput13.setVisibility(View.GONE);


                 proceedButton.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         // Six rates are required here. For example, "12.5" in every row passes
                         // both checks, while "12,5" is not empty but makes parseDouble throw, so
                         // "Invalid Number" appears.
                         if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString())) {
                             Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                         }
                         else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6)) {
                             // The six rates go out as dam1 to dam6. No dam7 or dam8 key is put in
                             // this Intent at all.
                             Intent distemperIntent = new Intent(Rates.this, DistemperResult.class);
                             distemperIntent.putExtra("Rates", "Rate");
                             distemperIntent.putExtra("dam1", rateInput1.getText().toString());
                             distemperIntent.putExtra("dam2", rateInput2.getText().toString());
                             distemperIntent.putExtra("dam3", rateInput3.getText().toString());
                             distemperIntent.putExtra("dam4", rateInput4.getText().toString());
                             distemperIntent.putExtra("dam5", rateInput5.getText().toString());
                             distemperIntent.putExtra("dam6", rateInput6.getText().toString());


                             // As in the other DistemperResult branches, only Value, icheck and
                             // rtt are forwarded from the incoming Intent.
                             distemperIntent.putExtra("Value", getIntent().getStringExtra("Value"));
                             distemperIntent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                             distemperIntent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                             startActivity(distemperIntent);
                         }
                     }

                 });
             }
             else if(iCkeck.equals("WhiteWash OLD"))
             {
                 // WhiteWash OLD has the same six-row shape and units as Distemper OLD, but
                 // different titles: lime, its carriage, labour, sundries and gum.
                 itemLabel7.setVisibility(View.GONE);
                 itemLabel8.setVisibility(View.GONE);
                 itemLabel1.setText("Dehradun WhiteLine");
                 itemLabel2.setText("Carriage of Lime");
                 itemLabel3.setText("White Washer");
                 itemLabel4.setText("Coolie");
                 itemLabel5.setText("Sundries,Ladders etc");
                 itemLabel6.setText("Indigo Gum etc");
                 itemLabel9.setVisibility(View.GONE);
                 itemLabel10.setVisibility(View.GONE);
                 itemLabel11.setVisibility(View.GONE);
                 itemLabel12.setVisibility(View.GONE);
                 itemLabel13.setVisibility(View.GONE);

                 unitLabel7.setVisibility(View.GONE);
                 unitLabel8.setVisibility(View.GONE);
                 // Units repeat the Distemper OLD pattern: kilogram, lump sum, two daily rows,
                 // then two lump sums.
                 unitLabel1.setText("KG");
                 unitLabel2.setText("L.S");
                 unitLabel3.setText("Day");
                 unitLabel4.setText("Day");
                 unitLabel5.setText("L.S");
                 unitLabel6.setText("L.S");
                 unitLabel9.setVisibility(View.GONE);
                 unitLabel10.setVisibility(View.GONE);
                 unitLabel11.setVisibility(View.GONE);
                 unitLabel12.setVisibility(View.GONE);
                 unitLabel13.setVisibility(View.GONE);

                 rateInput7.setVisibility(View.GONE);
                 rateInput8.setVisibility(View.GONE);
                 rateInput9.setVisibility(View.GONE);
                 rateInput10.setVisibility(View.GONE);
                 rateInput11.setVisibility(View.GONE);
                 rateInput12.setVisibility(View.GONE);
                 rateInput13.setVisibility(View.GONE);


                 proceedButton.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         // The same six-field empty check as the other six-row branches, so a
                         // missing seventh row is never looked at.
                         if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString())) {
                             Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                         }
                         else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6)) {
                             // The local is named distemperIntent, but the target is the same
                             // DistemperResult screen and the same keys are sent.
                             Intent distemperIntent = new Intent(Rates.this, DistemperResult.class);
                             distemperIntent.putExtra("Rates", "Rate");
                             distemperIntent.putExtra("dam1",rateInput1.getText().toString());
                             distemperIntent.putExtra("dam2",rateInput2.getText().toString());
                             distemperIntent.putExtra("dam3",rateInput3.getText().toString());
                             distemperIntent.putExtra("dam4",rateInput4.getText().toString());
                             distemperIntent.putExtra("dam5",rateInput5.getText().toString());
                             distemperIntent.putExtra("dam6",rateInput6.getText().toString());


                             distemperIntent.putExtra("Value",getIntent().getStringExtra("Value"));
                             distemperIntent.putExtra("icheck",getIntent().getStringExtra("icheck"));
                             distemperIntent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                             startActivity(distemperIntent);
                         }
                     }

                 });
             }
            else if(iCkeck.equals("WhiteWash NEW"))
            {
                // WhiteWash NEW makes exactly the same calls as WhiteWash OLD. The Intent it
                // builds differs only in the forwarded Value, icheck and rtt, so those extras are
                // all the next screen has to tell the two apart.
                itemLabel7.setVisibility(View.GONE);
                itemLabel8.setVisibility(View.GONE);
                itemLabel1.setText("Dehradun WhiteLine");
                itemLabel2.setText("Carriage of Lime");
                itemLabel3.setText("White Washer");
                itemLabel4.setText("Coolie");
                itemLabel5.setText("Sundries,Ladders etc");
                itemLabel6.setText("Indigo Gum etc");
                itemLabel9.setVisibility(View.GONE);
                itemLabel10.setVisibility(View.GONE);
                itemLabel11.setVisibility(View.GONE);
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                unitLabel7.setVisibility(View.GONE);
                unitLabel8.setVisibility(View.GONE);
                unitLabel1.setText("KG");
                unitLabel2.setText("L.S");
                unitLabel3.setText("Day");
                unitLabel4.setText("Day");
                unitLabel5.setText("L.S");
                unitLabel6.setText("L.S");
                unitLabel9.setVisibility(View.GONE);
                unitLabel10.setVisibility(View.GONE);
                unitLabel11.setVisibility(View.GONE);
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                rateInput7.setVisibility(View.GONE);
                rateInput8.setVisibility(View.GONE);
                rateInput9.setVisibility(View.GONE);
                rateInput10.setVisibility(View.GONE);
                rateInput11.setVisibility(View.GONE);
                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);


                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString())) {
                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6)) {
                            // Same destination, keys and row count as WhiteWash OLD: dam1 to dam6
                            // with the six visible rates.
                            Intent whitwashnewIntent = new Intent(Rates.this, DistemperResult.class);
                            whitwashnewIntent.putExtra("Rates", "Rate");
                            whitwashnewIntent.putExtra("dam1",rateInput1.getText().toString());
                            whitwashnewIntent.putExtra("dam2",rateInput2.getText().toString());
                            whitwashnewIntent.putExtra("dam3",rateInput3.getText().toString());
                            whitwashnewIntent.putExtra("dam4",rateInput4.getText().toString());
                            whitwashnewIntent.putExtra("dam5",rateInput5.getText().toString());
                            whitwashnewIntent.putExtra("dam6",rateInput6.getText().toString());


                            whitwashnewIntent.putExtra("Value",getIntent().getStringExtra("Value"));
                            whitwashnewIntent.putExtra("icheck",getIntent().getStringExtra("icheck"));
                            whitwashnewIntent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                            startActivity(whitwashnewIntent);
                        }
                    }

                });
            }
            else if(iCkeck.equals("primer"))
            {
                // Primer uses seven rows. Row 8 is hidden between the setText calls, and rows 9–13
                // below, so rows 1–7 stay visible without a gap.
                itemLabel1.setText("Pink Primer(for wood)");
                itemLabel2.setText("Putty");
                itemLabel8.setVisibility(View.GONE);
                itemLabel3.setText("Carriage");
                itemLabel4.setText("Painter");
                itemLabel5.setText("Coolie");
                itemLabel6.setText("Sundries");
                itemLabel7.setText("Brushes,Sand Paper etc");

                itemLabel9.setVisibility(View.GONE);
                itemLabel10.setVisibility(View.GONE);
                itemLabel11.setVisibility(View.GONE);
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                // Row 1 is per litre, rows 2, 3, 6 and 7 are lump sums and rows 4 and 5 are per
                // day.
                unitLabel1.setText("Litre");
                unitLabel2.setText("L.S");
                unitLabel8.setVisibility(View.GONE);
                unitLabel3.setText("L.S");
                unitLabel4.setText("Day");
                unitLabel5.setText("Day");
                unitLabel6.setText("L.S");
                unitLabel7.setText("L.S");
                unitLabel9.setVisibility(View.GONE);
                unitLabel10.setVisibility(View.GONE);
                unitLabel11.setVisibility(View.GONE);
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                 // Inputs 8–13 are gone, leaving seven, the count checked and sent by the listener
                 // below.
                 rateInput8.setVisibility(View.GONE);
                 rateInput9.setVisibility(View.GONE);
                 rateInput10.setVisibility(View.GONE);
                 rateInput11.setVisibility(View.GONE);
                 rateInput12.setVisibility(View.GONE);
                 rateInput13.setVisibility(View.GONE);


                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Seven fields are tested in row order, and the first empty one ends the
                        // check.
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString()) || TextUtils.isEmpty(rateInput7.getText().toString())) {
                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6, rateInput7)) {
                            // Seven rates go out as dam1 to dam7, together with the forwarded
                            // Value, icheck and rtt.
                            Intent primerIntent = new Intent(Rates.this, DistemperResult.class);
                            primerIntent.putExtra("Rates", "Rate");
                            primerIntent.putExtra("dam1",rateInput1.getText().toString());
                            primerIntent.putExtra("dam2",rateInput2.getText().toString());
                            primerIntent.putExtra("dam3",rateInput3.getText().toString());
                            primerIntent.putExtra("dam4",rateInput4.getText().toString());
                            primerIntent.putExtra("dam5",rateInput5.getText().toString());
                            primerIntent.putExtra("dam6",rateInput6.getText().toString());
                            primerIntent.putExtra("dam7",rateInput7.getText().toString());


                            primerIntent.putExtra("Value",getIntent().getStringExtra("Value"));
                            primerIntent.putExtra("icheck",getIntent().getStringExtra("icheck"));
                            primerIntent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                            startActivity(primerIntent);
                        }
                    }

                });
            }
            else if(iCkeck.equals("putty"))
            {
                // Putty keeps five rows. Row 6 is also hidden, so rows 6–13 are all gone even
                // though their hide calls are spread across this block.
                itemLabel7.setVisibility(View.GONE);
                itemLabel8.setVisibility(View.GONE);
                itemLabel9.setVisibility(View.GONE);
                itemLabel1.setText("Plaster of Paris(POP)");
                itemLabel2.setText("Carriage of POP");
                itemLabel3.setText("Mason 1st class");
                itemLabel4.setText("Beldars");
                itemLabel5.setText("Sundries&Scaffolding");
                itemLabel6.setVisibility(View.GONE);
                itemLabel10.setVisibility(View.GONE);
                itemLabel11.setVisibility(View.GONE);
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                unitLabel7.setVisibility(View.GONE);
                unitLabel8.setVisibility(View.GONE);
                unitLabel1.setText("KG");
                unitLabel2.setText("L.S");
                unitLabel3.setText("Day");
                unitLabel4.setText("Day");
                unitLabel5.setText("L.S");
                unitLabel6.setVisibility(View.GONE);
                unitLabel9.setVisibility(View.GONE);
                unitLabel10.setVisibility(View.GONE);
                unitLabel11.setVisibility(View.GONE);
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                // Inputs 6–13 are gone, leaving five, the count checked and sent below.
                rateInput6.setVisibility(View.GONE);
                rateInput7.setVisibility(View.GONE);
                rateInput8.setVisibility(View.GONE);
                rateInput9.setVisibility(View.GONE);
                rateInput10.setVisibility(View.GONE);
                rateInput11.setVisibility(View.GONE);
                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);


                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Five fields are required; rows 6 and beyond are ignored even if text was
                        // left in them.
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString())) {

                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5)) {
                            // Five rates go out as dam1 to dam5, plus Value, icheck and rtt.
                            Intent puttyIntent = new Intent(Rates.this, DistemperResult.class);
                            puttyIntent.putExtra("Rates", "Rate");
                            puttyIntent.putExtra("dam1",rateInput1.getText().toString());
                            puttyIntent.putExtra("dam2",rateInput2.getText().toString());
                            puttyIntent.putExtra("dam3",rateInput3.getText().toString());
                            puttyIntent.putExtra("dam4",rateInput4.getText().toString());
                            puttyIntent.putExtra("dam5",rateInput5.getText().toString());



                            puttyIntent.putExtra("Value",getIntent().getStringExtra("Value"));
                            puttyIntent.putExtra("icheck",getIntent().getStringExtra("icheck"));
                            puttyIntent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                            startActivity(puttyIntent);
                        }
                    }

                });
            }
            else if(iCkeck.equals("500D"))
            {
                // 500D uses six rows: bars, their carriage, two labour rows, sundries and cover
                // blocks.
                itemLabel7.setVisibility(View.GONE);
                itemLabel8.setVisibility(View.GONE);

                itemLabel1.setText("Twisted Steel/Deformed bars");
                itemLabel2.setText("Carriage of Steel");
                itemLabel3.setText("Blacksmith 1stClass");
                itemLabel4.setText("Beldar");
                itemLabel5.setText("Sundries&Binding wires");
                itemLabel6.setText("Cover blocks");

                itemLabel9.setVisibility(View.GONE);
                itemLabel10.setVisibility(View.GONE);
                itemLabel11.setVisibility(View.GONE);
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                // Row 1 is per quintal and row 2 per tonne, rows 3 and 4 are per day and rows 5
                // and 6 are lump sums.
                unitLabel1.setText("quintal");
                unitLabel2.setText("tonnes");
                unitLabel8.setVisibility(View.GONE);
                unitLabel3.setText("Day");
                unitLabel4.setText("Day");
                unitLabel5.setText("L.S");
                unitLabel6.setText("L.S");
                unitLabel7.setVisibility(View.GONE);
                unitLabel9.setVisibility(View.GONE);
                unitLabel10.setVisibility(View.GONE);
                unitLabel11.setVisibility(View.GONE);
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                rateInput7.setVisibility(View.GONE);
                rateInput8.setVisibility(View.GONE);
                rateInput9.setVisibility(View.GONE);
                rateInput10.setVisibility(View.GONE);
                rateInput11.setVisibility(View.GONE);
                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);



                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString())) {

                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6)) {
                            // Six rates go out as dam1 to dam6 to DistemperResult, the same shape
                            // the distemper and whitewash six-row items use.
                            Intent TMTIntent = new Intent(Rates.this, DistemperResult.class);
                            TMTIntent.putExtra("Rates", "Rate");
                            TMTIntent.putExtra("dam1",rateInput1.getText().toString());
                            TMTIntent.putExtra("dam2",rateInput2.getText().toString());
                            TMTIntent.putExtra("dam3",rateInput3.getText().toString());
                            TMTIntent.putExtra("dam4",rateInput4.getText().toString());
                            TMTIntent.putExtra("dam5",rateInput5.getText().toString());
                            TMTIntent.putExtra("dam6",rateInput6.getText().toString());



                            TMTIntent.putExtra("Value",getIntent().getStringExtra("Value"));
                            TMTIntent.putExtra("icheck",getIntent().getStringExtra("icheck"));
                            TMTIntent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                            startActivity(TMTIntent);
                        }
                    }

                });
            }
            else if(iCkeck.equals("Mild Steel"))
            {
                // Mild Steel makes exactly the same calls as 500D, with the same titles, units and
                // six rows.
                itemLabel7.setVisibility(View.GONE);
                itemLabel8.setVisibility(View.GONE);

                itemLabel1.setText("Twisted Steel/Deformed bars");
                itemLabel2.setText("Carriage of Steel");
                itemLabel3.setText("Blacksmith 1stClass");
                itemLabel4.setText("Beldar");
                itemLabel5.setText("Sundries&Binding wires");
                itemLabel6.setText("Cover blocks");

                itemLabel9.setVisibility(View.GONE);
                itemLabel10.setVisibility(View.GONE);
                itemLabel11.setVisibility(View.GONE);
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                unitLabel1.setText("quintal");
                unitLabel2.setText("tonnes");
                unitLabel8.setVisibility(View.GONE);
                unitLabel3.setText("Day");
                unitLabel4.setText("Day");
                unitLabel5.setText("L.S");
                unitLabel6.setText("L.S");
                unitLabel7.setVisibility(View.GONE);
                unitLabel9.setVisibility(View.GONE);
                unitLabel10.setVisibility(View.GONE);
                unitLabel11.setVisibility(View.GONE);
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                rateInput7.setVisibility(View.GONE);
                rateInput8.setVisibility(View.GONE);
                rateInput9.setVisibility(View.GONE);
                rateInput10.setVisibility(View.GONE);
                rateInput11.setVisibility(View.GONE);
                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);


                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString())) {

                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6)) {
                            // The Intent is built the same way as for 500D. Only the forwarded
                            // icheck, Value and rtt can tell the result screen which steel item it
                            // received.
                            Intent msintent = new Intent(Rates.this, DistemperResult.class);
                            msintent.putExtra("Rates", "Rate");
                            msintent.putExtra("dam1",rateInput1.getText().toString());
                            msintent.putExtra("dam2",rateInput2.getText().toString());
                            msintent.putExtra("dam3",rateInput3.getText().toString());
                            msintent.putExtra("dam4",rateInput4.getText().toString());
                            msintent.putExtra("dam5",rateInput5.getText().toString());
                            msintent.putExtra("dam6",rateInput6.getText().toString());



                            msintent.putExtra("Value",getIntent().getStringExtra("Value"));
                            msintent.putExtra("icheck",getIntent().getStringExtra("icheck"));
                            msintent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                            startActivity(msintent);
                        }
                    }

                });
            }
            else if(iCkeck.equals("Plastic Emulsion OLD"))
            {
                // Plastic Emulsion OLD uses seven rows, from the paint down to brushes. Row 8 is
                // hidden among the title calls and rows 9–13 afterwards.
                itemLabel3.setText("Carriage");
                itemLabel8.setVisibility(View.GONE);
                itemLabel1.setText("Plastic Emulsion Paint");
                itemLabel2.setText("Filling(Putty,holes)");
                itemLabel4.setText("Painter");
                itemLabel5.setText("Coolie");
                itemLabel6.setText("Sundries");
                itemLabel7.setText("Brushes,Sand Paper etc");

                itemLabel9.setVisibility(View.GONE);
                itemLabel10.setVisibility(View.GONE);
                itemLabel11.setVisibility(View.GONE);
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                // Row 7's unit is set first, but every unit call targets a different view, so the
                // result is the same as setting rows in order.
                unitLabel7.setText("L.S");
                unitLabel8.setVisibility(View.GONE);
                unitLabel1.setText("Litre");
                unitLabel2.setText("L.S");
                unitLabel3.setText("L.S");
                unitLabel4.setText("Day");
                unitLabel5.setText("Day");
                unitLabel6.setText("L.S");
                unitLabel9.setVisibility(View.GONE);
                unitLabel10.setVisibility(View.GONE);
                unitLabel11.setVisibility(View.GONE);
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                rateInput8.setVisibility(View.GONE);
                rateInput9.setVisibility(View.GONE);
                rateInput10.setVisibility(View.GONE);
                rateInput11.setVisibility(View.GONE);
                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);


                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString()) || TextUtils.isEmpty(rateInput7.getText().toString())) {

                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6, rateInput7)) {
                            // Seven rates go out as dam1 to dam7 with Value, icheck and rtt.
                            Intent pintent = new Intent(Rates.this, DistemperResult.class);
                            pintent.putExtra("Rates", "Rate");
                            pintent.putExtra("dam1",rateInput1.getText().toString());
                            pintent.putExtra("dam2",rateInput2.getText().toString());
                            pintent.putExtra("dam3",rateInput3.getText().toString());
                            pintent.putExtra("dam4",rateInput4.getText().toString());
                            pintent.putExtra("dam5",rateInput5.getText().toString());
                            pintent.putExtra("dam6",rateInput6.getText().toString());
                            pintent.putExtra("dam7",rateInput7.getText().toString());


                            pintent.putExtra("Value",getIntent().getStringExtra("Value"));
                            pintent.putExtra("icheck",getIntent().getStringExtra("icheck"));
                            pintent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                            startActivity(pintent);
                        }
                    }

                });
            }
            else if(iCkeck.equals("Synthetic Emulsion OLD"))
            {
                  // Synthetic Emulsion OLD has the same seven-row shape and units as Plastic
                  // Emulsion OLD; only row 1's title differs.
                  itemLabel3.setText("Carriage");
                 itemLabel8.setVisibility(View.GONE);
                  itemLabel1.setText("Synthetic Enamel Paint");
                 itemLabel2.setText("Filling(Putty,holes)");
                 itemLabel4.setText("Painter");
                  itemLabel5.setText("Coolie");
                  itemLabel6.setText("Sundries");
                  itemLabel7.setText("Brushes,Sand Paper etc");

                 itemLabel9.setVisibility(View.GONE);
                 itemLabel10.setVisibility(View.GONE);
                 itemLabel11.setVisibility(View.GONE);
                 itemLabel12.setVisibility(View.GONE);
                 itemLabel13.setVisibility(View.GONE);

                 unitLabel7.setText("L.S");
                 unitLabel8.setVisibility(View.GONE);
                 unitLabel1.setText("Litre");
                 unitLabel2.setText("L.S");
                 unitLabel3.setText("L.S");
                 unitLabel4.setText("Day");
                 unitLabel5.setText("Day");
                 unitLabel6.setText("L.S");
                 unitLabel9.setVisibility(View.GONE);
                 unitLabel10.setVisibility(View.GONE);
                 unitLabel11.setVisibility(View.GONE);
                 unitLabel12.setVisibility(View.GONE);
                 unitLabel13.setVisibility(View.GONE);

                 rateInput8.setVisibility(View.GONE);
                 rateInput9.setVisibility(View.GONE);
                 rateInput10.setVisibility(View.GONE);
                 rateInput11.setVisibility(View.GONE);
                 rateInput12.setVisibility(View.GONE);
                 rateInput13.setVisibility(View.GONE);


                 proceedButton.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString()) || TextUtils.isEmpty(rateInput7.getText().toString())) {

                             Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                         }
                         else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6, rateInput7)) {
                             // Same keys and destination as the other seven-row paint items.
                             Intent sintent = new Intent(Rates.this, DistemperResult.class);
                             sintent.putExtra("Rates", "Rate");
                             sintent.putExtra("dam1",rateInput1.getText().toString());
                             sintent.putExtra("dam2",rateInput2.getText().toString());
                             sintent.putExtra("dam3",rateInput3.getText().toString());
                             sintent.putExtra("dam4",rateInput4.getText().toString());
                             sintent.putExtra("dam5",rateInput5.getText().toString());
                             sintent.putExtra("dam6",rateInput6.getText().toString());
                             sintent.putExtra("dam7",rateInput7.getText().toString());


                             sintent.putExtra("Value",getIntent().getStringExtra("Value"));
                             sintent.putExtra("icheck",getIntent().getStringExtra("icheck"));
                             sintent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                             startActivity(sintent);
                         }
                     }

                 });
            }
            else if(iCkeck.equals("Acrylic Emulsion NEW"))
            {
                 // Acrylic Emulsion NEW shows the same titles and units as Plastic Emulsion OLD,
                 // row for row.
                 itemLabel3.setText("Carriage");
                 itemLabel8.setVisibility(View.GONE);
                 itemLabel1.setText("Plastic Emulsion Paint");
                 itemLabel2.setText("Filling(Putty,holes)");
                 itemLabel4.setText("Painter");
                 itemLabel5.setText("Coolie");
                 itemLabel6.setText("Sundries");
                 itemLabel7.setText("Brushes,Sand Paper etc");

                 itemLabel9.setVisibility(View.GONE);
                 itemLabel10.setVisibility(View.GONE);
                 itemLabel11.setVisibility(View.GONE);
                 itemLabel12.setVisibility(View.GONE);
                 itemLabel13.setVisibility(View.GONE);

                 unitLabel7.setText("L.S");
                 unitLabel8.setVisibility(View.GONE);
                 unitLabel1.setText("Litre");
                 unitLabel2.setText("L.S");
                 unitLabel3.setText("L.S");
                 unitLabel4.setText("Day");
                 unitLabel5.setText("Day");
                 unitLabel6.setText("L.S");
                 unitLabel9.setVisibility(View.GONE);
                 unitLabel10.setVisibility(View.GONE);
                 unitLabel11.setVisibility(View.GONE);
                 unitLabel12.setVisibility(View.GONE);
                 unitLabel13.setVisibility(View.GONE);

                 rateInput8.setVisibility(View.GONE);
                 rateInput9.setVisibility(View.GONE);
                 rateInput10.setVisibility(View.GONE);
                 rateInput11.setVisibility(View.GONE);
                 rateInput12.setVisibility(View.GONE);
                 rateInput13.setVisibility(View.GONE);


                 proceedButton.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString()) || TextUtils.isEmpty(rateInput7.getText().toString())) {

                             Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                         }
                         else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6, rateInput7)) {
                             // Seven rates go out as dam1 to dam7. This Intent matches the other
                             // paint branches apart from the forwarded extras.
                             Intent aintent = new Intent(Rates.this, DistemperResult.class);
                             aintent.putExtra("Rates", "Rate");
                             aintent.putExtra("dam1",rateInput1.getText().toString());
                             aintent.putExtra("dam2",rateInput2.getText().toString());
                             aintent.putExtra("dam3",rateInput3.getText().toString());
                             aintent.putExtra("dam4",rateInput4.getText().toString());
                             aintent.putExtra("dam5",rateInput5.getText().toString());
                             aintent.putExtra("dam6",rateInput6.getText().toString());
                             aintent.putExtra("dam7",rateInput7.getText().toString());


                             aintent.putExtra("Value",getIntent().getStringExtra("Value"));
                             aintent.putExtra("icheck",getIntent().getStringExtra("icheck"));
                             aintent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                             startActivity(aintent);
                         }
                     }

                 });
            }
            else if(iCkeck.equals("Synthetic Enamel NEW"))
            {
                 // Synthetic Enamel NEW uses the same seven-row layout as Synthetic Emulsion OLD.
                 itemLabel3.setText("Carriage");
                 itemLabel8.setVisibility(View.GONE);
                 itemLabel1.setText("Synthetic Enamel Paint");
                 itemLabel2.setText("Filling(Putty,holes)");
                 itemLabel4.setText("Painter");
                 itemLabel5.setText("Coolie");
                 itemLabel6.setText("Sundries");
                 itemLabel7.setText("Brushes,Sand Paper etc");

                 itemLabel9.setVisibility(View.GONE);
                 itemLabel10.setVisibility(View.GONE);
                 itemLabel11.setVisibility(View.GONE);
                 itemLabel12.setVisibility(View.GONE);
                 itemLabel13.setVisibility(View.GONE);

                 unitLabel7.setText("L.S");
                 unitLabel8.setVisibility(View.GONE);
                 unitLabel1.setText("Litre");
                 unitLabel2.setText("L.S");
                 unitLabel3.setText("L.S");
                 unitLabel4.setText("Day");
                 unitLabel5.setText("Day");
                 unitLabel6.setText("L.S");
                 unitLabel9.setVisibility(View.GONE);
                 unitLabel10.setVisibility(View.GONE);
                 unitLabel11.setVisibility(View.GONE);
                 unitLabel12.setVisibility(View.GONE);
                 unitLabel13.setVisibility(View.GONE);

                 rateInput8.setVisibility(View.GONE);
                 rateInput9.setVisibility(View.GONE);
                 rateInput10.setVisibility(View.GONE);
                 rateInput11.setVisibility(View.GONE);
                 rateInput12.setVisibility(View.GONE);
                 rateInput13.setVisibility(View.GONE);


                 proceedButton.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString()) || TextUtils.isEmpty(rateInput7.getText().toString())) {

                             Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                         }
                         else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6, rateInput7)) {
                             // Seven rates and the three forwarded extras, as in the other paint
                             // branches.
                             Intent sintent = new Intent(Rates.this, DistemperResult.class);
                             sintent.putExtra("Rates", "Rate");
                             sintent.putExtra("dam1",rateInput1.getText().toString());
                             sintent.putExtra("dam2",rateInput2.getText().toString());
                             sintent.putExtra("dam3",rateInput3.getText().toString());
                             sintent.putExtra("dam4",rateInput4.getText().toString());
                             sintent.putExtra("dam5",rateInput5.getText().toString());
                             sintent.putExtra("dam6",rateInput6.getText().toString());
                             sintent.putExtra("dam7",rateInput7.getText().toString());


                             sintent.putExtra("Value",getIntent().getStringExtra("Value"));
                             sintent.putExtra("icheck",getIntent().getStringExtra("icheck"));
                             sintent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                             startActivity(sintent);
                         }
                     }

                 });
            }
            else if(iCkeck.equals("6mm"))
            {
                // 6mm uses six rows: mortar, three labour rows, sundries and wire brushing.
                itemLabel7.setVisibility(View.GONE);
                itemLabel8.setVisibility(View.GONE);

                itemLabel1.setText("Mortars");
                itemLabel2.setText("Mason");
                itemLabel3.setText("Coolie");
                itemLabel4.setText("Bhishti");
                itemLabel5.setText("Sundries&Scaffolding");
                itemLabel6.setText("Wire Brushing");

                itemLabel9.setVisibility(View.GONE);
                itemLabel10.setVisibility(View.GONE);
                itemLabel11.setVisibility(View.GONE);
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                // Row 1 is per cubic metre, rows 2–4 are per day and rows 5 and 6 are lump sums.
                unitLabel1.setText("Cum");
                unitLabel2.setText("Day");
                unitLabel8.setVisibility(View.GONE);
                unitLabel3.setText("Day");
                unitLabel4.setText("Day");
                unitLabel5.setText("L.S");
                unitLabel6.setText("L.S");
                unitLabel7.setVisibility(View.GONE);
                unitLabel9.setVisibility(View.GONE);
                unitLabel10.setVisibility(View.GONE);
                unitLabel11.setVisibility(View.GONE);
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                rateInput7.setVisibility(View.GONE);
                rateInput8.setVisibility(View.GONE);
                rateInput9.setVisibility(View.GONE);
                rateInput10.setVisibility(View.GONE);
                rateInput11.setVisibility(View.GONE);
                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);


                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString())) {

                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6)) {
                            // The 6mm, 12mm, 15mm and 20mm items go to PlasterResult. 6mm is the
                            // only one of them that sends a dam6.
                            Intent plasterIntent = new Intent(Rates.this, PlasterResult.class);
                            plasterIntent.putExtra("Rates", "Rate");
                            plasterIntent.putExtra("dam1",rateInput1.getText().toString());
                            plasterIntent.putExtra("dam2",rateInput2.getText().toString());
                            plasterIntent.putExtra("dam3",rateInput3.getText().toString());
                            plasterIntent.putExtra("dam4",rateInput4.getText().toString());
                            plasterIntent.putExtra("dam5",rateInput5.getText().toString());
                            plasterIntent.putExtra("dam6",rateInput6.getText().toString());



                            // Plaster branches forward only Value and rtt, with no icheck, ct or
                            // naam, unlike the DistemperResult and ConcResult branches.
                            plasterIntent.putExtra("Value",getIntent().getStringExtra("Value"));
                            plasterIntent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                            startActivity(plasterIntent);
                        }
                    }

                });
            }
            else if(iCkeck.equals("12mm"))
            {
                // 12mm is 6mm without the wire brushing row, so rows 6–13 are hidden and five
                // remain.
                itemLabel7.setVisibility(View.GONE);
                itemLabel8.setVisibility(View.GONE);

                itemLabel1.setText("Mortars");
                itemLabel2.setText("Mason");
                itemLabel3.setText("Coolie");
                itemLabel4.setText("Bhishti");
                itemLabel5.setText("Sundries&Scaffolding");
                itemLabel6.setVisibility(View.GONE);

                itemLabel9.setVisibility(View.GONE);
                itemLabel10.setVisibility(View.GONE);
                itemLabel11.setVisibility(View.GONE);
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                unitLabel1.setText("Cum");
                unitLabel2.setText("Day");
                unitLabel8.setVisibility(View.GONE);
                unitLabel3.setText("Day");
                unitLabel4.setText("Day");
                unitLabel5.setText("L.S");
                unitLabel6.setVisibility(View.GONE);
                unitLabel7.setVisibility(View.GONE);
                unitLabel9.setVisibility(View.GONE);
                unitLabel10.setVisibility(View.GONE);
                unitLabel11.setVisibility(View.GONE);
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                rateInput6.setVisibility(View.GONE);
                rateInput7.setVisibility(View.GONE);
                rateInput8.setVisibility(View.GONE);
                rateInput9.setVisibility(View.GONE);
                rateInput10.setVisibility(View.GONE);
                rateInput11.setVisibility(View.GONE);
                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);


                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString())) {

                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5)) {
                            // Five rates go out as dam1 to dam5, followed by Value and rtt.
                            Intent plasterIntent = new Intent(Rates.this, PlasterResult.class);
                            plasterIntent.putExtra("Rates", "Rate");
                            plasterIntent.putExtra("dam1",rateInput1.getText().toString());
                            plasterIntent.putExtra("dam2",rateInput2.getText().toString());
                            plasterIntent.putExtra("dam3",rateInput3.getText().toString());
                            plasterIntent.putExtra("dam4",rateInput4.getText().toString());
                            plasterIntent.putExtra("dam5",rateInput5.getText().toString());




                            plasterIntent.putExtra("Value",getIntent().getStringExtra("Value"));
                            plasterIntent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                            startActivity(plasterIntent);
                        }
                    }

                });
            }
            else if(iCkeck.equals("15mm"))
            {
                // 15mm makes the same calls as 12mm: five rows with the same titles and units.
                itemLabel7.setVisibility(View.GONE);
                itemLabel8.setVisibility(View.GONE);

                itemLabel1.setText("Mortars");
                itemLabel2.setText("Mason");
                itemLabel3.setText("Coolie");
                itemLabel4.setText("Bhishti");
                itemLabel5.setText("Sundries&Scaffolding");
                itemLabel6.setVisibility(View.GONE);

                itemLabel9.setVisibility(View.GONE);
                itemLabel10.setVisibility(View.GONE);
                itemLabel11.setVisibility(View.GONE);
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                unitLabel1.setText("Cum");
                unitLabel2.setText("Day");
                unitLabel8.setVisibility(View.GONE);
                unitLabel3.setText("Day");
                unitLabel4.setText("Day");
                unitLabel5.setText("L.S");
                unitLabel6.setVisibility(View.GONE);
                unitLabel7.setVisibility(View.GONE);
                unitLabel9.setVisibility(View.GONE);
                unitLabel10.setVisibility(View.GONE);
                unitLabel11.setVisibility(View.GONE);
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                rateInput6.setVisibility(View.GONE);
                rateInput7.setVisibility(View.GONE);
                rateInput8.setVisibility(View.GONE);
                rateInput9.setVisibility(View.GONE);
                rateInput10.setVisibility(View.GONE);
                rateInput11.setVisibility(View.GONE);
                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);


                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString())) {

                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5)) {
                            // The Intent is the same as for 12mm, so only the forwarded Value and
                            // rtt vary between these plaster sizes.
                            Intent plasterIntent = new Intent(Rates.this, PlasterResult.class);
                            plasterIntent.putExtra("Rates", "Rate");
                            plasterIntent.putExtra("dam1",rateInput1.getText().toString());
                            plasterIntent.putExtra("dam2",rateInput2.getText().toString());
                            plasterIntent.putExtra("dam3",rateInput3.getText().toString());
                            plasterIntent.putExtra("dam4",rateInput4.getText().toString());
                            plasterIntent.putExtra("dam5",rateInput5.getText().toString());




                            plasterIntent.putExtra("Value",getIntent().getStringExtra("Value"));
                            plasterIntent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                            startActivity(plasterIntent);
                        }
                    }

                });
            }
            else if(iCkeck.equals("20mm"))
            {
                // 20mm also repeats the 12mm layout of five rows.
                itemLabel7.setVisibility(View.GONE);
                itemLabel8.setVisibility(View.GONE);

                itemLabel1.setText("Mortars");
                itemLabel2.setText("Mason");
                itemLabel3.setText("Coolie");
                itemLabel4.setText("Bhishti");
                itemLabel5.setText("Sundries&Scaffolding");
                itemLabel6.setVisibility(View.GONE);

                itemLabel9.setVisibility(View.GONE);
                itemLabel10.setVisibility(View.GONE);
                itemLabel11.setVisibility(View.GONE);
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                unitLabel1.setText("Cum");
                unitLabel2.setText("Day");
                unitLabel8.setVisibility(View.GONE);
                unitLabel3.setText("Day");
                unitLabel4.setText("Day");
                unitLabel5.setText("L.S");
                unitLabel6.setVisibility(View.GONE);
                unitLabel7.setVisibility(View.GONE);
                unitLabel9.setVisibility(View.GONE);
                unitLabel10.setVisibility(View.GONE);
                unitLabel11.setVisibility(View.GONE);
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                rateInput6.setVisibility(View.GONE);
                rateInput7.setVisibility(View.GONE);
                rateInput8.setVisibility(View.GONE);
                rateInput9.setVisibility(View.GONE);
                rateInput10.setVisibility(View.GONE);
                rateInput11.setVisibility(View.GONE);
                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);


                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString())) {

                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5)) {
                            // Same five dam keys, destination and forwarded extras as 12mm and
                            // 15mm.
                            Intent plasterIntent = new Intent(Rates.this, PlasterResult.class);
                            plasterIntent.putExtra("Rates", "Rate");
                            plasterIntent.putExtra("dam1",rateInput1.getText().toString());
                            plasterIntent.putExtra("dam2",rateInput2.getText().toString());
                            plasterIntent.putExtra("dam3",rateInput3.getText().toString());
                            plasterIntent.putExtra("dam4",rateInput4.getText().toString());
                            plasterIntent.putExtra("dam5",rateInput5.getText().toString());




                            plasterIntent.putExtra("Value",getIntent().getStringExtra("Value"));
                            plasterIntent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                            startActivity(plasterIntent);
                        }
                    }

                });
            }
            else if (iCkeck.equals("brickwork")) {
                // Row 1's title is not fixed here. It shows the incoming "text" extra, and the
                // same extra is forwarded on when Proceed passes.
                itemLabel1.setText(getIntent().getStringExtra("text"));
                itemLabel2.setText("Mortar");
                itemLabel3.setText("Carriage of Bricks");
                itemLabel4.setText("Mason(brick layer) 1st class");
                itemLabel5.setText("Mason(brick layer) 2nd class");
                itemLabel6.setText("Coolie");
                itemLabel7.setText("Bhishti");
                itemLabel8.setText("Sundries & Scaffolding");
                itemLabel9.setVisibility(View.GONE);
                itemLabel10.setVisibility(View.GONE);
                itemLabel11.setVisibility(View.GONE);
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                // Rows 1 and 3 are counted ("NOS"), row 2 is per cubic metre, rows 4–7 are per day
                // and row 8 is a lump sum.
                unitLabel1.setText("NOS");
                unitLabel2.setText("Cum");
                unitLabel3.setText("NOS");
                unitLabel4.setText("Day");
                unitLabel5.setText("Day");
                unitLabel6.setText("Day");
                unitLabel7.setText("Day");
                unitLabel8.setText("L.S");
                unitLabel9.setVisibility(View.GONE);
                unitLabel10.setVisibility(View.GONE);
                unitLabel11.setVisibility(View.GONE);
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                // Inputs 9–13 are gone, leaving the eight that the listener requires.
                rateInput9.setVisibility(View.GONE);
                rateInput10.setVisibility(View.GONE);
                rateInput11.setVisibility(View.GONE);
                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);



                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All eight visible rates must be filled. A lone "." passes this test but
                        // is caught by ratesAreNumbers next.
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString()) || TextUtils.isEmpty(rateInput7.getText().toString()) || TextUtils.isEmpty(rateInput8.getText().toString())) {

                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6, rateInput7, rateInput8)) {
                            // Brickwork is the only item sent to Result, with eight rates as dam1
                            // to dam8.
                            Intent brickintent = new Intent(Rates.this, Result.class);
                            brickintent.putExtra("Rates", "Rate");
                            brickintent.putExtra("dam1",rateInput1.getText().toString());
                            brickintent.putExtra("dam2",rateInput2.getText().toString());
                            brickintent.putExtra("dam3",rateInput3.getText().toString());
                            brickintent.putExtra("dam4",rateInput4.getText().toString());
                            brickintent.putExtra("dam5",rateInput5.getText().toString());
                            brickintent.putExtra("dam6",rateInput6.getText().toString());
                            brickintent.putExtra("dam7",rateInput7.getText().toString());
                            brickintent.putExtra("dam8",rateInput8.getText().toString());


                            // Unlike the other branches, brickwork forwards no rtt. It forwards
                            // Value together with area1 and area2 instead.
                            brickintent.putExtra("Value",getIntent().getStringExtra("Value"));
                            brickintent.putExtra("area1",getIntent().getStringExtra("area1"));
                            brickintent.putExtra("area2",getIntent().getStringExtra("area2"));

                            // Six more values, xx1 to xx6, are copied through from the incoming
                            // Intent without being read here.
                            brickintent.putExtra("xx1",getIntent().getStringExtra("xx1"));
                            brickintent.putExtra("xx2",getIntent().getStringExtra("xx2"));
                            brickintent.putExtra("xx3",getIntent().getStringExtra("xx3"));
                            brickintent.putExtra("xx4",getIntent().getStringExtra("xx4"));
                            brickintent.putExtra("xx5",getIntent().getStringExtra("xx5"));
                            brickintent.putExtra("xx6",getIntent().getStringExtra("xx6"));

                            // Four more extras close the set. "text" is the same value already
                            // shown as row 1's title.
                            brickintent.putExtra("naam",getIntent().getStringExtra("naam"));
                            brickintent.putExtra("tag",getIntent().getStringExtra("tag"));
                            brickintent.putExtra("unt",getIntent().getStringExtra("unt"));
                            brickintent.putExtra("text",getIntent().getStringExtra("text"));

                            startActivity(brickintent);
                        }
                    }

                });
            }
            else if (iCkeck.equals("mortar"))
            {
                // Mortar uses eight rows. Row 8 is titled first, but each call targets its own
                // view, so the order does not matter.
                itemLabel8.setText("Charges of MechanicalMixer");
                itemLabel1.setText("Cement");
                itemLabel2.setText("Fine Sand");
                itemLabel3.setText("Carriage of Cement");
                itemLabel4.setText("Carriage of Sand");
                itemLabel5.setText("Beldar");
                itemLabel6.setText("Bhishti");
                itemLabel7.setText("Sundries");
               itemLabel9.setVisibility(View.GONE);
                itemLabel10.setVisibility(View.GONE);
                itemLabel11.setVisibility(View.GONE);
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                // Rows 1 and 3 are per bag, rows 2 and 4 per cubic metre, rows 5 and 6 per day and
                // rows 7 and 8 lump sums.
                unitLabel1.setText("Bags");
                unitLabel2.setText("Cum");
                unitLabel3.setText("Bags");
                unitLabel4.setText("Cum");
                unitLabel5.setText("Day");
                unitLabel6.setText("Day");
                unitLabel7.setText("L.S");
                unitLabel8.setText("L.S");
                unitLabel9.setVisibility(View.GONE);
                unitLabel10.setVisibility(View.GONE);
                unitLabel11.setVisibility(View.GONE);
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                // Inputs 9–13 are gone, leaving eight rows for the checks below.
                rateInput9.setVisibility(View.GONE);
                rateInput10.setVisibility(View.GONE);
                rateInput11.setVisibility(View.GONE);
                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);


                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Eight fields are required, tested in row order.
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString()) || TextUtils.isEmpty(rateInput7.getText().toString()) || TextUtils.isEmpty(rateInput8.getText().toString())) {

                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6, rateInput7, rateInput8)) {
                            // Mortar is the only item sent to ResultMortar, with eight rates as
                            // dam1 to dam8.
                            Intent mortarintent = new Intent(Rates.this, ResultMortar.class);
                            mortarintent.putExtra("Rates", "Rate");
                            mortarintent.putExtra("dam1",rateInput1.getText().toString());
                            mortarintent.putExtra("dam2",rateInput2.getText().toString());
                            mortarintent.putExtra("dam3",rateInput3.getText().toString());
                            mortarintent.putExtra("dam4",rateInput4.getText().toString());
                            mortarintent.putExtra("dam5",rateInput5.getText().toString());
                            mortarintent.putExtra("dam6",rateInput6.getText().toString());
                            mortarintent.putExtra("dam7",rateInput7.getText().toString());
                            mortarintent.putExtra("dam8",rateInput8.getText().toString());



                            // These are the forwarded keys that concrete also sends, apart from
                            // "ae", which mortar leaves out.
                            mortarintent.putExtra("Value",getIntent().getStringExtra("Value"));
                            mortarintent.putExtra("ct",getIntent().getStringExtra("ct"));
                            mortarintent.putExtra("sd",getIntent().getStringExtra("sd"));
                            mortarintent.putExtra("cof",getIntent().getStringExtra("cof"));
                            mortarintent.putExtra("naam",getIntent().getStringExtra("naam"));
                            mortarintent.putExtra("rtt",getIntent().getStringExtra("rtt"));

                            startActivity(mortarintent);
                        }
                    }

                });
            }

            else if (iCkeck.equals("11.26 KOTA(20mm)"))
            {
                // KOTA(20mm) fills twelve rows, from the slab and mortar through labour to
                // sundries. Only row 13 is hidden.
                itemLabel8.setText("Beldar");
                itemLabel1.setText("Kota Stone slab");
                itemLabel2.setText("Mortar");
                itemLabel3.setText("Portland Cement");
                itemLabel4.setText("Black color pigment");
                itemLabel5.setText("Carriage of Stone");
                itemLabel6.setText("Carriage of cement");
                itemLabel7.setText("Mason 2nd class");
                itemLabel9.setText("Coolie");
                itemLabel10.setText("Skilled Beldar");
                itemLabel11.setText("Machine for rubbing floors");
                itemLabel12.setText("Sundries");
               itemLabel13.setVisibility(View.GONE);

                // The units mix area (SQM), volume, weight, day rates and one lump sum in row 12.
                unitLabel1.setText("SQM");
                unitLabel2.setText("Cum");
                unitLabel3.setText("tonne");
                unitLabel4.setText("KG");
                unitLabel5.setText("Cum");
                unitLabel6.setText("Cum");
                unitLabel7.setText("Day");
                unitLabel8.setText("Day");
                unitLabel9.setText("Day");
                unitLabel10.setText("Day");
                unitLabel11.setText("Day");
                unitLabel12.setText("L.S");
               unitLabel13.setVisibility(View.GONE);

                // Only input 13 is hidden, so all twelve remaining inputs must be filled.
                rateInput13.setVisibility(View.GONE);

                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Twelve fields are tested. For example, rows 1–11 filled and row 12 blank
                        // still shows "Some Field is Empty".
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString()) || TextUtils.isEmpty(rateInput7.getText().toString()) || TextUtils.isEmpty(rateInput8.getText().toString())|| TextUtils.isEmpty(rateInput9.getText().toString())|| TextUtils.isEmpty(rateInput10.getText().toString())|| TextUtils.isEmpty(rateInput11.getText().toString())|| TextUtils.isEmpty(rateInput12.getText().toString())) {

                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6, rateInput7, rateInput8, rateInput9, rateInput10, rateInput11, rateInput12)) {
                            // The stone and tile items go to ResultTiles with "Value", "rtt" and
                            // "icheck". The number of dam keys is the only thing that separates the
                            // branches there: twelve here, eleven for the 12mm Kota and marbles,
                            // and nine for ceramic and vitrified.
                            Intent kotaintent1 = new Intent(Rates.this, ResultTiles.class);
                            kotaintent1.putExtra("Rates", "Rate");
                            kotaintent1.putExtra("dam1",rateInput1.getText().toString());
                            kotaintent1.putExtra("dam2",rateInput2.getText().toString());
                            kotaintent1.putExtra("dam3",rateInput3.getText().toString());
                            kotaintent1.putExtra("dam4",rateInput4.getText().toString());
                            kotaintent1.putExtra("dam5",rateInput5.getText().toString());
                            kotaintent1.putExtra("dam6",rateInput6.getText().toString());
                            kotaintent1.putExtra("dam7",rateInput7.getText().toString());
                            kotaintent1.putExtra("dam8",rateInput8.getText().toString());
                            kotaintent1.putExtra("dam9",rateInput9.getText().toString());
                            kotaintent1.putExtra("dam10",rateInput10.getText().toString());
                            kotaintent1.putExtra("dam11",rateInput11.getText().toString());
                            kotaintent1.putExtra("dam12",rateInput12.getText().toString());

                            // The tile and stone branches forward Value, rtt and icheck.
                            kotaintent1.putExtra("Value",getIntent().getStringExtra("Value"));
                            kotaintent1.putExtra("rtt",getIntent().getStringExtra("rtt"));
                            kotaintent1.putExtra("icheck",getIntent().getStringExtra("icheck"));

                            startActivity(kotaintent1);
                        }
                    }

                });
            }
            else if (iCkeck.equals("11.27 KOTA(12mm)"))
            {
                // KOTA(12mm) drops the floor rubbing machine, so its eleven rows end with sundries
                // in row 11.
                itemLabel8.setText("Beldar");
                itemLabel1.setText("Kota Stone slab");
                itemLabel2.setText("Mortar");
                itemLabel3.setText("Portland Cement");
                itemLabel4.setText("Black color pigment");
                itemLabel5.setText("Carriage of Stone");
                itemLabel6.setText("Carriage of cement");
                itemLabel7.setText("Mason 2nd class");
                itemLabel9.setText("Coolie");
                itemLabel10.setText("Skilled Beldar");
                itemLabel11.setText("Sundries");
                itemLabel12.setVisibility(View.GONE);
               itemLabel13.setVisibility(View.GONE);

                unitLabel1.setText("SQM");
                unitLabel2.setText("Cum");
                unitLabel3.setText("tonne");
                unitLabel4.setText("KG");
                unitLabel5.setText("Cum");
                unitLabel6.setText("Cum");
                unitLabel7.setText("Day");
                unitLabel8.setText("Day");
                unitLabel9.setText("Day");
                unitLabel10.setText("Day");
                unitLabel11.setText("L.S");
                unitLabel12.setVisibility(View.GONE);
               unitLabel13.setVisibility(View.GONE);

                // Inputs 12 and 13 are gone, leaving eleven.
                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);


                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString()) || TextUtils.isEmpty(rateInput7.getText().toString()) || TextUtils.isEmpty(rateInput8.getText().toString())|| TextUtils.isEmpty(rateInput9.getText().toString())|| TextUtils.isEmpty(rateInput10.getText().toString())|| TextUtils.isEmpty(rateInput11.getText().toString())) {

                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6, rateInput7, rateInput8, rateInput9, rateInput10, rateInput11)) {
                            // Eleven rates go out as dam1 to dam11 with the same three forwarded
                            // extras.
                            Intent kotaintent2 = new Intent(Rates.this, ResultTiles.class);
                            kotaintent2.putExtra("Rates", "Rate");
                            kotaintent2.putExtra("dam1",rateInput1.getText().toString());
                            kotaintent2.putExtra("dam2",rateInput2.getText().toString());
                            kotaintent2.putExtra("dam3",rateInput3.getText().toString());
                            kotaintent2.putExtra("dam4",rateInput4.getText().toString());
                            kotaintent2.putExtra("dam5",rateInput5.getText().toString());
                            kotaintent2.putExtra("dam6",rateInput6.getText().toString());
                            kotaintent2.putExtra("dam7",rateInput7.getText().toString());
                            kotaintent2.putExtra("dam8",rateInput8.getText().toString());
                            kotaintent2.putExtra("dam9",rateInput9.getText().toString());
                            kotaintent2.putExtra("dam10",rateInput10.getText().toString());
                            kotaintent2.putExtra("dam11",rateInput11.getText().toString());

                            kotaintent2.putExtra("Value",getIntent().getStringExtra("Value"));
                            kotaintent2.putExtra("rtt",getIntent().getStringExtra("rtt"));
                            kotaintent2.putExtra("icheck",getIntent().getStringExtra("icheck"));

                            startActivity(kotaintent2);
                        }
                    }

                });
            }
            else if (iCkeck.equals("11.37A Ceramic(12mm)") ||iCkeck.equals("11.39 Ceramic size more"))
            {
                // Either of two ceramic codes selects this branch, so both get the same nine rows
                // and the same Intent.
                itemLabel8.setText("Coolie");
                itemLabel1.setText("Ceramic Glazed");
                itemLabel2.setText("Mortar");
                itemLabel3.setText("Mortar for pointing in white cement");
                itemLabel4.setText("Portland Cement");
                itemLabel5.setText("Carriage of Tiles");
                itemLabel6.setText("Carriage of cement");
                itemLabel7.setText("Mason 1st class");
                itemLabel9.setText("Sundries");
                itemLabel10.setVisibility(View.GONE);
                itemLabel11.setVisibility(View.GONE);
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                // Rows 3, 5 and 9 are lump sums, rows 4 and 6 per tonne and rows 7 and 8 per day.
                unitLabel1.setText("SQM");
                unitLabel2.setText("Cum");
                unitLabel3.setText("L.S");
                unitLabel4.setText("tonne");
                unitLabel5.setText("L.S");
                unitLabel6.setText("tonne");
                unitLabel7.setText("Day");
                unitLabel8.setText("Day");
                unitLabel9.setText("L.S");
                unitLabel10.setVisibility(View.GONE);
                unitLabel11.setVisibility(View.GONE);
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                // Inputs 10–13 are gone, leaving nine.
                rateInput10.setVisibility(View.GONE);
                rateInput11.setVisibility(View.GONE);
                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);


                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString()) || TextUtils.isEmpty(rateInput7.getText().toString()) || TextUtils.isEmpty(rateInput8.getText().toString())|| TextUtils.isEmpty(rateInput9.getText().toString())) {

                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6, rateInput7, rateInput8, rateInput9)) {
                            // Nine rates go out as dam1 to dam9 to ResultTiles. Nothing in this
                            // Intent separates the two ceramic codes apart from the forwarded
                            // icheck, Value and rtt.
                            Intent cerintent = new Intent(Rates.this, ResultTiles.class);
                            cerintent.putExtra("Rates", "Rate");
                            cerintent.putExtra("dam1",rateInput1.getText().toString());
                            cerintent.putExtra("dam2",rateInput2.getText().toString());
                            cerintent.putExtra("dam3",rateInput3.getText().toString());
                            cerintent.putExtra("dam4",rateInput4.getText().toString());
                            cerintent.putExtra("dam5",rateInput5.getText().toString());
                            cerintent.putExtra("dam6",rateInput6.getText().toString());
                            cerintent.putExtra("dam7",rateInput7.getText().toString());
                            cerintent.putExtra("dam8",rateInput8.getText().toString());
                            cerintent.putExtra("dam9",rateInput9.getText().toString());

                            cerintent.putExtra("Value",getIntent().getStringExtra("Value"));
                            cerintent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                            cerintent.putExtra("icheck",getIntent().getStringExtra("icheck"));

                            startActivity(cerintent);
                        }
                    }

                });
            }


            else if (iCkeck.equals("marbles"))
            {
                // Marbles uses eleven rows, from the slab to sundries. Rows 12 and 13 are hidden.
                itemLabel8.setText("Coolie");
                itemLabel1.setText("20mm thick marble slab");
                itemLabel2.setText("Mortar cement");
                itemLabel3.setText("Portland Cement");
                itemLabel4.setText("Carriage of marble slab");
                itemLabel5.setText("Carriage of Cement");
                itemLabel6.setText("Mason 1st class");
                itemLabel7.setText("Beldar");
                itemLabel9.setText("Skilled Beldar");
                itemLabel10.setText("Machine for rubbing floors");
                itemLabel11.setText("Sundries");
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                // Rows 3 and 5 are per tonne, rows 6–10 per day and rows 4 and 11 lump sums.
                unitLabel1.setText("SQM");
                unitLabel2.setText("Cum");
                unitLabel3.setText("tonne");
                unitLabel4.setText("L.S");
                unitLabel5.setText("tonne");
                unitLabel6.setText("Day");
                unitLabel7.setText("Day");
                unitLabel8.setText("Day");
                unitLabel9.setText("Day");
                unitLabel10.setText("Day");
                unitLabel11.setText("L.S");
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);



                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString()) || TextUtils.isEmpty(rateInput7.getText().toString()) || TextUtils.isEmpty(rateInput8.getText().toString())|| TextUtils.isEmpty(rateInput9.getText().toString())|| TextUtils.isEmpty(rateInput10.getText().toString())|| TextUtils.isEmpty(rateInput11.getText().toString())) {

                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6, rateInput7, rateInput8, rateInput9, rateInput10, rateInput11)) {
                            // Eleven rates go out as dam1 to dam11, like KOTA(12mm).
                            Intent maintent = new Intent(Rates.this, ResultTiles.class);
                            maintent.putExtra("Rates", "Rate");
                            maintent.putExtra("dam1",rateInput1.getText().toString());
                            maintent.putExtra("dam2",rateInput2.getText().toString());
                            maintent.putExtra("dam3",rateInput3.getText().toString());
                            maintent.putExtra("dam4",rateInput4.getText().toString());
                            maintent.putExtra("dam5",rateInput5.getText().toString());
                            maintent.putExtra("dam6",rateInput6.getText().toString());
                            maintent.putExtra("dam7",rateInput7.getText().toString());
                            maintent.putExtra("dam8",rateInput8.getText().toString());
                            maintent.putExtra("dam9",rateInput9.getText().toString());
                            maintent.putExtra("dam10",rateInput10.getText().toString());
                            maintent.putExtra("dam11",rateInput11.getText().toString());

                            maintent.putExtra("Value",getIntent().getStringExtra("Value"));
                            maintent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                            maintent.putExtra("icheck",getIntent().getStringExtra("icheck"));

                            startActivity(maintent);
                        }
                    }

                });
            }
            else if (iCkeck.equals("vitrified"))
            {
                // Vitrified repeats the ceramic layout with a different row 1 title.
                itemLabel8.setText("Coolie");
                itemLabel1.setText("Vitrified floor tiles");
                itemLabel2.setText("Mortar");
                itemLabel3.setText("Mortar for pointing in white cement");
                itemLabel4.setText("Portland Cement");
                itemLabel5.setText("Carriage of Tiles");
                itemLabel6.setText("Carriage of cement");
                itemLabel7.setText("Mason 1st class");
                itemLabel9.setText("Sundries");
                itemLabel10.setVisibility(View.GONE);
                itemLabel11.setVisibility(View.GONE);
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                unitLabel1.setText("SQM");
                unitLabel2.setText("Cum");
                unitLabel3.setText("L.S");
                unitLabel4.setText("tonne");
                unitLabel5.setText("L.S");
                unitLabel6.setText("tonne");
                unitLabel7.setText("Day");
                unitLabel8.setText("Day");
                unitLabel9.setText("L.S");
                unitLabel10.setVisibility(View.GONE);
                unitLabel11.setVisibility(View.GONE);
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                // Inputs 10–13 are gone, leaving nine.
                rateInput10.setVisibility(View.GONE);
                rateInput11.setVisibility(View.GONE);
                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);


                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString()) || TextUtils.isEmpty(rateInput6.getText().toString()) || TextUtils.isEmpty(rateInput7.getText().toString()) || TextUtils.isEmpty(rateInput8.getText().toString())|| TextUtils.isEmpty(rateInput9.getText().toString())) {

                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5, rateInput6, rateInput7, rateInput8, rateInput9)) {
                            // Nine rates go out as dam1 to dam9 with Value, rtt and icheck.
                            Intent vintent = new Intent(Rates.this, ResultTiles.class);
                            vintent.putExtra("Rates", "Rate");
                            vintent.putExtra("dam1",rateInput1.getText().toString());
                            vintent.putExtra("dam2",rateInput2.getText().toString());
                            vintent.putExtra("dam3",rateInput3.getText().toString());
                            vintent.putExtra("dam4",rateInput4.getText().toString());
                            vintent.putExtra("dam5",rateInput5.getText().toString());
                            vintent.putExtra("dam6",rateInput6.getText().toString());
                            vintent.putExtra("dam7",rateInput7.getText().toString());
                            vintent.putExtra("dam8",rateInput8.getText().toString());
                            vintent.putExtra("dam9",rateInput9.getText().toString());


                            vintent.putExtra("Value",getIntent().getStringExtra("Value"));
                            vintent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                            vintent.putExtra("icheck",getIntent().getStringExtra("icheck"));

                            startActivity(vintent);
                        }
                    }

                });
            }
            else if (iCkeck.equals("hinge"))
            {
                // The hinge item keeps rows 1–5: hinges, screws, carriage and two labour rows.
                itemLabel7.setVisibility(View.GONE);
                itemLabel8.setVisibility(View.GONE);
                itemLabel9.setVisibility(View.GONE);
                itemLabel1.setText("Stanless Steel Butt \nHinges 125*64*1.9mm \n12817 marked");
                itemLabel2.setText("Stainless steel Screws \n50mm");
                itemLabel3.setText("Carriage of materials \n & Sundries");
                itemLabel4.setText("Carpenter");
                itemLabel5.setText("Beldar");
                itemLabel6.setVisibility(View.GONE);
                itemLabel10.setVisibility(View.GONE);
                itemLabel11.setVisibility(View.GONE);
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                unitLabel7.setVisibility(View.GONE);
                unitLabel8.setVisibility(View.GONE);
                // Row 1 is priced per ten pieces and row 2 per hundred, while rows 4 and 5 are day
                // rates.
                unitLabel1.setText("10NOS");
                unitLabel2.setText("100NOS");
                unitLabel3.setText("L.S");
                unitLabel4.setText("Day");
                unitLabel5.setText("Day");
                unitLabel6.setVisibility(View.GONE);
                unitLabel9.setVisibility(View.GONE);
                unitLabel10.setVisibility(View.GONE);
                unitLabel11.setVisibility(View.GONE);
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                // Rate inputs 6–13 are hidden, so five inputs stay visible.
                rateInput6.setVisibility(View.GONE);
                rateInput7.setVisibility(View.GONE);
                rateInput8.setVisibility(View.GONE);
                rateInput9.setVisibility(View.GONE);
                rateInput10.setVisibility(View.GONE);
                rateInput11.setVisibility(View.GONE);
                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);


                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rates 1–5 are required, matching the five visible rows.
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString())) {

                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5)) {
                            // Door fittings go to DooringResult. The hinge branch sends five rates
                            // as dam1 to dam5.
                            Intent doorIntent = new Intent(Rates.this, DooringResult.class);
                            doorIntent.putExtra("Rates", "Rate");
                            doorIntent.putExtra("dam1",rateInput1.getText().toString());
                            doorIntent.putExtra("dam2",rateInput2.getText().toString());
                            doorIntent.putExtra("dam3",rateInput3.getText().toString());
                            doorIntent.putExtra("dam4",rateInput4.getText().toString());
                            doorIntent.putExtra("dam5",rateInput5.getText().toString());


                            // The door branches forward only Value and rtt.
                            doorIntent.putExtra("Value",getIntent().getStringExtra("Value"));
                            doorIntent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                            startActivity(doorIntent);
                        }
                    }

                });
            }
            else if (iCkeck.equals("doorstopper"))
            {
                // The door stopper keeps four rows; row 5's title, unit and input are hidden too.
                itemLabel7.setVisibility(View.GONE);
                itemLabel8.setVisibility(View.GONE);
                itemLabel9.setVisibility(View.GONE);
                itemLabel1.setText("Bars Hanging type \n door stopper \n r 150mm");
                itemLabel2.setText("Bars Screws \n25mm");
                itemLabel3.setText("Carriage of materials \n & Sundries");
                itemLabel4.setText("Carpenter");
                itemLabel5.setVisibility(View.GONE);
                itemLabel6.setVisibility(View.GONE);
                itemLabel10.setVisibility(View.GONE);
                itemLabel11.setVisibility(View.GONE);
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                unitLabel7.setVisibility(View.GONE);
                unitLabel8.setVisibility(View.GONE);
                // Row 1 is priced each, row 2 per hundred screws, row 3 lump sum and row 4 per
                // day.
                unitLabel1.setText("Each");
                unitLabel2.setText("100NOS");
                unitLabel3.setText("L.S");
                unitLabel4.setText("Day");
                unitLabel5.setVisibility(View.GONE);
                unitLabel6.setVisibility(View.GONE);
                unitLabel9.setVisibility(View.GONE);
                unitLabel10.setVisibility(View.GONE);
                unitLabel11.setVisibility(View.GONE);
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                // Inputs 5–13 are gone, leaving four.
                rateInput5.setVisibility(View.GONE);
                rateInput6.setVisibility(View.GONE);
                rateInput7.setVisibility(View.GONE);
                rateInput8.setVisibility(View.GONE);
                rateInput9.setVisibility(View.GONE);
                rateInput10.setVisibility(View.GONE);
                rateInput11.setVisibility(View.GONE);
                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);


                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Four fields are checked, matching the four visible rows.
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString())) {

                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4)) {
                            // The four checked rates are sent as dam1 to dam4.
                            Intent doorIntent = new Intent(Rates.this, DooringResult.class);
                            doorIntent.putExtra("Rates", "Rate");
                            doorIntent.putExtra("dam1",rateInput1.getText().toString());
                            doorIntent.putExtra("dam2",rateInput2.getText().toString());
                            doorIntent.putExtra("dam3",rateInput3.getText().toString());
                            doorIntent.putExtra("dam4",rateInput4.getText().toString());
                            doorIntent.putExtra("dam5",rateInput5.getText().toString());


                            doorIntent.putExtra("Value",getIntent().getStringExtra("Value"));
                            doorIntent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                            startActivity(doorIntent);
                        }
                    }

                });
            }
            else if (iCkeck.equals("ldrop"))
            {
                // DooringResult reads dam4 as the carriage rate and dam5 as the carpenter rate.
                itemLabel1.setText("Oxidised Mild Steel \nSliding door bolt \n 300*16mm");
                itemLabel2.setText("Oxidised Mild Steel \nScrews 35mm");
                itemLabel3.setText("Bright finished mild \n Steel bolts&nuts\n50*6mm");
                itemLabel4.setText("Carriage of materials\n& Sundries");
                itemLabel5.setText("Carpenter");
                itemLabel6.setVisibility(View.GONE);
                itemLabel7.setVisibility(View.GONE);
                itemLabel8.setVisibility(View.GONE);
                itemLabel9.setVisibility(View.GONE);
                itemLabel10.setVisibility(View.GONE);
                itemLabel11.setVisibility(View.GONE);
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                // Rows 1 and 3 are priced each, row 2 per hundred, row 4 lump sum and row 5 per
                // day.
                unitLabel1.setText("Each");
                unitLabel2.setText("100NOS");
                unitLabel3.setText("Each");
                unitLabel4.setText("L.S");
                unitLabel5.setText("Day");
                unitLabel6.setVisibility(View.GONE);
                unitLabel7.setVisibility(View.GONE);
                unitLabel8.setVisibility(View.GONE);
                unitLabel9.setVisibility(View.GONE);
                unitLabel10.setVisibility(View.GONE);
                unitLabel11.setVisibility(View.GONE);
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                // Inputs 6–13 are gone, leaving five.
                rateInput6.setVisibility(View.GONE);
                rateInput7.setVisibility(View.GONE);
                rateInput8.setVisibility(View.GONE);
                rateInput9.setVisibility(View.GONE);
                rateInput10.setVisibility(View.GONE);
                rateInput11.setVisibility(View.GONE);
                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);

                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Five fields are required, one for each visible row.
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString()) || TextUtils.isEmpty(rateInput5.getText().toString())) {

                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4, rateInput5)) {
                            // Five rates go out as dam1 to dam5 with Value and rtt.
                            Intent doorIntent = new Intent(Rates.this, DooringResult.class);
                            doorIntent.putExtra("Rates", "Rate");
                            doorIntent.putExtra("dam1",rateInput1.getText().toString());
                            doorIntent.putExtra("dam2",rateInput2.getText().toString());
                            doorIntent.putExtra("dam3",rateInput3.getText().toString());
                            doorIntent.putExtra("dam4",rateInput4.getText().toString());
                            doorIntent.putExtra("dam5",rateInput5.getText().toString());

                            doorIntent.putExtra("Value",getIntent().getStringExtra("Value"));
                            doorIntent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                            startActivity(doorIntent);
                        }
                    }

                });
            }
            else if (iCkeck.equals("doorcloser") || iCkeck.equals("latch") || iCkeck.equals("towerbolt") || iCkeck.equals("doorhandle"))
            {
                // These fittings price four rows: the fitting, its screws, carriage & sundries and the
                // carpenter. DOOR HANDLE and DOOR SHUTTER both send "doorhandle"; they show the same rows.
                if (iCkeck.equals("doorcloser")) {
                    // The door closer is the only fitting in this group priced per ten ("10NOS").
                    // The others set "Each" for row 1.
                    itemLabel1.setText("Hydraulic door closer \nbottlt type M.S. body");
                    itemLabel2.setText("Brass Screws \n30mm");
                    unitLabel1.setText("10NOS");
                } else if (iCkeck.equals("latch")) {
                    itemLabel1.setText("Oxidised mild door \nlatch 300*20*6mm");
                    itemLabel2.setText("Oxidised mild steel \nScrews 30mm");
                    unitLabel1.setText("Each");
                } else if (iCkeck.equals("towerbolt")) {
                    itemLabel1.setText("Oxidised mild steel \ntower bolts 250*10mm");
                    itemLabel2.setText("Oxidised mild steel \nScrews 30mm");
                    unitLabel1.setText("Each");
                } else {
                    itemLabel1.setText("Oxidised mild steel \nhandles 125mm");
                    itemLabel2.setText("Oxidised mild steel \nScrews 25mm");
                    unitLabel1.setText("Each");
                }
                // Rows 3 and 4 get the same titles whichever fitting was matched, so they are set
                // once after the inner if.
                itemLabel3.setText("Carriage of Materials \n & Sundries");
                itemLabel4.setText("Carpenter");
                itemLabel5.setVisibility(View.GONE);
                itemLabel6.setVisibility(View.GONE);
                itemLabel7.setVisibility(View.GONE);
                itemLabel8.setVisibility(View.GONE);
                itemLabel9.setVisibility(View.GONE);
                itemLabel10.setVisibility(View.GONE);
                itemLabel11.setVisibility(View.GONE);
                itemLabel12.setVisibility(View.GONE);
                itemLabel13.setVisibility(View.GONE);

                // Row 2 is always per hundred screws. Row 1's unit was already chosen inside the
                // inner if.
                unitLabel2.setText("100NOS");
                unitLabel3.setText("L.S");
                unitLabel4.setText("Day");
                unitLabel5.setVisibility(View.GONE);
                unitLabel6.setVisibility(View.GONE);
                unitLabel7.setVisibility(View.GONE);
                unitLabel8.setVisibility(View.GONE);
                unitLabel9.setVisibility(View.GONE);
                unitLabel10.setVisibility(View.GONE);
                unitLabel11.setVisibility(View.GONE);
                unitLabel12.setVisibility(View.GONE);
                unitLabel13.setVisibility(View.GONE);

                // Inputs 5–13 are gone, leaving the four the listener reads.
                rateInput5.setVisibility(View.GONE);
                rateInput6.setVisibility(View.GONE);
                rateInput7.setVisibility(View.GONE);
                rateInput8.setVisibility(View.GONE);
                rateInput9.setVisibility(View.GONE);
                rateInput10.setVisibility(View.GONE);
                rateInput11.setVisibility(View.GONE);
                rateInput12.setVisibility(View.GONE);
                rateInput13.setVisibility(View.GONE);

                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Four fields are required, in row order.
                        if(TextUtils.isEmpty(rateInput1.getText().toString()) || TextUtils.isEmpty(rateInput2.getText().toString()) || TextUtils.isEmpty(rateInput3.getText().toString()) || TextUtils.isEmpty(rateInput4.getText().toString())) {

                            Toast.makeText(Rates.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                        }
                        else if (ratesAreNumbers(rateInput1, rateInput2, rateInput3, rateInput4)) {
                            // Four rates go out as dam1 to dam4, and no dam5 key is added in this
                            // branch.
                            Intent doorIntent = new Intent(Rates.this, DooringResult.class);
                            doorIntent.putExtra("Rates", "Rate");
                            doorIntent.putExtra("dam1",rateInput1.getText().toString());
                            doorIntent.putExtra("dam2",rateInput2.getText().toString());
                            doorIntent.putExtra("dam3",rateInput3.getText().toString());
                            doorIntent.putExtra("dam4",rateInput4.getText().toString());

                            doorIntent.putExtra("Value",getIntent().getStringExtra("Value"));
                            doorIntent.putExtra("rtt",getIntent().getStringExtra("rtt"));
                            startActivity(doorIntent);
                        }
                    }

                });
            }



    }

    /**
     * Parses each given rate input as the result screens will. A lone "." or other non-number
     * shows "Invalid Number" and gives false, so no result screen is started.
     */
    private boolean ratesAreNumbers(EditText... inputs) {
        // One try block wraps the whole loop, so the first unreadable input ends the check. Later
        // inputs are never parsed, and the toast appears once.
        try {
            for (EditText input : inputs) {
                // The parsed value is thrown away, since only whether parsing works matters. "-50"
                // and "1e3" parse and pass, while ".", "1,5" and "   " throw
                // NumberFormatException.
                Double.parseDouble(input.getText().toString());
            }
        } catch (NumberFormatException e) {
            // Shown once per tap however many inputs are bad. Nothing says which row failed.
            Toast.makeText(Rates.this, "Invalid Number", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Reached only when every given input parsed. A call with no inputs also returns true,
        // because the loop does not run.
        return true;
    }
}
