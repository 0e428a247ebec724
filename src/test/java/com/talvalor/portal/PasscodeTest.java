/*
 * Covers PasscodeActivity in its three uses, told apart by the arg_origin extra: setting a
 * passcode after sign-in (origin 1), unlocking on launch once one is saved (origin 3) and changing
 * it from settings (origin 2). Each test starts the application and signs in. unlock saves the
 * passcode, launches the app and builds the PasscodeActivity that the launch starts. Biometric
 * tests set k.d.b.status to 0 and answer the recorded BiometricPrompt through its callback;
 * tearDown sets the status back to 12 and resets PortalServer so neither change carries into the
 * next test.
 */
package com.talvalor.portal;

import static com.talvalor.portal.SignInTest.open;
import static com.talvalor.portal.SignInTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;

import com.talvalor.autofill.ui.AutofillListActivity;
import com.talvalor.portal.ui.main.MainActivity;
import com.talvalor.portal.ui.passcode.PasscodeActivity;
import com.talvalor.portal.ui.settings.SettingsActivity;
import com.talvalor.portal.ui.subdomain.SubdomainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.PortalServer;

// Jobs 4 to 6: set the passcode after sign-in, unlock with it, change it from the settings.
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PasscodeTest {
    /**
     * Six digits; the four-digit entry in the first test is rejected for its length.
     */
    private static final String PASSCODE = "135790";
    private PortalApplication app;
    /**
     * The app's preference file, read for the biometrics and reset flags and to check that the
     * passcode is not kept there as plain text.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        app = AppStartTest.startApplication();
        prefs = app.getSharedPreferences(app.getString(R.string.preference_file_key), 0);
        AppStartTest.signIn(app);
    }

    @After
    public void tearDown() throws Exception {
        k.d.b.status = 12;
        PortalServer.start().reset();
    }

    private static void enter(PasscodeActivity screen, String passcode) {
        ((TextView) screen.findViewById(R.id.passcode_input)).setText(passcode);
        screen.findViewById(R.id.passcode_submit_button).performClick();
        // Idles so the screen has reacted to the submit before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private PasscodeActivity setScreen() {
        // Origin 1 selects the set flow that follows sign-in.
        return open(new Intent(app, PasscodeActivity.class).putExtra("arg_origin", 1), PasscodeActivity.class);
    }

    private ActivityController<PasscodeActivity> unlock() throws Exception {
        // A saved passcode is what makes the launch lead to the unlock screen; the controller is
        // returned so a test can pause and resume it.
        app.passcodeManager.savePasscode(PASSCODE).blockingGet();
        Intent next = AppStartTest.nextScreen(AppStartTest.launch(app).get(), 5000);
        assertEquals(PasscodeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PasscodeActivity.class, next).setup();
    }

    private PasscodeActivity unlockScreen() throws Exception {
        return unlock().get();
    }

    private static void answerPrompt(PasscodeActivity screen) throws InterruptedException {
        // Waits until a prompt has been shown and the screen's verifier results have a subscriber,
        // so the answer is not sent before anyone listens. last is cleared so a later prompt is
        // not mistaken for this one.
        waitUntil(() -> BiometricPrompt.last != null && ((n.a.c0.b<?>) screen.verifier.results()).real.hasObservers());
        BiometricPrompt prompt = BiometricPrompt.last;
        BiometricPrompt.last = null;
        // The callback runs on the prompt's own executor.
        prompt.executor.execute(() -> prompt.callback.c(new BiometricPrompt.c(null)));
    }

    private static void assertNextScreen(Activity screen, Class<? extends Activity> next) throws Exception {
        assertEquals(next.getName(), AppStartTest.nextScreen(screen, 5000).getComponent().getClassName());
    }

    @Test
    public void setAfterSignInAnswersTooShortAndMismatchThenStoresTheMatchAndOpensHome() throws Exception {
        PasscodeActivity screen = setScreen();
        // Four digits give the length error. Six move on to the confirm step, where a different
        // six give the mismatch error, and the same six finish.
        enter(screen, "1357");
        assertEquals(screen.getString(R.string.passcode_length_error), shown(screen, R.id.passcode_description));
        enter(screen, PASSCODE);
        assertEquals(screen.getString(R.string.passcode_title_confirm), shown(screen, R.id.passcode_title));
        enter(screen, "135791");
        assertEquals(screen.getString(R.string.passcode_verification_error), shown(screen, R.id.passcode_description));
        enter(screen, PASSCODE);

        assertNextScreen(screen, MainActivity.class);
        assertTrue(app.passcodeManager.verifyPasscode(PASSCODE).blockingGet());
        // The whole preference dump is searched for the digits, to show the passcode is not stored
        // there as plain text.
        assertFalse(prefs.getAll().toString().contains(PASSCODE));
    }

    @Test
    public void setOffersBiometricsWhenTheDeviceHasThem() throws Exception {
        // With the status at 0, the screen offers biometrics in a dialog after the confirm step;
        // accepting and answering the prompt stores biometricsEnabled and opens home.
        k.d.b.status = 0;
        PasscodeActivity screen = setScreen();
        enter(screen, PASSCODE);
        enter(screen, PASSCODE);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        answerPrompt(screen);

        assertNextScreen(screen, MainActivity.class);
        assertTrue(prefs.getBoolean("biometricsEnabled", false));
    }

    @Test
    public void unlockAtStartCountsAWrongTryThenOpensHome() throws Exception {
        PasscodeActivity screen = unlockScreen();
        // Reached from a launch, so the origin is 3.
        assertEquals(3, screen.origin);
        enter(screen, "000000");
        // One wrong try leaves 4 of the 5.
        waitUntil(() -> shown(screen, R.id.passcode_description).equals(screen.getString(R.string.passcode_tries_left, 4)));
        enter(screen, PASSCODE);
        assertNextScreen(screen, MainActivity.class);
    }

    @Test
    public void fiveWrongTriesWarnThenClearThePasscodeAndAskToSignInAgain() throws Exception {
        // Tries are still counted after the screen was paused, as on a trip to the background.
        PasscodeActivity screen = unlock().pause().resume().get();
        for (int tries = 1; tries <= 4; tries++) {
            enter(screen, "000000");
            // After try n, 5 - n tries remain: 4, 3, 2, then 1, at which point the lockout warning
            // is added to the end of the description.
            String left = screen.getString(R.string.passcode_tries_left, 5 - tries);
            waitUntil(() -> shown(screen, R.id.passcode_description).startsWith(left));
        }
        assertTrue(shown(screen, R.id.passcode_description).endsWith(screen.getString(R.string.passcode_lockout_warning)));
        // The fifth wrong try clears the passcode, sets requiredPasscodeReset and shows a dialog
        // whose positive button leads to SubdomainActivity.
        enter(screen, "000000");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertFalse(app.passcodeManager.isPasscodeSet());
        assertTrue(prefs.getBoolean("requiredPasscodeReset", false));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNextScreen(screen, SubdomainActivity.class);
    }

    @Test
    public void unlockWithBiometricsWhenEnabled() throws Exception {
        k.d.b.status = 0;
        // Both the flag and a status of 0 are set, so the unlock screen starts with the biometric
        // prompt.
        prefs.edit().putBoolean("biometricsEnabled", true).commit();
        PasscodeActivity screen = unlockScreen();
        answerPrompt(screen);
        assertNextScreen(screen, MainActivity.class);
    }

    @Test
    public void noLockOnReturnWhenTheAutofillListWasLast() throws Exception {
        // The list is stopped and a second of looper time passes, as on a trip to the background.
        app.passcodeManager.savePasscode(PASSCODE).blockingGet();
        ActivityController<AutofillListActivity> list = Robolectric.buildActivity(AutofillListActivity.class,
                new Intent(app, AutofillListActivity.class).putExtra("package_name", "com.example.mail")).setup();
        list.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drains every queued start, so only starts caused by the restart remain.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the list's own passcode screen
        }
        // Restarting the list, the last screen shown, must queue nothing.
        list.start();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void changeFromSettingsVerifiesTheOldOneAndSetsTheNewOne() throws Exception {
        app.passcodeManager.savePasscode(PASSCODE).blockingGet();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.changePasscode).performClick();
        Intent change = AppStartTest.nextScreen(settings, 5000);
        // Settings opens the screen with origin 2.
        assertEquals(2, change.getIntExtra("arg_origin", 0));
        PasscodeActivity screen = open(change, PasscodeActivity.class);

        // The old passcode is checked first, and only then does the title ask for a new one. The
        // new one is entered twice, after which the screen finishes and the new passcode verifies.
        enter(screen, PASSCODE);
        waitUntil(() -> shown(screen, R.id.passcode_title).equals(screen.getString(R.string.passcode_title_new)));
        enter(screen, "246802");
        enter(screen, "246802");
        waitUntil(screen::isFinishing);
        assertTrue(app.passcodeManager.verifyPasscode("246802").blockingGet());
    }
}
