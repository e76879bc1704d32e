/*
 * Shows a priced materials-and-labour estimate for one kind of door fitting and can export it as a
 * one-page PDF. onCreate decodes the page bitmaps, may pop up a downloaded promotional image,
 * binds the table views, then branches on the "rtt" extra. Each branch takes rates from the "dam"
 * extras or from built-in defaults, derives row quantities from the count in "Value", and stores
 * amounts and totals in fields. The PDF, rates and back listeners registered in that branch read
 * those fields later, so the fields must be filled before any click. An unmatched "rtt" leaves the
 * table unfilled and the three buttons without listeners.
 */
package com.zentavik.pocketquantitycalculator;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.ConnectivityManager;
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
 * Keeps the computed estimate in fields so that a listener created in onCreate can draw the same
 * numbers the screen shows. Row n of every branch is priced from quantityValueN, rateValueN and
 * amountValueN, and only onCreate writes these fields. One instance runs one branch, so values
 * that a branch does not use stay at their initial zero.
 */
public class DooringResult extends AppCompatActivity {
    /**
     * Created only when a network is active at start-up; otherwise it stays null, and all code
     * that touches it sits inside that same online check.
     */
    Dialog myDialog;
    ArrayList<Uri> imageUriArray = new ArrayList<>();
    /**
     * Decoded originals and their scaled copies. Only the scaled copies are drawn on the page:
     * scaledbmp is the civifc drawable at 450 by 450, sbmp the footer stretched to the page width,
     * and scaledwbmp the watermark stretched to the whole page.
     */
    Bitmap bmp, scaledbmp, sbmp, fbmp, wbmp, scaledwbmp;
    /**
     * The page width is shared by every export. Horizontal rules and rectangles stop at pageWidth
     * - 10 for a 10-point right margin. The footer and watermark are scaled to it.
     */
    int pageWidth = 1200;
    /**
     * Reassigned three times per export: to the display date pattern, then the display time
     * pattern, then the file-name date pattern. Each assignment replaces the previous pattern, so
     * a formatting call must come right after the assignment it belongs to.
     */
    DateFormat dateFormat;
    /**
     * Set once at the start of each export, so the printed date, the printed time and the file
     * name all describe the same instant, even when drawing takes long enough to cross a second.
     */
    Date dateobj;
    Button btnpdf;
    Button back;
    /**
     * Row views are numbered by their position in the layout, not by item. Most branches fill view
     * sets 1 to 5 in item order, but the L-DROP branch fills view set 7 with its fourth row and
     * view set 4 with its fifth.
     */
    TextView nameText, volumeText, ratioText, descriptionText1, descriptionText2, descriptionText3, descriptionText4, descriptionText5, descriptionText6, descriptionText7 ,descriptionText8,descriptionText9, descriptionText10, descriptionText11, descriptionText12, descriptionText13;
    TextView quantityText1, quantityText2, quantityText3, quantityText4, quantityText5, quantityText6, quantityText7 ,quantityText8,quantityText9, quantityText10, quantityText11, quantityText12;
    TextView unitText1, unitText2, unitText3, unitText4, unitText5, unitText6, unitText7 ,unitText8,unitText9, unitText10, unitText11, unitText12;
    TextView rateText1, rateText2, rateText3, rateText4, rateText5, rateText6, rateText7 ,rateText8,rateText9, rateText10, rateText11, rateText12;
    TextView amountText1, amountText2, amountText3, amountText4, amountText5, amountText6, amountText7 ,amountText8,amountText9, amountText10, amountText11, amountText12;
    TextView serialText1, serialText2, serialText3, serialText4, serialText5, serialText6, serialText7 , serialText8,serialText9, serialText10, serialText11, serialText12;
    TextView totalText,amountTotalText, contractorChargeText, grandTotalText, waterChargeText;
    /**
     * quantityValueN is the number of units for row N, derived from the item count by a fixed
     * factor per branch. rateValueN is the price of one such unit, and amountValueN is their
     * product. Only indices 1 to 5 are ever written.
     */
    double quantityValue1, quantityValue2, quantityValue3, quantityValue4, quantityValue5, quantityValue6, quantityValue7 ,quantityValue8,quantityValue9, quantityValue10, quantityValue11, quantityValue12;
    double rateValue1, rateValue2, rateValue3, rateValue4, rateValue5, rateValue6, rateValue7,rateValue8,rateValue9, rateValue10, rateValue11, rateValue12;
    double amountValue1, amountValue2, amountValue3, amountValue4, amountValue5, amountValue6, amountValue7,amountValue8,amountValue9, amountValue10;
    ImageView image;
    LinearLayout popupadvertise;
    /**
     * Totals form a chain. subtotal is the sum of the row amounts, waterCharge is 1% of subtotal,
     * subtotalWithWater adds the two, contractorCharge is 15% of subtotalWithWater, and grandTotal
     * adds that on. grandTotal therefore equals subtotal times 1.01 times 1.15, that is 1.1615.
     */
    double subtotal, subtotalWithWater, grandTotal, waterCharge, contractorCharge;
    private static int SPLASH_SCREEN = 3000;
    /**
     * Both are created when the activity object is constructed, before onCreate runs and whether
     * or not the device is online. The reference points at one fixed object, and its download is
     * started only when a network is active.
     */
    FirebaseStorage storage = FirebaseStorage.getInstance();
    StorageReference storageReference = storage.getReferenceFromUrl("gs://app-storage.example").child("image2.jpeg");
    Button ratesButton;
    /**
     * Does all the work in one pass: bitmaps and the permission request first, then the optional
     * popup, then view binding, then the branch for the rtt item. The computation finishes before
     * onCreate returns, which is what lets the PDF listeners read the fields later. The branch
     * needs rtt, Value and Rates to be present, and also dam1 to dam4, or dam1 to dam5 for the
     * five-row items, when Rates is Rate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; without it they find no
        // views and return null.
        setContentView(R.layout.activity_dooring_result);

        btnpdf = findViewById(R.id.button2);
        // The bitmaps are decoded and scaled once here and reused by every PDF export, so repeated
        // exports do no image decoding of their own.
        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.civifc);
        fbmp = BitmapFactory.decodeResource(getResources(), R.drawable.footerrr);
        // Stretched to the full page width and 900 points tall. Drawn at y 1031 it covers 1031 to
        // 1931 of the 2010-point page. With filter set to false, scaling samples the nearest pixel
        // and does no smoothing.
        sbmp = Bitmap.createScaledBitmap(fbmp, pageWidth, 900, false);
        // A 450 by 450 square. Drawn at x 720 it ends at 1170, inside the 1200-point width with a
        // 30-point gap on the right.
        scaledbmp = Bitmap.createScaledBitmap(bmp , 450, 450, false);

        wbmp = BitmapFactory.decodeResource(getResources(), R.drawable.watermark);
        // The same size as the PDF page, pageWidth by 2010, so drawing it at the origin covers the
        // whole page.
        scaledwbmp = Bitmap.createScaledBitmap(wbmp , pageWidth, 2010, false);

        // Requests the write permission that the PDF export depends on. The request is
        // asynchronous and onCreate carries on at once, so an export tapped before the user
        // answers, or after a refusal, can fail to open its file and end in the export's catch
        // block. The last argument is only the request code.
        ActivityCompat.requestPermissions(DooringResult.this,new String[]{ WRITE_EXTERNAL_STORAGE},PackageManager.PERMISSION_GRANTED );

        // Used only for the online check below. A null active network info means no connection,
        // and the popup setup is skipped entirely.
        ConnectivityManager connectivityManager=((ConnectivityManager)getApplicationContext().getSystemService(CONNECTIVITY_SERVICE));

        // When online, download the promotional image and show it in a popup
        if(connectivityManager.getActiveNetworkInfo() != null) {

            // The dialog and its listeners are set up right away, but the dialog is shown only
            // after the image download succeeds.
            myDialog = new Dialog(this);
            myDialog.setContentView(R.layout.custompopup);

            TextView close = myDialog.findViewById(R.id.close);
            popupadvertise = myDialog.findViewById(R.id.advertisepopup);
            image = myDialog.findViewById(R.id.popupimage);
            try {
                // Creates an empty file in the default temporary directory, with a name starting
                // promoimage2. The suffix has no dot, so the name ends directly in jpeg. The
                // download then writes the image into this file.
                final File imagefile = File.createTempFile("promoimage2", "jpeg");
                // getFile starts an asynchronous download and returns at once. The success and
                // failure listeners run later on the main thread, after onCreate has finished and
                // the table has been filled.
                storageReference.getFile(imagefile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                        // Decodes from the downloaded file. The image view keeps the bitmap for as
                        // long as the dialog lives.
                        Bitmap bitmap = BitmapFactory.decodeFile(imagefile.getAbsolutePath());
                        image.setImageBitmap(bitmap);
                        // A transparent window background means only the popup layout's own
                        // content is visible, with no default dialog fill around it.
                        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // The download can finish after the user has already left. Showing a
                        // dialog for an activity that is finishing is skipped, because that
                        // activity's window is going away.
                        if (!isFinishing()) {
                            myDialog.show();
                        }

                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {

                        // On a failed download the dialog has not been shown, so no popup appears,
                        // and dismiss has nothing visible to close.
                        myDialog.dismiss();
                    }
                });
            } catch (IOException e) {
                // If the temp file cannot be created, only the download is skipped. The close and
                // click listeners below are still attached, and the dialog is never shown.
                e.printStackTrace();
            }

            // Closing only dismisses the dialog; the estimate screen underneath stays as it is.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                }
            });

            // Tapping anywhere in the advert layout opens the fixed link in an app that handles
            // ACTION_VIEW for it. This activity stays on the back stack.
            popupadvertise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoUrl("http://promo.example/link2");

                }

                // Builds a view intent from the string. Uri.parse does not check the text, so the
                // receiving app decides what to open.
                private void gotoUrl(String s) {
                    Uri uri = Uri.parse(s);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            });
        }









            // Only row views 1 to 9 are bound. View sets 10 to 12, and description views 10 to 13,
            // stay null, and no branch writes to them.
            back=findViewById(R.id.back);
            nameText = findViewById(R.id.name);
            volumeText = findViewById(R.id.volum);
            ratioText = findViewById(R.id.ratioo);
            serialText1 = findViewById(R.id.serial1);
            serialText2 = findViewById(R.id.serial2);
            serialText3 = findViewById(R.id.serial3);
            serialText4 = findViewById(R.id.serial4);
            serialText5 = findViewById(R.id.serial5);
            serialText6 = findViewById(R.id.serial6);
            serialText7 = findViewById(R.id.serial7);
            serialText8 = findViewById(R.id.serial8);
            serialText9 = findViewById(R.id.serial9);
            descriptionText1 = findViewById(R.id.discription1);
            descriptionText2 = findViewById(R.id.discription2);
            descriptionText3 = findViewById(R.id.discription3);
            descriptionText4 = findViewById(R.id.discription4);
            descriptionText5 = findViewById(R.id.discription5);
            descriptionText6 = findViewById(R.id.discription6);
            descriptionText7 = findViewById(R.id.discription7);
            descriptionText8 = findViewById(R.id.discription8);
            descriptionText9 = findViewById(R.id.discription9);
            quantityText1 = findViewById(R.id.quantity1);
            quantityText2 = findViewById(R.id.quantity2);
            quantityText3 = findViewById(R.id.quantity3);
            quantityText4 = findViewById(R.id.quantity4);
            quantityText5 = findViewById(R.id.quantity5);
            quantityText6 = findViewById(R.id.quantity6);
            quantityText7 = findViewById(R.id.quantity7);
            quantityText8 = findViewById(R.id.quantity8);
            quantityText9 = findViewById(R.id.quantity9);
            unitText1 = findViewById(R.id.unitt1);
            unitText2 = findViewById(R.id.unitt2);
            unitText3 = findViewById(R.id.unitt3);
            unitText4 = findViewById(R.id.unitt4);
            unitText5 = findViewById(R.id.unitt5);
            unitText6 = findViewById(R.id.unitt6);
            unitText7 = findViewById(R.id.unitt7);
            unitText8 = findViewById(R.id.unitt8);
            unitText9 = findViewById(R.id.unitt9);
            rateText1 = findViewById(R.id.ratee1);
            rateText2 = findViewById(R.id.ratee2);
            rateText3 = findViewById(R.id.ratee3);
            rateText4 = findViewById(R.id.ratee4);
            rateText5 = findViewById(R.id.ratee5);
            rateText6 = findViewById(R.id.ratee6);
            rateText7 = findViewById(R.id.ratee7);
            rateText8 = findViewById(R.id.ratee8);
            rateText9 = findViewById(R.id.ratee9);
            amountText1 = findViewById(R.id.amount1);
            amountText2 = findViewById(R.id.amount2);
            amountText3 = findViewById(R.id.amount3);
            amountText4 = findViewById(R.id.amount4);
            amountText5 = findViewById(R.id.amount5);
            amountText6 = findViewById(R.id.amount6);
            amountText7 = findViewById(R.id.amount7);
            amountText8 = findViewById(R.id.amount8);
            amountText9 = findViewById(R.id.amount9);
            totalText=findViewById(R.id.tot);
            waterChargeText=findViewById(R.id.watercg);
            amountTotalText=findViewById(R.id.atot);
            contractorChargeText=findViewById(R.id.acp);
            grandTotalText=findViewById(R.id.grandtotal);


            ratesButton=findViewById(R.id.button4);

        // The 0.## pattern prints at most two decimals, drops trailing zeros and rounds half-even
        // by default. For example, 1.0 prints as 1, 0.80 as 0.8, and 6.3174 as 6.32.
        DecimalFormat df = new DecimalFormat("0.##");

        // rtt selects the branch by an exact, case-sensitive match. If the extra is null, the
        // first equals call below throws a NullPointerException before any view is filled.
        String classcheckdoor = getIntent().getStringExtra("rtt");//door item type
        // Value must be decimal text, because Double.parseDouble throws NumberFormatException for
        // anything else and onCreate fails. A count entered as 10 becomes 10.0, and that is how it
        // appears in the concatenated Quantity labels.
        double itemCount = Double.parseDouble(getIntent().getStringExtra("Value"));//quantity
        // Only the exact text Rate selects the user-entered dam extras. Any other value, including
        // a different letter case, falls back to the branch's built-in defaults.
        String rateSelectedQuestion = getIntent().getStringExtra("Rates");//rate selection


        // Five rows: hinges, screws, carriage, carpenter and beldar. With default rates and a
        // count of 10, the quantities 1, 0.8, 2.73, 0.14 and 0.09 give amounts of 265, 216, 5.46,
        // 95.06 and 50.22.
        if(classcheckdoor.equals("HINGES")){
            if(rateSelectedQuestion.equals("Rate")){
                // Each dam extra must parse as a double. A missing extra reaches parseDouble as
                // null and throws, so every row's rate must have been supplied.
                rateValue1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
                rateValue2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
                rateValue3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
                rateValue4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
                rateValue5 = Double.parseDouble(getIntent().getStringExtra("dam5"));

            }
            else{
                // Defaults used when the user did not choose custom rates. Each one is the price
                // of one unit of the row's stated unit, for example 265 for ten hinges.
                rateValue1 = 265.0;
                rateValue2 = 270.0;
                rateValue3 = 2.0;
                rateValue4 = 679.0;
                rateValue5 = 558.0;
            }

            nameText.setText("DOOR wORK");
            volumeText.setText(getIntent().getStringExtra("rtt"));
            // String concatenation prints the raw double, so a count of 10 shows as 10.0 with no
            // space before NOS. This differs from the df-formatted table cells.
            ratioText.setText("Quantity : " + itemCount +"NOS");

            serialText1.setText("01");
            serialText2.setText("02");
            serialText3.setText("03");
            serialText4.setText("04");
            serialText5.setText("05");

            // The \n characters break the TextView text across lines. Similar strings are passed
            // to drawText in the export below.
            descriptionText1.setText("Stanless Steel Butt \nHinges 125*64*1.9mm \n12817 marked");
            descriptionText2.setText("Stainless steel Screws \n50mm");
            descriptionText3.setText("Carriage of materials \n & Sundries");
            descriptionText4.setText("Carpenter");
            descriptionText5.setText("Beldar");

            unitText1.setText("10 NOS");
            unitText2.setText("100NOS");
            unitText3.setText("L.S");
            unitText4.setText("Day");
            unitText5.setText("Day");

            rateText1.setText(df.format(rateValue1));
            rateText2.setText(df.format(rateValue2));
            rateText3.setText(df.format(rateValue3));
            rateText4.setText(df.format(rateValue4));
            rateText5.setText(df.format(rateValue5));


            // Row 1 is priced per ten hinges, so its quantity is the count divided by 10. For
            // example, 25 hinges give 2.5 units.
            quantityValue1 = (itemCount / 10.0);
            // Screws are priced per hundred at 8 per hinge, so a count of 10 gives 80 screws,
            // which is 0.8 units.
            quantityValue2 = (8/100.0 * itemCount );
            // The carriage, carpenter and beldar rows are fixed multiples of the count. With 10
            // hinges they come to 2.73 for carriage, 0.14 carpenter days and 0.09 beldar days.
            quantityValue3 = (0.273 * itemCount );
            quantityValue4 = (0.014 * itemCount );
            quantityValue5 = (0.009 * itemCount );


            // Amounts are rate times quantity at full double precision, and rounding happens only
            // when formatting. A displayed total can therefore differ by a cent from the sum of
            // the displayed amounts.
            amountValue1 = rateValue1 * quantityValue1 ;
            amountValue2 = rateValue2 * quantityValue2 ;
            amountValue3 = rateValue3 * quantityValue3 ;
            amountValue4 = rateValue4 * quantityValue4 ;
            amountValue5 = rateValue5 * quantityValue5 ;

            // Continuing the default example with a count of 10: subtotal 631.74, water charge
            // 6.3174, with water 638.0574, contractor charge 95.70861 and grand total 733.76601.
            // These display as 631.74, 6.32, 638.06, 95.71 and 733.77.
            subtotal = amountValue1 + amountValue2 + amountValue3 +amountValue4 + amountValue5;
            // Water is charged on the bare subtotal, while the 15% contractor charge is taken
            // after the water has been added, so the two percentages compound rather than add.
            waterCharge = subtotal * (1/100.0);
            subtotalWithWater = subtotal + waterCharge;
            contractorCharge = subtotalWithWater * (15/100.0);
            grandTotal = subtotalWithWater + contractorCharge;


            // The screen and the export format the same stored doubles with the same df, so a cell
            // and its PDF counterpart show identical text.
            quantityText1.setText(df.format(quantityValue1));
            quantityText2.setText(df.format(quantityValue2));
            quantityText3.setText(df.format(quantityValue3));
            quantityText4.setText(df.format(quantityValue4));
            quantityText5.setText(df.format(quantityValue5));



            amountText1.setText(df.format(amountValue1));
            amountText2.setText(df.format(amountValue2));
            amountText3.setText(df.format(amountValue3));
            amountText4.setText(df.format(amountValue4));
            amountText5.setText(df.format(amountValue5));

            totalText.setText(df.format(subtotal));
            waterChargeText.setText(df.format(waterCharge));
            amountTotalText.setText(df.format(subtotalWithWater));
            contractorChargeText.setText(df.format(contractorCharge));
            grandTotalText.setText(df.format(grandTotal));

            // The listener captures itemCount and df from onCreate and reads the estimate fields
            // when clicked. Each click builds a fresh document and a fresh file name, so repeated
            // taps produce separate exports unless they fall within the same second.
            btnpdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taken before any drawing, so the header date, the header time and the file
                    // name built after finishPage all come from this one instant.
                    dateobj = new Date();


                    // A new PdfDocument is made on each click and holds a single page. It is
                    // closed on both exits below, the failed write and the successful one.
                    PdfDocument pdfDocument = new PdfDocument();
                    Paint paint = new Paint();
                    Paint title = new Paint();

                    // The height 2010 matches the watermark bitmap's height, so the watermark
                    // fills the page exactly. xpos 20 is the left edge for the header text.
                    int pageheight=2010, xpos = 20;

                    // Page number 1 of the document, sized pageWidth by 2010 in PostScript points
                    // of 1/72 inch.
                    PdfDocument.PageInfo mypageinfo = new PdfDocument.PageInfo.Builder(pageWidth, pageheight, 1).create();
                    // startPage opens the page for drawing. Only one page may be open at a time,
                    // and it must be finished before writeTo is called.
                    PdfDocument.Page myPage = pdfDocument.startPage(mypageinfo);

                    Canvas canvas = myPage.getCanvas();

                    // Draw order sets the stacking. The civifc image goes at (720, 50), then the
                    // footer from y 1031, then the full-page watermark over both. All text and
                    // lines drawn after this sit on top of the bitmaps.
                    canvas.drawBitmap(scaledbmp, 720, 50, paint);
                    canvas.drawBitmap(sbmp, 0, 1031, paint);
                    canvas.drawBitmap(scaledwbmp, 0, 0, paint);



                    // title is a single Paint reused for every element, so each block resets the
                    // attributes it needs. A setting not reset carries over from the previous
                    // block into the next.
                    title.setTextAlign(Paint.Align.LEFT);
                    title.setTextSize(40);
                    title.setColor(Color.BLACK);
                    title.setFakeBoldText(true);
                    title.setUnderlineText(true);
                    // The heading is drawn at x 20 on baseline 130, in 40-point bold underlined
                    // text. The next block switches underline and bold off again.
                    canvas.drawText("DOOR WORK", xpos, 130 , title);

                    title.setTextAlign(Paint.Align.LEFT);
                    title.setTextSize(30);
                    title.setFakeBoldText(false);
                    title.setUnderlineText(false);
                    title.setColor(Color.BLACK);





                    // The text printed here is the same item name that selected this branch.
                    canvas.drawText(getIntent().getStringExtra("rtt"), xpos, 220, title);

                    // The same raw-double concatenation as the on-screen quantity line, so a count
                    // of 10 prints as 10.0.
                    canvas.drawText("Quantity :" + itemCount +"NOS", xpos, 280, title);

                    // A rule across the page under the header area, from x 10 to pageWidth minus
                    // 10. It is drawn with the default stroke width of zero, which gives a
                    // hairline.
                    canvas.drawLine(10, 400, pageWidth - 10, 400, title);

                    title.setTextAlign(Paint.Align.LEFT);
                    title.setTextSize(30);
                    title.setFakeBoldText(false);
                    title.setUnderlineText(false);
                    title.setColor(Color.BLACK);

                    // The date and time column at x 450 shares baselines 220 and 280 with the item
                    // name and the quantity at x 20, so the two form side-by-side lines.
                    dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                    canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, title);

                    // hh is a 12-hour clock with its AM/PM marker. The result is kept in time
                    // because the file name reuses it below.
                    dateFormat = new SimpleDateFormat("hh:mm:ss a");
                    String time = dateFormat.format(dateobj);
                    canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, title);



                    title.setTextAlign(Paint.Align.LEFT);
                    title.setTextSize(25);
                    title.setFakeBoldText(true);
                    title.setUnderlineText(false);
                    title.setColor(Color.BLACK);
                    // STROKE makes drawRect outline the box instead of filling it. The width of 2
                    // stays in effect for every later line in this export, because nothing resets
                    // it.
                    title.setStyle(Paint.Style.STROKE);
                    title.setStrokeWidth(2);
                    // The header box spans x 10 to 1190 and y 450 to 550, and the column titles
                    // sit on baseline 500 inside it.
                    canvas.drawRect(10, 450, pageWidth-10, 550, title);


                    title.setTextAlign(Paint.Align.LEFT);
                    // Switching back to FILL keeps text glyphs solid; with STROKE still set they
                    // would print as outlines.
                    title.setStyle(Paint.Style.FILL);

                    canvas.drawText("Sr. No. ",20 ,500,title);
                    canvas.drawText("Description",150 ,500,title);
                    canvas.drawText("Quantity",450 ,500,title);
                    canvas.drawText("Unit", 650,500,title);
                    canvas.drawText("Rates",800,500,title);
                    canvas.drawText("Amount",1000,500,title);

                    // Column dividers at x 130, 430, 630, 780 and 980 separate the six titles,
                    // each title starting 20 points to the right of its divider. The dividers stop
                    // a few points short of the box's top and bottom edges.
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

                    // Row baselines step 60 points down the page from 590: 590, 650, 710, 770 and
                    // 830 for the five hinge rows.
                    canvas.drawText("01",20 ,590,title);
                    // drawText renders a single line and does not start a new one at \n, so the
                    // whole description prints on one baseline here, unlike the wrapped on-screen
                    // text.
                    canvas.drawText("Stanless Steel Butt \nHinges 125*64*1.9mm \n12817 marked",150 ,590,title);
                    // The quantity column prints the stored double through df, so 1.0 prints as 1
                    // here, just as in the on-screen cell.
                    canvas.drawText(df.format(quantityValue1),450 ,590,title);
                    canvas.drawText("10 NOS", 650,590,title);
                    canvas.drawText(df.format(rateValue1),800,590,title);
                    canvas.drawText(df.format(amountValue1),1000,590,title);

                    title.setTextAlign(Paint.Align.LEFT);
                    title.setStyle(Paint.Style.FILL);

                    canvas.drawText("02",20 ,650,title);
                    canvas.drawText("Stainless steel Screws \n50mm",150 ,650,title);
                    canvas.drawText(df.format(quantityValue2),450 ,650,title);
                    canvas.drawText("100NOS", 650,650,title);
                    canvas.drawText(df.format(rateValue2),800,650,title);
                    canvas.drawText(df.format(amountValue2),1000,650,title);

                    title.setTextAlign(Paint.Align.LEFT);
                    title.setStyle(Paint.Style.FILL);

                    canvas.drawText("03",20 ,710,title);
                    canvas.drawText("Carriage of Materials \n & Sundries",150 ,710,title);
                    canvas.drawText(df.format(quantityValue3),450 ,710,title);
                    canvas.drawText("L.S", 650,710,title);
                    canvas.drawText(df.format(rateValue3),800,710,title);
                    canvas.drawText(df.format(amountValue3),1000,710,title);

                    title.setTextAlign(Paint.Align.LEFT);
                    title.setStyle(Paint.Style.FILL);

                    canvas.drawText("04",20 ,770,title);
                    canvas.drawText("Carpenter",150 ,770,title);
                    canvas.drawText(df.format(quantityValue4),450 ,770,title);
                    canvas.drawText("Day", 650,770,title);
                    canvas.drawText(df.format(rateValue4),800,770,title);
                    canvas.drawText(df.format(amountValue4),1000,770,title);

                    title.setTextAlign(Paint.Align.LEFT);
                    title.setStyle(Paint.Style.FILL);

                    canvas.drawText("05",20 ,830,title);
                    canvas.drawText("Beldar",150 ,830,title);
                    canvas.drawText(df.format(quantityValue5),450 ,830,title);
                    canvas.drawText("Day", 650,830,title);
                    canvas.drawText(df.format(rateValue5),800,830,title);
                    canvas.drawText(df.format(amountValue5),1000,830,title);

                    // Leaving the style at FILL here also makes the grand-total rectangle further
                    // down a solid band rather than an outline.
                    title.setTextAlign(Paint.Align.LEFT);
                    title.setStyle(Paint.Style.FILL);







                    // A rule over the totals block, from x 630, in line with the Unit column
                    // divider, to the right margin.
                    canvas.drawLine(630, 1300, pageWidth - 10,1300 , title);


                    // Labels at x 650, colons at 940 and values at 980, with baselines stepping by
                    // 60 from 1350 to 1530. This block is drawn over the footer bitmap, which
                    // starts at y 1031.
                    canvas.drawText("Total",650,1350,title);
                    canvas.drawText("Add 1% Water Charges",650,1410,title);
                    canvas.drawText("Total",650,1470,title);
                    canvas.drawText("15% Contractor's Charge",650,1530,title);


                    canvas.drawText(":",940,1350,title);
                    canvas.drawText(":",940,1410,title);
                    canvas.drawText(":",940,1470,title);
                    canvas.drawText(":",940,1530,title);

                    // The values are the stored doubles formatted by df, so they print exactly as
                    // on screen; for example, a water charge of 6.3174 prints as 6.32.
                    canvas.drawText(df.format(subtotal),980,1350,title);
                    canvas.drawText(df.format(waterCharge),980,1410,title);
                    canvas.drawText(df.format(subtotalWithWater),980,1470,title);
                    canvas.drawText(df.format(contractorCharge),980,1530,title);


                    // A light-blue band from y 1560 to 1620, behind the grand-total baseline at
                    // 1605. The paint is still FILL, so the rectangle is solid.
                    title.setColor(Color.rgb(3,169,244));
                    canvas.drawRect(630, 1560, pageWidth -10 , 1620, title);
                    // The text colour is switched only after the rectangle is drawn, so the band
                    // stays blue while the grand-total text prints in white on top of it.
                    title.setColor(Color.WHITE);
                    title.setTextSize(30);
                    title.setFakeBoldText(true);
                    title.setTextAlign(Paint.Align.LEFT);

                    canvas.drawText("Grand Total",650,1605,title);
                    canvas.drawText(":",900, 1605, title);
                    // The rupee sign takes x 940, where the other total rows print their colon, so
                    // this row's colon moves left to x 900.
                    canvas.drawText("\u20b9" ,940, 1605, title);
                    canvas.drawText(df.format(grandTotal),980, 1605, title);



                    // finishPage closes the page; writeTo must not run while a page is still open.
                    pdfDocument.finishPage(myPage);

                    // The separators are commas. Concatenated with the time string, the name comes
                    // out in the form dd,MM,yyhh:mm:ss a with no separator between the two parts.
                    dateFormat = new SimpleDateFormat("dd,MM,yy");
                    String newdate = dateFormat.format(dateobj);
                    // The file goes to the root of external storage under a name built from the
                    // date and the 12-hour time with its AM/PM marker, so a morning and an evening
                    // save at the same clock reading get different paths. Two exports in the same
                    // second share a path, and the later write replaces the earlier file.
                    String path = Environment.getExternalStorageDirectory().getPath() + "/SiteCalc_doorwork_(" + newdate + time + ").pdf";
                    File file = new File(path);

                    // The FileOutputStream constructor throws FileNotFoundException, a subclass of
                    // IOException, when the path cannot be opened. That failure and any write
                    // failure both land in this catch, which reports it and stops.
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        pdfDocument.writeTo(out);}
                    catch (IOException e){

                        e.printStackTrace();
                        pdfDocument.close();
                        Toast.makeText(DooringResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Close frees the document's native resources. The document cannot be used
                    // after this.
                    pdfDocument.close();

                    // The message appears once the write succeeded and close has run.
                    Toast.makeText(DooringResult.this, "SUCCESS", Toast.LENGTH_SHORT).show();





                }
            });


            // Starts Rates with the original Value and rtt strings plus a classcheck key of hinge.
            // The dam values are not forwarded. startActivity is not followed by finish, so this
            // result screen stays on the back stack.
            ratesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(DooringResult.this,Rates.class);

                    intent.putExtra("Value", getIntent().getStringExtra("Value"));
                    intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                    intent.putExtra("classcheck","hinge");

                    startActivity(intent);

                }
            });

            // Opens Dooring as a new activity and then finishes this one, which removes this
            // result screen from the back stack.
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent=new Intent(DooringResult.this,Dooring.class);

                    startActivity(intent);
                    finish();

                }
            });



        }


    else if(classcheckdoor.equals("DOOR STOPPER")){
        // Four rows: stopper, screws, carriage and carpenter. Only dam1 to dam4 are read, and the
        // fifth-row fields keep their initial zero and are not drawn.
        if(rateSelectedQuestion.equals("Rate")){
            rateValue1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
            rateValue2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
            rateValue3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
            rateValue4 = Double.parseDouble(getIntent().getStringExtra("dam4"));

        }
        else{
            // Defaults for the four rows. Row 1 is priced per stopper, so 75 is the price of one.
            rateValue1 = 75.0;
            rateValue2 = 100.0;
            rateValue3 = 2.0;
            rateValue4 = 738.0;
        }

            nameText.setText("DOOR wORK");
            volumeText.setText(getIntent().getStringExtra("rtt"));
            ratioText.setText("Quantity : " + itemCount +"NOS");

            serialText1.setText("01");
            serialText2.setText("02");
            serialText3.setText("03");
            serialText4.setText("04");


            descriptionText1.setText("Bars Hanging type \n door stopper \n r 150mm");
            descriptionText2.setText("Bars Screws \n25mm");
            descriptionText3.setText("Carriage of materials \n & Sundries");
            descriptionText4.setText("Carpenter");


            unitText1.setText("Each");
            unitText2.setText("100NOS");
            unitText3.setText("L.S");
            unitText4.setText("Day");


            rateText1.setText(df.format(rateValue1));
            rateText2.setText(df.format(rateValue2));
            rateText3.setText(df.format(rateValue3));
            rateText4.setText(df.format(rateValue4));


            // Row 1 is priced each, so its quantity is the count itself. The screen shows itemCount
            // directly, which is the same value.
            quantityValue1 = itemCount ;
            // Screws are priced per hundred at 2 per stopper, so a count of 10 gives 0.2 units.
            quantityValue2 = (2.0/100 * itemCount);
            // Carriage is 0.273 per stopper and carpenter time 0.003 days per stopper, so a count
            // of 10 gives 2.73 and 0.03.
            quantityValue3 = (0.273 * itemCount);
            quantityValue4 = (0.003 * itemCount );


            amountValue1 =  quantityValue1 * rateValue1;
            amountValue2 = rateValue2 * quantityValue2 ;
            amountValue3 = rateValue3 * quantityValue3 ;
            amountValue4 = rateValue4 * quantityValue4;


            // With default rates and a count of 10, the amounts 750, 20, 5.46 and 22.14 sum to
            // 797.6. Water is then 7.976, the total with water 805.576, the contractor charge
            // 120.8364 and the grand total 926.4124, shown as 926.41.
            subtotal = amountValue1 + amountValue2 + amountValue3 +amountValue4;
            waterCharge = subtotal * (1/100.0);
            subtotalWithWater = subtotal + waterCharge;
            contractorCharge = subtotalWithWater * (15/100.0);
            grandTotal = subtotalWithWater + contractorCharge;


            // itemCount formatted by df prints 10, not the 10.0 shown in the quantity line above.
            quantityText1.setText(df.format( itemCount));
            quantityText2.setText(df.format(quantityValue2));
            quantityText3.setText(df.format(quantityValue3));
            quantityText4.setText(df.format(quantityValue4));


            amountText1.setText(df.format(amountValue1));
            amountText2.setText(df.format(amountValue2));
            amountText3.setText(df.format(amountValue3));
            amountText4.setText(df.format(amountValue4));






            totalText.setText(df.format(subtotal));
            waterChargeText.setText(df.format(waterCharge));
            amountTotalText.setText(df.format(subtotalWithWater));
            contractorChargeText.setText(df.format(contractorCharge));
            grandTotalText.setText(df.format(grandTotal));

            // Uses the same page geometry, bitmaps and file naming as the HINGES export. Only the
            // row texts differ, and four rows are drawn, the last on baseline 770.
            btnpdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dateobj = new Date();

                    PdfDocument pdfDocument = new PdfDocument();
                    Paint paint = new Paint();
                    Paint title = new Paint();

                    int pageheight=2010, xpos = 20;

                    PdfDocument.PageInfo mypageinfo = new PdfDocument.PageInfo.Builder(pageWidth, pageheight, 1).create();
                    PdfDocument.Page myPage = pdfDocument.startPage(mypageinfo);

                    Canvas canvas = myPage.getCanvas();

                    canvas.drawBitmap(scaledbmp, 720, 50, paint);
                    canvas.drawBitmap(sbmp, 0, 1031, paint);
                    // The watermark is drawn after the footer, so it covers the footer wherever
                    // the watermark's pixels are opaque.
                    canvas.drawBitmap(scaledwbmp, 0, 0, paint);


                    title.setTextAlign(Paint.Align.LEFT);
                    title.setTextSize(40);
                    title.setColor(Color.BLACK);
                    title.setFakeBoldText(true);
                    title.setUnderlineText(true);
                    canvas.drawText("DOOR WORK", xpos, 130 , title);

                    title.setTextAlign(Paint.Align.LEFT);
                    title.setTextSize(30);
                    title.setFakeBoldText(false);
                    title.setUnderlineText(false);
                    title.setColor(Color.BLACK);




                    canvas.drawText(getIntent().getStringExtra("rtt"), xpos, 220, title);

                    canvas.drawText("Quantity :" + itemCount +"NOS", xpos, 280, title);

                    canvas.drawLine(10, 400, pageWidth - 10, 400, title);

                    title.setTextAlign(Paint.Align.LEFT);
                    title.setTextSize(30);
                    title.setFakeBoldText(false);
                    title.setUnderlineText(false);
                    title.setColor(Color.BLACK);

                    dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                    canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, title);

                    // The 12-hour time string is formatted once and kept for the file name,
                    // because dateFormat is reassigned to the date pattern before the path is
                    // built.
                    dateFormat = new SimpleDateFormat("hh:mm:ss a");
                    String time = dateFormat.format(dateobj);
                    canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, title);



                    title.setTextAlign(Paint.Align.LEFT);
                    title.setTextSize(25);
                    title.setFakeBoldText(true);
                    title.setUnderlineText(false);
                    title.setColor(Color.BLACK);
                    title.setStyle(Paint.Style.STROKE);
                    title.setStrokeWidth(2);
                    canvas.drawRect(10, 450, pageWidth-10, 550, title);


                    title.setTextAlign(Paint.Align.LEFT);
                    title.setStyle(Paint.Style.FILL);

                    canvas.drawText("Sr. No. ",20 ,500,title);
                    canvas.drawText("Description",150 ,500,title);
                    canvas.drawText("Quantity",450 ,500,title);
                    canvas.drawText("Unit", 650,500,title);
                    canvas.drawText("Rates",800,500,title);
                    canvas.drawText("Amount",1000,500,title);

                    canvas.drawLine(130, 455, 130,540, title);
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

                    canvas.drawText("01",20 ,590,title);
                    // This description holds \n breaks, and drawText prints it on the row 1
                    // baseline as one line.
                    canvas.drawText("Bars Hanging type \n door stopper \n r 150mm",150 ,590,title);
                    // quantityValue1 equals itemCount in this branch, so the PDF shows the same
                    // number as the screen's quantity cell.
                    canvas.drawText(df.format(quantityValue1),450 ,590,title);
                    canvas.drawText("Each", 650,590,title);
                    canvas.drawText(df.format(rateValue1),800,590,title);
                    canvas.drawText(df.format(amountValue1),1000,590,title);

                    title.setTextAlign(Paint.Align.LEFT);
                    title.setStyle(Paint.Style.FILL);

                    canvas.drawText("02",20 ,650,title);
                    canvas.drawText("Bars Screws \n25mm",150 ,650,title);
                    canvas.drawText(df.format(quantityValue2),450 ,650,title);
                    canvas.drawText("100NOS", 650,650,title);
                    canvas.drawText(df.format(rateValue2),800,650,title);
                    canvas.drawText(df.format(amountValue2),1000,650,title);

                    title.setTextAlign(Paint.Align.LEFT);
                    title.setStyle(Paint.Style.FILL);

                    canvas.drawText("03",20 ,710,title);
                    canvas.drawText("Carriage of Materials \n & Sundries",150 ,710,title);
                    canvas.drawText(df.format(quantityValue3),450 ,710,title);
                    canvas.drawText("L.S", 650,710,title);
                    canvas.drawText(df.format(rateValue3),800,710,title);
                    canvas.drawText(df.format(amountValue3),1000,710,title);

                    title.setTextAlign(Paint.Align.LEFT);
                    title.setStyle(Paint.Style.FILL);

                    canvas.drawText("04",20 ,770,title);
                    canvas.drawText("Carpenter",150 ,770,title);
                    canvas.drawText(df.format(quantityValue4),450 ,770,title);
                    canvas.drawText("Day", 650,770,title);
                    canvas.drawText(df.format(rateValue4),800,770,title);
                    canvas.drawText(df.format(amountValue4),1000,770,title);


                    title.setTextAlign(Paint.Align.LEFT);
                    title.setStyle(Paint.Style.FILL);


                    // With only four rows, the space between baseline 770 and the totals rule at
                    // 1300 stays empty apart from the bitmaps.
                    canvas.drawLine(630, 1300, pageWidth - 10,1300 , title);


                    canvas.drawText("Total",650,1350,title);
                    canvas.drawText("Add 1% Water Charges",650,1410,title);
                    canvas.drawText("Total",650,1470,title);
                    canvas.drawText("15% Contractor's Charge",650,1530,title);


                    canvas.drawText(":",940,1350,title);
                    canvas.drawText(":",940,1410,title);
                    canvas.drawText(":",940,1470,title);
                    canvas.drawText(":",940,1530,title);

                    canvas.drawText(df.format(subtotal),980,1350,title);
                    canvas.drawText(df.format(waterCharge),980,1410,title);
                    canvas.drawText(df.format(subtotalWithWater),980,1470,title);
                    canvas.drawText(df.format(contractorCharge),980,1530,title);


                    title.setColor(Color.rgb(3,169,244));
                    canvas.drawRect(630, 1560, pageWidth -10 , 1620, title);
                    title.setColor(Color.WHITE);
                    title.setTextSize(30);
                    title.setFakeBoldText(true);
                    title.setTextAlign(Paint.Align.LEFT);

                    canvas.drawText("Grand Total",650,1605,title);
                    canvas.drawText(":",900, 1605, title);
                    canvas.drawText("\u20b9" ,940, 1605, title);
                    canvas.drawText(df.format(grandTotal),980, 1605, title);



                    // The single page must be finished here, before the document is written out
                    // below.
                    pdfDocument.finishPage(myPage);

                    dateFormat = new SimpleDateFormat("dd,MM,yy");
                    String newdate = dateFormat.format(dateobj);
                    // Every branch writes with the same SiteCalc_doorwork prefix, so exports of
                    // different door items are told apart only by their date and time.
                    String path = Environment.getExternalStorageDirectory().getPath() + "/SiteCalc_doorwork_(" + newdate + time + ").pdf";
                    File file = new File(path);

                    try (FileOutputStream out = new FileOutputStream(file)) {
                        pdfDocument.writeTo(out);}
                    catch (IOException e){

                        e.printStackTrace();
                        // The document is closed before returning, so its resources are released
                        // on the failure path as well. The toast then reports the failure on
                        // screen.
                        pdfDocument.close();
                        Toast.makeText(DooringResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Closing comes after the successful write. Closing before writeTo would leave
                    // nothing to write.
                    pdfDocument.close();

                    Toast.makeText(DooringResult.this, "SUCCESS", Toast.LENGTH_SHORT).show();





                }
            });

            // Sends the classcheck key doorstopper together with the original Value and rtt
            // strings.
            ratesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(DooringResult.this,Rates.class);

                    intent.putExtra("Value", getIntent().getStringExtra("Value"));
                    intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                    intent.putExtra("classcheck","doorstopper");

                    startActivity(intent);

                }
            });

        // As in the other branches, Dooring is started fresh and this screen is finished.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(DooringResult.this,Dooring.class);

                startActivity(intent);
                finish();

            }
        });


    }
    else if(classcheckdoor.equals("L-DROP")){
        // Five rows, but the on-screen view sets are filled out of order. Rows 1 to 3 use view
        // sets 1 to 3, the carriage row uses view set 7 and the carpenter row uses view set 4,
        // while the rate, quantity and amount indices still follow item order 1 to 5.
        if(rateSelectedQuestion.equals("Rate")){
            rateValue1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
            rateValue2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
            rateValue3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
            rateValue4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
            rateValue5 = Double.parseDouble(getIntent().getStringExtra("dam5"));

        }
        else{
            // Defaults in item order: bolt 93 each, screws 48 per hundred, bolts-and-nuts 5 each,
            // carriage 2 and carpenter 709 per day.
            rateValue1 = 93.0;
            rateValue2 = 48.0;
            rateValue3 = 5.0;
            rateValue4 = 2.0;
            rateValue5 = 709.0;
        }

        nameText.setText("DOOR wORK");
        volumeText.setText(getIntent().getStringExtra("rtt"));
        ratioText.setText("Quantity : " + itemCount +"NOS");

        serialText1.setText("01");
        serialText2.setText("02");
        serialText3.setText("03");
        // Serial 04 goes to serialText7 and 05 to serialText4, matching the view sets that receive
        // the carriage row and the carpenter row.
        serialText7.setText("04");
        serialText4.setText("05");


        descriptionText1.setText("Oxidised Mild Steel \nSliding door bolt \n 300*16mm");
        descriptionText2.setText("Oxidised Mild Steel \nScrews 35mm");
        descriptionText3.setText("Bright finished mild \n Steel bolts&nuts\n50*6mm");
        descriptionText7.setText("Carriage of materials\n& Sundries");
        descriptionText4.setText("Carpenter");


        unitText1.setText("Each");
        unitText2.setText("100NOS");
        unitText3.setText("Each");
        unitText7.setText("L.S");
        unitText4.setText("Day");


        rateText1.setText(df.format(rateValue1));
        rateText2.setText(df.format(rateValue2));
        rateText3.setText(df.format(rateValue3));
        // rateText7 shows rateValue4, the carriage rate, and rateText4 shows rateValue5, the
        // carpenter rate, following the view-set mapping above.
        rateText7.setText(df.format(rateValue4));
        rateText4.setText(df.format(rateValue5));


        quantityValue1 = itemCount ;
        // Screws are priced per hundred at 12 per item, so a count of 10 gives 1.2 units.
        quantityValue2 = (12.0/100 * itemCount);
        // 4.0/1.0 is simply 4: four bolt-and-nut sets per item, priced each, so a count of 10
        // gives 40.
        quantityValue3 = (4.0/1.0 * itemCount);
        // Carriage is 0.637 per item and carpenter time 0.025 days per item, so a count of 10
        // gives 6.37 and 0.25.
        quantityValue4 = (0.637 * itemCount );
        quantityValue5 = (2.5/100.0 * itemCount );


        amountValue1 =  quantityValue1 * rateValue1;
        amountValue2 = rateValue2 * quantityValue2 ;
        amountValue3 = rateValue3 * quantityValue3 ;
        amountValue4 = rateValue4 * quantityValue4;
        amountValue5 = rateValue5 * quantityValue5;


        // With default rates and a count of 10: 930 + 57.6 + 200 + 12.74 + 177.25 = 1377.59. Water
        // is 13.7759, the total with water 1391.3659, the contractor charge 208.704885 and the
        // grand total 1600.070785. These print as 208.7 and 1600.07, because df drops the trailing
        // zero.
        subtotal = amountValue1 + amountValue2 + amountValue3 +amountValue4 + amountValue5;
        waterCharge = subtotal * (1/100.0);
        subtotalWithWater = subtotal + waterCharge;
        contractorCharge = subtotalWithWater * (15/100.0);
        grandTotal = subtotalWithWater + contractorCharge;


        quantityText1.setText(df.format( itemCount));
        quantityText2.setText(df.format(quantityValue2));
        quantityText3.setText(df.format(quantityValue3));
        // quantityText7 receives the carriage quantity, quantityValue4, and quantityText4 the
        // carpenter quantity, quantityValue5.
        quantityText7.setText(df.format(quantityValue4));
        quantityText4.setText(df.format(quantityValue5));


        amountText1.setText(df.format(amountValue1));
        amountText2.setText(df.format(amountValue2));
        amountText3.setText(df.format(amountValue3));
        amountText7.setText(df.format(amountValue4));
        amountText4.setText(df.format(amountValue5));

        totalText.setText(df.format(subtotal));
        waterChargeText.setText(df.format(waterCharge));
        amountTotalText.setText(df.format(subtotalWithWater));
        contractorChargeText.setText(df.format(contractorCharge));
        grandTotalText.setText(df.format(grandTotal));

        // The PDF lists the five rows in item order on baselines 590 to 830, regardless of the
        // view sets used on screen.
        btnpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dateobj = new Date();

                PdfDocument pdfDocument = new PdfDocument();
                Paint paint = new Paint();
                Paint title = new Paint();

                int pageheight=2010, xpos = 20;

                PdfDocument.PageInfo mypageinfo = new PdfDocument.PageInfo.Builder(pageWidth, pageheight, 1).create();
                PdfDocument.Page myPage = pdfDocument.startPage(mypageinfo);

                Canvas canvas = myPage.getCanvas();

                canvas.drawBitmap(scaledbmp, 720, 50, paint);
                canvas.drawBitmap(sbmp, 0, 1031, paint);
                canvas.drawBitmap(scaledwbmp, 0, 0, paint);


                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(40);
                title.setColor(Color.BLACK);
                title.setFakeBoldText(true);
                title.setUnderlineText(true);
                canvas.drawText("DOOR WORK", xpos, 130 , title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(30);
                title.setFakeBoldText(false);
                title.setUnderlineText(false);
                title.setColor(Color.BLACK);




                canvas.drawText(getIntent().getStringExtra("rtt"), xpos, 220, title);

                canvas.drawText("Quantity :" + itemCount +"NOS", xpos, 280, title);

                canvas.drawLine(10, 400, pageWidth - 10, 400, title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(30);
                title.setFakeBoldText(false);
                title.setUnderlineText(false);
                title.setColor(Color.BLACK);

                dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, title);

                dateFormat = new SimpleDateFormat("hh:mm:ss a");
                String time = dateFormat.format(dateobj);
                canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, title);



                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(25);
                title.setFakeBoldText(true);
                title.setUnderlineText(false);
                title.setColor(Color.BLACK);
                title.setStyle(Paint.Style.STROKE);
                title.setStrokeWidth(2);
                canvas.drawRect(10, 450, pageWidth-10, 550, title);


                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);

                canvas.drawText("Sr. No. ",20 ,500,title);
                canvas.drawText("Description",150 ,500,title);
                canvas.drawText("Quantity",450 ,500,title);
                canvas.drawText("Unit", 650,500,title);
                canvas.drawText("Rates",800,500,title);
                canvas.drawText("Amount",1000,500,title);

                canvas.drawLine(130, 455, 130,540, title);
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

                canvas.drawText("01",20 ,590,title);
                canvas.drawText("Oxidised Mild Steel \nSliding door bolt \n 300*16mm",150 ,590,title);
                canvas.drawText(df.format(quantityValue1),450 ,590,title);
                canvas.drawText("Each", 650,590,title);
                canvas.drawText(df.format(rateValue1),800,590,title);
                canvas.drawText(df.format(amountValue1),1000,590,title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);

                canvas.drawText("02",20 ,650,title);
                canvas.drawText("Oxidised Mild Steel \nScrews 35mm",150 ,650,title);
                canvas.drawText(df.format(quantityValue2),450 ,650,title);
                canvas.drawText("100NOS", 650,650,title);
                canvas.drawText(df.format(rateValue2),800,650,title);
                canvas.drawText(df.format(amountValue2),1000,650,title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);

                canvas.drawText("03",20 ,710,title);
                canvas.drawText("Bright finished mild \n Steel bolts&nuts\n50*6mm",150 ,710,title);
                canvas.drawText(df.format(quantityValue3),450 ,710,title);
                canvas.drawText("Each", 650,710,title);
                canvas.drawText(df.format(rateValue3),800,710,title);
                canvas.drawText(df.format(amountValue3),1000,710,title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);

                // Row 04 prints the carriage row, which the screen shows in view set 7.
                canvas.drawText("04",20 ,770,title);
                canvas.drawText("Carriage of materials\n& Sundries",150 ,770,title);
                canvas.drawText(df.format(quantityValue4),450 ,770,title);
                canvas.drawText("L.S", 650,770,title);
                canvas.drawText(df.format(rateValue4),800,770,title);
                canvas.drawText(df.format(amountValue4),1000,770,title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);

                // Row 05 prints the carpenter row, which the screen shows in view set 4.
                canvas.drawText("05",20 ,830,title);
                canvas.drawText("Carpenter",150 ,830,title);
                canvas.drawText(df.format(quantityValue5),450 ,830,title);
                canvas.drawText("Day", 650,830,title);
                canvas.drawText(df.format(rateValue5),800,830,title);
                canvas.drawText(df.format(amountValue5),1000,830,title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);




                canvas.drawLine(630, 1300, pageWidth - 10,1300 , title);


                canvas.drawText("Total",650,1350,title);
                canvas.drawText("Add 1% Water Charges",650,1410,title);
                canvas.drawText("Total",650,1470,title);
                canvas.drawText("15% Contractor's Charge",650,1530,title);


                canvas.drawText(":",940,1350,title);
                canvas.drawText(":",940,1410,title);
                canvas.drawText(":",940,1470,title);
                canvas.drawText(":",940,1530,title);

                canvas.drawText(df.format(subtotal),980,1350,title);
                canvas.drawText(df.format(waterCharge),980,1410,title);
                canvas.drawText(df.format(subtotalWithWater),980,1470,title);
                canvas.drawText(df.format(contractorCharge),980,1530,title);


                title.setColor(Color.rgb(3,169,244));
                canvas.drawRect(630, 1560, pageWidth -10 , 1620, title);
                title.setColor(Color.WHITE);
                title.setTextSize(30);
                title.setFakeBoldText(true);
                title.setTextAlign(Paint.Align.LEFT);

                canvas.drawText("Grand Total",650,1605,title);
                canvas.drawText(":",900, 1605, title);
                canvas.drawText("\u20b9" ,940, 1605, title);
                canvas.drawText(df.format(grandTotal),980, 1605, title);



                pdfDocument.finishPage(myPage);

                dateFormat = new SimpleDateFormat("dd,MM,yy");
                String newdate = dateFormat.format(dateobj);
                String path = Environment.getExternalStorageDirectory().getPath() + "/SiteCalc_doorwork_(" + newdate + time + ").pdf";
                File file = new File(path);

                try (FileOutputStream out = new FileOutputStream(file)) {
                    pdfDocument.writeTo(out);}
                catch (IOException e){

                    e.printStackTrace();
                    pdfDocument.close();
                    Toast.makeText(DooringResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                    return;
                }

                pdfDocument.close();

                Toast.makeText(DooringResult.this, "SUCCESS", Toast.LENGTH_SHORT).show();





            }
        });

        ratesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DooringResult.this,Rates.class);

                intent.putExtra("Value", getIntent().getStringExtra("Value"));
                intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                // Sends the classcheck key ldrop together with the original Value and rtt strings.
                intent.putExtra("classcheck","ldrop");

                startActivity(intent);

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(DooringResult.this,Dooring.class);

                startActivity(intent);
                finish();

            }
        });


    }
    else if(classcheckdoor.equals("DOOR CLOSER")){
        // Four rows, with row 1 priced per ten like the hinges. With default rates and a count of
        // 10, the quantities 1, 0.6, 3.64 and 1 give amounts of 673, 84, 7.28 and 679.
        if(rateSelectedQuestion.equals("Rate")){
            rateValue1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
            rateValue2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
            rateValue3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
            rateValue4 = Double.parseDouble(getIntent().getStringExtra("dam4"));

        }
        else{
            rateValue1 = 673.0;
            rateValue2 = 140.0;
            rateValue3 = 2.0;
            rateValue4 = 679.0;
        }

        nameText.setText("DOOR wORK");
        volumeText.setText(getIntent().getStringExtra("rtt"));
        ratioText.setText("Quantity : " + itemCount +"NOS");

        serialText1.setText("01");
        serialText2.setText("02");
        serialText3.setText("03");
        serialText4.setText("04");


        descriptionText1.setText("Hydraulic door closer \nbottlt type M.S. body");
        descriptionText2.setText("Brass Screws \n30mm");
        descriptionText3.setText("Carriage of Materials \n & Sundries");
        descriptionText4.setText("Carpenter");


        unitText1.setText("10NOS");
        unitText2.setText("100NOS");
        unitText3.setText("L.S");
        unitText4.setText("Day");


        rateText1.setText(df.format(rateValue1));
        rateText2.setText(df.format(rateValue2));
        rateText3.setText(df.format(rateValue3));
        rateText4.setText(df.format(rateValue4));


        // Dividing by 10.0 keeps the fraction, so 5 closers give 0.5 units of ten.
        quantityValue1 = itemCount/10.0 ;
        quantityValue2 = (6.0/100 * itemCount);
        quantityValue3 = (0.364 * itemCount);
        // Carpenter time is 0.1 day per closer, the largest labour factor of the branches in this
        // class.
        quantityValue4 = (10.0/100.0 * itemCount );



        amountValue1 =  quantityValue1 * rateValue1;
        amountValue2 = rateValue2 * quantityValue2 ;
        amountValue3 = rateValue3 * quantityValue3 ;
        amountValue4 = rateValue4 * quantityValue4;



        // Continuing the default example: subtotal 1443.28, water 14.4328, with water 1457.7128,
        // contractor charge 218.65692 and grand total 1676.36972, shown as 1676.37.
        subtotal = amountValue1 + amountValue2 + amountValue3 +amountValue4;
        waterCharge = subtotal * (1/100.0);
        subtotalWithWater = subtotal + waterCharge;
        contractorCharge = subtotalWithWater * (15/100.0);
        grandTotal = subtotalWithWater + contractorCharge;


        // Unlike the branches priced each, row 1 shows quantityValue1, which is the count divided
        // by 10, not the count itself.
        quantityText1.setText(df.format(quantityValue1));
        quantityText2.setText(df.format(quantityValue2));
        quantityText3.setText(df.format(quantityValue3));
        quantityText4.setText(df.format(quantityValue4));



        amountText1.setText(df.format(amountValue1));
        amountText2.setText(df.format(amountValue2));
        amountText3.setText(df.format(amountValue3));
        amountText4.setText(df.format(amountValue4));

        totalText.setText(df.format(subtotal));
        waterChargeText.setText(df.format(waterCharge));
        amountTotalText.setText(df.format(subtotalWithWater));
        contractorChargeText.setText(df.format(contractorCharge));
        grandTotalText.setText(df.format(grandTotal));

        // The export for this branch draws four rows with the same layout and the same file naming
        // as the others.
        btnpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dateobj = new Date();

                PdfDocument pdfDocument = new PdfDocument();
                Paint paint = new Paint();
                Paint title = new Paint();

                int pageheight=2010, xpos = 20;

                PdfDocument.PageInfo mypageinfo = new PdfDocument.PageInfo.Builder(pageWidth, pageheight, 1).create();
                PdfDocument.Page myPage = pdfDocument.startPage(mypageinfo);

                Canvas canvas = myPage.getCanvas();

                canvas.drawBitmap(scaledbmp, 720, 50, paint);
                canvas.drawBitmap(sbmp, 0, 1031, paint);
                canvas.drawBitmap(scaledwbmp, 0, 0, paint);


                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(40);
                title.setColor(Color.BLACK);
                title.setFakeBoldText(true);
                title.setUnderlineText(true);
                canvas.drawText("DOOR WORK", xpos, 130 , title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(30);
                title.setFakeBoldText(false);
                title.setUnderlineText(false);
                title.setColor(Color.BLACK);




                canvas.drawText(getIntent().getStringExtra("rtt"), xpos, 220, title);

                canvas.drawText("Quantity :" + itemCount +"NOS", xpos, 280, title);

                canvas.drawLine(10, 400, pageWidth - 10, 400, title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(30);
                title.setFakeBoldText(false);
                title.setUnderlineText(false);
                title.setColor(Color.BLACK);

                dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, title);

                dateFormat = new SimpleDateFormat("hh:mm:ss a");
                String time = dateFormat.format(dateobj);
                canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, title);



                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(25);
                title.setFakeBoldText(true);
                title.setUnderlineText(false);
                title.setColor(Color.BLACK);
                title.setStyle(Paint.Style.STROKE);
                title.setStrokeWidth(2);
                canvas.drawRect(10, 450, pageWidth-10, 550, title);


                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);

                canvas.drawText("Sr. No. ",20 ,500,title);
                canvas.drawText("Description",150 ,500,title);
                canvas.drawText("Quantity",450 ,500,title);
                canvas.drawText("Unit", 650,500,title);
                canvas.drawText("Rates",800,500,title);
                canvas.drawText("Amount",1000,500,title);

                canvas.drawLine(130, 455, 130,540, title);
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

                canvas.drawText("01",20 ,590,title);
                canvas.drawText("Hydraulic door closer \nbottlt type M.S. body",150 ,590,title);
                canvas.drawText(df.format(quantityValue1),450 ,590,title);
                // The unit text 10NOS matches row 1's quantity, which is the count divided by 10.
                canvas.drawText("10NOS", 650,590,title);
                canvas.drawText(df.format(rateValue1),800,590,title);
                canvas.drawText(df.format(amountValue1),1000,590,title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);

                canvas.drawText("02",20 ,650,title);
                canvas.drawText("Brass Screws \n30mm",150 ,650,title);
                canvas.drawText(df.format(quantityValue2),450 ,650,title);
                canvas.drawText("100NOS", 650,650,title);
                canvas.drawText(df.format(rateValue2),800,650,title);
                canvas.drawText(df.format(amountValue2),1000,650,title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);

                canvas.drawText("03",20 ,710,title);
                canvas.drawText("Carriage of Materials \n & Sundries",150 ,710,title);
                canvas.drawText(df.format(quantityValue3),450 ,710,title);
                canvas.drawText("L.S", 650,710,title);
                canvas.drawText(df.format(rateValue3),800,710,title);
                canvas.drawText(df.format(amountValue3),1000,710,title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);

                canvas.drawText("04",20 ,770,title);
                canvas.drawText("Carpenter",150 ,770,title);
                canvas.drawText(df.format(quantityValue4),450 ,770,title);
                canvas.drawText("Day", 650,770,title);
                canvas.drawText(df.format(rateValue4),800,770,title);
                canvas.drawText(df.format(amountValue4),1000,770,title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);



                canvas.drawLine(630, 1300, pageWidth - 10,1300 , title);


                canvas.drawText("Total",650,1350,title);
                canvas.drawText("Add 1% Water Charges",650,1410,title);
                canvas.drawText("Total",650,1470,title);
                canvas.drawText("15% Contractor's Charge",650,1530,title);


                canvas.drawText(":",940,1350,title);
                canvas.drawText(":",940,1410,title);
                canvas.drawText(":",940,1470,title);
                canvas.drawText(":",940,1530,title);

                canvas.drawText(df.format(subtotal),980,1350,title);
                canvas.drawText(df.format(waterCharge),980,1410,title);
                canvas.drawText(df.format(subtotalWithWater),980,1470,title);
                canvas.drawText(df.format(contractorCharge),980,1530,title);


                title.setColor(Color.rgb(3,169,244));
                canvas.drawRect(630, 1560, pageWidth -10 , 1620, title);
                title.setColor(Color.WHITE);
                title.setTextSize(30);
                title.setFakeBoldText(true);
                title.setTextAlign(Paint.Align.LEFT);

                canvas.drawText("Grand Total",650,1605,title);
                canvas.drawText(":",900, 1605, title);
                canvas.drawText("\u20b9" ,940, 1605, title);
                canvas.drawText(df.format(grandTotal),980, 1605, title);



                pdfDocument.finishPage(myPage);

                dateFormat = new SimpleDateFormat("dd,MM,yy");
                String newdate = dateFormat.format(dateobj);
                String path = Environment.getExternalStorageDirectory().getPath() + "/SiteCalc_doorwork_(" + newdate + time + ").pdf";
                File file = new File(path);

                try (FileOutputStream out = new FileOutputStream(file)) {
                    pdfDocument.writeTo(out);}
                catch (IOException e){

                    e.printStackTrace();
                    pdfDocument.close();
                    Toast.makeText(DooringResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                    return;
                }

                pdfDocument.close();

                Toast.makeText(DooringResult.this, "SUCCESS", Toast.LENGTH_SHORT).show();





            }
        });

        ratesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DooringResult.this,Rates.class);

                intent.putExtra("Value", getIntent().getStringExtra("Value"));
                intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                // Sends the classcheck key doorcloser together with the original Value and rtt
                // strings.
                intent.putExtra("classcheck","doorcloser");

                startActivity(intent);

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(DooringResult.this,Dooring.class);

                startActivity(intent);
                finish();

            }
        });


    }
    else if(classcheckdoor.equals("LATCH")){
        // Four rows: latch, screws, carriage and carpenter. The defaults 49, 36, 2 and 679 are
        // shared with the TOWER BOLTS and DOOR SHUTTER branches.
        if(rateSelectedQuestion.equals("Rate")){
            rateValue1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
            rateValue2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
            rateValue3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
            rateValue4 = Double.parseDouble(getIntent().getStringExtra("dam4"));

        }
        else{
            rateValue1 = 49.0;
            rateValue2 = 36.0;
            rateValue3 = 2.0;
            rateValue4 = 679.0;
        }

        // This branch sets DOOR WORK in capitals, while the hinge, stopper, L-DROP and closer
        // branches set DOOR wORK, so the on-screen heading's case depends on the branch. The PDF
        // heading is DOOR WORK in every branch.
        nameText.setText("DOOR WORK");
        volumeText.setText(getIntent().getStringExtra("rtt"));
        ratioText.setText("Quantity : " + itemCount +"NOS");

        serialText1.setText("01");
        serialText2.setText("02");
        serialText3.setText("03");
        serialText4.setText("04");


        descriptionText1.setText("Oxidised mild door \nlatch 300*20*6mm");
        descriptionText2.setText("Oxidised mild steel \nScrews 30mm");
        descriptionText3.setText("Carriage of Materials \n & Sundries");
        descriptionText4.setText("Carpenter");


        unitText1.setText("Each");
        unitText2.setText("100NOS");
        unitText3.setText("L.S");
        unitText4.setText("Day");


        rateText1.setText(df.format(rateValue1));
        rateText2.setText(df.format(rateValue2));
        rateText3.setText(df.format(rateValue3));
        rateText4.setText(df.format(rateValue4));


        // With a count of 10 the quantities are 10, 0.9 screws in hundreds, 3.64 for carriage and
        // 0.12 carpenter days.
        quantityValue1 = itemCount ;
        quantityValue2 = (9.0/100 * itemCount);
        quantityValue3 =  (0.364 * itemCount );
        quantityValue4 = (0.012 * itemCount );



        amountValue1 =  quantityValue1 * rateValue1;
        amountValue2 = rateValue2 * quantityValue2 ;
        amountValue3 = rateValue3 * quantityValue3 ;
        amountValue4 = rateValue4 * quantityValue4;



        // With default rates and a count of 10, the amounts 490, 32.4, 7.28 and 81.48 sum to
        // 611.16. Water is 6.1116, the total with water 617.2716, the contractor charge 92.59074
        // and the grand total 709.86234, shown as 709.86.
        subtotal = amountValue1 + amountValue2 + amountValue3 +amountValue4;
        waterCharge = subtotal * (1/100.0);
        subtotalWithWater = subtotal + waterCharge;
        contractorCharge = subtotalWithWater * (15/100.0);
        grandTotal = subtotalWithWater + contractorCharge;


        quantityText1.setText(df.format( itemCount));
        quantityText2.setText(df.format(quantityValue2));
        quantityText3.setText(df.format(quantityValue3));
        quantityText4.setText(df.format(quantityValue4));



        amountText1.setText(df.format(amountValue1));
        amountText2.setText(df.format(amountValue2));
        amountText3.setText(df.format(amountValue3));
        amountText4.setText(df.format(amountValue4));

        totalText.setText(df.format(subtotal));
        waterChargeText.setText(df.format(waterCharge));
        amountTotalText.setText(df.format(subtotalWithWater));
        contractorChargeText.setText(df.format(contractorCharge));
        grandTotalText.setText(df.format(grandTotal));

        // The export reads the fields set just above when clicked and draws four rows ending on
        // baseline 770.
        btnpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dateobj = new Date();

                PdfDocument pdfDocument = new PdfDocument();
                Paint paint = new Paint();
                Paint title = new Paint();

                int pageheight=2010, xpos = 20;

                PdfDocument.PageInfo mypageinfo = new PdfDocument.PageInfo.Builder(pageWidth, pageheight, 1).create();
                PdfDocument.Page myPage = pdfDocument.startPage(mypageinfo);

                Canvas canvas = myPage.getCanvas();

                canvas.drawBitmap(scaledbmp, 720, 50, paint);
                canvas.drawBitmap(sbmp, 0, 1031, paint);
                canvas.drawBitmap(scaledwbmp, 0, 0, paint);


                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(40);
                title.setColor(Color.BLACK);
                title.setFakeBoldText(true);
                title.setUnderlineText(true);
                canvas.drawText("DOOR WORK", xpos, 130 , title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(30);
                title.setFakeBoldText(false);
                title.setUnderlineText(false);
                title.setColor(Color.BLACK);

                canvas.drawText(getIntent().getStringExtra("rtt"), xpos, 220, title);

                canvas.drawText("Quantity :" + itemCount +"NOS", xpos, 280, title);

                canvas.drawLine(10, 400, pageWidth - 10, 400, title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(30);
                title.setFakeBoldText(false);
                title.setUnderlineText(false);
                title.setColor(Color.BLACK);

                dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, title);

                dateFormat = new SimpleDateFormat("hh:mm:ss a");
                String time = dateFormat.format(dateobj);
                canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, title);



                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(25);
                title.setFakeBoldText(true);
                title.setUnderlineText(false);
                title.setColor(Color.BLACK);
                title.setStyle(Paint.Style.STROKE);
                title.setStrokeWidth(2);
                canvas.drawRect(10, 450, pageWidth-10, 550, title);


                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);

                canvas.drawText("Sr. No. ",20 ,500,title);
                canvas.drawText("Description",150 ,500,title);
                canvas.drawText("Quantity",450 ,500,title);
                canvas.drawText("Unit", 650,500,title);
                canvas.drawText("Rates",800,500,title);
                canvas.drawText("Amount",1000,500,title);

                canvas.drawLine(130, 455, 130,540, title);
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

                canvas.drawText("01",20 ,590,title);
                canvas.drawText("Oxidised mild door \nlatch 300*20*6mm",150 ,590,title);
                canvas.drawText(df.format(quantityValue1),450 ,590,title);
                canvas.drawText("Each", 650,590,title);
                canvas.drawText(df.format(rateValue1),800,590,title);
                canvas.drawText(df.format(amountValue1),1000,590,title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);

                canvas.drawText("02",20 ,650,title);
                canvas.drawText("Oxidised mild steel \nScrews 30mm",150 ,650,title);
                canvas.drawText(df.format(quantityValue2),450 ,650,title);
                canvas.drawText("100NOS", 650,650,title);
                canvas.drawText(df.format(rateValue2),800,650,title);
                canvas.drawText(df.format(amountValue2),1000,650,title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);

                canvas.drawText("03",20 ,710,title);
                canvas.drawText("Carriage of Materials \n & Sundries",150 ,710,title);
                canvas.drawText(df.format(quantityValue3),450 ,710,title);
                canvas.drawText("L.S", 650,710,title);
                canvas.drawText(df.format(rateValue3),800,710,title);
                canvas.drawText(df.format(amountValue3),1000,710,title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);

                canvas.drawText("04",20 ,770,title);
                canvas.drawText("Carpenter",150 ,770,title);
                canvas.drawText(df.format(quantityValue4),450 ,770,title);
                canvas.drawText("Day", 650,770,title);
                canvas.drawText(df.format(rateValue4),800,770,title);
                canvas.drawText(df.format(amountValue4),1000,770,title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);



                canvas.drawLine(630, 1300, pageWidth - 10,1300 , title);


                canvas.drawText("Total",650,1350,title);
                canvas.drawText("Add 1% Water Charges",650,1410,title);
                canvas.drawText("Total",650,1470,title);
                canvas.drawText("15% Contractor's Charge",650,1530,title);


                canvas.drawText(":",940,1350,title);
                canvas.drawText(":",940,1410,title);
                canvas.drawText(":",940,1470,title);
                canvas.drawText(":",940,1530,title);

                canvas.drawText(df.format(subtotal),980,1350,title);
                canvas.drawText(df.format(waterCharge),980,1410,title);
                canvas.drawText(df.format(subtotalWithWater),980,1470,title);
                canvas.drawText(df.format(contractorCharge),980,1530,title);


                title.setColor(Color.rgb(3,169,244));
                canvas.drawRect(630, 1560, pageWidth -10 , 1620, title);
                title.setColor(Color.WHITE);
                title.setTextSize(30);
                title.setFakeBoldText(true);
                title.setTextAlign(Paint.Align.LEFT);

                canvas.drawText("Grand Total",650,1605,title);
                canvas.drawText(":",900, 1605, title);
                canvas.drawText("\u20b9" ,940, 1605, title);
                canvas.drawText(df.format(grandTotal),980, 1605, title);



                pdfDocument.finishPage(myPage);

                dateFormat = new SimpleDateFormat("dd,MM,yy");
                String newdate = dateFormat.format(dateobj);
                String path = Environment.getExternalStorageDirectory().getPath() + "/SiteCalc_doorwork_(" + newdate + time + ").pdf";
                File file = new File(path);

                try (FileOutputStream out = new FileOutputStream(file)) {
                    pdfDocument.writeTo(out);}
                catch (IOException e){

                    e.printStackTrace();
                    pdfDocument.close();
                    Toast.makeText(DooringResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                    return;
                }

                pdfDocument.close();

                Toast.makeText(DooringResult.this, "SUCCESS", Toast.LENGTH_SHORT).show();





            }
        });

        ratesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DooringResult.this,Rates.class);

                intent.putExtra("Value", getIntent().getStringExtra("Value"));
                intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                // Sends the classcheck key latch together with the original Value and rtt strings.
                intent.putExtra("classcheck","latch");

                startActivity(intent);

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(DooringResult.this,Dooring.class);

                startActivity(intent);
                finish();

            }
        });


    }
    else if(classcheckdoor.equals("TOWER BOLTS")){
        // The default rates match the LATCH branch. Besides the descriptions, only the screw
        // factor (0.10 against 0.09) and the carpenter factor (0.01 against 0.012) differ.
        if (rateSelectedQuestion.equals("Rate")) {
            rateValue1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
            rateValue2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
            rateValue3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
            rateValue4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
        } else {
            rateValue1 = 49.0;
            rateValue2 = 36.0;
            rateValue3 = 2.0;
            rateValue4 = 679.0;
        }

        nameText.setText("DOOR WORK");
        volumeText.setText(getIntent().getStringExtra("rtt"));
        ratioText.setText("Quantity : " + itemCount + "NOS");

        serialText1.setText("01");
        serialText2.setText("02");
        serialText3.setText("03");
        serialText4.setText("04");


        descriptionText1.setText("Oxidised mild steel \ntower bolts 250*10mm");
        descriptionText2.setText("Oxidised mild steel \nScrews 30mm");
        descriptionText3.setText("Carriage of Materials \n & Sundries");
        descriptionText4.setText("Carpenter");


        unitText1.setText("Each");
        unitText2.setText("100NOS");
        unitText3.setText("L.S");
        unitText4.setText("Day");


        rateText1.setText(df.format(rateValue1));
        rateText2.setText(df.format(rateValue2));
        rateText3.setText(df.format(rateValue3));
        rateText4.setText(df.format(rateValue4));


        // With a count of 10 the quantities are 10, 1, 3.64 and 0.1.
        quantityValue1 = itemCount;
        quantityValue2 = (10.0 / 100 * itemCount);
        quantityValue3 = (0.364 * itemCount);
        quantityValue4 = (1.0 / 100.0 * itemCount);


        amountValue1 = quantityValue1 * rateValue1;
        amountValue2 = rateValue2 * quantityValue2;
        amountValue3 = rateValue3 * quantityValue3;
        amountValue4 = rateValue4 * quantityValue4;


        // With default rates and a count of 10, the amounts 490, 36, 7.28 and 67.9 sum to 601.18.
        // The grand total is 601.18 times 1.1615, which is 698.27057, shown as 698.27.
        subtotal = amountValue1 + amountValue2 + amountValue3 + amountValue4;
        waterCharge = subtotal * (1 / 100.0);
        subtotalWithWater = subtotal + waterCharge;
        contractorCharge = subtotalWithWater * (15 / 100.0);
        grandTotal = subtotalWithWater + contractorCharge;


        quantityText1.setText(df.format(itemCount));
        quantityText2.setText(df.format(quantityValue2));
        quantityText3.setText(df.format(quantityValue3));
        quantityText4.setText(df.format(quantityValue4));


        amountText1.setText(df.format(amountValue1));
        amountText2.setText(df.format(amountValue2));
        amountText3.setText(df.format(amountValue3));
        amountText4.setText(df.format(amountValue4));

        totalText.setText(df.format(subtotal));
        waterChargeText.setText(df.format(waterCharge));
        amountTotalText.setText(df.format(subtotalWithWater));
        contractorChargeText.setText(df.format(contractorCharge));
        grandTotalText.setText(df.format(grandTotal));


        // Here the listeners are registered in the order rates, back, then PDF. The order has no
        // effect, because each button holds one listener and none is clicked until onCreate
        // returns.
        ratesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DooringResult.this, Rates.class);

                intent.putExtra("Value", getIntent().getStringExtra("Value"));
                intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                // Sends the classcheck key towerbolt together with the original Value and rtt
                // strings.
                intent.putExtra("classcheck", "towerbolt");

                startActivity(intent);

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(DooringResult.this, Dooring.class);

                startActivity(intent);
                finish();

            }
        });

        // The same single-page export as the other branches, with the tower-bolt texts on rows 1
        // to 4.
        btnpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dateobj = new Date();

                PdfDocument pdfDocument = new PdfDocument();
                Paint paint = new Paint();
                Paint title = new Paint();

                int pageheight=2010, xpos = 20;

                PdfDocument.PageInfo mypageinfo = new PdfDocument.PageInfo.Builder(pageWidth, pageheight, 1).create();
                PdfDocument.Page myPage = pdfDocument.startPage(mypageinfo);

                Canvas canvas = myPage.getCanvas();

                canvas.drawBitmap(scaledbmp, 720, 50, paint);
                canvas.drawBitmap(sbmp, 0, 1031, paint);
                canvas.drawBitmap(scaledwbmp, 0, 0, paint);


                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(40);
                title.setColor(Color.BLACK);
                title.setFakeBoldText(true);
                title.setUnderlineText(true);
                canvas.drawText("DOOR WORK", xpos, 130 , title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(30);
                title.setFakeBoldText(false);
                title.setUnderlineText(false);
                title.setColor(Color.BLACK);

                canvas.drawText(getIntent().getStringExtra("rtt"), xpos, 220, title);

                canvas.drawText("Quantity :" + itemCount +"NOS", xpos, 280, title);

                canvas.drawLine(10, 400, pageWidth - 10, 400, title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(30);
                title.setFakeBoldText(false);
                title.setUnderlineText(false);
                title.setColor(Color.BLACK);

                dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, title);

                dateFormat = new SimpleDateFormat("hh:mm:ss a");
                String time = dateFormat.format(dateobj);
                canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, title);



                title.setTextAlign(Paint.Align.LEFT);
                title.setTextSize(25);
                title.setFakeBoldText(true);
                title.setUnderlineText(false);
                title.setColor(Color.BLACK);
                title.setStyle(Paint.Style.STROKE);
                title.setStrokeWidth(2);
                canvas.drawRect(10, 450, pageWidth-10, 550, title);


                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);

                canvas.drawText("Sr. No. ",20 ,500,title);
                canvas.drawText("Description",150 ,500,title);
                canvas.drawText("Quantity",450 ,500,title);
                canvas.drawText("Unit", 650,500,title);
                canvas.drawText("Rates",800,500,title);
                canvas.drawText("Amount",1000,500,title);

                canvas.drawLine(130, 455, 130,540, title);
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

                canvas.drawText("01",20 ,590,title);
                canvas.drawText("Oxidised mild steel \ntower bolts 250*10mm",150 ,590,title);
                canvas.drawText(df.format(quantityValue1),450 ,590,title);
                canvas.drawText("Each", 650,590,title);
                canvas.drawText(df.format(rateValue1),800,590,title);
                canvas.drawText(df.format(amountValue1),1000,590,title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);

                canvas.drawText("02",20 ,650,title);
                canvas.drawText("Oxidised mild steel \nScrews 30mm",150 ,650,title);
                canvas.drawText(df.format(quantityValue2),450 ,650,title);
                canvas.drawText("100NOS", 650,650,title);
                canvas.drawText(df.format(rateValue2),800,650,title);
                canvas.drawText(df.format(amountValue2),1000,650,title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);

                canvas.drawText("03",20 ,710,title);
                canvas.drawText("Carriage of Materials \n & Sundries",150 ,710,title);
                canvas.drawText(df.format(quantityValue3),450 ,710,title);
                canvas.drawText("L.S", 650,710,title);
                canvas.drawText(df.format(rateValue3),800,710,title);
                canvas.drawText(df.format(amountValue3),1000,710,title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);

                canvas.drawText("04",20 ,770,title);
                canvas.drawText("Carpenter",150 ,770,title);
                canvas.drawText(df.format(quantityValue4),450 ,770,title);
                canvas.drawText("Day", 650,770,title);
                canvas.drawText(df.format(rateValue4),800,770,title);
                canvas.drawText(df.format(amountValue4),1000,770,title);

                title.setTextAlign(Paint.Align.LEFT);
                title.setStyle(Paint.Style.FILL);



                canvas.drawLine(630, 1300, pageWidth - 10,1300 , title);


                canvas.drawText("Total",650,1350,title);
                canvas.drawText("Add 1% Water Charges",650,1410,title);
                canvas.drawText("Total",650,1470,title);
                canvas.drawText("15% Contractor's Charge",650,1530,title);


                canvas.drawText(":",940,1350,title);
                canvas.drawText(":",940,1410,title);
                canvas.drawText(":",940,1470,title);
                canvas.drawText(":",940,1530,title);

                canvas.drawText(df.format(subtotal),980,1350,title);
                canvas.drawText(df.format(waterCharge),980,1410,title);
                canvas.drawText(df.format(subtotalWithWater),980,1470,title);
                canvas.drawText(df.format(contractorCharge),980,1530,title);


                title.setColor(Color.rgb(3,169,244));
                canvas.drawRect(630, 1560, pageWidth -10 , 1620, title);
                title.setColor(Color.WHITE);
                title.setTextSize(30);
                title.setFakeBoldText(true);
                title.setTextAlign(Paint.Align.LEFT);

                canvas.drawText("Grand Total",650,1605,title);
                canvas.drawText(":",900, 1605, title);
                canvas.drawText("\u20b9" ,940, 1605, title);
                canvas.drawText(df.format(grandTotal),980, 1605, title);



                pdfDocument.finishPage(myPage);

                dateFormat = new SimpleDateFormat("dd,MM,yy");
                String newdate = dateFormat.format(dateobj);
                String path = Environment.getExternalStorageDirectory().getPath() + "/SiteCalc_doorwork_(" + newdate + time + ").pdf";
                File file = new File(path);

                try (FileOutputStream out = new FileOutputStream(file)) {
                    pdfDocument.writeTo(out);}
                catch (IOException e){

                    e.printStackTrace();
                    pdfDocument.close();
                    Toast.makeText(DooringResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                    return;
                }

                pdfDocument.close();

                Toast.makeText(DooringResult.this, "SUCCESS", Toast.LENGTH_SHORT).show();





            }
        });



    }

        else if(classcheckdoor.equals("DOOR HANDLE"))

    {
    // Four rows: handle, screws, carriage and carpenter. The default handle rate is 20 each, and
    // the other three defaults match the LATCH branch.
    if (rateSelectedQuestion.equals("Rate")) {
        rateValue1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
        rateValue2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
        rateValue3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
        rateValue4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
    } else {
        rateValue1 = 20.0;
        rateValue2 = 36.0;
        rateValue3 = 2.0;
        rateValue4 = 679.0;
    }

    nameText.setText("DOOR WORK");
    volumeText.setText(getIntent().getStringExtra("rtt"));
    ratioText.setText("Quantity : " + itemCount + "NOS");

    serialText1.setText("01");
    serialText2.setText("02");
    serialText3.setText("03");
    serialText4.setText("04");


    descriptionText1.setText("Oxidised mild steel \nhandles 125mm");
    descriptionText2.setText("Oxidised mild steel \nScrews 25mm");
    descriptionText3.setText("Carriage of Materials \n & Sundries");
    descriptionText4.setText("Carpenter");

    unitText1.setText("Each");
    unitText2.setText("100NOS");
    unitText3.setText("L.S");
    unitText4.setText("Day");


    rateText1.setText(df.format(rateValue1));
    rateText2.setText(df.format(rateValue2));
    rateText3.setText(df.format(rateValue3));
    rateText4.setText(df.format(rateValue4));


    // With a count of 10 the quantities are 10, 0.4 screws in hundreds, 2.73 for carriage and 0.06
    // carpenter days.
    quantityValue1 = itemCount;
    quantityValue2 = (4.0 / 100 * itemCount);
    quantityValue3 = (0.273 * itemCount);
    quantityValue4 = (0.006 * itemCount);


    amountValue1 = quantityValue1 * rateValue1;
    amountValue2 = rateValue2 * quantityValue2;
    amountValue3 = rateValue3 * quantityValue3;
    amountValue4 = rateValue4 * quantityValue4;


    // With default rates and a count of 10, the amounts 200, 14.4, 5.46 and 40.74 sum to 260.6.
    // The contractor charge is 39.4809 and the grand total 302.6869, shown as 302.69.
    subtotal = amountValue1 + amountValue2 + amountValue3 + amountValue4;
    waterCharge = subtotal * (1 / 100.0);
    subtotalWithWater = subtotal + waterCharge;
    contractorCharge = subtotalWithWater * (15 / 100.0);
    grandTotal = subtotalWithWater + contractorCharge;


    quantityText1.setText(df.format(itemCount));
    quantityText2.setText(df.format(quantityValue2));
    quantityText3.setText(df.format(quantityValue3));
    quantityText4.setText(df.format(quantityValue4));


    amountText1.setText(df.format(amountValue1));
    amountText2.setText(df.format(amountValue2));
    amountText3.setText(df.format(amountValue3));
    amountText4.setText(df.format(amountValue4));

    totalText.setText(df.format(subtotal));
    waterChargeText.setText(df.format(waterCharge));
    amountTotalText.setText(df.format(subtotalWithWater));
    contractorChargeText.setText(df.format(contractorCharge));
    grandTotalText.setText(df.format(grandTotal));


    // Sends the classcheck key doorhandle together with the original Value and rtt strings.
    ratesButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(DooringResult.this, Rates.class);

            intent.putExtra("Value", getIntent().getStringExtra("Value"));
            intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
            intent.putExtra("classcheck", "doorhandle");

            startActivity(intent);

        }
    });

    back.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(DooringResult.this, Dooring.class);

            startActivity(intent);
            finish();

        }
    });

    // Draws the handle rows 01 to 04 on baselines 590 to 770. The rest of the page matches the
    // other exports.
    btnpdf.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            dateobj = new Date();

            PdfDocument pdfDocument = new PdfDocument();
            Paint paint = new Paint();
            Paint title = new Paint();

            int pageheight = 2010, xpos = 20;

            PdfDocument.PageInfo mypageinfo = new PdfDocument.PageInfo.Builder(pageWidth, pageheight, 1).create();
            PdfDocument.Page myPage = pdfDocument.startPage(mypageinfo);

            Canvas canvas = myPage.getCanvas();

            canvas.drawBitmap(scaledbmp, 720, 50, paint);
            canvas.drawBitmap(sbmp, 0, 1031, paint);
            canvas.drawBitmap(scaledwbmp, 0, 0, paint);


            title.setTextAlign(Paint.Align.LEFT);
            title.setTextSize(40);
            title.setColor(Color.BLACK);
            title.setFakeBoldText(true);
            title.setUnderlineText(true);
            canvas.drawText("DOOR WORK", xpos, 130, title);

            title.setTextAlign(Paint.Align.LEFT);
            title.setTextSize(30);
            title.setFakeBoldText(false);
            title.setUnderlineText(false);
            title.setColor(Color.BLACK);

            canvas.drawText(getIntent().getStringExtra("rtt"), xpos, 220, title);

            canvas.drawText("Quantity :" + itemCount + "NOS", xpos, 280, title);

            canvas.drawLine(10, 400, pageWidth - 10, 400, title);

            title.setTextAlign(Paint.Align.LEFT);
            title.setTextSize(30);
            title.setFakeBoldText(false);
            title.setUnderlineText(false);
            title.setColor(Color.BLACK);

            dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
            canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, title);

            dateFormat = new SimpleDateFormat("hh:mm:ss a");
            String time = dateFormat.format(dateobj);
            canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, title);


            title.setTextAlign(Paint.Align.LEFT);
            title.setTextSize(25);
            title.setFakeBoldText(true);
            title.setUnderlineText(false);
            title.setColor(Color.BLACK);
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

            canvas.drawText("01", 20, 590, title);
            canvas.drawText("Oxidised mild steel \nhandles 125mm", 150, 590, title);
            canvas.drawText(df.format(quantityValue1), 450, 590, title);
            canvas.drawText("Each", 650, 590, title);
            canvas.drawText(df.format(rateValue1), 800, 590, title);
            canvas.drawText(df.format(amountValue1), 1000, 590, title);

            title.setTextAlign(Paint.Align.LEFT);
            title.setStyle(Paint.Style.FILL);

            canvas.drawText("02", 20, 650, title);
            canvas.drawText("Oxidised mild steel \nScrews 25mm", 150, 650, title);
            canvas.drawText(df.format(quantityValue2), 450, 650, title);
            canvas.drawText("100NOS", 650, 650, title);
            canvas.drawText(df.format(rateValue2), 800, 650, title);
            canvas.drawText(df.format(amountValue2), 1000, 650, title);

            title.setTextAlign(Paint.Align.LEFT);
            title.setStyle(Paint.Style.FILL);

            canvas.drawText("03", 20, 710, title);
            canvas.drawText("Carriage of Materials \n & Sundries", 150, 710, title);
            canvas.drawText(df.format(quantityValue3), 450, 710, title);
            canvas.drawText("L.S", 650, 710, title);
            canvas.drawText(df.format(rateValue3), 800, 710, title);
            canvas.drawText(df.format(amountValue3), 1000, 710, title);

            title.setTextAlign(Paint.Align.LEFT);
            title.setStyle(Paint.Style.FILL);

            canvas.drawText("04", 20, 770, title);
            canvas.drawText("Carpenter", 150, 770, title);
            canvas.drawText(df.format(quantityValue4), 450, 770, title);
            canvas.drawText("Day", 650, 770, title);
            canvas.drawText(df.format(rateValue4), 800, 770, title);
            canvas.drawText(df.format(amountValue4), 1000, 770, title);

            title.setTextAlign(Paint.Align.LEFT);
            title.setStyle(Paint.Style.FILL);


            canvas.drawLine(630, 1300, pageWidth - 10, 1300, title);


            canvas.drawText("Total", 650, 1350, title);
            canvas.drawText("Add 1% Water Charges", 650, 1410, title);
            canvas.drawText("Total", 650, 1470, title);
            canvas.drawText("15% Contractor's Charge", 650, 1530, title);


            canvas.drawText(":", 940, 1350, title);
            canvas.drawText(":", 940, 1410, title);
            canvas.drawText(":", 940, 1470, title);
            canvas.drawText(":", 940, 1530, title);

            canvas.drawText(df.format(subtotal), 980, 1350, title);
            canvas.drawText(df.format(waterCharge), 980, 1410, title);
            canvas.drawText(df.format(subtotalWithWater), 980, 1470, title);
            canvas.drawText(df.format(contractorCharge), 980, 1530, title);


            title.setColor(Color.rgb(3, 169, 244));
            canvas.drawRect(630, 1560, pageWidth - 10, 1620, title);
            title.setColor(Color.WHITE);
            title.setTextSize(30);
            title.setFakeBoldText(true);
            title.setTextAlign(Paint.Align.LEFT);

            canvas.drawText("Grand Total", 650, 1605, title);
            canvas.drawText(":", 900, 1605, title);
            canvas.drawText("\u20b9", 940, 1605, title);
            canvas.drawText(df.format(grandTotal), 980, 1605, title);


            pdfDocument.finishPage(myPage);

            dateFormat = new SimpleDateFormat("dd,MM,yy");
            String newdate = dateFormat.format(dateobj);
            String path = Environment.getExternalStorageDirectory().getPath() + "/SiteCalc_doorwork_(" + newdate + time + ").pdf";
            File file = new File(path);

            try (FileOutputStream out = new FileOutputStream(file)) {
                pdfDocument.writeTo(out);
            } catch (IOException e) {

                e.printStackTrace();
                pdfDocument.close();
                Toast.makeText(DooringResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                return;
            }

            pdfDocument.close();

            Toast.makeText(DooringResult.this, "SUCCESS", Toast.LENGTH_SHORT).show();


        }
    });

}

else if(classcheckdoor.

equals("DOOR SHUTTER"))

{
    // Uses the DOOR HANDLE descriptions, units and quantity factors, and its defaults differ from
    // that branch only in rate 1, which is 49 instead of 20.
    if (rateSelectedQuestion.equals("Rate")) {
        rateValue1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
        rateValue2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
        rateValue3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
        rateValue4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
    } else {
        rateValue1 = 49.0;
        rateValue2 = 36.0;
        rateValue3 = 2.0;
        rateValue4 = 679.0;
    }

    nameText.setText("DOOR WORK");
    volumeText.setText(getIntent().getStringExtra("rtt"));
    ratioText.setText("Quantity : " + itemCount + "NOS");

    serialText1.setText("01");
    serialText2.setText("02");
    serialText3.setText("03");
    serialText4.setText("04");


    descriptionText1.setText("Oxidised mild steel \nhandles 125mm");
    descriptionText2.setText("Oxidised mild steel \nScrews 25mm");
    descriptionText3.setText("Carriage of Materials \n & Sundries");
    descriptionText4.setText("Carpenter");

    unitText1.setText("Each");
    unitText2.setText("100NOS");
    unitText3.setText("L.S");
    unitText4.setText("Day");


    rateText1.setText(df.format(rateValue1));
    rateText2.setText(df.format(rateValue2));
    rateText3.setText(df.format(rateValue3));
    rateText4.setText(df.format(rateValue4));


    // With a count of 10 the quantities match DOOR HANDLE: 10, 0.4, 2.73 and 0.06.
    quantityValue1 = itemCount;
    quantityValue2 = (4.0 / 100 * itemCount);
    quantityValue3 = (0.273 * itemCount);
    quantityValue4 = (0.006 * itemCount);


    amountValue1 = quantityValue1 * rateValue1;
    amountValue2 = rateValue2 * quantityValue2;
    amountValue3 = rateValue3 * quantityValue3;
    amountValue4 = rateValue4 * quantityValue4;


    // With default rates and a count of 10, the amounts 490, 14.4, 5.46 and 40.74 sum to 550.6.
    // The grand total is 550.6 times 1.1615, which is 639.5219, shown as 639.52.
    subtotal = amountValue1 + amountValue2 + amountValue3 + amountValue4;
    waterCharge = subtotal * (1 / 100.0);
    subtotalWithWater = subtotal + waterCharge;
    contractorCharge = subtotalWithWater * (15 / 100.0);
    grandTotal = subtotalWithWater + contractorCharge;


    quantityText1.setText(df.format(itemCount));
    quantityText2.setText(df.format(quantityValue2));
    quantityText3.setText(df.format(quantityValue3));
    quantityText4.setText(df.format(quantityValue4));


    amountText1.setText(df.format(amountValue1));
    amountText2.setText(df.format(amountValue2));
    amountText3.setText(df.format(amountValue3));
    amountText4.setText(df.format(amountValue4));

    totalText.setText(df.format(subtotal));
    waterChargeText.setText(df.format(waterCharge));
    amountTotalText.setText(df.format(subtotalWithWater));
    contractorChargeText.setText(df.format(contractorCharge));
    grandTotalText.setText(df.format(grandTotal));


    ratesButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(DooringResult.this, Rates.class);

            intent.putExtra("Value", getIntent().getStringExtra("Value"));
            intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
            // Sends the same doorhandle key as the DOOR HANDLE branch, so only the rtt string
            // tells Rates which of the two items it came from.
            intent.putExtra("classcheck", "doorhandle");

            startActivity(intent);

        }
    });

    // The PDF prints the handle descriptions, because this branch's row texts are the DOOR HANDLE
    // ones, while the heading line below repeats the rtt item name.
    btnpdf.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            dateobj = new Date();

            PdfDocument pdfDocument = new PdfDocument();
            Paint paint = new Paint();
            Paint title = new Paint();

            int pageheight = 2010, xpos = 20;

            PdfDocument.PageInfo mypageinfo = new PdfDocument.PageInfo.Builder(pageWidth, pageheight, 1).create();
            PdfDocument.Page myPage = pdfDocument.startPage(mypageinfo);

            Canvas canvas = myPage.getCanvas();

            canvas.drawBitmap(scaledbmp, 720, 50, paint);
            canvas.drawBitmap(sbmp, 0, 1031, paint);
            canvas.drawBitmap(scaledwbmp, 0, 0, paint);


            title.setTextAlign(Paint.Align.LEFT);
            title.setTextSize(40);
            title.setColor(Color.BLACK);
            title.setFakeBoldText(true);
            title.setUnderlineText(true);
            canvas.drawText("DOOR WORK", xpos, 130, title);

            title.setTextAlign(Paint.Align.LEFT);
            title.setTextSize(30);
            title.setFakeBoldText(false);
            title.setUnderlineText(false);
            title.setColor(Color.BLACK);

            canvas.drawText(getIntent().getStringExtra("rtt"), xpos, 220, title);

            canvas.drawText("Quantity :" + itemCount + "NOS", xpos, 280, title);

            canvas.drawLine(10, 400, pageWidth - 10, 400, title);

            title.setTextAlign(Paint.Align.LEFT);
            title.setTextSize(30);
            title.setFakeBoldText(false);
            title.setUnderlineText(false);
            title.setColor(Color.BLACK);

            dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
            canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, title);

            dateFormat = new SimpleDateFormat("hh:mm:ss a");
            String time = dateFormat.format(dateobj);
            canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, title);


            title.setTextAlign(Paint.Align.LEFT);
            title.setTextSize(25);
            title.setFakeBoldText(true);
            title.setUnderlineText(false);
            title.setColor(Color.BLACK);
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

            canvas.drawText("01", 20, 590, title);
            canvas.drawText("Oxidised mild steel \nhandles 125mm", 150, 590, title);
            canvas.drawText(df.format(quantityValue1), 450, 590, title);
            canvas.drawText("Each", 650, 590, title);
            canvas.drawText(df.format(rateValue1), 800, 590, title);
            canvas.drawText(df.format(amountValue1), 1000, 590, title);

            title.setTextAlign(Paint.Align.LEFT);
            title.setStyle(Paint.Style.FILL);

            canvas.drawText("02", 20, 650, title);
            canvas.drawText("Oxidised mild steel \nScrews 25mm", 150, 650, title);
            canvas.drawText(df.format(quantityValue2), 450, 650, title);
            canvas.drawText("100NOS", 650, 650, title);
            canvas.drawText(df.format(rateValue2), 800, 650, title);
            canvas.drawText(df.format(amountValue2), 1000, 650, title);

            title.setTextAlign(Paint.Align.LEFT);
            title.setStyle(Paint.Style.FILL);

            canvas.drawText("03", 20, 710, title);
            canvas.drawText("Carriage of Materials \n & Sundries", 150, 710, title);
            canvas.drawText(df.format(quantityValue3), 450, 710, title);
            canvas.drawText("L.S", 650, 710, title);
            canvas.drawText(df.format(rateValue3), 800, 710, title);
            canvas.drawText(df.format(amountValue3), 1000, 710, title);

            title.setTextAlign(Paint.Align.LEFT);
            title.setStyle(Paint.Style.FILL);

            canvas.drawText("04", 20, 770, title);
            canvas.drawText("Carpenter", 150, 770, title);
            canvas.drawText(df.format(quantityValue4), 450, 770, title);
            canvas.drawText("Day", 650, 770, title);
            canvas.drawText(df.format(rateValue4), 800, 770, title);
            canvas.drawText(df.format(amountValue4), 1000, 770, title);

            title.setTextAlign(Paint.Align.LEFT);
            title.setStyle(Paint.Style.FILL);


            canvas.drawLine(630, 1300, pageWidth - 10, 1300, title);


            canvas.drawText("Total", 650, 1350, title);
            canvas.drawText("Add 1% Water Charges", 650, 1410, title);
            canvas.drawText("Total", 650, 1470, title);
            canvas.drawText("15% Contractor's Charge", 650, 1530, title);


            canvas.drawText(":", 940, 1350, title);
            canvas.drawText(":", 940, 1410, title);
            canvas.drawText(":", 940, 1470, title);
            canvas.drawText(":", 940, 1530, title);

            canvas.drawText(df.format(subtotal), 980, 1350, title);
            canvas.drawText(df.format(waterCharge), 980, 1410, title);
            canvas.drawText(df.format(subtotalWithWater), 980, 1470, title);
            canvas.drawText(df.format(contractorCharge), 980, 1530, title);


            title.setColor(Color.rgb(3, 169, 244));
            canvas.drawRect(630, 1560, pageWidth - 10, 1620, title);
            title.setColor(Color.WHITE);
            title.setTextSize(30);
            title.setFakeBoldText(true);
            title.setTextAlign(Paint.Align.LEFT);

            canvas.drawText("Grand Total", 650, 1605, title);
            canvas.drawText(":", 900, 1605, title);
            canvas.drawText("\u20b9", 940, 1605, title);
            canvas.drawText(df.format(grandTotal), 980, 1605, title);


            pdfDocument.finishPage(myPage);

            dateFormat = new SimpleDateFormat("dd,MM,yy");
            String newdate = dateFormat.format(dateobj);
            // The file uses the same prefix and timestamp pattern as the other branches, so two
            // items exported in the same second share a path.
            String path = Environment.getExternalStorageDirectory().getPath() + "/SiteCalc_doorwork_(" + newdate + time + ").pdf";
            File file = new File(path);

            try (FileOutputStream out = new FileOutputStream(file)) {
                pdfDocument.writeTo(out);
            } catch (IOException e) {

                e.printStackTrace();
                pdfDocument.close();
                Toast.makeText(DooringResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                return;
            }

            pdfDocument.close();

            Toast.makeText(DooringResult.this, "SUCCESS", Toast.LENGTH_SHORT).show();


        }
    });


    // Back starts Dooring and finishes this screen, the same way as in every other branch.
    back.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(DooringResult.this, Dooring.class);

            startActivity(intent);
            finish();

        }
    });

}





}}
