/*
 * Turns one entered figure and a work type, both read from the launching Intent, into a priced
 * bill of quantities, shows it in a fixed twelve-row table and can export it as a one-page PDF.
 * onCreate picks one branch from the "icheck" and "rtt" extras, takes rates either from the dam
 * extras (when "Rates" is exactly "Rate") or from built-in constants, stores quantities, amounts
 * and totals in the c fields, and writes them into the TextView grid. The same branch registers
 * the rates, back and PDF buttons; their listeners read the rt and c fields later, so screen and
 * PDF show the same figures. The PDF listener draws the page, writes it to external storage and
 * passes the path to share_file, which wraps it in a content URI for a share chooser. When a
 * network is active, an image is fetched from Firebase Storage into a popup dialog.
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

/**
 * Every result lives in fields rather than locals so that the click listeners created inside
 * onCreate can read them later; nothing changes these fields after onCreate, so a later export
 * prints exactly the figures already on screen.
 */
public class DistemperResult extends AppCompatActivity {
    /**
     * Serial-number column for table rows 1 to 12, bound to serial1…serial12 below. Each branch
     * writes only the rows it uses, so a distemper NEW estimate fills rows 1–4, 8, 9, 11 and 12
     * and leaves rows 5, 6, 7 and 10 with whatever the layout holds.
     */
    TextView s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12;
    /**
     * Description column, one view per table row; d13 is bound to the water id instead of a
     * thirteenth row, and only the reinforcement branches write text into it.
     */
    TextView d1, d2, d3, d4, d5, d6, d7, d8, d9, d10, d11, d12, d13;
    /**
     * Quantity column. Each used row receives one of c1…c8 formatted with the "0.##" pattern, so
     * the row number and the c index rarely match; in distemper OLD, row 2 shows c1.
     */
    TextView q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12;
    /**
     * Unit column, filled with fixed strings such as "Litre", "L.S" or "Day" on the same row as
     * the matching quantity.
     */
    TextView u1, u2, u3, u4, u5, u6, u7, u8, u9, u10, u11, u12;
    /**
     * Rate column. It shows rt1…rt8 in item order, placed on whichever row holds that item, so rt5
     * lands on row 8 in distemper NEW but on row 11 in distemper OLD.
     */
    TextView r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12;
    /**
     * Amount column holding the products c9…c16; in every branch a row's amount equals its
     * displayed quantity times its displayed rate, computed before rounding.
     */
    TextView a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12;
    /**
     * Three heading lines above the table; h3 shows a coverage figure, a thickness or the
     * reinforcement quantity depending on the branch, and the WhiteWash NEW branch leaves it
     * untouched.
     */
    TextView h1, h2, h3;
    /**
     * Totals block: t1 to t5 always take c17 to c21 in that order, from plain total through water
     * charge, subtotal and contractor charge to grand total.
     */
    TextView t1, t2, t3, t4, t5;
    /**
     * btnpdf starts the PDF export and ratesButton opens the rates screen; both get their listener
     * inside the branch that matched, so when no branch matches neither button has a listener.
     */
    Button btnpdf, ratesButton;
    /**
     * bmp, fbmp and wbmp hold the decoded drawables; scaledbmp, sbmp and scaledwbmp are the sized
     * copies that every PDF export draws, made once in onCreate so each click reuses them instead
     * of decoding again.
     */
    Bitmap bmp, scaledbmp, wbmp, scaledwbmp, fbmp, sbmp;
    /**
     * The page width passed to every PageInfo.Builder. Ruled lines end at pageWidth - 10,
     * which mirrors their 10-unit start on the left.
     */
    int pageWidth = 1200;
    /**
     * One spinner dialog built in onCreate and reused by every export listener; each export shows
     * it first and dismisses it on the write-failure path or once the written file is found.
     */
    ProgressDialog progressDialog;
    /**
     * Reassigned twice during each export, first with the date pattern and then with the time
     * pattern, so after any export it holds the time pattern.
     */
    DateFormat dateFormat;
    /**
     * Set once at the start of each export, before any text is drawn, so the date line and the
     * time line describe the same instant.
     */
    Date dateobj;
    /**
     * Reference to a single object in the storage bucket; building it does no network work, and
     * nothing is downloaded until getFile is called near the end of onCreate.
     */
    StorageReference storageReference;
    /**
     * The content URI of the report being shared; share_file clears it first, so a second export
     * from the same screen shares only the new report.
     */
    ArrayList<Uri> imageUriArray = new ArrayList<>();
    /**
     * Popup dialog inflated from custompopup; it is shown only from the download success callback.
     */
    Dialog myDialog;
    Button back;
    /**
     * Close control inside the popup; its click listener, set only when a network was found,
     * dismisses the dialog.
     */
    TextView textclose;
    /**
     * Receives the downloaded bitmap just before the dialog is shown.
     */
    ImageView image;
    /**
     * Clickable body of the popup; tapping it opens a web address through an ACTION_VIEW intent.
     */
    LinearLayout popupadvertise;
    /**
     * Initialised as part of constructing the activity object, before onCreate runs, and used only
     * to build storageReference.
     */
    FirebaseStorage storage = FirebaseStorage.getInstance();
    /**
     * Shares one PDF file through the system chooser. The path is turned into a content URI by
     * FileProvider under the given authority, stored as the only element of imageUriArray, and
     * sent as EXTRA_STREAM of an ACTION_SEND_MULTIPLE intent typed application/pdf. Every export
     * listener calls it only after the file has been written, the document closed and the file
     * found on disk.
     */
    public void share_file(String path) {

        File file = new File(path);
        // getUriForFile throws IllegalArgumentException when the file lies outside the directories
        // configured for that authority; the export listeners call this method without catching
        // it.
        Uri pdfUri = FileProvider.getUriForFile(this,"com.zentavik.pocketquantitycalculator",file);
        imageUriArray.clear();
        imageUriArray.add(pdfUri);
        Intent intent= new Intent();
        // ACTION_SEND_MULTIPLE expects EXTRA_STREAM as a list, which is why a list holding one URI
        // is sent rather than a single parcelable.
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray);
        // The MIME type limits the chooser to apps that declare they accept PDF content.
        intent.setType("application/pdf");
        // The flags belong to the inner share intent, so the chosen target starts in a new task
        // with any existing task for it cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // createChooser wraps the share intent so the user picks a target each time instead of a
        // default app opening; the string is the chooser's title.
        startActivity(Intent.createChooser(intent,"ExampleApps"));

    }

    /**
     * Unit rates, set once per onCreate either from the dam extras or from branch constants. The
     * index is the item's position in the estimate, not its table row, and the shown branches use
     * at most rt1…rt8.
     */
    double rt1, rt2, rt3, rt4, rt5, rt6, rt7, rt8;
    double rt9, rt10, rt11, rt12;
    private static int SPLASH_SCREEN = 3000;
    private static int SPLASH_SCREEN1 = 4000;
    /**
     * Results shared by onCreate and the PDF listeners: c1…c8 quantities, c9…c16 amounts, c17
     * their sum, c18 the water charge, c19 = c17 + c18, c20 the 15% contractor charge on c19, and
     * c21 = c19 + c20. Fields a branch does not set keep their default 0 and are neither shown nor
     * printed.
     */
    double c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11,
            c12, c13, c14, c15, c16, c17, c18, c19, c20, c21;

    /**
     * Builds the screen in one pass: loads bitmaps and views, reads the extras, runs the one
     * branch matching "icheck" and "rtt", then starts the optional popup download. "icheck" and
     * "Value" are read on every path; a missing one throws NullPointerException from equals or
     * parseDouble, and a non-numeric "Value" throws NumberFormatException, before anything is
     * filled in.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distemper_result);
        // Tied to this activity, so every export listener shows and dismisses the same dialog
        // object.
        progressDialog = new ProgressDialog(DistemperResult.this);
        // With cancel disabled, the back key cannot close the dialog. Only the dismiss after a
        // successful file check or a failed write removes it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Creating PDF....");
        // STYLE_SPINNER draws an indeterminate wheel, since the export reports no measurable
        // progress.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // button2 in the layout is the export trigger; its listener is set later inside the
        // matching branch.
        btnpdf = findViewById(R.id.button2);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Logo source; its scaled copy is drawn at the top right of each PDF page.
        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.civifc);
        // Footer source image; only the scaled copy sbmp is ever drawn.
        fbmp = BitmapFactory.decodeResource(getResources(), R.drawable.footerrr);
        // Scaled to the full page width and 900 units tall with filtering off; drawn at y 1031 it
        // spans 1031 to 1931 on the 2010-unit page, behind the lower table rows and the totals.
        sbmp = Bitmap.createScaledBitmap(fbmp, pageWidth, 900, false);
        // 450 × 450 logo; drawn at (720, 50) it covers x 720–1170 and y 50–500, inside the
        // 1200-wide page and ending at the header box's upper half.
        scaledbmp = Bitmap.createScaledBitmap(bmp, 450, 450, false);
        // Watermark source image.
        wbmp = BitmapFactory.decodeResource(getResources(), R.drawable.watermark);
        // Scaled to exactly the page size, 1200 × 2010, so drawing it at (0, 0) covers the whole
        // page.
        scaledwbmp = Bitmap.createScaledBitmap(wbmp, pageWidth, 2010, false);
        // The connectivity service comes from the application context, which outlives this
        // activity.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active; the null check at the end
        // of onCreate decides whether the popup download starts. The value is read once here and
        // never refreshed.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Combines a bucket URL with a child name; building the reference makes no network call.
        storageReference = storage.getReferenceFromUrl("gs://your-project-id.appspot.com/").child("image2.gif");
        // The popup and its views are set up on every launch, even when no network exists and the
        // dialog is never shown.
        myDialog = new Dialog(this);
        myDialog.setContentView(R.layout.custompopup);
        textclose = myDialog.findViewById(R.id.close);
        popupadvertise = myDialog.findViewById(R.id.advertisepopup);
        image = myDialog.findViewById(R.id.popupimage);
        // A transparent window background lets the custom layout's own shape show without the
        // default dialog frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Its click listener is installed later, per branch, pointing to the input screen that
        // matches the estimate type.
        back = findViewById(R.id.back);
        // h1–h3 are the heading lines above the table.
        h1 = findViewById(R.id.name);
        h2 = findViewById(R.id.volum);
        h3 = findViewById(R.id.ratioo);
        // Every column has twelve views looked up by numbered ids: serial, discription, quantity,
        // unitt, ratee and amount.
        s1 = findViewById(R.id.serial1);
        s2 = findViewById(R.id.serial2);
        s3 = findViewById(R.id.serial3);
        s4 = findViewById(R.id.serial4);
        s5 = findViewById(R.id.serial5);
        s6 = findViewById(R.id.serial6);
        s7 = findViewById(R.id.serial7);
        s8 = findViewById(R.id.serial8);
        s9 = findViewById(R.id.serial9);
        s10 = findViewById(R.id.serial10);
        s11 = findViewById(R.id.serial11);
        s12 = findViewById(R.id.serial12);
        d1 = findViewById(R.id.discription1);
        d2 = findViewById(R.id.discription2);
        d3 = findViewById(R.id.discription3);
        d4 = findViewById(R.id.discription4);
        d5 = findViewById(R.id.discription5);
        d6 = findViewById(R.id.discription6);
        d7 = findViewById(R.id.discription7);
        d8 = findViewById(R.id.discription8);
        d9 = findViewById(R.id.discription9);
        d10 = findViewById(R.id.discription10);
        d11 = findViewById(R.id.discription11);
        d12 = findViewById(R.id.discription12);
        // d13 is bound to the water id, not a thirteenth description; it carries the water-charge
        // label that only the reinforcement branches set.
        d13 = findViewById(R.id.water);
        q1 = findViewById(R.id.quantity1);
        q2 = findViewById(R.id.quantity2);
        q3 = findViewById(R.id.quantity3);
        q4 = findViewById(R.id.quantity4);
        q5 = findViewById(R.id.quantity5);
        q6 = findViewById(R.id.quantity6);
        q7 = findViewById(R.id.quantity7);
        q8 = findViewById(R.id.quantity8);
        q9 = findViewById(R.id.quantity9);
        q10 = findViewById(R.id.quantity10);
        q11 = findViewById(R.id.quantity11);
        q12 = findViewById(R.id.quantity12);
        u1 = findViewById(R.id.unitt1);
        u2 = findViewById(R.id.unitt2);
        u3 = findViewById(R.id.unitt3);
        u4 = findViewById(R.id.unitt4);
        u5 = findViewById(R.id.unitt5);
        u6 = findViewById(R.id.unitt6);
        u7 = findViewById(R.id.unitt7);
        u8 = findViewById(R.id.unitt8);
        u9 = findViewById(R.id.unitt9);
        u10 = findViewById(R.id.unitt10);
        u11 = findViewById(R.id.unitt11);
        u12 = findViewById(R.id.unitt12);
        r1 = findViewById(R.id.ratee1);
        r2 = findViewById(R.id.ratee2);
        r3 = findViewById(R.id.ratee3);
        r4 = findViewById(R.id.ratee4);
        r5 = findViewById(R.id.ratee5);
        r6 = findViewById(R.id.ratee6);
        r7 = findViewById(R.id.ratee7);
        r8 = findViewById(R.id.ratee8);
        r9 = findViewById(R.id.ratee9);
        r10 = findViewById(R.id.ratee10);
        r11 = findViewById(R.id.ratee11);
        r12 = findViewById(R.id.ratee12);
        a1 = findViewById(R.id.amount1);
        a2 = findViewById(R.id.amount2);
        a3 = findViewById(R.id.amount3);
        a4 = findViewById(R.id.amount4);
        a5 = findViewById(R.id.amount5);
        a6 = findViewById(R.id.amount6);
        a7 = findViewById(R.id.amount7);
        a8 = findViewById(R.id.amount8);
        a9 = findViewById(R.id.amount9);
        a10 = findViewById(R.id.amount10);
        a11 = findViewById(R.id.amount11);
        a12 = findViewById(R.id.amount12);
        // t1–t5 map to tot, watercg, atot, acp and grandtotal, and receive c17–c21 in that order.
        t1 = findViewById(R.id.tot);
        t2 = findViewById(R.id.watercg);
        t3 = findViewById(R.id.atot);
        t4 = findViewById(R.id.acp);
        t5 = findViewById(R.id.grandtotal);
        // button4 opens the rates editor.
        ratesButton = findViewById(R.id.button4);
        // Formats every number shown on screen and in the PDF: up to two decimals, trailing zeros
        // dropped, default HALF_EVEN rounding. So 12.5 prints "12.5", 3.0 prints "3", 2524.9952
        // prints "2525" and 0.125 prints "0.12".
        DecimalFormat df = new DecimalFormat("0.##");
        // Selects the variant inside a family, such as "Distemper NEW"; in the putty branch it
        // instead carries the thickness and is parsed as a number.
        String rtt = getIntent().getStringExtra("rtt");
        // "pass" selects the distemper and whitewash family; otherwise it must be primer, putty,
        // reinforcement or wallpainting. Any other value runs no branch, so the table keeps its
        // layout text and the buttons keep no listener.
        String icheck = getIntent().getStringExtra("icheck");
        // Every formula below is linear in this value: area in m² for painting work, quantity in
        // quintal for reinforcement. Doubling it doubles every quantity, amount and total.
        double area = Double.parseDouble(getIntent().getStringExtra("Value"));
        // Only the exact string "Rate" switches to user-entered rates; any other non-null string
        // uses the built-in constants, while null makes the branch's equals call throw
        // NullPointerException.
        String ratesget = getIntent().getStringExtra("Rates");

        // Distemper and whitewash estimates
        if (icheck.equals("pass")) {
            // Distemper NEW: eight priced items, shown on table rows 1–4, 8, 9, 11 and 12.
            if (rtt.equals("Distemper NEW")) {
                // With user rates, dam1…dam8 map to rt1…rt8 in item order; each must be present
                // and numeric, or parseDouble throws before the screen is filled.
                if (ratesget.equals("Rate")) {
                    rt1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
                    rt2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
                    rt3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
                    rt4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
                    rt5 = Double.parseDouble(getIntent().getStringExtra("dam5"));
                    rt6 = Double.parseDouble(getIntent().getStringExtra("dam6"));
                    rt7 = Double.parseDouble(getIntent().getStringExtra("dam7"));
                    rt8 = Double.parseDouble(getIntent().getStringExtra("dam8"));

                } else {
                    // Built-in rates in item order: primer, putty and glue, dry distemper,
                    // carriage, painter per day, coolie per day, sundries, brushes.
                    rt1 = 50;
                    rt2 = 2;
                    rt3 = 30;
                    rt4 = 2;
                    rt5 = 679;
                    rt6 = 558;
                    rt7 = 2;
                    rt8 = 2;

                }
                // The heading repeats the rtt extra read again from the Intent; it holds the same
                // string as the local rtt.
                h1.setText(getIntent().getStringExtra("rtt"));
                // String concatenation formats area with Double.toString, so area 100 appears as
                // "100.0" here while the table cells, formatted through df, drop the zero.
                h2.setText("Area of Distemper :" + area + "m²");
                // The coverage 6 in this heading is the divisor used for c3 below, so dry
                // distemper needed is area / 6 kg.
                h3.setText("Distemper Quantity(SQM/KG) : 6");
                // Serial numbers 01–08 are placed on non-consecutive rows; rows 5, 6, 7 and 10 are
                // never written by this branch.
                s1.setText("01");
                s2.setText("02");
                s3.setText("03");
                s4.setText("04");
                s8.setText("05");
                s9.setText("06");
                s11.setText("07");
                s12.setText("08");
                d1.setText("Primer");
                d2.setText("Putty,glue etc");
                d3.setText("Dry Distemper");
                d4.setText("Carriage");
                d8.setText("Painter");
                d9.setText("Coolie");
                d11.setText("Sundries");
                d12.setText("Brushes,Sand Paper etc");
                u1.setText("Litre");
                u2.setText("L.S");
                u3.setText("KG");
                u4.setText("L.S");
                u8.setText("Day");
                u9.setText("Day");
                u11.setText("L.S");
                u12.setText("L.S");
                // Rates go to the rows of their items, so rt5 (painter) shows on row 8 and rt7
                // (sundries) on row 11.
                r1.setText(df.format(rt1));
                r2.setText(df.format(rt2));
                r3.setText(df.format(rt3));
                r4.setText(df.format(rt4));
                r8.setText(df.format(rt5));
                r9.setText(df.format(rt6));
                r11.setText(df.format(rt7));
                r12.setText(df.format(rt8));

                // Quantities are fixed multiples of the area. For area 100: c1 = 7.69 litres of
                // primer, c2 = 27.3, c3 = 16.67 kg, c4 = 15.6, c5 = 8 painter days, c6 = 4 coolie
                // days, c7 = 53.3, c8 = 71.5.
                c1 = area / 13;
                c2 = area * 0.273;
                c3 = area / 6;
                c4 = area * 0.156;
                c5 = area * 0.08;
                c6 = area * 0.04;
                c7 = area * 0.533;
                c8 = area * 0.715;

                // Amount = quantity × rate. With the built-in rates and area 100: c9 = 384.62, c10
                // = 54.6, c11 = 500, c12 = 31.2, c13 = 5432, c14 = 2232, c15 = 106.6, c16 = 143.
                c9 = c1 * rt1;
                c10 = c2 * rt2;
                c11 = c3 * rt3;
                c12 = c4 * rt4;
                c13 = c5 * rt5;
                c14 = c6 * rt6;
                c15 = c7 * rt7;
                c16 = c8 * rt8;
                // Sum of the eight amounts; area 100 with built-in rates gives 8884.02.
                c17 = c9 + c10 + c11 + c12 + c13 + c14 + c15 + c16;
                // 1.5% water charge on the plain total: 8884.02 gives 133.26.
                c18 = c17 * 0.015;
                c19 = c17 + c18;
                // The 15% contractor charge is taken after water is added, so it also applies to
                // the water amount: 9017.28 × 0.15 = 1352.59.
                c20 = c19 * 0.15;
                // Grand total = c17 × 1.015 × 1.15 = c17 × 1.16725; for area 100, 8884.02 becomes
                // 10369.87.
                c21 = c19 + c20;

                // Quantities go to the rows of their descriptions, so c5 and c6 fill rows 8 and 9.
                q1.setText(df.format(c1));
                q2.setText(df.format(c2));
                q3.setText(df.format(c3));
                q4.setText(df.format(c4));
                q8.setText(df.format(c5));
                q9.setText(df.format(c6));
                q11.setText(df.format(c7));
                q12.setText(df.format(c8));

                // Amounts follow the same row placement as the quantities.
                a1.setText(df.format(c9));
                a2.setText(df.format(c10));
                a3.setText(df.format(c11));
                a4.setText(df.format(c12));
                a8.setText(df.format(c13));
                a9.setText(df.format(c14));
                a11.setText(df.format(c15));
                a12.setText(df.format(c16));
                // Totals block, each value passed through the same two-decimal pattern.
                t1.setText(df.format(c17));
                t2.setText(df.format(c18));
                t3.setText(df.format(c19));
                t4.setText(df.format(c20));
                t5.setText(df.format(c21));
                // Opens Rates with the three extras this screen received plus a classcheck tag;
                // this screen is not finished and stays on the back stack beneath it.
                ratesButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent intent = new Intent(DistemperResult.this, Rates.class);
                        intent.putExtra("Value", getIntent().getStringExtra("Value"));
                        intent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                        intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                        // classcheck is the one extra that differs between branches; here it is
                        // the literal variant name.
                        intent.putExtra("classcheck","Distemper NEW");
                        startActivity(intent);
                    }
                });
                // Export listener for distemper NEW. It runs on the UI thread: draw one page from
                // the rt and c fields, write it to a fixed path, close the document, then share
                // it. The numbers come from onCreate; only the date and time are taken at click
                // time.
                btnpdf.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Shown first so the non-cancellable spinner covers the export; the
                        // write-failure path and the file-found path both dismiss it.
                        progressDialog.show();
                        dateobj = new Date();
                        // A fresh document per click, closed on both exit paths, so repeated
                        // exports never share pages.
                        PdfDocument pdfDocument = new PdfDocument();
                        // One Paint is reused for every draw call; because settings persist
                        // between calls, each block sets size, style, weight and colour before it
                        // draws.
                        Paint paint = new Paint();
                        // The page is pageWidth (1200) by 2010 units and numbered 1, the size
                        // the watermark is scaled to.
                        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                        // startPage opens the only page; it must be passed to finishPage before
                        // writeTo is called.
                        PdfDocument.Page myPage = pdfDocument.startPage(pageInfo);
                        Canvas canvas = myPage.getCanvas();
                        // Logo at (720, 50), top right of the page.
                        canvas.drawBitmap(scaledbmp, 720, 50, paint);
                        // Footer band from y 1031 to 1931, behind the lower part of the table and
                        // the totals.
                        canvas.drawBitmap(sbmp, 0, 1031, paint);
                        // The watermark is the last of the three bitmaps and spans the whole page,
                        // so it is composited over the logo and footer, and all text drawn
                        // afterwards lands on top of it.
                        canvas.drawBitmap(scaledwbmp, 0, 0, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        // Title style: 40 units, fake bold, underlined, black.
                        paint.setTextSize(40);
                        paint.setColor(Color.BLACK);
                        paint.setFakeBoldText(true);
                        paint.setUnderlineText(true);
                        canvas.drawText("DISTEMPER", 20, 130, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        // Header lines drop to 30 units with bold and underline switched off
                        // again, since the title left them on.
                        paint.setTextSize(30);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        // First header line at y 220 shows the rtt extra as-is, the same string
                        // that selected this branch.
                        canvas.drawText(getIntent().getStringExtra("rtt"), 20, 220, paint);
                        // Same area text as the on-screen heading, with the same Double.toString
                        // form of the number.
                        canvas.drawText("Area of Distemper :" + area + "m²", 20, 280, paint);
                        // Fixed coverage line, identical to the on-screen h3 text.
                        canvas.drawText("Distemper Quantity(SQM/KG) : 6", 20, 340, paint);
                        // Rule at y 400 separating header from table, inset 10 units from each
                        // page edge.
                        canvas.drawLine(10, 400, pageWidth - 10, 400, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        // Day, abbreviated month name in the default locale, and four-digit year,
                        // separated by slashes.
                        dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                        // Date and time form a second header column at x 450, on the same
                        // baselines (220 and 280) as the first two header lines.
                        canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, paint);
                        // "hh" is the 12-hour clock with its AM/PM marker, so 14:05:09 prints as
                        // "02:05:09 PM".
                        dateFormat = new SimpleDateFormat("hh:mm:ss a");
                        canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(25);
                        paint.setFakeBoldText(true);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        // STROKE with width 2 makes the next rectangle an outline rather than a
                        // filled block.
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(2);
                        // Table header box from x 10 to 1190 and y 450 to 550.
                        canvas.drawRect(10, 450, pageWidth - 10, 550, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        // Style returns to FILL before the column labels; text drawn with STROKE
                        // would render as hollow outlines.
                        paint.setStyle(Paint.Style.FILL);
                        // Column labels at x 20, 150, 450, 650, 800 and 1000; every data row later
                        // uses the same x positions.
                        canvas.drawText("Sr. No. ", 20, 500, paint);
                        canvas.drawText("Description", 150, 500, paint);
                        canvas.drawText("Quantity", 450, 500, paint);
                        canvas.drawText("Unit", 650, 500, paint);
                        canvas.drawText("Rates", 800, 500, paint);
                        canvas.drawText("Amount", 1000, 500, paint);
                        // Dividers at x 130, 430, 630, 780 and 980, each 20 units left of the next
                        // column's text; they run from 455 to 540, staying inside the box.
                        canvas.drawLine(130, 455, 130, 540, paint);
                        canvas.drawLine(430, 455, 430, 540, paint);
                        canvas.drawLine(630, 455, 630, 540, paint);
                        canvas.drawLine(780, 455, 780, 540, paint);
                        canvas.drawLine(980, 455, 980, 540, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        // Rows use 25-unit, non-bold text; the header's fake bold would otherwise
                        // carry over.
                        paint.setTextSize(25);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // Row 1 baseline at y 590; each following item is 60 units lower, so item
                        // 8 sits at 1010.
                        canvas.drawText("01", 20, 590, paint);
                        canvas.drawText("Primer", 150, 590, paint);
                        // Quantity, rate and amount of item 1 come from c1, rt1 and c9, the same
                        // fields shown on screen row 1.
                        canvas.drawText(df.format(c1), 450, 590, paint);
                        canvas.drawText("Litre", 650, 590, paint);
                        canvas.drawText(df.format(rt1), 800, 590, paint);
                        // The amount is computed from unrounded values, so with area 100 the row
                        // prints quantity 7.69 and rate 50 but amount 384.62 (7.6923 × 50), not
                        // 384.5.
                        canvas.drawText(df.format(c9), 1000, 590, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("02", 20, 650, paint);
                        canvas.drawText("Putty,Glue,etc", 150, 650, paint);
                        canvas.drawText(df.format(c2), 450, 650, paint);
                        canvas.drawText("L.S", 650, 650, paint);
                        canvas.drawText(df.format(rt2), 800, 650, paint);
                        canvas.drawText(df.format(c10), 1000, 650, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("03", 20, 710, paint);
                        canvas.drawText("Dyr Distemper", 150, 710, paint);
                        canvas.drawText(df.format(c3), 450, 710, paint);
                        canvas.drawText("K.G", 650, 710, paint);
                        canvas.drawText(df.format(rt3), 800, 710, paint);
                        canvas.drawText(df.format(c11), 1000, 710, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("04", 20, 770, paint);
                        canvas.drawText("Carriage", 150, 770, paint);
                        canvas.drawText(df.format(c4), 450, 770, paint);
                        canvas.drawText("L.S", 650, 770, paint);
                        canvas.drawText(df.format(rt4), 800, 770, paint);
                        canvas.drawText(df.format(c12), 1000, 770, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // Painter line: c5 days at rt5, amount c13. The PDF numbers items
                        // consecutively, so this is printed fifth while the screen shows it on row
                        // 8 with serial 05.
                        canvas.drawText("05", 20, 830, paint);
                        canvas.drawText("Painter", 150, 830, paint);
                        canvas.drawText(df.format(c5), 450, 830, paint);
                        canvas.drawText("Day", 650, 830, paint);
                        canvas.drawText(df.format(rt5), 800, 830, paint);
                        canvas.drawText(df.format(c13), 1000, 830, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("06", 20, 890, paint);
                        canvas.drawText("Coolie", 150, 890, paint);
                        canvas.drawText(df.format(c6), 450, 890, paint);
                        canvas.drawText("Day", 650, 890, paint);
                        canvas.drawText(df.format(rt6), 800, 890, paint);
                        canvas.drawText(df.format(c14), 1000, 890, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("07", 20, 950, paint);
                        canvas.drawText("Sundries", 150, 950, paint);
                        canvas.drawText(df.format(c7), 450, 950, paint);
                        canvas.drawText("L.S", 650, 950, paint);
                        canvas.drawText(df.format(rt7), 800, 950, paint);
                        canvas.drawText(df.format(c15), 1000, 950, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // Last item at y 1010, just above the top of the footer band at 1031.
                        canvas.drawText("08", 20, 1010, paint);
                        canvas.drawText("Brushes,SandPaper,etc", 150, 1010, paint);
                        canvas.drawText(df.format(c8), 450, 1010, paint);
                        canvas.drawText("L.S", 650, 1010, paint);
                        canvas.drawText(df.format(rt8), 800, 1010, paint);
                        canvas.drawText(df.format(c16), 1000, 1010, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // Short rule from x 630 to 1190 at y 1300, spanning only the totals area.
                        canvas.drawLine(630, 1300, pageWidth - 10, 1300, paint);
                        // Totals block: labels at x 650, colons at 940, values at 980, on
                        // baselines 60 units apart from 1350 to 1530.
                        canvas.drawText("Total", 650, 1350, paint);
                        // The label states 1.5%, matching the 0.015 factor used for c18 in this
                        // branch.
                        canvas.drawText("Add 1.5% Water Charges", 650, 1410, paint);
                        canvas.drawText("Total", 650, 1470, paint);
                        canvas.drawText("15% Contractor's Charge", 650, 1530, paint);
                        canvas.drawText(":", 940, 1350, paint);
                        canvas.drawText(":", 940, 1410, paint);
                        canvas.drawText(":", 940, 1470, paint);
                        canvas.drawText(":", 940, 1530, paint);
                        // c17 to c20 in the same order as the on-screen t1–t4.
                        canvas.drawText(df.format(c17), 980, 1350, paint);
                        canvas.drawText(df.format(c18), 980, 1410, paint);
                        canvas.drawText(df.format(c19), 980, 1470, paint);
                        canvas.drawText(df.format(c20), 980, 1530, paint);
                        // rgb(3, 169, 244) with the FILL style still set, so the next rectangle is
                        // a solid blue bar.
                        paint.setColor(Color.rgb(3, 169, 244));
                        // Grand-total bar from x 630 to 1190 and y 1560 to 1620; the grand-total
                        // text below sits on it at baseline 1605.
                        canvas.drawRect(630, 1560, pageWidth - 10, 1620, paint);
                        // White so the text reads against the blue bar; the Paint is discarded
                        // after this listener returns, so the colour does not leak into another
                        // export.
                        paint.setColor(Color.WHITE);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(true);
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText("Grand Total", 650, 1605, paint);
                        canvas.drawText(":", 900, 1605, paint);
                        // Rupee sign in its own slot at x 940, with the amount starting at 980.
                        canvas.drawText("₹", 940, 1605, paint);
                        canvas.drawText(df.format(c21), 980, 1605, paint);


                        // Closes the page; the document cannot be written while a page is still
                        // open.
                        pdfDocument.finishPage(myPage);
                        // pdf file path
                        String path = Environment.getExternalStorageDirectory().getPath() + "/EstimateReport.pdf";
                        // Every export in every branch uses this same file name, so an earlier
                        // report at this path is overwritten.
                        File file = new File(path);

                        // try-with-resources closes the stream on both success and failure;
                        // opening it throws FileNotFoundException, an IOException, when the file
                        // cannot be created.
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            pdfDocument.writeTo(out);
                        } catch (IOException e) {
                            // A write failure closes the document, takes the dialog down and says
                            // so, and nothing is shared.
                            e.printStackTrace();
                            pdfDocument.close();
                            progressDialog.dismiss();
                            Toast.makeText(DistemperResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Releases the document's native resources once its bytes are on disk and
                        // the stream is closed.
                        pdfDocument.close();
                        // Sharing starts only when the file is present after the write.
                        if (file.exists()) {
                            progressDialog.dismiss();
                            // The spinner is dismissed before the chooser starts, so it is gone
                            // when the share sheet appears.
                            share_file(path);
                        }
                    }
                });

                // Back for distemper estimates returns to the Distemper input screen.
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(DistemperResult.this, Distemper.class);
                        startActivity(intent);
                        // finish removes this result screen, so pressing back from the input
                        // screen does not come back here.
                        finish();

                    }
                });
            } else if (rtt.equals("Distemper OLD")) {
                // Distemper OLD: six items on rows 2, 5, 8, 9, 11 and 12, with no primer or putty
                // line. User rates come from dam1…dam6.
                if (ratesget.equals("Rate")) {
                    rt1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
                    rt2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
                    rt3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
                    rt4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
                    rt5 = Double.parseDouble(getIntent().getStringExtra("dam5"));
                    rt6 = Double.parseDouble(getIntent().getStringExtra("dam6"));

                } else {
                    // Built-in rates in item order: dry distemper, carriage, painter, coolie,
                    // sundries, brushes; 679 and 558 are the same day rates used by distemper NEW.
                    rt1 = 30;
                    rt2 = 2;
                    rt3 = 679;
                    rt4 = 558;
                    rt5 = 2;
                    rt6 = 2;

                }
                h1.setText(getIntent().getStringExtra("rtt"));
                h2.setText("Area of Distemper :" + area + "m²");
                // The coverage 10 in this heading is the divisor of c1 below: dry distemper needed
                // is area / 10 kg.
                h3.setText("Distemper Quantity(SQM/KG) : 10");
                // The six items are spread over rows 2, 5, 8, 9, 11 and 12; rows 1, 3, 4, 6, 7 and
                // 10 are not written.
                s2.setText("01");
                s5.setText("02");
                s8.setText("03");
                s9.setText("04");
                s11.setText("05");
                s12.setText("06");
                d2.setText("Dry Distemper");
                d5.setText("Carriage");
                d8.setText("Painter");
                d9.setText("Coolie");
                d11.setText("Sundries");
                d12.setText("Brushes,Sand Paper etc");
                u2.setText("KG");
                u5.setText("L.S");
                u8.setText("Day");
                u9.setText("Day");
                u11.setText("L.S");
                u12.setText("L.S");
                // rt1 (dry distemper) shows on row 2 and rt3 (painter) on row 8, the rows of their
                // items.
                r2.setText(df.format(rt1));
                r5.setText(df.format(rt2));
                r8.setText(df.format(rt3));
                r9.setText(df.format(rt4));
                r11.setText(df.format(rt5));
                r12.setText(df.format(rt6));

                // For area 100: c1 = 10 kg, c2 = 9.1, c3 = 3.3 painter days, c4 = 1.7 coolie days,
                // c5 = 44.2, c6 = 53.3.
                c1 = area / 10;
                c2 = area * 0.091;
                c3 = area * 0.033;
                c4 = area * 0.017;
                c5 = area * 0.442;
                c6 = area * 0.533;

                // With built-in rates and area 100: c9 = 300, c10 = 18.2, c11 = 2240.7, c12 =
                // 948.6, c13 = 88.4, c14 = 106.6. c15 and c16 are not set here and stay 0.
                c9 = c1 * rt1;
                c10 = c2 * rt2;
                c11 = c3 * rt3;
                c12 = c4 * rt4;
                c13 = c5 * rt5;
                c14 = c6 * rt6;
                // Six-item total, 3702.5 in the example; then water 55.54, subtotal 3758.04,
                // contractor 563.71 and grand total 4321.74.
                c17 = c9 + c10 + c11 + c12 + c13 + c14;
                c18 = c17 * 0.015;
                c19 = c17 + c18;
                c20 = c19 * 0.15;
                c21 = c19 + c20;

                // Quantity c1 goes to row 2, matching its description and rate row; the rest
                // follow the same placement.
                q2.setText(df.format(c1));
                q5.setText(df.format(c2));
                q8.setText(df.format(c3));
                q9.setText(df.format(c4));
                q11.setText(df.format(c5));
                q12.setText(df.format(c6));

                // Amounts follow the same row placement as the quantities.
                a2.setText(df.format(c9));
                a5.setText(df.format(c10));
                a8.setText(df.format(c11));
                a9.setText(df.format(c12));
                a11.setText(df.format(c13));
                a12.setText(df.format(c14));
                t1.setText(df.format(c17));
                t2.setText(df.format(c18));
                t3.setText(df.format(c19));
                t4.setText(df.format(c20));
                t5.setText(df.format(c21));
                // Same rates-screen hand-off as distemper NEW, tagged "Distemper OLD".
                ratesButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent intent = new Intent(DistemperResult.this, Rates.class);
                        intent.putExtra("Value", getIntent().getStringExtra("Value"));
                        intent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                        intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                        intent.putExtra("classcheck","Distemper OLD");
                        startActivity(intent);
                    }
                });
                // Returns to the Distemper input screen and closes this one.
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(DistemperResult.this, Distemper.class);
                        startActivity(intent);
                        finish();

                    }
                });

                // Export listener for distemper OLD; the layout matches the NEW report but with
                // six rows from y 590 to 890 and coverage 10 in the header.
                btnpdf.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        progressDialog.show();
                        dateobj = new Date();
                        PdfDocument pdfDocument = new PdfDocument();
                        Paint paint = new Paint();
                        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                        PdfDocument.Page myPage = pdfDocument.startPage(pageInfo);
                        Canvas canvas = myPage.getCanvas();
                        canvas.drawBitmap(scaledbmp, 720, 50, paint);
                        canvas.drawBitmap(sbmp, 0, 1031, paint);
                        canvas.drawBitmap(scaledwbmp, 0, 0, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(40);
                        paint.setColor(Color.BLACK);
                        paint.setFakeBoldText(true);
                        paint.setUnderlineText(true);
                        // Same title as the NEW report; the variant name appears on the line
                        // below.
                        canvas.drawText("DISTEMPER", 20, 130, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        canvas.drawText(getIntent().getStringExtra("rtt"), 20, 220, paint);
                        canvas.drawText("Area of Distemper :" + area + "m²", 20, 280, paint);
                        // Header coverage line matches the divisor 10 used for c1.
                        canvas.drawText("Distemper Quantity(SQM/KG) : 10", 20, 340, paint);
                        canvas.drawLine(10, 400, pageWidth - 10, 400, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        // The date pattern object is rebuilt on every export and replaced right
                        // after by the time pattern.
                        dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                        canvas.drawText("Date: " + dateFormat.format(dateobj), 450, 220, paint);
                        // hh with the a marker gives 12-hour time; the AM/PM text comes from the
                        // default locale.
                        dateFormat = new SimpleDateFormat("hh:mm:ss a");
                        canvas.drawText("Time: " + dateFormat.format(dateobj), 450, 280, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(25);
                        paint.setFakeBoldText(true);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(2);
                        // Header box and column dividers are at the same coordinates in every
                        // report type.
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
                        // PDF rows are numbered 01–06 at 60-unit spacing, while the screen spreads
                        // the same items over non-adjacent rows.
                        canvas.drawText("01", 20, 590, paint);
                        canvas.drawText("Dry Distemper", 150, 590, paint);
                        canvas.drawText(df.format(c1), 450, 590, paint);
                        canvas.drawText("K.G", 650, 590, paint);
                        // Rate and amount columns use rt1 and c9, so the printed amount is the
                        // printed quantity times the printed rate before rounding.
                        canvas.drawText(df.format(rt1), 800, 590, paint);
                        canvas.drawText(df.format(c9), 1000, 590, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("02", 20, 650, paint);
                        canvas.drawText("Carriage", 150, 650, paint);
                        canvas.drawText(df.format(c2), 450, 650, paint);
                        canvas.drawText("L.S", 650, 650, paint);
                        canvas.drawText(df.format(rt2), 800, 650, paint);
                        canvas.drawText(df.format(c10), 1000, 650, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("03", 20, 710, paint);
                        canvas.drawText("Painter", 150, 710, paint);
                        canvas.drawText(df.format(c3), 450, 710, paint);
                        canvas.drawText("Day", 650, 710, paint);
                        canvas.drawText(df.format(rt3), 800, 710, paint);
                        canvas.drawText(df.format(c11), 1000, 710, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("04", 20, 770, paint);
                        canvas.drawText("Coolie", 150, 770, paint);
                        canvas.drawText(df.format(c4), 450, 770, paint);
                        canvas.drawText("Day", 650, 770, paint);
                        canvas.drawText(df.format(rt4), 800, 770, paint);
                        canvas.drawText(df.format(c12), 1000, 770, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("05", 20, 830, paint);
                        canvas.drawText("Sundries", 150, 830, paint);
                        canvas.drawText(df.format(c5), 450, 830, paint);
                        canvas.drawText("L.S", 650, 830, paint);
                        canvas.drawText(df.format(rt5), 800, 830, paint);
                        canvas.drawText(df.format(c13), 1000, 830, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("06", 20, 890, paint);
                        canvas.drawText("Brushes,SandPaper,etc", 150, 890, paint);
                        canvas.drawText(df.format(c6), 450, 890, paint);
                        canvas.drawText("L.S", 650, 890, paint);
                        canvas.drawText(df.format(rt6), 800, 890, paint);
                        canvas.drawText(df.format(c14), 1000, 890, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // Totals block for OLD uses the same coordinates and the same 1.5% label
                        // as NEW.
                        canvas.drawLine(630, 1300, pageWidth - 10, 1300, paint);
                        canvas.drawText("Total", 650, 1350, paint);
                        canvas.drawText("Add 1.5% Water Charges", 650, 1410, paint);
                        canvas.drawText("Total", 650, 1470, paint);
                        canvas.drawText("15% Contractor's Charge", 650, 1530, paint);
                        canvas.drawText(":", 940, 1350, paint);
                        canvas.drawText(":", 940, 1410, paint);
                        canvas.drawText(":", 940, 1470, paint);
                        canvas.drawText(":", 940, 1530, paint);
                        canvas.drawText(df.format(c17), 980, 1350, paint);
                        canvas.drawText(df.format(c18), 980, 1410, paint);
                        canvas.drawText(df.format(c19), 980, 1470, paint);
                        canvas.drawText(df.format(c20), 980, 1530, paint);
                        paint.setColor(Color.rgb(3, 169, 244));
                        // Blue bar behind the grand total, same rectangle as in every report.
                        canvas.drawRect(630, 1560, pageWidth - 10, 1620, paint);
                        paint.setColor(Color.WHITE);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(true);
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText("Grand Total", 650, 1605, paint);
                        canvas.drawText(":", 900, 1605, paint);
                        canvas.drawText("₹", 940, 1605, paint);
                        canvas.drawText(df.format(c21), 980, 1605, paint);


                        // finishPage closes the page before writing.
                        pdfDocument.finishPage(myPage);
                        // pdf file path
                        String path = Environment.getExternalStorageDirectory().getPath() + "/EstimateReport.pdf";
                        File file = new File(path);

                        // The stream is closed by try-with-resources; a failed open or write lands
                        // in the catch below.
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            pdfDocument.writeTo(out);
                        } catch (IOException e) {
                            // On failure: log, close the document, drop the spinner, tell the
                            // user, and return before any share attempt.
                            e.printStackTrace();
                            pdfDocument.close();
                            progressDialog.dismiss();
                            Toast.makeText(DistemperResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        pdfDocument.close();
                        // Only an existing file is shared; the spinner is dismissed in the same
                        // step.
                        if (file.exists()) {
                            progressDialog.dismiss();
                            share_file(path);
                        }
                    }
                });
            } else if (rtt.equals("WhiteWash OLD")) {

                // WhiteWash OLD: six items on rows 2, 5, 8, 9, 11 and 12, with the same
                // rate-source rule as the distemper branches.
                if (ratesget.equals("Rate")) {
                    rt1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
                    rt2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
                    rt3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
                    rt4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
                    rt5 = Double.parseDouble(getIntent().getStringExtra("dam5"));
                    rt6 = Double.parseDouble(getIntent().getStringExtra("dam6"));

                } else {
                    // Built-in rates in item order: lime 6 per kg, carriage 2, white washer 617,
                    // coolie 558, then 2 and 2 for the two lump-sum rows.
                    rt1 = 6;
                    rt2 = 2;
                    rt3 = 617;
                    rt4 = 558;
                    rt5 = 2;
                    rt6 = 2;

                }
                // Unlike the distemper branches, h1 is a fixed title and h3 shows the rtt variant
                // name.
                h1.setText("WhiteWash");
                h2.setText("Area of WhiteWash :" + area + "m²");
                h3.setText(getIntent().getStringExtra("rtt"));
                s2.setText("01");
                s5.setText("02");
                s8.setText("03");
                s9.setText("04");
                s11.setText("05");
                s12.setText("06");
                d2.setText("Dehradun WhiteLime");
                d5.setText("Carriage of Lime");
                d8.setText("White Washer");
                d9.setText("Coolie");
                d11.setText("Sundries,Ladders etc");
                d12.setText("Indigo gum etc");
                u2.setText("KG");
                u5.setText("L.S");
                u8.setText("Day");
                u9.setText("Day");
                u11.setText("L.S");
                u12.setText("L.S");
                r2.setText(df.format(rt1));
                r5.setText(df.format(rt2));
                r8.setText(df.format(rt3));
                r9.setText(df.format(rt4));
                r11.setText(df.format(rt5));
                r12.setText(df.format(rt6));

                // For area 100: c1 = 20 kg of lime, c2 = 5.2, c3 = 1.1 washer days, c4 = 0.6
                // coolie days, c5 = 27.3.
                c1 = area * 0.2;
                c2 = area * 0.052;
                c3 = area * 0.011;
                c4 = area * 0.006;
                c5 = area * 0.273;
                // Row 12's quantity is the same value as row 11's.
                c6 = c5;

                c9 = c1 * rt1;
                c10 = c2 * rt2;
                c11 = c3 * rt3;
                c12 = c4 * rt4;
                c13 = c5 * rt5;
                // c14 multiplies c5 rather than c6; since c6 was just set equal to c5 the result
                // is the same, 54.6 for area 100 at rate 2.
                c14 = c5 * rt6;
                // Example total for area 100: 120 + 10.4 + 678.7 + 334.8 + 54.6 + 54.6 = 1253.1;
                // water 18.8, subtotal 1271.9, contractor 190.78, grand total 1462.68.
                c17 = c9 + c10 + c11 + c12 + c13 + c14;
                c18 = c17 * 0.015;
                c19 = c17 + c18;
                c20 = c19 * 0.15;
                c21 = c19 + c20;

                q2.setText(df.format(c1));
                q5.setText(df.format(c2));
                q8.setText(df.format(c3));
                q9.setText(df.format(c4));
                q11.setText(df.format(c5));
                q12.setText(df.format(c6));

                a2.setText(df.format(c9));
                a5.setText(df.format(c10));
                a8.setText(df.format(c11));
                a9.setText(df.format(c12));
                a11.setText(df.format(c13));
                a12.setText(df.format(c14));
                t1.setText(df.format(c17));
                t2.setText(df.format(c18));
                t3.setText(df.format(c19));
                t4.setText(df.format(c20));
                t5.setText(df.format(c21));
                // Rates hand-off tagged "WhiteWash OLD".
                ratesButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent intent = new Intent(DistemperResult.this, Rates.class);
                        intent.putExtra("Value", getIntent().getStringExtra("Value"));
                        intent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                        intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                        intent.putExtra("classcheck","WhiteWash OLD");
                        startActivity(intent);
                    }
                });
                // Whitewash back returns to WhiteWash and passes "clen" = "whitewash"; the
                // distemper branches start their screen with no extras.
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(DistemperResult.this, WhiteWash.class);
                        intent.putExtra("clen", "whitewash");
                        startActivity(intent);
                        finish();

                    }
                });

                // WhiteWash OLD export; no coverage line is drawn, so the header has only the
                // variant and area lines.
                btnpdf.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        progressDialog.show();
                        dateobj = new Date();
                        PdfDocument pdfDocument = new PdfDocument();
                        Paint paint = new Paint();
                        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                        PdfDocument.Page myPage = pdfDocument.startPage(pageInfo);
                        Canvas canvas = myPage.getCanvas();
                        canvas.drawBitmap(scaledbmp, 720, 50, paint);
                        canvas.drawBitmap(sbmp, 0, 1031, paint);
                        canvas.drawBitmap(scaledwbmp, 0, 0, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(40);
                        paint.setColor(Color.BLACK);
                        paint.setFakeBoldText(true);
                        paint.setUnderlineText(true);
                        // Title in capitals; the variant name from rtt follows at y 220.
                        canvas.drawText("WHITEWASH", 20, 130, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        canvas.drawText(getIntent().getStringExtra("rtt"), 20, 220, paint);
                        // Nothing is drawn at y 340 for whitewash; the rule follows at 400.
                        canvas.drawText("Area of WhiteWash :" + area + "m²", 20, 280, paint);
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
                        // Six item rows from y 590 to 890, each printing its quantity, rate and
                        // amount field.
                        canvas.drawText("01", 20, 590, paint);
                        canvas.drawText("Dehradun White Lime", 150, 590, paint);
                        canvas.drawText(df.format(c1), 450, 590, paint);
                        canvas.drawText("K.G", 650, 590, paint);
                        canvas.drawText(df.format(rt1), 800, 590, paint);
                        canvas.drawText(df.format(c9), 1000, 590, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("02", 20, 650, paint);
                        canvas.drawText("Carriage of Lime", 150, 650, paint);
                        canvas.drawText(df.format(c2), 450, 650, paint);
                        canvas.drawText("L.S", 650, 650, paint);
                        canvas.drawText(df.format(rt2), 800, 650, paint);
                        canvas.drawText(df.format(c10), 1000, 650, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("03", 20, 710, paint);
                        canvas.drawText("White Washer", 150, 710, paint);
                        canvas.drawText(df.format(c3), 450, 710, paint);
                        canvas.drawText("Day", 650, 710, paint);
                        canvas.drawText(df.format(rt3), 800, 710, paint);
                        canvas.drawText(df.format(c11), 1000, 710, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("04", 20, 770, paint);
                        canvas.drawText("Coolie", 150, 770, paint);
                        canvas.drawText(df.format(c4), 450, 770, paint);
                        canvas.drawText("Day", 650, 770, paint);
                        canvas.drawText(df.format(rt4), 800, 770, paint);
                        canvas.drawText(df.format(c12), 1000, 770, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("05", 20, 830, paint);
                        canvas.drawText("Sundries,Ladder etc", 150, 830, paint);
                        canvas.drawText(df.format(c5), 450, 830, paint);
                        canvas.drawText("L.S", 650, 830, paint);
                        canvas.drawText(df.format(rt5), 800, 830, paint);
                        canvas.drawText(df.format(c13), 1000, 830, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("06", 20, 890, paint);
                        // The sixth row prints c6 and c14; c14 was computed from c5, which holds
                        // the same value as c6.
                        canvas.drawText("Indigo,Gum,etc", 150, 890, paint);
                        canvas.drawText(df.format(c6), 450, 890, paint);
                        canvas.drawText("L.S", 650, 890, paint);
                        canvas.drawText(df.format(rt6), 800, 890, paint);
                        canvas.drawText(df.format(c14), 1000, 890, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // Totals block identical in position to the distemper reports.
                        canvas.drawLine(630, 1300, pageWidth - 10, 1300, paint);
                        canvas.drawText("Total", 650, 1350, paint);
                        canvas.drawText("Add 1.5% Water Charges", 650, 1410, paint);
                        canvas.drawText("Total", 650, 1470, paint);
                        canvas.drawText("15% Contractor's Charge", 650, 1530, paint);
                        canvas.drawText(":", 940, 1350, paint);
                        canvas.drawText(":", 940, 1410, paint);
                        canvas.drawText(":", 940, 1470, paint);
                        canvas.drawText(":", 940, 1530, paint);
                        canvas.drawText(df.format(c17), 980, 1350, paint);
                        canvas.drawText(df.format(c18), 980, 1410, paint);
                        canvas.drawText(df.format(c19), 980, 1470, paint);
                        canvas.drawText(df.format(c20), 980, 1530, paint);
                        paint.setColor(Color.rgb(3, 169, 244));
                        canvas.drawRect(630, 1560, pageWidth - 10, 1620, paint);
                        paint.setColor(Color.WHITE);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(true);
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText("Grand Total", 650, 1605, paint);
                        canvas.drawText(":", 900, 1605, paint);
                        canvas.drawText("₹", 940, 1605, paint);
                        // Grand total c21 in white on the blue bar.
                        canvas.drawText(df.format(c21), 980, 1605, paint);


                        pdfDocument.finishPage(myPage);
                        // pdf file path
                        String path = Environment.getExternalStorageDirectory().getPath() + "/EstimateReport.pdf";
                        // Same output path as every other export; an earlier report is replaced.
                        File file = new File(path);

                        // The write happens inside try-with-resources so the stream is closed
                        // before the existence check.
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            pdfDocument.writeTo(out);
                        } catch (IOException e) {
                            e.printStackTrace();
                            pdfDocument.close();
                            progressDialog.dismiss();
                            Toast.makeText(DistemperResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        pdfDocument.close();
                        // After a successful write and close, the file is shared.
                        if (file.exists()) {
                            progressDialog.dismiss();
                            share_file(path);
                        }
                    }
                });
            } else if (rtt.equals("WhiteWash NEW")) {

                // WhiteWash NEW: same items, rows and built-in rates as WhiteWash OLD, but larger
                // coefficients.
                if (ratesget.equals("Rate")) {
                    rt1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
                    rt2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
                    rt3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
                    rt4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
                    rt5 = Double.parseDouble(getIntent().getStringExtra("dam5"));
                    rt6 = Double.parseDouble(getIntent().getStringExtra("dam6"));

                } else {
                    // Default rates are identical to WhiteWash OLD, so any difference in totals
                    // comes from the quantities.
                    rt1 = 6;
                    rt2 = 2;
                    rt3 = 617;
                    rt4 = 558;
                    rt5 = 2;
                    rt6 = 2;

                }
                // h1 shows the rtt variant; h3 is not written in this branch.
                h1.setText(getIntent().getStringExtra("rtt"));
                h2.setText("Area of WhiteWash :" + area + "m²");
                s2.setText("01");
                s5.setText("02");
                s8.setText("03");
                s9.setText("04");
                s11.setText("05");
                s12.setText("06");
                d2.setText("Dehradun WhiteLine");
                d5.setText("Carriage of Lime");
                d8.setText("White Washer");
                d9.setText("Coolie");
                d11.setText("Sundries,Ladders etc");
                d12.setText("Indigo gum etc");
                u2.setText("KG");
                u5.setText("L.S");
                u8.setText("Day");
                u9.setText("Day");
                u11.setText("L.S");
                u12.setText("L.S");
                r2.setText(df.format(rt1));
                r5.setText(df.format(rt2));
                r8.setText(df.format(rt3));
                r9.setText(df.format(rt4));
                r11.setText(df.format(rt5));
                r12.setText(df.format(rt6));

                // For area 100: c1 = 35 kg of lime (OLD uses 20), c2 = 9.1, c3 = 2 washer days, c4
                // = 1 coolie day, c5 = 27.3, c6 = 44.2, computed on its own here.
                c1 = area * 0.35;
                c2 = area * 0.091;
                c3 = area * 0.02;
                c4 = area * 0.01;
                c5 = area * 0.273;
                c6 = area * 0.442;

                // With built-in rates and area 100: 210 + 18.2 + 1234 + 558 + 54.6 + 88.4 =
                // 2163.2.
                c9 = c1 * rt1;
                c10 = c2 * rt2;
                c11 = c3 * rt3;
                c12 = c4 * rt4;
                c13 = c5 * rt5;
                c14 = c6 * rt6;
                c17 = c9 + c10 + c11 + c12 + c13 + c14;
                // Water 32.45, subtotal 2195.65, contractor 329.35, grand total 2524.9952, which
                // the pattern prints as "2525".
                c18 = c17 * 0.015;
                c19 = c17 + c18;
                c20 = c19 * 0.15;
                c21 = c19 + c20;

                q2.setText(df.format(c1));
                q5.setText(df.format(c2));
                q8.setText(df.format(c3));
                q9.setText(df.format(c4));
                q11.setText(df.format(c5));
                q12.setText(df.format(c6));

                a2.setText(df.format(c9));
                a5.setText(df.format(c10));
                a8.setText(df.format(c11));
                a9.setText(df.format(c12));
                a11.setText(df.format(c13));
                a12.setText(df.format(c14));
                t1.setText(df.format(c17));
                t2.setText(df.format(c18));
                t3.setText(df.format(c19));
                t4.setText(df.format(c20));
                t5.setText(df.format(c21));
                // Back is registered before the rates button here; the order of the two
                // registrations has no effect.
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(DistemperResult.this, WhiteWash.class);
                        intent.putExtra("clen", "whitewash");
                        startActivity(intent);
                        finish();

                    }
                });
                // Rates hand-off tagged "WhiteWash NEW".
                ratesButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent intent = new Intent(DistemperResult.this, Rates.class);
                        intent.putExtra("Value", getIntent().getStringExtra("Value"));
                        intent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                        intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                        intent.putExtra("classcheck","WhiteWash NEW");
                        startActivity(intent);
                    }
                });

                // WhiteWash NEW export, same layout as OLD; the variant line comes from rtt, so it
                // reads "WhiteWash NEW".
                btnpdf.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        progressDialog.show();
                        dateobj = new Date();
                        PdfDocument pdfDocument = new PdfDocument();
                        Paint paint = new Paint();
                        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                        PdfDocument.Page myPage = pdfDocument.startPage(pageInfo);
                        Canvas canvas = myPage.getCanvas();
                        canvas.drawBitmap(scaledbmp, 720, 50, paint);
                        canvas.drawBitmap(sbmp, 0, 1031, paint);
                        canvas.drawBitmap(scaledwbmp, 0, 0, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(40);
                        paint.setColor(Color.BLACK);
                        paint.setFakeBoldText(true);
                        paint.setUnderlineText(true);
                        canvas.drawText("WHITEWASH", 20, 130, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        canvas.drawText(getIntent().getStringExtra("rtt"), 20, 220, paint);
                        canvas.drawText("Area of WhiteWash :" + area + "m²", 20, 280, paint);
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
                        // Item rows 01–06; quantities c1–c6 differ from OLD only through the
                        // coefficients above.
                        canvas.drawText("01", 20, 590, paint);
                        canvas.drawText("Dehradun White Lime", 150, 590, paint);
                        canvas.drawText(df.format(c1), 450, 590, paint);
                        canvas.drawText("K.G", 650, 590, paint);
                        canvas.drawText(df.format(rt1), 800, 590, paint);
                        canvas.drawText(df.format(c9), 1000, 590, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("02", 20, 650, paint);
                        canvas.drawText("Carriage of Lime", 150, 650, paint);
                        canvas.drawText(df.format(c2), 450, 650, paint);
                        canvas.drawText("L.S", 650, 650, paint);
                        canvas.drawText(df.format(rt2), 800, 650, paint);
                        canvas.drawText(df.format(c10), 1000, 650, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("03", 20, 710, paint);
                        canvas.drawText("White Washer", 150, 710, paint);
                        canvas.drawText(df.format(c3), 450, 710, paint);
                        canvas.drawText("Day", 650, 710, paint);
                        canvas.drawText(df.format(rt3), 800, 710, paint);
                        canvas.drawText(df.format(c11), 1000, 710, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("04", 20, 770, paint);
                        canvas.drawText("Coolie", 150, 770, paint);
                        canvas.drawText(df.format(c4), 450, 770, paint);
                        canvas.drawText("Day", 650, 770, paint);
                        canvas.drawText(df.format(rt4), 800, 770, paint);
                        canvas.drawText(df.format(c12), 1000, 770, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("05", 20, 830, paint);
                        canvas.drawText("Sundries,Ladder etc", 150, 830, paint);
                        canvas.drawText(df.format(c5), 450, 830, paint);
                        canvas.drawText("L.S", 650, 830, paint);
                        canvas.drawText(df.format(rt5), 800, 830, paint);
                        canvas.drawText(df.format(c13), 1000, 830, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("06", 20, 890, paint);
                        canvas.drawText("Indigo,Gum,etc", 150, 890, paint);
                        canvas.drawText(df.format(c6), 450, 890, paint);
                        canvas.drawText("L.S", 650, 890, paint);
                        canvas.drawText(df.format(rt6), 800, 890, paint);
                        canvas.drawText(df.format(c14), 1000, 890, paint);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // Totals and grand-total bar as in the other reports.
                        canvas.drawLine(630, 1300, pageWidth - 10, 1300, paint);
                        canvas.drawText("Total", 650, 1350, paint);
                        canvas.drawText("Add 1.5% Water Charges", 650, 1410, paint);
                        canvas.drawText("Total", 650, 1470, paint);
                        canvas.drawText("15% Contractor's Charge", 650, 1530, paint);
                        canvas.drawText(":", 940, 1350, paint);
                        canvas.drawText(":", 940, 1410, paint);
                        canvas.drawText(":", 940, 1470, paint);
                        canvas.drawText(":", 940, 1530, paint);
                        canvas.drawText(df.format(c17), 980, 1350, paint);
                        canvas.drawText(df.format(c18), 980, 1410, paint);
                        canvas.drawText(df.format(c19), 980, 1470, paint);
                        canvas.drawText(df.format(c20), 980, 1530, paint);
                        paint.setColor(Color.rgb(3, 169, 244));
                        canvas.drawRect(630, 1560, pageWidth - 10, 1620, paint);
                        paint.setColor(Color.WHITE);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(true);
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText("Grand Total", 650, 1605, paint);
                        canvas.drawText(":", 900, 1605, paint);
                        canvas.drawText("₹", 940, 1605, paint);
                        canvas.drawText(df.format(c21), 980, 1605, paint);


                        pdfDocument.finishPage(myPage);
                        // pdf file path
                        String path = Environment.getExternalStorageDirectory().getPath() + "/EstimateReport.pdf";
                        File file = new File(path);

                        // Write and close; on IOException the listener returns before sharing.
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            pdfDocument.writeTo(out);
                        } catch (IOException e) {
                            e.printStackTrace();
                            pdfDocument.close();
                            progressDialog.dismiss();
                            Toast.makeText(DistemperResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        pdfDocument.close();
                        if (file.exists()) {
                            progressDialog.dismiss();
                            share_file(path);
                        }
                    }
                });
            }
        }
        else {
            // Primer: seven items on rows 2, 3, 4, 8, 9, 11 and 12; this branch never reads rtt.
            if (icheck.equals("primer")) {
                // User rates dam1…dam7 fill rt1…rt7.
                if (ratesget.equals("Rate")) {
                            rt1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
                            rt2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
                            rt3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
                            rt4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
                            rt5 = Double.parseDouble(getIntent().getStringExtra("dam5"));
                            rt6 = Double.parseDouble(getIntent().getStringExtra("dam6"));
                            rt7 = Double.parseDouble(getIntent().getStringExtra("dam7"));

                } else {
                    // Built-in rates in item order: pink primer 105 per litre, putty 2, carriage
                    // 2, painter 679, coolie 558, sundries 2, brushes 2.
                    rt1 = 105;
                    rt2 = 2;
                        rt3 = 2;
                        rt4 = 679;
                        rt5 = 558;
                        rt6 = 2;
                        rt7 = 2;

                }
                // Fixed title and area line; no variant text is shown for primer.
                h1.setText("Primer");
                h2.setText("Area of Primer :" + area + "m²");
                // Coverage 13 matches the divisor of c1 below.
                h3.setText("Quantity(SQM/KG) : 13");
                s2.setText("01");
                s3.setText("02");
                s4.setText("03");
                s8.setText("04");
                s9.setText("05");
                s11.setText("06");
                s12.setText("07");
                d2.setText("Pink Primer(for wood)");
                 d3.setText("Putty");
                        d4.setText("Carriage");
                d8.setText("Painter");
                d9.setText("Coolie");
                d11.setText("Sundries");
                d12.setText("Brushes,Sand Paper etc");
                u2.setText("Litre");
                 u3.setText("L.S");
                 u4.setText("L.S");
                u8.setText("Day");
                u9.setText("Day");
                u11.setText("L.S");
                u12.setText("L.S");
                // Rates start at row 2 because row 1 is not used in this branch.
                r2.setText(df.format(rt1));
                 r3.setText(df.format(rt2));
                r4.setText(df.format(rt3));
                r8.setText(df.format(rt4));
                r9.setText(df.format(rt5));
                r11.setText(df.format(rt6));
                r12.setText(df.format(rt7));

                // For area 100: c1 = 7.69 litres, c2 = 27.3, c3 = 3.9, c4 = 2.5 painter days, c6 =
                // 107.9, c7 = 53.3.
                c1 = area / 13;
                c2 = area *  0.273;
                c3 = area * 0.039;
                c4 = area * 0.025;
                // Coolie days equal painter days, 2.5 for area 100.
                c5 = c4;
                c6 = area * 1.079;
                c7 = area * 0.533;

                // Example amounts for area 100 with built-in rates: 807.69, 54.6, 7.8, 1697.5,
                // 1395, 215.8 and 106.6.
                c9 = c1 * rt1;
                c10 = c2 * rt2;
                c11 = c3 * rt3;
                c12 = c4 * rt4;
                c13 = c5 * rt5;
                c14 = c6 * rt6;
                c15 = c7 * rt7;
                // Seven-item total, 4284.99 in the example, leading to a grand total of 5001.66.
                c17 = c9 + c10 + c11 + c12 + c13 + c14 + c15;
                c18 = c17 * 0.015;
                c19 = c17 + c18;
                c20 = c19 * 0.15;
                c21 = c19 + c20;

                // Quantity c1 goes to row 2 and the rest follow the same rows as the rates.
                q2.setText(df.format(c1));
                q3.setText(df.format(c2));
                q4.setText(df.format(c3));
                q8.setText(df.format(c4));
                q9.setText(df.format(c5));
                q11.setText(df.format(c6));
                q12.setText(df.format(c7));

                a2.setText(df.format(c9));
                a3.setText(df.format(c10));
                a4.setText(df.format(c11));
                a8.setText(df.format(c12));
                a9.setText(df.format(c13));
                a11.setText(df.format(c14));
                a12.setText(df.format(c15));
                t1.setText(df.format(c17));
                t2.setText(df.format(c18));
                t3.setText(df.format(c19));
                t4.setText(df.format(c20));
                t5.setText(df.format(c21));
                // Back returns to the Primer screen and closes this one.
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(DistemperResult.this, Primer.class);
                        startActivity(intent);
                        finish();

                    }
                });
                // Rates hand-off tagged "primer", the icheck value, since this branch has no rtt
                // variant.
                ratesButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent intent = new Intent(DistemperResult.this, Rates.class);
                        intent.putExtra("Value", getIntent().getStringExtra("Value"));
                        intent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                        intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                        intent.putExtra("classcheck","primer");
                        startActivity(intent);
                    }
                });
                // Primer export: no variant line is drawn, so y 220 holds only the date at x 450.
                btnpdf.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        progressDialog.show();
                        dateobj = new Date();
                        PdfDocument pdfDocument = new PdfDocument();
                        Paint paint = new Paint();
                        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                        PdfDocument.Page myPage = pdfDocument.startPage(pageInfo);
                        Canvas canvas = myPage.getCanvas();
                        canvas.drawBitmap(scaledbmp, 720, 50, paint);
                        canvas.drawBitmap(sbmp, 0, 1031, paint);
                        canvas.drawBitmap(scaledwbmp, 0, 0, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(40);
                        paint.setColor(Color.BLACK);
                        paint.setFakeBoldText(true);
                        paint.setUnderlineText(true);
                        // Title "PRIMER" in the 40-unit underlined style.
                        canvas.drawText("PRIMER", 20, 130, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        // Area at y 280 and coverage at 340 keep the same positions as in the
                        // other reports.
                        canvas.drawText("Area of Primer :" + area + "m²", 20, 280, paint);
                        canvas.drawText("Quantity(SQM/KG) : 13", 20, 340, paint);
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
                        // Seven item rows from y 590 to 950.
                        canvas.drawText("01", 20, 590, paint);
                        canvas.drawText("Pink Primer", 150, 590, paint);
                        canvas.drawText(df.format(c1), 450, 590, paint);
                        canvas.drawText("Litre", 650, 590, paint);
                        canvas.drawText(df.format(rt1), 800, 590, paint);
                        canvas.drawText(df.format(c9), 1000, 590, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("02", 20, 650, paint);
                        canvas.drawText("Putty", 150, 650, paint);
                        canvas.drawText(df.format(c2), 450, 650, paint);
                        canvas.drawText("L.S", 650, 650, paint);
                        canvas.drawText(df.format(rt2), 800, 650, paint);
                        canvas.drawText(df.format(c10), 1000, 650, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("03", 20, 710, paint);
                        canvas.drawText("Carriage", 150, 710, paint);
                        canvas.drawText(df.format(c3), 450, 710, paint);
                        canvas.drawText("L.S", 650, 710, paint);
                        canvas.drawText(df.format(rt3), 800, 710, paint);
                        canvas.drawText(df.format(c11), 1000, 710, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("04", 20, 770, paint);
                        canvas.drawText("Painter", 150, 770, paint);
                        canvas.drawText(df.format(c4), 450, 770, paint);
                        canvas.drawText("Day", 650, 770, paint);
                        canvas.drawText(df.format(rt4), 800, 770, paint);
                        canvas.drawText(df.format(c12), 1000, 770, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("05", 20, 830, paint);
                        canvas.drawText("Coolie", 150, 830, paint);
                        canvas.drawText(df.format(c5), 450, 830, paint);
                        canvas.drawText("Day", 650, 830, paint);
                        canvas.drawText(df.format(rt5), 800, 830, paint);
                        canvas.drawText(df.format(c13), 1000, 830, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("06", 20, 890, paint);
                        canvas.drawText("Sundries", 150, 890, paint);
                        canvas.drawText(df.format(c6), 450, 890, paint);
                        canvas.drawText("L.S", 650, 890, paint);
                        canvas.drawText(df.format(rt6), 800, 890, paint);
                        canvas.drawText(df.format(c14), 1000, 890, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // Row 07 at y 950, the last item line.
                        canvas.drawText("07", 20, 950, paint);
                        canvas.drawText("Brushes,SandPaper etc", 150, 950, paint);
                        canvas.drawText(df.format(c7), 450, 950, paint);
                        canvas.drawText("L.S", 650, 950, paint);
                        canvas.drawText(df.format(rt7), 800, 950, paint);
                        canvas.drawText(df.format(c15), 1000, 950, paint);


                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // Totals from y 1300, as in every report.
                        canvas.drawLine(630, 1300, pageWidth - 10, 1300, paint);
                        canvas.drawText("Total", 650, 1350, paint);
                        canvas.drawText("Add 1.5% Water Charges", 650, 1410, paint);
                        canvas.drawText("Total", 650, 1470, paint);
                        canvas.drawText("15% Contractor's Charge", 650, 1530, paint);
                        canvas.drawText(":", 940, 1350, paint);
                        canvas.drawText(":", 940, 1410, paint);
                        canvas.drawText(":", 940, 1470, paint);
                        canvas.drawText(":", 940, 1530, paint);
                        canvas.drawText(df.format(c17), 980, 1350, paint);
                        canvas.drawText(df.format(c18), 980, 1410, paint);
                        canvas.drawText(df.format(c19), 980, 1470, paint);
                        canvas.drawText(df.format(c20), 980, 1530, paint);
                        paint.setColor(Color.rgb(3, 169, 244));
                        canvas.drawRect(630, 1560, pageWidth - 10, 1620, paint);
                        paint.setColor(Color.WHITE);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(true);
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText("Grand Total", 650, 1605, paint);
                        canvas.drawText(":", 900, 1605, paint);
                        canvas.drawText("₹", 940, 1605, paint);
                        canvas.drawText(df.format(c21), 980, 1605, paint);


                        // Page closed before writing.
                        pdfDocument.finishPage(myPage);
                        // pdf file path
                        String path = Environment.getExternalStorageDirectory().getPath() + "/EstimateReport.pdf";
                        File file = new File(path);

                        // Same write, close and share sequence as the other exports.
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            pdfDocument.writeTo(out);
                        } catch (IOException e) {
                            e.printStackTrace();
                            pdfDocument.close();
                            progressDialog.dismiss();
                            Toast.makeText(DistemperResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        pdfDocument.close();
                        if (file.exists()) {
                            progressDialog.dismiss();
                            share_file(path);
                        }
                    }
                });
            } else if (icheck.equals("putty")) {
                // Putty: five priced items; rtt carries the value the heading labels Thickness(M)
                // instead of a variant name.
                if (ratesget.equals("Rate")) {
                    // dam1…dam5 fill rt1…rt5.
                    rt1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
                    rt2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
                    rt3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
                    rt4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
                    rt5 = Double.parseDouble(getIntent().getStringExtra("dam5"));

                } else {
                    // Built-in rates in item order: POP 5 per kg, carriage 2, mason 738, beldar
                    // 558, sundries 2.
                    rt1 = 5;
                    rt2 = 2;
                    rt3= 738;
                    rt4 = 558;
                    rt5 = 2;

                }
                // Back is registered before any values are computed; it returns to the Putty
                // screen.
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(DistemperResult.this, Putty.class);
                        startActivity(intent);
                        finish();

                    }
                });
                // Headings: title, area, and the thickness text from rtt.
                h1.setText("Putty");
                h2.setText("Area of Putty :" + area + "m²");
                // The thickness is shown as typed, not formatted through df.
                h3.setText("Thickness(M) : "+getIntent().getStringExtra("rtt"));

                // the "rtt" extra carries the thickness for putty
                double thickness=Double.parseDouble(getIntent().getStringExtra("rtt"));
                // thickness × area is scaled by 1.02 and then by 1121; a non-numeric rtt makes the
                // parseDouble above throw before any view is filled.
                double puttyQuantity=thickness*area*1.02*1121;

                // Serials 01–05 go to rows 3, 5, 8, 9 and 11. Row 2 gets a description, unit and
                // quantity, but no serial, rate or amount.
                s3.setText("01");
               s5.setText("02");
                s8.setText("03");
               s9.setText("04");
                s11.setText("05");
                 d2.setText("POP with wastage");
                d3.setText("Plaster of Paris(POP)");
                d5.setText("Carriage of POP");
                d8.setText("Mason 1st class");
                d9.setText("Beldar");
                d11.setText("Sundries&Scaffolding");

                 u2.setText("KG");
                 u3.setText("KG");
                 u5.setText("L.S");
                u8.setText("Day");
                u9.setText("Day");
                u11.setText("L.S");
                // rt1 is shown on row 3, the row that also carries the amount c9.
                r3.setText(df.format(rt1));
                r5.setText(df.format(rt2));
                r8.setText(df.format(rt3));
                r9.setText(df.format(rt4));
                r11.setText(df.format(rt5));

                // c1 equals puttyQuantity. At thickness 0.002 and 10 m² it is 22.87.
                c1 = puttyQuantity ;

                // For area 10: c2 = 3.9, c3 = 0.91 mason days, c5 = 83.98.
                c2 = area*0.39;
                c3 =area * 0.091;
                // Beldar days equal mason days.
                c4 =c3;
                c5 =area * 8.398;

                // With built-in rates, area 10 and thickness 0.002: c9 = 114.34, c10 = 7.8, c11 =
                // 671.58, c12 = 507.78, c13 = 167.96.
                c9 = c1 * rt1;
                c10 = c2 * rt2;
                c11 = c3 * rt3;
                // Uses c3, which equals c4, so the beldar amount matches its displayed quantity.
                c12 = c3 * rt4;
                c13 = c5 * rt5;
                // Five-item total, 1469.46 in the example; grand total 1715.23 after the 1.5% and
                // 15% steps.
                c17 = c9 + c10 + c11 + c12 + c13 ;
                c18 = c17 * 0.015;
                c19 = c17 + c18;
                c20 = c19 * 0.15;
                c21 = c19 + c20;

                // c1 is written to both the row 2 and the row 3 quantity.
                q2.setText(df.format(c1));
                q3.setText(df.format(c1));
                q5.setText(df.format(c2));
                q8.setText(df.format(c3));
                q9.setText(df.format(c4));
                q11.setText(df.format(c5));

                // Amounts start at row 3; row 2 has no amount.
                a3.setText(df.format(c9));
                a5.setText(df.format(c10));
                a8.setText(df.format(c11));
                a9.setText(df.format(c12));
                a11.setText(df.format(c13));

                t1.setText(df.format(c17));
                t2.setText(df.format(c18));
                t3.setText(df.format(c19));
                t4.setText(df.format(c20));
                t5.setText(df.format(c21));
                // Rates hand-off tagged "putty"; the rtt forwarded here is the thickness string.
                ratesButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent intent = new Intent(DistemperResult.this, Rates.class);
                        intent.putExtra("Value", getIntent().getStringExtra("Value"));
                        intent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                        intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                        intent.putExtra("classcheck","putty");
                        startActivity(intent);
                    }
                });
                // Putty export with five item rows from y 590 to 830.
                btnpdf.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        progressDialog.show();
                        dateobj = new Date();
                        PdfDocument pdfDocument = new PdfDocument();
                        Paint paint = new Paint();
                        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                        PdfDocument.Page myPage = pdfDocument.startPage(pageInfo);
                        Canvas canvas = myPage.getCanvas();
                        canvas.drawBitmap(scaledbmp, 720, 50, paint);
                        canvas.drawBitmap(sbmp, 0, 1031, paint);
                        canvas.drawBitmap(scaledwbmp, 0, 0, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(40);
                        paint.setColor(Color.BLACK);
                        paint.setFakeBoldText(true);
                        paint.setUnderlineText(true);
                        // Title "PUTTY"; no variant line at y 220.
                        canvas.drawText("PUTTY", 20, 130, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(false);
                        paint.setUnderlineText(false);
                        paint.setColor(Color.BLACK);
                        canvas.drawText("Area of Putty :" + area + "m²", 20, 280, paint);
                        // Thickness line at y 340, again the raw rtt text.
                        canvas.drawText("Thickness(M) : "+getIntent().getStringExtra("rtt"), 20, 340, paint);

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
                        // Row 01 prints c1 once, with rate rt1 and amount c9.
                        canvas.drawText("01", 20, 590, paint);
                        canvas.drawText("POP Wastage", 150, 590, paint);
                        canvas.drawText(df.format(c1), 450, 590, paint);
                        canvas.drawText("K.G", 650, 590, paint);
                        canvas.drawText(df.format(rt1), 800, 590, paint);
                        canvas.drawText(df.format(c9), 1000, 590, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("02", 20, 650, paint);
                        canvas.drawText("Carriage of POP", 150, 650, paint);
                        canvas.drawText(df.format(c2), 450, 650, paint);
                        canvas.drawText("L.S", 650, 650, paint);
                        canvas.drawText(df.format(rt2), 800, 650, paint);
                        canvas.drawText(df.format(c10), 1000, 650, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("03", 20, 710, paint);
                        canvas.drawText("Mason 1st class", 150, 710, paint);
                        canvas.drawText(df.format(c3), 450, 710, paint);
                        canvas.drawText("Day", 650, 710, paint);
                        canvas.drawText(df.format(rt3), 800, 710, paint);
                        canvas.drawText(df.format(c11), 1000, 710, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText("04", 20, 770, paint);
                        canvas.drawText("Beldar", 150, 770, paint);
                        canvas.drawText(df.format(c4), 450, 770, paint);
                        canvas.drawText("Day", 650, 770, paint);
                        canvas.drawText(df.format(rt4), 800, 770, paint);
                        canvas.drawText(df.format(c12), 1000, 770, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // Row 05 at y 830 is the last item; the space below stays empty until the
                        // totals block.
                        canvas.drawText("05", 20, 830, paint);
                        canvas.drawText("Sundries&Scaffolding", 150, 830, paint);
                        canvas.drawText(df.format(c5), 450, 830, paint);
                        canvas.drawText("L.S", 650, 830, paint);
                        canvas.drawText(df.format(rt5), 800, 830, paint);
                        canvas.drawText(df.format(c13), 1000, 830, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);

                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        // Totals with the 1.5% water label, matching c18 here.
                        canvas.drawLine(630, 1300, pageWidth - 10, 1300, paint);
                        canvas.drawText("Total", 650, 1350, paint);
                        canvas.drawText("Add 1.5% Water Charges", 650, 1410, paint);
                        canvas.drawText("Total", 650, 1470, paint);
                        canvas.drawText("15% Contractor's Charge", 650, 1530, paint);
                        canvas.drawText(":", 940, 1350, paint);
                        canvas.drawText(":", 940, 1410, paint);
                        canvas.drawText(":", 940, 1470, paint);
                        canvas.drawText(":", 940, 1530, paint);
                        canvas.drawText(df.format(c17), 980, 1350, paint);
                        canvas.drawText(df.format(c18), 980, 1410, paint);
                        canvas.drawText(df.format(c19), 980, 1470, paint);
                        canvas.drawText(df.format(c20), 980, 1530, paint);
                        paint.setColor(Color.rgb(3, 169, 244));
                        canvas.drawRect(630, 1560, pageWidth - 10, 1620, paint);
                        paint.setColor(Color.WHITE);
                        paint.setTextSize(30);
                        paint.setFakeBoldText(true);
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText("Grand Total", 650, 1605, paint);
                        canvas.drawText(":", 900, 1605, paint);
                        canvas.drawText("₹", 940, 1605, paint);
                        canvas.drawText(df.format(c21), 980, 1605, paint);


                        // Finish, write and share as in the other exports.
                        pdfDocument.finishPage(myPage);
                        // pdf file path
                        String path = Environment.getExternalStorageDirectory().getPath() + "/EstimateReport.pdf";
                        File file = new File(path);

                        // try-with-resources closes the output stream before the existence check.
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            pdfDocument.writeTo(out);
                        } catch (IOException e) {
                            e.printStackTrace();
                            pdfDocument.close();
                            progressDialog.dismiss();
                            Toast.makeText(DistemperResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        pdfDocument.close();
                        if (file.exists()) {
                            progressDialog.dismiss();
                            share_file(path);
                        }
                    }
                });
            }
            else if (icheck.equals("reinforcement")) {
                // Reinforcement, variant 500D: Value is a steel quantity in quintal, and this
                // branch uses a 1% water charge.
                if (rtt.equals("500D")) {
                    // dam1…dam6 fill rt1…rt6.
                    if (ratesget.equals("Rate")) {
                        rt1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
                        rt2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
                        rt3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
                        rt4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
                        rt5 = Double.parseDouble(getIntent().getStringExtra("dam5"));
                        rt6 = Double.parseDouble(getIntent().getStringExtra("dam6"));

                    } else {
                        // Built-in rates in item order: steel 4600 per quintal, carriage 92.24,
                        // blacksmith 728, beldar 558, sundries 2, cover blocks 2.
                        rt1 = 4600;
                        rt2 = 92.24;
                        rt3 =728;
                        rt4 = 558;
                        rt5 = 2;
                        rt6 = 2;

                    }
                    // h2 shows the variant and h3 the quantity; the number is joined to "Quintal"
                    // with no space, so 10 prints "10.0Quintal".
                    h1.setText("Reinforcement");
                    h2.setText(getIntent().getStringExtra("rtt"));
                    h3.setText("Quantity of Reinforcement :"+ area + "Quintal");
                    s3.setText("01");
                    s5.setText("02");
                    s8.setText("03");
                    s9.setText("04");
                    s11.setText("05");
                    s12.setText("06");
                 d2.setText("Deformed twisted Steel bars");
                   d3.setText("Twisted Steel/Deformed bars");
                    d5.setText("Carriage of Steel");

                    d8.setText("Blacksmith 1stClass");
                    d9.setText("Beldar");
                    d11.setText("Sundries&Binding wires");
                   d12.setText("Cover blocks");
                    // d13 is written only in the reinforcement branches; its label matches the
                    // 0.01 factor used for c18.
                    d13.setText("1% Water Charge");
                    u2.setText("quintal");
                   u3.setText("quintal");
                        // Carriage is measured in tonnes: c2 below is one tenth of c1.
                        u5.setText("tonnes");
                    u8.setText("Day");
                    u9.setText("Day");
                    u11.setText("L.S");
                    u12.setText("L.S");
                    // Rates start at row 3, which carries the steel amount.
                    r3.setText(df.format(rt1));
                    r5.setText(df.format(rt2));
                    r8.setText(df.format(rt3));
                    r9.setText(df.format(rt4));
                    r11.setText(df.format(rt5));
                    r12.setText(df.format(rt6));

                    // For 10 quintal: c1 = 10.5.
                    c1 = area * 1.05 ;

                    // One tenth of c1: 10.5 becomes 1.05 for the tonnes row.
                    c2 =c1 * 0.1;
                    // Blacksmith and beldar days both equal the entered quantity, 10 for 10
                    // quintal.
                    c3 = area;
                    c4 = area;
                    // For 10 quintal: c5 = 269.1 and c6 = 260.
                    c5 = area * 26.91;
                    c6 = area * 26;

                    // With built-in rates and 10 quintal: c9 = 48300, c10 = 96.85, c11 = 7280, c12
                    // = 5580, c13 = 538.2, c14 = 520.
                    c9 = c1 * rt1;
                    c10 = c2 * rt2;
                    c11 = c3 * rt3;
                    c12 = c4 * rt4;
                    c13 = c5 * rt5;
                    c14 = c6 * rt6;
                    c17 = c9 + c10 + c11 + c12 + c13 + c14;
                    // Water charge is 1% here instead of 1.5%: 62315.05 gives 623.15.
                    c18 = 0.01*c17;
                    c19 = c17 + c18;
                    c20 = c19 * 0.15;
                    // Grand total = c17 × 1.01 × 1.15 = c17 × 1.1615; the example ends at
                    // 72378.93.
                    c21 = c19 + c20;

                    // c1 is shown on rows 2 and 3, as in the putty branch.
                    q2.setText(df.format(c1));
                    q3.setText(df.format(c1));
                    q5.setText(df.format(c2));
                    q8.setText(df.format(c3));
                    q9.setText(df.format(c4));
                    q11.setText(df.format(c5));
                    q12.setText(df.format(c6));

                    // Amounts start at row 3; row 2 has description, unit and quantity but no
                    // amount.
                    a3.setText(df.format(c9));
                    a5.setText(df.format(c10));
                    a8.setText(df.format(c11));
                    a9.setText(df.format(c12));
                    a11.setText(df.format(c13));
                    a12.setText(df.format(c14));
                    t1.setText(df.format(c17));
                    t2.setText(df.format(c18));
                    t3.setText(df.format(c19));
                    t4.setText(df.format(c20));
                    t5.setText(df.format(c21));
                    // Rates hand-off tagged "500D".
                    ratesButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = new Intent(DistemperResult.this, Rates.class);
                            intent.putExtra("Value", getIntent().getStringExtra("Value"));
                            intent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                            intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                            intent.putExtra("classcheck","500D");
                            startActivity(intent);
                        }
                    });
                    // Back returns to the Reinforcement screen.
                    back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(DistemperResult.this, Reinforcement.class);
                            startActivity(intent);
                            finish();

                        }
                    });
                    // 500D export; header lines sit at y 280 and 340, leaving y 220 with only the
                    // date.
                    btnpdf.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            progressDialog.show();
                            dateobj = new Date();
                            PdfDocument pdfDocument = new PdfDocument();
                            Paint paint = new Paint();
                            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                            PdfDocument.Page myPage = pdfDocument.startPage(pageInfo);
                            Canvas canvas = myPage.getCanvas();
                            canvas.drawBitmap(scaledbmp, 720, 50, paint);
                            canvas.drawBitmap(sbmp, 0, 1031, paint);
                            canvas.drawBitmap(scaledwbmp, 0, 0, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setTextSize(40);
                            paint.setColor(Color.BLACK);
                            paint.setFakeBoldText(true);
                            paint.setUnderlineText(true);
                            // Title "REINFORCEMENT".
                            canvas.drawText("REINFORCEMENT", 20, 130, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setTextSize(30);
                            paint.setFakeBoldText(false);
                            paint.setUnderlineText(false);
                            paint.setColor(Color.BLACK);
                            canvas.drawText(getIntent().getStringExtra("rtt"), 20, 280, paint);
                            // Same quantity text as h3, with "Quintal" directly after the number.
                            canvas.drawText("Quantity of Reinforcement :"+area+"Quintal", 20, 340, paint);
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
                            // Six item rows from y 590 to 890.
                            canvas.drawText("01", 20, 590, paint);
                            canvas.drawText("Deformed twisted Steel bars", 150, 590, paint);
                            canvas.drawText(df.format(c1), 450, 590, paint);
                            canvas.drawText("Quintal", 650, 590, paint);
                            canvas.drawText(df.format(rt1), 800, 590, paint);
                            canvas.drawText(df.format(c9), 1000, 590, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("02", 20, 650, paint);
                            canvas.drawText("Carriage of Steel", 150, 650, paint);
                            canvas.drawText(df.format(c2), 450, 650, paint);
                            // Carriage unit "tonnes", matching c2 = c1 × 0.1.
                            canvas.drawText("tonnes", 650, 650, paint);
                            canvas.drawText(df.format(rt2), 800, 650, paint);
                            canvas.drawText(df.format(c10), 1000, 650, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("03", 20, 710, paint);
                            canvas.drawText("Blacksmith 1stClass", 150, 710, paint);
                            canvas.drawText(df.format(c3), 450, 710, paint);
                            canvas.drawText("Day", 650, 710, paint);
                            canvas.drawText(df.format(rt3), 800, 710, paint);
                            canvas.drawText(df.format(c11), 1000, 710, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("04", 20, 770, paint);
                            canvas.drawText("Beldar", 150, 770, paint);
                            canvas.drawText(df.format(c4), 450, 770, paint);
                            canvas.drawText("Day", 650, 770, paint);
                            canvas.drawText(df.format(rt4), 800, 770, paint);
                            canvas.drawText(df.format(c12), 1000, 770, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("05", 20, 830, paint);
                            canvas.drawText("Sundries&Binding wires", 150, 830, paint);
                            canvas.drawText(df.format(c5), 450, 830, paint);
                            canvas.drawText("L.S", 650, 830, paint);
                            canvas.drawText(df.format(rt5), 800, 830, paint);
                            canvas.drawText(df.format(c13), 1000, 830, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("06", 20, 890, paint);
                            canvas.drawText("Cover Blocks", 150, 890, paint);
                            canvas.drawText(df.format(c6), 450, 890, paint);
                            canvas.drawText("L.S", 650, 890, paint);
                            canvas.drawText(df.format(rt6), 800, 890, paint);
                            canvas.drawText(df.format(c14), 1000, 890, paint);


                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawLine(630, 1300, pageWidth - 10, 1300, paint);
                            canvas.drawText("Total", 650, 1350, paint);
                            // The label says 1%, matching c18 = 0.01 × c17 in this branch.
                            canvas.drawText("Add 1% Water Charges", 650, 1410, paint);
                            canvas.drawText("Total", 650, 1470, paint);
                            canvas.drawText("15% Contractor's Charge", 650, 1530, paint);
                            canvas.drawText(":", 940, 1350, paint);
                            canvas.drawText(":", 940, 1410, paint);
                            canvas.drawText(":", 940, 1470, paint);
                            canvas.drawText(":", 940, 1530, paint);
                            canvas.drawText(df.format(c17), 980, 1350, paint);
                            canvas.drawText(df.format(c18), 980, 1410, paint);
                            canvas.drawText(df.format(c19), 980, 1470, paint);
                            canvas.drawText(df.format(c20), 980, 1530, paint);
                            paint.setColor(Color.rgb(3, 169, 244));
                            canvas.drawRect(630, 1560, pageWidth - 10, 1620, paint);
                            paint.setColor(Color.WHITE);
                            paint.setTextSize(30);
                            paint.setFakeBoldText(true);
                            paint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText("Grand Total", 650, 1605, paint);
                            canvas.drawText(":", 900, 1605, paint);
                            canvas.drawText("₹", 940, 1605, paint);
                            canvas.drawText(df.format(c21), 980, 1605, paint);


                            // Finish the page before writing.
                            pdfDocument.finishPage(myPage);
                            // pdf file path
                            String path = Environment.getExternalStorageDirectory().getPath() + "/EstimateReport.pdf";
                            File file = new File(path);

                            // Stream closed by try-with-resources.
                            try (FileOutputStream out = new FileOutputStream(file)) {
                                pdfDocument.writeTo(out);
                            } catch (IOException e) {
                                e.printStackTrace();
                                pdfDocument.close();
                                progressDialog.dismiss();
                                Toast.makeText(DistemperResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            pdfDocument.close();
                            // Share only after the file is confirmed on disk.
                            if (file.exists()) {
                                progressDialog.dismiss();
                                share_file(path);
                            }
                        }
                    });
                }
                // A separate if rather than else-if; rtt can equal at most one literal, so at most
                // one reinforcement block runs.
                if (rtt.equals("Mild Steel")) {
                    if (ratesget.equals("Rate")) {
                        rt1= Double.parseDouble(getIntent().getStringExtra("dam1"));
                        rt2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
                        rt3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
                        rt4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
                        rt5 = Double.parseDouble(getIntent().getStringExtra("dam5"));
                        rt6 = Double.parseDouble(getIntent().getStringExtra("dam6"));

                    } else {
                        // Mild steel defaults differ from 500D only in the steel rate, 4500
                        // instead of 4600.
                        rt1 = 4500;
                        rt2 = 92.24;
                        rt3= 728;
                        rt4 = 558;
                        rt5 = 2;
                        rt6 = 2;

                    }
                    // Back is registered first here; it also returns to Reinforcement.
                    back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(DistemperResult.this, Reinforcement.class);
                            startActivity(intent);
                            finish();

                        }
                    });
                    // Same headings and row texts as 500D; only the rtt value in h2 differs.
                    h1.setText("Reinforcement");
                    h2.setText(getIntent().getStringExtra("rtt"));
                    h3.setText("Quantity of Reinforcement :"+ area + "Quintal");
                    s3.setText("01");
                    s5.setText("02");
                    s8.setText("03");
                    s9.setText("04");
                    s11.setText("05");
                    s12.setText("06");
                    d2.setText("Deformed twisted Steel bars");
                    d3.setText("Twisted Steel/Deformed bars");
                    d5.setText("Carriage of Steel");

                    d8.setText("Blacksmith 1stClass");
                    d9.setText("Beldar");
                    d11.setText("Sundries&Binding wires");
                    d12.setText("Cover blocks");
                    d13.setText("1% Water Charge");
                    u2.setText("quintal");
                    u3.setText("quintal");
                    u5.setText("tonnes");
                    u8.setText("Day");
                    u9.setText("Day");
                    u11.setText("L.S");
                    u12.setText("L.S");
                    r3.setText(df.format(rt1));
                    r5.setText(df.format(rt2));
                    r8.setText(df.format(rt3));
                    r9.setText(df.format(rt4));
                    r11.setText(df.format(rt5));
                    r12.setText(df.format(rt6));

                    // Coefficients repeat those of 500D. For 10 quintal with the built-in rates,
                    // c9 = 10.5 × 4500 = 47250.
                    c1 = area * 1.05 ;

                    c2 =c1 * 0.1;
                    c3 = area;
                    c4 = area;
                    c5 = area * 26.91;
                    c6 = area * 26;

                    c9 = c1 * rt1;
                    c10 = c2 * rt2;
                    c11 = c3 * rt3;
                    c12 = c4 * rt4;
                    c13 = c5 * rt5;
                    c14 = c6 * rt6;
                    // Example total 61265.05 for 10 quintal.
                    c17 = c9 + c10 + c11 + c12 + c13 + c14;
                    // 1% water again: 612.65 in the example; grand total 61265.05 × 1.1615 =
                    // 71159.36.
                    c18 = 0.01*c17;
                    c19 = c17 + c18;
                    c20 = c19 * 0.15;
                    c21 = c19 + c20;

                    q2.setText(df.format(c1));
                    q3.setText(df.format(c1));
                    q5.setText(df.format(c2));
                    q8.setText(df.format(c3));
                    q9.setText(df.format(c4));
                    q11.setText(df.format(c5));
                    q12.setText(df.format(c6));

                    a3.setText(df.format(c9));
                    a5.setText(df.format(c10));
                    a8.setText(df.format(c11));
                    a9.setText(df.format(c12));
                    a11.setText(df.format(c13));
                    a12.setText(df.format(c14));
                    t1.setText(df.format(c17));
                    t2.setText(df.format(c18));
                    t3.setText(df.format(c19));
                    t4.setText(df.format(c20));
                    t5.setText(df.format(c21));
                    // Rates hand-off tagged "Mild Steel".
                    ratesButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = new Intent(DistemperResult.this, Rates.class);
                            intent.putExtra("Value", getIntent().getStringExtra("Value"));
                            intent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                            intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                            intent.putExtra("classcheck","Mild Steel");
                            startActivity(intent);
                        }
                    });
                    // Mild steel export; same layout as 500D, with the rtt line at y 280 reading
                    // "Mild Steel".
                    btnpdf.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            progressDialog.show();
                            dateobj = new Date();
                            PdfDocument pdfDocument = new PdfDocument();
                            Paint paint = new Paint();
                            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                            PdfDocument.Page myPage = pdfDocument.startPage(pageInfo);
                            Canvas canvas = myPage.getCanvas();
                            canvas.drawBitmap(scaledbmp, 720, 50, paint);
                            canvas.drawBitmap(sbmp, 0, 1031, paint);
                            canvas.drawBitmap(scaledwbmp, 0, 0, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setTextSize(40);
                            paint.setColor(Color.BLACK);
                            paint.setFakeBoldText(true);
                            paint.setUnderlineText(true);
                            canvas.drawText("REINFORCEMENT", 20, 130, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setTextSize(30);
                            paint.setFakeBoldText(false);
                            paint.setUnderlineText(false);
                            paint.setColor(Color.BLACK);
                            canvas.drawText(getIntent().getStringExtra("rtt"), 20, 280, paint);
                            canvas.drawText("Quantity of Reinforcement :"+area+"Quintal", 20, 340, paint);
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
                            // Row 01 prints c1 with rt1, so the 4500 default appears here.
                            canvas.drawText("01", 20, 590, paint);
                            canvas.drawText("Deformed twisted Steel bars", 150, 590, paint);
                            canvas.drawText(df.format(c1), 450, 590, paint);
                            canvas.drawText("Quintal", 650, 590, paint);
                            canvas.drawText(df.format(rt1), 800, 590, paint);
                            canvas.drawText(df.format(c9), 1000, 590, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("02", 20, 650, paint);
                            canvas.drawText("Carriage of Steel", 150, 650, paint);
                            canvas.drawText(df.format(c2), 450, 650, paint);
                            canvas.drawText("tonnes", 650, 650, paint);
                            canvas.drawText(df.format(rt2), 800, 650, paint);
                            canvas.drawText(df.format(c10), 1000, 650, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("03", 20, 710, paint);
                            canvas.drawText("Blacksmith 1stClass", 150, 710, paint);
                            canvas.drawText(df.format(c3), 450, 710, paint);
                            canvas.drawText("Day", 650, 710, paint);
                            canvas.drawText(df.format(rt3), 800, 710, paint);
                            canvas.drawText(df.format(c11), 1000, 710, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("04", 20, 770, paint);
                            canvas.drawText("Beldar", 150, 770, paint);
                            canvas.drawText(df.format(c4), 450, 770, paint);
                            canvas.drawText("Day", 650, 770, paint);
                            canvas.drawText(df.format(rt4), 800, 770, paint);
                            canvas.drawText(df.format(c12), 1000, 770, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("05", 20, 830, paint);
                            canvas.drawText("Sundries&Binding wires", 150, 830, paint);
                            canvas.drawText(df.format(c5), 450, 830, paint);
                            canvas.drawText("L.S", 650, 830, paint);
                            canvas.drawText(df.format(rt5), 800, 830, paint);
                            canvas.drawText(df.format(c13), 1000, 830, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("06", 20, 890, paint);
                            canvas.drawText("Cover Blocks", 150, 890, paint);
                            canvas.drawText(df.format(c6), 450, 890, paint);
                            canvas.drawText("L.S", 650, 890, paint);
                            canvas.drawText(df.format(rt6), 800, 890, paint);
                            canvas.drawText(df.format(c14), 1000, 890, paint);


                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawLine(630, 1300, pageWidth - 10, 1300, paint);
                            canvas.drawText("Total", 650, 1350, paint);
                            // Water label at 1%, matching this branch's computation.
                            canvas.drawText("Add 1% Water Charges", 650, 1410, paint);
                            canvas.drawText("Total", 650, 1470, paint);
                            canvas.drawText("15% Contractor's Charge", 650, 1530, paint);
                            canvas.drawText(":", 940, 1350, paint);
                            canvas.drawText(":", 940, 1410, paint);
                            canvas.drawText(":", 940, 1470, paint);
                            canvas.drawText(":", 940, 1530, paint);
                            canvas.drawText(df.format(c17), 980, 1350, paint);
                            canvas.drawText(df.format(c18), 980, 1410, paint);
                            canvas.drawText(df.format(c19), 980, 1470, paint);
                            canvas.drawText(df.format(c20), 980, 1530, paint);
                            paint.setColor(Color.rgb(3, 169, 244));
                            canvas.drawRect(630, 1560, pageWidth - 10, 1620, paint);
                            paint.setColor(Color.WHITE);
                            paint.setTextSize(30);
                            paint.setFakeBoldText(true);
                            paint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText("Grand Total", 650, 1605, paint);
                            canvas.drawText(":", 900, 1605, paint);
                            canvas.drawText("₹", 940, 1605, paint);
                            canvas.drawText(df.format(c21), 980, 1605, paint);


                            // Finish, write, close and share.
                            pdfDocument.finishPage(myPage);
                            // pdf file path
                            String path = Environment.getExternalStorageDirectory().getPath() + "/EstimateReport.pdf";
                            File file = new File(path);

                            try (FileOutputStream out = new FileOutputStream(file)) {
                                pdfDocument.writeTo(out);
                            } catch (IOException e) {
                                e.printStackTrace();
                                pdfDocument.close();
                                progressDialog.dismiss();
                                Toast.makeText(DistemperResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            pdfDocument.close();
                            if (file.exists()) {
                                progressDialog.dismiss();
                                share_file(path);
                            }
                        }
                    });
                }
            } else if (icheck.equals("wallpainting")) {
                // Wall painting, Plastic Emulsion OLD: seven items on rows 2, 3, 4, 8, 9, 11 and
                // 12. The four wall-painting variants are separate ifs; the back button is
                // registered once after all of them.
                if (rtt.equals("Plastic Emulsion OLD")) {
                    // dam1…dam7 fill rt1…rt7.
                    if (ratesget.equals("Rate")) {
                        rt1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
                        rt2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
                        rt3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
                        rt4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
                        rt5 = Double.parseDouble(getIntent().getStringExtra("dam5"));
                        rt6 = Double.parseDouble(getIntent().getStringExtra("dam6"));
                        rt7 = Double.parseDouble(getIntent().getStringExtra("dam7"));

                    } else {
                        // Built-in rates in item order: paint 200 per litre, filling 2, carriage
                        // 2, painter 679, coolie 558, sundries 2, brushes 2.
                        rt1 = 200;
                        rt2 = 2;
                        rt3 = 2;
                        rt4 = 679;
                        rt5 = 558;
                        rt6 = 2;
                        rt7 = 2;

                    }
                    // h1 joins "WallPainting " with the variant name.
                    h1.setText("WallPainting " + rtt);
                    h2.setText("Area of WallPainting :" + area + "m²");
                    // Coverage 0.073 litre per m² is the c1 factor below.
                    h3.setText("Quantity (Litre/SQM) : 0.073");
                    s2.setText("01");
                    s3.setText("02");
                    s4.setText("03");
                    s8.setText("04");
                    s9.setText("05");
                    s11.setText("06");
                    s12.setText("07");
                    d2.setText("Plastic Emulsion Paint");
                    d3.setText("Filling(Putty,holes)");
                    d4.setText("Carriage");
                    d8.setText("Painter");
                    d9.setText("Coolie");
                    d11.setText("Sundries");
                    d12.setText("Brushes,Sand Paper etc");
                    u2.setText("Litre");
                    u3.setText("L.S");
                    u4.setText("L.S");
                    u8.setText("Day");
                    u9.setText("Day");
                    u11.setText("L.S");
                    u12.setText("L.S");
                    r2.setText(df.format(rt1));
                    r3.setText(df.format(rt2));
                    r4.setText(df.format(rt3));
                    r8.setText(df.format(rt4));
                    r9.setText(df.format(rt5));
                    r11.setText(df.format(rt6));
                    r12.setText(df.format(rt7));

                    // For area 100: c1 = 7.3 litres, c2 = 5.2, c3 = 53.3, c4 = 3.6 painter days,
                    // c6 = 67.6, c7 = 80.6.
                    c1 = area * 0.073;
                    c2 = area * 0.052;
                    c3 = area * 0.533;
                    c4 = area * 0.036;
                    // Coolie days equal painter days.
                    c5 = c4;
                    c6 = area * 0.676;
                    c7 = area * 0.806;

                    // With built-in rates and area 100: 1460, 10.4, 106.6, 2444.4, 2008.8, 135.2
                    // and 161.2.
                    c9 = c1 * rt1;
                    c10 = c2 * rt2;
                    c11 = c3 * rt3;
                    c12 = c4 * rt4;
                    c13 = c5 * rt5;
                    c14 = c6 * rt6;
                    c15 = c7 * rt7;
                    // Example total 6326.6; grand total 7384.72.
                    c17 = c9 + c10 + c11 + c12 + c13 + c14 + c15;
                    c18 = c17 * 0.015;
                    c19 = c17 + c18;
                    c20 = c19 * 0.15;
                    c21 = c19 + c20;

                    // Quantities fill rows 2, 3, 4, 8, 9, 11 and 12 in item order.
                    q2.setText(df.format(c1));
                    q3.setText(df.format(c2));
                    q4.setText(df.format(c3));
                    q8.setText(df.format(c4));
                    q9.setText(df.format(c5));
                    q11.setText(df.format(c6));
                    q12.setText(df.format(c7));

                    a2.setText(df.format(c9));
                    a3.setText(df.format(c10));
                    a4.setText(df.format(c11));
                    a8.setText(df.format(c12));
                    a9.setText(df.format(c13));
                    a11.setText(df.format(c14));
                    a12.setText(df.format(c15));
                    t1.setText(df.format(c17));
                    t2.setText(df.format(c18));
                    t3.setText(df.format(c19));
                    t4.setText(df.format(c20));
                    t5.setText(df.format(c21));
                    // Rates hand-off tagged "Plastic Emulsion OLD".
                    ratesButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = new Intent(DistemperResult.this, Rates.class);
                            intent.putExtra("Value", getIntent().getStringExtra("Value"));
                            intent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                            intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                            intent.putExtra("classcheck","Plastic Emulsion OLD");
                            startActivity(intent);
                        }
                    });

                    // Plastic Emulsion OLD export; seven rows from y 590 to 950.
                    btnpdf.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            progressDialog.show();
                            dateobj = new Date();
                            PdfDocument pdfDocument = new PdfDocument();
                            Paint paint = new Paint();
                            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                            PdfDocument.Page myPage = pdfDocument.startPage(pageInfo);
                            Canvas canvas = myPage.getCanvas();
                            canvas.drawBitmap(scaledbmp, 720, 50, paint);
                            canvas.drawBitmap(sbmp, 0, 1031, paint);
                            canvas.drawBitmap(scaledwbmp, 0, 0, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setTextSize(40);
                            paint.setColor(Color.BLACK);
                            paint.setFakeBoldText(true);
                            paint.setUnderlineText(true);
                            // Title "WALLPAINTING"; the variant line below repeats h1's text.
                            canvas.drawText("WALLPAINTING", 20, 130, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setTextSize(30);
                            paint.setFakeBoldText(false);
                            paint.setUnderlineText(false);
                            paint.setColor(Color.BLACK);
                            canvas.drawText("WallPainting "+rtt, 20, 220, paint);
                            canvas.drawText("Area of WallPainting :"+ area + "m²", 20, 280, paint);
                            // Coverage line matches the 0.073 factor.
                            canvas.drawText("Quantity (Litre/SQM) : 0.073", 20, 340, paint);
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
                            // Row 01 prints c1, rt1 and c9.
                            canvas.drawText("01", 20, 590, paint);
                            canvas.drawText("Plastic Emulsion paint", 150, 590, paint);
                            canvas.drawText(df.format(c1), 450, 590, paint);
                            canvas.drawText("Litre", 650, 590, paint);
                            canvas.drawText(df.format(rt1), 800, 590, paint);
                            canvas.drawText(df.format(c9), 1000, 590, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("02", 20, 650, paint);
                            canvas.drawText("Filling Hole&Crack \n with Putty ", 150, 650, paint);
                            canvas.drawText(df.format(c2), 450, 650, paint);
                            canvas.drawText("L.S", 650, 650, paint);
                            canvas.drawText(df.format(rt2), 800, 650, paint);
                            canvas.drawText(df.format(c10), 1000, 650, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("03", 20, 710, paint);
                            canvas.drawText("Carriage", 150, 710, paint);
                            canvas.drawText(df.format(c3), 450, 710, paint);
                            canvas.drawText("L.S", 650, 710, paint);
                            canvas.drawText(df.format(rt3), 800, 710, paint);
                            canvas.drawText(df.format(c11), 1000, 710, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("04", 20, 770, paint);
                            canvas.drawText("Painter", 150, 770, paint);
                            canvas.drawText(df.format(c4), 450, 770, paint);
                            canvas.drawText("Day", 650, 770, paint);
                            canvas.drawText(df.format(rt4), 800, 770, paint);
                            canvas.drawText(df.format(c12), 1000, 770, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("05", 20, 830, paint);
                            canvas.drawText("Coolie", 150, 830, paint);
                            canvas.drawText(df.format(c5), 450, 830, paint);
                            canvas.drawText("Day", 650, 830, paint);
                            canvas.drawText(df.format(rt5), 800, 830, paint);
                            canvas.drawText(df.format(c13), 1000, 830, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("06", 20, 890, paint);
                            canvas.drawText("Sundries", 150, 890, paint);
                            canvas.drawText(df.format(c6), 450, 890, paint);
                            canvas.drawText("L.S", 650, 890, paint);
                            canvas.drawText(df.format(rt6), 800, 890, paint);
                            canvas.drawText(df.format(c14), 1000, 890, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            // Row 07 at y 950, the last item.
                            canvas.drawText("07", 20, 950, paint);
                            canvas.drawText("Brushes,SandPaper,etc", 150, 950, paint);
                            canvas.drawText(df.format(c7), 450, 950, paint);
                            canvas.drawText("L.S", 650, 950, paint);
                            canvas.drawText(df.format(rt7), 800, 950, paint);
                            canvas.drawText(df.format(c15), 1000, 950, paint);

                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            // Totals with the 1.5% water label.
                            canvas.drawLine(630, 1300, pageWidth - 10, 1300, paint);
                            canvas.drawText("Total", 650, 1350, paint);
                            canvas.drawText("Add 1.5% Water Charges", 650, 1410, paint);
                            canvas.drawText("Total", 650, 1470, paint);
                            canvas.drawText("15% Contractor's Charge", 650, 1530, paint);
                            canvas.drawText(":", 940, 1350, paint);
                            canvas.drawText(":", 940, 1410, paint);
                            canvas.drawText(":", 940, 1470, paint);
                            canvas.drawText(":", 940, 1530, paint);
                            canvas.drawText(df.format(c17), 980, 1350, paint);
                            canvas.drawText(df.format(c18), 980, 1410, paint);
                            canvas.drawText(df.format(c19), 980, 1470, paint);
                            canvas.drawText(df.format(c20), 980, 1530, paint);

                            paint.setColor(Color.rgb(3, 169, 244));
                            canvas.drawRect(630, 1560, pageWidth - 10, 1620, paint);
                            paint.setColor(Color.WHITE);
                            paint.setTextSize(30);
                            paint.setFakeBoldText(true);
                            paint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText("Grand Total", 650, 1605, paint);
                            canvas.drawText(":", 900, 1605, paint);
                            canvas.drawText("₹", 940, 1605, paint);
                            canvas.drawText(df.format(c21), 980, 1605, paint);


                            // Finish, write and share.
                            pdfDocument.finishPage(myPage);
                            // pdf file path
                            String path = Environment.getExternalStorageDirectory().getPath() + "/EstimateReport.pdf";
                            File file = new File(path);

                            try (FileOutputStream out = new FileOutputStream(file)) {
                                pdfDocument.writeTo(out);
                            } catch (IOException e) {
                                e.printStackTrace();
                                pdfDocument.close();
                                progressDialog.dismiss();
                                Toast.makeText(DistemperResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            pdfDocument.close();
                            if (file.exists()) {
                                progressDialog.dismiss();
                                share_file(path);
                            }
                        }
                    });
                }
                // Synthetic Emulsion OLD: same seven-row layout as Plastic Emulsion OLD with its
                // own coefficients.
                if (rtt.equals("Synthetic Emulsion OLD")) {
                    if (ratesget.equals("Rate")) {
                        rt1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
                        rt2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
                        rt3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
                        rt4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
                        rt5 = Double.parseDouble(getIntent().getStringExtra("dam5"));
                        rt6 = Double.parseDouble(getIntent().getStringExtra("dam6"));
                        rt7 = Double.parseDouble(getIntent().getStringExtra("dam7"));

                    } else {
                        // Default paint rate 170; the other six defaults repeat the previous
                        // variant's.
                        rt1 = 170;
                        rt2 = 2;
                        rt3 = 2;
                        rt4 = 679;
                        rt5 = 558;
                        rt6 = 2;
                        rt7 = 2;

                    }
                    h1.setText("WallPainting " + rtt);
                    h2.setText("Area of WallPainting :"+ area + "m²");
                    // Coverage 0.07 matches c1 = area × 0.07.
                    h3.setText("Quantity (Litre/SQM) : 0.07");
                    s2.setText("01");
                    s3.setText("02");
                    s4.setText("03");
                    s8.setText("04");
                    s9.setText("05");
                    s11.setText("06");
                    s12.setText("07");
                    d2.setText("Synthetic Enamel Paint");
                    d3.setText("Filling holes(Putty)");
                    d4.setText("Carriage");
                    d8.setText("Painter");
                    d9.setText("Coolie");
                    d11.setText("Sundries");
                    d12.setText("Brushes,Sand Paper etc");
                    u2.setText("Litre");
                    u3.setText("L.S");
                    u4.setText("L.S");
                    u8.setText("Day");
                    u9.setText("Day");
                    u11.setText("L.S");
                    u12.setText("L.S");
                    r2.setText(df.format(rt1));
                    r3.setText(df.format(rt2));
                    r4.setText(df.format(rt3));
                    r8.setText(df.format(rt4));
                    r9.setText(df.format(rt5));
                    r11.setText(df.format(rt6));
                    r12.setText(df.format(rt7));

                    // For area 100: c1 = 7 litres, c2 = 27.3, c3 = 5.2, c4 = 3.6 painter days, c6
                    // = 80.6, c7 = 53.3.
                    c1 = area * 0.07;
                    c2 = area * 0.273;
                    c3 = area * 0.052;
                    c4 = area * 0.036;
                    // Coolie days again equal painter days.
                    c5 = c4;
                    c6 = area * 0.806;
                    c7 = area * 0.533;

                    // Example amounts for area 100: 1190, 54.6, 10.4, 2444.4, 2008.8, 161.2 and
                    // 106.6.
                    c9 = c1 * rt1;
                    c10 = c2 * rt2;
                    c11 = c3 * rt3;
                    c12 = c4 * rt4;
                    c13 = c5 * rt5;
                    c14 = c6 * rt6;
                    c15 = c7 * rt7;
                    // Example total 5976; water 89.64, grand total 6975.49.
                    c17 = c9 + c10 + c11 + c12 + c13 + c14 + c15;
                    c18 = c17 * 0.015;
                    c19 = c17 + c18;
                    c20 = c19 * 0.15;
                    c21 = c19 + c20;

                    q2.setText(df.format(c1));
                    q3.setText(df.format(c2));
                    q4.setText(df.format(c3));
                    q8.setText(df.format(c4));
                    q9.setText(df.format(c5));
                    q11.setText(df.format(c6));
                    q12.setText(df.format(c7));

                    a2.setText(df.format(c9));
                    a3.setText(df.format(c10));
                    a4.setText(df.format(c11));
                    a8.setText(df.format(c12));
                    a9.setText(df.format(c13));
                    a11.setText(df.format(c14));
                    a12.setText(df.format(c15));
                    t1.setText(df.format(c17));
                    t2.setText(df.format(c18));
                    t3.setText(df.format(c19));
                    t4.setText(df.format(c20));
                    t5.setText(df.format(c21));
                    // Rates hand-off tagged "Synthetic Emulsion OLD".
                    ratesButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = new Intent(DistemperResult.this, Rates.class);
                            intent.putExtra("Value", getIntent().getStringExtra("Value"));
                            intent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                            intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                            intent.putExtra("classcheck","Synthetic Emulsion OLD");
                            startActivity(intent);
                        }
                    });

                    // Export for this variant; the header coverage reads 0.07.
                    btnpdf.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            progressDialog.show();
                            dateobj = new Date();
                            PdfDocument pdfDocument = new PdfDocument();
                            Paint paint = new Paint();
                            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                            PdfDocument.Page myPage = pdfDocument.startPage(pageInfo);
                            Canvas canvas = myPage.getCanvas();
                            canvas.drawBitmap(scaledbmp, 720, 50, paint);
                            canvas.drawBitmap(sbmp, 0, 1031, paint);
                            canvas.drawBitmap(scaledwbmp, 0, 0, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setTextSize(40);
                            paint.setColor(Color.BLACK);
                            paint.setFakeBoldText(true);
                            paint.setUnderlineText(true);
                            canvas.drawText("WALLPAINTING", 20, 130, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setTextSize(30);
                            paint.setFakeBoldText(false);
                            paint.setUnderlineText(false);
                            paint.setColor(Color.BLACK);
                            canvas.drawText("WallPainting " + rtt, 20, 220, paint);
                            canvas.drawText("Area of WallPainting :"+ area + "m²", 20, 280, paint);
                            // Coverage line matches the 0.07 factor.
                            canvas.drawText("Quantity (Litre/SQM) : 0.07", 20, 340, paint);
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
                            // Row 01 is the paint line from c1, rt1 and c9.
                            canvas.drawText("01", 20, 590, paint);
                            canvas.drawText("Synthetic Enamel paint", 150, 590, paint);
                            canvas.drawText(df.format(c1), 450, 590, paint);
                            canvas.drawText("Litre", 650, 590, paint);
                            canvas.drawText(df.format(rt1), 800, 590, paint);
                            canvas.drawText(df.format(c9), 1000, 590, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("02", 20, 650, paint);
                            canvas.drawText("Filling Hole&Crack \n with Putty ", 150, 650, paint);
                            canvas.drawText(df.format(c2), 450, 650, paint);
                            canvas.drawText("L.S", 650, 650, paint);
                            canvas.drawText(df.format(rt2), 800, 650, paint);
                            canvas.drawText(df.format(c10), 1000, 650, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("03", 20, 710, paint);
                            canvas.drawText("Carriage", 150, 710, paint);
                            canvas.drawText(df.format(c3), 450, 710, paint);
                            canvas.drawText("L.S", 650, 710, paint);
                            canvas.drawText(df.format(rt3), 800, 710, paint);
                            canvas.drawText(df.format(c11), 1000, 710, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("04", 20, 770, paint);
                            canvas.drawText("Painter", 150, 770, paint);
                            canvas.drawText(df.format(c4), 450, 770, paint);
                            canvas.drawText("Day", 650, 770, paint);
                            canvas.drawText(df.format(rt4), 800, 770, paint);
                            canvas.drawText(df.format(c12), 1000, 770, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("05", 20, 830, paint);
                            canvas.drawText("Coolie", 150, 830, paint);
                            canvas.drawText(df.format(c5), 450, 830, paint);
                            canvas.drawText("Day", 650, 830, paint);
                            canvas.drawText(df.format(rt5), 800, 830, paint);
                            canvas.drawText(df.format(c13), 1000, 830, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("06", 20, 890, paint);
                            canvas.drawText("Sundries", 150, 890, paint);
                            canvas.drawText(df.format(c6), 450, 890, paint);
                            canvas.drawText("L.S", 650, 890, paint);
                            canvas.drawText(df.format(rt6), 800, 890, paint);
                            canvas.drawText(df.format(c14), 1000, 890, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("07", 20, 950, paint);
                            canvas.drawText("Brushes,SandPaper,etc", 150, 950, paint);
                            canvas.drawText(df.format(c7), 450, 950, paint);
                            canvas.drawText("L.S", 650, 950, paint);
                            canvas.drawText(df.format(rt7), 800, 950, paint);
                            canvas.drawText(df.format(c15), 1000, 950, paint);

                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            // Totals block in the shared position.
                            canvas.drawLine(630, 1300, pageWidth - 10, 1300, paint);
                            canvas.drawText("Total", 650, 1350, paint);
                            canvas.drawText("Add 1.5% Water Charges", 650, 1410, paint);
                            canvas.drawText("Total", 650, 1470, paint);
                            canvas.drawText("15% Contractor's Charge", 650, 1530, paint);
                            canvas.drawText(":", 940, 1350, paint);
                            canvas.drawText(":", 940, 1410, paint);
                            canvas.drawText(":", 940, 1470, paint);
                            canvas.drawText(":", 940, 1530, paint);
                            canvas.drawText(df.format(c17), 980, 1350, paint);
                            canvas.drawText(df.format(c18), 980, 1410, paint);
                            canvas.drawText(df.format(c19), 980, 1470, paint);
                            canvas.drawText(df.format(c20), 980, 1530, paint);

                            paint.setColor(Color.rgb(3, 169, 244));
                            canvas.drawRect(630, 1560, pageWidth - 10, 1620, paint);
                            paint.setColor(Color.WHITE);
                            paint.setTextSize(30);
                            paint.setFakeBoldText(true);
                            paint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText("Grand Total", 650, 1605, paint);
                            canvas.drawText(":", 900, 1605, paint);
                            canvas.drawText("₹", 940, 1605, paint);
                            canvas.drawText(df.format(c21), 980, 1605, paint);


                            // Finish, write and share.
                            pdfDocument.finishPage(myPage);
                            // pdf file path
                            String path = Environment.getExternalStorageDirectory().getPath() + "/EstimateReport.pdf";
                            File file = new File(path);

                            try (FileOutputStream out = new FileOutputStream(file)) {
                                pdfDocument.writeTo(out);
                            } catch (IOException e) {
                                e.printStackTrace();
                                pdfDocument.close();
                                progressDialog.dismiss();
                                Toast.makeText(DistemperResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            pdfDocument.close();
                            if (file.exists()) {
                                progressDialog.dismiss();
                                share_file(path);
                            }
                        }
                    });
                }
                // Acrylic Emulsion NEW: seven items, coverage 0.12 litre per m².
                if (rtt.equals("Acrylic Emulsion NEW")) {
                    if (ratesget.equals("Rate")) {
                        rt1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
                        rt2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
                        rt3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
                        rt4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
                        rt5 = Double.parseDouble(getIntent().getStringExtra("dam5"));
                        rt6 = Double.parseDouble(getIntent().getStringExtra("dam6"));
                        rt7 = Double.parseDouble(getIntent().getStringExtra("dam7"));

                    } else {
                        // Same built-in rates as Synthetic Emulsion OLD.
                        rt1 = 170;
                        rt2 = 2;
                        rt3 = 2;
                        rt4 = 679;
                        rt5 = 558;
                        rt6 = 2;
                        rt7 = 2;

                    }
                    h1.setText("WallPainting " + rtt);
                    h2.setText("Area of WallPainting :" + area + "m²");
                    // 0.12 matches c1's factor.
                    h3.setText("Quantity (Litre/SQM) : 0.12");
                    s2.setText("01");
                    s3.setText("02");
                    s4.setText("03");
                    s8.setText("04");
                    s9.setText("05");
                    s11.setText("06");
                    s12.setText("07");
                    d2.setText("Plastic Emulsion Paint");
                    d3.setText("Filling(Putty,holes)");
                    d4.setText("Carriage");
                    d8.setText("Painter");
                    d9.setText("Coolie");
                    d11.setText("Sundries");
                    d12.setText("Brushes,Sand Paper etc");
                    u2.setText("Litre");
                    u3.setText("L.S");
                    u4.setText("L.S");
                    u8.setText("Day");
                    u9.setText("Day");
                    u11.setText("L.S");
                    u12.setText("L.S");
                    r2.setText(df.format(rt1));
                    r3.setText(df.format(rt2));
                    r4.setText(df.format(rt3));
                    r8.setText(df.format(rt4));
                    r9.setText(df.format(rt5));
                    r11.setText(df.format(rt6));
                    r12.setText(df.format(rt7));

                    // For area 100: c1 = 12 litres, c2 = 67.6, c3 = 14.3, c4 = 5.4 painter days,
                    // c7 = 107.9.
                    c1 = area * 0.12;
                    c2 = area * 0.676;
                    c3 = area * 0.143;
                    c4 = area * 0.054;
                    // c5 copies painter days and c6 copies c2, so row 9 repeats row 8's quantity
                    // and row 11 repeats row 3's.
                    c5 = c4;
                    c6 = c2;
                    c7 = area * 1.079;

                    // Example amounts: 2040, 135.2, 28.6, 3666.6, 3013.2, 135.2 and 215.8.
                    c9 = c1 * rt1;
                    c10 = c2 * rt2;
                    c11 = c3 * rt3;
                    c12 = c4 * rt4;
                    c13 = c5 * rt5;
                    c14 = c6 * rt6;
                    c15 = c7 * rt7;
                    // Example total 9234.6; grand total 10779.09.
                    c17 = c9 + c10 + c11 + c12 + c13 + c14 + c15;
                    c18 = c17 * 0.015;
                    c19 = c17 + c18;
                    c20 = c19 * 0.15;
                    c21 = c19 + c20;

                    q2.setText(df.format(c1));
                    q3.setText(df.format(c2));
                    q4.setText(df.format(c3));
                    q8.setText(df.format(c4));
                    q9.setText(df.format(c5));
                    q11.setText(df.format(c6));
                    q12.setText(df.format(c7));

                    a2.setText(df.format(c9));
                    a3.setText(df.format(c10));
                    a4.setText(df.format(c11));
                    a8.setText(df.format(c12));
                    a9.setText(df.format(c13));
                    a11.setText(df.format(c14));
                    a12.setText(df.format(c15));
                    t1.setText(df.format(c17));
                    t2.setText(df.format(c18));
                    t3.setText(df.format(c19));
                    t4.setText(df.format(c20));
                    t5.setText(df.format(c21));
                    // Rates hand-off tagged "Acrylic Emulsion NEW".
                    ratesButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = new Intent(DistemperResult.this, Rates.class);
                            intent.putExtra("Value", getIntent().getStringExtra("Value"));
                            intent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                            intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                            intent.putExtra("classcheck","Acrylic Emulsion NEW");
                            startActivity(intent);
                        }
                    });

                    // Export for Acrylic Emulsion NEW, seven rows.
                    btnpdf.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            progressDialog.show();
                            dateobj = new Date();
                            PdfDocument pdfDocument = new PdfDocument();
                            Paint paint = new Paint();
                            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                            PdfDocument.Page myPage = pdfDocument.startPage(pageInfo);
                            Canvas canvas = myPage.getCanvas();
                            canvas.drawBitmap(scaledbmp, 720, 50, paint);
                            canvas.drawBitmap(sbmp, 0, 1031, paint);
                            canvas.drawBitmap(scaledwbmp, 0, 0, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setTextSize(40);
                            paint.setColor(Color.BLACK);
                            paint.setFakeBoldText(true);
                            paint.setUnderlineText(true);
                            canvas.drawText("WALLPAINTING", 20, 130, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setTextSize(30);
                            paint.setFakeBoldText(false);
                            paint.setUnderlineText(false);
                            paint.setColor(Color.BLACK);
                            canvas.drawText("WallPainting "+ rtt, 20, 220, paint);
                            canvas.drawText("Area of WallPainting :"+area+"m²", 20, 280, paint);
                            // Coverage 0.12 in the header.
                            canvas.drawText("Quantity (Litre/SQM) : 0.12", 20, 340, paint);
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
                            // Row 01 prints c1, rt1 and c9.
                            canvas.drawText("01", 20, 590, paint);
                            canvas.drawText("Plastic Emulsion paint", 150, 590, paint);
                            canvas.drawText(df.format(c1), 450, 590, paint);
                            canvas.drawText("Litre", 650, 590, paint);
                            canvas.drawText(df.format(rt1), 800, 590, paint);
                            canvas.drawText(df.format(c9), 1000, 590, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("02", 20, 650, paint);
                            canvas.drawText("Filling Hole&Crack \n with Putty ", 150, 650, paint);
                            canvas.drawText(df.format(c2), 450, 650, paint);
                            canvas.drawText("L.S", 650, 650, paint);
                            canvas.drawText(df.format(rt2), 800, 650, paint);
                            canvas.drawText(df.format(c10), 1000, 650, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("03", 20, 710, paint);
                            canvas.drawText("Carriage", 150, 710, paint);
                            canvas.drawText(df.format(c3), 450, 710, paint);
                            canvas.drawText("L.S", 650, 710, paint);
                            canvas.drawText(df.format(rt3), 800, 710, paint);
                            canvas.drawText(df.format(c11), 1000, 710, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("04", 20, 770, paint);
                            canvas.drawText("Painter", 150, 770, paint);
                            canvas.drawText(df.format(c4), 450, 770, paint);
                            canvas.drawText("Day", 650, 770, paint);
                            canvas.drawText(df.format(rt4), 800, 770, paint);
                            canvas.drawText(df.format(c12), 1000, 770, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("05", 20, 830, paint);
                            canvas.drawText("Coolie", 150, 830, paint);
                            canvas.drawText(df.format(c5), 450, 830, paint);
                            canvas.drawText("Day", 650, 830, paint);
                            canvas.drawText(df.format(rt5), 800, 830, paint);
                            canvas.drawText(df.format(c13), 1000, 830, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("06", 20, 890, paint);
                            canvas.drawText("Sundries", 150, 890, paint);
                            canvas.drawText(df.format(c6), 450, 890, paint);
                            canvas.drawText("L.S", 650, 890, paint);
                            canvas.drawText(df.format(rt6), 800, 890, paint);
                            canvas.drawText(df.format(c14), 1000, 890, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("07", 20, 950, paint);
                            canvas.drawText("Brushes,SandPaper,etc", 150, 950, paint);
                            canvas.drawText(df.format(c7), 450, 950, paint);
                            canvas.drawText("L.S", 650, 950, paint);
                            canvas.drawText(df.format(rt7), 800, 950, paint);
                            canvas.drawText(df.format(c15), 1000, 950, paint);

                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            // Totals block.
                            canvas.drawLine(630, 1300, pageWidth - 10, 1300, paint);
                            canvas.drawText("Total", 650, 1350, paint);
                            canvas.drawText("Add 1.5% Water Charges", 650, 1410, paint);
                            canvas.drawText("Total", 650, 1470, paint);
                            canvas.drawText("15% Contractor's Charge", 650, 1530, paint);
                            canvas.drawText(":", 940, 1350, paint);
                            canvas.drawText(":", 940, 1410, paint);
                            canvas.drawText(":", 940, 1470, paint);
                            canvas.drawText(":", 940, 1530, paint);
                            canvas.drawText(df.format(c17), 980, 1350, paint);
                            canvas.drawText(df.format(c18), 980, 1410, paint);
                            canvas.drawText(df.format(c19), 980, 1470, paint);
                            canvas.drawText(df.format(c20), 980, 1530, paint);

                            paint.setColor(Color.rgb(3, 169, 244));
                            canvas.drawRect(630, 1560, pageWidth - 10, 1620, paint);
                            paint.setColor(Color.WHITE);
                            paint.setTextSize(30);
                            paint.setFakeBoldText(true);
                            paint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText("Grand Total", 650, 1605, paint);
                            canvas.drawText(":", 900, 1605, paint);
                            canvas.drawText("₹", 940, 1605, paint);
                            canvas.drawText(df.format(c21), 980, 1605, paint);


                            // Finish and write.
                            pdfDocument.finishPage(myPage);
                            // pdf file path
                            String path = Environment.getExternalStorageDirectory().getPath() + "/EstimateReport.pdf";
                            File file = new File(path);

                            try (FileOutputStream out = new FileOutputStream(file)) {
                                pdfDocument.writeTo(out);
                            } catch (IOException e) {
                                e.printStackTrace();
                                pdfDocument.close();
                                progressDialog.dismiss();
                                Toast.makeText(DistemperResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            pdfDocument.close();
                            if (file.exists()) {
                                progressDialog.dismiss();
                                share_file(path);
                            }
                        }
                    });
                }
                // Synthetic Enamel NEW: seven items, coverage 0.12 like Acrylic Emulsion NEW.
                if (rtt.equals("Synthetic Enamel NEW")) {
                    if (ratesget.equals("Rate")) {
                        rt1 = Double.parseDouble(getIntent().getStringExtra("dam1"));
                        rt2 = Double.parseDouble(getIntent().getStringExtra("dam2"));
                        rt3 = Double.parseDouble(getIntent().getStringExtra("dam3"));
                        rt4 = Double.parseDouble(getIntent().getStringExtra("dam4"));
                        rt5 = Double.parseDouble(getIntent().getStringExtra("dam5"));
                        rt6 = Double.parseDouble(getIntent().getStringExtra("dam6"));
                        rt7 = Double.parseDouble(getIntent().getStringExtra("dam7"));

                    } else {
                        // Defaults as in the previous two variants.
                        rt1 = 170;
                        rt2 = 2;
                        rt3 = 2;
                        rt4 = 679;
                        rt5 = 558;
                        rt6 = 2;
                        rt7 = 2;

                    }
                    h1.setText("WallPainting " + rtt);
                    h2.setText("Area of WallPainting :"+area+"m²");
                    // Coverage 0.12 matches c1's factor.
                    h3.setText("Quantity (Litre/SQM) : 0.12");
                    s2.setText("01");
                    s3.setText("02");
                    s4.setText("03");
                    s8.setText("04");
                    s9.setText("05");
                    s11.setText("06");
                    s12.setText("07");
                    d2.setText("Synthetic Enamel Paint");
                    d3.setText("Filling(Putty,holes)");
                    d4.setText("Carriage");
                    d8.setText("Painter");
                    d9.setText("Coolie");
                    d11.setText("Sundries");
                    d12.setText("Brushes,Sand Paper etc");
                    u2.setText("Litre");
                    u3.setText("L.S");
                    u4.setText("L.S");
                    u8.setText("Day");
                    u9.setText("Day");
                    u11.setText("L.S");
                    u12.setText("L.S");
                    r2.setText(df.format(rt1));
                    r3.setText(df.format(rt2));
                    r4.setText(df.format(rt3));
                    r8.setText(df.format(rt4));
                    r9.setText(df.format(rt5));
                    r11.setText(df.format(rt6));
                    r12.setText(df.format(rt7));

                    // For area 100: c1 = 12 litres, c2 = 53.3, c3 = 14.3, c4 = 5.4, c6 = 80.6, c7
                    // = 67.6.
                    c1 =  area *0.12;
                    c2 =  area *0.533;
                    c3 =  area *0.143;
                    c4 =  area *0.054;
                    c5 =  c4;
                    c6 =  area * 0.806;
                    c7 =  area * 0.676;

                    // Example amounts: 2040, 106.6, 28.6, 3666.6, 3013.2, 161.2 and 135.2.
                    c9 =  c1 *rt1;
                    c10 =  c2 *rt2;
                    c11 =  c3 *rt3;
                    c12 =  c4 *rt4;
                    c13 =  c5 *rt5;
                    c14 =  c6 *rt6;
                    c15 =  c7 *rt7;
                    // Example total 9151.4; grand total 10681.97.
                    c17 = c9 + c10 + c11 + c12 + c13 + c14 + c15;
                    c18 = c17 * 0.015;
                    c19 = c17 + c18;
                    c20 = c19 * 0.15;
                    c21 = c19 + c20;

                    q2.setText(df.format(c1));
                    q3.setText(df.format(c2));
                    q4.setText(df.format(c3));
                    q8.setText(df.format(c4));
                    q9.setText(df.format(c5));
                    q11.setText(df.format(c6));
                    q12.setText(df.format(c7));

                    a2.setText(df.format(c9));
                    a3.setText(df.format(c10));
                    a4.setText(df.format(c11));
                    a8.setText(df.format(c12));
                    a9.setText(df.format(c13));
                    a11.setText(df.format(c14));
                    a12.setText(df.format(c15));
                    t1.setText(df.format(c17));
                    t2.setText(df.format(c18));
                    t3.setText(df.format(c19));
                    t4.setText(df.format(c20));
                    t5.setText(df.format(c21));
                    // Rates hand-off tagged "Synthetic Enamel NEW".
                    ratesButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = new Intent(DistemperResult.this, Rates.class);
                            intent.putExtra("Value", getIntent().getStringExtra("Value"));
                            intent.putExtra("icheck", getIntent().getStringExtra("icheck"));
                            intent.putExtra("rtt", getIntent().getStringExtra("rtt"));
                            intent.putExtra("classcheck","Synthetic Enamel NEW");
                            startActivity(intent);
                        }
                    });
                    // Export for Synthetic Enamel NEW.
                    btnpdf.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            progressDialog.show();
                            dateobj = new Date();
                            PdfDocument pdfDocument = new PdfDocument();
                            Paint paint = new Paint();
                            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, 2010, 1).create();
                            PdfDocument.Page myPage = pdfDocument.startPage(pageInfo);
                            Canvas canvas = myPage.getCanvas();
                            canvas.drawBitmap(scaledbmp, 720, 50, paint);
                            canvas.drawBitmap(sbmp, 0, 1031, paint);
                            canvas.drawBitmap(scaledwbmp, 0, 0, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setTextSize(40);
                            paint.setColor(Color.BLACK);
                            paint.setFakeBoldText(true);
                            paint.setUnderlineText(true);
                            canvas.drawText("WALLPAINTING", 20, 130, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setTextSize(30);
                            paint.setFakeBoldText(false);
                            paint.setUnderlineText(false);
                            paint.setColor(Color.BLACK);
                            canvas.drawText("WallPainting " + rtt, 20, 220, paint);
                            canvas.drawText("Area of WallPainting :"+area+"m²", 20, 280, paint);
                            canvas.drawText("Quantity (Litre/SQM) : 0.12", 20, 340, paint);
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
                            // Row 01 prints c1, rt1 and c9.
                            canvas.drawText("01", 20, 590, paint);
                            canvas.drawText("Synthetic Enamel paint", 150, 590, paint);
                            canvas.drawText(df.format(c1), 450, 590, paint);
                            canvas.drawText("Litre", 650, 590, paint);
                            canvas.drawText(df.format(rt1), 800, 590, paint);
                            canvas.drawText(df.format(c9), 1000, 590, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("02", 20, 650, paint);
                            canvas.drawText("Filling Hole&Crack \n with Putty ", 150, 650, paint);
                            canvas.drawText(df.format(c2), 450, 650, paint);
                            canvas.drawText("L.S", 650, 650, paint);
                            canvas.drawText(df.format(rt2), 800, 650, paint);
                            canvas.drawText(df.format(c10), 1000, 650, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("03", 20, 710, paint);
                            canvas.drawText("Carriage", 150, 710, paint);
                            canvas.drawText(df.format(c3), 450, 710, paint);
                            canvas.drawText("L.S", 650, 710, paint);
                            canvas.drawText(df.format(rt3), 800, 710, paint);
                            canvas.drawText(df.format(c11), 1000, 710, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("04", 20, 770, paint);
                            canvas.drawText("Painter", 150, 770, paint);
                            canvas.drawText(df.format(c4), 450, 770, paint);
                            canvas.drawText("Day", 650, 770, paint);
                            canvas.drawText(df.format(rt4), 800, 770, paint);
                            canvas.drawText(df.format(c12), 1000, 770, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("05", 20, 830, paint);
                            canvas.drawText("Coolie", 150, 830, paint);
                            canvas.drawText(df.format(c5), 450, 830, paint);
                            canvas.drawText("Day", 650, 830, paint);
                            canvas.drawText(df.format(rt5), 800, 830, paint);
                            canvas.drawText(df.format(c13), 1000, 830, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("06", 20, 890, paint);
                            canvas.drawText("Sundries", 150, 890, paint);
                            canvas.drawText(df.format(c6), 450, 890, paint);
                            canvas.drawText("L.S", 650, 890, paint);
                            canvas.drawText(df.format(rt6), 800, 890, paint);
                            canvas.drawText(df.format(c14), 1000, 890, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawText("07", 20, 950, paint);
                            canvas.drawText("Brushes,SandPaper,etc", 150, 950, paint);
                            canvas.drawText(df.format(c7), 450, 950, paint);
                            canvas.drawText("L.S", 650, 950, paint);
                            canvas.drawText(df.format(rt7), 800, 950, paint);
                            canvas.drawText(df.format(c15), 1000, 950, paint);

                            paint.setTextAlign(Paint.Align.LEFT);
                            paint.setStyle(Paint.Style.FILL);
                            // Totals block.
                            canvas.drawLine(630, 1300, pageWidth - 10, 1300, paint);
                            canvas.drawText("Total", 650, 1350, paint);
                            canvas.drawText("Add 1.5% Water Charges", 650, 1410, paint);
                            canvas.drawText("Total", 650, 1470, paint);
                            canvas.drawText("15% Contractor's Charge", 650, 1530, paint);
                            canvas.drawText(":", 940, 1350, paint);
                            canvas.drawText(":", 940, 1410, paint);
                            canvas.drawText(":", 940, 1470, paint);
                            canvas.drawText(":", 940, 1530, paint);
                            canvas.drawText(df.format(c17), 980, 1350, paint);
                            canvas.drawText(df.format(c18), 980, 1410, paint);
                            canvas.drawText(df.format(c19), 980, 1470, paint);
                            canvas.drawText(df.format(c20), 980, 1530, paint);

                            paint.setColor(Color.rgb(3, 169, 244));
                            canvas.drawRect(630, 1560, pageWidth - 10, 1620, paint);
                            paint.setColor(Color.WHITE);
                            paint.setTextSize(30);
                            paint.setFakeBoldText(true);
                            paint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText("Grand Total", 650, 1605, paint);
                            canvas.drawText(":", 900, 1605, paint);
                            canvas.drawText("₹", 940, 1605, paint);
                            canvas.drawText(df.format(c21), 980, 1605, paint);


                            // Finish and write.
                            pdfDocument.finishPage(myPage);
                            // pdf file path
                            String path = Environment.getExternalStorageDirectory().getPath() + "/EstimateReport.pdf";
                            File file = new File(path);

                            try (FileOutputStream out = new FileOutputStream(file)) {
                                pdfDocument.writeTo(out);
                            } catch (IOException e) {
                                e.printStackTrace();
                                pdfDocument.close();
                                progressDialog.dismiss();
                                Toast.makeText(DistemperResult.this, "File not saved... Possible permissions error", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            pdfDocument.close();
                            if (file.exists()) {
                                progressDialog.dismiss();
                                share_file(path);
                            }
                        }
                    });
                }
                // Registered after the four variant checks, so it is set for every wall-painting
                // rtt, including one that matched none of them; it returns to WallPainting.
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(DistemperResult.this, WallPainting.class);
                        startActivity(intent);
                        finish();

                    }
                });
            }


        }
        // promotional popup, only shown when a network connection is available
        if (networkInfo != null){
            // createTempFile throws IOException if the temporary directory cannot be written,
            // which skips the download; the close and link listeners below are still set.
            try {
                // The temporary file receives the downloaded image.
                File imagefile = File.createTempFile("image2", "gif");
                // getFile downloads asynchronously; the listeners run on the main thread after
                // onCreate has returned.
                storageReference.getFile(imagefile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                        // decodeFile returns null when the file is not a decodable image, which
                        // leaves the view empty while the dialog still opens.
                        Bitmap bitmap = BitmapFactory.decodeFile(imagefile.getAbsolutePath());
                        image.setImageBitmap(bitmap);
                        // The download can finish after the user has left; showing a dialog for a
                        // finishing activity can throw a window token error, so it is skipped.
                        if (!isFinishing()) {
                            myDialog.show();
                        }

                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        {
                            // The dialog has not been shown on this path, so dismiss has nothing
                            // to close.
                            myDialog.dismiss();
                        }

                    }
                });
            } catch (IOException e) {
                // Only temp-file creation is covered here; download errors arrive through the
                // failure listener.
                e.printStackTrace();
            }
            // Close control dismisses the popup.
            textclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                }
            });
            // Tapping the popup body opens a web address in whatever app handles it.
            popupadvertise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoUrl("http://promo.example/link2");
                }

                // Parses the string into a Uri and launches ACTION_VIEW; the popup stays open
                // behind the launched app.
                private void gotoUrl(String s) {
                    Uri uri = Uri.parse(s);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));

                }
            });

        }

    }
}
