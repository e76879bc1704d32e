/*
 * Signs a new user up with Firebase Authentication, then stores their profile in the Realtime
 * Database under "students". onCreate colours the status bar, binds the form, fills the
 * qualification and state spinners, and wires two login links and the register button. A click
 * checks the email and password, shows the progress bar and calls createUserWithEmailAndPassword.
 * Only on success does addStudents run, after which MainActivity opens and this screen closes. On
 * failure the error message is shown and the progress bar hidden so the user can try again.
 */
package com.zentavik.pocketquantitycalculator;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class Register extends AppCompatActivity {
    EditText mfullname ,memail ,mpassword, mphone, muser;
    Spinner edu, state;
    Button mregister;
    TextView mlogin;
    ImageView imagelogin;
    FirebaseAuth fauth;
    DatabaseReference databaseReference;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists from API 21, hence the guard; the system-bar-backgrounds flag
        // lets the window paint the status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getResources().getColor(R.color.register_bk_color));
        }
        setContentView(R.layout.activity_register);
        mfullname=findViewById(R.id.editTextTextPersonName);
        memail=findViewById(R.id.editTextTextEmailAddress);
        mpassword=findViewById(R.id.editTextTextPassword);
        mphone=findViewById(R.id.editTextPhone);
        mregister=findViewById(R.id.registerrr);
        mlogin=findViewById(R.id.textView6);
        imagelogin=findViewById(R.id.imagelogin);
        // All profiles are written beneath the "students" node of the default database.
        databaseReference= FirebaseDatabase.getInstance().getReference("students");
        fauth=FirebaseAuth.getInstance();
        progressBar=findViewById(R.id.progressBarr);
        edu=findViewById(R.id.qualification);
        state=findViewById(R.id.state);
        // The text link and the image both go to Login with the same slide animation and close
        // this screen.
        mlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Register.this,Login.class));
                // This is called right after startActivity so the slide applies to this switch of
                // screens.
                overridePendingTransition(R.anim.slide_in_left,android.R.anim.slide_out_right);
                finish();
            }

        });

        imagelogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Register.this,Login.class));
                overridePendingTransition(R.anim.slide_in_left,android.R.anim.slide_out_right);
                finish();
            }

        });



        String[] qualifications = {"BE/B.Tech", "ME/M.Tech", "Diploma", "12th Passed", "10th Passed"};
        ArrayAdapter<String> qualificationAdapter = new ArrayAdapter<>(this, R.layout.color_spinner, qualifications);
        edu.setAdapter(qualificationAdapter);

        String[] states = {"Andhra Pradesh", "Arunachal Pradesh", "Assam", "Bihar", "Chhattishgarh", "Goa", "Gujarat", "Haryana","Himachal Pradesh","Jammu and Kashmir","Jharkhand" ,"Karnataka","Kerala","Madhya Pradesh","Maharashtra","Manipur","Meghalaya","Mizoram","Nagaland","Odisha","Punjab","Rajasthan","Sikkim","Tamil Nadu","Telangana","Tripura","Uttar Pradesh","Uttrakhand","West Bengal"};

        ArrayAdapter<String> stateAdapter= new ArrayAdapter<>(this, R.layout.color_spinner, states);
        state.setAdapter(stateAdapter);

        mregister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String full=mfullname.getText().toString();
                String eduu=edu.getSelectedItem().toString();
                String stat=state.getSelectedItem().toString();
                String email=memail.getText().toString().trim();
                String phone=mphone.getText().toString();
                String pass=mpassword.getText().toString().trim();

                // Checks run in order and stop at the first failure, marking that field with
                // setError: missing email, then missing password, then a password under six
                // characters. For example, "abc12" (5 characters) fails while "abc123" passes.
                // Email and password are trimmed, so "  abc12  " also counts as 5.
                if(TextUtils.isEmpty(email))
                {
                    memail.setError("Email is Required");
                    return;
                }
                if(TextUtils.isEmpty(pass))
                {
                    mpassword.setError("Password is Required");
                    return;
                }
                if(pass.length()<6)
                {
                    mpassword.setError("Password length should be >=6 Character");
                    return;
                }
                // The bar stays visible until the callback; on success the activity finishes
                // instead of hiding it.
                progressBar.setVisibility(View.VISIBLE);
                fauth.createUserWithEmailAndPassword(email,pass).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // The callback runs after the network call completes, so addStudents reads
                        // the form as it is at that moment.
                        if(task.isSuccessful())
                        {
                            Toast.makeText(Register.this, "User Created", Toast.LENGTH_SHORT).show();
                            addStudents();
                            startActivity(new Intent(Register.this,MainActivity.class));
                            finish();
                        }

                        else{
                            // Shows Firebase's reason for the failure and hides the bar so the
                            // form can be sent again.
                            Toast.makeText(Register.this, "Error ! "+task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });

            }
        });
    }

    /**
     * Builds a Students record from the current form values and writes it at students/<uid>, where
     * uid belongs to the account the successful sign-up has just signed in. The email is trimmed
     * as it was for sign-up. Name and phone are stored exactly as typed and may be empty, since
     * nothing validates them.
     */
    public void addStudents(){
        String fullname=mfullname.getText().toString();
        String uid=fauth.getUid();
        String email=memail.getText().toString().trim();
        String phone=mphone.getText().toString();
        String edu1=edu.getSelectedItem().toString();
        String state1=state.getSelectedItem().toString();
        String id=databaseReference.push().getKey();

        // Between phone and uid, every new record gets two fixed values: an empty string and "0".
        Students students=new Students(fullname,email,phone,"","0",uid ,edu1, state1);
        // Keying by uid means a second write for the same account replaces the first record rather
        // than adding another.
        databaseReference.child(uid).setValue(students);

    }
}
