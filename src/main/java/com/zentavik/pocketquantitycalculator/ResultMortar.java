/*
 * Shows a cost estimate for a mortar mix built from values passed in the launching Intent, and can
 * export the same table as a one-page PDF and share it. onCreate does the work once: it parses the
 * extras, derives material and labour quantities, picks user-supplied or built-in rates,
 * multiplies them into amounts and a total, and writes every figure into the layout. The results
 * stay in fields that the PDF button's listener reads later, so the PDF repeats the figures shown
 * on screen. When a network is active at creation it also downloads an image from Firebase Storage
 * and shows it in a popup dialog.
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

public class ResultMortar extends AppCompatActivity {

    /**
     * Cement and sand each have two quantity views because each quantity appears in two table
     * rows, once as material and once as carriage. closeText is looked up in the popup dialog, not
     * in the activity layout.
     */
    TextView nameText, ratioText, volumeText, cementQtyText, sandQtyText, beldarQtyText, bhishtiQtyText, mixerQtyText, sundriesQtyText,
            rate1Text, rate2Text, rate3Text, rate4Text, rate5Text, rate6Text, rate7Text, rate8Text, grandTotalText, cementAmountText, sandAmountText,
            carriageCementAmountText, carriageSandAmountText, beldarAmountText, bhishtiAmountText, mixerAmountText, sundriesAmountText,
            cementQtyText2, sandQtyText2, textCa, textCt, textA, textM, textV, textWc, textT, textTt, textAv, textAca, textAm, textAa, closeText;
    Button backButton, pdfButton, rateButton;
    /**
     * Set once in onCreate and read again by the PDF listener, so the exported PDF and the screen
     * use the same values.
     */
    double cementQuantity,sandQuantity,sum,cementAmount,sandAmount,carriageCementAmount,carriageSandAmount,beldarAmount,bhishtiAmount,mixerAmount,sundriesAmount,grandTotal,
            beldarQuantity, bhishtiQuantity, mixerQuantity, sundriesQuantity,cementRate,sandRate,cementCarriageRate,sandCarriageRate,beldarRate,bhishtiRate,mixerRate,sundriesRate;

    double cost3,cost4,cost8,cost9,cost19,cost20,cost21,cost22,cost24,cost25,cost26,cost27;
    private static int SPLASH_SCREEN = 3000;
    private static int SPLASH_SCREEN1 = 4000;
    /**
     * Decoded and scaled once in onCreate so every PDF export reuses the same scaled copies.
     */
    Bitmap logoBitmap, footerBitmap, scaledLogoBitmap, scaledFooterBitmap, watermarkBitmap, scaledWatermarkBitmap;
    /**
     * PDF page width in PostScript points; the footer and watermark are scaled to this width so
     * they span the page.
     */
    int pageWidth = 1200;
    Date date;
    DateFormat dateFormat;
    ProgressDialog progressDialog;
    /**
     * Reused by share_file, which clears it before each share.
     */
    ArrayList<Uri> imageUriArray = new ArrayList<Uri>();
    FirebaseStorage storage = FirebaseStorage.getInstance();
    StorageReference storageReference;
    /**
     * The popup dialog and its two views are wired in onCreate; their click listeners are only set
     * when a network was active.
     */
    Dialog adDialog;
    LinearLayout adLayout;
    ImageView popupImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_mortar);
        // Not cancellable, so the user cannot dismiss it while the PDF is being written; the PDF
        // listener dismisses it itself.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading Data....");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        rateButton = findViewById(R.id.button4);
        pdfButton = findViewById(R.id.button2);
        ConnectivityManager cm =
                (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network; read once here and checked later to decide whether
        // to fetch the popup image.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // The logo is scaled to 450x450, the footer to pageWidth x 900 and the watermark to
        // 1200x2010, the full page size used for the PDF; false turns off bilinear filtering.
        logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.civifc);
        footerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.footerrr);
        scaledFooterBitmap = Bitmap.createScaledBitmap(footerBitmap, pageWidth, 900, false);
        scaledLogoBitmap = Bitmap.createScaledBitmap(logoBitmap, 450, 450, false);
        watermarkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.watermark);
        scaledWatermarkBitmap = Bitmap.createScaledBitmap(watermarkBitmap, pageWidth, 2010, false);
        // Points at a single image object in the storage bucket; it is only downloaded when a
        // network is active.
        storageReference = storage.getReferenceFromUrl("gs://your-project-id.appspot.com/").child("image5.jpeg");
        adDialog = new Dialog(ResultMortar.this);
        adDialog.setContentView(R.layout.custompopup);
        closeText = adDialog.findViewById(R.id.close);
        adLayout = adDialog.findViewById(R.id.advertisepopup);
        popupImage = adDialog.findViewById(R.id.popupimage);
        // A transparent window background leaves only the popup layout's own drawing visible.
        adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        nameText = findViewById(R.id.name);
        volumeText = findViewById(R.id.volum);
        ratioText = findViewById(R.id.ratioo);
        cementQtyText = findViewById(R.id.conc);
        sandQtyText = findViewById(R.id.snd);
        cementQtyText2 = findViewById(R.id.conc1);
        sandQtyText2 = findViewById(R.id.snd1);
        beldarQtyText = findViewById(R.id.bel);
        bhishtiQtyText = findViewById(R.id.bst);
        mixerQtyText = findViewById(R.id.hc);
        sundriesQtyText = findViewById(R.id.sun);
        rate1Text = findViewById(R.id.rate1);
        rate2Text = findViewById(R.id.rate2);
        rate3Text = findViewById(R.id.rate3);
        rate4Text = findViewById(R.id.rate4);
        rate5Text = findViewById(R.id.rate5);
        rate6Text = findViewById(R.id.rate6);
        rate7Text = findViewById(R.id.rate7);
        rate8Text = findViewById(R.id.rate8);
        cementAmountText = findViewById(R.id.aconc);
        sandAmountText = findViewById(R.id.asnd);
        carriageCementAmountText = findViewById(R.id.aconc1);
        carriageSandAmountText = findViewById(R.id.asnd1);
        beldarAmountText = findViewById(R.id.abel);
        bhishtiAmountText = findViewById(R.id.abst);
        mixerAmountText = findViewById(R.id.ahc);
        sundriesAmountText = findViewById(R.id.asun);
        grandTotalText = findViewById(R.id.grandtotal);
        backButton = findViewById(R.id.back);
        // Returns to the Mortar screen and finishes this one so the result screen does not stay on
        // the back stack.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ResultMortar.this, Mortar.class);
                startActivity(intent);
                finish();
            }
        });

        // Rates, Value, ct, sd and cof must all be present: a missing one makes parseDouble throw
        // NullPointerException, and non-numeric text throws NumberFormatException, failing
        // onCreate.
        Intent i=getIntent();
        String rates = i.getStringExtra("Rates");
        String valueText = i.getStringExtra("Value");
        String ct = i.getStringExtra("ct");
        String sd = i.getStringExtra("sd");
        String cof = i.getStringExtra("cof");
        double value = Double.parseDouble(valueText);
        double cementPart = Double.parseDouble(ct);
        double sandPart = Double.parseDouble(sd);
        double coefficient = Double.parseDouble(cof);
        // Total number of ratio parts, e.g. 1 + 4 = 5 for a 1:4 mix.
        sum = cementPart+sandPart;
        // Dry volume scales the entered volume by the coefficient, e.g. 1.33 * 1 = 1.33.
        double dryVolume=coefficient*value;
        // Cement and sand take the ct and sd shares of coefficient*value. Example: value=1, ct=1,
        // sd=4, cof=1.33 gives sum 5, cement (1.33/5)*1440/50 ≈ 7.66 and sand 4*1.33/5 = 1.064.
        // Nothing guards ct+sd = 0, which gives NaN or Infinity.
        cementQuantity = (cementPart*dryVolume/sum)*1440/50;
        sandQuantity = (sandPart*dryVolume/sum);
        // Labour, mixer and sundries scale only with the entered volume, not with the ratio: value
        // = 2 gives 1.5, 0.14, 53.82 and 27.04.
        beldarQuantity = 0.75*value;
        bhishtiQuantity = 0.07*value;
        mixerQuantity = 26.91*value;
        sundriesQuantity = 13.52*value;

        // Only the exact text "Rate" selects the rates in extras dam1 to dam8; any other text
        // selects the built-in rates, and a missing extra throws NullPointerException here.
        if(rates.equals("Rate")){
            String ra1 = i.getStringExtra("dam1");
            String ra2 = i.getStringExtra("dam2");
            String ra3 = i.getStringExtra("dam3");
            String ra4 = i.getStringExtra("dam4");
            String ra5 = i.getStringExtra("dam5");
            String ra6 = i.getStringExtra("dam6");
            String ra7 = i.getStringExtra("dam7");
            String ra8 = i.getStringExtra("dam8");
            cementRate =Double.parseDouble(ra1);
            sandRate =Double.parseDouble(ra2);
            cementCarriageRate =Double.parseDouble(ra3);
            sandCarriageRate =Double.parseDouble(ra4);
            beldarRate =Double.parseDouble(ra5);
            bhishtiRate =Double.parseDouble(ra6);
            // Extra dam8 sets the mixer rate and dam7 sets the sundries rate.
            mixerRate =Double.parseDouble(ra8);
            sundriesRate =Double.parseDouble(ra7);
        }
        else {
            // Built-in rates used whenever no custom rates were passed.
            cementRate = 247;
            sandRate = 900;
            cementCarriageRate = 0.092;
            sandCarriageRate = 103.8;
            beldarRate = 558;
            bhishtiRate = 617;
            mixerRate = 2;
            sundriesRate = 2;
        }
        // Each amount is rate times quantity, and both cement lines share cementQuantity as both
        // sand lines share sandQuantity. With built-in rates and value 1, ratio 1:4, coefficient
        // 1.33: cement 247 * 7.6608 ≈ 1892.22, sand 900 * 1.064 = 957.6, carriage 0.70 and 110.44.
        cementAmount = cementRate*cementQuantity;
        sandAmount = sandRate*sandQuantity;
        carriageCementAmount = cementCarriageRate*cementQuantity;
        carriageSandAmount = sandCarriageRate*sandQuantity;
        beldarAmount = beldarRate*beldarQuantity;
        bhishtiAmount = bhishtiRate*bhishtiQuantity;
        mixerAmount = mixerRate*mixerQuantity;
        sundriesAmount = sundriesRate*sundriesQuantity;
        // Sum of all eight amounts; continuing the example, 1892.22 + 957.6 + 0.70 + 110.44 +
        // 418.5 + 43.19 + 53.82 + 27.04 ≈ 3503.52.
        grandTotal = cementAmount+sandAmount+carriageCementAmount+carriageSandAmount+beldarAmount+bhishtiAmount+mixerAmount+sundriesAmount;

        // Shows at most two decimals and drops trailing zeros: 7.6608 becomes "7.66" and 2.0
        // becomes "2". It only affects display; amounts use the unrounded values, so a rate of
        // 0.092 shows as "0.09" while its amount still uses 0.092.
        DecimalFormat f = new DecimalFormat("0.##");
        nameText.setText(getIntent().getStringExtra("naam"));
        // The volume is concatenated as a raw double, so 1 prints as "1.0", unlike the formatted
        // figures below.
        volumeText.setText("Volume of concrete : "+value+"m\u00B3");
        ratioText.setText(getIntent().getStringExtra("rtt"));
        rate1Text.setText(f.format(cementRate));
        rate2Text.setText(f.format(sandRate));
        rate3Text.setText(f.format(cementCarriageRate));
        rate4Text.setText(f.format(sandCarriageRate));
        rate5Text.setText(f.format(beldarRate));
        rate6Text.setText(f.format(bhishtiRate));
        rate7Text.setText(f.format(mixerRate));
        rate8Text.setText(f.format(sundriesRate));
        cementQtyText.setText(String.valueOf(f.format(cementQuantity)));
        sandQtyText.setText(String.valueOf(f.format(sandQuantity)));
        cementQtyText2.setText(String.valueOf(f.format(cementQuantity)));
        sandQtyText2.setText(String.valueOf(f.format(sandQuantity)));
        beldarQtyText.setText(String.valueOf(f.format(beldarQuantity)));
        bhishtiQtyText.setText(String.valueOf(f.format(bhishtiQuantity)));
        mixerQtyText.setText(String.valueOf(f.format(mixerQuantity)));
        sundriesQtyText.setText(String.valueOf(f.format(sundriesQuantity)));
        cementAmountText.setText(String.valueOf(f.format(cementAmount)));
        sandAmountText.setText(String.valueOf(f.format(sandAmount)));
        carriageCementAmountText.setText(String.valueOf(f.format(carriageCementAmount)));
        carriageSandAmountText.setText(String.valueOf(f.format(carriageSandAmount)));
        beldarAmountText.setText(String.valueOf(f.format(beldarAmount)));
        bhishtiAmountText.setText(String.valueOf(f.format(bhishtiAmount)));
        mixerAmountText.setText(String.valueOf(f.format(mixerAmount)));
        sundriesAmountText.setText(String.valueOf(f.format(sundriesAmount)));
        grandTotalText.setText(String.valueOf(f.format(grandTotal)));



