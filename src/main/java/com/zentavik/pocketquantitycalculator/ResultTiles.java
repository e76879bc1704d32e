package com.zentavik.pocketquantitycalculator;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Every figure lives in an instance field rather than a local, so the anonymous click listeners
 * built inside onCreate can still read it after onCreate has returned. Nothing is saved to or read
 * from the Bundle, so each time the activity is created again the whole estimate is recomputed
 * from the launching intent's extras.
 */
public class ResultTiles extends AppCompatActivity {
    /**
     * Header labels: headerNameView shows the rtt text exactly as received, headerVolumeView the
     * area line, and headerRatioView a fixed thickness line that each branch picks for its item.
     */
    TextView headerNameView,headerVolumeView,headerRatioView,serialView1,serialView2;
    /**
     * Row-slot views. The layout offers numbered slots, each made of a serial, description,
     * quantity, unit, rate and amount view sharing one number. A branch writes only to the slots
     * it uses and leaves every other slot with the text the layout gives it. Slot numbers do not
     * track printed item numbers: the ceramic items, for example, describe their tile line in
     * slots 2 and 13 and their mortar in slot 14.
     */
    TextView descriptionView1,descriptionView2,amountView1,amountView2,amountView3,amountView4,amountView5,amountView6;
    TextView quantityView1,quantityView2,unitView1,unitView2,rateView1;
    TextView amountView7,amountView8,amountView9,amountView10,amountView11,amountView12,amountView13,amountView14;
    TextView amountView15;
    TextView serialView3,descriptionView3,quantityView3,unitView3,rateView2;
    TextView serialView4,descriptionView4,quantityView4,unitView4,rateView3;
    TextView serialView5,descriptionView5,quantityView5,unitView5,rateView4;
    TextView serialView6,descriptionView6,quantityView6,unitView6,rateView5;
    TextView serialView7,descriptionView7,quantityView7,unitView7,rateView6;
    TextView serialView8,descriptionView8,quantityView8,unitView8,rateView7;
    TextView serialView9,descriptionView9,quantityView9,unitView9,rateView8;
    TextView serialView10,descriptionView10,quantityView10,unitView10,rateView9;
    TextView serialView11,descriptionView11,quantityView11,unitView11,rateView10;
    TextView serialView12,descriptionView12,quantityView12,unitView12,rateView11;
    TextView serialView13,descriptionView13,quantityView13,unitView13,rateView12;
    TextView serialView14,descriptionView14,quantityView14,unitView14,rateView15;
    TextView rateView13,rateView14;
    TextView serialView15,quantityView15,unitView15,descriptionView15;
    /**
     * Totals column: totalView takes the plain sum of the line amounts, waterChargeView its 1%
     * add-on, amountTotalView the sum plus that add-on, contractorChargeView 15% of that figure,
     * and grandTotalView the final result.
     */
    TextView totalView,waterView,amountTotalView,contractorChargeView,grandTotalView,waterChargeView;
    /**
     * back is wired for every item at the end of onCreate. btnpdf and ratesButton get listeners
     * only inside a branch whose icheck and rtt both match, so for any other input tapping them
     * does nothing.
     */
    Button back,btnpdf,ratesButton;
    /**
     * Rates per line, filled once in onCreate from the dam extras or from built-in figures: twelve
     * for KOTA 20 mm, eleven for KOTA 12 mm and the marbles, nine for the ceramic and vitrified
     * items. Any index a branch does not assign stays 0.0, the default for a double field.
     */
    double rateValue1,rateValue2,rateValue3,rateValue4,rateValue5,rateValue6,rateValue7,rateValue8,rateValue9,rateValue10,rateValue11,rateValue12;
    /**
     * Quantities per line, each a fixed factor times the area unless the line copies another line.
     * Indexes 13 and 14 hold the two slurry lines in the KOTA items, and the pointing mortar and
     * cement tonnage in the ceramic and vitrified items.
     */
    double quantityValue1,quantityValue2,quantityValue3,quantityValue4,quantityValue5,quantityValue6,quantityValue7,quantityValue8,quantityValue9,quantityValue10,quantityValue11,quantityValue12,quantityValue13,quantityValue14;
    /**
     * Line amounts, always rate times quantity. The amount index follows the rate index, which in
     * the ceramic and vitrified items stops matching the quantity index from the third line on.
     */
    double amountValue1,amountValue2,amountValue3,amountValue4,amountValue5,amountValue6,amountValue7,amountValue8,amountValue9,amountValue10,amountValue11,amountValue12;
    /**
     * The total chain, computed in the same order in every branch: subtotal, then water charge
     * from the subtotal, then total with water, then contractor's charge from that total, then
     * grand total. Each step reads the one before it, so the order of these assignments cannot be
     * changed.
     */
    double subtotalValue,waterChargeValue,totalWithWaterValue,contractorChargeValue,grandTotalValue;
    /**
     * Set to the current time at the start of each export tap, so the printed date, the printed
     * time and the file name all come from one instant.
     */
    Date dateobj;
    /**
     * Reused within each export. It holds the printed date pattern, then the time pattern, then
     * the file-name date pattern, and the next export simply replaces whatever was left.
     */
    DateFormat dateFormat;
    /**
     * Carries the EXTRA_STREAM list for share_file. It is an ArrayList because
     * putParcelableArrayListExtra takes that type.
     */
    ArrayList<Uri> imageUriArray = new ArrayList<Uri>();
    /**
     * bmp, fbmp and wbmp are the decoded drawables. scaledbmp, sbmp and scaledwbmp are copies
     * sized once in onCreate and drawn on every exported page, so an export does no decoding or
     * scaling of its own.
     */
    Bitmap wbmp, fbmp, sbmp, bmp, scaledbmp,scaledwbmp;
    /**
     * The page width of each export; the rules are drawn to pageWidth - 10.
     */
    int pageWidth = 1200;
    private static int SPLASH_SCREEN = 3000;
    /**
     * Both storage fields are set when the activity object is constructed, before onCreate runs,
     * so they exist even when no network is reported and nothing is downloaded.
     */
    FirebaseStorage storage = FirebaseStorage.getInstance();
    /**
     * A reference to the single object named image6.jpeg. The popup code in onCreate downloads it
     * into a temporary file.
     */
    StorageReference storageReference = storage.getReferenceFromUrl("gs://your-project.appspot.com").child("image6.jpeg");
    /**
     * The popup dialog and its two views are assigned only when onCreate finds an active network.
     * Otherwise they stay null, and no other part of the class reads them.
     */
    Dialog myDialog;
    ImageView image;
    LinearLayout popupadvertise;
    /**
     * Does all the work in one pass. It prepares the export bitmaps, asks for storage permission,
     * may start the popup download, and looks up every view. It then runs at most one branch,
     * keyed on icheck and rtt, that computes the estimate, fills the views and wires the PDF and
     * Rates buttons. Missing or malformed extras throw here and end the activity before anything
     * is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below. If the views were looked up before
        // this call, every lookup would return null.
        setContentView(R.layout.activity_result_tiles);
        btnpdf = findViewById(R.id.button2);
        // The logo and footer are decoded at full resource size and scaled just below. Decoding,
        // like everything else in onCreate, runs on the main thread.
        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.civifc);
        fbmp = BitmapFactory.decodeResource(getResources(), R.drawable.footerrr);
        // filter false scales without smoothing. The footer becomes 1200 by 900 to match the page
        // width; drawn at y 1031 on the 2010-high page, it reaches down to y 1931.
        sbmp = Bitmap.createScaledBitmap(fbmp, pageWidth, 900, false);
        // The logo is squeezed to 450 by 450 whatever its source shape. Placed at x 720 in every
        // export, its right edge lands at 1170, 30 px inside the 1200-wide page.
        scaledbmp = Bitmap.createScaledBitmap(bmp, 450, 450, false);
        wbmp = BitmapFactory.decodeResource(getResources(), R.drawable.watermark);
        // The watermark is stretched to exactly the page size, 1200 by 2010, so drawing it at 0,0
        // covers the whole page with nothing left over.
        scaledwbmp = Bitmap.createScaledBitmap(wbmp, pageWidth, 2010, false);

        // The request returns at once without waiting for the user's answer, and the class handles
        // no result callback. An export made before the grant, or after a refusal, reaches the
        // catch block around its file write.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        // getActiveNetworkInfo returns null when there is no default network. Only null is tested,
        // so the download is attempted whenever any active network object exists, and the failure
        // listener handles a transfer that does not complete.
        ConnectivityManager conmgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = conmgr.getActiveNetworkInfo();

        // With a network, download the advert image and show it in a popup
        if (netinfo != null) {

            // The dialog is built here but not shown; it appears only from the download's success
            // callback, once the image is in place.
            myDialog = new Dialog(ResultTiles.this);
            myDialog.setContentView(R.layout.custompopup);
            final TextView exit = myDialog.findViewById(R.id.close);
            popupadvertise = myDialog.findViewById(R.id.advertisepopup);
            image = myDialog.findViewById(R.id.popupimage);

            // Declared final so the anonymous success listener can read it. The suffix has no
            // leading dot, so the temporary name ends in jpeg straight after the generated digits.
            final File imagefile;
            try {
                imagefile = File.createTempFile("buildestimatei6", "jpeg");
                // getFile downloads asynchronously. onCreate carries on and fills the estimate
                // while the transfer runs, and the listeners fire later on the main thread, so the
                // popup can appear over an estimate that is already on screen.
                storageReference.getFile(imagefile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                        // decodeFile returns null when the file cannot be decoded.
                        // setImageBitmap(null) then leaves the image view empty, but the popup is
                        // still shown.
                        Bitmap bitmap = BitmapFactory.decodeFile(imagefile.getAbsolutePath());
                        image.setImageBitmap(bitmap);

                        // A transparent window background removes the dialog's default frame
                        // colour, so only the popup layout itself is visible over the estimate.
                        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // The download can finish after Back has already called finish. The dialog
                        // is shown only while the activity is not finishing, because its window is
                        // then on the way out.
                        if (!isFinishing()) {
                            myDialog.show();
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // The dialog was never shown on this path, so dismissing it changes
                        // nothing visible; the popup simply does not appear.
                        myDialog.dismiss();
                    }
                });
            } catch (IOException e) {
                // If the temporary file cannot be created, no download starts and the popup never
                // appears. The close and click listeners below are still attached to the unseen
                // dialog.
                e.printStackTrace();
            }

            // The close label only dismisses the popup; the estimate underneath and its buttons
            // are unaffected.
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                }
            });
            // Tapping the popup body hands a fixed web address to whatever app handles
            // ACTION_VIEW. The popup is not dismissed and stays behind that app.
            popupadvertise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    gotoUrl("http://buildestimate.example/link6");
                }

                // A private helper of this anonymous listener, reachable only from its onClick.
                private void gotoUrl(String s) {

                    Uri uri = Uri.parse(s);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            });
        }
        // back is looked up here but wired only after the branches, so it works for every icheck
        // and rtt value, matched or not, as long as the branch tests themselves do not throw.
        back = findViewById(R.id.back);

        // Header views, written by every matched branch before its rows.
        headerNameView = findViewById(R.id.name);
        headerVolumeView = findViewById(R.id.volum);
        headerRatioView = findViewById(R.id.ratioo);

        // Serial slots 1 to 14. findViewById returns null for an id that the inflated layout
        // lacks, and the first setText on such a field would then throw.
        serialView1 = findViewById(R.id.serial1);
        serialView2 = findViewById(R.id.serial2);
        serialView3 = findViewById(R.id.serial3);
        serialView4 = findViewById(R.id.serial4);
        serialView5 = findViewById(R.id.serial5);
        serialView6 = findViewById(R.id.serial6);
        serialView7 = findViewById(R.id.serial7);
        serialView8 = findViewById(R.id.serial8);
        serialView9 = findViewById(R.id.serial9);
        serialView10 = findViewById(R.id.serial10);
        serialView11 = findViewById(R.id.serial11);
        serialView12 = findViewById(R.id.serial12);
        serialView13 = findViewById(R.id.serial13);
        serialView14 = findViewById(R.id.serial14);

        // Description slots 1 to 14, with the separate water label fetched among them.
        descriptionView1 = findViewById(R.id.discription1);
        descriptionView2 = findViewById(R.id.discription2);
        descriptionView3 = findViewById(R.id.discription3);
        descriptionView4 = findViewById(R.id.discription4);
        descriptionView5 = findViewById(R.id.discription5);
        descriptionView6 = findViewById(R.id.discription6);
        descriptionView7 = findViewById(R.id.discription7);
        descriptionView8 = findViewById(R.id.discription8);
        descriptionView9 = findViewById(R.id.discription9);
        descriptionView10 = findViewById(R.id.discription10);
        descriptionView11 = findViewById(R.id.discription11);
        descriptionView12 = findViewById(R.id.discription12);
        waterView = findViewById(R.id.water);
        descriptionView13 = findViewById(R.id.discription13);
        descriptionView14 = findViewById(R.id.discription14);

        // Quantity slots 1 to 14. Branches write formatted text into them, never raw doubles, so
        // the shown digits are already rounded.
        quantityView1 = findViewById(R.id.quantity1);
        quantityView2 = findViewById(R.id.quantity2);
        quantityView3 = findViewById(R.id.quantity3);
        quantityView4 = findViewById(R.id.quantity4);
        quantityView5 = findViewById(R.id.quantity5);
        quantityView6 = findViewById(R.id.quantity6);
        quantityView7 = findViewById(R.id.quantity7);
        quantityView8 = findViewById(R.id.quantity8);
        quantityView9 = findViewById(R.id.quantity9);
        quantityView10 = findViewById(R.id.quantity10);
        quantityView11 = findViewById(R.id.quantity11);
        quantityView12 = findViewById(R.id.quantity12);
        quantityView13 = findViewById(R.id.quantity13);
        quantityView14 = findViewById(R.id.quantity14);

        // Unit slots 1 to 14. Units are fixed labels per line and take no part in the arithmetic.
        unitView1 = findViewById(R.id.unitt1);
        unitView2 = findViewById(R.id.unitt2);
        unitView3 = findViewById(R.id.unitt3);
        unitView4 = findViewById(R.id.unitt4);
        unitView5 = findViewById(R.id.unitt5);
        unitView6 = findViewById(R.id.unitt6);
        unitView7 = findViewById(R.id.unitt7);
        unitView8 = findViewById(R.id.unitt8);
        unitView9 = findViewById(R.id.unitt9);
        unitView10 = findViewById(R.id.unitt10);
        unitView11 = findViewById(R.id.unitt11);
        unitView12 = findViewById(R.id.unitt12);
        unitView13 = findViewById(R.id.unitt13);
        unitView14 = findViewById(R.id.unitt14);

        // Rate slots 1 to 14. No KOTA item writes slots 13 or 14. The ceramic and vitrified items
        // put the tile rate in 13, and they and the marbles put the mortar rate in 14.
        rateView1 = findViewById(R.id.ratee1);
        rateView2 = findViewById(R.id.ratee2);
        rateView3 = findViewById(R.id.ratee3);
        rateView4 = findViewById(R.id.ratee4);
        rateView5 = findViewById(R.id.ratee5);
        rateView6 = findViewById(R.id.ratee6);
        rateView7 = findViewById(R.id.ratee7);
        rateView8 = findViewById(R.id.ratee8);
        rateView9 = findViewById(R.id.ratee9);
        rateView10 = findViewById(R.id.ratee10);
        rateView11 = findViewById(R.id.ratee11);
        rateView12 = findViewById(R.id.ratee12);
        rateView13 = findViewById(R.id.ratee13);
        rateView14 = findViewById(R.id.ratee14);

        // Amount slots 1 to 14, each set from an amountValue by the branch that uses that slot.
        amountView1 = findViewById(R.id.amount1);
        amountView2 = findViewById(R.id.amount2);
        amountView3 = findViewById(R.id.amount3);
        amountView4 = findViewById(R.id.amount4);
        amountView5 = findViewById(R.id.amount5);
        amountView6 = findViewById(R.id.amount6);
        amountView7 = findViewById(R.id.amount7);
        amountView8 = findViewById(R.id.amount8);
        amountView9 = findViewById(R.id.amount9);
        amountView10 = findViewById(R.id.amount10);
        amountView11 = findViewById(R.id.amount11);
        amountView12 = findViewById(R.id.amount12);
        amountView13 = findViewById(R.id.amount13);
        amountView14 = findViewById(R.id.amount14);

        // Totals views, written last in every branch once the whole chain has been computed.
        totalView = findViewById(R.id.tot);
        waterChargeView = findViewById(R.id.watercg);
        amountTotalView = findViewById(R.id.atot);
        contractorChargeView = findViewById(R.id.acp);
        grandTotalView = findViewById(R.id.grandtotal);
        ratesButton = findViewById(R.id.button4);

        // One formatter serves every number on screen and in the PDF: at most two decimals,
        // trailing zeros dropped, half-even rounding, and the default locale's symbols. So 3220
        // shows as 3220, 4.5 as 4.5, 898.3184 as 898.32, 0.064 as 0.06 and 0.125 as 0.12.
        DecimalFormat df = new DecimalFormat("0.##");

        // rtt picks the item and is compared as an exact string, so case, spacing and the section
        // number must all match. A value that matches no branch leaves the grid and the totals
        // unwritten.
        String catagory = getIntent().getStringExtra("rtt");
        // icheck picks the family: tiles, marbles or vitrified. A null value throws at the first
        // equals below, before Back is wired.
        String choice = getIntent().getStringExtra("icheck");
        // The area is parsed once and captured by the export listeners. A missing Value throws
        // NullPointerException and a non-numeric one NumberFormatException, both ending the
        // activity. Zero is accepted and makes every quantity, amount and total 0; a negative area
        // carries through as negative figures.
        double area = Double.parseDouble(getIntent().getStringExtra("Value"));
        // Exactly "Rate" means the user's rates arrive as dam1 onward. Any other non-null value
        // selects the built-in rates. Null throws at the first rates.equals.
        String rates = getIntent().getStringExtra("Rates");

        // The tiles family holds four items, each in its own branch with its own lines, row slots
        // and export. An rtt outside those four falls through all of them.
        if (choice.equals("tiles")) {
            // KOTA 20 mm is the fullest item: twelve priced lines plus two unpriced slurry lines,
            // spread over row slots 1 to 14.
            if (catagory.equals("11.26 KOTA(20mm)")) {
                // All twelve dam extras must be present and numeric, or parseDouble throws before
                // any view is written.
                if (rates.equals("Rate")) {
                    rateValue1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
                    rateValue2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
                    rateValue3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
                    rateValue4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
                    rateValue5 = Double.parseDouble(getIntent().getStringExtra("dam5"));
                    rateValue6 = Double.parseDouble(getIntent().getStringExtra("dam6"));
                    rateValue7 = Double.parseDouble(getIntent().getStringExtra("dam7"));
                    rateValue8 = Double.parseDouble(getIntent().getStringExtra("dam8"));
                    rateValue9 = Double.parseDouble(getIntent().getStringExtra("dam9"));
                    rateValue10 = Double.parseDouble(getIntent().getStringExtra("dam10"));
                    rateValue11 = Double.parseDouble(getIntent().getStringExtra("dam11"));
                    rateValue12 = Double.parseDouble(getIntent().getStringExtra("dam12"));
                } else {
                    rateValue1 = 280;
                    rateValue2 = 4010.35;
                    rateValue3 = 4940;
                    rateValue4 = 70;
                    rateValue5 = 92.24;
                    rateValue6 = 92.24;
                    rateValue7 = 679;
                    rateValue8 = 558;
                    rateValue9 = 558;
                    rateValue10 = 617;
                    rateValue11 = 300;
                    rateValue12 = 2;
                }

                // The item name is shown exactly as received rather than as a fixed label.
                headerNameView.setText(getIntent().getStringExtra("rtt"));
                // area is joined raw rather than through df, so 10 shows as 10.0 and 2.345 keeps
                // all its digits.
                headerVolumeView.setText("Area of Flooring :" + area + "m\u00B2");
                // A fixed label only. No quantity below reads it, because each factor is written
                // directly as an amount per square metre of area.
                headerRatioView.setText("Thickness(m) : 0.02");

                // Serials 01 to 12 go to slots 1 to 12. The two slurry slots, 13 and 14, get no
                // serial on screen, although the PDF numbers them 03 and 04.
                serialView1.setText("01");
                serialView2.setText("02");
                serialView3.setText("03");
                serialView4.setText("04");
                serialView5.setText("05");
                serialView6.setText("06");
                serialView7.setText("07");
                serialView8.setText("08");
                serialView9.setText("09");
                serialView10.setText("10");
                serialView11.setText("11");
                serialView12.setText("12");

                // Descriptions are written in printed order: slab, mortar, the two slurry slots 13
                // and 14, then slots 3 to 12.
                descriptionView1.setText("Kota Stone Slab 20mm");
                descriptionView2.setText("Mortar");
                descriptionView13.setText("Cement of Slurry(bedding)");
                descriptionView14.setText("Cement of Slurry(joints)");
                descriptionView3.setText("Portland Cement");
                descriptionView4.setText("Black color Pigment");
                descriptionView5.setText("Carriage of Stone");
                descriptionView6.setText("Carriage of Cement");
                descriptionView7.setText("Mason 2nd class");
                descriptionView8.setText("Beldar");
                descriptionView9.setText("Coolie");
                descriptionView10.setText("Skilled Beldar");
                descriptionView11.setText("Machine for rubbing floors");
                descriptionView12.setText("Sundries");

                // The slurry units are KG and the cement line is in tonnes, which is why the
                // cement quantity below divides the summed slurry kilograms by 1000.
                unitView1.setText("SQM");
                unitView2.setText("Cum");
                unitView13.setText("KG");
                unitView14.setText("KG");
                unitView3.setText("tonne");
                unitView4.setText("KG");
                unitView5.setText("Cum");
                unitView6.setText("Cum");
                unitView7.setText("day");
                unitView8.setText("day");
                unitView9.setText("day");
                unitView10.setText("day");
                unitView11.setText("day");
                unitView12.setText("L.S");

                // Rates go to slots 1 to 12 only, so the slurry rows on screen show quantities but
                // no rate or amount.
                rateView1.setText(df.format(rateValue1));
                rateView2.setText(df.format(rateValue2));
                rateView3.setText(df.format(rateValue3));
                rateView4.setText(df.format(rateValue4));
                rateView5.setText(df.format(rateValue5));
                rateView6.setText(df.format(rateValue6));
                rateView7.setText(df.format(rateValue7));
                rateView8.setText(df.format(rateValue8));
                rateView9.setText(df.format(rateValue9));
                rateView10.setText(df.format(rateValue10));
                rateView11.setText(df.format(rateValue11));
                rateView12.setText(df.format(rateValue12));

                // Each quantity is a per-m² factor times the area. With an area of 10, the slab is
                // 11.5 SQM and the mortar 0.224 Cum, shown as 0.22.
                quantityValue1 = 1.15 * area;
                quantityValue2 = 0.022400000000000003 * area;
                // Slurry kilograms: 4.4 per m² for bedding and 2 for joints, so 10 m² gives 44 and
                // 20.
                quantityValue13 = 4.4 * area;
                quantityValue14 = 2 * area;
                // The cement tonnage is derived rather than factored: (44 + 20) / 1000 = 0.064 for
                // 10 m², shown as 0.06. Changing either slurry factor changes this line and
                // carriage of cement with it.
                quantityValue3 = (quantityValue13+quantityValue14) / 1000;
                quantityValue4 = 0.45 * area;
                quantityValue5 = 0.067 * area;
                // Carriage of cement is priced on the same tonnage as the cement itself, so the
                // two lines always move together.
                quantityValue6 = quantityValue3;
                // Labour days per m². For 10 m² that is 1.2 mason, 1 beldar, 1 coolie, 5 skilled
                // beldar and 4 rubbing-machine days, followed by 208.13 units of sundries.
                quantityValue7 = 0.12 * area;
                quantityValue8 = 0.1 * area;
                quantityValue9 =0.1 * area;
                quantityValue10 = 0.5 * area;
                quantityValue11 = 0.4 * area;
                quantityValue12 = 20.813 * area;


                // For all twelve amounts, index n pairs with index n. The slurry quantities 13 and
                // 14 are priced only through the cement line. With default rates and 10 m²: 280 ×
                // 11.5 = 3220 for the slab and 4940 × 0.064 = 316.16 for cement.
                amountValue1 = rateValue1 * quantityValue1;
                amountValue2 = rateValue2 * quantityValue2;
                amountValue3 = rateValue3 * quantityValue3;
                amountValue4 = rateValue4 * quantityValue4;
                amountValue5 = rateValue5 * quantityValue5;
                amountValue6 = rateValue6 * quantityValue6;
                amountValue7 = rateValue7 * quantityValue7;
                amountValue8 = rateValue8 * quantityValue8;
                amountValue9 = rateValue9 * quantityValue9;
                amountValue10 = rateValue10 * quantityValue10;
                amountValue11 = rateValue11 * quantityValue11;
                amountValue12 = rateValue12 * quantityValue12;


                // Subtotal, then 1% water charges and 15% contractor's charge on top
                subtotalValue = amountValue1 + amountValue2 + amountValue3 + amountValue4 + amountValue5 + amountValue6 + amountValue7 + amountValue8 + amountValue9 + amountValue10 + amountValue11 + amountValue12;
                // Water is taken from the subtotal, and the contractor's 15% from subtotal plus
                // water, so grand = subtotal × 1.01 × 1.15 = subtotal × 1.1615. With default rates
                // and 10 m², the subtotal is 11449.24, water 114.49, total 11563.73, contractor
                // 1734.56 and grand total 13298.3.
                waterChargeValue = (0.01 * subtotalValue);
                totalWithWaterValue = subtotalValue + waterChargeValue;
                contractorChargeValue = (0.15 * totalWithWaterValue);
                grandTotalValue = totalWithWaterValue + contractorChargeValue;


                // Quantities are written in printed order, slurry included. Amounts are computed
                // from the unrounded doubles, so a shown quantity times a shown rate can differ
                // from the shown amount: cement shows 0.06 at 4940 beside an amount of 316.16, not
                // 296.4.
                quantityView1.setText(df.format(quantityValue1));
                quantityView2.setText(df.format(quantityValue2));
                quantityView13.setText(df.format(quantityValue13));
                quantityView14.setText(df.format(quantityValue14));
                quantityView3.setText(df.format(quantityValue3));
                quantityView4.setText(df.format(quantityValue4));
                quantityView5.setText(df.format(quantityValue5));
                quantityView6.setText(df.format(quantityValue6));
                quantityView7.setText(df.format(quantityValue7));
                quantityView8.setText(df.format(quantityValue8));
                quantityView9.setText(df.format(quantityValue9));
                quantityView10.setText(df.format(quantityValue10));
                quantityView11.setText(df.format(quantityValue11));
                quantityView12.setText(df.format(quantityValue12));


                // Amounts go to slots 1 to 12 in line order, next to their rates.
                amountView1.setText(df.format(amountValue1));
                amountView2.setText(df.format(amountValue2));
                amountView3.setText(df.format(amountValue3));
                amountView4.setText(df.format(amountValue4));
                amountView5.setText(df.format(amountValue5));
                amountView6.setText(df.format(amountValue6));
                amountView7.setText(df.format(amountValue7));
                amountView8.setText(df.format(amountValue8));
                amountView9.setText(df.format(amountValue9));
                amountView10.setText(df.format(amountValue10));
                amountView11.setText(df.format(amountValue11));
                amountView12.setText(df.format(amountValue12));

                // The totals use the same two-decimal formatting. They are summed from unrounded
                // amounts, so the shown amounts may not add up to the shown subtotal in the last
                // digit.
                totalView.setText(df.format(subtotalValue));
                waterChargeView.setText(df.format(waterChargeValue));
                amountTotalView.setText(df.format(totalWithWaterValue));
                contractorChargeView.setText(df.format(contractorChargeValue));
                grandTotalView.setText(df.format(grandTotalValue));

                // The Rates screen receives the original Value, icheck and rtt strings untouched
                // rather than the parsed area, plus classcheck naming this item. The current rates
                // and dam extras are not forwarded.
                ratesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ResultTiles.this, Rates.class);
                        intent.putExtra("Value", getIntent().getStringExtra("Value"));
                        intent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                        intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                        intent.putExtra("classcheck","11.26 KOTA(20mm)");
                        // This activity is not finished here, so it stays on the back stack
                        // beneath the Rates screen.
                        startActivity(intent);
                    }
                });

                // Each tap builds a fresh one-page document on the main thread from the fields
                // computed above. Nothing from an earlier export is reused except those fields and
                // the prepared bitmaps.
                btnpdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A new Date per tap; the date, time and file name below all read this one
                        // value.
                        dateobj = new Date();

                        // One Paint serves the whole page, and each setter affects every later
                        // draw until it is set again. That is why alignment, size and style are
                        // set again before most groups.
                        PdfDocument pdfDocument = new PdfDocument();
                        Paint paint = new Paint();
                        // Page size 1200 by 2010, page number 1. The bitmaps were scaled to these
                        // sizes in onCreate, so changing them here means rescaling those too.
                        PdfDocument.PageInfo myPageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                        PdfDocument.Page myPage1 = pdfDocument.startPage(myPageInfo);
                        Canvas canvas = myPage1.getCanvas();

                        // Draw order decides what covers what: the logo, then the footer, then the
                        // page-sized watermark over both. All text and lines come later and lie on
                        // top of all three.
                        canvas.drawBitmap(scaledbmp, 720, 50, paint);
                        canvas.drawBitmap(sbmp, 0, 1031, paint);
                        canvas.drawBitmap(scaledwbmp,0,0,paint);


                        // Title in 40 px bold, underlined black; bold and underline are cleared
                        // again before the next group.
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(40);
                        paint.setColor(Color.BLACK);
                        paint.setFakeBoldText(true);
                        paint.setUnderlineText(true);
                        canvas.drawText("TILES", 20, 130, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        // rtt cannot be null here, because the branch test has already called
                        // equals on it.
                        canvas.drawText(getIntent().getStringExtra("rtt"), 20, 220, paint);

                        // The same raw area string as the screen header, so both show identical
                        // digits for the area.
                        canvas.drawText("Area of Flooring :" + area + "m\u00B2", 20, 280, paint);
                        canvas.drawText("Thickness(m) : 0.02", 20, 340, paint);
                        // The Paint still has its default stroke width of 0 at this point, so this
                        // rule is drawn as a hairline, thinner than the 2 px lines that follow.
                        canvas.drawLine(10, 400, pageWidth - 10, 400, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);

                        // MMM gives the month's short name in the default locale. The date and
                        // time sit at x 450, on the same baselines as the item name and area
                        // lines.
                        dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                        canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, paint);
                        // hh is the 12-hour hour with its AM/PM marker. It is used both for the
                        // printed time and for the file name built from pdfname.
                        dateFormat = new SimpleDateFormat("hh:mm:ss a");
                        String pdfname = dateFormat.format(dateobj);
                        canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, paint);


                        // STROKE outlines the header box from x 10 to 1190 and y 450 to 550 with 2
                        // px lines. The style goes back to FILL before the labels, because text
                        // drawn with STROKE would appear as outlines.
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(25);
                        paint.setFakeBoldText(true);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(2);
                        canvas.drawRect(10, 450, pageWidth - 10, 550, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);

                        // Column text starts at x 20, 150, 450, 650, 800 and 1000. Each divider
                        // sits 20 px left of a column from the second one on, at 130, 430, 630,
                        // 780 and 980, and runs from 455 to 540 inside the box.
                        canvas.drawText("Sr. No. ", 20, 500, paint);
                        canvas.drawText("Description", 150, 500, paint);
                        canvas.drawText("Quantity", 450, 500, paint);
                        canvas.drawText("Unit", 650, 500, paint);
                        canvas.drawText("Rates", 800, 500, paint);
                        canvas.drawText("Amount", 1000, 500, paint);
                        canvas.drawLine(130, 455, 130, 540, paint);
                        canvas.drawLine(430, 455, 430, 540, paint);
                        canvas.drawLine(630, 455, 630, 540, paint);
                        canvas.drawLine(780, 455, 780, 540, paint);
                        canvas.drawLine(980, 455, 980, 540, paint);


                        // Rows use 25 px plain text with baselines 60 px apart, starting at 590.
                        // The repeated align and style calls keep each row independent of whatever
                        // the previous group left set.
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(25);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // Row 01: serial, description, quantity, unit, rate and amount at the six
                        // column positions, with every number passed through the shared formatter.
                        canvas.drawText("01", 20, 590, paint);
                        canvas.drawText("Kota Stone Slab 20mm", 150, 590, paint);
                        canvas.drawText(df.format(quantityValue1), 450, 590, paint);
                        canvas.drawText("SQM", 650, 590, paint);
                        canvas.drawText(df.format(rateValue1), 800, 590, paint);
                        canvas.drawText(df.format(amountValue1), 1000, 590, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("02", 20, 650, paint);
                        canvas.drawText("Mortar", 150, 650, paint);
                        canvas.drawText(df.format(quantityValue2), 450, 650, paint);
                        canvas.drawText("Cum", 650, 650, paint);
                        canvas.drawText(df.format(rateValue2), 800, 650, paint);
                        canvas.drawText(df.format(amountValue2), 1000, 650, paint);



                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // Rows 03 and 04 print the slurry kilograms with a unit but no rate or
                        // amount, matching the unpriced slurry slots on screen.
                        canvas.drawText("03", 20, 710, paint);
                        // drawText puts the whole string on one baseline, so the \n here does not
                        // start a second line.
                        canvas.drawText("Cement of Slurry \n(bedding)", 150, 710, paint);
                        canvas.drawText(df.format(quantityValue13), 450, 710, paint);
                        canvas.drawText("K.G", 650, 710, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("04", 20, 770, paint);
                        canvas.drawText("Cement of Slurry \n(Joints)", 150, 770, paint);
                        canvas.drawText(df.format(quantityValue14), 450, 770, paint);
                        canvas.drawText("K.G", 650, 770, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // The PDF counts the two slurry rows, so Portland cement is 05 here while
                        // its screen serial is 03. Every later row is numbered two ahead of its
                        // screen serial.
                        canvas.drawText("05", 20, 830, paint);
                        canvas.drawText("Portland Cement", 150, 830, paint);
                        canvas.drawText(df.format(quantityValue3), 450, 830, paint);
                        canvas.drawText("tonne", 650, 830, paint);
                        canvas.drawText(df.format(rateValue3), 800, 830, paint);
                        canvas.drawText(df.format(amountValue3), 1000, 830, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("06", 20, 890, paint);
                        canvas.drawText("Black Colour \n dark Shade Pigment", 150, 890, paint);
                        canvas.drawText(df.format(quantityValue4), 450, 890, paint);
                        canvas.drawText("K.G", 650, 890, paint);
                        canvas.drawText(df.format(rateValue4), 800, 890, paint);
                        canvas.drawText(df.format(amountValue4), 1000, 890, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("07", 20, 950, paint);
                        canvas.drawText("Carriage of Stone", 150, 950, paint);
                        canvas.drawText(df.format(quantityValue5), 450, 950, paint);
                        canvas.drawText("Cum", 650, 950, paint);
                        canvas.drawText(df.format(rateValue5), 800, 950, paint);
                        canvas.drawText(df.format(amountValue5), 1000, 950, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("08", 20, 1010, paint);
                        canvas.drawText("Carriage of Cement", 150, 1010, paint);
                        // Carriage of cement repeats the cement tonnage, so this quantity always
                        // equals the one printed in row 05.
                        canvas.drawText(df.format(quantityValue6), 450, 1010, paint);
                        canvas.drawText("Cum", 650, 1010, paint);
                        canvas.drawText(df.format(rateValue6), 800, 1010, paint);
                        canvas.drawText(df.format(amountValue6), 1000, 1010, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("09", 20, 1070, paint);
                        canvas.drawText("Mason 2nd Class", 150, 1070, paint);
                        canvas.drawText(df.format(quantityValue7), 450, 1070, paint);
                        canvas.drawText("Day", 650, 1070, paint);
                        canvas.drawText(df.format(rateValue7), 800, 1070, paint);
                        canvas.drawText(df.format(amountValue7), 1000, 1070, paint);

                        // Only the Beldar description is drawn at 20 px. The size returns to 25
                        // before the serial and figures, because each drawText uses the size
                        // current at that call.
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setTextSize(20);
                        canvas.drawText("Beldar", 150, 1130, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setTextSize(25);
                        canvas.drawText("10", 20, 1130, paint);
                        canvas.drawText(df.format(quantityValue8), 450, 1130, paint);
                        canvas.drawText("Day", 650, 1130, paint);
                        canvas.drawText(df.format(rateValue8), 800, 1130, paint);
                        canvas.drawText(df.format(amountValue8), 1000, 1130, paint);
                        // These two setters leave the Paint stroking at width 2, but the next
                        // group sets FILL again before drawing anything. Only the width carries
                        // on, and it was already 2 from the header box.
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(2);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("11", 20, 1190, paint);
                        canvas.drawText("Coolie", 150, 1190, paint);
                        canvas.drawText(df.format(quantityValue9), 450, 1190, paint);
                        canvas.drawText("Day", 650, 1190, paint);
                        canvas.drawText(df.format(rateValue9), 800, 1190, paint);
                        canvas.drawText(df.format(amountValue9), 1000, 1190, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("12", 20, 1250, paint);
                        canvas.drawText("Skilled Beldar", 150, 1250, paint);
                        canvas.drawText(df.format(quantityValue10), 450, 1250, paint);
                        canvas.drawText("Day", 650, 1250, paint);
                        canvas.drawText(df.format(rateValue10), 800, 1250, paint);
                        canvas.drawText(df.format(amountValue10), 1000, 1250, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // Rows 13 and 14 step 40 px instead of 60. At 60 the last row would land
                        // at 1370, below the first total at 1350.
                        canvas.drawText("13", 20, 1290, paint);
                        canvas.drawText("Machine for \n Rubbing Floors", 150, 1290, paint);
                        canvas.drawText(df.format(quantityValue11), 450, 1290, paint);
                        canvas.drawText("Day", 650, 1290, paint);
                        canvas.drawText(df.format(rateValue11), 800, 1290, paint);
                        canvas.drawText(df.format(amountValue11), 1000, 1290, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("14", 20, 1330, paint);
                        canvas.drawText("Sundries", 150, 1330, paint);
                        canvas.drawText(df.format(quantityValue12), 450, 1330, paint);
                        canvas.drawText("L.S", 650, 1330, paint);
                        canvas.drawText(df.format(rateValue12), 800, 1330, paint);
                        canvas.drawText(df.format(amountValue12), 1000, 1330, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // drawLine strokes with the current width, 2 here, whatever the style.
                        // This rule spans the Unit to Amount columns at y 1340, just under the
                        // last row at 1330.
                        canvas.drawLine(630, 1340, pageWidth-10, 1340, paint);
                        // Labels at x 650, colons at 940 and values at 980, 60 px apart from 1350
                        // to 1530. The values are the same unrounded totals that the screen
                        // formats.
                        canvas.drawText("Total", 650, 1350, paint);
                        canvas.drawText("Add 1% Water Charges", 650, 1410, paint);
                        canvas.drawText("Total", 650, 1470, paint);
                        canvas.drawText("15% Contractor's Charge", 650, 1530, paint);

                        canvas.drawText(":", 940, 1350, paint);
                        canvas.drawText(":", 940, 1410, paint);
                        canvas.drawText(":", 940, 1470, paint);
                        canvas.drawText(":", 940, 1530, paint);

                        canvas.drawText(df.format(subtotalValue), 980, 1350, paint);
                        canvas.drawText(df.format(waterChargeValue), 980, 1410, paint);
                        canvas.drawText(df.format(totalWithWaterValue), 980, 1470, paint);
                        canvas.drawText(df.format(contractorChargeValue), 980, 1530, paint);



                        // The style is still FILL, so this paints a solid blue band from 630 to
                        // 1190 across and 1560 to 1620 down. The grand total is then written over
                        // it in white.
                        paint.setColor(Color.rgb(3, 169, 244));
                        canvas.drawRect(630, 1560, pageWidth - 10, 1620, paint);

                        paint.setColor(Color.WHITE);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(true);
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText("Grand Total", 650, 1605, paint);
                        canvas.drawText(":", 900, 1605, paint);
                        // The rupee sign takes the x 940 position the colons use above, so on this
                        // line the colon moves left to 900.
                        canvas.drawText("\u20B9", 940, 1605, paint);
                        canvas.drawText(df.format(grandTotalValue), 980, 1605, paint);


                        // finishPage must come before writeTo; PdfDocument will not write while a
                        // page is still open.
                        pdfDocument.finishPage(myPage1);

                        dateFormat = new SimpleDateFormat("dd,MM,yy");
                        // The name joins the dd,MM,yy date straight to the hh:mm:ss a time with no
                        // separator in between. The AM/PM marker keeps 02:07:09 and 14:07:09 on the
                        // same day apart; FileOutputStream truncates a file of the same name.
                        String filename = "/BuildEstimate_Tiles_(" + dateFormat.format(dateobj)+pdfname + ").pdf";
                        // The file goes straight into the root of shared external storage.
                        // share_file must be able to map this path to a content URI.
                        String filePath = Environment.getExternalStorageDirectory().getPath() + filename;
                        File myFile = new File(filePath);

                        // FileOutputStream creates the file, or truncates one of the same name.
                        // The try-with-resources closes the stream before either the catch block
                        // or the next statement runs.
                        try (FileOutputStream out = new FileOutputStream(myFile)) {
                            // Any IOException, including FileNotFoundException when the storage
                            // permission is missing or the path cannot be opened, is reported below.
                            pdfDocument.writeTo(out);
                        } catch (IOException e) {
                            // On failure the document is closed here and the method returns, so
                            // share_file is never called for a file that was not written.
                            e.printStackTrace();
                            pdfDocument.close();
                            Toast.makeText(ResultTiles.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // close releases the document once the write succeeded.
                        pdfDocument.close();

                        // This toast shows only after a write that succeeded.
                        Toast.makeText(ResultTiles.this, "SUCCESS", Toast.LENGTH_SHORT).show();
                        // The absolute path is passed on, and share_file turns it into a content
                        // URI.
                        share_file(filePath);

                    }
                });
            } else if (catagory.equals("11.27 KOTA(12mm)")) {
                // KOTA 12 mm has eleven priced lines and no rubbing machine, so only dam1 to dam11
                // are read. A dam12 extra, if sent, is ignored.
                if (rates.equals("Rate")) {
                    rateValue1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
                    rateValue2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
                    rateValue3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
                    rateValue4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
                    rateValue5 = Double.parseDouble(getIntent().getStringExtra("dam5"));
                    rateValue6 = Double.parseDouble(getIntent().getStringExtra("dam6"));
                    rateValue7 = Double.parseDouble(getIntent().getStringExtra("dam7"));
                    rateValue8 = Double.parseDouble(getIntent().getStringExtra("dam8"));
                    rateValue9 = Double.parseDouble(getIntent().getStringExtra("dam9"));
                    rateValue10 = Double.parseDouble(getIntent().getStringExtra("dam10"));
                    rateValue11 = Double.parseDouble(getIntent().getStringExtra("dam11"));
                } else {
                    rateValue1 = 280;
                    rateValue2 = 4010.35;
                    rateValue3 = 4940;
                    rateValue4 = 70;
                    rateValue5 = 92.24;
                    rateValue6 = 92.24;
                    rateValue7 = 679;
                    rateValue8 = 558;
                    rateValue9 = 558;
                    rateValue10 = 617;
                    rateValue11 = 2;
                }

                // The header matches the 20 mm item except for the thickness label.
                headerNameView.setText(getIntent().getStringExtra("rtt"));
                headerVolumeView.setText("Area of Flooring :" + area + "m\u00B2");
                headerRatioView.setText("Thickness(m) : 0.012");

                // Slots 1 to 10 get serials 01 to 10 and slot 12 gets 11. Slot 11 is skipped
                // entirely in this item and keeps the layout's own text.
                serialView1.setText("01");
                serialView2.setText("02");
                serialView3.setText("03");
                serialView4.setText("04");
                serialView5.setText("05");
                serialView6.setText("06");
                serialView7.setText("07");
                serialView8.setText("08");
                serialView9.setText("09");
                serialView10.setText("10");

                serialView12.setText("11");

                descriptionView1.setText("Kota Stone Slab 12mm");
                descriptionView2.setText("Mortar");
                descriptionView13.setText("Cement of Slurry(bedding)");
                descriptionView14.setText("Cement of Slurry(joints)");
                descriptionView3.setText("Portland Cement");
                descriptionView4.setText("Black color Pigment");
                descriptionView5.setText("Carriage of Stone");
                descriptionView6.setText("Carriage of Cement");
                descriptionView7.setText("Mason 2nd class");
                descriptionView8.setText("Beldar");
                descriptionView9.setText("Coolie");
                descriptionView10.setText("Skilled Beldar");

                descriptionView10.setText("Mason 2nd class");
                descriptionView12.setText("Sundries");

                // Units again skip slot 11; slot 12 holds the L.S of the sundries line.
                unitView1.setText("SQM");
                unitView2.setText("Cum");
                unitView13.setText("KG");
                unitView14.setText("KG");
                unitView3.setText("tonne");
                unitView4.setText("KG");
                unitView5.setText("Cum");
                unitView6.setText("Cum");
                unitView7.setText("day");
                unitView8.setText("day");
                unitView9.setText("day");
                unitView10.setText("day");

                unitView12.setText("L.S");

                // After slot 10, the slot number and the rate index part ways: slot 12 shows
                // rateValue11.
                rateView1.setText(df.format(rateValue1));
                rateView2.setText(df.format(rateValue2));
                rateView3.setText(df.format(rateValue3));
                rateView4.setText(df.format(rateValue4));
                rateView5.setText(df.format(rateValue5));
                rateView6.setText(df.format(rateValue6));
                rateView7.setText(df.format(rateValue7));
                rateView8.setText(df.format(rateValue8));
                rateView9.setText(df.format(rateValue9));
                rateView10.setText(df.format(rateValue10));

                rateView12.setText(df.format(rateValue11));

                // Slab, slurry, cement and carriage factors match the 20 mm item. Mortar differs:
                // 0.024 per m², so 10 m² gives 0.24 Cum against 0.224 for 20 mm.
                quantityValue1 = 1.15 * area;
                quantityValue2 = 0.024 * area;
                quantityValue13 = 4.4 * area;
                quantityValue14 = 2 * area;
                quantityValue3 = (quantityValue13+quantityValue14) / 1000;
                quantityValue4 = 0.45 * area;
                quantityValue5 = 0.067 * area;
                quantityValue6 = quantityValue3;
                // The labour factors differ from the 20 mm item. For 10 m²: 3 mason days, 3
                // beldar, 1 coolie, 7 skilled beldar, then 174.9 units of sundries.
                quantityValue7 = 0.3 * area;
                quantityValue8 = 0.3 * area;
                quantityValue9 = 0.1 * area;
                quantityValue10 = 0.7 * area;
                quantityValue11 = 17.49 * area;


                // Indexes pair one to one again. With default rates and 10 m²: mason 679 × 3 =
                // 2037, skilled beldar 617 × 7 = 4319, sundries 2 × 174.9 = 349.8.
                amountValue1 = rateValue1 * quantityValue1;
                amountValue2 = rateValue2 * quantityValue2;
                amountValue3 = rateValue3 * quantityValue3;
                amountValue4 = rateValue4 * quantityValue4;
                amountValue5 = rateValue5 * quantityValue5;
                amountValue6 = rateValue6 * quantityValue6;
                amountValue7 = rateValue7 * quantityValue7;
                amountValue8 = rateValue8 * quantityValue8;
                amountValue9 = rateValue9 * quantityValue9;
                amountValue10 = rateValue10 * quantityValue10;

                amountValue11 = rateValue11 * quantityValue11;


                // Eleven terms; amountValue12 takes no part in this item. With default rates and
                // 10 m², the subtotal is 13819.15, and × 1.1615 the grand total is 16050.94.
                subtotalValue = amountValue1 + amountValue2 + amountValue3 + amountValue4 + amountValue5 + amountValue6 + amountValue7 + amountValue8 + amountValue9 + amountValue10 + amountValue11;
                waterChargeValue = (0.01 * subtotalValue);
                totalWithWaterValue = subtotalValue + waterChargeValue;
                contractorChargeValue = (0.15 * totalWithWaterValue);
                grandTotalValue = totalWithWaterValue + contractorChargeValue;


                // Quantities skip slot 11, like the serials; slot 12 receives quantityValue11, the
                // sundries.
                quantityView1.setText(df.format(quantityValue1));
                quantityView2.setText(df.format(quantityValue2));
                quantityView13.setText(df.format(quantityValue13));
                quantityView14.setText(df.format(quantityValue14));
                quantityView3.setText(df.format(quantityValue3));
                quantityView4.setText(df.format(quantityValue4));
                quantityView5.setText(df.format(quantityValue5));
                quantityView6.setText(df.format(quantityValue6));
                quantityView7.setText(df.format(quantityValue7));
                quantityView8.setText(df.format(quantityValue8));
                quantityView9.setText(df.format(quantityValue9));
                quantityView10.setText(df.format(quantityValue10));

                quantityView12.setText(df.format(quantityValue11));


                // Amounts likewise fill slots 1 to 10, then put amountValue11 into slot 12.
                amountView1.setText(df.format(amountValue1));
                amountView2.setText(df.format(amountValue2));
                amountView3.setText(df.format(amountValue3));
                amountView4.setText(df.format(amountValue4));
                amountView5.setText(df.format(amountValue5));
                amountView6.setText(df.format(amountValue6));
                amountView7.setText(df.format(amountValue7));
                amountView8.setText(df.format(amountValue8));
                amountView9.setText(df.format(amountValue9));
                amountView10.setText(df.format(amountValue10));

                amountView12.setText(df.format(amountValue11));

                totalView.setText(df.format(subtotalValue));
                waterChargeView.setText(df.format(waterChargeValue));
                amountTotalView.setText(df.format(totalWithWaterValue));
                contractorChargeView.setText(df.format(contractorChargeValue));
                grandTotalView.setText(df.format(grandTotalValue));

                // classcheck carries this item's own name, as it does for each tiles item.
                ratesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ResultTiles.this, Rates.class);
                        intent.putExtra("Value", getIntent().getStringExtra("Value"));
                        intent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                        intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                        intent.putExtra("classcheck","11.27 KOTA(12mm)");
                        startActivity(intent);
                    }
                });

                // The same page frame as the 20 mm export. Only the thickness label, the slab name
                // and the thirteen body rows differ.
                btnpdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dateobj = new Date();

                        PdfDocument pdfDocument = new PdfDocument();
                        Paint paint = new Paint();
                        PdfDocument.PageInfo myPageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                        PdfDocument.Page myPage1 = pdfDocument.startPage(myPageInfo);
                        Canvas canvas = myPage1.getCanvas();

                        canvas.drawBitmap(scaledbmp, 720, 50, paint);
                        canvas.drawBitmap(sbmp, 0, 1031, paint);
                        canvas.drawBitmap(scaledwbmp,0,0,paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(40);
                        paint.setColor(Color.BLACK);
                        paint.setFakeBoldText(true);
                        paint.setUnderlineText(true);
                        canvas.drawText("TILES", 20, 130, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        canvas.drawText(getIntent().getStringExtra("rtt"), 20, 220, paint);
                        canvas.drawText("Area of Flooring :" + area + "m\u00B2", 20, 280, paint);
                        canvas.drawText("Thickness(m) : 0.012", 20, 340, paint);
                        canvas.drawLine(10, 400, pageWidth - 10, 400, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);

                        dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                        canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, paint);
                        dateFormat = new SimpleDateFormat("hh:mm:ss a");
                        String pdfname = dateFormat.format(dateobj);
                        canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(25);
                        paint.setFakeBoldText(true);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(2);
                        canvas.drawRect(10, 450, pageWidth - 10, 550, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);

                        canvas.drawText("Sr. No. ", 20, 500, paint);
                        canvas.drawText("Description", 150, 500, paint);
                        canvas.drawText("Quantity", 450, 500, paint);
                        canvas.drawText("Unit", 650, 500, paint);
                        canvas.drawText("Rates", 800, 500, paint);
                        canvas.drawText("Amount", 1000, 500, paint);
                        canvas.drawLine(130, 455, 130, 540, paint);
                        canvas.drawLine(430, 455, 430, 540, paint);
                        canvas.drawLine(630, 455, 630, 540, paint);
                        canvas.drawLine(780, 455, 780, 540, paint);
                        canvas.drawLine(980, 455, 980, 540, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(25);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("01", 20, 590, paint);
                        // Row 01 names the 12 mm slab. Rows 03 and 04 below again print the slurry
                        // kilograms without a price.
                        canvas.drawText("Kota Stone Slab 12mm", 150, 590, paint);
                        canvas.drawText(df.format(quantityValue1), 450, 590, paint);
                        canvas.drawText("SQM", 650, 590, paint);
                        canvas.drawText(df.format(rateValue1), 800, 590, paint);
                        canvas.drawText(df.format(amountValue1), 1000, 590, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("02", 20, 650, paint);
                        canvas.drawText("Mortar", 150, 650, paint);
                        canvas.drawText(df.format(quantityValue2), 450, 650, paint);
                        canvas.drawText("Cum", 650, 650, paint);
                        canvas.drawText(df.format(rateValue2), 800, 650, paint);
                        canvas.drawText(df.format(amountValue2), 1000, 650, paint);



                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("03", 20, 710, paint);
                        canvas.drawText("Cement of Slurry \n(bedding)", 150, 710, paint);
                        canvas.drawText(df.format(quantityValue13), 450, 710, paint);
                        canvas.drawText("K.G", 650, 710, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("04", 20, 770, paint);
                        canvas.drawText("Cement of Slurry \n(Joints)", 150, 770, paint);
                        canvas.drawText(df.format(quantityValue14), 450, 770, paint);
                        canvas.drawText("K.G", 650, 770, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // Cement tonnage prints here as row 05, derived from the slurry rows above
                        // exactly as in the 20 mm item.
                        canvas.drawText("05", 20, 830, paint);
                        canvas.drawText("Portland Cement", 150, 830, paint);
                        canvas.drawText(df.format(quantityValue3), 450, 830, paint);
                        canvas.drawText("tonne", 650, 830, paint);
                        canvas.drawText(df.format(rateValue3), 800, 830, paint);
                        canvas.drawText(df.format(amountValue3), 1000, 830, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("06", 20, 890, paint);
                        canvas.drawText("Black Colour \n dark Shade Pigment", 150, 890, paint);
                        canvas.drawText(df.format(quantityValue4), 450, 890, paint);
                        canvas.drawText("K.G", 650, 890, paint);
                        canvas.drawText(df.format(rateValue4), 800, 890, paint);
                        canvas.drawText(df.format(amountValue4), 1000, 890, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("07", 20, 950, paint);
                        canvas.drawText("Carriage of Stone", 150, 950, paint);
                        canvas.drawText(df.format(quantityValue5), 450, 950, paint);
                        canvas.drawText("Cum", 650, 950, paint);
                        canvas.drawText(df.format(rateValue5), 800, 950, paint);
                        canvas.drawText(df.format(amountValue5), 1000, 950, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("08", 20, 1010, paint);
                        canvas.drawText("Carriage of Cement", 150, 1010, paint);
                        canvas.drawText(df.format(quantityValue6), 450, 1010, paint);
                        canvas.drawText("Cum", 650, 1010, paint);
                        canvas.drawText(df.format(rateValue6), 800, 1010, paint);
                        canvas.drawText(df.format(amountValue6), 1000, 1010, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("09", 20, 1070, paint);
                        canvas.drawText("Mason 2nd Class", 150, 1070, paint);
                        // For 10 m², row 09 prints 3 days, from the 12 mm mason factor of 0.3 per
                        // m².
                        canvas.drawText(df.format(quantityValue7), 450, 1070, paint);
                        canvas.drawText("Day", 650, 1070, paint);
                        canvas.drawText(df.format(rateValue7), 800, 1070, paint);
                        canvas.drawText(df.format(amountValue7), 1000, 1070, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // Beldar is again drawn at 20 px, with the size restored to 25 before its
                        // figures.
                        paint.setTextSize(20);
                        canvas.drawText("Beldar", 150, 1130, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setTextSize(25);
                        canvas.drawText("10", 20, 1130, paint);
                        canvas.drawText(df.format(quantityValue8), 450, 1130, paint);
                        canvas.drawText("Day", 650, 1130, paint);
                        canvas.drawText(df.format(rateValue8), 800, 1130, paint);
                        canvas.drawText(df.format(amountValue8), 1000, 1130, paint);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(2);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("11", 20, 1190, paint);
                        canvas.drawText("Coolie", 150, 1190, paint);
                        canvas.drawText(df.format(quantityValue9), 450, 1190, paint);
                        canvas.drawText("Day", 650, 1190, paint);
                        canvas.drawText(df.format(rateValue9), 800, 1190, paint);
                        canvas.drawText(df.format(amountValue9), 1000, 1190, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("12", 20, 1250, paint);
                        canvas.drawText("Skilled Beldar", 150, 1250, paint);
                        canvas.drawText(df.format(quantityValue10), 450, 1250, paint);
                        canvas.drawText("Day", 650, 1250, paint);
                        canvas.drawText(df.format(rateValue10), 800, 1250, paint);
                        canvas.drawText(df.format(amountValue10), 1000, 1250, paint);


                        // The 12 mm list ends with sundries as row 13 at 1290, 40 px under row 12.
                        // Nothing is drawn at 1330, so the rule at 1340 sits 50 px below the last
                        // row.
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("13", 20, 1290, paint);
                        canvas.drawText("Sundries", 150, 1290, paint);
                        canvas.drawText(df.format(quantityValue11), 450, 1290, paint);
                        canvas.drawText("L.S", 650, 1290, paint);
                        canvas.drawText(df.format(rateValue11), 800, 1290, paint);
                        canvas.drawText(df.format(amountValue11), 1000, 1290, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // The totals block is in the same position as in the 20 mm export; only
                        // the values are this item's.
                        canvas.drawLine(630, 1340, pageWidth-10, 1340, paint);
                        canvas.drawText("Total", 650, 1350, paint);
                        canvas.drawText("Add 1% Water Charges", 650, 1410, paint);
                        canvas.drawText("Total", 650, 1470, paint);
                        canvas.drawText("15% Contractor's Charge", 650, 1530, paint);

                        canvas.drawText(":", 940, 1350, paint);
                        canvas.drawText(":", 940, 1410, paint);
                        canvas.drawText(":", 940, 1470, paint);
                        canvas.drawText(":", 940, 1530, paint);

                        canvas.drawText(df.format(subtotalValue), 980, 1350, paint);
                        canvas.drawText(df.format(waterChargeValue), 980, 1410, paint);
                        canvas.drawText(df.format(totalWithWaterValue), 980, 1470, paint);
                        canvas.drawText(df.format(contractorChargeValue), 980, 1530, paint);



                        // The grand total band is the same as in every export, and it is solid
                        // because the style was last set to FILL.
                        paint.setColor(Color.rgb(3, 169, 244));
                        canvas.drawRect(630, 1560, pageWidth - 10, 1620, paint);


                        paint.setColor(Color.WHITE);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(true);
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText("Grand Total", 650, 1605, paint);
                        canvas.drawText(":", 900, 1605, paint);
                        canvas.drawText("\u20B9", 940, 1605, paint);
                        canvas.drawText(df.format(grandTotalValue), 980, 1605, paint);


                        // The page is closed before the write, in the same order as the other
                        // exports.
                        pdfDocument.finishPage(myPage1);

                        dateFormat = new SimpleDateFormat("dd,MM,yy");
                        // This uses the same prefix and time-based name as the 20 mm export, so
                        // these two categories can overwrite each other's files within the same
                        // second.
                        String filename = "/BuildEstimate_Tiles_(" + dateFormat.format(dateobj) +pdfname+ ").pdf";
                        // Saved in the storage root beside the other exports.
                        String filePath = Environment.getExternalStorageDirectory().getPath() + filename;
                        File myFile = new File(filePath);

                        // The write and its failure handling match the 20 mm export: close the
                        // document, show the toast and return before any sharing.
                        try (FileOutputStream out = new FileOutputStream(myFile)) {
                            pdfDocument.writeTo(out);
                        } catch (IOException e) {
                            e.printStackTrace();
                            pdfDocument.close();
                            Toast.makeText(ResultTiles.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        pdfDocument.close();

                        // Shown only after a successful write; the share chooser follows
                        // immediately.
                        Toast.makeText(ResultTiles.this, "SUCCESS", Toast.LENGTH_SHORT).show();
                        share_file(filePath);
                    }
                });

            } else if (catagory.equals("11.37A Ceramic(12mm)")) {

                // Both ceramic items and both vitrified items read nine dam extras; dam10 and
                // above are not read.
                if (rates.equals("Rate")) {
                    rateValue1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
                    rateValue2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
                    rateValue3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
                    rateValue4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
                    rateValue5 = Double.parseDouble(getIntent().getStringExtra("dam5"));
                    rateValue6 = Double.parseDouble(getIntent().getStringExtra("dam6"));
                    rateValue7 = Double.parseDouble(getIntent().getStringExtra("dam7"));
                    rateValue8 = Double.parseDouble(getIntent().getStringExtra("dam8"));
                    rateValue9 = Double.parseDouble(getIntent().getStringExtra("dam9"));
                } else {
                    // Built-in rates in amount order: tiles, mortar, pointing, cement, carriage of
                    // tiles, carriage of cement, mason, coolie, sundries. The three L.S lines,
                    // pointing, tile carriage and sundries, are priced at 2 per unit.
                    rateValue1 = 209.1;
                    rateValue2 = 4664.55;
                    rateValue3 = 2;
                    rateValue4 = 4940;
                    rateValue5 = 2;
                    rateValue6 = 92.24;
                    rateValue7 = 738;
                    rateValue8 = 558;
                    rateValue9 = 2;
                }

                headerNameView.setText(getIntent().getStringExtra("rtt"));
                headerVolumeView.setText("Area of Flooring :" + area + "m\u00B2");
                headerRatioView.setText("Thickness(m) : 0.012");

               // Ten screen serials over slots 2, 13, 14, 3, 4, 5, 6, 8, 9 and 12. Slots 1, 7, 10
               // and 11 stay untouched in the ceramic and vitrified items.
               serialView2.setText("01");
               serialView13.setText("02");
               serialView14.setText("03");
               serialView3.setText("04");
               serialView4.setText("05");
               serialView5.setText("06");
               serialView6.setText("07");
               serialView8.setText("08");
               serialView9.setText("09");
               serialView12.setText("10");

                // Slots 2 and 13 both describe the tile line. Slot 14 is mortar, 3 pointing, 4
                // cement, 5 and 6 carriage, 8 mason, 9 coolie and 12 sundries.
                descriptionView2.setText("Gold Cermaic \nFloor Tiles");
                descriptionView13.setText("Cermaic Glazed Tiles");
                descriptionView14.setText("Mortar");
                descriptionView3.setText("Mortar for pointing \n white Cement");
                descriptionView4.setText("Portland Cement");
                descriptionView5.setText("Carriage of tiles 20mm");
                descriptionView6.setText("Carriage of Cement");
                descriptionView8.setText("Mason 1st class");
                descriptionView9.setText("Coolie");
                descriptionView12.setText("Sundries");

                // Units follow the same slots: pointing, tile carriage and sundries are L.S;
                // cement and its carriage are tonne.
                unitView2.setText("SQM");
                unitView13.setText("SQM");
                unitView14.setText("Cum");
                unitView3.setText("L.S");
                unitView4.setText("tonne");
                unitView5.setText("L.S");
                unitView6.setText("tonne");
                unitView8.setText("day");
                unitView9.setText("day");
                unitView12.setText("L.S");


                // Slots 2 and 13 both show the tile rate. From slot 14 on, each slot shows the
                // rate of the line its description names.
                rateView2.setText(df.format(rateValue1));
                rateView13.setText(df.format(rateValue1));
                rateView14.setText(df.format(rateValue2));
                rateView3.setText(df.format(rateValue3));
                rateView4.setText(df.format(rateValue4));
                rateView5.setText(df.format(rateValue5));
                rateView6.setText(df.format(rateValue6));
                rateView8.setText(df.format(rateValue7));
                rateView9.setText(df.format(rateValue8));
                rateView12.setText(df.format(rateValue9));


                // For 10 m²: tiles 10.25 SQM, mortar 0.144 Cum, pointing 36.4, cement 0.033 (shown
                // as 0.03), tile carriage 62.4, mason and coolie 2.5 days each, sundries 269.1.
                quantityValue1 = 1.025 * area;
                quantityValue2 = 0.0144 * area;
                quantityValue13 = 3.64 * area;
                // Cement is 3.3 per m² divided by 1000, giving 0.033 for 10 m². It is the only
                // division among these quantities.
                quantityValue14 = (3.3 * area) / 1000;
                quantityValue3 = 6.24 * area;
                // Carriage of cement reuses the cement tonnage, and further down coolie days reuse
                // mason days.
                quantityValue4 = quantityValue14;
                quantityValue5 = 0.25 * area;
                quantityValue6 = quantityValue5;
                quantityValue7 = 26.91 * area;


                // Amount n always takes rate n, but from the third line the quantity index
                // differs: pointing uses q13, cement q14, tile carriage q3, cement carriage q4,
                // mason q5, coolie q6 and sundries q7. For 10 m² at default rates: tiles 209.1 ×
                // 10.25 = 2143.275, and mason 738 × 2.5 = 1845.
                amountValue1 = rateValue1 * quantityValue1;
                amountValue2 = rateValue2 * quantityValue2;
                amountValue3 = rateValue3 * quantityValue13;
                amountValue4 = rateValue4 * quantityValue14;
                amountValue5 = rateValue5 * quantityValue3;
                amountValue6 = rateValue6 * quantityValue4;
                amountValue7 = rateValue7 * quantityValue5;
                amountValue8 = rateValue8 * quantityValue6;
                amountValue9 = rateValue9 * quantityValue7;


                // Nine terms. With default rates and 10 m², the subtotal is 6956.83 and the grand
                // total 8080.36.
                subtotalValue = amountValue1 + amountValue2 + amountValue3 + amountValue4 + amountValue5+amountValue6 + amountValue7 + amountValue8 + amountValue9;
                waterChargeValue = (0.01 * subtotalValue);
                totalWithWaterValue = subtotalValue + waterChargeValue;
                contractorChargeValue = (0.15 * totalWithWaterValue);
                grandTotalValue = totalWithWaterValue + contractorChargeValue;

             // quantityValue1 fills both slot 2 and slot 13. Each later slot takes the quantity
             // its own amount is priced on, in the order 2, 13, 14, 3, 4, 5, 6, 7.
             quantityView2.setText(df.format(quantityValue1));
             quantityView13.setText(df.format(quantityValue1));
             quantityView14.setText(df.format(quantityValue2));
             quantityView3.setText(df.format(quantityValue13));
             quantityView4.setText(df.format(quantityValue14));
             quantityView5.setText(df.format(quantityValue3));
             quantityView6.setText(df.format(quantityValue4));
             quantityView8.setText(df.format(quantityValue5));
             quantityView9.setText(df.format(quantityValue6));
             quantityView12.setText(df.format(quantityValue7));


                // Amounts start at slot 13, so the tile amount appears once, although the tile
                // quantity and rate appear in both slot 2 and slot 13. Slot 14 then takes the
                // mortar amount, and the rest follow their descriptions.
                amountView13.setText(df.format(amountValue1));
                amountView14.setText(df.format(amountValue2));
                amountView3.setText(df.format(amountValue3));
                amountView4.setText(df.format(amountValue4));
                amountView5.setText(df.format(amountValue5));
                amountView6.setText(df.format(amountValue6));
                amountView8.setText(df.format(amountValue7));
                amountView9.setText(df.format(amountValue8));
                amountView12.setText(df.format(amountValue9));


                totalView.setText(df.format(subtotalValue));
                waterChargeView.setText(df.format(waterChargeValue));
                amountTotalView.setText(df.format(totalWithWaterValue));
                contractorChargeView.setText(df.format(contractorChargeValue));
                grandTotalView.setText(df.format(grandTotalValue));


                ratesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ResultTiles.this, Rates.class);
                        intent.putExtra("Value", getIntent().getStringExtra("Value"));
                        intent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                        intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                        intent.putExtra("classcheck", "11.37A Ceramic(12mm)");
                        startActivity(intent);
                    }
                });

                // The export prints nine rows, one per amount. The screen's doubled tile slot
                // becomes a single row 01, and each figure sits beside its own rate and amount.
                btnpdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dateobj = new Date();

                        // A new document and Paint for each tap. Between exports, only the fields
                        // and the prepared bitmaps carry over.
                        PdfDocument pdfDocument = new PdfDocument();
                        Paint paint = new Paint();
                        PdfDocument.PageInfo myPageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                        PdfDocument.Page myPage1 = pdfDocument.startPage(myPageInfo);
                        Canvas canvas = myPage1.getCanvas();

                        // The bitmaps scaled once in onCreate are drawn in the same order as for
                        // the KOTA pages, so the watermark again lies over the logo and footer.
                        canvas.drawBitmap(scaledbmp, 720, 50, paint);
                        canvas.drawBitmap(sbmp, 0, 1031, paint);
                        canvas.drawBitmap(scaledwbmp,0,0,paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(40);
                        paint.setColor(Color.BLACK);
                        paint.setFakeBoldText(true);
                        paint.setUnderlineText(true);
                        canvas.drawText("TILES", 20, 130, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        canvas.drawText(getIntent().getStringExtra("rtt"), 20, 220, paint);
                        canvas.drawText("Area of Flooring :" + area + "m\u00B2", 20, 280, paint);
                        canvas.drawText("Thickness(m) : 0.012", 20, 340, paint);
                        canvas.drawLine(10, 400, pageWidth - 10, 400, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);

                        // Date and time both come from the single dateobj set at the top of this
                        // listener.
                        dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                        canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, paint);
                        dateFormat = new SimpleDateFormat("hh:mm:ss a");
                        String pdfname = dateFormat.format(dateobj);
                        canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(25);
                        paint.setFakeBoldText(true);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(2);
                        canvas.drawRect(10, 450, pageWidth - 10, 550, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);

                        canvas.drawText("Sr. No. ", 20, 500, paint);
                        canvas.drawText("Description", 150, 500, paint);
                        canvas.drawText("Quantity", 450, 500, paint);
                        canvas.drawText("Unit", 650, 500, paint);
                        canvas.drawText("Rates", 800, 500, paint);
                        canvas.drawText("Amount", 1000, 500, paint);
                        canvas.drawLine(130, 455, 130, 540, paint);
                        canvas.drawLine(430, 455, 430, 540, paint);
                        canvas.drawLine(630, 455, 630, 540, paint);
                        canvas.drawLine(780, 455, 780, 540, paint);
                        canvas.drawLine(980, 455, 980, 540, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(25);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("01", 20, 590, paint);
                        // Row 01 pairs quantityValue1 with rateValue1 and amountValue1, the same
                        // trio shown in screen slot 13.
                        canvas.drawText("Glazed Cermaic \nFloor Tiles", 150, 590, paint);
                        canvas.drawText(df.format(quantityValue1), 450, 590, paint);
                        canvas.drawText("SQM", 650, 590, paint);
                        canvas.drawText(df.format(rateValue1), 800, 590, paint);
                        canvas.drawText(df.format(amountValue1), 1000, 590, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("02", 20, 650, paint);
                        canvas.drawText("Mortar", 150, 650, paint);
                        canvas.drawText(df.format(quantityValue2), 450, 650, paint);
                        canvas.drawText("Cum", 650, 650, paint);
                        canvas.drawText(df.format(rateValue2), 800, 650, paint);
                        canvas.drawText(df.format(amountValue2), 1000, 650, paint);



                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("03", 20, 710, paint);
                        // Row 03 is the pointing line: quantityValue13 priced at rateValue3 as a
                        // lump sum.
                        canvas.drawText("Mortar for pointing \n white Cement", 150, 710, paint);
                        canvas.drawText(df.format(quantityValue13), 450, 710, paint);
                        canvas.drawText("L.S", 650, 710, paint);
                        canvas.drawText(df.format(rateValue3), 800, 710, paint);
                        canvas.drawText(df.format(amountValue3), 1000, 710, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("04", 20, 770, paint);
                        canvas.drawText("Portland Cement", 150, 770, paint);
                        // Row 04, cement, prints quantityValue14, the tonnage that row 06 repeats
                        // for its carriage.
                        canvas.drawText(df.format(quantityValue14), 450, 770, paint);
                        canvas.drawText("tonne", 650, 770, paint);
                        canvas.drawText(df.format(rateValue4), 800, 770, paint);
                        canvas.drawText(df.format(amountValue4), 1000, 770, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("05", 20, 830, paint);
                        canvas.drawText("Carriage of tiles 20mm", 150, 830, paint);
                        // Row 05 prints quantityValue3, the tile-carriage figure, with rateValue5.
                        // From here on the quantity and rate indexes no longer agree.
                        canvas.drawText(df.format(quantityValue3), 450, 830, paint);
                        canvas.drawText("L.S", 650, 830, paint);
                        canvas.drawText(df.format(rateValue5), 800, 830, paint);
                        canvas.drawText(df.format(amountValue5), 1000, 830, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("06", 20, 890, paint);
                        canvas.drawText("Carriage of Cement", 150, 890, paint);
                        canvas.drawText(df.format(quantityValue4), 450, 890, paint);
                        canvas.drawText("tonne", 650, 890, paint);
                        canvas.drawText(df.format(rateValue6), 800, 890, paint);
                        canvas.drawText(df.format(amountValue6), 1000, 890, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("07", 20, 950, paint);
                        canvas.drawText("Mason 1st class", 150, 950, paint);
                        // Rows 07 and 08 print the mason and coolie days, which are the same
                        // value.
                        canvas.drawText(df.format(quantityValue5), 450, 950, paint);
                        canvas.drawText("Day", 650, 950, paint);
                        canvas.drawText(df.format(rateValue7), 800, 950, paint);
                        canvas.drawText(df.format(amountValue7), 1000, 950, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("08", 20, 1010, paint);
                        canvas.drawText("Coolie", 150, 1010, paint);
                        canvas.drawText(df.format(quantityValue6), 450, 1010, paint);
                        canvas.drawText("Day", 650, 1010, paint);
                        canvas.drawText(df.format(rateValue8), 800, 1010, paint);
                        canvas.drawText(df.format(amountValue8), 1000, 1010, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("09", 20, 1070, paint);
                        canvas.drawText("Sundries", 150, 1070, paint);
                        canvas.drawText(df.format(quantityValue7), 450, 1070, paint);
                        canvas.drawText("L.S", 650, 1070, paint);
                        canvas.drawText(df.format(rateValue9), 800, 1070, paint);
                        canvas.drawText(df.format(amountValue9), 1000, 1070, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // The rule stays at y 1340, as in the KOTA exports, leaving open space
                        // under the last row at 1070.
                        canvas.drawLine(630, 1340, pageWidth-10, 1340, paint);
                        canvas.drawText("Total", 650, 1350, paint);
                        canvas.drawText("Add 1% Water Charges", 650, 1410, paint);
                        canvas.drawText("Total", 650, 1470, paint);
                        canvas.drawText("15% Contractor's Charge", 650, 1530, paint);

                        canvas.drawText(":", 940, 1350, paint);
                        canvas.drawText(":", 940, 1410, paint);
                        canvas.drawText(":", 940, 1470, paint);
                        canvas.drawText(":", 940, 1530, paint);

                        canvas.drawText(df.format(subtotalValue), 980, 1350, paint);
                        canvas.drawText(df.format(waterChargeValue), 980, 1410, paint);
                        canvas.drawText(df.format(totalWithWaterValue), 980, 1470, paint);
                        canvas.drawText(df.format(contractorChargeValue), 980, 1530, paint);



                        paint.setColor(Color.rgb(3, 169, 244));
                        canvas.drawRect(630, 1560, pageWidth - 10, 1620, paint);


                        paint.setColor(Color.WHITE);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(true);
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText("Grand Total", 650, 1605, paint);
                        canvas.drawText(":", 900, 1605, paint);
                        canvas.drawText("\u20B9", 940, 1605, paint);
                        canvas.drawText(df.format(grandTotalValue), 980, 1605, paint);


                        pdfDocument.finishPage(myPage1);

                        dateFormat = new SimpleDateFormat("dd,MM,yy");
                        // Uses the same tiles prefix as the KOTA exports.
                        String filename = "/BuildEstimate_Tiles_(" + dateFormat.format(dateobj) +pdfname+ ").pdf";
                        String filePath = Environment.getExternalStorageDirectory().getPath() + filename;
                        File myFile = new File(filePath);

                        try (FileOutputStream out = new FileOutputStream(myFile)) {
                            pdfDocument.writeTo(out);
                        } catch (IOException e) {
                            e.printStackTrace();
                            pdfDocument.close();
                            Toast.makeText(ResultTiles.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        pdfDocument.close();

                        Toast.makeText(ResultTiles.this, "SUCCESS", Toast.LENGTH_SHORT).show();
                        share_file(filePath);

                    }
                });
            } else if (catagory.equals("11.39 Ceramic size more")) {
                // The larger-size ceramic item reads the same nine extras, in the same amount
                // order, as the 12 mm one.
                if (rates.equals("Rate")) {
                    rateValue1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
                    rateValue2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
                    rateValue3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
                    rateValue4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
                    rateValue5 = Double.parseDouble(getIntent().getStringExtra("dam5"));
                    rateValue6 = Double.parseDouble(getIntent().getStringExtra("dam6"));
                    rateValue7 = Double.parseDouble(getIntent().getStringExtra("dam7"));
                    rateValue8 = Double.parseDouble(getIntent().getStringExtra("dam8"));
                    rateValue9 = Double.parseDouble(getIntent().getStringExtra("dam9"));
                } else {
                    // Differs from the 12 mm defaults only in the first two rates: 340 for tiles
                    // and 4010.35 for mortar.
                    rateValue1 = 340;
                    rateValue2 = 4010.35;
                    rateValue3 = 2;
                    rateValue4 = 4940;
                    rateValue5 = 2;
                    rateValue6 = 92.24;
                    rateValue7 = 738;
                    rateValue8 = 558;
                    rateValue9 = 2;
                }

                headerNameView.setText(getIntent().getStringExtra("rtt"));
                headerVolumeView.setText("Area of Flooring :" + area + "m\u00B2");
                headerRatioView.setText("Thickness(m) : 0.02");

                 // The same slot layout as the 12 mm ceramic item: serials 01 to 10 over slots 2,
                 // 13, 14, 3, 4, 5, 6, 8, 9 and 12.
                 serialView2.setText("01");
                 serialView13.setText("02");
                 serialView14.setText("03");
                 serialView3.setText("04");
                 serialView4.setText("05");
                 serialView5.setText("06");
                 serialView6.setText("07");
                 serialView8.setText("08");
                 serialView9.setText("09");
                 serialView12.setText("10");

                // The descriptions follow the 12 mm item slot for slot.
                descriptionView2.setText("Glazed Ceramic");
                descriptionView13.setText("Ceramic Glazed tiles");
                descriptionView14.setText("Mortar");
                descriptionView3.setText("Mortar for pointing white Cement");
                descriptionView4.setText("Portland Cement");
                descriptionView5.setText("Carriage of tiles 20mm");
                descriptionView6.setText("Carriage of Cement");
                descriptionView8.setText("Mason 1st class");
                descriptionView9.setText("Coolie");
                descriptionView12.setText("Sundries");


                unitView2.setText("SQM");
                unitView13.setText("SQM");
                unitView14.setText("Cum");
                unitView3.setText("L.S");
                unitView4.setText("tonne");
                unitView5.setText("L.S");
                unitView6.setText("tonne");
                unitView8.setText("day");
                unitView9.setText("day");
                unitView12.setText("L.S");

                // Rates land in the same slots as for 12 mm, with the tile rate shown twice.
                rateView2.setText(df.format(rateValue1));
                rateView13.setText(df.format(rateValue1));
                rateView14.setText(df.format(rateValue2));
                rateView3.setText(df.format(rateValue3));
                rateView4.setText(df.format(rateValue4));
                rateView5.setText(df.format(rateValue5));
                rateView6.setText(df.format(rateValue6));
                rateView8.setText(df.format(rateValue7));
                rateView9.setText(df.format(rateValue8));
                rateView12.setText(df.format(rateValue9));

                // Three factors differ from the 12 mm item. For 10 m²: mortar 0.224 Cum, pointing
                // 13.47 per m² giving 134.7, and mason and coolie 0.2 days per m² giving 2 days
                // each.
                quantityValue1 = 1.025 * area;
                quantityValue2 = 0.022400000000000003 * area;
                quantityValue13 = 13.47 * area;
                quantityValue14 = (3.3 * area) / 1000;
                quantityValue3 = 6.24 * area;
                quantityValue4 = quantityValue14;
                quantityValue5 = 0.2 * area;
                quantityValue6 = quantityValue5;
                quantityValue7 = 26.91 * area;

                // The pairing is the same as in the 12 mm item. For 10 m² at default rates: tiles
                // 340 × 10.25 = 3485, pointing 2 × 134.7 = 269.4, mason 738 × 2 = 1476.
                amountValue1 = rateValue1 * quantityValue1;
                amountValue2 = rateValue2 * quantityValue2;
                amountValue3 = rateValue3 * quantityValue13;
                amountValue4 = rateValue4 * quantityValue14;
                amountValue5 = rateValue5 * quantityValue3;
                amountValue6 = rateValue6 * quantityValue4;
                amountValue7 = rateValue7 * quantityValue5;
                amountValue8 = rateValue8 * quantityValue6;
                amountValue9 = rateValue9 * quantityValue7;

                // For 10 m² at default rates, the subtotal is 8073.78 and the grand total 9377.7.
                subtotalValue = amountValue1 + amountValue2 + amountValue3 + amountValue4 + amountValue5+amountValue6 + amountValue7 + amountValue8 + amountValue9;
                waterChargeValue = (0.01 * subtotalValue);
                totalWithWaterValue = subtotalValue + waterChargeValue;
                contractorChargeValue = (0.15 * totalWithWaterValue);
                grandTotalValue = totalWithWaterValue + contractorChargeValue;

                 // Quantities take the same slots as in the 12 mm item, the tile quantity
                 // appearing in both slot 2 and slot 13.
                 quantityView2.setText(df.format(quantityValue1));
                 quantityView13.setText(df.format(quantityValue1));
                 quantityView14.setText(df.format(quantityValue2));
                 quantityView3.setText(df.format(quantityValue13));
                 quantityView4.setText(df.format(quantityValue14));
                 quantityView5.setText(df.format(quantityValue3));
                 quantityView6.setText(df.format(quantityValue4));
                 quantityView8.setText(df.format(quantityValue5));
                 quantityView9.setText(df.format(quantityValue6));
                 quantityView12.setText(df.format(quantityValue7));


                // Amounts again begin at slot 13, so slot 2 shows no amount.
                amountView13.setText(df.format(amountValue1));
                amountView14.setText(df.format(amountValue2));
                amountView3.setText(df.format(amountValue3));
                amountView4.setText(df.format(amountValue4));
                amountView5.setText(df.format(amountValue5));
                amountView6.setText(df.format(amountValue6));
                amountView8.setText(df.format(amountValue7));
                amountView9.setText(df.format(amountValue8));
                amountView12.setText(df.format(amountValue9));


                totalView.setText(df.format(subtotalValue));
                waterChargeView.setText(df.format(waterChargeValue));
                amountTotalView.setText(df.format(totalWithWaterValue));
                contractorChargeView.setText(df.format(contractorChargeValue));
                grandTotalView.setText(df.format(grandTotalValue));


                ratesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ResultTiles.this, Rates.class);
                        intent.putExtra("Value", getIntent().getStringExtra("Value"));
                        intent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                        intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                        intent.putExtra("classcheck", "11.39 Ceramic size more");
                        startActivity(intent);
                    }
                });

                // The export layout matches the 12 mm ceramic one except for the thickness label
                // and the pointing description, drawn as a single string.
                btnpdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dateobj = new Date();

                        PdfDocument pdfDocument = new PdfDocument();
                        Paint paint = new Paint();
                        PdfDocument.PageInfo myPageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                        PdfDocument.Page myPage1 = pdfDocument.startPage(myPageInfo);
                        Canvas canvas = myPage1.getCanvas();

                        canvas.drawBitmap(scaledbmp, 720, 50, paint);
                        canvas.drawBitmap(sbmp, 0, 1031, paint);
                        canvas.drawBitmap(scaledwbmp,0,0,paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(40);
                        paint.setColor(Color.BLACK);
                        paint.setFakeBoldText(true);
                        paint.setUnderlineText(true);
                        canvas.drawText("TILES", 20, 130, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        canvas.drawText(getIntent().getStringExtra("rtt"), 20, 220, paint);
                        canvas.drawText("Area of Flooring :" + area + "m\u00B2", 20, 280, paint);
                        canvas.drawText("Thickness(m) : 0.02", 20, 340, paint);
                        canvas.drawLine(10, 400, pageWidth - 10, 400, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);

                        dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                        canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, paint);
                        dateFormat = new SimpleDateFormat("hh:mm:ss a");
                        String pdfname = dateFormat.format(dateobj);
                        canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(25);
                        paint.setFakeBoldText(true);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(2);
                        canvas.drawRect(10, 450, pageWidth - 10, 550, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);

                        canvas.drawText("Sr. No. ", 20, 500, paint);
                        canvas.drawText("Description", 150, 500, paint);
                        canvas.drawText("Quantity", 450, 500, paint);
                        canvas.drawText("Unit", 650, 500, paint);
                        canvas.drawText("Rates", 800, 500, paint);
                        canvas.drawText("Amount", 1000, 500, paint);
                        canvas.drawLine(130, 455, 130, 540, paint);
                        canvas.drawLine(430, 455, 430, 540, paint);
                        canvas.drawLine(630, 455, 630, 540, paint);
                        canvas.drawLine(780, 455, 780, 540, paint);
                        canvas.drawLine(980, 455, 980, 540, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(25);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("01", 20, 590, paint);
                        canvas.drawText("Glazed Cermaic \nFloor Tiles", 150, 590, paint);
                        canvas.drawText(df.format(quantityValue1), 450, 590, paint);
                        canvas.drawText("SQM", 650, 590, paint);
                        canvas.drawText(df.format(rateValue1), 800, 590, paint);
                        canvas.drawText(df.format(amountValue1), 1000, 590, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("02", 20, 650, paint);
                        canvas.drawText("Mortar", 150, 650, paint);
                        canvas.drawText(df.format(quantityValue2), 450, 650, paint);
                        canvas.drawText("Cum", 650, 650, paint);
                        canvas.drawText(df.format(rateValue2), 800, 650, paint);
                        canvas.drawText(df.format(amountValue2), 1000, 650, paint);



                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("03", 20, 710, paint);
                        canvas.drawText("Mortar for pointing white Cement", 150, 710, paint);
                        canvas.drawText(df.format(quantityValue13), 450, 710, paint);
                        canvas.drawText("L.S", 650, 710, paint);
                        canvas.drawText(df.format(rateValue3), 800, 710, paint);
                        canvas.drawText(df.format(amountValue3), 1000, 710, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("04", 20, 770, paint);
                        canvas.drawText("Portland Cement", 150, 770, paint);
                        canvas.drawText(df.format(quantityValue14), 450, 770, paint);
                        canvas.drawText("tonne", 650, 770, paint);
                        canvas.drawText(df.format(rateValue4), 800, 770, paint);
                        canvas.drawText(df.format(amountValue4), 1000, 770, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("05", 20, 830, paint);
                        canvas.drawText("Carriage of tiles 20mm", 150, 830, paint);
                        canvas.drawText(df.format(quantityValue3), 450, 830, paint);
                        canvas.drawText("L.S", 650, 830, paint);
                        canvas.drawText(df.format(rateValue5), 800, 830, paint);
                        canvas.drawText(df.format(amountValue5), 1000, 830, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("06", 20, 890, paint);
                        canvas.drawText("Carriage of Cement", 150, 890, paint);
                        canvas.drawText(df.format(quantityValue4), 450, 890, paint);
                        canvas.drawText("tonne", 650, 890, paint);
                        canvas.drawText(df.format(rateValue6), 800, 890, paint);
                        canvas.drawText(df.format(amountValue6), 1000, 890, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("07", 20, 950, paint);
                        canvas.drawText("Mason 1st class", 150, 950, paint);
                        canvas.drawText(df.format(quantityValue5), 450, 950, paint);
                        canvas.drawText("Day", 650, 950, paint);
                        canvas.drawText(df.format(rateValue7), 800, 950, paint);
                        canvas.drawText(df.format(amountValue7), 1000, 950, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("08", 20, 1010, paint);
                        canvas.drawText("Coolie", 150, 1010, paint);
                        canvas.drawText(df.format(quantityValue6), 450, 1010, paint);
                        canvas.drawText("Day", 650, 1010, paint);
                        canvas.drawText(df.format(rateValue8), 800, 1010, paint);
                        canvas.drawText(df.format(amountValue8), 1000, 1010, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("09", 20, 1070, paint);
                        canvas.drawText("Sundries", 150, 1070, paint);
                        canvas.drawText(df.format(quantityValue7), 450, 1070, paint);
                        canvas.drawText("L.S", 650, 1070, paint);
                        canvas.drawText(df.format(rateValue9), 800, 1070, paint);
                        canvas.drawText(df.format(amountValue9), 1000, 1070, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // Totals rule at 1340 again, well below the last row at 1070.
                        canvas.drawLine(630, 1340, pageWidth-10, 1340, paint);
                        canvas.drawText("Total", 650, 1350, paint);
                        canvas.drawText("Add 1% Water Charges", 650, 1410, paint);
                        canvas.drawText("Total", 650, 1470, paint);
                        canvas.drawText("15% Contractor's Charge", 650, 1530, paint);

                        canvas.drawText(":", 940, 1350, paint);
                        canvas.drawText(":", 940, 1410, paint);
                        canvas.drawText(":", 940, 1470, paint);
                        canvas.drawText(":", 940, 1530, paint);

                        canvas.drawText(df.format(subtotalValue), 980, 1350, paint);
                        canvas.drawText(df.format(waterChargeValue), 980, 1410, paint);
                        canvas.drawText(df.format(totalWithWaterValue), 980, 1470, paint);
                        canvas.drawText(df.format(contractorChargeValue), 980, 1530, paint);



                        paint.setColor(Color.rgb(3, 169, 244));
                        canvas.drawRect(630, 1560, pageWidth - 10, 1620, paint);


                        paint.setColor(Color.WHITE);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(true);
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText("Grand Total", 650, 1605, paint);
                        canvas.drawText(":", 900, 1605, paint);
                        canvas.drawText("\u20B9", 940, 1605, paint);
                        canvas.drawText(df.format(grandTotalValue), 980, 1605, paint);


                        pdfDocument.finishPage(myPage1);

                        dateFormat = new SimpleDateFormat("dd,MM,yy");
                        // Shares its prefix with every tiles item, so these file names differ only
                        // by date and time.
                        String filename = "/BuildEstimate_Tiles_(" + dateFormat.format(dateobj) +pdfname+ ").pdf";
                        String filePath = Environment.getExternalStorageDirectory().getPath() + filename;
                        File myFile = new File(filePath);

                        try (FileOutputStream out = new FileOutputStream(myFile)) {
                            pdfDocument.writeTo(out);
                        } catch (IOException e) {
                            e.printStackTrace();
                            pdfDocument.close();
                            Toast.makeText(ResultTiles.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        pdfDocument.close();

                        Toast.makeText(ResultTiles.this, "SUCCESS", Toast.LENGTH_SHORT).show();
                        share_file(filePath);

                    }
                });
            }
        }
        else if (choice.equals("marbles")){

            // With Rate, all six marble items read the same eleven dam extras. Without it, the rtt
            // test below picks a built-in set. An rtt outside 11.23.1 to 11.23.6 assigns none, so
            // every rate stays 0.0 and every amount and total comes out 0, while the quantities
            // still show.
            if (rates.equals("Rate")){
                rateValue1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
                rateValue2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
                rateValue3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
                rateValue4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
                rateValue5 = Double.parseDouble(getIntent().getStringExtra("dam5"));
                rateValue6 = Double.parseDouble(getIntent().getStringExtra("dam6"));
                rateValue7 = Double.parseDouble(getIntent().getStringExtra("dam7"));
                rateValue8 = Double.parseDouble(getIntent().getStringExtra("dam8"));
                rateValue9 = Double.parseDouble(getIntent().getStringExtra("dam9"));
                rateValue10 = Double.parseDouble(getIntent().getStringExtra("dam10"));
                rateValue11 = Double.parseDouble(getIntent().getStringExtra("dam11"));
            }
            else {
                if (catagory.equals("11.23.1 Marble")){

                    // The six built-in sets differ only in rateValue1, the slab rate: 280, 600,
                    // 1100, 900, 620 and 645 for items 1 to 6. The other ten rates are the same in
                    // all six.
                    rateValue1 = 280;
                    rateValue2 = 4010.35;
                    rateValue3 = 4940;
                    rateValue4 = 2;
                    rateValue5 = 92.24;
                    rateValue6 = 738;
                    rateValue7 = 558;
                    rateValue8 = 558;
                    rateValue9 = 617;
                    rateValue10 = 300;
                    rateValue11 = 2;
                }
                else if (catagory.equals("11.23.2 Marble")){
                    rateValue1 = 600;
                    rateValue2 = 4010.35;
                    rateValue3 = 4940;
                    rateValue4 = 2;
                    rateValue5 = 92.24;
                    rateValue6 = 738;
                    rateValue7 = 558;
                    rateValue8 = 558;
                    rateValue9 = 617;
                    rateValue10 = 300;
                    rateValue11 = 2;
                }
                else if (catagory.equals("11.23.3 Marble")){
                    // Item 3 has the highest slab rate. For 10 m² its slab line is 1100 × 11.5 =
                    // 12650, against 3220 for item 1.
                    rateValue1 = 1100;
                    rateValue2 = 4010.35;
                    rateValue3 = 4940;
                    rateValue4 = 2;
                    rateValue5 = 92.24;
                    rateValue6 = 738;
                    rateValue7 = 558;
                    rateValue8 = 558;
                    rateValue9 = 617;
                    rateValue10 = 300;
                    rateValue11 = 2;
                }
                else if (catagory.equals("11.23.4 Marble")){
                    rateValue1 = 900;
                    rateValue2 = 4010.35;
                    rateValue3 = 4940;
                    rateValue4 = 2;
                    rateValue5 = 92.24;
                    rateValue6 = 738;
                    rateValue7 = 558;
                    rateValue8 = 558;
                    rateValue9 = 617;
                    rateValue10 = 300;
                    rateValue11 = 2;
                }
                else if (catagory.equals("11.23.5 Marble")){
                    rateValue1 = 620;
                    rateValue2 = 4010.35;
                    rateValue3 = 4940;
                    rateValue4 = 2;
                    rateValue5 = 92.24;
                    rateValue6 = 738;
                    rateValue7 = 558;
                    rateValue8 = 558;
                    rateValue9 = 617;
                    rateValue10 = 300;
                    rateValue11 = 2;
                }
                else if (catagory.equals("11.23.6 Marble")){
                    rateValue1 = 645;
                    rateValue2 = 4010.35;
                    rateValue3 = 4940;
                    rateValue4 = 2;
                    rateValue5 = 92.24;
                    rateValue6 = 738;
                    rateValue7 = 558;
                    rateValue8 = 558;
                    rateValue9 = 617;
                    rateValue10 = 300;
                    rateValue11 = 2;
                }
            }

            // The screen headers are shared by all six marble items; only the item name text
            // differs.
            headerNameView.setText(getIntent().getStringExtra("rtt"));
            headerVolumeView.setText("Area of Flooring :" + area + "m\u00B2");
            headerRatioView.setText("Thickness(m) : 0.02");

            // Serials 01 to 11 go to slots 2, 14 and 4 to 12. Quantities, units, descriptions,
            // rates and amounts use the same slots.
            serialView2.setText("01");
            serialView14.setText("02");
            serialView4.setText("03");
            serialView5.setText("04");
            serialView6.setText("05");
            serialView7.setText("06");
            serialView8.setText("07");
            serialView9.setText("08");
            serialView10.setText("09");
            serialView11.setText("10");
            serialView12.setText("11");

            // Descriptions fill slots 2, 14 and 4 to 12. The marbles use no other slots.
            descriptionView2.setText("20mm thick marble slab");
            descriptionView14.setText("Mortar of cement");
            descriptionView4.setText("Portland Cement");
            descriptionView5.setText("Carriage of Marble slab");
            descriptionView6.setText("Carriage of Cement");
            descriptionView7.setText("Mason 1st class");
            descriptionView8.setText("Beldar");
            descriptionView9.setText("Coolie");
            descriptionView10.setText("Skilled Beldar");
            descriptionView11.setText("Machine for rubbing floors");
            descriptionView12.setText("Sundries");


            unitView2.setText("SQM");
            unitView14.setText("Cum");
            unitView4.setText("tonne");
            unitView5.setText("L.S");
            unitView6.setText("tonne");
            unitView7.setText("day");
            unitView8.setText("day");
            unitView9.setText("day");
            unitView10.setText("day");
            unitView11.setText("day");
            unitView12.setText("L.S");

            // Rate index n goes to the n-th slot in the list 2, 14, 4, 5 and so on up to 12.
            rateView2.setText(df.format(rateValue1));
            rateView14.setText(df.format(rateValue2));
            rateView4.setText(df.format(rateValue3));
            rateView5.setText(df.format(rateValue4));
            rateView6.setText(df.format(rateValue5));
            rateView7.setText(df.format(rateValue6));
            rateView8.setText(df.format(rateValue7));
            rateView9.setText(df.format(rateValue8));
            rateView10.setText(df.format(rateValue9));
            rateView11.setText(df.format(rateValue10));
            rateView12.setText(df.format(rateValue11));


            // For 10 m²: slab 11.5 SQM and mortar 0.224 Cum, the same factors as KOTA 20 mm.
            quantityValue1 = 1.15 * area;
            quantityValue2 = 0.022400000000000003 * area;
            // 5 * area is already a double, so dividing by 1000 keeps the fraction: 10 m² gives
            // 0.05 tonne.
            quantityValue3 = 5 * area / 1000;
            // Carriage of marble slab, in L.S, at 2.691 per m²: 26.91 for 10 m², priced at 53.82
            // with the default rate of 2.
            quantityValue4 = 2.691 * area;

            // Carriage of cement equals the cement tonnage: 0.05 for 10 m², priced at 92.24 × 0.05
            // = 4.612.
            quantityValue5 = quantityValue3;
            // Labour for 10 m²: 1.2 mason days, 1 beldar, 1 coolie copied from beldar, 5 skilled
            // beldar and 4 machine days, then 134.55 units of sundries.
            quantityValue6 = 0.12 * area;
            quantityValue7 = 0.1*area;
            quantityValue8 = quantityValue7;
            quantityValue9 = 0.5 * area;
            quantityValue10 = 0.4 * area;
            quantityValue11 = 13.455 * area;


            // Indexes pair one to one. For 10 m² with item 1 defaults: slab 3220, cement 4940 ×
            // 0.05 = 247, mason 738 × 1.2 = 885.6, sundries 2 × 134.55 = 269.1.
            amountValue1 = rateValue1 * quantityValue1;
            amountValue2 = rateValue2 * quantityValue2;
            amountValue3 = rateValue3 * quantityValue3;
            amountValue4 = rateValue4 * quantityValue4;
            amountValue5 = rateValue5 * quantityValue5;
            amountValue6 = rateValue6 * quantityValue6;
            amountValue7 = rateValue7 * quantityValue7;
            amountValue8 = rateValue8 * quantityValue8;
            amountValue9 = rateValue9 * quantityValue9;
            amountValue10 = rateValue10 * quantityValue10;
            amountValue11 = rateValue11 * quantityValue11;

            // For 10 m² with item 1 defaults, the subtotal is 10979.45 and the grand total
            // 12752.63. Item 3 raises the subtotal by 9430 through its slab rate alone.
            subtotalValue = amountValue1 + amountValue2 + amountValue3 + amountValue4 + amountValue5 + amountValue6 + amountValue7 + amountValue8 + amountValue9 + amountValue10 + amountValue11;
            waterChargeValue = (0.01 * subtotalValue);
            totalWithWaterValue = subtotalValue + waterChargeValue;
            contractorChargeValue = (0.15 * totalWithWaterValue);
            grandTotalValue = totalWithWaterValue + contractorChargeValue;


            // Quantities and amounts use the same slot list as the serials, so each slot holds one
            // line from end to end.
            quantityView2.setText(df.format(quantityValue1));
            quantityView14.setText(df.format(quantityValue2));
            quantityView4.setText(df.format(quantityValue3));
            quantityView5.setText(df.format(quantityValue4));
            quantityView6.setText(df.format(quantityValue5));
            quantityView7.setText(df.format(quantityValue6));
            quantityView8.setText(df.format(quantityValue7));
            quantityView9.setText(df.format(quantityValue8));
            quantityView10.setText(df.format(quantityValue9));
            quantityView11.setText(df.format(quantityValue10));
            quantityView12.setText(df.format(quantityValue11));

            amountView2.setText(df.format(amountValue1));
            amountView14.setText(df.format(amountValue2));
            amountView4.setText(df.format(amountValue3));
            amountView5.setText(df.format(amountValue4));
            amountView6.setText(df.format(amountValue5));
            amountView7.setText(df.format(amountValue6));
            amountView8.setText(df.format(amountValue7));
            amountView9.setText(df.format(amountValue8));
            amountView10.setText(df.format(amountValue9));
            amountView11.setText(df.format(amountValue10));
            amountView12.setText(df.format(amountValue11));


            totalView.setText(df.format(subtotalValue));
            waterChargeView.setText(df.format(waterChargeValue));
            amountTotalView.setText(df.format(totalWithWaterValue));
            contractorChargeView.setText(df.format(contractorChargeValue));
            grandTotalView.setText(df.format(grandTotalValue));

            // Unlike the tiles items, classcheck here is the family name, marbles, the same for
            // all six items.
            ratesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ResultTiles.this, Rates.class);
                    intent.putExtra("Value", getIntent().getStringExtra("Value"));
                    intent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                    intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                    intent.putExtra("classcheck","marbles");
                    startActivity(intent);
                }
            });


            // The marble export uses the same frame as the tiles exports, titled MARBLES, with
            // eleven body rows from 590 to 1190.
            btnpdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dateobj = new Date();

                    PdfDocument pdfDocument = new PdfDocument();
                    Paint paint = new Paint();
                    PdfDocument.PageInfo myPageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                    PdfDocument.Page myPage1 = pdfDocument.startPage(myPageInfo);
                    Canvas canvas = myPage1.getCanvas();

                    canvas.drawBitmap(scaledbmp, 720, 50, paint);
                    canvas.drawBitmap(sbmp, 0, 1031, paint);
                    canvas.drawBitmap(scaledwbmp,0,0,paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(40);
                    paint.setColor(Color.BLACK);
                    paint.setFakeBoldText(true);
                    paint.setUnderlineText(true);
                    canvas.drawText("MARBLES", 20, 130, paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(30);
                    paint.setFakeBoldText(false);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);

                    canvas.drawText(getIntent().getStringExtra("rtt"), 20, 220, paint);

                    canvas.drawText("Area of Flooring :" + area + "m\u00B2", 20, 280, paint);
                    canvas.drawText("Thickness(m) : 0.02", 20, 340, paint);
                    canvas.drawLine(10, 400, pageWidth - 10, 400, paint);

                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(30);
                    paint.setFakeBoldText(false);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);

                    dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                    canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, paint);
                    dateFormat = new SimpleDateFormat("hh:mm:ss a");
                    String pdfname = dateFormat.format(dateobj);
                    canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(25);
                    paint.setFakeBoldText(true);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(2);
                    canvas.drawRect(10, 450, pageWidth - 10, 550, paint);
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);

                    canvas.drawText("Sr. No. ", 20, 500, paint);
                    canvas.drawText("Description", 150, 500, paint);
                    canvas.drawText("Quantity", 450, 500, paint);
                    canvas.drawText("Unit", 650, 500, paint);
                    canvas.drawText("Rates", 800, 500, paint);
                    canvas.drawText("Amount", 1000, 500, paint);
                    canvas.drawLine(130, 455, 130, 540, paint);
                    canvas.drawLine(430, 455, 430, 540, paint);
                    canvas.drawLine(630, 455, 630, 540, paint);
                    canvas.drawLine(780, 455, 780, 540, paint);
                    canvas.drawLine(980, 455, 980, 540, paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(25);
                    paint.setFakeBoldText(false);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("01", 20, 590, paint);
                    // Row 01 is the slab at rateValue1, the one rate that changes with the item.
                    canvas.drawText("20mm thich marble slab", 150, 590, paint);
                    canvas.drawText(df.format(quantityValue1), 450, 590, paint);
                    canvas.drawText("SQM", 650, 590, paint);
                    canvas.drawText(df.format(rateValue1), 800, 590, paint);
                    canvas.drawText(df.format(amountValue1), 1000, 590, paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("02", 20, 650, paint);
                    // Rows 02 onward follow the amount order, which matches the screen slot list
                    // line for line.
                    canvas.drawText("Mortar Cement \nfor Slurry", 150, 650, paint);
                    canvas.drawText(df.format(quantityValue2), 450, 650, paint);
                    canvas.drawText("Cum", 650, 650, paint);
                    canvas.drawText(df.format(rateValue2), 800, 650, paint);
                    canvas.drawText(df.format(amountValue2), 1000, 650, paint);



                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("03", 20, 710, paint);
                    canvas.drawText("Portland Cement", 150, 710, paint);
                    canvas.drawText(df.format(quantityValue3), 450, 710, paint);
                    canvas.drawText("tonne", 650, 710, paint);
                    canvas.drawText(df.format(rateValue3), 800, 710, paint);
                    canvas.drawText(df.format(amountValue3), 1000, 710, paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("04", 20, 770, paint);
                    canvas.drawText("Carriage of \nMarble Slab", 150, 770, paint);
                    // Row 04 prints the slab-carriage figure with its L.S unit and the rate of 2.
                    canvas.drawText(df.format(quantityValue4), 450, 770, paint);
                    canvas.drawText("L.S", 650, 770, paint);
                    canvas.drawText(df.format(rateValue4), 800, 770, paint);
                    canvas.drawText(df.format(amountValue4), 1000, 770, paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("05", 20, 830, paint);
                    canvas.drawText("Carriage of Cement", 150, 830, paint);
                    canvas.drawText(df.format(quantityValue5), 450, 830, paint);
                    canvas.drawText("tonne", 650, 830, paint);
                    canvas.drawText(df.format(rateValue5), 800, 830, paint);
                    canvas.drawText(df.format(amountValue5), 1000, 830, paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("06", 20, 890, paint);
                    canvas.drawText("Mason 1st Class", 150, 890, paint);
                    canvas.drawText(df.format(quantityValue6), 450, 890, paint);
                    canvas.drawText("Day", 650, 890, paint);
                    canvas.drawText(df.format(rateValue6), 800, 890, paint);
                    canvas.drawText(df.format(amountValue6), 1000, 890, paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("07", 20, 950, paint);
                    canvas.drawText("Beldar", 150, 950, paint);
                    canvas.drawText(df.format(quantityValue7), 450, 950, paint);
                    canvas.drawText("Day", 650, 950, paint);
                    canvas.drawText(df.format(rateValue7), 800, 950, paint);
                    canvas.drawText(df.format(amountValue7), 1000, 950, paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("08", 20, 1010, paint);
                    canvas.drawText("Coolie", 150, 1010, paint);
                    canvas.drawText(df.format(quantityValue8), 450, 1010, paint);
                    canvas.drawText("Day", 650, 1010, paint);
                    canvas.drawText(df.format(rateValue8), 800, 1010, paint);
                    canvas.drawText(df.format(amountValue8), 1000, 1010, paint);

                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("09", 20, 1070, paint);
                    canvas.drawText("Skilled Beldar", 150, 1070, paint);
                    canvas.drawText(df.format(quantityValue9), 450, 1070, paint);
                    canvas.drawText("Day", 650, 1070, paint);
                    canvas.drawText(df.format(rateValue9), 800, 1070, paint);
                    canvas.drawText(df.format(amountValue9), 1000, 1070, paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    // The machine description is drawn at 20 px, and the size is restored to 25
                    // before the row's serial and figures.
                    paint.setTextSize(20);
                    canvas.drawText("Machine for rubbing \nFloors", 150, 1130, paint);
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setTextSize(25);
                    canvas.drawText("10", 20, 1130, paint);
                    canvas.drawText(df.format(quantityValue10), 450, 1130, paint);
                    canvas.drawText("Day", 650, 1130, paint);
                    canvas.drawText(df.format(rateValue10), 800, 1130, paint);
                    canvas.drawText(df.format(amountValue10), 1000, 1130, paint);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(2);

                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("11", 20, 1190, paint);
                    canvas.drawText("Sundries", 150, 1190, paint);
                    canvas.drawText(df.format(quantityValue11), 450, 1190, paint);
                    canvas.drawText("L.S", 650, 1190, paint);
                    canvas.drawText(df.format(rateValue11), 800, 1190, paint);
                    canvas.drawText(df.format(amountValue11), 1000, 1190, paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    // Here the totals rule sits at y 1300, between the last row at 1190 and the
                    // first total at 1350.
                    canvas.drawLine(630, 1300, pageWidth-10, 1300, paint);
                    canvas.drawText("Total", 650, 1350, paint);
                    canvas.drawText("Add 1% Water Charges", 650, 1410, paint);
                    canvas.drawText("Total", 650, 1470, paint);
                    canvas.drawText("15% Contractor's Charge", 650, 1530, paint);

                    canvas.drawText(":", 940, 1350, paint);
                    canvas.drawText(":", 940, 1410, paint);
                    canvas.drawText(":", 940, 1470, paint);
                    canvas.drawText(":", 940, 1530, paint);

                    canvas.drawText(df.format(subtotalValue), 980, 1350, paint);
                    canvas.drawText(df.format(waterChargeValue), 980, 1410, paint);
                    canvas.drawText(df.format(totalWithWaterValue), 980, 1470, paint);
                    canvas.drawText(df.format(contractorChargeValue), 980, 1530, paint);



                    paint.setColor(Color.rgb(3, 169, 244));
                    canvas.drawRect(630, 1560, pageWidth - 10, 1620, paint);


                    paint.setColor(Color.WHITE);
                    paint.setTextSize(30);
                    paint.setFakeBoldText(true);
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("Grand Total", 650, 1605, paint);
                    canvas.drawText(":", 900, 1605, paint);
                    canvas.drawText("\u20B9", 940, 1605, paint);
                    canvas.drawText(df.format(grandTotalValue), 980, 1605, paint);


                    pdfDocument.finishPage(myPage1);

                    dateFormat = new SimpleDateFormat("dd,MM,yy");
                    // Marble exports use their own prefix with the same date and time suffix as
                    // the tiles files.
                    String filename = "/Marbles_(" + dateFormat.format(dateobj)+pdfname + ").pdf";
                    String filePath = Environment.getExternalStorageDirectory().getPath() + filename;
                    File myFile = new File(filePath);

                    try (FileOutputStream out = new FileOutputStream(myFile)) {
                        pdfDocument.writeTo(out);
                    } catch (IOException e) {
                        e.printStackTrace();
                        pdfDocument.close();
                        Toast.makeText(ResultTiles.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    pdfDocument.close();

                    Toast.makeText(ResultTiles.this, "SUCCESS", Toast.LENGTH_SHORT).show();
                    share_file(filePath);

                }
            });


        }

        else if (choice.equals("vitrified")){

            // Both vitrified items read nine dam extras when Rates is Rate. Otherwise one built-in
            // set serves both, assigned before the item is checked.
            if (rates.equals("Rate")){
                rateValue1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
                rateValue2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
                rateValue3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
                rateValue4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
                rateValue5 = Double.parseDouble(getIntent().getStringExtra("dam5"));
                rateValue6 = Double.parseDouble(getIntent().getStringExtra("dam6"));
                rateValue7 = Double.parseDouble(getIntent().getStringExtra("dam7"));
                rateValue8 = Double.parseDouble(getIntent().getStringExtra("dam8"));
                rateValue9 = Double.parseDouble(getIntent().getStringExtra("dam9"));

            }
            else {
                // Same pattern as the ceramic defaults, with 490 for tiles and 4010.35 for mortar.
                // The L.S lines are again priced at 2.
                rateValue1 = 490;
                rateValue2 = 4010.35;
                rateValue3 = 2;
                rateValue4 = 4940;
                rateValue5 = 2;
                rateValue6 = 92.24;
                rateValue7 = 738;
                rateValue8 = 558;
                rateValue9 = 2;
            }


          headerNameView.setText(getIntent().getStringExtra("rtt"));
          headerVolumeView.setText("Area of Flooring :" + area + "m\u00B2");
          headerRatioView.setText("Thickness(m) : 0.02");

           // The same ten-slot layout as the ceramic items: serials 01 to 10 over slots 2, 13, 14,
           // 3, 4, 5, 6, 8, 9 and 12.
           serialView2.setText("01");
           serialView13.setText("02");
           serialView14.setText("03");
           serialView3.setText("04");
           serialView4.setText("05");
           serialView5.setText("06");
           serialView6.setText("07");
           serialView8.setText("08");
           serialView9.setText("09");
           serialView12.setText("10");

          descriptionView2.setText("Vitrified Floor tiles");
          descriptionView13.setText("Vitrified Floor tiles");
          descriptionView14.setText("Mortars");
          descriptionView3.setText("Mortar for pointing white Cement");
          descriptionView4.setText("Portland Cement");
          descriptionView5.setText("Carriage of tiles 12mm");
          descriptionView6.setText("Carriage of Cement");
          descriptionView8.setText("Mason 1st class");
          descriptionView9.setText("Coolie");
          descriptionView12.setText("Sundries");

          unitView2.setText("SQM");
          unitView13.setText("SQM");
          unitView14.setText("Cum");
          unitView3.setText("L.S");
          unitView4.setText("tonne");
          unitView5.setText("L.S");
          unitView6.setText("tonne");
          unitView8.setText("day");
          unitView9.setText("day");
          unitView12.setText("L.S");

          // Rates fill their slots before the item is checked, since they do not depend on it.
          rateView2.setText(df.format(rateValue1));
          rateView13.setText(df.format(rateValue1));
          rateView14.setText(df.format(rateValue2));
          rateView3.setText(df.format(rateValue3));
          rateView4.setText(df.format(rateValue4));
          rateView5.setText(df.format(rateValue5));
          rateView6.setText(df.format(rateValue6));
          rateView8.setText(df.format(rateValue7));
          rateView9.setText(df.format(rateValue8));
          rateView12.setText(df.format(rateValue9));

            // Only the mortar and labour quantities depend on the item. An rtt matching neither
            // leaves quantityValue2, 5 and 6 at their current values, 0.0 on a fresh activity, so
            // mortar, mason and coolie come out 0.
            if (catagory.equals("11.46.1 Skirting riser 5000")){
                // For 10 m²: 0.1344 Cum of mortar, shown as 0.13, and 2 mason and 2 coolie days.
                quantityValue2 = 0.013440000000000002 * area;
                quantityValue5 = 0.2 * area;
                quantityValue6 = quantityValue5;
            }
            else if (catagory.equals("11.41.1 20mm laid floor")){
                // For 10 m²: 0.24 Cum of mortar and 2.5 days each of mason and coolie.
                quantityValue2 = 0.0240 * area;
                quantityValue5 = 0.25 * area;
                quantityValue6 = quantityValue5;
            }

            // The rest is common to both vitrified items and equal to the 12 mm ceramic factors.
            // For 10 m²: 10.25 SQM of tiles, 36.4 pointing, 0.033 cement and 269.1 sundries.
            quantityValue1 = 1.025 * area;
            quantityValue13 = 3.64 * area;
            quantityValue14 = (3.3 * area) / 1000;
            quantityValue3 = 6.24 * area;
            quantityValue4 = quantityValue14;
            quantityValue7 = 26.91 * area;

          // The same index pairing as the ceramic items. For 10 m² on the 20 mm laid floor at
          // default rates: tiles 490 × 10.25 = 5022.5 and mortar 4010.35 × 0.24 = 962.484.
          amountValue1 = rateValue1 * quantityValue1;
          amountValue2 = rateValue2 * quantityValue2;
          amountValue3 = rateValue3 * quantityValue13;
          amountValue4 = rateValue4 * quantityValue14;
          amountValue5 = rateValue5 * quantityValue3;
          amountValue6 = rateValue6 * quantityValue4;
          amountValue7 = rateValue7 * quantityValue5;
          amountValue8 = rateValue8 * quantityValue6;
          amountValue9 = rateValue9 * quantityValue7;


            // For that same case, the subtotal is 10126.85 and the grand total 11762.33.
            subtotalValue = amountValue1 + amountValue2 + amountValue3 + amountValue4 + amountValue5+amountValue6 + amountValue7 + amountValue8 + amountValue9;
            waterChargeValue = (0.01 * subtotalValue);
            totalWithWaterValue = subtotalValue + waterChargeValue;
            contractorChargeValue = (0.15 * totalWithWaterValue);
            grandTotalValue = totalWithWaterValue + contractorChargeValue;

            // Quantities take the ceramic slot order, with the tile quantity in both slots 2 and
            // 13.
            quantityView2.setText(df.format(quantityValue1));
            quantityView13.setText(df.format(quantityValue1));
            quantityView14.setText(df.format(quantityValue2));
            quantityView3.setText(df.format(quantityValue13));
            quantityView4.setText(df.format(quantityValue14));
            quantityView5.setText(df.format(quantityValue3));
            quantityView6.setText(df.format(quantityValue4));
            quantityView8.setText(df.format(quantityValue5));
            quantityView9.setText(df.format(quantityValue6));
            quantityView12.setText(df.format(quantityValue7));


            // Amounts start at slot 13, as in the ceramic items.
            amountView13.setText(df.format(amountValue1));
            amountView14.setText(df.format(amountValue2));
            amountView3.setText(df.format(amountValue3));
            amountView4.setText(df.format(amountValue4));
            amountView5.setText(df.format(amountValue5));
            amountView6.setText(df.format(amountValue6));
            amountView8.setText(df.format(amountValue7));
            amountView9.setText(df.format(amountValue8));
            amountView12.setText(df.format(amountValue9));


            totalView.setText(df.format(subtotalValue));
            waterChargeView.setText(df.format(waterChargeValue));
            amountTotalView.setText(df.format(totalWithWaterValue));
            contractorChargeView.setText(df.format(contractorChargeValue));
            grandTotalView.setText(df.format(grandTotalValue));

            // classcheck is the family name, vitrified, shared by both items.
            ratesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ResultTiles.this, Rates.class);
                    intent.putExtra("Value", getIntent().getStringExtra("Value"));
                    intent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                    intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                    intent.putExtra("classcheck","vitrified");
                    startActivity(intent);
                }
            });

            // The vitrified export has nine rows in amount order, titled VITRIFIED, with the
            // totals rule at 1300 as in the marble export.
            btnpdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dateobj = new Date();

                    PdfDocument pdfDocument = new PdfDocument();
                    Paint paint = new Paint();
                    PdfDocument.PageInfo myPageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                    PdfDocument.Page myPage1 = pdfDocument.startPage(myPageInfo);
                    Canvas canvas = myPage1.getCanvas();

                    canvas.drawBitmap(scaledbmp, 720, 50, paint);
                    canvas.drawBitmap(sbmp, 0, 1031, paint);
                    canvas.drawBitmap(scaledwbmp,0,0,paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(40);
                    paint.setColor(Color.BLACK);
                    paint.setFakeBoldText(true);
                    paint.setUnderlineText(true);
                    canvas.drawText("VITRIFIED", 20, 130, paint);

                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(30);
                    paint.setFakeBoldText(false);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);
                    canvas.drawText(getIntent().getStringExtra("rtt"), 20, 220, paint);
                    canvas.drawText("Area of Flooring :" + area + "m\u00B2", 20, 280, paint);
                    canvas.drawText("Thickness(m) : 0.02", 20, 340, paint);
                    canvas.drawLine(10, 400, pageWidth - 10, 400, paint);

                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(30);
                    paint.setFakeBoldText(false);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);

                    dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                    canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, paint);
                    dateFormat = new SimpleDateFormat("hh:mm:ss a");
                    String pdfname = dateFormat.format(dateobj);
                    canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(25);
                    paint.setFakeBoldText(true);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(2);
                    canvas.drawRect(10, 450, pageWidth - 10, 550, paint);
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);

                    canvas.drawText("Sr. No. ", 20, 500, paint);
                    canvas.drawText("Description", 150, 500, paint);
                    canvas.drawText("Quantity", 450, 500, paint);
                    canvas.drawText("Unit", 650, 500, paint);
                    canvas.drawText("Rates", 800, 500, paint);
                    canvas.drawText("Amount", 1000, 500, paint);
                    canvas.drawLine(130, 455, 130, 540, paint);
                    canvas.drawLine(430, 455, 430, 540, paint);
                    canvas.drawLine(630, 455, 630, 540, paint);
                    canvas.drawLine(780, 455, 780, 540, paint);
                    canvas.drawLine(980, 455, 980, 540, paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(25);
                    paint.setFakeBoldText(false);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("01", 20, 590, paint);
                    canvas.drawText("Vitrified Floor Tiles", 150, 590, paint);
                    canvas.drawText(df.format(quantityValue1), 450, 590, paint);
                    canvas.drawText("SQM", 650, 590, paint);
                    canvas.drawText(df.format(rateValue1), 800, 590, paint);
                    canvas.drawText(df.format(amountValue1), 1000, 590, paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("02", 20, 650, paint);
                    canvas.drawText("Mortars", 150, 650, paint);
                    canvas.drawText(df.format(quantityValue2), 450, 650, paint);
                    canvas.drawText("Cum", 650, 650, paint);
                    canvas.drawText(df.format(rateValue2), 800, 650, paint);
                    canvas.drawText(df.format(amountValue2), 1000, 650, paint);



                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("03", 20, 710, paint);
                    canvas.drawText("Mortar for Pointing \n in White Cement", 150, 710, paint);
                    canvas.drawText(df.format(quantityValue13), 450, 710, paint);
                    canvas.drawText("L.S", 650, 710, paint);
                    canvas.drawText(df.format(rateValue3), 800, 710, paint);
                    canvas.drawText(df.format(amountValue3), 1000, 710, paint);

                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("04", 20, 770, paint);
                    canvas.drawText("Portland Cement", 150, 770, paint);
                    // Row 04 prints cement with the unit tonnes, and row 06 repeats that tonnage
                    // for its carriage.
                    canvas.drawText(df.format(quantityValue14), 450, 770, paint);
                    canvas.drawText("tonnes", 650, 770, paint);
                    canvas.drawText(df.format(rateValue4), 800, 770, paint);
                    canvas.drawText(df.format(amountValue4), 1000, 770, paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("05", 20, 830, paint);
                    canvas.drawText("Carriage of tiles 20mm \n thick CementMortar", 150, 830, paint);
                    canvas.drawText(df.format(quantityValue3), 450, 830, paint);
                    canvas.drawText("L.S", 650, 830, paint);
                    canvas.drawText(df.format(rateValue5), 800, 830, paint);
                    canvas.drawText(df.format(amountValue5), 1000, 830, paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("06", 20, 890, paint);
                    canvas.drawText("Carriage of Cement", 150, 890, paint);
                    canvas.drawText(df.format(quantityValue4), 450, 890, paint);
                    canvas.drawText("tonnes", 650, 890, paint);
                    canvas.drawText(df.format(rateValue6), 800, 890, paint);
                    canvas.drawText(df.format(amountValue6), 1000, 890, paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("07", 20, 950, paint);
                    canvas.drawText("Mason 1st Class", 150, 950, paint);
                    canvas.drawText(df.format(quantityValue5), 450, 950, paint);
                    canvas.drawText("Day", 650, 950, paint);
                    canvas.drawText(df.format(rateValue7), 800, 950, paint);
                    canvas.drawText(df.format(amountValue7), 1000, 950, paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("08", 20, 1010, paint);
                    canvas.drawText("Coolie", 150, 1010, paint);
                    canvas.drawText(df.format(quantityValue6), 450, 1010, paint);
                    canvas.drawText("Day", 650, 1010, paint);
                    canvas.drawText(df.format(rateValue8), 800, 1010, paint);
                    canvas.drawText(df.format(amountValue8), 1000, 1010, paint);

                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("09", 20, 1070, paint);
                    canvas.drawText("Sundries", 150, 1070, paint);
                    canvas.drawText(df.format(quantityValue7), 450, 1070, paint);
                    canvas.drawText("Day", 650, 1070, paint);
                    canvas.drawText(df.format(rateValue9), 800, 1070, paint);
                    canvas.drawText(df.format(amountValue9), 1000, 1070, paint);


                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawLine(630, 1300, pageWidth-10, 1300, paint);
                    canvas.drawText("Total", 650, 1350, paint);
                    canvas.drawText("Add 1% Water Charges", 650, 1410, paint);
                    canvas.drawText("Total", 650, 1470, paint);
                    canvas.drawText("15% Contractor's Charge", 650, 1530, paint);

                    canvas.drawText(":", 940, 1350, paint);
                    canvas.drawText(":", 940, 1410, paint);
                    canvas.drawText(":", 940, 1470, paint);
                    canvas.drawText(":", 940, 1530, paint);

                    canvas.drawText(df.format(subtotalValue), 980, 1350, paint);
                    canvas.drawText(df.format(waterChargeValue), 980, 1410, paint);
                    canvas.drawText(df.format(totalWithWaterValue), 980, 1470, paint);
                    canvas.drawText(df.format(contractorChargeValue), 980, 1530, paint);



                    paint.setColor(Color.rgb(3, 169, 244));
                    canvas.drawRect(630, 1560, pageWidth - 10, 1620, paint);


                    paint.setColor(Color.WHITE);
                    paint.setTextSize(30);
                    paint.setFakeBoldText(true);
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("Grand Total", 650, 1605, paint);
                    canvas.drawText(":", 900, 1605, paint);
                    canvas.drawText("\u20B9", 940, 1605, paint);
                    canvas.drawText(df.format(grandTotalValue), 980, 1605, paint);


                    pdfDocument.finishPage(myPage1);

                    dateFormat = new SimpleDateFormat("dd,MM,yy");
                    // Vitrified exports use their own prefix with the same date and time suffix.
                    String filename = "/Vitrified_(" + dateFormat.format(dateobj) +pdfname+ ").pdf";
                    String filePath = Environment.getExternalStorageDirectory().getPath() + filename;
                    File myFile = new File(filePath);

                    try (FileOutputStream out = new FileOutputStream(myFile)) {
                        pdfDocument.writeTo(out);
                    } catch (IOException e) {
                        e.printStackTrace();
                        pdfDocument.close();
                        Toast.makeText(ResultTiles.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    pdfDocument.close();

                    Toast.makeText(ResultTiles.this, "SUCCESS", Toast.LENGTH_SHORT).show();
                    share_file(filePath);

                }
            });
        }

        // Back opens MainActivity and then finishes this activity, so it leaves the back stack. A
        // popup download still in progress then meets the isFinishing test and shows nothing.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResultTiles.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
    /**
     * Shares the file at the given path through a chooser. imageUriArray is a field that is cleared
     * first, so each call sends only this file.
     */
    public void share_file(String file){
        // The authority must equal the one declared for the app's FileProvider, and the file must
        // lie under a path that provider exposes; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, "com.zentavik.pocketquantitycalculator", new File(file));
        // The new URI replaces whatever the list held from an earlier export.
        imageUriArray.clear();
        // The list holds exactly this one URI when the intent is built.
        imageUriArray.add(uri);
        Intent i = new Intent();
        // SEND_MULTIPLE with a one-element list; the stream goes in EXTRA_STREAM as a parcelable
        // ArrayList.
        i.setAction(Intent.ACTION_SEND_MULTIPLE);
        i.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray);
        // The PDF MIME type lets the chooser list only apps that accept that type.
        i.setType("application/pdf");
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // createChooser shows the system picker with this title on every call, instead of going
        // straight to a remembered default app.
        startActivity(Intent.createChooser(i, "SampleStudio"));
    }
}
