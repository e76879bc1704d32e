/*
 * Collects an email and password, refuses either one when it is empty after trimming, and asks
 * Firebase Auth to sign in with them. On success it opens MainActivity and finishes, so back from
 * home does not return here. The register and forgot links start their screens without finishing,
 * so back returns to this one. Sign-in is asynchronous: the click handler only starts it, and the
 * listener on the returned Task decides what happens next.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Sign-in screen and the app's launcher. It signs in through Firebase Auth and opens MainActivity;
 * its links open Register and PasswordActivity.
 */
public class Login extends AppCompatActivity {
    /**
     * Bound in onCreate and null before it; the click listeners read them only after that.
     */
    EditText memail, mpassword;
    Button mlogin;
    TextView mregister, mforgot;
    FirebaseAuth fauth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        memail = findViewById(R.id.editTextTextEmailAddress);
        mpassword = findViewById(R.id.editTextTextPassword);
        mlogin = findViewById(R.id.login);
        mregister = findViewById(R.id.textRegister);
        mforgot = findViewById(R.id.textForgot);
        fauth = FirebaseAuth.getInstance();

        mregister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Login.this, Register.class));
            }
        });

        mforgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Login.this, PasswordActivity.class));
            }
        });

        mlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so a field holding only spaces counts as empty and
                // outer spaces in the password are dropped before sign-in.
                String email = memail.getText().toString().trim();
                String pass = mpassword.getText().toString().trim();
                // The email is checked first and each check returns early, so only one field shows
                // an error and no sign-in call is made.
                if (TextUtils.isEmpty(email)) {
                    memail.setError("Email is Required");
                    return;
                }
                if (TextUtils.isEmpty(pass)) {
                    mpassword.setError("Password is Required");
                    return;
                }
                fauth.signInWithEmailAndPassword(email, pass).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            startActivity(new Intent(Login.this, MainActivity.class));
                            // Finishing takes Login off the back stack.
                            finish();
                        } else {
                            // On failure the screen stays open for another try, and the toast
                            // carries the task's exception message after "Error ! ".
                            Toast.makeText(Login.this, "Error ! " + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
}