/////////////Button on Click on Rates Button Intent////////////////////////////////////////////////////////
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the Rates screen the same inputs this screen received, plus classcheck set
                // to "mortar" to mark the caller; this screen is not finished, and the current
                // rates are not forwarded.
                Intent intent = new Intent(ResultMortar.this, Rates.class);
                intent.putExtra("Value", getIntent().getStringExtra("Value"));
                intent.putExtra("ct", getIntent().getStringExtra("ct"));
                intent.putExtra("sd", getIntent().getStringExtra("sd"));
                intent.putExtra("cof", getIntent().getStringExtra("cof"));
                intent.putExtra("naam", getIntent().getStringExtra("naam"));
                intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                intent.putExtra("classcheck", "mortar");
                startActivity(intent);
            }
        });
/////////////Button on Click on PDF Generating Button////////////////////////////////////////////////////////
        pdfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown before building the PDF and dismissed either on a write failure or after
                // the file is found.
                progressDialog.show();
                // One Date feeds both the date line and the time line so they describe the same
                // moment.
                date =new Date();
                PdfDocument document = new PdfDocument();
                Paint paint=new Paint();
                // A single page 1200 wide and 2010 high, numbered 1; every coordinate below is
                // absolute on this page.
                PdfDocument.PageInfo pageInfo=new PdfDocument.PageInfo.Builder(pageWidth,2010,1).create();
                PdfDocument.Page page=document.startPage(pageInfo);
                Canvas canvas=page.getCanvas();
                // Drawn in order: logo at the top right, footer from y 1031 down to 1931, then the
                // full-page watermark over both; all text drawn afterwards lies on top.
                canvas.drawBitmap(scaledLogoBitmap,720,50,paint);
                canvas.drawBitmap(scaledFooterBitmap, 0, 1031, paint);
                canvas.drawBitmap(scaledWatermarkBitmap,0,0,paint);
                // One Paint is shared by every drawing call and keeps its settings, so each block
                // resets alignment, size, bold, underline and colour before drawing.
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTextSize(40f);
                paint.setColor(Color.BLACK);
                paint.setFakeBoldText(true);
                paint.setUnderlineText(true);
                canvas.drawText("MORTAR",20,130,paint);
