/*
 * Requests a Firebase password-reset email for an entered address and shows a progress bar while
 * the request runs. An address that is empty after trimming is rejected locally. Otherwise the
 * outcome arrives in an asynchronous completion callback: on success the user is sent to Login,
 * and on failure the error message is shown and the bar is hidden again. Tapping the image also
 * returns to Login, with a slide animation.
 */
package com.zentavik.pocketquantitycalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public class PasswordActivity extends AppCompatActivity {
    private EditText passwordEmail;
    private Button resetPassword;
    ProgressBar progressBar;
    /**
     * This field is set in onCreate before either listener is attached, so the click handlers can
     * rely on it.
     */
    private FirebaseAuth firebaseAuth;
    ImageView imagelogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);

        passwordEmail = findViewById(R.id.etPasswordEmail);
        resetPassword = findViewById(R.id.btnPasswordReset);
        imagelogin = findViewById(R.id.imagelogin);
        progressBar = findViewById(R.id.progressBarr);

        firebaseAuth = FirebaseAuth.getInstance();

        imagelogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PasswordActivity.this,Login.class));
                overridePendingTransition(R.anim.slide_in_left,android.R.anim.slide_out_right);
                finish();
            }
        });

        resetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input made only of spaces counts as empty, and surrounding spaces
                // are never sent to Firebase.
                String email=passwordEmail.getText().toString().trim();
                if (email.equals("")){
                    Toast.makeText(PasswordActivity.this, "Please enter your registered email ID", Toast.LENGTH_SHORT).show();
                }
                else {
                    progressBar.setVisibility(View.VISIBLE);
                    // The request runs asynchronously. The bar stays visible until the callback
                    // runs, and the callback hides it again only on failure.
                    firebaseAuth.sendPasswordResetEmail(email).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if (task.isSuccessful()){
                                Toast.makeText(PasswordActivity.this, "Password reset email sent to your Email ID !", Toast.LENGTH_SHORT).show();
                                // On success the screen finishes and opens Login, so the bar is
                                // not reset.
                                finish();
                                startActivity(new Intent(PasswordActivity.this,Login.class));
                            }else{
                                // The failure branch reads the task's exception message and hides
                                // the bar so the user can try again.
                                Toast.makeText(PasswordActivity.this, "Error ! "+task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                }

            }
        });
    }
}
