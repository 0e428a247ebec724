/*
 * Drives the settings screen end to end under Robolectric. Each test starts the application, signs
 * in, launches the app through to MainActivity and clicks the drawer row labelled as settings to
 * reach SettingsActivity. Tests then click rows and check the intents the screen starts, the
 * shared preferences, the portal.db tables, CookieManager, the analytics client and PortalServer's
 * session set. Some results arrive after posted work, so waits poll and idle the main looper in 10
 * ms steps. PortalServer and k.d.b.status are static state outside the test instance, so tearDown
 * puts both back after every test.
 */
package com.talvalor.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvalor.autofill.OneLoginAutofillService;
import com.talvalor.portal.ui.main.MainActivity;
import com.talvalor.portal.ui.passcode.PasscodeActivity;
import com.talvalor.portal.ui.settings.SettingsActivity;
import com.talvalor.portal.ui.settings.webview.WebViewActivity;
import com.talvalor.portal.ui.subdomain.SubdomainActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAutofillManager;

import standin.PortalServer;

/** Settings and logout, from the app's start signed in at the stand-in portal. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = SettingsTest.SystemAutofill.class)
public class SettingsTest {
    /** The device's autofill setting: this app is the service when the system's chosen service is one of its own. */
    @Implements(AutofillManager.class)
    public static class SystemAutofill extends ShadowAutofillManager {
        /**
         * Replaces the shadow's stored answer with one derived from the component set through
         * setAutofillServiceComponentName, so the settings label can change once a test picks a
         * service.
         */
        @Implementation
        protected boolean hasEnabledAutofillServices() {
            // With no component set this is null, and the method returns false.
            ComponentName service = getAutofillServiceComponentName();
            // Only the package is compared, so any service class in this application's package
            // counts, while a service from another package gives false.
            return service != null && service.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName());
        }
    }

    private PortalApplication app;
    /**
     * The same preference file the app uses, opened in private mode (0), so tests can read what
     * the settings screen stored.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        app = AppStartTest.startApplication();
        prefs = app.getSharedPreferences(app.getString(R.string.preference_file_key), 0);
        // Signing in before each test makes a launch land on the home screen rather than the
        // subdomain screen, which openHome asserts.
        AppStartTest.signIn(app);
    }

    @After
    public void tearDown() throws Exception {
        // Puts k.d.b.status back to 12, so the 0 written by the biometrics test is not left in
        // place for later tests.
        k.d.b.status = 12;
        // Undoes PortalServer changes, such as the sessions that the logout tests end or clear.
        PortalServer.start().reset();
    }

    /** Started from the launcher to the home screen, then the drawer's Settings entry. */
    private SettingsActivity openSettings() throws Exception {
        MainActivity home = openHome();
        ViewGroup drawer = home.findViewById(R.id.nav_drawer);
        // Finds the row by its text rather than a fixed position. Each child is cast to TextView,
        // so a non-text child would throw ClassCastException.
        for (int i = 0; i < drawer.getChildCount(); i++) {
            if (((TextView) drawer.getChildAt(i)).getText().equals(app.getString(R.string.navigation_drawer_settings))) {
                // There is no break, so if several rows carried the label, each one would be
                // clicked.
                drawer.getChildAt(i).performClick();
            }
        }
        // The click only records an intent. nextScreen waits up to 1000 ms for it, and setup()
        // then takes the settings screen through create, start and resume.
        return Robolectric.buildActivity(SettingsActivity.class, AppStartTest.nextScreen(home, 1000)).setup().get();
    }

    private MainActivity openHome() throws Exception {
        // Waits up to 5000 ms for the launcher screen to start the next one. Because setUp signed
        // in, that screen must be MainActivity.
        Intent home = AppStartTest.nextScreen(AppStartTest.launch(app).get(), 5000);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, home).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks, then sleeps 10 ms and idles the main looper so posted work is delivered, for at
        // most 500 rounds.
        for (int waited = 0; waited < 5000 && !condition.getAsBoolean(); waited += 10) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Turns a timeout into a test failure instead of a silent return.
        assertTrue(condition.getAsBoolean());
    }

    private static boolean shows(View view, CharSequence text) {
        // Text is compared as plain strings, so styled text matches on its characters alone.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text.toString())) {
            // A matching but hidden view gives false for this branch only. The loop below keeps
            // searching, so any shown copy anywhere makes the result true.
            return view.isShown();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private int count(String table) {
        // Opens the app's database file directly with flags 0 (read-write). Try-with-resources
        // closes the cursor and then the database.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("portal.db").getPath(), null, 0);
             Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            // COUNT(*) always yields exactly one row, so moveToFirst needs no check.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void changePasscodeOpensThePasscodeScreenToChangeIt() throws Exception {
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.changePasscode).performClick();
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // recorded start.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PasscodeActivity.class.getName(), next.getComponent().getClassName());
        // A default of 0 means a missing extra fails the assertion instead of passing silently.
        assertEquals(2, next.getIntExtra("arg_origin", 0));
    }

    @Test
    public void aboutAndPrivacyOpenTheirPagesAfterTheSessionRefresh() throws Exception {
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.privacyPolicy).performClick();
        // Only the privacy intent is checked: its URL and action-bar title travel as extras, and
        // no activity is built for it.
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals("https://vendor.example/mobile/privacy/", privacy.getStringExtra("urlToOpen"));
        assertEquals(app.getString(R.string.settings_privacy), privacy.getStringExtra("actionBarTitle"));

        settings.findViewById(R.id.about).performClick();
        // The about screen is actually built from its intent, so its WebView receives a load that
        // can be checked.
        WebViewActivity about = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        WebView content = about.findViewById(R.id.content);
        // The load is requested after setup, which is why the test waits for a non-null last URL.
        waitFor(() -> shadowOf(content).getLastLoadedUrl() != null);
        assertEquals("https://www.vendor.example/mobile/terms/", shadowOf(content).getLastLoadedUrl());
        assertEquals(app.getString(R.string.settings_about), about.getTitle().toString());

        Intent mail = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:legal@vendor.example"));
        // Registering a ResolveInfo makes the package manager report a handler for the mail
        // intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(mail, new ResolveInfo());
        // A true result means the WebView does not load the link itself. The next line checks that
        // the screen started a view intent carrying the same data instead.
        assertTrue(shadowOf(content).getWebViewClient().shouldOverrideUrlLoading(content, mail.getDataString()));
        assertEquals(mail.getData(), shadowOf(about).getNextStartedActivity().getData());
    }

    @Test
    public void withoutBiometricsOrAutofillTheirRowsAreHidden() throws Exception {
        SettingsActivity settings = openSettings();
        // This test sets neither the autofill system feature nor k.d.b.status, which the two tests
        // below change to make these rows appear.
        assertEquals(View.GONE, settings.findViewById(R.id.biometricSwitch).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.autofill).getVisibility());
    }

    @Test
    public void theAutofillRowOpensTheSystemPickerAndItsLabelFollowsTheChoice() throws Exception {
        // Set before openSettings, so the screen sees the feature when it is created.
        shadowOf(app.getPackageManager()).setSystemFeature("android.software.autofill", true);
        SettingsActivity settings = openSettings();
        TextView autofill = settings.findViewById(R.id.autofill);
        // No service has been chosen yet, so hasEnabledAutofillServices above returns false and
        // the row offers to set the app as the service.
        assertEquals(app.getString(R.string.settings_set_as_autofill), autofill.getText().toString());

        autofill.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(101, picker.requestCode);
        assertEquals("android.settings.REQUEST_SET_AUTOFILL_SERVICE", picker.intent.getAction());
        // The picker carries this application's package as a package: URI.
        assertEquals("package:com.talvalor.portal", picker.intent.getDataString());
        ((ShadowAutofillManager) Shadow.extract(app.getSystemService(AutofillManager.class)))
                .setAutofillServiceComponentName(new ComponentName(app, OneLoginAutofillService.class));
        // The component was pointed at OneLoginAutofillService just before, so the override now
        // returns true. Delivering RESULT_OK for the picker makes the screen relabel the row.
        shadowOf(settings).receiveResult(picker.intent, android.app.Activity.RESULT_OK, null);
        assertEquals(app.getString(R.string.settings_remove_up_as_autofill), autofill.getText().toString());
    }

    @Test
    public void theBiometricsSwitchIsShownWhenAvailableAndStored() throws Exception {
        // Written before the screen opens. tearDown restores 12.
        k.d.b.status = 0;
        SettingsActivity settings = openSettings();
        View biometrics = settings.findViewById(R.id.biometricSwitch);
        assertEquals(View.VISIBLE, biometrics.getVisibility());
        biometrics.performClick();
        // The default of false means a key that was never written fails the test.
        assertTrue(prefs.getBoolean("biometricsEnabled", false));
    }

    @Test
    public void theListChoiceIsStoredAndTheHomeListFollows() throws Exception {
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.listButton).performClick();
        // The default of 3 makes the assertion fail unless the list button actually wrote 1.
        assertEquals(1, prefs.getInt("appSpanCount", 3));
        // A new home screen is opened so it reads the stored choice. The RecyclerView is the first
        // child of app_view_container.
        RecyclerView list = (RecyclerView) ((ViewGroup) openHome().findViewById(R.id.app_view_container)).getChildAt(0);
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).I);
    }

    @Test
    public void logoutAfterConfirmingSignsOutEverywhereAndARestartAsksForTheCompany() throws Exception {
        SettingsActivity settings = openSettings();
        // A passcode is saved after the screen opens so that logout has one to remove. blockingGet
        // waits until the save completes.
        app.passcodeManager.savePasscode("135790").blockingGet();
        // Sign-in left a cookie for the sign-in host, so the null check after logout shows that
        // logout removed it.
        assertNotNull(CookieManager.getInstance().getCookie("https://acme.signin.example/"));
        settings.findViewById(R.id.logout).performClick();
        // The negative button cancels: nothing starts within 300 ms, and PortalServer still holds
        // the session.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNull(AppStartTest.nextScreen(settings, 300));
        assertFalse(PortalServer.start().sessions.isEmpty());

        settings.findViewById(R.id.logout).performClick();
        // Confirming must end the server session, empty the Account and App tables, drop the
        // passcode, the cookies and the currentUser and currentSubdomain keys, and log app_logout
        // with the subdomain.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = AppStartTest.nextScreen(settings, 5000);
        assertEquals(SubdomainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PortalServer.start().sessions.isEmpty());
        assertEquals(0, count("Account"));
        assertEquals(0, count("App"));
        assertFalse(app.passcodeManager.isPasscodeSet());
        assertNull(CookieManager.getInstance().getCookie("https://acme.signin.example/"));
        assertFalse(prefs.contains("currentUser") || prefs.contains("currentSubdomain"));
        // The last entries of names and params on the client a are read as the most recent event.
        FirebaseAnalytics.Client analytics = FirebaseAnalytics.getInstance(app).a;
        assertEquals("app_logout", analytics.names.get(analytics.names.size() - 1));
        assertEquals("acme", analytics.params.get(analytics.params.size() - 1).getString("subdomain"));

        // A fresh launch goes to the subdomain screen again, so the signed-out state outlasts the
        // restart.
        Intent restart = AppStartTest.nextScreen(AppStartTest.launch(app).get(), 5000);
        assertEquals(SubdomainActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void aSessionTheServerAlreadyEndedStillLogsOutOnTheDevice() throws Exception {
        SettingsActivity settings = openSettings();
        // Emptying the server's sessions first leaves the logout call nothing to end. The device
        // must still clear its account and move on.
        PortalServer.start().sessions.clear();
        settings.findViewById(R.id.logout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(SubdomainActivity.class.getName(), AppStartTest.nextScreen(settings, 5000).getComponent().getClassName());
        assertEquals(0, count("Account"));
    }

    @Test
    public void aFailedLogoutShowsItsMessageAndKeepsTheUser() throws Exception {
        SettingsActivity settings = openSettings();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("portal.db").getPath(), null, 0);
        // Removing the rows directly, outside the app, is what the test relies on to make logout
        // fail. The screen must then show its error, start nothing and keep currentUser.
        db.execSQL("DELETE FROM App");
        db.execSQL("DELETE FROM Account");
        db.close();
        settings.findViewById(R.id.logout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The whole decor view is searched, because the test only needs some shown TextView with
        // the error text.
        waitFor(() -> shows(settings.getWindow().getDecorView(), app.getString(R.string.settings_logout_error)));
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals(PortalServer.USER_ID, prefs.getString("currentUser", null));
    }
}