/////////////////////////////////////////////////Project Name///////////////////////////////////////////////
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTextSize(30f);
                paint.setFakeBoldText(false);
                paint.setUnderlineText(false);
                paint.setColor(Color.BLACK);
                canvas.drawText(getIntent().getStringExtra("naam"), 20, 220, paint);
                canvas.drawText("Volume of concrete : "+value+"m\u00B3", 20, 280, paint);
                canvas.drawText(getIntent().getStringExtra("rtt"),20,340,paint);
                // Full-width separator with a 10-point margin on each side.
                canvas.drawLine(10,400,pageWidth-10,400,paint);
/////////////////////////////////////////////////Date and Year///////////////////////////////////////////////
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTextSize(30f);
                paint.setFakeBoldText(false);
                paint.setUnderlineText(false);
                paint.setColor(Color.BLACK);
                // Formats in the device's default locale: day, abbreviated month and four-digit
                // year, then below a 12-hour time with seconds and an AM/PM marker.
                dateFormat =new SimpleDateFormat("dd/MMM/yyyy");
                String currentDate=dateFormat.format(date);
                canvas.drawText("Date: "+currentDate,450,220, paint);
                dateFormat =new SimpleDateFormat("hh:mm:ss a");
                String currentTime=dateFormat.format(date);
                canvas.drawText("Time: "+currentTime,450,280, paint);
