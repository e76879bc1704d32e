/*
 * Robolectric tests that drive sign-up, sign-in and password reset through the Screens helpers and
 * check the toasts, field errors, started activities and the profile stored under "students". The
 * helpers build on each other: fill starts Register with an email and password, register also
 * submits it and expects home to open, and signIn submits Login. A test can therefore create an
 * account and then sign in or reset against it. Every assertion reads its outcome straight after a
 * tap, so the tests rely on the Firebase calls completing within that tap.
 */
package com.zentavik.pocketquantitycalculator;

import static com.zentavik.pocketquantitycalculator.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * Starts a fresh Register each time and types only the credentials, leaving the name, phone
     * and spinners at their layout defaults.
     */
    private static Register fill(String email, String password) {
        Register register = start(Register.class);
        type(register, R.id.editTextTextEmailAddress, email);
        type(register, R.id.editTextTextPassword, password);
        return register;
    }

    /**
     * Expects MainActivity to come next, so a failed sign-up fails the calling test here, before
     * it reaches its own checks.
     */
    private static void register(String email, String password) {
        Register register = fill(email, password);
        tap(register, R.id.registerrr);
        next(register, MainActivity.class);
    }

    /**
     * Returns the Login screen rather than home, so callers can check whether it finished and what
     * it started.
     */
    private static Activity signIn(String email, String password) {
        Login login = start(Login.class);
        type(login, R.id.editTextTextEmailAddress, email);
        type(login, R.id.editTextTextPassword, password);
        tap(login, R.id.login);
        return login;
    }

    /**
     * Gives null when no error is set and otherwise the text as a String, so assertEquals compares
     * the message itself.
     */
    private static String error(Activity screen, int id) {
        CharSequence error = ((EditText) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void signUpStoresTheProfileAndOpensHome() {
        Register register = fill("asha@site.test", "secret1");
        type(register, R.id.editTextTextPersonName, "Asha Rao");
        type(register, R.id.editTextPhone, "9876543210");
        pick(register, R.id.qualification, "Diploma");
        pick(register, R.id.state, "Kerala");
        tap(register, R.id.registerrr);

        assertEquals("User Created", ShadowToast.getTextOfLatestToast());
        next(register, MainActivity.class);
        assertTrue(register.isFinishing());
        // The signed-in uid is the child key the profile is stored under, and the profile also
        // carries it, as the last assertion checks.
        String uid = FirebaseAuth.getInstance().getUid();
        Students stored = (Students) FirebaseDatabase.getInstance().getReference("students").child(uid).getValue();
        assertEquals("Asha Rao", stored.getStudentName());
        assertEquals("asha@site.test", stored.getStudentEmail());
        assertEquals("9876543210", stored.getStudentPhone());
        assertEquals("Diploma", stored.getStudentQualification());
        assertEquals("Kerala", stored.getStudentState());
        // The typed password is not kept in the profile: that field is stored empty, and shares
        // start at "0".
        assertEquals("", stored.getStudentPassword());
        assertEquals("0", stored.getStudentShares());
        assertEquals(uid, stored.getStudenUID());
    }

    @Test
    public void signInWithTheRegisteredAccountOpensHome() {
        register("ravi@site.test", "secret2");
        Activity login = signIn("ravi@site.test", "secret2");
        next(login, MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordResetForARegisteredEmailReturnsToLogin() {
        register("meera@site.test", "secret3");
        PasswordActivity reset = start(PasswordActivity.class);
        type(reset, R.id.etPasswordEmail, "meera@site.test");
        tap(reset, R.id.btnPasswordReset);
        assertEquals("Password reset email sent to your Email ID !", ShadowToast.getTextOfLatestToast());
        assertTrue(reset.isFinishing());
        next(reset, Login.class);
    }

    @Test
    public void signUpRefusesMissingOrShortCredentialsAndATakenEmail() {
        Register register = fill("", "secret1");
        tap(register, R.id.registerrr);
        assertEquals("Email is Required", error(register, R.id.editTextTextEmailAddress));
        register = fill("new@site.test", "");
        tap(register, R.id.registerrr);
        assertEquals("Password is Required", error(register, R.id.editTextTextPassword));
        register = fill("new@site.test", "12345");
        tap(register, R.id.registerrr);
        assertEquals("Password length should be >=6 Character", error(register, R.id.editTextTextPassword));
        // None of the three refusals above started a screen.
        assertNull(shadowOf(register).getNextStartedActivity());
        // Because the five-character password was refused at sign-up, no such account exists,
        // sign-in fails, and Login stays open.
        assertFalse(signIn("new@site.test", "12345").isFinishing());

        register("taken@site.test", "secret4");
        register = fill("taken@site.test", "secret5");
        tap(register, R.id.registerrr);
        // Firebase refuses the taken email. The toast has the same prefix as Login's, and the
        // progress bar is hidden with GONE.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error ! "));
        assertEquals(View.GONE, register.findViewById(R.id.progressBarr).getVisibility());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void signInRefusesAWrongPasswordAnUnknownEmailAndEmptyFields() {
        register("kiran@site.test", "secret6");
        Activity login = signIn("kiran@site.test", "wrong66");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error ! "));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // Clears the last toast so that the next check cannot pass on the wrong-password toast.
        ShadowToast.reset();
        login = signIn("nobody@site.test", "secret6");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error ! "));
        assertFalse(login.isFinishing());

        login = signIn("", "secret6");
        assertEquals("Email is Required", error(login, R.id.editTextTextEmailAddress));
        login = signIn("kiran@site.test", "");
        assertEquals("Password is Required", error(login, R.id.editTextTextPassword));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void passwordResetRefusesAnUnknownOrEmptyEmail() {
        PasswordActivity reset = start(PasswordActivity.class);
        type(reset, R.id.etPasswordEmail, "stranger@site.test");
        tap(reset, R.id.btnPasswordReset);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error ! "));
        // After a failed reset the progress bar is INVISIBLE, while Register uses GONE.
        assertEquals(View.INVISIBLE, reset.findViewById(R.id.progressBarr).getVisibility());
        assertFalse(reset.isFinishing());

        // An email of only spaces is caught before any Firebase call, so it gets its own toast
        // rather than an "Error ! " one.
        type(reset, R.id.etPasswordEmail, "  ");
        tap(reset, R.id.btnPasswordReset);
        assertEquals("Please enter your registered email ID", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reset).getNextStartedActivity());
    }

    @Test
    public void accountLinksOpenTheirScreens() {
        Login login = start(Login.class);
        tap(login, R.id.textRegister);
        next(login, Register.class);
        // The same Login takes both taps, since opening Register does not finish it.
        tap(login, R.id.textForgot);
        next(login, PasswordActivity.class);

        Register register = start(Register.class);
        tap(register, R.id.textView6);
        next(register, Login.class);
        register = start(Register.class);
        tap(register, R.id.imagelogin);
        next(register, Login.class);
        // Only this back link is checked for finishing Register; the first tap only checks which
        // screen opened.
        assertTrue(register.isFinishing());

        PasswordActivity reset = start(PasswordActivity.class);
        tap(reset, R.id.imagelogin);
        next(reset, Login.class);
        assertTrue(reset.isFinishing());
    }
}
