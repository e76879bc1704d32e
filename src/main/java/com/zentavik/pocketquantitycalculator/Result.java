/*
 * Shows a brickwork cost estimate computed from string extras of the launching Intent, and can
 * export it as a one-page PDF and share it. onCreate parses the volume, brick sizes, per-volume
 * factors and one of two rate sets, derives eight quantities and costs, adds a 1.5% water charge
 * and then a 15% contractor charge, and fills the layout's text views. The results are kept in
 * fields and captured locals so the PDF button's listener can redraw the same figures on a canvas.
 * That listener writes the file to external storage and hands the path to share_file, which wraps
 * it in a FileProvider URI for a share chooser. When a network is active, onCreate also downloads
 * an image from Firebase Storage and shows it in a popup dialog, and both the on-screen back
 * button and the system back return to BrickWork.
 */
package com.zentavik.pocketquantitycalculator;

import android.app.Dialog;
import android.app.ProgressDialog;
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

public class Result extends AppCompatActivity {
    private static int SPLASH_SCREEN = 3000;
    private static int SPLASH_SCREEN1 = 4000;
    /**
     * Views found in onCreate: the alt* views show the eight costs beside the quantity views,
     * rateText1 to rateText8 show the rates, and tot, watercg, atot, contractorText and
     * grandTotalText show the totals chain in order.
     */
    TextView nameText, volumeText, ratioText, conc, snd, conc1, msn, msnl2, bel, bst, hc, altConc, altSnd, altConc1, altMsn, altMsnl2, altBel, altBst, altHc, rateText1,rateText2,rateText3,rateText4,rateText5,rateText6,rateText7,rateText8,rateText9,tot,watercg,atot,contractorText,grandTotalText,descriptionText;
    TextView textA,textAa,textCa,textAca,textAcs,textSu,textAsu;
    Button backButton,ratesButton,pdfButton;
    Dialog myDialog;
    /**
     * Decoded and scaled once in onCreate, so each PDF export reuses them instead of decoding the
     * drawables again.
     */
    Bitmap watermarkRaw,civiBitmap,footerBitmap,scaledFooterBitmap,scaledCiviBitmap,scaledWatermarkBitmap;
    /**
     * Reused by share_file, which clears it before adding, so it holds one URI at a time.
     */
    ArrayList<Uri> imageUriArray = new ArrayList<>();
    /**
     * Set at the start of each PDF export; the date line and the time line both format this one
     * instance, so they always agree.
     */
    Date dateObj;
    DateFormat dateFormat;
    /**
     * The page width passed to PageInfo.Builder below. The footer and watermark are
     * scaled to it, and right-hand edges are drawn at pageWidth - 10.
     */
    int pageWidth = 1200;
    /**
     * Fetched during field initialization, before onCreate runs, from the default Firebase app, so
     * Firebase must already be initialized when this activity is created.
     */
    FirebaseStorage storage = FirebaseStorage.getInstance();
    StorageReference storageReference;
    ImageView popupImage;
    TextView textClose; LinearLayout popupadvertise;
    /**
     * Filled in onCreate and read later by the PDF click listener, which runs after onCreate has
     * returned.
     */
    double extra20,extra21,extra22,waterCharge,sum,totalWithWater,contractorCharge,grandTotal,subtotal,grandTotalCopy;
    double qty1,qty2,qty3,qty4,qty5,qty6,extra7,extra8,extra9,extra10,cost1,cost2,cost3,cost4,cost5,cost6,cost7,cost8;
    /**
     * Set up in onCreate as a non-cancelable spinner; the PDF listener shows it at the start of an
     * export and dismisses it on the error path or after the file is written.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading Data...."); // Setting Message
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // Checked once here; a null active network means the popup download below is skipped, and
        // so is the wiring of the popup's close and click listeners.
        ConnectivityManager connectivity = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();


        descriptionText = findViewById(R.id.textView6);
        ratesButton = findViewById(R.id.button4);
        pdfButton = findViewById(R.id.button2);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();


        // createScaledBitmap with filter false stretches each drawable to a fixed PDF size: the
        // footer to pageWidth by 900, the logo to 450 square, and the watermark to the full page
        // height of 2010.
        civiBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.civifc);
        footerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.footerrr);
        scaledFooterBitmap = Bitmap.createScaledBitmap(footerBitmap, pageWidth, 900, false);
        scaledCiviBitmap = Bitmap.createScaledBitmap(civiBitmap, 450, 450, false);
        watermarkRaw = BitmapFactory.decodeResource(getResources(), R.drawable.watermark);
        scaledWatermarkBitmap = Bitmap.createScaledBitmap(watermarkRaw, pageWidth, 2010, false);

        // Only a reference to image4.gif is built here; no download starts until the network check
        // near the end of onCreate.
        storageReference = storage.getReferenceFromUrl("gs://your-bucket.example/").child("image4.gif");


        // The dialog is built now but shown only after the image download succeeds; the
        // transparent window background lets the custom layout's own shape show through.
        myDialog = new Dialog(this);
        myDialog.setContentView(R.layout.custompopup);
        textClose = myDialog.findViewById(R.id.close);
        popupadvertise = myDialog.findViewById(R.id.advertisepopup);
        popupImage = myDialog.findViewById(R.id.popupimage);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        nameText = findViewById(R.id.name);
        volumeText = findViewById(R.id.volum);
        ratioText = findViewById(R.id.ratioo);
        conc = findViewById(R.id.conc);
        snd = findViewById(R.id.snd);
        conc1 = findViewById(R.id.conc1);
        msn = findViewById(R.id.msn);
        msnl2 = findViewById(R.id.msnl2);
        bel = findViewById(R.id.bel);
        bst = findViewById(R.id.bst);
        hc = findViewById(R.id.hc);
        altConc = findViewById(R.id.aconc);
        altSnd = findViewById(R.id.asnd);
        altConc1 = findViewById(R.id.aconc1);
        altMsn = findViewById(R.id.amsn);
        altMsnl2 = findViewById(R.id.amsnl2);
        altBel = findViewById(R.id.abel);
        altBst = findViewById(R.id.abst);
        altHc = findViewById(R.id.ahc);
        rateText1 = findViewById(R.id.rate1);
        rateText2 = findViewById(R.id.rate2);
        rateText3 = findViewById(R.id.rate3);
        rateText4 = findViewById(R.id.rate4);
        rateText5 = findViewById(R.id.rate5);
        rateText6 = findViewById(R.id.rate6);
        rateText7 = findViewById(R.id.rate7);
        rateText8 = findViewById(R.id.rate8);

        tot = findViewById(R.id.tot);
        watercg = findViewById(R.id.watercg);
        atot = findViewById(R.id.atot);
        contractorText = findViewById(R.id.acp);
        grandTotalText = findViewById(R.id.grandtotal);


        // Starts BrickWork and finishes this activity, so Result is not left on the back stack;
        // onBackPressed does the same.
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent3 = new Intent(Result.this, BrickWork.class);
                startActivity(intent3);
                finish();
            }
        });


        // Every numeric extra must be present and parseable: Double.parseDouble throws
        // NullPointerException for a missing extra and NumberFormatException for malformed text,
        // and either one ends onCreate.
        Intent intent = getIntent();
        String value = intent.getStringExtra("Value");
        String rates = intent.getStringExtra("Rates");
        String area1 = getIntent().getStringExtra("area1");
        String area2 = getIntent().getStringExtra("area2");

        double brickSize1 = Double.parseDouble(area1);
        double brickSize2 = Double.parseDouble(area2);
        double brickworkQuantity = Double.parseDouble(value);

        String xx1 = getIntent().getStringExtra("xx1");
        String xx2 = getIntent().getStringExtra("xx2");
        String xx3 = getIntent().getStringExtra("xx3");
        String xx4 = getIntent().getStringExtra("xx4");
        String xx5 = getIntent().getStringExtra("xx5");
        String xx6 = getIntent().getStringExtra("xx6");


        // The xx extras are not used in numeric order: xx1 is the mortar quantity and xx6 the
        // brick count, both used as they are, while xx2 to xx5 are per-volume factors.
        double mortarQuantity = Double.parseDouble(xx1);
        double brickCount = Double.parseDouble(xx6);
        double masonPerVolume = Double.parseDouble(xx2);
        double cooliePerVolume = Double.parseDouble(xx3);
        double bhishtiPerVolume= Double.parseDouble(xx4);
        double sundriesPerVolume = Double.parseDouble(xx5);

        // Brick count and mortar are taken as given; the labour and sundry quantities scale with the volume
        qty1=brickCount;
        qty2=mortarQuantity;
        // Volume times a per-unit figure. For example, a volume of 2 with xx2 = 0.5 gives qty3
        // = 1 mason-day.
        qty3=brickworkQuantity * masonPerVolume;
        qty4=brickworkQuantity * cooliePerVolume;
        qty5=brickworkQuantity * bhishtiPerVolume;
        qty6=brickworkQuantity * sundriesPerVolume;


        double rate1,rate2,rate3,rate4,rate5,rate6,rate7,rate8;

        // rates must be non-null. "Rate" selects the dam1..dam8 extras and any other value
        // selects rat1..rat8. All eight keys of the chosen set must be present.
        if(rates.equals("Rate"))
        {
             rate1 = Double.parseDouble(intent.getStringExtra("dam1"));
             rate2 = Double.parseDouble(intent.getStringExtra("dam2"));
             rate3 = Double.parseDouble(intent.getStringExtra("dam3"));
             rate4 = Double.parseDouble(intent.getStringExtra("dam4"));
             rate5 = Double.parseDouble(intent.getStringExtra("dam5"));
             rate6 = Double.parseDouble(intent.getStringExtra("dam6"));
             rate7 = Double.parseDouble(intent.getStringExtra("dam7"));
             rate8 = Double.parseDouble(intent.getStringExtra("dam8"));

        }
        else
        {
             rate1 = Double.parseDouble(intent.getStringExtra("rat1"));
             rate2 = Double.parseDouble(intent.getStringExtra("rat2"));
             rate3 = Double.parseDouble(intent.getStringExtra("rat3"));
             rate4 = Double.parseDouble(intent.getStringExtra("rat4"));
             rate5 = Double.parseDouble(intent.getStringExtra("rat5"));
             rate6 = Double.parseDouble(intent.getStringExtra("rat6"));
             rate7 = Double.parseDouble(intent.getStringExtra("rat7"));
             rate8 = Double.parseDouble(intent.getStringExtra("rat8"));


            }


        // Each cost is a quantity times its rate. Rows share quantities: carriage of brick (cost3)
        // is charged on the brick count qty1, and both mason grades (cost4 and cost5) use qty3, so
        // only their rates differ.
        cost1= qty1*rate1;
        cost2= qty2 * rate2;
        cost3=qty1 * rate3;
        cost4=qty3 * rate4;
        cost5=qty3 * rate5;
        cost6=qty4 * rate6;
        cost7=qty5* rate7;
        cost8 = qty6 * rate8;

        // Prints at most two decimals and drops trailing zeros, for example 1234.5678 shows as
        // 1234.57 and 3.0 shows as 3.
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        // The totals are chained in order. For a sum of 1000: water charge 0.015 × 1000 = 15,
        // totalWithWater 1015, contractor charge 15% of 1015 = 152.25, grand total 1167.25. This
        // local sum shadows the field of the same name, and subtotal is the field that carries the
        // value to the PDF listener.
        double sum = cost1+cost2+cost3+cost4+cost5+cost6+cost7+cost8;
         subtotal = sum;
         waterCharge = 0.015*sum;
         totalWithWater = sum+waterCharge;
         contractorCharge = (15*totalWithWater)/100;
         grandTotal = totalWithWater+contractorCharge;
         grandTotalCopy=grandTotal;



        // Allows up to five decimals for the brick sizes, for example 0.19 stays 0.19 and 0.123456
        // becomes 0.12346.
        DecimalFormat sizeFormat = new DecimalFormat("0.#####");

        nameText.setText(getIntent().getStringExtra("naam"));
        // brickworkQuantity is concatenated as it is, so it appears in Double.toString form, such
        // as 2.0, rather than through decimalFormat.
        volumeText.setText(getIntent().getStringExtra("tag")+brickworkQuantity+getIntent().getStringExtra("unt"));
        ratioText.setText("Size of Brick with and without Mortar:"+sizeFormat.format(brickSize1)+","+sizeFormat.format(brickSize2));
        // conc and conc1 both show qty1, and msn and msnl2 both show qty3, matching the quantities
        // shared by the cost rows.
        conc.setText(String.valueOf(decimalFormat.format(qty1)));
        snd.setText(String.valueOf(decimalFormat.format(qty2)));
        conc1.setText(String.valueOf(decimalFormat.format(qty1)));
        msn.setText(String.valueOf(decimalFormat.format(qty3)));
        msnl2.setText(String.valueOf(decimalFormat.format(qty3)));
        bel.setText(String.valueOf(decimalFormat.format(qty4)));
        bst.setText(String.valueOf(decimalFormat.format(qty5)));
        hc.setText(String.valueOf(decimalFormat.format(qty6)));

        altConc.setText(String.valueOf(decimalFormat.format(cost1)));
        altSnd.setText(String.valueOf(decimalFormat.format(cost2)));
        altConc1.setText(String.valueOf(decimalFormat.format(cost3)));
        altMsn.setText(String.valueOf(decimalFormat.format(cost4)));
        altMsnl2.setText(String.valueOf(decimalFormat.format(cost5)));
        altBel.setText(String.valueOf(decimalFormat.format(cost6)));
        altBst.setText(String.valueOf(decimalFormat.format(cost7)));
        altHc.setText(String.valueOf(decimalFormat.format(cost8)));

        rateText1.setText(String.valueOf(decimalFormat.format(rate1)));
        rateText2.setText(String.valueOf(decimalFormat.format(rate2)));
        rateText3.setText(String.valueOf(decimalFormat.format(rate3)));
        rateText4.setText(String.valueOf(decimalFormat.format(rate4)));
        rateText5.setText(String.valueOf(decimalFormat.format(rate5)));
        rateText6.setText(String.valueOf(decimalFormat.format(rate6)));
        rateText7.setText(String.valueOf(decimalFormat.format(rate7)));
        rateText8.setText(String.valueOf(decimalFormat.format(rate8)));
        tot.setText(String.valueOf(decimalFormat.format(subtotal)));
        watercg.setText(String.valueOf(decimalFormat.format(waterCharge)));
        atot.setText(String.valueOf(decimalFormat.format(totalWithWater)));
        contractorText.setText(String.valueOf(decimalFormat.format(contractorCharge)));
        grandTotalText.setText(String.valueOf(decimalFormat.format(grandTotalCopy)));
        descriptionText.setText(getIntent().getStringExtra("text"));
        // Forwards the inputs and labels this screen was built from, plus classcheck set to
        // brickwork. The Rates selector and the dam or rat rate extras are not forwarded, and this
        // activity is not finished, so it stays on the back stack.
        ratesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent4 = new Intent(Result.this, Rates.class);
                intent4.putExtra("Value", getIntent().getStringExtra("Value"));
                intent4.putExtra("area1", getIntent().getStringExtra("area1"));
                intent4.putExtra("area2", getIntent().getStringExtra("area2"));
                intent4.putExtra("xx1", getIntent().getStringExtra("xx1"));
                intent4.putExtra("xx2", getIntent().getStringExtra("xx2"));
                intent4.putExtra("xx3", getIntent().getStringExtra("xx3"));
                intent4.putExtra("xx4", getIntent().getStringExtra("xx4"));
                intent4.putExtra("xx5", getIntent().getStringExtra("xx5"));
                intent4.putExtra("xx6", getIntent().getStringExtra("xx6"));

                intent4.putExtra("naam", getIntent().getStringExtra("naam"));
                intent4.putExtra("tag", getIntent().getStringExtra("tag"));
                intent4.putExtra("unt", getIntent().getStringExtra("unt"));
                intent4.putExtra("text", getIntent().getStringExtra("text"));
                intent4.putExtra("classcheck", "brickwork");
                startActivity(intent4);
            }
        });



        // Builds the estimate on one PDF page from the values captured in onCreate, writes it to
        // external storage and passes the path to share_file; all of this runs on the main thread
        // inside the click.
        pdfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog.show();
                dateObj = new Date();

                PdfDocument pdfDocument = new PdfDocument();
                Paint paint = new Paint();
                Paint title = new Paint();

                // A single page of pageWidth by 2010 with page number 1; every coordinate below is
                // in this page's units.
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth,2010,1).create();
                PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                Canvas canvas = page.getCanvas();

                // Draw order matters: the logo goes first, then the footer from y 1031 down to
                // 1931 inside the 2010 page, then the full-page watermark over both; any text
                // drawn afterwards lands on top of the watermark.
                canvas.drawBitmap(scaledCiviBitmap,720,50,paint);
                canvas.drawBitmap(scaledFooterBitmap, 0, 1020+11, paint);
                canvas.drawBitmap(scaledWatermarkBitmap, 0, 0, paint);

                // The one title Paint is restyled before each block, so the size, weight and
                // underline of a block depend only on the setters just above it.
                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(40);
                title.setColor(Color.BLACK);
                title.setFakeBoldText(true);
                title.setUnderlineText(true);
                canvas.drawText("BRICKWORK", 20, 130, title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(30);
                title.setFakeBoldText(false);
                title.setUnderlineText(false);

                title.setColor(Color.BLACK);
                canvas.drawText(getIntent().getStringExtra("naam"),20, 220, title);
                canvas.drawText(getIntent().getStringExtra("tag")+brickworkQuantity+getIntent().getStringExtra("unt"), 20, 280, title);
                canvas.drawText("Size of Brick with and without Mortar:"+sizeFormat.format(brickSize1)+","+sizeFormat.format(brickSize2), 20,340, title);

                canvas.drawLine(10, 400, pageWidth- 10, 400, title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(30);
                title.setFakeBoldText(false);
                title.setUnderlineText(false);
                title.setColor(Color.BLACK);

                // Day, abbreviated month name and four-digit year, formatted in the default
                // locale; the time below uses a 12-hour clock with an AM/PM marker.
                dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                String currentDate = dateFormat.format(dateObj);
                canvas.drawText("Date: " + currentDate,  450, 220, title);

                dateFormat = new SimpleDateFormat("hh:mm:ss a");
                String currentTime = dateFormat.format(dateObj);
                canvas.drawText("Time: " + currentTime, 450, 280, title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(25);
                title.setFakeBoldText(true);
                title.setUnderlineText(false);
                title.setColor(Color.BLACK);

                // STROKE with width 2 outlines the header box from y 450 to 550; the style goes
                // back to FILL before the headings, because drawText with STROKE would draw hollow
                // glyphs.
                title.setStyle(Paint.Style.STROKE);
                title.setStrokeWidth(2);
                canvas.drawRect(10, 450, pageWidth - 10, 550, title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);
                canvas.drawText("Sr. No. ", 20, 500, title);
                canvas.drawText("Description", 150, 500, title);
                canvas.drawText("Quantity", 450, 500, title);
                canvas.drawText("Unit", 650, 500, title);
                canvas.drawText("Rates", 800, 500, title);
                canvas.drawText("Amount", 1000, 500, title);
                // Each vertical divider sits 20 units left of the next column's text x (150, 450,
                // 650, 800, 1000), so five dividers separate the six headings.
                canvas.drawLine(130, 455, 130, 540, title);
                canvas.drawLine(430, 455, 430, 540, title);
                canvas.drawLine(630, 455, 630, 540, title);
                canvas.drawLine(780, 455, 780, 540, title);
                canvas.drawLine(980, 455, 980, 540, title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(25);
                title.setFakeBoldText(false);
                title.setUnderlineText(false);
                title.setColor(Color.BLACK);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);
                // Rows step 60 units, from y 590 for row 01 to 1010 for row 08, with the same
                // column x positions as the header. Row 01's description is the text extra, the
                // same string shown in descriptionText.
                canvas.drawText("01", 20, 590, title);
                canvas.drawText(getIntent().getStringExtra("text"), 150, 590, title);
                canvas.drawText(decimalFormat.format(qty1), 450, 590, title);
                canvas.drawText("NOS", 650, 590, title);
                canvas.drawText(decimalFormat.format(rate1), 800, 590, title);
                canvas.drawText(decimalFormat.format(cost1), 1000, 590, title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);
                canvas.drawText("02", 20, 650, title);
                canvas.drawText("Mortar",150, 650, title);
                canvas.drawText(decimalFormat.format(qty2), 450,650, title);
                canvas.drawText("Cum", 650, 650, title);
                canvas.drawText(decimalFormat.format(rate2), 800,650, title);
                canvas.drawText(decimalFormat.format(cost2), 1000, 650, title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);
                canvas.drawText("03", 20, 710, title);
                canvas.drawText("Carriage of Brick", 150, 710, title);
                canvas.drawText(decimalFormat.format(qty1), 450, 710, title);
                canvas.drawText("NOS", 650, 710, title);
                canvas.drawText(decimalFormat.format(rate3), 800, 710, title);
                canvas.drawText(decimalFormat.format(cost3), 1000,710, title);


                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);
                canvas.drawText("04", 20,770, title);
                canvas.drawText("Mason(brick layer) 1st class",150,770, title);
                canvas.drawText(decimalFormat.format(qty3), 450, 770,title);
                canvas.drawText("Day", 650, 770, title);
                canvas.drawText(decimalFormat.format(rate4), 800,770, title);
                canvas.drawText(decimalFormat.format(cost4),1000,770, title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);
                canvas.drawText("05", 20,830, title);
                canvas.drawText("Mason(brick layer) 2nd class",150,830, title);
                canvas.drawText(decimalFormat.format(qty3), 450,830, title);
                canvas.drawText("Day", 650, 830, title);
                canvas.drawText(decimalFormat.format(rate5), 800, 830, title);
                canvas.drawText(decimalFormat.format(cost5),1000,830, title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);
                canvas.drawText("06", 20,890,title);
                canvas.drawText("Coolie",150,890, title);
                canvas.drawText(decimalFormat.format(qty4), 450,890, title);
                canvas.drawText("Day", 650, 890, title);
                canvas.drawText(decimalFormat.format(rate6), 800, 890, title);
                canvas.drawText(decimalFormat.format(cost6), 1000,890, title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);
                canvas.drawText("07", 20,950, title);
                canvas.drawText("Bhishti",150,950, title);
                canvas.drawText(decimalFormat.format(qty5),450,950, title);
                canvas.drawText("L.S", 650, 950, title);
                canvas.drawText(decimalFormat.format(rate7),800,950, title);
                canvas.drawText(decimalFormat.format(cost7), 1000, 950, title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);
                canvas.drawText("08", 20, 1010, title);
                canvas.drawText("Sundries&Scaffolding",150,1010, title);
                canvas.drawText(decimalFormat.format(qty6),450,1010, title);
                canvas.drawText("L.S", 650, 1010, title);
                canvas.drawText(decimalFormat.format(rate8),800,1010, title);
                canvas.drawText(decimalFormat.format(cost8), 1000, 1010, title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);


                // The summary block sits under the right-hand columns, with labels at x 650,
                // colons at 940 and values at 980, stepping 60 units per line from y 1350.
                canvas.drawLine(630, 1300, pageWidth - 10, 1300, title);


                canvas.drawText("Total", 650, 1350, title);
                canvas.drawText("Add 1.5% Water Charges", 650, 1410, title);
                canvas.drawText("Total", 650, 1470, title);
                canvas.drawText("15% Contractor's Charge", 650, 1530, title);

                canvas.drawText(":", 940, 1350, title);
                canvas.drawText(":", 940, 1410, title);
                canvas.drawText(":", 940, 1470, title);
                canvas.drawText(":", 940, 1530, title);

                canvas.drawText(decimalFormat.format(subtotal),980, 1350, title);
                canvas.drawText(decimalFormat.format(waterCharge),980,1410, title);
                canvas.drawText(decimalFormat.format(totalWithWater), 980, 1470, title);
                canvas.drawText(decimalFormat.format(contractorCharge), 980, 1530, title);

                // The paint is still in FILL style here, so this draws a solid blue bar from y
                // 1560 to 1620, and the grand total is then written over it in white.
                title.setColor(Color.rgb(3, 169, 244));
                canvas.drawRect(630, 1560, pageWidth - 10, 1620, title);

                title.setColor(Color.WHITE);
                title.setTextSize(30);
                title.setFakeBoldText(true);
                title.setTextAlign(Paint.Align.LEFT);
                canvas.drawText("Grand Total", 650, 1605, title);
                canvas.drawText(":", 900, 1605, title);
                canvas.drawText("₹", 940, 1605, title);
                canvas.drawText(decimalFormat.format(grandTotal),980,1605, title);

                pdfDocument.finishPage(page);

                // The path is fixed, so each export overwrites the previous QuantityEstimate.pdf.
                String targetPdf = Environment.getExternalStorageDirectory().getPath() + "/QuantityEstimate.pdf";
                File filePath = new File(targetPdf);
                // try-with-resources closes the stream before pdfDocument.close() runs. On
                // IOException the catch closes the document, hides the spinner, shows a toast and
                // returns, so share_file is not reached after a failed write.
                try (FileOutputStream out = new FileOutputStream(filePath)) {
                    pdfDocument.writeTo(out);

                } catch (IOException e) {
                    e.printStackTrace();
                    pdfDocument.close();
                    progressDialog.dismiss();
                    Toast.makeText(Result.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                    return;
                }
                pdfDocument.close();
                // Sharing happens only when the write succeeded and the file exists.
                if (filePath.exists()) {
                    progressDialog.dismiss();
                    share_file(targetPdf);
                }
            }

        });



        // The popup is tied to the network check: without an active network nothing is downloaded
        // and the dialog is never shown.
        if (networkInfo != null) {
            try {
                // Each creation of this activity downloads into a new temporary file.
                final File localFile = File.createTempFile("image4", "gif");
                storageReference.getFile(localFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {

                        Bitmap bitmap = BitmapFactory.decodeFile(localFile.getAbsolutePath());
                        popupImage.setImageBitmap(bitmap);
                        // The download finishes asynchronously, possibly after the user has left
                        // this screen; showing a dialog for a finishing activity would fail, so it
                        // is skipped in that case.
                        if (!isFinishing()) {
                            myDialog.show();
                        }

                    }
                }). addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // On a failed download the popup is dismissed, and the screen carries on
                        // without it.
                        myDialog.dismiss();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }


            // Attached only inside the network check, since without a network the dialog never
            // appears.
            textClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myDialog.dismiss();
                }
            });

            popupadvertise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the link through ACTION_VIEW and lets the system pick a handler such
                    // as a browser; if no handler is installed, startActivity throws
                    // ActivityNotFoundException.
                    gotoUrl("http://ads.example/link4");
                }

                private void gotoUrl(String s) {
                    Uri uri = Uri.parse(s);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));

                }

            });


        }

    }
    /**
     * Mirrors the back button: starts BrickWork and finishes this activity instead of just popping
     * it.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent3 = new Intent(this, BrickWork.class);
        startActivity(intent3);
        finish();

    }


    /**
     * Expects the path of an existing file in a location that the FileProvider with this authority
     * is set up to share; otherwise getUriForFile throws IllegalArgumentException.
     */
    public void share_file(String targetPdf){



        // Clearing first keeps a single URI in the shared list even after repeated exports.
        imageUriArray.clear();
        imageUriArray.add(FileProvider.getUriForFile(Result.this, "com.zentavik.pocketquantitycalculator",new File(targetPdf)));


        // ACTION_SEND_MULTIPLE carries the one-element list in EXTRA_STREAM, and the MIME type
        // tells receivers it is a PDF. The chooser wrapper makes the user pick a target on every
        // share.
        Intent intentShareFile = new Intent();
        intentShareFile.setAction(Intent.ACTION_SEND_MULTIPLE);
        intentShareFile.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray);
        intentShareFile.setType("application/pdf");
        intentShareFile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(Intent.createChooser(intentShareFile,"Example Studio"));

    }

}
