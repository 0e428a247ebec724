/*
 * Robolectric tests of EditActivity. Each test starts the application and a PortalServer, signs
 * in, then opens the editor for one stored app and drives it through its views. Results are
 * checked in three places: the activity's widgets and dialogs, the server's apps and parameters,
 * and the row the app repository returns through stored. Work the editor does off the main thread
 * is awaited by polling: waitFor idles the main looper in a loop, and waitForMessage polls until
 * the text of a string resource appears in the window. tearDown resets the server after every
 * test.
 */
package com.talvalor.portal.ui.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import app.db.dao.App;
import app.di.AppComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.talvalor.portal.AppStartTest;
import com.talvalor.portal.PortalApplication;
import com.talvalor.portal.R;

import io.reactivex.schedulers.Schedulers;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.PortalServer;

// The app editor as the home screen's edit mode opens it, against the portal stand-in.
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EditActivityTest {
    private PortalApplication app;
    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        app = AppStartTest.startApplication();
        server = PortalServer.start();
        AppStartTest.signIn(app);
    }

    @After
    public void tearDown() {
        server.reset();
    }

    /**
     * Gets the app repository from the application's injector, reads the row for the PortalServer
     * user, and blocks for the first emission. The result is whatever the repository holds at the
     * moment of the call, so a test can read the row again after a save to see the change.
     */
    private App stored(String appId) {
        return ((AppComponent) app.applicationInjector()).appRepositoryProvider.get()
                .getApp(PortalServer.USER_ID, appId).blockingFirst();
    }

    /** Opens the editor with the extras the app list's edit mode gives, and waits for it to load. */
    private EditActivity open(String appId) {
        // The extras are copied from the stored row, so the editor gets the same id and editable
        // flag as the row.
        App row = stored(appId);
        Intent intent = new Intent(app, EditActivity.class).putExtra("ApplicationActivity.appId", row.appId)
                .putExtra("ApplicationActivity.isEditable", row.isEditable);
        // setup() drives the activity through create, start and resume before the wait below.
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        EditText name = activity.findViewById(R.id.appName);
        // A filled name field is taken as the sign that loading has finished. An app whose name is
        // empty would make this wait fail.
        waitFor(() -> name.getText().length() > 0);
        return activity;
    }

    /**
     * Polls up to 500 times, idling the main looper and then sleeping 10 ms each round. Work
     * finishing on other threads therefore gets about 500 × 10 ms = 5 s to post back. The final
     * assert fails the test if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the given text;
     * partial matches do not count. EditText and Button are TextViews, so inputs and buttons can
     * match too.
     */
    private static boolean shows(View view, CharSequence text) {
        if (view instanceof TextView && text.toString().equals(((TextView) view).getText().toString())) {
            return true;
        }
        // The loop condition is false at once for a view that is not a ViewGroup, so a leaf is
        // checked only by the test above.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void waitForMessage(EditActivity activity, int message) {
        // Only views under the activity's decor view are searched. Text shown in a separate
        // window, such as a dialog's, is not seen.
        waitFor(() -> shows(activity.getWindow().getDecorView(), activity.getString(message)));
    }

    @Test
    public void anEditableAppShowsItsLoginParametersWithThePasswordMasked() {
        // App 101 loads with its fields filled. The second login input masks its text and sits
        // inside a TextInputLayout, and the name field is disabled although the row is editable.
        EditActivity activity = open("101");
        assertEquals("Mail", ((EditText) activity.findViewById(R.id.appName)).getText().toString());
        assertEquals("Mail for Acme", ((EditText) activity.findViewById(R.id.appDescription)).getText().toString());
        assertEquals("ada", activity.inputs.get(0).getText().toString());
        EditText password = activity.inputs.get(1);
        assertEquals("mail-secret", password.getText().toString());
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(password.getParent() instanceof TextInputLayout);
        assertFalse(activity.findViewById(R.id.appName).isEnabled());
    }

    @Test
    public void savedChangesReachThePortalAndTheListResyncs() {
        // Both the name and the password of app 103 are changed before saving. The success message
        // is awaited before the server's parameter, the server's name and the repository row are
        // checked, because the save completes off the main thread.
        EditActivity activity = open("103");
        ((EditText) activity.findViewById(R.id.appName)).setText("My notes");
        activity.inputs.get(1).setText("new-secret");
        activity.findViewById(R.id.saveButton).performClick();
        waitForMessage(activity, R.string.edit_save_info_success);
        assertEquals("new-secret", server.parameter("103", "password"));
        assertEquals("My notes", server.apps.get("103").get("name"));
        assertEquals("My notes", stored("103").name);
    }

    @Test
    public void aChangeThePortalRefusesIsReported() {
        EditActivity activity = open("101");
        // Editability is withdrawn on the server only after the editor has opened as editable, so
        // the refusal can come only from the server. The password there must stay unchanged.
        server.apps.get("101").put("isEditable", false);
        activity.inputs.get(1).setText("new-secret");
        activity.findViewById(R.id.saveButton).performClick();
        waitForMessage(activity, R.string.edit_save_info_error);
        assertEquals("mail-secret", server.parameter("101", "password"));
    }

    @Test
    public void anEmptyNameForAPersonalAppIsRefused() {
        // Clearing the name of app 103 must bring up the empty-name message and leave the server's
        // name as it was.
        EditActivity activity = open("103");
        ((EditText) activity.findViewById(R.id.appName)).setText("");
        activity.findViewById(R.id.saveButton).performClick();
        waitForMessage(activity, R.string.edit_app_name_empty);
        assertEquals("Notes", server.apps.get("103").get("name"));
    }

    @Test
    public void turningOnTheDesktopUserAgentAsksFirstThenStoresIt() {
        // The switch click must first show a dialog with the desktop user agent message. The flag
        // is stored only after the positive button is pressed.
        EditActivity activity = open("101");
        ((Switch) activity.findViewById(R.id.userAgentSwitch)).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.edit_user_agent_dialog_message),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForMessage(activity, R.string.edit_desktop_user_agent_success);
        assertTrue(stored("101").useDesktopUserAgent);
    }

    /**
     * The repository call is subscribed on the io scheduler and blocked on, so it has completed
     * before the editor opens.
     */
    @Test
    public void turningOffTheDesktopUserAgentStoresItWithoutAsking() {
        ((AppComponent) app.applicationInjector()).appRepositoryProvider.get().setPrivate(stored("101"), true)
                .subscribeOn(Schedulers.io()).blockingGet();
        EditActivity activity = open("101");
        // The success message must already show once the editor has loaded.
        waitForMessage(activity, R.string.edit_desktop_user_agent_success);
        ((Switch) activity.findViewById(R.id.userAgentSwitch)).performClick();
        // The switch click alone must clear the stored flag, and no AlertDialog may have been
        // shown.
        waitFor(() -> !stored("101").useDesktopUserAgent);
        assertEquals(null, ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void backWithUnsavedChangesAsksWhetherToLeave() {
        // Editing the first login input leaves unsaved changes, so back must keep the activity
        // open and show the unsaved-changes dialog.
        EditActivity activity = open("101");
        activity.inputs.get(0).setText("ada.lovelace");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.edit_unsaved_dialog_message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets anything the positive button posted run before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAppThatIsNotEditableIsShownReadOnly() {
        // App 102 is not editable: the name field and the save button are disabled, and no login
        // parameter views are added.
        EditActivity activity = open("102");
        assertEquals("Wiki", ((EditText) activity.findViewById(R.id.appName)).getText().toString());
        assertFalse(activity.findViewById(R.id.appName).isEnabled());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.loginParameters)).getChildCount());
        assertFalse(activity.findViewById(R.id.saveButton).isEnabled());
    }
}