//////////////////////////////////////////Draw First Rectangle////////////////////////////////////////////////
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTextSize(25f);
                paint.setFakeBoldText(true);
                paint.setUnderlineText(false);
                paint.setColor(Color.BLACK);
                // STROKE makes the header box an outline only; the next block switches back to
                // FILL so the header text is drawn solid.
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2f);
                canvas.drawRect(10,450,pageWidth-10,550,paint);
/////////////////////////////////////////Draw Sub-Rectangle//////////////////////////////////////
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setStyle(Paint.Style.FILL);
                // Column x positions 20, 150, 450, 650, 800 and 1000 are reused by every row, and
                // the dividers at 130, 430, 630, 780 and 980 sit just left of each column.
                canvas.drawText("Sr. No. ",20,500,paint);
                canvas.drawText("Description",150,500,paint);
                canvas.drawText("Quantity",450,500,paint);
                canvas.drawText("Unit",650,500,paint);
                canvas.drawText("Rates",800,500,paint);
                canvas.drawText("Amount",1000,500,paint);
                canvas.drawLine(130,455,130,540,paint);
                canvas.drawLine(430,455,430,540,paint);
                canvas.drawLine(630,455,630,540,paint);
                canvas.drawLine(780,455,780,540,paint);
                canvas.drawLine(980,455,980,540,paint);
