/*
 * Shows a plaster cost estimate and can export it as a one-page PDF that the user then shares.
 * onCreate reads the plastered area, a thickness string and an optional set of rates from the
 * launching Intent, then picks one of four thickness branches. Each branch computes item
 * quantities as fixed multiples of the area, multiplies them by rates, and adds a 1.5% water
 * charge and then a 15% contractor charge on that total. The results go into fields and on-screen
 * labels, and each branch installs its own listeners on the rates and PDF buttons; the PDF
 * listener later reads those same fields to draw a page, write it to external storage and pass the
 * path to share_file. When a network is active, an image is downloaded from Firebase Storage into
 * a temp file and shown in a popup dialog.
 */
package com.zentavik.pocketquantitycalculator;

import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
 * Keeps no saved instance state of its own; every figure is recomputed from the launching Intent
 * in onCreate, so a recreated activity rebuilds the same numbers as long as that Intent's extras
 * are unchanged.
 */
public class PlasterResult extends AppCompatActivity {
    /**
     * Source and scaled images for the PDF page. The scaled ones are made once in onCreate and
     * drawn again on every export, so a click never decodes the drawables itself; the unscaled
     * sources are used only as inputs to the scaling.
     */
    Bitmap logoBitmap, watermarkBitmap, footerSourceBitmap, footerBitmap, scaledLogoBitmap, scaledWatermarkBitmap;
    /**
     * Set in the constructor. storageReference is derived from it in onCreate and names the single
     * object that the popup downloads.
     */
    FirebaseStorage storage;
    StorageReference storageReference;
    /**
     * Holds the URIs handed to the share intent. share_file clears it before adding, so it never
     * carries an entry left from an earlier export.
     */
    ArrayList<Uri> imageUriArray= new ArrayList<>();
    /**
     * Popup dialog built from the custom popup layout. textclose dismisses it and a click on
     * popupadvertise opens a link, but both listeners are attached only when a network was active
     * at creation.
     */
    Dialog myDialog;
    LinearLayout popupadvertise;
    TextView textclose;
    Button ratesButton, pdfButton, backButton;
    /**
     * Shared by all four PDF handlers; each click overwrites both, so they hold only the values of
     * the latest export.
     */
    DateFormat dateFormat;
    Date dateobj;
    /**
     * quantityLabelN and rateLabelN show row N of the estimate. amountLabel1 to amountLabel6 show
     * the per-row amounts, and amountLabel7 to amountLabel11 show, in that order, the subtotal,
     * water charge, total with water, contractor charge and grand total.
     */
    TextView titleText, areaText, dryMixText, quantityLabel1, quantityLabel2, quantityLabel3, quantityLabel4, quantityLabel5, quantityLabel6,mortarText, equipmentText, serialText, unitText,
            rateLabel1, rateLabel2, rateLabel3, rateLabel4, rateLabel5, rateLabel6, amountLabel1, amountLabel2, amountLabel3, amountLabel4, amountLabel5,amountLabel6,amountLabel7,amountLabel8, amountLabel9, amountLabel10, amountLabel11 ;
    /**
     * Kept as fields rather than locals because the PDF click handlers read them later, at click
     * time. Only the 6MM branch writes quantity6 and amount6, so in the other branches they keep
     * their previous value, which is zero in a freshly created activity.
     */
    double quantity1, quantity2, quantity3, quantity4, quantity5, quantity6, amount1,amount2, amount3, amount4, amount5, amount6, subtotalAmount, waterChargeAmount, totalWithWaterAmount,contractorChargeAmount, grandTotalAmount;
    private static int SPLASH_SCREEN = 3000, SPLASH_SCREEN1=4000;
    ImageView popupImage;
    ProgressDialog progressDialog;
    /**
     * Width of the exported page in PDF points. It is also the width that the footer and watermark
     * bitmaps are scaled to, so both span the full page. The page height, 2010, is written out as
     * a literal where it is used.
     */
    int pageWidth = 1200;
    /**
     * Obtains the default FirebaseStorage instance as soon as the activity object is constructed,
     * before onCreate runs, so the reference built in onCreate has an instance to start from.
     */
    public PlasterResult() {
        storage = FirebaseStorage.getInstance();
    }

