/*
 * Computes a materials-and-labour cost estimate for a concrete volume, shows it on screen, and can
 * render the same table as a one-page PDF to share. The inputs are the volume, three ratio parts
 * and a coefficient, all read as intent extras. onCreate runs the whole flow in order: it decodes
 * and scales the PDF bitmaps, binds views, derives quantities, picks rates, computes the line
 * totals and summary chain, fills the text views, and then registers listeners. The PDF click
 * handler reads the quantity, rate and total fields set earlier, so those must be computed before
 * any click. When a network is reported, an image is downloaded from Firebase Storage and shown in
 * a popup dialog. share_file hands the written PDF to other apps through a FileProvider URI.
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

public class ConcResult extends AppCompatActivity {
    /**
     * Views are bound by ID in onCreate. Each of the twelve cost rows has a quantity view, a rate
     * view and an amount view.
     */
    TextView nam, ratioValue, volume1Value;
    TextView cementValue, sandValue, aggregateValue;
    TextView cementConcValue, sandConcValue, aggregateConcValue;
    TextView masonValue, beldarValue, bhishtiValue, hierChargesValue, vibratorValue, sundriesValue;
    /**
     * The rate views are filled in row order: cement, sand, aggregate, the three carriage rows,
     * mason, beldar, bhishti, hire charges, vibrator and sundries.
     */
    TextView rate1Value, rate2Value, rate3Value, rate4Value, rate5Value, rate6Value, rate7Value, rate8Value, rate9Value, rate10Value, rate11Value, rate12Value;
    TextView cementAmount, sandAmount, aggregateAmount;
    TextView cementConcAmount, sandConcAmount, aggregateConcAmount;
    TextView masonAmount, beldarAmount, bhishtiAmount, hierChargesAmount, vibratorAmount, sundriesAmount;
    TextView totalValue, contractorChargeValue, waterChargeValue, totalAmountValue, grandTotalValue;

    /**
     * Per-unit rates. They are taken from the "dam1".."dam12" extras when "Rates" equals "Rate",
     * and from the built-in defaults otherwise.
     */
    double cementRate, sandRate, aggregateRate;
    double cementConcRate, sandConcRate, aggregateConcRate;
    double masonRate, beldarRate, bhishtiRate, hierChargesRate, vibratorRate, sundriesRate;

    /**
     * Each line total is its quantity times its rate. The PDF listener reads these fields again,
     * so they hold the values computed in onCreate.
     */
    double cementTotal, sandTotal, aggregateTotal;
    double cementConcTotal, sandConcTotal, aggregateConcTotal;
    double masonTotal, beldarTotal, bhishtiTotal, hierChargesTotal, vibratorTotal, sundriesTotal;

    /**
     * Summary chain, each value built from the previous one: totalAmount, then waterCharge, then
     * totalAmountWithWater, then contractorCharge, then grandTotal.
     */
    double totalAmount, contractorCharge, waterCharge, totalAmountWithWater, grandTotal;

    /**
     * Sum of the three ratio parts and the divisor for every material share. If all three parts
     * are zero, the shares become 0/0 = NaN, and NaN spreads into every material total.
     */
    double sum;

    /**
     * Popup dialog for the downloaded image. It is built in onCreate but shown only after a
     * successful download.
     */
    Dialog myDialog;
     TextView textclose;
    LinearLayout popupadvertise;
    ImageView image;

    ProgressDialog progressDialog;
    DateFormat df;
    /**
     * dateFormat is reassigned twice per PDF, first for the date line and then for the time line.
     * dateobj is taken once per click, so both lines show the same instant.
     */
    DateFormat dateFormat;
    Date dateobj;

    /**
     * Quantities computed once in onCreate and reused by both the on-screen table and the PDF
     * rows.
     */
    double cementQuantity;
    double sandQuantity;
    double aggregateQuantity;
    double cementConcQuantity;
    double masonQuantity;
    double beldarQuantity;
    double bhishtiQuantity;
    double hierChargesQuantity;
    double vibratorQuantity;
    double sundriesQuantity;
    private static int SPLASH_SCREEN1 =4000;
    private static int SPLASH_SCREEN =3000;
    Button backButton, ratesButton;

    /**
     * Holds the URIs passed to the share intent; share_file refills it on each call.
     */
    ArrayList<Uri> imageUriArray = new ArrayList<>();

    Button btnPDF;
    /**
     * Obtained when the activity object is constructed, before onCreate runs.
     */
    FirebaseStorage storage = FirebaseStorage.getInstance();
    StorageReference storageReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conc_result);
        // Installs a VM policy built with no checks enabled, replacing the process-wide policy
        // that was active before.
        StrictMode.VmPolicy.Builder builder1 = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder1.build());

        builder1.detectFileUriExposure();
        btnPDF = findViewById(R.id.button2);

        ConnectivityManager cm =
                (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // This is null when there is no active network. It is read only once here, and it decides
        // only whether the popup download near the end of onCreate is attempted.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Points at one fixed image object in the storage bucket. The temp-file download at the
        // end of onCreate reads from it.
        storageReference=storage.getReferenceFromUrl("gs://YOUR_STORAGE_BUCKET/").child("image1.jpeg");
        myDialog = new Dialog(this);
        myDialog.setContentView(R.layout.custompopup);
        textclose=myDialog.findViewById(R.id.close);
        popupadvertise=myDialog.findViewById(R.id.advertisepopup);
        image=myDialog.findViewById(R.id.popupimage);
        // A transparent window background means only the popup layout's own content is visible.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Bitmaps are decoded and scaled once here and reused on every PDF click. pageWidth is
        // already 1200 because field initializers run before onCreate.
        bmp = BitmapFactory.decodeResource(getResources(),R.drawable.civifc);

        fbmp=BitmapFactory.decodeResource(getResources(),R.drawable.footerrr);
        // The footer is scaled to the full page width, 1200 x 900. The PDF draws it at y = 1031.
        sbmp=Bitmap.createScaledBitmap(fbmp,pageWidth,900,false);

        scaledbmp=Bitmap.createScaledBitmap(bmp,450,450,false);


        wbmp=BitmapFactory.decodeResource(getResources(),R.drawable.watermark);
        // The watermark is scaled to exactly the page size, 1200 x 2010, so drawing it at 0,0
        // covers the whole page.
        scaledwbmp=Bitmap.createScaledBitmap(wbmp,pageWidth,2010,false);

        progressDialog = new ProgressDialog(this);
        // The spinner cannot be dismissed by the user while the PDF is being written.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Creating PDF....");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        backButton=findViewById(R.id.back);
        // Returns to the Concrete screen and finishes this one, matching onBackPressed.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent a=new Intent(getApplicationContext(),Concrete.class);
                startActivity(a);
                finish();
            }
        });




        nam = findViewById(R.id.name);
        volume1Value = findViewById(R.id.volum);
        ratioValue = findViewById(R.id.ratioo);

        cementValue = findViewById(R.id.conc);
        sandValue = findViewById(R.id.snd);
        aggregateValue = findViewById(R.id.agr);


        cementConcValue = findViewById(R.id.conc1);
        sandConcValue = findViewById(R.id.snd1);
        aggregateConcValue = findViewById(R.id.agr1);

        masonValue = findViewById(R.id.msn);
        beldarValue = findViewById(R.id.bel);
        bhishtiValue = findViewById(R.id.bst);
        hierChargesValue = findViewById(R.id.hc);
        vibratorValue = findViewById(R.id.vib);
        sundriesValue = findViewById(R.id.sun);

        rate1Value = findViewById(R.id.ret1);
        rate2Value = findViewById(R.id.ret2);
        rate3Value = findViewById(R.id.ret3);
        rate4Value = findViewById(R.id.ret4);
        rate5Value = findViewById(R.id.ret5);
        rate6Value = findViewById(R.id.ret6);
        rate7Value = findViewById(R.id.ret7);
        rate8Value = findViewById(R.id.ret8);
        rate9Value = findViewById(R.id.ret9);
        rate10Value = findViewById(R.id.ret10);
        rate11Value = findViewById(R.id.ret11);
        rate12Value = findViewById(R.id.ret12);

        cementAmount = findViewById(R.id.aconc);
        sandAmount = findViewById(R.id.asnd);
        aggregateAmount = findViewById(R.id.aagr);

        cementConcAmount = findViewById(R.id.aconc1);
        sandConcAmount = findViewById(R.id.asnd1);
        aggregateConcAmount = findViewById(R.id.aagr1);

        masonAmount = findViewById(R.id.amsn);
        beldarAmount = findViewById(R.id.abel);
        bhishtiAmount = findViewById(R.id.abst);
        hierChargesAmount = findViewById(R.id.ahc);
        vibratorAmount = findViewById(R.id.avib);
        sundriesAmount = findViewById(R.id.asun);

        totalValue = findViewById(R.id.tot);
        waterChargeValue = findViewById(R.id.watercg);
        contractorChargeValue = findViewById(R.id.acp);
        totalAmountValue = findViewById(R.id.atot);
        grandTotalValue = findViewById(R.id.grandtotal);


        ratesButton = findViewById(R.id.button4);

        // Forwards the same input extras this screen received (volume, ratio parts, coefficient,
        // name and ratio label), so the next screen has everything needed to rebuild this
        // estimate. "classcheck" marks the source as concrete. This screen is not finished, so it
        // stays on the back stack.
        ratesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConcResult.this, Rates.class);
                intent.putExtra("Value", getIntent().getStringExtra("Value"));
                intent.putExtra("ct", getIntent().getStringExtra("ct"));
                intent.putExtra("sd", getIntent().getStringExtra("sd"));
                intent.putExtra("ae", getIntent().getStringExtra("ae"));
                intent.putExtra("cof", getIntent().getStringExtra("cof"));
                intent.putExtra("naam", getIntent().getStringExtra("naam"));
                intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                intent.putExtra("classcheck","concrete");
                startActivity(intent);
            }
        });


        // The caller must supply "Rates", because equals is called on it below; a missing extra
        // throws NullPointerException.
        String rates = getIntent().getStringExtra("Rates");
        // Each of these extras must be present and numeric. parseDouble throws
        // NullPointerException on a missing extra and NumberFormatException on non-numeric text,
        // which aborts onCreate.
        double volume = Double.parseDouble(getIntent().getStringExtra("Value"));
        double cementPart = Double.parseDouble(getIntent().getStringExtra("ct"));
        double sandPart = Double.parseDouble(getIntent().getStringExtra("sd"));
        double aggregatePart = Double.parseDouble(getIntent().getStringExtra("ae"));
        double cof = Double.parseDouble(getIntent().getStringExtra("cof"));
        // DecimalFormat takes its grouping size from the last group, which has three digits, so
        // output is grouped by thousands: 1234567.891 becomes "1,234,567.89". With no mandatory
        // integer digit, values below one print without a leading zero, so the default rate 0.092
        // shows as ".09". The totals still use the full 0.092.
        DecimalFormat precision = new DecimalFormat("##,##,##,##,##,###.00");
        sum = cementPart + sandPart + aggregatePart;


        // Worked example with volume = 10, "cof" = 1.5 and ratio parts 1:2:4 (sum 7): cof*volume =
        // 15, cement share = 15/7 ≈ 2.1429, times 1440 = 3085.71, divided by 50 = 61.71. The PDF
        // labels this "Bag" and cementConcQuantity "Kg", so each bag counts as 50 of the Kg figure.
        cementQuantity = ((cementPart * (cof * volume)) / sum) * 1440 / 50;
        // Sand and aggregate are their shares of cof*volume. With volume 10, cof 1.5 and ratio
        // 1:2:4, sand is 15*2/7 ≈ 4.29 and aggregate is 15*4/7 ≈ 8.57.
        sandQuantity = (sandPart * (cof * volume)) / sum;
        aggregateQuantity = ((cof * volume) * aggregatePart) / sum;
        // This is the cement share in the Kg unit, without the division by 50. For the same
        // example it is 3085.71, exactly 50 times cementQuantity.
        cementConcQuantity = (cementPart * (cof * volume)) / sum * 1440;
        // Labour and sundry quantities depend only on the volume, not on the ratio. For volume =
        // 10: mason 1.7, beldar 20, bhishti 9, hire 0.7, sundries 143.
        masonQuantity = volume * 0.17;
        beldarQuantity = volume * 2.0;
        bhishtiQuantity = volume * 0.9;
        hierChargesQuantity = volume*0.07;
        // The vibrator row reuses the hire quantity, so both rows always show the same count (0.7
        // for volume 10).
        vibratorQuantity = hierChargesQuantity;
        sundriesQuantity = volume * 14.3;

        // Rates come from the Rates screen when present, otherwise defaults are used
        if (rates.equals("Rate")) {
            cementRate = Double.parseDouble(getIntent().getStringExtra("dam1"));
            sandRate = Double.parseDouble(getIntent().getStringExtra("dam2"));
            aggregateRate = Double.parseDouble(getIntent().getStringExtra("dam3"));
            cementConcRate = Double.parseDouble(getIntent().getStringExtra("dam4"));
            sandConcRate = Double.parseDouble(getIntent().getStringExtra("dam5"));
            aggregateConcRate = Double.parseDouble(getIntent().getStringExtra("dam6"));
            masonRate = Double.parseDouble(getIntent().getStringExtra("dam7"));
            beldarRate = Double.parseDouble(getIntent().getStringExtra("dam8"));
            bhishtiRate = Double.parseDouble(getIntent().getStringExtra("dam9"));
            hierChargesRate = Double.parseDouble(getIntent().getStringExtra("dam10"));
            vibratorRate = Double.parseDouble(getIntent().getStringExtra("dam11"));
            sundriesRate = Double.parseDouble(getIntent().getStringExtra("dam12"));
        } else {
            // Default rates used when no "Rate" marker was passed. Each one multiplies the
            // quantity of the same row.
            cementRate = 245.04;
            sandRate = 1350.0;
            aggregateRate = 1350.0;
            cementConcRate = 0.092;
            sandConcRate = 103.77;
            aggregateConcRate = 103.77;

            masonRate = 709.0;
            beldarRate = 558.0;
            bhishtiRate = 617.0;
            hierChargesRate = 800.0;
            vibratorRate = 370.0;
            sundriesRate = 2.0;
        }

        // With the defaults and the example inputs, cement is 61.71 * 245.04 ≈ 15,122.
        cementTotal = cementQuantity * cementRate;
        sandTotal = sandQuantity * sandRate;
        aggregateTotal = aggregateQuantity * aggregateRate;

        // The carriage rows reuse the sand and aggregate quantities with separate rates; cement
        // carriage uses the Kg figure. In the example, cement carriage is 3085.71 * 0.092 ≈
        // 283.89.
        cementConcTotal = cementConcQuantity * cementConcRate;
        sandConcTotal = sandQuantity * sandConcRate;
        aggregateConcTotal = aggregateQuantity * aggregateConcRate;

        masonTotal = masonQuantity * masonRate;
        beldarTotal = beldarQuantity * beldarRate;
        bhishtiTotal = bhishtiQuantity * bhishtiRate;
        hierChargesTotal = hierChargesQuantity * hierChargesRate;
        vibratorTotal = vibratorQuantity * vibratorRate;
        sundriesTotal = sundriesQuantity * sundriesRate;


        rate1Value.setText(precision.format(cementRate));
        rate2Value.setText(precision.format(sandRate));
        rate3Value.setText(precision.format(aggregateRate));
        rate4Value.setText(precision.format(cementConcRate));
        rate5Value.setText(precision.format(sandConcRate));
        rate6Value.setText(precision.format(aggregateConcRate));

        rate7Value.setText(precision.format(masonRate));
        rate8Value.setText(precision.format(beldarRate));
        rate9Value.setText(precision.format(bhishtiRate));

        rate10Value.setText(precision.format(hierChargesRate));
        rate11Value.setText(precision.format(vibratorRate));
        rate12Value.setText(precision.format(sundriesRate));


        // Adds all twelve line totals. Water and contractor charges are applied to this sum, not
        // to individual rows.
        totalAmount = cementTotal + sandTotal + aggregateTotal + cementConcTotal + sandConcTotal + aggregateConcTotal + masonTotal + beldarTotal + bhishtiTotal + hierChargesTotal + vibratorTotal + sundriesTotal;

        // Water is 1.5% of the total. Example: totalAmount 100000 gives water 1500, total
        // 101500, contractor 15% = 15225, grand total 116725.
        waterCharge = totalAmount * 0.015;

        totalAmountWithWater = totalAmount + waterCharge;

        // The 15% is taken on the total after water is added, so the water charge is marked up as
        // well.
        contractorCharge = 15.0 * totalAmountWithWater / 100.0;

        grandTotal = totalAmountWithWater + contractorCharge;

        nam.setText(getIntent().getStringExtra("naam"));

        // The volume is joined as a raw double, so an input of 10 prints as "10.0m³" rather than
        // through the two-decimal format.
        volume1Value.setText("Volume of concrete : " + volume + "m\u00b3");
        ratioValue.setText(getIntent().getStringExtra("rtt"));

        cementValue.setText(String.valueOf(precision.format(cementQuantity)));
        sandValue.setText(String.valueOf(precision.format(sandQuantity)));
        aggregateValue.setText(String.valueOf(precision.format(aggregateQuantity)));

        cementConcValue.setText(String.valueOf(precision.format(cementConcQuantity)));
        // The carriage rows display the same sand and aggregate quantities as rows 2 and 3.
        sandConcValue.setText(String.valueOf(precision.format(sandQuantity)));
        aggregateConcValue.setText(String.valueOf(precision.format(aggregateQuantity)));

        masonValue.setText(String.valueOf(precision.format(masonQuantity)));
        beldarValue.setText(String.valueOf(precision.format(beldarQuantity)));
        bhishtiValue.setText(String.valueOf(precision.format(bhishtiQuantity)));
        hierChargesValue.setText(String.valueOf(precision.format(hierChargesQuantity)));
        vibratorValue.setText(String.valueOf(precision.format(vibratorQuantity)));
        sundriesValue.setText(String.valueOf(precision.format(sundriesQuantity)));

        cementAmount.setText(String.valueOf(precision.format(cementTotal)));
        sandAmount.setText(String.valueOf(precision.format(sandTotal)));
        aggregateAmount.setText(String.valueOf(precision.format(aggregateTotal)));

        cementConcAmount.setText(String.valueOf(precision.format(cementConcTotal)));
        sandConcAmount.setText(String.valueOf(precision.format(sandConcTotal)));
        aggregateConcAmount.setText(String.valueOf(precision.format(aggregateConcTotal)));

        masonAmount.setText(String.valueOf(precision.format(masonTotal)));
        beldarAmount.setText(String.valueOf(precision.format(beldarTotal)));
        bhishtiAmount.setText(String.valueOf(precision.format(bhishtiTotal)));
        hierChargesAmount.setText(String.valueOf(precision.format(hierChargesTotal)));
        vibratorAmount.setText(String.valueOf(precision.format(vibratorTotal)));
        sundriesAmount.setText(String.valueOf(precision.format(sundriesTotal)));

        totalValue.setText(String.valueOf(precision.format(totalAmount)));
        waterChargeValue.setText(String.valueOf(precision.format(waterCharge)));
        totalAmountValue.setText(String.valueOf(precision.format(totalAmountWithWater)));
        contractorChargeValue.setText(String.valueOf(precision.format(contractorCharge)));
        grandTotalValue.setText(String.valueOf(precision.format(grandTotal)));




        btnPDF.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The spinner is dismissed either on the write-failure path or just before
                        // sharing.
                        progressDialog.show();

                        // The path is fixed at the root of external storage, so each new report
                        // overwrites the previous QuantityReport.pdf.
                        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/QuantityReport.pdf");

                        try {
                            // A failure here is only printed. The FileOutputStream below opens the
                            // same path again, so any real problem surfaces during the write,
                            // where it is reported.
                            if (!file.exists()) {
                                file.createNewFile();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                        dateobj = new Date();


                        PdfDocument pdfDocument = new PdfDocument();
                        Paint paint = new Paint();

                        // Page size is in PostScript points (1/72 inch). Every x and y below
                        // assumes a page of pageWidth (1200) x 2010.
                        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();

                        // Everything drawn on this canvas belongs to the one page, until
                        // finishPage is called.
                        PdfDocument.Page myPage = pdfDocument.startPage(pageInfo);

                        Canvas canvas = myPage.getCanvas();

                        // Later draws paint over earlier ones. The full-page watermark is drawn
                        // last, so it lies over the logo and footer wherever its pixels are not
                        // transparent.
                        canvas.drawBitmap(scaledbmp, 720, 50, paint);
                        canvas.drawBitmap(sbmp, 0, 1031, paint);
                        canvas.drawBitmap(scaledwbmp,0,0,paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(40);
                        paint.setColor(Color.BLACK);
                        paint.setFakeBoldText(true);
                        paint.setUnderlineText(true);
                        // Title drawn bold and underlined; the next block turns both off before
                        // the body text.
                        canvas.drawText("CONCRETE", 20, 130, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        canvas.drawText(getIntent().getStringExtra("naam"), 20, 220, paint);

                        canvas.drawText("Volume of Concrete : " + volume + "m\u00b3", 20, 280, paint);
                        canvas.drawText(getIntent().getStringExtra("rtt"), 20, 340, paint);

                        // Separator line under the name, volume and ratio block, 10 points in from
                        // each page edge.
                        canvas.drawLine(10, 400, pageWidth - 10, 400, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                        canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, paint);
                        dateFormat = new SimpleDateFormat("hh:mm:ss a");
                        canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(25);
                        paint.setFakeBoldText(true);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(2);
                        // The header box is stroked with a 2-point line. Style is switched back to
                        // FILL before the text, because text drawn in STROKE style would render as
                        // outlines.
                        canvas.drawRect(10, 450, pageWidth - 10, 550, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("Sr. No. ", 20, 500, paint);
                        canvas.drawText("Description", 150, 500, paint);
                        canvas.drawText("Quantity", 450, 500, paint);
                        canvas.drawText("Unit", 650, 500, paint);
                        canvas.drawText("Rates", 800, 500, paint);
                        canvas.drawText("Amount", 1000, 500, paint);

                        // Each divider sits 20 points left of its column's text x (150→130,
                        // 450→430, 650→630, 800→780, 1000→980). The dividers span only the header
                        // box.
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

                        // Rows are 60 points apart, from y = 590 down to 1250. Columns are Sr. No.
                        // at 20, Description 150, Quantity 450, Unit 650, Rates 800 and Amount
                        // 1000.
                        canvas.drawText("01", 20, 590, paint);
                        canvas.drawText("Cement", 150, 590, paint);
                        canvas.drawText(precision.format(cementQuantity), 450, 590, paint);
                        // Cement quantity is in bags. Row 04 below shows the same cement share in
                        // Kg, 50 times this number.
                        canvas.drawText("Bag", 650, 590, paint);
                        canvas.drawText(precision.format(cementRate), 800, 590, paint);
                        canvas.drawText(precision.format(cementTotal), 1000, 590, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("02", 20, 650, paint);
                        canvas.drawText("Sand", 150, 650, paint);
                        canvas.drawText(precision.format(sandQuantity), 450, 650, paint);
                        canvas.drawText("Cum", 650, 650, paint);
                        canvas.drawText(precision.format(sandRate), 800, 650, paint);
                        canvas.drawText(precision.format(sandTotal), 1000, 650, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("03", 20, 710, paint);
                        canvas.drawText("Aggregate", 150, 710, paint);
                        canvas.drawText(precision.format(aggregateQuantity), 450, 710, paint);
                        canvas.drawText("Cum", 650, 710, paint);
                        canvas.drawText(precision.format(aggregateRate), 800, 710, paint);
                        canvas.drawText(precision.format(aggregateTotal), 1000, 710, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("04", 20, 770, paint);
                        canvas.drawText("Carriage of Cement", 150, 770, paint);
                        canvas.drawText(precision.format(cementConcQuantity), 450, 770, paint);
                        canvas.drawText("Kg", 650, 770, paint);
                        canvas.drawText(precision.format(cementConcRate), 800, 770, paint);
                        canvas.drawText(precision.format(cementConcTotal), 1000, 770, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("05", 20, 830, paint);
                        canvas.drawText("Carriage of Sand", 150, 830, paint);
                        canvas.drawText(precision.format(sandQuantity), 450, 830, paint);
                        canvas.drawText("Cum", 650, 830, paint);
                        canvas.drawText(precision.format(sandConcRate), 800, 830, paint);
                        canvas.drawText( precision.format(sandConcTotal), 1000, 830, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("06", 20, 890, paint);
                        canvas.drawText("Carriage of Aggregate", 150, 890, paint);
                        canvas.drawText(precision.format(aggregateQuantity), 450, 890, paint);
                        canvas.drawText("Cum", 650, 890, paint);
                        canvas.drawText(precision.format(aggregateConcRate), 800, 890, paint);
                        canvas.drawText(precision.format(aggregateConcTotal), 1000, 890, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("07", 20, 950, paint);
                        canvas.drawText("Mason", 150, 950, paint);
                        canvas.drawText(precision.format(masonQuantity), 450, 950, paint);
                        canvas.drawText("Day", 650, 950, paint);
                        canvas.drawText(precision.format(masonRate), 800, 950, paint);
                        canvas.drawText(precision.format(masonTotal), 1000, 950, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);

                        canvas.drawText("08", 20, 1010, paint);
                        canvas.drawText("Beldar", 150, 1010, paint);
                        canvas.drawText(precision.format(beldarQuantity), 450, 1010, paint);
                        canvas.drawText("Day", 650, 1010, paint);
                        canvas.drawText(precision.format(beldarRate), 800, 1010, paint);
                        canvas.drawText(precision.format( beldarTotal), 1000, 1010, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("09", 20, 1070, paint);
                        canvas.drawText("Bhishti", 150, 1070, paint);
                        canvas.drawText(precision.format(bhishtiQuantity), 450, 1070, paint);
                        canvas.drawText("Day", 650, 1070, paint);
                        canvas.drawText(precision.format(bhishtiRate), 800, 1070, paint);
                        canvas.drawText(precision.format(bhishtiTotal), 1000, 1070, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("10", 20, 1130, paint);
                        canvas.drawText("Hier Charges of \nConcreteMixture", 150, 1130, paint);
                        canvas.drawText(precision.format(hierChargesQuantity), 450, 1130, paint);
                        canvas.drawText("Day", 650, 1130, paint);
                        canvas.drawText(precision.format(hierChargesRate), 800, 1130, paint);
                        canvas.drawText(precision.format(hierChargesTotal), 1000, 1130, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("11", 20, 1190, paint);
                        canvas.drawText("Vibrator(Needle Type)", 150, 1190, paint);
                        canvas.drawText(precision.format(vibratorQuantity), 450, 1190, paint);
                        canvas.drawText("Day", 650, 1190, paint);
                        canvas.drawText(precision.format(vibratorRate), 800, 1190, paint);
                        canvas.drawText(precision.format(vibratorTotal), 1000, 1190, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("12", 20, 1250, paint);
                        canvas.drawText("Sundries", 150, 1250, paint);
                        canvas.drawText(precision.format(sundriesQuantity), 450, 1250, paint);
                        canvas.drawText("Day", 650, 1250, paint);
                        canvas.drawText(precision.format(sundriesRate), 800, 1250, paint);
                        canvas.drawText(precision.format(sundriesTotal), 1000, 1250, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // The summary block has labels at x 650, colons at 940 and values at 980,
                        // on baselines 60 apart from 1350 to 1530.
                        canvas.drawLine(630, 1300, pageWidth - 10, 1300, paint);
                        canvas.drawText("Total", 650, 1350, paint);
                        canvas.drawText("Add 1.5% Water Charges", 650, 1410, paint);
                        canvas.drawText("Total", 650, 1470, paint);
                        canvas.drawText("15% Contractor's Charge", 650, 1530, paint);
                        canvas.drawText(":", 940, 1350, paint);
                        canvas.drawText(":", 940, 1410, paint);
                        canvas.drawText(":", 940, 1470, paint);
                        canvas.drawText(":", 940, 1530, paint);
                        canvas.drawText(precision.format(totalAmount), 980, 1350, paint);
                        canvas.drawText(precision.format(waterCharge), 980, 1410, paint);
                        canvas.drawText(precision.format(totalAmountWithWater), 980, 1470, paint);
                        canvas.drawText(precision.format(contractorCharge), 980, 1530, paint);


                        // The style is still FILL from the rows, so this rectangle is a solid bar.
                        // The white grand total text is drawn on it at baseline 1605, inside the
                        // 1560–1620 band.
                        paint.setColor(Color.rgb(3, 169, 244));
                        canvas.drawRect(630, 1560, pageWidth - 10, 1620, paint);

                        paint.setColor(Color.WHITE);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(true);
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText("Grand Total", 650, 1605, paint);
                        canvas.drawText(":", 900, 1605, paint);
                        // Prints the rupee sign before the grand total amount.
                        canvas.drawText("\u20B9", 940, 1605, paint);
                        canvas.drawText(precision.format(grandTotal), 980, 1605, paint);

                        // The page must be finished before writeTo is called; writeTo serialises
                        // only finished pages.
                        pdfDocument.finishPage(myPage);

                        FileOutputStream fileOutputStream = null;

                        // Any exception while writing shows the permissions message, closes the
                        // document, dismisses the spinner and returns without sharing.
                        try {
                            fileOutputStream = new FileOutputStream(file);
                            pdfDocument.writeTo(fileOutputStream);

                            fileOutputStream.flush();
                            fileOutputStream.close();

                            Toast.makeText(ConcResult.this, "File saved!", Toast.LENGTH_SHORT).show();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Toast.makeText(ConcResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                            pdfDocument.close();
                            progressDialog.dismiss();
                            return;
                        }
                        // The document is closed only after a successful write; this releases its
                        // native resources.
                        pdfDocument.close();
                        progressDialog.setCancelable(true);

                        String filename = "QuantityReport.pdf";
                        String filelocation = Environment.getExternalStorageDirectory().getPath() + "/" + filename;

                        File file1 = new File(filelocation);

                        // Sharing happens only when the file is found at the rebuilt path, which
                        // is the same location written above.
                        if (file1.exists()) {
                            progressDialog.dismiss();

                            share_file(filelocation);
                        }
                    }

                }
                );

        // The popup and its click handlers are set up only when an active network was reported at
        // onCreate time.
        if (activeNetwork != null) {
            try {
                // createTempFile places the file in the default temp directory. decodeFile reads
                // the file's content, not its name, so the suffix does not affect decoding.
                final File imagefile =  File.createTempFile("image1","jpeg");
                // The download is asynchronous. These listeners run after onCreate has returned,
                // on the main thread.
                storageReference.getFile(imagefile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                        Bitmap bitmap= BitmapFactory.decodeFile(imagefile.getAbsolutePath());
                        image.setImageBitmap(bitmap);
                        // The download can finish after the user has left this screen, so the
                        // dialog is shown only while the activity is not finishing.
                        if (!isFinishing()) {
                            myDialog.show();
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        // Runs when the download fails. The dialog was only ever shown on success,
                        // so this just makes sure it stays hidden.
                        myDialog.dismiss();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
            textclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();

                }
            });

            // Tapping the popup body opens the link with ACTION_VIEW in whatever app handles it.
            // The popup itself is not dismissed.
            popupadvertise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoUrl("http://promo.example/link1");
                }

                private void gotoUrl(String s) {
                    Uri uri =Uri.parse(s);
                    startActivity(new Intent(Intent.ACTION_VIEW,uri));
                }
            });
        }

    }
    @Override
    public void onBackPressed() {
        // Back always opens a fresh Concrete screen and finishes this one, instead of returning to
        // whatever is below on the stack.
        startActivity(new Intent(ConcResult.this, Concrete.class));
        finish();
    }

    /**
     * Field initializers run before onCreate, so this width is already set when onCreate scales
     * the footer and watermark and builds the page.
     */
    int pageWidth = 1200;
    /**
     * Decoded and scaled in onCreate. Only sbmp, scaledbmp and scaledwbmp are drawn onto the PDF
     * page.
     */
    Bitmap bmp, fbmp, sbmp, scaledbmp,wbmp,scaledwbmp;

    public void share_file(String shareFilePath) {
        File pdfFile=new File(shareFilePath);
        // The authority string must match a FileProvider declared by the app. getUriForFile throws
        // IllegalArgumentException if the path is not covered by that provider's configured paths.
        Uri uri= FileProvider.getUriForFile(this,"com.zentavik.pocketquantitycalculator",pdfFile);
        // imageUriArray is a field; it is cleared first so each call shares only this report.
        imageUriArray.clear();
        imageUriArray.add(uri);

        Intent intent = new Intent();

        // SEND_MULTIPLE with a list holding one URI. The PDF MIME type limits the chooser to apps
        // that accept PDFs.
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray);
        intent.setType("application/pdf");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The chooser lets the user pick the target app; "SampleStudio" is its title.
        startActivity(Intent.createChooser(intent, "SampleStudio"));
    }
}
