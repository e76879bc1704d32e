package com.zentavik.pocketquantitycalculator;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DistemperResult extends AppCompatActivity {

    TextView h1,h2,h3, q1,q2,q3,q4,q5,q6,q7,q8,q9,q10,q11,q12,s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12;

    TextView t1,t2,t3,t4,t5;
    TextView r1,r2,r3,r4,r5,r6,r7,r8,r9,r10,r11,r12;
    TextView u1,u2,u3,u4,u5,u6,u7,u8,u9,u10,u11,u12;




    TextView textclose;
    StorageReference storageReference;
    /**
     * This initializer runs when the activity object is constructed, before onCreate. It fetches
     * the default FirebaseStorage instance, which throws if the default Firebase app is not yet
     * initialized.
     */
    FirebaseStorage storage = FirebaseStorage.getInstance();


    Bitmap bmp, fbmp, sbmp, wbmp, scaledbmp,scaledwbmp;
    
    Button cr, btnpdf,back;

    DateFormat dateFormat;
    Date dateobj;


      Dialog myDialog;
      ImageView image;
      LinearLayout popupadvertise;

      ProgressDialog progressDialog;

      /**
       * Starts empty rather than null, so entries can be added without a null check.
       */
      ArrayList<Uri> imageUriArray = new ArrayList<>();

      int pageWidth = 1200;

      TextView a1,a2,a3,a4,a5,a6,a7,a8,a9,a10,a11,a12;
      TextView d1,d2,d3,d4,d5,d6,d7,d8,d9,d10,d11,d12,d13;



      double rt1;double rt2;double rt3;double rt4;double rt5;
      double rt6;double rt7;double rt8;double rt9;double rt10;
      double rt11;double rt12;

      double c1,c2,c3,c4,c5,c6,c7,c8,c9,c10,c11,c12,c13,c14,c15,c16,c17,c18,c19,c20,c21;


      /**
       * These are static but not final, so an assignment changes the value for every instance of
       * this activity.
       */
      private static int SPLASH_SCREEN = 3000;
      private static int SPLASH_SCREEN1 = 4000;
}