//////////////////////////////////////////////Appending values in second table////////////////////////
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTextSize(25f);
                paint.setFakeBoldText(false);
                paint.setUnderlineText(false);
                paint.setColor(Color.BLACK);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setStyle(Paint.Style.FILL);
                // Rows are 60 points apart, from y 590 for row 01 to y 1010 for row 08.
                canvas.drawText("01",20,590,paint);
                canvas.drawText("Portland Cement",150,590,paint);
                canvas.drawText(f.format(cementQuantity),450,590,paint);
                canvas.drawText("Bags",650,590,paint);
                canvas.drawText(f.format(cementRate),800,590,paint);
                canvas.drawText(f.format(cementAmount),1000,590,paint);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText("02",20,650,paint);
                canvas.drawText("Fine Sand",150,650,paint);
                canvas.drawText(f.format(sandQuantity),450,650,paint);
                canvas.drawText("Cum",650,650,paint);
                canvas.drawText(f.format(sandRate),800,650,paint);
                canvas.drawText(f.format(sandAmount),1000,650,paint);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText("03",20,710,paint);
                canvas.drawText("Carriage of Cement",150,710,paint);
                // The carriage row repeats the cement quantity, matching how carriageCementAmount
                // was computed.
                canvas.drawText(f.format(cementQuantity),450,710,paint);
                canvas.drawText("Bags",650,710,paint);
                canvas.drawText(f.format(cementCarriageRate),800,710,paint);
                canvas.drawText(f.format(carriageCementAmount),1000,710,paint);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText("04",20,770,paint);
                canvas.drawText("Carriage of Sand",150,770,paint);
                canvas.drawText(f.format(sandQuantity),450,770,paint);
                canvas.drawText("Cum",650,770,paint);
                canvas.drawText(f.format(sandCarriageRate),800,770,paint);
                canvas.drawText(f.format(carriageSandAmount),1000,770,paint);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText("05",20,830,paint);
                canvas.drawText("Beldar",150,830,paint);
                canvas.drawText(f.format(beldarQuantity),450,830,paint);
                canvas.drawText("Day",650,830,paint);
                canvas.drawText(f.format(beldarRate),800,830,paint);
                canvas.drawText(f.format(beldarAmount),1000,830,paint);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText("06",20,890,paint);
                canvas.drawText("Bhishti",150,890,paint);
                canvas.drawText(f.format(bhishtiQuantity),450,890,paint);
                canvas.drawText("Day",650,890,paint);
                canvas.drawText(f.format(bhishtiRate),800,890,paint);
                canvas.drawText(f.format(bhishtiAmount),1000,890,paint);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText("07",20,950,paint);
                canvas.drawText("Charges of MechanicalMixer",150,950,paint);
                canvas.drawText(f.format(mixerQuantity),450,950,paint);
                canvas.drawText("L.S",650,950,paint);
                canvas.drawText(f.format(mixerRate),800,950,paint);
                canvas.drawText(f.format(mixerAmount),1000,950,paint);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText("08",20,1010,paint);
                canvas.drawText("Sundries",150,1010,paint);
                canvas.drawText(f.format(sundriesQuantity),450,1010,paint);
                canvas.drawText("L.S",650,1010,paint);
                canvas.drawText(f.format(sundriesRate),800,1010,paint);
                canvas.drawText(f.format(sundriesAmount),1000,1010,paint);

