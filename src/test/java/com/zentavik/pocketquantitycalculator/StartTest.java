/*
 * Checks that the package's launch intent opens Login and that registering an account leads to
 * MainActivity. It also checks that a later Login with the same credentials reaches MainActivity
 * too and finishes itself.
 */
package com.zentavik.pocketquantitycalculator;

import static com.zentavik.pocketquantitycalculator.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensLoginAndARegisteredAccountReachesHome() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zentavik.pocketquantitycalculator");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> first = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        assertEquals(Login.class, first);
        Login login = (Login) start(first, launch);

        tap(login, R.id.textRegister);
        Register register = next(login, Register.class);
        type(register, R.id.editTextTextEmailAddress, "start@site.test");
        type(register, R.id.editTextTextPassword, "secret1");
        tap(register, R.id.registerrr);
        next(register, MainActivity.class);

        // A new Login instance signs in only if the account registered above was kept beyond the
        // Register screen.
        Login again = start(Login.class, launch);
        type(again, R.id.editTextTextEmailAddress, "start@site.test");
        type(again, R.id.editTextTextPassword, "secret1");
        tap(again, R.id.login);
        next(again, MainActivity.class);
        // A finishing Login means back from home does not return to it.
        assertTrue(again.isFinishing());
    }
}