    /**
     * Does all of this screen's work: view lookup, the calculation for the chosen thickness,
     * listener setup and the optional popup download. The order matters here: views must be found
     * before a branch writes into them, and the bitmaps must be scaled before any PDF click can
     * draw them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById on the activity; lookups made before the content view
        // is set return null.
        setContentView(R.layout.activity_plaster_result);
        // The dialog is not cancelable, so it stays up until a PDF handler dismisses it, when the
        // written file exists or the write failed.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Creating PDF....");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

         // Looked up before the branches because every branch attaches its own listener to these
         // two buttons. The listener a branch sets carries that branch's classcheck text and row
         // count.
         ratesButton = findViewById(R.id.button4);
         pdfButton = findViewById(R.id.button2);
        // getActiveNetworkInfo returns null when no network is active. That result is checked only
        // at the end of onCreate to decide whether to fetch the popup image. It is read once, so a
        // connection that appears later in this activity's life does not start the download.
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // setVmPolicy applies to the whole process, not just to this activity, and it is set again
        // each time this activity is created.
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // The four drawables are decoded here on the main thread during onCreate. This decoding is
        // repeated whenever the activity is created again, for example after a configuration
        // change.
        logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.civifc);
        footerSourceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.footerrr);
        // Stretched to the full page width and 900 points tall, whatever the drawable's own aspect
        // ratio. With filter false, scaling does not smooth pixels, so an enlarged image can look
        // blocky. Drawn at y 1031, it reaches y 1931, inside the 2010-point page.
        footerBitmap = Bitmap.createScaledBitmap(footerSourceBitmap, pageWidth, 900, false); // Adjust height as needed
        // Square, 450 by 450. Drawn at x 720, it ends at x 1170, which leaves 30 points inside the
        // 1200-wide page.
        scaledLogoBitmap = Bitmap.createScaledBitmap(logoBitmap, 450, 450, false); // Adjust as needed
        watermarkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.watermark);
        // Scaled to exactly the page size, 1200 by 2010, so drawing it at 0,0 covers the whole
        // page.
        scaledWatermarkBitmap = Bitmap.createScaledBitmap(watermarkBitmap, pageWidth, 2010, false);
        // Names one object, image3.jpeg, under the bucket root. Only the download near the end of
        // onCreate uses this reference, and that download runs only when a network was active.
        storageReference = storage.getReferenceFromUrl("gs://YOUR_STORAGE_BUCKET/").child("image3.jpeg");

        //popup
        myDialog= new Dialog(this);
        // The popup's views are looked up on the dialog and not on the activity, because they live
        // in the layout set on the dialog.
        myDialog.setContentView(R.layout.custompopup);
        textclose= myDialog.findViewById(R.id.close);
        popupadvertise= myDialog.findViewById(R.id.advertisepopup);
        popupImage=myDialog.findViewById(R.id.popupimage);
        // A transparent window background lets the shape of the custom layout show without the
        // dialog's default frame colour filling the area behind it.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        //backbutton
        backButton= findViewById(R.id.back);
        // Starts Plaster with a plain Intent and then finishes this screen, so going back lands on
        // a Plaster screen and not on this result. onBackPressed below does the same for the
        // system back action.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PlasterResult.this, Plaster.class);
                startActivity(intent);
                finish();
            }
        });

        // Every label looked up from here on is written only inside one of the thickness branches.
        // With an unmatched thickness, they keep whatever text the layout gives them.
        titleText = findViewById(R.id.name);
        areaText = findViewById(R.id.volum);
        dryMixText = findViewById(R.id.ratioo);
        // Rows one to six of the quantity column. Only the 6MM branch writes the sixth row; the
        // others stop at five.
        quantityLabel1 = findViewById(R.id.snd);
        quantityLabel2 = findViewById(R.id.msn);
        quantityLabel3 = findViewById(R.id.bel);
        quantityLabel4 = findViewById(R.id.bst);
        quantityLabel5 = findViewById(R.id.hc);
        quantityLabel6 = findViewById(R.id.vib);
        rateLabel1 = findViewById(R.id.rate1);
        rateLabel2 = findViewById(R.id.rate2);
        rateLabel3 = findViewById(R.id.rate3);
        rateLabel4 = findViewById(R.id.rate4);
        rateLabel5 = findViewById(R.id.rate5);
        rateLabel6 = findViewById(R.id.rate6);
        amountLabel1 = findViewById(R.id.asnd);
        amountLabel2 = findViewById(R.id.amsn);
        amountLabel3 = findViewById(R.id.abel);
        amountLabel4 = findViewById(R.id.abst);
        amountLabel5 = findViewById(R.id.ahc);
        amountLabel6 = findViewById(R.id.avib);
        amountLabel7= findViewById(R.id.tot);
        amountLabel8= findViewById(R.id.watercg);
        amountLabel9= findViewById(R.id.atot);
        amountLabel10= findViewById(R.id.acp);
        amountLabel11= findViewById(R.id.grandtotal);
        // The mortar mix label is set in every branch. The equipment, serial and unit labels are
        // set only in the 6MM branch.
        mortarText= findViewById(R.id.textView6);
        equipmentText= findViewById(R.id.equipment6);
        serialText= findViewById(R.id.serialno6);
        unitText=findViewById(R.id.unit6);

        //getting values from plaster
        String thickness=getIntent().getStringExtra("rtt") ;
        // Parsed before any branch runs, so a missing "Value" extra fails here with
        // NullPointerException and non-numeric text fails with NumberFormatException, whatever the
        // thickness. The raw double is concatenated straight into the area labels, so an area of
        // 10 shows as 10.0.
        double area=Double.parseDouble(getIntent().getStringExtra("Value"));
        // Prints at most two decimals and drops trailing zeros: 709.00 becomes 709, 2.5 stays 2.5
        // and 0.072 becomes 0.07. Rounding is half-even and the decimal separator follows the
        // default locale. The same instance is captured by the PDF listeners, so the screen and
        // the page show identical text.
        DecimalFormat decimalFormat= new DecimalFormat("0.##");
        // Only the exact text "Rate" makes a branch read user rates from the "dam" extras; any
        // other value uses the built-in defaults. A null value throws at the first rates.equals,
        // which happens only inside a matching branch.
        String rates=getIntent().getStringExtra("Rates");

        // thickness comes from the "rtt" extra and must match one of the four thickness strings
        // exactly, case included. A missing extra makes this equals call throw
        // NullPointerException. Any other text skips every branch, so no figures are filled in and
        // the rates and PDF buttons get no click listeners.
        if(thickness.equals("6MM THICK")) {
            // Declared without initial values. The if/else assigns each rate exactly once, which
            // satisfies Java's definite-assignment rule and keeps the rates effectively final, so
            // the PDF listener below can capture them. A second assignment anywhere would stop
            // that capture from compiling.
            double rate1, rate2, rate3, rate4, rate5, rate6;
            if(rates.equals("Rate")){
                // Each "dam" extra must be present and numeric, or parsing throws and onCreate
                // fails before any label is filled.
                rate1=Double.parseDouble(getIntent().getStringExtra("dam1")) ;
                rate2=Double.parseDouble(getIntent().getStringExtra("dam2")) ;
                rate3=Double.parseDouble(getIntent().getStringExtra("dam3")) ;
                rate4=Double.parseDouble(getIntent().getStringExtra("dam4")) ;
                rate5=Double.parseDouble(getIntent().getStringExtra("dam5")) ;
                rate6=Double.parseDouble(getIntent().getStringExtra("dam6")) ;
            } else {
                // Default rates for the 6MM mix. The first rate differs from the 3525.746 used by
                // the thicker branches, rates two to five match theirs, and a sixth rate of 2.00
                // covers the extra row this branch has.
                rate1=4183.05;
                rate2=709.00;
                rate3=558.00;
                rate4=617.00;
                rate5=2.00;
                rate6=2.00;
            }
            // Uses the thickness local directly, so the title reads "PLASTER 6MM THICK". The other
            // branches read "rtt" again, which gives the same text.
            titleText.setText("PLASTER " + thickness);
            areaText.setText("Area of Plaster : " + area + " m\u00B2");
            // The dry mix figure is fixed label text, here and in the PDF. No formula in this
            // activity reads 1.34; the mortar volume below uses its own factor.
            dryMixText.setText("Dry Mix Constant : 1.34");
            mortarText.setText("Cement Mortar 1:3");
            equipmentText.setText("Wire Brushing");
            // Serial "06" and unit "L.S" are constants, not derived from the input.
            serialText.setText("06");
            unitText.setText("L.S");

            //PLASTER 6MM
            quantity1 = (0.006 * area) * 1.2;
            // The remaining rows are linear in the area. For 10 square metres they give 0.51,
            // 0.75, 0.92, 117 and 133.9.
            quantity2 = 0.051 * area;
            quantity3 = 0.075 * area;
            quantity4 = 0.092 * area;
            quantity5 = 11.70 * area;
            quantity6= 13.39*area;
            // Quantities are shown rounded, but the amounts below multiply the unrounded doubles.
            // A displayed quantity times a displayed rate can therefore differ from the displayed
            // amount: 0.07 × 4183.05 is 292.81, while amount1 uses 0.072 and shows 301.18.
            quantityLabel1.setText(decimalFormat.format(quantity1));
            quantityLabel2.setText(decimalFormat.format(quantity2));
            quantityLabel3.setText(decimalFormat.format(quantity3));
            quantityLabel4.setText(decimalFormat.format(quantity4));
            quantityLabel5.setText(decimalFormat.format(quantity5));
            quantityLabel6.setText(decimalFormat.format(quantity6));
            rateLabel1.setText(decimalFormat.format(rate1));
            rateLabel2.setText(decimalFormat.format(rate2));
            rateLabel3.setText(decimalFormat.format(rate3));
            rateLabel4.setText(decimalFormat.format(rate4));
            rateLabel5.setText(decimalFormat.format(rate5));
            rateLabel6.setText(decimalFormat.format(rate6));

            // With an area of 10 and the default rates, the six amounts are 301.18, 361.59, 418.5,
            // 567.64, 234 and 267.8 after formatting.
            amount1=quantity1*rate1;
            amount2=quantity2*rate2;
            amount3=quantity3*rate3;
            amount4=quantity4*rate4;
            amount5=quantity5*rate5;
            amount6=quantity6*rate6;
            // Sum of all six rows. With the figures above it is 2150.7096, shown as 2150.71.
            subtotalAmount =amount1 + amount2 + amount3 + amount4+amount5+amount6;
            // The water charge is 1.5% of the subtotal, which is 32.26 for the example.
            waterChargeAmount=0.015*subtotalAmount;
            totalWithWaterAmount=subtotalAmount+waterChargeAmount;
            // The 15% contractor charge is taken on the total that already includes water, so the
            // two charges compound: the grand total is the subtotal × 1.015 × 1.15, that is ×
            // 1.16725. For the example, 2182.97 plus 327.45 gives 2510.42.
            contractorChargeAmount=totalWithWaterAmount*0.15;
            grandTotalAmount=totalWithWaterAmount+contractorChargeAmount;
            amountLabel1.setText(decimalFormat.format(amount1));
            amountLabel2.setText(decimalFormat.format(amount2));
            amountLabel3.setText(decimalFormat.format(amount3));
            amountLabel4.setText(decimalFormat.format(amount4));
            amountLabel5.setText(decimalFormat.format(amount5));
            amountLabel6.setText(decimalFormat.format(amount6));
            amountLabel7.setText(decimalFormat.format(subtotalAmount));
            amountLabel8.setText(decimalFormat.format(waterChargeAmount));
            amountLabel9.setText(decimalFormat.format(totalWithWaterAmount));
            amountLabel10.setText(decimalFormat.format(contractorChargeAmount));
            amountLabel11.setText(decimalFormat.format(grandTotalAmount));
//*******************************************************************************************************************LOGIC ENDS @ 6MM

            //passingbacktorates6mm
            ratesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent( PlasterResult.this, Rates.class);
                    String check1= getIntent().getStringExtra("Value");
                    intent.putExtra("Value",check1);
                    String check2= getIntent().getStringExtra("rtt");
                    intent.putExtra("rtt",check2);
                    String classcheck= "6mm";
                    intent.putExtra("classcheck",classcheck);
                    startActivity(intent);

                }
            });
            //************************************************************************************************** PDF 6MM
            pdfButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole export, from drawing to writing the file and starting the share,
                    // runs synchronously on the main thread inside this click.
                    progressDialog.show();
                    //date
                    dateobj=new Date();

                    //create PDF
                    PdfDocument pdfDocument = new PdfDocument();
                    // One Paint is reused for every draw call, so each setting stays in force
                    // until it is changed. The sections below re-set alignment, size, colour and
                    // style before they draw for that reason. The stroke width of 2 set for the
                    // header box also applies to every later line.
                    Paint paint = new Paint();

                    // The page is 1200 by 2010 points and is numbered 1. Only this one page is
                    // started, so the whole estimate has to fit on it.
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                    // Drawing has to happen between startPage and finishPage; the canvas belongs
                    // to this page and is not used after finishPage.
                    PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                    Canvas canvas = page.getCanvas();

                    // Logo near the top right of the page
                    int logoX = 720;
                    int logoY = 50;
                    // The Paint is still fresh here, so the three bitmaps are drawn with default
                    // settings; the text settings are applied only afterwards.
                    canvas.drawBitmap(scaledLogoBitmap, logoX, logoY, paint);

// Adding the footer image at the bottom
                    int footerX = 0; // Adjusted x position
                    // The footer image is 900 points tall, so placed at y 1031 it reaches y 1931
                    // and lies under the footer totals rows, which run from 1300 to 1620.
                    int footerY = 1031; // Adjusted y position
                    canvas.drawBitmap(footerBitmap, footerX, footerY, paint);

                    // Drawn after the logo and footer, and covering the whole page, so its pixels
                    // lie over both of them. Text drawn later sits on top of all three images.
                    canvas.drawBitmap(scaledWatermarkBitmap, 0, 0, paint);

                    //adding section name
                    paint.setTextAlign(Paint.Align.LEFT);
                    // Size 40 with fake bold and underline. Both flags are switched off again
                    // before the next block so that only this heading carries them.
                    paint.setTextSize(40f);
                    paint.setColor(Color.BLACK);
                    paint.setFakeBoldText(true);
                    paint.setUnderlineText(true);
                    canvas.drawText("PLASTER", 20, 130, paint);

                    //adding table heading
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(30f);
                    paint.setFakeBoldText(false);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);
                    // Left-column lines with baselines at y 220, 280 and 340. The area is
                    // concatenated as a raw double, without the decimal format and without the
                    // space before the unit used on screen, for example "Area of Plaster :10.0m²".
                    canvas.drawText("PLASTER " + thickness, 20, 220, paint);
                    canvas.drawText("Area of Plaster :" + area + "m\u00B2", 20, 280, paint);
                    canvas.drawText("Dry Mix Constant : 1.34", 20, 340, paint);
                    // A full-width rule, 10 points in from each side, that separates the heading
                    // block from the table.
                    canvas.drawLine(10, 400, pageWidth - 10, 400, paint);

                    //adding date
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(30f);
                    paint.setFakeBoldText(false);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);
                    // Two-digit day, abbreviated month name and four-digit year; the month name
                    // follows the default locale. The date and time share the baselines of the
                    // first two heading lines, at x 450.
                    dateFormat= new SimpleDateFormat("dd/MMM/yyyy");
                    canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, paint);

                    //adding time
                    dateFormat= new SimpleDateFormat("hh:mm:ss a");
                    // hh is the 12-hour clock and a adds the AM/PM marker. Using the same dateobj
                    // keeps the printed date and time at one instant.
                    canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, paint);

                    // Setting up paint for header text
                    paint.setTextAlign(Paint.Align.LEFT);
                    // Header cells use size 25 bold; the table rows below drop back to regular
                    // weight at the same size.
                    paint.setTextSize(25f);
                    paint.setFakeBoldText(true);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);

                    // Drawing header border rectangle
                    paint.setStyle(Paint.Style.STROKE); // Set style to stroke to draw outline
                    paint.setStrokeWidth(2); // Set border width
                    // The box spans x 10 to 1190 and y 450 to 550. With the STROKE style only its
                    // outline is drawn, and the header text sits inside at baseline 500.
                    canvas.drawRect(10, 450, pageWidth - 10, 550, paint); // Rectangle coordinates: left, top, right, bottom

                    // Drawing header text
                    paint.setTextAlign(Paint.Align.LEFT);
                    // Must switch back to FILL before drawing text; under STROKE the glyphs would
                    // be drawn as outlines with the width set above.
                    paint.setStyle(Paint.Style.FILL);
                    // Column text starts at x 20, 150, 450, 650, 800 and 1000. Apart from the
                    // first column, each starts 20 points right of a divider drawn next at 130,
                    // 430, 630, 780 or 980.
                    canvas.drawText("Sr. No. ", 20, 500, paint);
                    canvas.drawText("Description", 150, 500, paint);
                    canvas.drawText("Quantity", 450, 500, paint);
                    canvas.drawText("Unit", 650, 500, paint);
                    canvas.drawText("Rates", 800, 500, paint);
                    canvas.drawText("Amount", 1000, 500, paint);

                    // Drawing vertical lines
                    canvas.drawLine(130, 455, 130, 540, paint);
                    canvas.drawLine(430, 455, 430, 540, paint);
                    canvas.drawLine(630, 455, 630, 540, paint);
                    canvas.drawLine(780, 455, 780, 540, paint);
                    canvas.drawLine(980, 455, 980, 540, paint);

                    // Adding Table Data
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(25f);
                    paint.setFakeBoldText(false);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);

                    // y1 is the first row baseline, and the others sit at y11 plus 20, 80, 140,
                    // 200 and 260. That gives baselines at 590, 650, 710, 770, 830 and 890, evenly
                    // 60 apart.
                    int y1 = 590, y11 = 630; // Adjusted starting y position

                    // Common setup for drawing table data
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);

                    // Drawing table data for each section
                    canvas.drawText("01", 20, y1, paint);
                    canvas.drawText("Mortars", 150, y1, paint);
                    // quantity1 and amount1 are fields read at click time, while rate1 is the
                    // local captured from onCreate; all of them hold the values computed when the
                    // activity was created.
                    canvas.drawText(decimalFormat.format(quantity1), 450, y1, paint);
                    canvas.drawText("Cum", 650, y1, paint);
                    canvas.drawText(decimalFormat.format(rate1), 800, y1, paint);
                    canvas.drawText(decimalFormat.format(amount1), 1000, y1, paint);
                    canvas.drawText("02", 20, y11 + 20, paint);
                    canvas.drawText("Mason(average)", 150, y11 + 20, paint);
                    canvas.drawText(decimalFormat.format(quantity2), 450, y11 + 20, paint);
                    canvas.drawText("Day", 650, y11 + 20, paint);
                    canvas.drawText(decimalFormat.format(rate2), 800, y11 + 20, paint);
                    canvas.drawText(decimalFormat.format(amount2), 1000, y11 + 20, paint);
                    canvas.drawText("03", 20, y11 + 80, paint);
                    canvas.drawText("Coolie", 150, y11 + 80, paint);
                    canvas.drawText(decimalFormat.format(quantity3), 450, y11 + 80, paint);
                    canvas.drawText("Day", 650, y11 + 80, paint);
                    canvas.drawText(decimalFormat.format(rate3), 800, y11 + 80, paint);
                    canvas.drawText(decimalFormat.format(amount3), 1000, y11 + 80, paint);
                    canvas.drawText("04", 20, y11 + 140, paint);
                    canvas.drawText("Bhishti", 150, y11 + 140, paint);
                    canvas.drawText(decimalFormat.format(quantity4), 450, y11 + 140, paint);
                    canvas.drawText("Day", 650, y11 + 140, paint);
                    canvas.drawText(decimalFormat.format(rate4), 800, y11 + 140, paint);
                    canvas.drawText(decimalFormat.format(amount4), 1000, y11 + 140, paint);
                    canvas.drawText("05", 20, y11 + 200, paint);
                    canvas.drawText("Scaffolding&Sundries", 150, y11 + 200, paint);
                    canvas.drawText(decimalFormat.format(quantity5), 450, y11 + 200, paint);
                    canvas.drawText("L.S", 650, y11 + 200, paint);
                    canvas.drawText(decimalFormat.format(rate5), 800, y11 + 200, paint);
                    canvas.drawText(decimalFormat.format(amount5), 1000, y11 + 200, paint);
                    // The sixth row exists only in this export, matching the sixth quantity and
                    // rate that this branch computes.
                    canvas.drawText("06", 20, y11 + 260, paint);
                    canvas.drawText("Sundries", 150, y11 + 260, paint);
                    canvas.drawText(decimalFormat.format(quantity6), 450, y11 + 260, paint);
                    canvas.drawText("L.S", 650, y11 + 260, paint);
                    canvas.drawText(decimalFormat.format(rate6), 800, y11 + 260, paint);
                    canvas.drawText(decimalFormat.format(amount6), 1000, y11 + 260, paint);

                    // Finalizing after drawing the data
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);

                    // Adding Table Footer Data
                    int footerStartY = 1290; // Reference y position for the footer rows
                    // Footer rows sit at footerStartY plus multiples of this height, 1350, 1410,
                    // 1470 and 1530, with the separator line drawn at 1300 from the Unit column
                    // divider to the right margin.
                    int footerLineHeight = 60; // Height between each line

                    // Common setup for drawing footer data
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);

// Additional increment for the grand total line
                    int additionalGrandTotalSpacing = 30;

// Drawing a horizontal line to separate the footer from the table data
                    canvas.drawLine(630, footerStartY + 10, pageWidth - 10, footerStartY + 10, paint);

// Adding footer total (Subtotal)
                    canvas.drawText("Total", 650, footerStartY + footerLineHeight, paint);
                    // Labels start at x 650, colons at 940 and values at 980, which is 20 points
                    // left of where the row amounts start. The separator and these rows begin at
                    // the Unit column divider and do not use the left half of the page.
                    canvas.drawText(":", 940, footerStartY + footerLineHeight, paint);
                    canvas.drawText(decimalFormat.format(subtotalAmount), 980, footerStartY + footerLineHeight, paint);

// Adding water charges (1.5%)
                    canvas.drawText("Add 1.5% Water Charges", 650, footerStartY + 2 * footerLineHeight, paint);
                    canvas.drawText(":", 940, footerStartY + 2 * footerLineHeight, paint);
                    canvas.drawText(decimalFormat.format(waterChargeAmount), 980, footerStartY + 2 * footerLineHeight, paint);

// Adding total including water charges
                    canvas.drawText("Total", 650, footerStartY + 3 * footerLineHeight, paint);
                    canvas.drawText(":", 940, footerStartY + 3 * footerLineHeight, paint);
                    canvas.drawText(decimalFormat.format(totalWithWaterAmount), 980, footerStartY + 3 * footerLineHeight, paint);

// Adding Contractor's charges (15%)
                    canvas.drawText("15% Contractor's Charge", 650, footerStartY + 4 * footerLineHeight, paint);
                    canvas.drawText(":", 940, footerStartY + 4 * footerLineHeight, paint);
                    canvas.drawText(decimalFormat.format(contractorChargeAmount), 980, footerStartY + 4 * footerLineHeight, paint);

// Adding a blue block with grand total text
                    int grandTotalBlockStartY = footerStartY + 4 * footerLineHeight + additionalGrandTotalSpacing; // Adding additional spacing
                    // The block starts at 1290 + 4 × 60 + 30 = 1560 and is 60 tall, so it ends at
                    // 1620, below the contractor charge row at 1530.
                    int grandTotalBlockHeight = 60; // Height of the blue block
                    // The colour must be blue when drawRect runs and is switched to white only
                    // afterwards. The style is still FILL, so the rectangle is painted solid
                    // rather than outlined.
                    paint.setColor(Color.rgb(3, 169, 244));
                    canvas.drawRect(630, grandTotalBlockStartY, pageWidth - 10, grandTotalBlockStartY + grandTotalBlockHeight, paint);
                    paint.setColor(Color.WHITE); // Set text color to white
                    paint.setTextSize(30f); // Set text size
                    paint.setFakeBoldText(true); // Set the text to bold
                    paint.setTextAlign(Paint.Align.LEFT);
                    // The baseline is the block's top plus half its height plus 15: 1560 + 30 + 15
                    // = 1605, which places the 30-point text near the vertical middle of the
                    // block. The integer division 60 / 2 gives exactly 30.
                    canvas.drawText("Grand Total", 650, grandTotalBlockStartY + grandTotalBlockHeight / 2 + 15, paint);
                    canvas.drawText(":", 900, grandTotalBlockStartY + grandTotalBlockHeight / 2 + 15, paint); // Adding a colon before the rupees symbol
                    // In this row the colon moves to x 900, and the rupee sign takes x 940, where
                    // the other footer rows put their colon.
                    canvas.drawText("\u20B9", 940, grandTotalBlockStartY + grandTotalBlockHeight / 2 + 15, paint); // Adding rupees symbol
                    canvas.drawText(decimalFormat.format(grandTotalAmount), 980, grandTotalBlockStartY + grandTotalBlockHeight / 2 + 15, paint);

                    // Finish the page
                    pdfDocument.finishPage(page);

                    // Specify the file path
                    String filePath = Environment.getExternalStorageDirectory().getPath() + "/BuildCalc.pdf";
                    // The same fixed file name in the external storage root is used for every
                    // export of every thickness, so each export replaces the previous file.
                    File file = new File(filePath);

                    // Write the PDF content to the file
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // FileOutputStream truncates any existing file. Opening it throws
                        // FileNotFoundException, a kind of IOException, when the path can't be
                        // created or written. try-with-resources closes the stream before the
                        // catch block runs, even when writeTo throws.
                        pdfDocument.writeTo(out);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On failure the document is closed here and the handler returns, so the
                        // close after the try block is reached only when writing succeeded.
                        pdfDocument.close();
                        progressDialog.dismiss();
                        Toast.makeText(PlasterResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Close the document
                    pdfDocument.close();

                    // Sharing depends on the write having succeeded and the file being present on
                    // disk.
                    if (file.exists()) {
                        // share_file receives the path string, not the File, and builds its own
                        // File from it.
                        progressDialog.dismiss();
                        // Call the share_file method to share the PDF file
                        share_file(filePath);
                    }
                }
            });
            //************************************************************************************************** PDF 6MM ENDS

//*********************************************************************************************************************
        } else if (thickness.equals("12MM THICK")){
            // Only five rates are used here. This branch, like the 15MM and 20MM branches, has no
            // sixth row, so "dam6" is never read and rateLabel6, quantityLabel6 and amountLabel6
            // are not written.
            double rate1, rate2, rate3, rate4, rate5;
            if(rates.equals("Rate")){
                rate1=Double.parseDouble(getIntent().getStringExtra("dam1")) ;
                rate2=Double.parseDouble(getIntent().getStringExtra("dam2")) ;
                rate3=Double.parseDouble(getIntent().getStringExtra("dam3")) ;
                rate4=Double.parseDouble(getIntent().getStringExtra("dam4")) ;
                rate5=Double.parseDouble(getIntent().getStringExtra("dam5")) ;
            } else {
                // Defaults shared with the 15MM and 20MM branches. Compared with 6MM, the first
                // rate is 3525.746 and there is no sixth rate.
                rate1=3525.746;
                rate2=709.00;
                rate3=558.00;
                rate4=617.00;
                rate5=2.00;
            }
            // Reads "rtt" from the Intent again; it is the same text that the thickness local
            // already holds.
            titleText.setText("PLASTER " + getIntent().getStringExtra("rtt") );
            areaText.setText("Area of Plaster : " + area + " m\u00B2");
            dryMixText.setText("Dry Mix Constant : 1.34");
            // The mix label is 1:4 here, as in the 15MM and 20MM branches, against 1:3 for 6MM.
            // The equipment, serial and unit labels are not set in this branch.
            mortarText.setText("Cement Mortar 1:4");
            //PLASTER 12MM
            quantity1 = (0.012 * area) * 1.2;
            // Row two uses 0.067 per square metre against 0.051 for 6MM. Rows three and four keep
            // 0.075 and 0.092, and row five uses 12.61 instead of 11.70.
            quantity2 = 0.067 * area;
            quantity3 = 0.075 * area;
            quantity4 = 0.092 * area;
            quantity5 = 12.61 * area;
            quantityLabel1.setText(decimalFormat.format(quantity1));
            quantityLabel2.setText(decimalFormat.format(quantity2));
            quantityLabel3.setText(decimalFormat.format(quantity3));
            quantityLabel4.setText(decimalFormat.format(quantity4));
            quantityLabel5.setText(decimalFormat.format(quantity5));
            rateLabel1.setText(decimalFormat.format(rate1));
            rateLabel2.setText(decimalFormat.format(rate2));
            rateLabel3.setText(decimalFormat.format(rate3));
            rateLabel4.setText(decimalFormat.format(rate4));
            rateLabel5.setText(decimalFormat.format(rate5));

            amount1=quantity1*rate1;
            amount2=quantity2*rate2;
            amount3=quantity3*rate3;
            amount4=quantity4*rate4;
            amount5=quantity5*rate5;
            // Five-row subtotal, followed by the same 1.015 and 1.15 factors as in 6MM. With an
            // area of 10 and the default rates this gives a subtotal of 2221.08, a total with
            // water of 2254.39 and a grand total of 2592.55.
            subtotalAmount =amount1 + amount2 + amount3 + amount4+amount5;
            waterChargeAmount=0.015*subtotalAmount;
            totalWithWaterAmount=subtotalAmount+waterChargeAmount;
            contractorChargeAmount=totalWithWaterAmount*0.15;
            grandTotalAmount=totalWithWaterAmount+contractorChargeAmount;
            amountLabel1.setText(decimalFormat.format(amount1));
            amountLabel2.setText(decimalFormat.format(amount2));
            amountLabel3.setText(decimalFormat.format(amount3));
            amountLabel4.setText(decimalFormat.format(amount4));
            amountLabel5.setText(decimalFormat.format(amount5));
            // amountLabel6 is skipped; the totals still go to labels 7 to 11, as in the 6MM
            // branch.
            amountLabel7.setText(decimalFormat.format(subtotalAmount));
            amountLabel8.setText(decimalFormat.format(waterChargeAmount));
            amountLabel9.setText(decimalFormat.format(totalWithWaterAmount));
            amountLabel10.setText(decimalFormat.format(contractorChargeAmount));
            amountLabel11.setText(decimalFormat.format(grandTotalAmount));
//*******************************************************************************************************************LOGIC ENDS @ 12mm


            //passingbacktorates12mm
            ratesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent( PlasterResult.this, Rates.class);
                    String check1= getIntent().getStringExtra("Value");
                    intent.putExtra("Value",check1);
                    String check2= getIntent().getStringExtra("rtt");
                    intent.putExtra("rtt",check2);
                    String classcheck= "12mm";
                    intent.putExtra("classcheck",classcheck);
                    startActivity(intent);

                }
            });
//**************************************************************************************************************PDF 12MM


            pdfButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Draws the same page layout as the 6MM export, coordinate for coordinate,
                    // minus the sixth row. A change to the layout has to be repeated in all four
                    // export handlers to keep the PDFs alike.
                    progressDialog.show();

                    //date
                    dateobj=new Date();

                    //create PDF
                    PdfDocument pdfDocument = new PdfDocument();
                    Paint paint = new Paint();

                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                    PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                    Canvas canvas = page.getCanvas();

                    // Logo near the top right of the page
                    int logoX = 720;
                    int logoY = 50;
                    canvas.drawBitmap(scaledLogoBitmap, logoX, logoY, paint);

// Adding the footer image at the bottom
                    int footerX = 0; // Adjusted x position
                    int footerY = 1031; // Adjusted y position
                    canvas.drawBitmap(footerBitmap, footerX, footerY, paint);

                    canvas.drawBitmap(scaledWatermarkBitmap, 0, 0, paint);

                    //adding section name
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(40f);
                    paint.setColor(Color.BLACK);
                    paint.setFakeBoldText(true);
                    paint.setUnderlineText(true);
                    canvas.drawText("PLASTER", 20, 130, paint);

                    //adding table heading
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(30f);
                    paint.setFakeBoldText(false);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);
                    // thickness is the local captured from onCreate, so this heading reads
                    // "PLASTER 12MM THICK".
                    canvas.drawText("PLASTER " + thickness, 20, 220, paint);
                    canvas.drawText("Area of Plaster :" + area + "m\u00B2", 20, 280, paint);
                    canvas.drawText("Dry Mix Constant : 1.34", 20, 340, paint);
                    canvas.drawLine(10, 400, pageWidth - 10, 400, paint);

                    //adding date
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(30f);
                    paint.setFakeBoldText(false);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);
                    dateFormat= new SimpleDateFormat("dd/MMM/yyyy");
                    canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, paint);

                    //adding time
                    dateFormat= new SimpleDateFormat("hh:mm:ss a");
                    canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, paint);

                    // Setting up paint for header text
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(25f);
                    paint.setFakeBoldText(true);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);

                    // Drawing header border rectangle
                    paint.setStyle(Paint.Style.STROKE); // Set style to stroke to draw outline
                    paint.setStrokeWidth(2); // Set border width
                    canvas.drawRect(10, 450, pageWidth - 10, 550, paint); // Rectangle coordinates: left, top, right, bottom

                    // Drawing header text
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("Sr. No. ", 20, 500, paint);
                    canvas.drawText("Description", 150, 500, paint);
                    canvas.drawText("Quantity", 450, 500, paint);
                    canvas.drawText("Unit", 650, 500, paint);
                    canvas.drawText("Rates", 800, 500, paint);
                    canvas.drawText("Amount", 1000, 500, paint);

                    // Drawing vertical lines
                    canvas.drawLine(130, 455, 130, 540, paint);
                    canvas.drawLine(430, 455, 430, 540, paint);
                    canvas.drawLine(630, 455, 630, 540, paint);
                    canvas.drawLine(780, 455, 780, 540, paint);
                    canvas.drawLine(980, 455, 980, 540, paint);

                    // Adding Table Data
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(25f);
                    paint.setFakeBoldText(false);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);

                    int y1 = 590, y11 = 630; // Adjusted starting y position

                    // Common setup for drawing table data
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);

                    // Drawing table data for each section
                    canvas.drawText("01", 20, y1, paint);
                    canvas.drawText("Mortars", 150, y1, paint);
                    // The quantities and amounts come from the fields; rate1 to rate5 are this
                    // branch's own captured locals, holding either the parsed "dam" values or the
                    // defaults above.
                    canvas.drawText(decimalFormat.format(quantity1), 450, y1, paint);
                    canvas.drawText("Cum", 650, y1, paint);
                    canvas.drawText(decimalFormat.format(rate1), 800, y1, paint);
                    canvas.drawText(decimalFormat.format(amount1), 1000, y1, paint);
                    canvas.drawText("02", 20, y11 + 20, paint);
                    canvas.drawText("Mason(average)", 150, y11 + 20, paint);
                    canvas.drawText(decimalFormat.format(quantity2), 450, y11 + 20, paint);
                    canvas.drawText("Day", 650, y11 + 20, paint);
                    canvas.drawText(decimalFormat.format(rate2), 800, y11 + 20, paint);
                    canvas.drawText(decimalFormat.format(amount2), 1000, y11 + 20, paint);
                    canvas.drawText("03", 20, y11 + 80, paint);
                    canvas.drawText("Coolie", 150, y11 + 80, paint);
                    canvas.drawText(decimalFormat.format(quantity3), 450, y11 + 80, paint);
                    canvas.drawText("Day", 650, y11 + 80, paint);
                    canvas.drawText(decimalFormat.format(rate3), 800, y11 + 80, paint);
                    canvas.drawText(decimalFormat.format(amount3), 1000, y11 + 80, paint);
                    canvas.drawText("04", 20, y11 + 140, paint);
                    canvas.drawText("Bhishti", 150, y11 + 140, paint);
                    canvas.drawText(decimalFormat.format(quantity4), 450, y11 + 140, paint);
                    canvas.drawText("Day", 650, y11 + 140, paint);
                    canvas.drawText(decimalFormat.format(rate4), 800, y11 + 140, paint);
                    canvas.drawText(decimalFormat.format(amount4), 1000, y11 + 140, paint);
                    // Row five is the last row here. Its baseline of 830 is the lowest in the
                    // table, leaving the space down to the footer separator at 1300 without text.
                    canvas.drawText("05", 20, y11 + 200, paint);
                    canvas.drawText("Scaffolding&Sundries", 150, y11 + 200, paint);
                    canvas.drawText(decimalFormat.format(quantity5), 450, y11 + 200, paint);
                    canvas.drawText("L.S", 650, y11 + 200, paint);
                    canvas.drawText(decimalFormat.format(rate5), 800, y11 + 200, paint);
                    canvas.drawText(decimalFormat.format(amount5), 1000, y11 + 200, paint);

                    // Finalizing after drawing the data
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);

                    // Adding Table Footer Data
                    int footerStartY = 1290; // Reference y position for the footer rows
                    int footerLineHeight = 60; // Height between each line

                    // Common setup for drawing footer data
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);

// Additional increment for the grand total line
                    int additionalGrandTotalSpacing = 30;

// Drawing a horizontal line to separate the footer from the table data
                    canvas.drawLine(630, footerStartY + 10, pageWidth - 10, footerStartY + 10, paint);

// Adding footer total (Subtotal)
                    canvas.drawText("Total", 650, footerStartY + footerLineHeight, paint);
                    canvas.drawText(":", 940, footerStartY + footerLineHeight, paint);
                    canvas.drawText(decimalFormat.format(subtotalAmount), 980, footerStartY + footerLineHeight, paint);

// Adding water charges (1.5%)
                    canvas.drawText("Add 1.5% Water Charges", 650, footerStartY + 2 * footerLineHeight, paint);
                    canvas.drawText(":", 940, footerStartY + 2 * footerLineHeight, paint);
                    canvas.drawText(decimalFormat.format(waterChargeAmount), 980, footerStartY + 2 * footerLineHeight, paint);

// Adding total including water charges
                    canvas.drawText("Total", 650, footerStartY + 3 * footerLineHeight, paint);
                    canvas.drawText(":", 940, footerStartY + 3 * footerLineHeight, paint);
                    canvas.drawText(decimalFormat.format(totalWithWaterAmount), 980, footerStartY + 3 * footerLineHeight, paint);

// Adding Contractor's charges (15%)
                    canvas.drawText("15% Contractor's Charge", 650, footerStartY + 4 * footerLineHeight, paint);
                    canvas.drawText(":", 940, footerStartY + 4 * footerLineHeight, paint);
                    canvas.drawText(decimalFormat.format(contractorChargeAmount), 980, footerStartY + 4 * footerLineHeight, paint);

// Adding a blue block with grand total text
                    int grandTotalBlockStartY = footerStartY + 4 * footerLineHeight + additionalGrandTotalSpacing; // Adding additional spacing
                    int grandTotalBlockHeight = 60; // Height of the blue block
                    paint.setColor(Color.rgb(3, 169, 244));
                    canvas.drawRect(630, grandTotalBlockStartY, pageWidth - 10, grandTotalBlockStartY + grandTotalBlockHeight, paint);
                    paint.setColor(Color.WHITE); // Set text color to white
                    paint.setTextSize(30f); // Set text size
                    paint.setFakeBoldText(true); // Set the text to bold
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("Grand Total", 650, grandTotalBlockStartY + grandTotalBlockHeight / 2 + 15, paint);
                    canvas.drawText(":", 900, grandTotalBlockStartY + grandTotalBlockHeight / 2 + 15, paint); // Adding a colon before the rupees symbol
                    canvas.drawText("\u20B9", 940, grandTotalBlockStartY + grandTotalBlockHeight / 2 + 15, paint); // Adding rupees symbol
                    canvas.drawText(decimalFormat.format(grandTotalAmount), 980, grandTotalBlockStartY + grandTotalBlockHeight / 2 + 15, paint);
                    // Finish the page
                    pdfDocument.finishPage(page);

                    // Specify the file path
                    String filePath = Environment.getExternalStorageDirectory().getPath() + "/BuildCalc.pdf";
                    File file = new File(filePath);

                    // Write the PDF content to the file
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        pdfDocument.writeTo(out);
                    } catch (IOException e) {
                        e.printStackTrace();
                        pdfDocument.close();
                        progressDialog.dismiss();
                        Toast.makeText(PlasterResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Close the document
                    pdfDocument.close();

                    // The share step runs only when the file is present after writing; it always
                    // receives the same fixed path as the other exports.
                    if (file.exists()) {
                        progressDialog.dismiss();
                        // Call the share_file method to share the PDF file
                        share_file(filePath);
                    }
                }
            });

            //************************************************************************************************** PDF 12MM ENDS

//******************************************************************************************************************
        } else if (thickness.equals("15MM THICK")) {
            double rate1, rate2, rate3, rate4, rate5;
            if(rates.equals("Rate")){
                rate1=Double.parseDouble(getIntent().getStringExtra("dam1")) ;
                rate2=Double.parseDouble(getIntent().getStringExtra("dam2")) ;
                rate3=Double.parseDouble(getIntent().getStringExtra("dam3")) ;
                rate4=Double.parseDouble(getIntent().getStringExtra("dam4")) ;
                rate5=Double.parseDouble(getIntent().getStringExtra("dam5")) ;
            } else {
                // Same default rates as the 12MM and 20MM branches.
                rate1=3525.746;
                rate2=709.00;
                rate3=558.00;
                rate4=617.00;
                rate5=2.00;
            }
            titleText.setText("PLASTER " + getIntent().getStringExtra("rtt"));
            areaText.setText("Area of Plaster : " + area + " m\u00B2");
            dryMixText.setText("Dry Mix Constant : 1.34");
            mortarText.setText("Cement Mortar 1:4");
            //PLASTER 15MM
            quantity1 = (area * 0.015 * 1.15 );
            // Rows two and three rise to 0.080 and 0.088 per square metre; row four stays at 0.092
            // and row five at 12.61, as in 12MM.
            quantity2 = 0.080 * area;
            quantity3 = 0.088 * area;
            quantity4 = 0.092 * area;
            quantity5 = 12.61 * area;
            quantityLabel1.setText(decimalFormat.format(quantity1));
            quantityLabel2.setText(decimalFormat.format(quantity2));
            quantityLabel3.setText(decimalFormat.format(quantity3));
            quantityLabel4.setText(decimalFormat.format(quantity4));
            quantityLabel5.setText(decimalFormat.format(quantity5));
            rateLabel1.setText(decimalFormat.format(rate1));
            rateLabel2.setText(decimalFormat.format(rate2));
            rateLabel3.setText(decimalFormat.format(rate3));
            rateLabel4.setText(decimalFormat.format(rate4));
            rateLabel5.setText(decimalFormat.format(rate5));
            // Repeats the quantity1 expression instead of reading the field, but it is evaluated
            // in the same left-to-right order, so it equals quantity1 × rate1 exactly. For an area
            // of 10 and the default rate it is about 608.19.
            amount1=(area * 0.015 * 1.15 * rate1);
            amount2=quantity2*rate2;
            amount3=quantity3*rate3;
            amount4=quantity4*rate4;
            amount5=quantity5*rate5;
            // Five-row subtotal followed by the same compounding of 1.015 and then 1.15 as the
            // other branches, so the grand total is 1.16725 times this sum.
            subtotalAmount =amount1 + amount2 + amount3 + amount4+amount5;
            waterChargeAmount=0.015*subtotalAmount;
            totalWithWaterAmount=subtotalAmount+waterChargeAmount;
            contractorChargeAmount=totalWithWaterAmount*0.15;
            grandTotalAmount=totalWithWaterAmount+contractorChargeAmount;
            amountLabel1.setText(decimalFormat.format(amount1));
            amountLabel2.setText(decimalFormat.format(amount2));
            amountLabel3.setText(decimalFormat.format(amount3));
            amountLabel4.setText(decimalFormat.format(amount4));
            amountLabel5.setText(decimalFormat.format(amount5));
            amountLabel7.setText(decimalFormat.format(subtotalAmount));
            amountLabel8.setText(decimalFormat.format(waterChargeAmount));
            amountLabel9.setText(decimalFormat.format(totalWithWaterAmount));
            amountLabel10.setText(decimalFormat.format(contractorChargeAmount));
            amountLabel11.setText(decimalFormat.format(grandTotalAmount));
//**********************************************************************************************************LOGIC ENDS @ 15mm


            //passingbacktorates15mm
            ratesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent( PlasterResult.this, Rates.class);
                    String check1= getIntent().getStringExtra("Value");
                    intent.putExtra("Value",check1);
                    String check2= getIntent().getStringExtra("rtt");
                    intent.putExtra("rtt",check2);
                    String classcheck= "15mm";
                    intent.putExtra("classcheck",classcheck);
                    startActivity(intent);

                }
            });

//************************************************************************************************* PDF 15MM

            pdfButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Page layout, file name and error handling match the other three exports;
                    // only the captured rates, the heading text and the field values drawn differ.
                    progressDialog.show();

                    //date
                    dateobj=new Date();

                    //create PDF
                    PdfDocument pdfDocument = new PdfDocument();
                    Paint paint = new Paint();

                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                    PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                    Canvas canvas = page.getCanvas();

                    // Logo near the top right of the page
                    int logoX = 720;
                    int logoY = 50;
                    canvas.drawBitmap(scaledLogoBitmap, logoX, logoY, paint);

// Adding the footer image at the bottom
                    int footerX = 0; // Adjusted x position
                    int footerY = 1031; // Adjusted y position
                    canvas.drawBitmap(footerBitmap, footerX, footerY, paint);

                    canvas.drawBitmap(scaledWatermarkBitmap, 0, 0, paint);

                    //adding section name
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(40f);
                    paint.setColor(Color.BLACK);
                    paint.setFakeBoldText(true);
                    paint.setUnderlineText(true);
                    canvas.drawText("PLASTER", 20, 130, paint);

                    //adding table heading
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(30f);
                    paint.setFakeBoldText(false);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);
                    // The heading reads "PLASTER 15MM THICK", taken from the captured thickness
                    // local.
                    canvas.drawText("PLASTER " + thickness, 20, 220, paint);
                    canvas.drawText("Area of Plaster :" + area + "m\u00B2", 20, 280, paint);
                    canvas.drawText("Dry Mix Constant : 1.34", 20, 340, paint);
                    canvas.drawLine(10, 400, pageWidth - 10, 400, paint);

                    //adding date
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(30f);
                    paint.setFakeBoldText(false);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);
                    dateFormat= new SimpleDateFormat("dd/MMM/yyyy");
                    canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, paint);

                    //adding time
                    dateFormat= new SimpleDateFormat("hh:mm:ss a");
                    canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, paint);

                    // Setting up paint for header text
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(25f);
                    paint.setFakeBoldText(true);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);

                    // Drawing header border rectangle
                    paint.setStyle(Paint.Style.STROKE); // Set style to stroke to draw outline
                    paint.setStrokeWidth(2); // Set border width
                    canvas.drawRect(10, 450, pageWidth - 10, 550, paint); // Rectangle coordinates: left, top, right, bottom

                    // Drawing header text
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("Sr. No. ", 20, 500, paint);
                    canvas.drawText("Description", 150, 500, paint);
                    canvas.drawText("Quantity", 450, 500, paint);
                    canvas.drawText("Unit", 650, 500, paint);
                    canvas.drawText("Rates", 800, 500, paint);
                    canvas.drawText("Amount", 1000, 500, paint);

                    // Drawing vertical lines
                    canvas.drawLine(130, 455, 130, 540, paint);
                    canvas.drawLine(430, 455, 430, 540, paint);
                    canvas.drawLine(630, 455, 630, 540, paint);
                    canvas.drawLine(780, 455, 780, 540, paint);
                    canvas.drawLine(980, 455, 980, 540, paint);

                    // Adding Table Data
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(25f);
                    paint.setFakeBoldText(false);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);

                    int y1 = 590, y11 = 630; // Adjusted starting y position

                    // Common setup for drawing table data
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);

                    // Drawing table data for each section
                    canvas.drawText("01", 20, y1, paint);
                    canvas.drawText("Mortars", 150, y1, paint);
                    canvas.drawText(decimalFormat.format(quantity1), 450, y1, paint);
                    canvas.drawText("Cum", 650, y1, paint);
                    canvas.drawText(decimalFormat.format(rate1), 800, y1, paint);
                    canvas.drawText(decimalFormat.format(amount1), 1000, y1, paint);
                    canvas.drawText("02", 20, y11 + 20, paint);
                    canvas.drawText("Mason(average)", 150, y11 + 20, paint);
                    canvas.drawText(decimalFormat.format(quantity2), 450, y11 + 20, paint);
                    canvas.drawText("Day", 650, y11 + 20, paint);
                    canvas.drawText(decimalFormat.format(rate2), 800, y11 + 20, paint);
                    canvas.drawText(decimalFormat.format(amount2), 1000, y11 + 20, paint);
                    canvas.drawText("03", 20, y11 + 80, paint);
                    canvas.drawText("Coolie", 150, y11 + 80, paint);
                    canvas.drawText(decimalFormat.format(quantity3), 450, y11 + 80, paint);
                    canvas.drawText("Day", 650, y11 + 80, paint);
                    canvas.drawText(decimalFormat.format(rate3), 800, y11 + 80, paint);
                    canvas.drawText(decimalFormat.format(amount3), 1000, y11 + 80, paint);
                    canvas.drawText("04", 20, y11 + 140, paint);
                    canvas.drawText("Bhishti", 150, y11 + 140, paint);
                    canvas.drawText(decimalFormat.format(quantity4), 450, y11 + 140, paint);
                    canvas.drawText("Day", 650, y11 + 140, paint);
                    canvas.drawText(decimalFormat.format(rate4), 800, y11 + 140, paint);
                    canvas.drawText(decimalFormat.format(amount4), 1000, y11 + 140, paint);
                    canvas.drawText("05", 20, y11 + 200, paint);
                    canvas.drawText("Scaffolding&Sundries", 150, y11 + 200, paint);
                    canvas.drawText(decimalFormat.format(quantity5), 450, y11 + 200, paint);
                    canvas.drawText("L.S", 650, y11 + 200, paint);
                    canvas.drawText(decimalFormat.format(rate5), 800, y11 + 200, paint);
                    canvas.drawText(decimalFormat.format(amount5), 1000, y11 + 200, paint);

                    // Finalizing after drawing the data
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);

                    // Adding Table Footer Data
                    int footerStartY = 1290; // Reference y position for the footer rows
                    int footerLineHeight = 60; // Height between each line

                    // Common setup for drawing footer data
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);

// Additional increment for the grand total line
                    int additionalGrandTotalSpacing = 30;

// Drawing a horizontal line to separate the footer from the table data
                    canvas.drawLine(630, footerStartY + 10, pageWidth - 10, footerStartY + 10, paint);

// Adding footer total (Subtotal)
                    canvas.drawText("Total", 650, footerStartY + footerLineHeight, paint);
                    canvas.drawText(":", 940, footerStartY + footerLineHeight, paint);
                    canvas.drawText(decimalFormat.format(subtotalAmount), 980, footerStartY + footerLineHeight, paint);

// Adding water charges (1.5%)
                    canvas.drawText("Add 1.5% Water Charges", 650, footerStartY + 2 * footerLineHeight, paint);
                    canvas.drawText(":", 940, footerStartY + 2 * footerLineHeight, paint);
                    canvas.drawText(decimalFormat.format(waterChargeAmount), 980, footerStartY + 2 * footerLineHeight, paint);

// Adding total including water charges
                    canvas.drawText("Total", 650, footerStartY + 3 * footerLineHeight, paint);
                    canvas.drawText(":", 940, footerStartY + 3 * footerLineHeight, paint);
                    canvas.drawText(decimalFormat.format(totalWithWaterAmount), 980, footerStartY + 3 * footerLineHeight, paint);

// Adding Contractor's charges (15%)
                    canvas.drawText("15% Contractor's Charge", 650, footerStartY + 4 * footerLineHeight, paint);
                    canvas.drawText(":", 940, footerStartY + 4 * footerLineHeight, paint);
                    canvas.drawText(decimalFormat.format(contractorChargeAmount), 980, footerStartY + 4 * footerLineHeight, paint);

// Adding a blue block with grand total text
                    int grandTotalBlockStartY = footerStartY + 4 * footerLineHeight + additionalGrandTotalSpacing; // Adding additional spacing
                    int grandTotalBlockHeight = 60; // Height of the blue block
                    paint.setColor(Color.rgb(3, 169, 244));
                    canvas.drawRect(630, grandTotalBlockStartY, pageWidth - 10, grandTotalBlockStartY + grandTotalBlockHeight, paint);
                    paint.setColor(Color.WHITE); // Set text color to white
                    paint.setTextSize(30f); // Set text size
                    paint.setFakeBoldText(true); // Set the text to bold
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("Grand Total", 650, grandTotalBlockStartY + grandTotalBlockHeight / 2 + 15, paint);
                    canvas.drawText(":", 900, grandTotalBlockStartY + grandTotalBlockHeight / 2 + 15, paint); // Adding a colon before the rupees symbol
                    canvas.drawText("\u20B9", 940, grandTotalBlockStartY + grandTotalBlockHeight / 2 + 15, paint); // Adding rupees symbol
                    canvas.drawText(decimalFormat.format(grandTotalAmount), 980, grandTotalBlockStartY + grandTotalBlockHeight / 2 + 15, paint);

                    // Finish the page
                    pdfDocument.finishPage(page);

                    // Specify the file path
                    String filePath = Environment.getExternalStorageDirectory().getPath() + "/BuildCalc.pdf";
                    File file = new File(filePath);

                    // Write the PDF content to the file
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        pdfDocument.writeTo(out);
                    } catch (IOException e) {
                        e.printStackTrace();
                        pdfDocument.close();
                        progressDialog.dismiss();
                        Toast.makeText(PlasterResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Close the document
                    pdfDocument.close();

                    // As in the other exports, sharing happens only if the fixed-path file is
                    // present once the document has been written and closed.
                    if (file.exists()) {
                        progressDialog.dismiss();
                        // Call the share_file method to share the PDF file
                        share_file(filePath);
                    }
                }
            });

            //********************************************************************************************** PDF 15MM ENDS

//************************************************************************************************************
        } else if (thickness.equals("20MM THICK")) {
            double rate1, rate2, rate3, rate4, rate5;
            if(rates.equals("Rate")){
                rate1=Double.parseDouble(getIntent().getStringExtra("dam1")) ;
                rate2=Double.parseDouble(getIntent().getStringExtra("dam2")) ;
                rate3=Double.parseDouble(getIntent().getStringExtra("dam3")) ;
                rate4=Double.parseDouble(getIntent().getStringExtra("dam4")) ;
                rate5=Double.parseDouble(getIntent().getStringExtra("dam5")) ;
            } else {
                // Same default rates as the 12MM and 15MM branches.
                rate1=3525.746;
                rate2=709.00;
                rate3=558.00;
                rate4=617.00;
                rate5=2.00;
            }
            titleText.setText("PLASTER " + getIntent().getStringExtra("rtt"));
            areaText.setText("Area of Plaster : " + area + " m\u00B2");
            dryMixText.setText("Dry Mix Constant : 1.34");
            mortarText.setText("Cement Mortar 1:4");
            //PLASTER 20MM
            quantity1 = (0.020 * area) * 1.12;
            // Rows two to four use 0.094, 0.102 and 0.110 per square metre, the highest factors of
            // the four branches; row five keeps 12.61.
            quantity2 = 0.094 * area;
            quantity3 = 0.102 * area;
            quantity4 = 0.110 * area;
            quantity5 = 12.61 * area;
            quantityLabel1.setText(decimalFormat.format(quantity1));
            quantityLabel2.setText(decimalFormat.format(quantity2));
            quantityLabel3.setText(decimalFormat.format(quantity3));
            quantityLabel4.setText(decimalFormat.format(quantity4));
            quantityLabel5.setText(decimalFormat.format(quantity5));
            rateLabel1.setText(decimalFormat.format(rate1));
            rateLabel2.setText(decimalFormat.format(rate2));
            rateLabel3.setText(decimalFormat.format(rate3));
            rateLabel4.setText(decimalFormat.format(rate4));
            rateLabel5.setText(decimalFormat.format(rate5));

            amount1=quantity1*rate1;
            amount2=quantity2*rate2;
            amount3=quantity3*rate3;
            amount4=quantity4*rate4;
            amount5=quantity5*rate5;
            // For an area of 10 and the default rates: subtotal 2956.29, water charge 44.34, total
            // with water 3000.63, contractor charge 450.09 and grand total 3450.73.
            subtotalAmount =amount1 + amount2 + amount3 + amount4+amount5;
            waterChargeAmount=0.015*subtotalAmount;
            totalWithWaterAmount=subtotalAmount+waterChargeAmount;
            contractorChargeAmount=totalWithWaterAmount*0.15;
            grandTotalAmount=totalWithWaterAmount+contractorChargeAmount;
            amountLabel1.setText(decimalFormat.format(amount1));
            amountLabel2.setText(decimalFormat.format(amount2));
            amountLabel3.setText(decimalFormat.format(amount3));
            amountLabel4.setText(decimalFormat.format(amount4));
            amountLabel5.setText(decimalFormat.format(amount5));
            amountLabel7.setText(decimalFormat.format(subtotalAmount));
            amountLabel8.setText(decimalFormat.format(waterChargeAmount));
            amountLabel9.setText(decimalFormat.format(totalWithWaterAmount));
            amountLabel10.setText(decimalFormat.format(contractorChargeAmount));
            amountLabel11.setText(decimalFormat.format(grandTotalAmount));

//*************************************************************************************************************************LOGICS ENDS @ 20mm

            //passingbacktorates20mm
            ratesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent( PlasterResult.this, Rates.class);
                    String check1= getIntent().getStringExtra("Value");
                    intent.putExtra("Value",check1);
                    String check2= getIntent().getStringExtra("rtt");
                    intent.putExtra("rtt",check2);
                    String classcheck= "20mm";
                    intent.putExtra("classcheck",classcheck);
                    startActivity(intent);

                }
            });

            //************************************************************************************************** PDF 20MM



            pdfButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fourth copy of the export: the same drawing, the same file path and the
                    // same failure handling, with this branch's five rates captured.
                    progressDialog.show();

                    //date
                    dateobj=new Date();
                    //create PDF
                    PdfDocument pdfDocument = new PdfDocument();
                    Paint paint = new Paint();

                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                    PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                    Canvas canvas = page.getCanvas();

                    // Logo near the top right of the page
                    int logoX = 720;
                    int logoY = 50;
                    canvas.drawBitmap(scaledLogoBitmap, logoX, logoY, paint);

// Adding the footer image at the bottom
                    int footerX = 0; // Adjusted x position
                    int footerY = 1031; // Adjusted y position
                    canvas.drawBitmap(footerBitmap, footerX, footerY, paint);

                    canvas.drawBitmap(scaledWatermarkBitmap, 0, 0, paint);

                    //adding section name
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(40f);
                    paint.setColor(Color.BLACK);
                    paint.setFakeBoldText(true);
                    paint.setUnderlineText(true);
                    canvas.drawText("PLASTER", 20, 130, paint);

                    //adding table heading
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(30f);
                    paint.setFakeBoldText(false);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);
                    // The heading reads "PLASTER 20MM THICK", taken from the captured thickness
                    // local.
                    canvas.drawText("PLASTER " + thickness, 20, 220, paint);
                    canvas.drawText("Area of Plaster :" + area + "m\u00B2", 20, 280, paint);
                    canvas.drawText("Dry Mix Constant : 1.34", 20, 340, paint);
                    canvas.drawLine(10, 400, pageWidth - 10, 400, paint);

                    //adding date
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(30f);
                    paint.setFakeBoldText(false);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);
                    dateFormat= new SimpleDateFormat("dd/MMM/yyyy");
                    canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, paint);

                    //adding time
                    dateFormat= new SimpleDateFormat("hh:mm:ss a");
                    canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, paint);

                    // Setting up paint for header text
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(25f);
                    paint.setFakeBoldText(true);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);

                    // Drawing header border rectangle
                    paint.setStyle(Paint.Style.STROKE); // Set style to stroke to draw outline
                    paint.setStrokeWidth(2); // Set border width
                    canvas.drawRect(10, 450, pageWidth - 10, 550, paint); // Rectangle coordinates: left, top, right, bottom

                    // Drawing header text
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText("Sr. No. ", 20, 500, paint);
                    canvas.drawText("Description", 150, 500, paint);
                    canvas.drawText("Quantity", 450, 500, paint);
                    canvas.drawText("Unit", 650, 500, paint);
                    canvas.drawText("Rates", 800, 500, paint);
                    canvas.drawText("Amount", 1000, 500, paint);

                    // Drawing vertical lines
                    canvas.drawLine(130, 455, 130, 540, paint);
                    canvas.drawLine(430, 455, 430, 540, paint);
                    canvas.drawLine(630, 455, 630, 540, paint);
                    canvas.drawLine(780, 455, 780, 540, paint);
                    canvas.drawLine(980, 455, 980, 540, paint);

                    // Adding Table Data
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(25f);
                    paint.setFakeBoldText(false);
                    paint.setUnderlineText(false);
                    paint.setColor(Color.BLACK);

                    // The same six baselines as the other exports, of which this branch uses the
                    // first five, ending at 830.
                    int y1 = 590, y11 = 630; // Adjusted starting y position

                    // Common setup for drawing table data
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);

                    // Drawing table data for each section
                    canvas.drawText("01", 20, y1, paint);
                    canvas.drawText("Mortars", 150, y1, paint);
                    canvas.drawText(decimalFormat.format(quantity1), 450, y1, paint);
                    canvas.drawText("Cum", 650, y1, paint);
                    canvas.drawText(decimalFormat.format(rate1), 800, y1, paint);
                    canvas.drawText(decimalFormat.format(amount1), 1000, y1, paint);
                    canvas.drawText("02", 20, y11 + 20, paint);
                    canvas.drawText("Mason(average)", 150, y11 + 20, paint);
                    canvas.drawText(decimalFormat.format(quantity2), 450, y11 + 20, paint);
                    canvas.drawText("Day", 650, y11 + 20, paint);
                    canvas.drawText(decimalFormat.format(rate2), 800, y11 + 20, paint);
                    canvas.drawText(decimalFormat.format(amount2), 1000, y11 + 20, paint);
                    canvas.drawText("03", 20, y11 + 80, paint);
                    canvas.drawText("Coolie", 150, y11 + 80, paint);
                    canvas.drawText(decimalFormat.format(quantity3), 450, y11 + 80, paint);
                    canvas.drawText("Day", 650, y11 + 80, paint);
                    canvas.drawText(decimalFormat.format(rate3), 800, y11 + 80, paint);
                    canvas.drawText(decimalFormat.format(amount3), 1000, y11 + 80, paint);
                    canvas.drawText("04", 20, y11 + 140, paint);
                    canvas.drawText("Bhishti", 150, y11 + 140, paint);
                    canvas.drawText(decimalFormat.format(quantity4), 450, y11 + 140, paint);
                    canvas.drawText("Day", 650, y11 + 140, paint);
                    canvas.drawText(decimalFormat.format(rate4), 800, y11 + 140, paint);
                    canvas.drawText(decimalFormat.format(amount4), 1000, y11 + 140, paint);
                    canvas.drawText("05", 20, y11 + 200, paint);
                    canvas.drawText("Scaffolding&Sundries", 150, y11 + 200, paint);
                    canvas.drawText(decimalFormat.format(quantity5), 450, y11 + 200, paint);
                    canvas.drawText("L.S", 650, y11 + 200, paint);
                    canvas.drawText(decimalFormat.format(rate5), 800, y11 + 200, paint);
                    canvas.drawText(decimalFormat.format(amount5), 1000, y11 + 200, paint);

                    // Finalizing after drawing the data
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);

                    // Adding Table Footer Data
                    int footerStartY = 1290; // Reference y position for the footer rows
                    int footerLineHeight = 60; // Height between each line

                    // Common setup for drawing footer data
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setStyle(Paint.Style.FILL);

// Additional increment for the grand total line
                    int additionalGrandTotalSpacing = 30;

// Drawing a horizontal line to separate the footer from the table data
                    canvas.drawLine(630, footerStartY + 10, pageWidth - 10, footerStartY + 10, paint);

// Adding footer total (Subtotal)
                    canvas.drawText("Total", 650, footerStartY + footerLineHeight, paint);
                    canvas.drawText(":", 940, footerStartY + footerLineHeight, paint);
                    canvas.drawText(decimalFormat.format(subtotalAmount), 980, footerStartY + footerLineHeight, paint);

// Adding water charges (1.5%)
                    canvas.drawText("Add 1.5% Water Charges", 650, footerStartY + 2 * footerLineHeight, paint);
                    canvas.drawText(":", 940, footerStartY + 2 * footerLineHeight, paint);
                    canvas.drawText(decimalFormat.format(waterChargeAmount), 980, footerStartY + 2 * footerLineHeight, paint);

// Adding total including water charges
                    canvas.drawText("Total", 650, footerStartY + 3 * footerLineHeight, paint);
                    canvas.drawText(":", 940, footerStartY + 3 * footerLineHeight, paint);
                    canvas.drawText(decimalFormat.format(totalWithWaterAmount), 980, footerStartY + 3 * footerLineHeight, paint);

// Adding Contractor's charges (15%)
                    canvas.drawText("15% Contractor's Charge", 650, footerStartY + 4 * footerLineHeight, paint);
                    canvas.drawText(":", 940, footerStartY + 4 * footerLineHeight, paint);
                    canvas.drawText(decimalFormat.format(contractorChargeAmount), 980, footerStartY + 4 * footerLineHeight, paint);

// Adding a blue block with grand total text
                    int grandTotalBlockStartY = footerStartY + 4 * footerLineHeight + additionalGrandTotalSpacing; // Adding additional spacing
                    int grandTotalBlockHeight = 60; // Height of the blue block
                    paint.setColor(Color.rgb(3, 169, 244));
                    canvas.drawRect(630, grandTotalBlockStartY, pageWidth - 10, grandTotalBlockStartY + grandTotalBlockHeight, paint);
                    paint.setColor(Color.WHITE); // Set text color to white
                    paint.setTextSize(30f); // Set text size
                    paint.setFakeBoldText(true); // Set the text to bold
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("Grand Total", 650, grandTotalBlockStartY + grandTotalBlockHeight / 2 + 15, paint);
                    canvas.drawText(":", 900, grandTotalBlockStartY + grandTotalBlockHeight / 2 + 15, paint); // Adding a colon before the rupees symbol
                    canvas.drawText("\u20B9", 940, grandTotalBlockStartY + grandTotalBlockHeight / 2 + 15, paint); // Adding rupees symbol
                    canvas.drawText(decimalFormat.format(grandTotalAmount), 980, grandTotalBlockStartY + grandTotalBlockHeight / 2 + 15, paint);

                    // Finish the page
                    pdfDocument.finishPage(page);

                    // Specify the file path
                    String filePath = Environment.getExternalStorageDirectory().getPath() + "/BuildCalc.pdf";
                    File file = new File(filePath);

                    // Write the PDF content to the file
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        pdfDocument.writeTo(out);
                    } catch (IOException e) {
                        e.printStackTrace();
                        pdfDocument.close();
                        progressDialog.dismiss();
                        Toast.makeText(PlasterResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Close the document
                    pdfDocument.close();

                    // Sharing waits for the file to be present, as in the other three exports.
                    if (file.exists()) {
                        progressDialog.dismiss();
                        // Call the share_file method to share the PDF file
                        share_file(filePath);
                    }
                }
            });

            //************************************************************************************************** PDF 20MM ENDS

        }
        // Runs after the branch chain whatever thickness matched, so the popup can appear even
        // when no figures were filled in. With no active network the download, the close handler
        // and the click handler are all skipped.
        if (activeNetwork != null) {
            try {
                // createTempFile puts the file in the default temp directory, with "image3" as the
                // prefix and "jpeg" appended as the suffix without a dot. If it throws
                // IOException, no download starts, but the two popup listeners below are still
                // attached.
                File imagefile = File.createTempFile("image3", "jpeg");
                // getFile downloads asynchronously; the listeners run later on the main thread,
                // possibly after the user has left this screen.
                storageReference.getFile(imagefile)
                        .addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                            @Override
                            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                                // decodeFile returns null when the file can't be decoded, and
                                // setImageBitmap with null clears the image, so the dialog can
                                // still be shown with nothing in it.
                                Bitmap bitmap = BitmapFactory.decodeFile(imagefile.getAbsolutePath());
                                popupImage.setImageBitmap(bitmap);
                                // Showing a dialog for an activity that is finishing can throw,
                                // since its window may already be going away; the check skips the
                                // show in that case.
                                if (!isFinishing()) {
                                    myDialog.show();
                                }
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                // dismiss on a dialog that was never shown does nothing, which is
                                // the usual case when the download fails.
                                myDialog.dismiss();
                            }
                        });
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The close text only dismisses the popup; it does not cancel a download still in
            // progress.
            textclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                }
            });
            // Opens a fixed link with ACTION_VIEW. If no installed app handles it, startActivity
            // throws ActivityNotFoundException, which is not caught here.
            popupadvertise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoUrl("http://promo.example/link3");
                }

                // A private helper on the anonymous listener, reachable only from its onClick.
                // Uri.parse does not validate the text it is given.
                private void gotoUrl(String s) {
                    Uri uri = Uri.parse(s);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            });
        }

    }

    /**
     * Replaces the default back behaviour: instead of only finishing, it starts Plaster from the
     * application context and then finishes, mirroring the back button's listener.
     */
    @Override
    public void onBackPressed(){
        startActivity(new Intent( getApplicationContext(), Plaster.class));
        finish();
    }



    /**
     * Wraps a file path in a content URI and opens a share chooser for it. getUriForFile needs a
     * FileProvider registered under this authority whose configured paths cover the file;
     * otherwise it throws IllegalArgumentException, which is not caught here.
     */
    public void share_file(String filePath) {
        File file = new File(filePath);
        Uri uri = FileProvider.getUriForFile(this, "com.zentavik.pocketquantitycalculator", file);
        // Cleared first, so the list holds exactly one URI even though the field lives on across
        // exports.
        imageUriArray.clear();
        imageUriArray.add(uri);
        Intent intent = new Intent();
        // SEND_MULTIPLE with a one-element list; receivers read the list from EXTRA_STREAM, and
        // the MIME type tells them it is a PDF.
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray);
        intent.setType("application/pdf");
        // These flags are set on the inner send Intent, not on the chooser Intent that is started
        // below.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // createChooser wraps the send Intent so the user picks a target on each export; the
        // second argument is the title shown on the chooser.
        startActivity(Intent.createChooser(intent, "Northwind Studio"));
    }

}