///////////////////////////////////////Grand Total///////////////////////////
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setStyle(Paint.Style.FILL);
                // Underlines the total block across the right half, from the Unit column to the
                // page margin.
                canvas.drawLine(630,1300,pageWidth-10,1300,paint);
                canvas.drawText("Total",650,1350,paint);
                canvas.drawText(":",940,1350,paint);
                canvas.drawText(f.format(grandTotal),980,1350,paint);
                // The blue bar is filled first, then the colour changes to white so the grand
                // total text shows over it.
                paint.setColor(Color.rgb(3,169,244));
                canvas.drawRect(630,1560,pageWidth-10,1620,paint);
                paint.setColor(Color.WHITE);
                paint.setTextSize(30f);
                paint.setFakeBoldText(true);
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText("Grand Total",650,1605,paint);
                canvas.drawText(":",900,1605,paint);
                // Rupee sign placed before the amount.
                canvas.drawText("\u20B9",940,1605,paint);
                canvas.drawText(f.format(grandTotal),980,1605,paint);
                // The page must be finished before writeTo, since PdfDocument only writes finished
                // pages.
                document.finishPage(page);
                // Fixed name at the root of external storage, so each export overwrites the
                // previous file.
                String targetPdf = Environment.getExternalStorageDirectory().getPath() + "/SampleReport.pdf";
                File file = new File(targetPdf);
                // try-with-resources closes the stream whether writeTo succeeds or throws.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    document.writeTo(out);
                } catch (IOException e) {
                    // On failure the document is closed, the progress dialog dismissed and a toast
                    // shown; returning skips the share step.
                    e.printStackTrace();
                    document.close();
                    progressDialog.dismiss();
                    Toast.makeText(ResultMortar.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Releases the document after a successful write.
                document.close();
                // The progress dialog is not cancellable and is dismissed here after the write
                // produced a file, or above when the write failed.
                if (file.exists()) {
                    progressDialog.dismiss();
                    // Hands the written path to share_file, which wraps it in a content URI.
                    share_file(targetPdf);
                }
            }
        });
        // The popup is only attempted when a network was active at creation; without one, the
        // close and click listeners on the dialog are never set.
        if (activeNetwork != null) {
            try {
                // Created in the default temporary directory with prefix "image5" and suffix
                // "jpeg"; if creation throws IOException the download is skipped and only the
                // stack trace is printed.
                File imagefile=File.createTempFile("image5","jpeg");
                // getFile runs asynchronously; these listeners are added without an executor, so
                // they run on the main thread.
                storageReference.getFile(imagefile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                        Bitmap bitmap = BitmapFactory.decodeFile(imagefile.getAbsolutePath());
                        popupImage.setImageBitmap(bitmap);
                        // The download can finish after the user has left; skipping show for a
                        // finishing activity avoids opening a window for an activity that is going
                        // away.
                        if (!isFinishing()) {
                            adDialog.show();
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // On failure the dialog is only dismissed, and no image is set.
                        adDialog.dismiss();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
            closeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adDialog.dismiss();
                }
            });
            adLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the link in whatever app handles ACTION_VIEW for it.
                    gotoUrl("http://ads.example/link5");
                }
                private void gotoUrl(String s) {
                    Uri uri = Uri.parse(s);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            });
        }
    }
    // Override the back button
    @Override
    public void onBackPressed() {
        // Same as the back button: returns to Mortar and removes this screen.
        Intent intent = new Intent(ResultMortar.this, Mortar.class);
        startActivity(intent);
        finish();
    }
    /**
     * Shares the PDF at targetPdf through the system chooser.
     */
    public void share_file(String targetPdf) {
            // Cleared first so each share sends only the current file.
            imageUriArray.clear();
            // The authority must match a FileProvider declared for this app; the content URI lets
            // the receiving app read the file without a raw path.
            imageUriArray.add(FileProvider.getUriForFile(ResultMortar.this, "com.zentavik.pocketquantitycalculator", new File(targetPdf)));
            Intent shareIntent = new Intent();
            // ACTION_SEND_MULTIPLE with EXTRA_STREAM carries the one-element list of URIs.
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray);
            shareIntent.setType("application/pdf");
            // NEW_TASK with CLEAR_TASK starts the chooser's target in a fresh task.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(Intent.createChooser(shareIntent, "SampleStudio"));
    }

}
