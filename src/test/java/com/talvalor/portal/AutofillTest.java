/*
 * Drives OneLoginAutofillService and AutofillListActivity under Robolectric the way the system and
 * a user would. Each test builds another app's sign-in screen as an AssistStructure and hands it
 * to a freshly set-up service in a FillRequest. The FillResponse comes back through a
 * CompletableFuture, and its datasets are checked by their field values or by their authentication
 * intent. setUp installs the mail package with the certificate of AssetLinksServer.MAIL_SIGNER, so
 * that package is present with that signer for every fill. openList goes further: with a passcode
 * saved and the app sent to the background, firing the list entry's intent opens the list behind a
 * passcode screen that has to be answered first.
 */
package com.talvalor.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.CancellationSignal;
import android.os.ICancellationSignal;
import android.os.Looper;
import android.service.autofill.Dataset;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.IFillCallback;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import app.di.AppComponent;

import com.talvalor.autofill.OneLoginAutofillService;
import com.talvalor.autofill.ui.AutofillListActivity;
import com.talvalor.portal.ui.passcode.PasscodeActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import standin.AssetLinksServer;
import standin.PortalServer;

/** The autofill service and list, driven as the system and the user would, against both stand-in servers. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AutofillTest {
    /**
     * Started fresh for each test; its package manager, injector, passcode manager and queue of
     * started activities are all reached through it.
     */
    private PortalApplication app;
    private PortalServer portal;
    /**
     * Only its requests counter is read, to tell whether a fill fetched asset links again.
     */
    private AssetLinksServer links;

    @Before
    public void setUp() throws Exception {
        app = AppStartTest.startApplication();
        portal = PortalServer.start();
        links = AssetLinksServer.start();
        // Must follow startApplication, because install registers the package with the shadow of
        // app's package manager.
        install(AssetLinksServer.MAIL_PACKAGE, AssetLinksServer.MAIL_SIGNER.certificate().getEncoded());
    }

    @After
    public void tearDown() {
        // Apps added or edited on PortalServer in one test, such as Calendar below, would
        // otherwise still be listed in the next.
        portal.reset();
    }

    /** Another app, installed with its signing certificate. */
    private void install(String packageName, byte[]... certificates) {
        // Builds a PackageInfo with one Signature per certificate, in the given order. Passing the
        // same certificate twice yields a package with two signatures, which the two-certificate
        // test relies on.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.signatures = new Signature[certificates.length];
        for (int i = 0; i < certificates.length; i++) info.signatures[i] = new Signature(certificates[i]);
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** That app's sign-in screen as the system hands it on: a username and a password field. */
    static AssistStructure signInScreen(String packageName) {
        // A real activity is set up so the two EditTexts are laid out and get autofill ids; the
        // username and password hints are what the service reads on the fields.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout form = new LinearLayout(screen);
        EditText username = new EditText(screen);
        username.setAutofillHints(View.AUTOFILL_HINT_USERNAME);
        EditText password = new EditText(screen);
        password.setAutofillHints(View.AUTOFILL_HINT_PASSWORD);
        form.addView(username);
        form.addView(password);
        screen.setContentView(form);
        // Runs the pending layout so the form is in place when AssistStructure reads the view
        // tree.
        shadowOf(Looper.getMainLooper()).idle();
        AssistStructure structure = new AssistStructure(screen, true, 0);
        // Relabels the captured structure with the other app's component, so the request appears
        // to come from packageName and not from the test's own activity.
        structure.setActivityComponent(new ComponentName(packageName, packageName + ".SignInActivity"));
        return structure;
    }

    /** The system's fill request to the service from the manifest; its answer. */
    private FillResponse fill(AssistStructure structure) throws Exception {
        // A new service instance is set up on every call, so anything the second of two fills
        // reuses from the first cannot be held by this object.
        OneLoginAutofillService service = Robolectric.setupService(OneLoginAutofillService.class);
        CompletableFuture<FillResponse> answer = new CompletableFuture<>();
        // Request id 1 with a single context whose focused id is the root view's autofill id; the
        // remaining arguments are empty, null or 0.
        service.onFillRequest(new FillRequest(1, List.of(new FillContext(1, structure,
                structure.getWindowNodeAt(0).getRootViewNode().getAutofillId())), List.of(), null, 0, null, null),
                new CancellationSignal(), new FillCallback(new IFillCallback.Stub() {
                    // Cancellation is never exercised, so the signal is ignored.
                    public void onCancellable(ICancellationSignal cancellation) {
                    }

                    public void onSuccess(FillResponse response) {
                        answer.complete(response);
                    }

                    // Turns a failure into an AssertionError carrying the service's message; get
                    // below rethrows it wrapped in an ExecutionException.
                    public void onFailure(int requestId, CharSequence message) {
                        answer.completeExceptionally(new AssertionError(message));
                    }
                }, 1));
        // The service may answer on another thread, so this blocks for up to 20 seconds. A null
        // response completes the future with null and is returned as is, which the refusing cases
        // assert.
        return answer.get(20, TimeUnit.SECONDS);
    }

    /**
     * Field values in dataset order, with a field that has no value kept as null; a credential
     * dataset gives its username and then its password.
     */
    private static List<String> values(Dataset dataset) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < dataset.getFieldValues().size(); i++) {
            values.add(dataset.getFieldValues().get(i) == null ? null
                    : dataset.getFieldValues().get(i).getTextValue().toString());
        }
        return values;
    }

    /**
     * Polls every 10 ms for about 10 seconds of sleeping, idling the main looper each round so
     * posted UI work runs before value is read again. Returns the first non-null result, or null
     * on timeout so the caller's assertion fails; conditions are written as cond ? true : null to
     * fit this.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int waited = 0; waited < 10000; waited += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) return result;
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void aFillRequestGetsOneDatasetPerLinkedCredentialAndTheListEntry() throws Exception {
        AppStartTest.signIn(app);
        FillResponse response = fill(signInScreen(AssetLinksServer.MAIL_PACKAGE));
        List<Dataset> datasets = response.getDatasets();
        // Two datasets for credentials linked to the mail package, in the order asserted, and the
        // list entry last, which covers both fields and carries an authentication intent instead
        // of values.
        assertEquals(3, datasets.size());
        assertEquals(List.of("ada", "mail-secret"), values(datasets.get(0)));
        assertEquals(List.of("ada.l", "notes-secret"), values(datasets.get(1)));
        assertEquals(2, datasets.get(2).getFieldIds().size());
        assertNotNull(datasets.get(2).getAuthentication());
    }

    @Test
    public void linkedDomainsAreCachedPerAppAndCertificate() throws Exception {
        AppStartTest.signIn(app);
        fill(signInScreen(AssetLinksServer.MAIL_PACKAGE));
        // The first fill has run; the count taken here must not grow during the second fill, even
        // though that fill goes through a new service instance.
        int asked = links.requests;
        assertEquals(3, fill(signInScreen(AssetLinksServer.MAIL_PACKAGE)).getDatasets().size());
        assertEquals(asked, links.requests);
    }

    @Test
    public void anAppWithoutLinksGetsOnlyTheListEntry() throws Exception {
        AppStartTest.signIn(app);
        // The same signer under an unrelated package name gets no credential datasets, only the
        // list entry.
        install("com.example.other", AssetLinksServer.MAIL_SIGNER.certificate().getEncoded());
        List<Dataset> datasets = fill(signInScreen("com.example.other")).getDatasets();
        assertEquals(1, datasets.size());
        assertNotNull(datasets.get(0).getAuthentication());
    }

    @Test
    public void noSignedInUserGetsOnlyTheListEntry() throws Exception {
        // There is no signIn here, so no user's credentials can be offered.
        List<Dataset> datasets = fill(signInScreen(AssetLinksServer.MAIL_PACKAGE)).getDatasets();
        assertEquals(1, datasets.size());
        assertNotNull(datasets.get(0).getAuthentication());
    }

    @Test
    public void anAppSignedByTwoCertificatesOrAScreenOfTwoWebDomainsGetsNoDatasets() throws Exception {
        // Both cases must give a null response, not an empty one: a package carrying the mail
        // certificate twice, and a screen whose views report two different web domains.
        AppStartTest.signIn(app);
        byte[] mail = AssetLinksServer.MAIL_SIGNER.certificate().getEncoded();
        install("com.example.twice", mail, mail);
        assertNull(fill(signInScreen("com.example.twice")));

        // a page with a frame of another site
        AssistStructure framed = signInScreen(AssetLinksServer.MAIL_PACKAGE);
        AssistStructure.ViewNode root = framed.getWindowNodeAt(0).getRootViewNode();
        // The activity-built structure has no web domains, so they are written into the private
        // fields: the root reports one site and its first child, the username field, another.
        ReflectionHelpers.setField(root, "mWebDomain", "mail.example");
        ReflectionHelpers.setField(root.getChildAt(0), "mWebDomain", "ads.example");
        assertNull(fill(framed));
    }

    /** The list from the service's entry, the app back from the background: the passcode first, once. */
    private ActivityController<AutofillListActivity> openList(AssistStructure structure) throws Exception {
        // Order matters: sign in and store usernames, save a passcode, launch and background the
        // app, and only then fire the list entry.
        AppStartTest.signIn(app);
        // The usernames, as the home screen stores them at start.
        ((AppComponent) app.applicationInjector()).appRepositoryProvider.get().updateUsernames(PortalServer.USER_ID)
                .subscribeOn(Schedulers.io()).blockingGet();
        // A saved passcode is what makes the list's start ask for unlocking.
        app.passcodeManager.savePasscode("135790").blockingGet();
        ActivityController<? extends Activity> launcher = AppStartTest.launch(app);
        AppStartTest.nextScreen(launcher.get(), 5000);
        // Pausing and stopping the launched screen, then letting a second of main-looper time
        // pass, puts the app in the background before the list starts.
        launcher.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Drops the screens queued by the launch, so the next started activity is the one the list
        // entry sends.
        shadowOf(app).clearNextStartedActivities();
        // The user picks the service's list entry; the system sends its intent with the screen's structure.
        List<Dataset> datasets = fill(structure).getDatasets();
        // The last dataset is the list entry; its intent is sent with the screen's structure under
        // EXTRA_ASSIST_STRUCTURE, as the system does when the user picks it.
        datasets.get(datasets.size() - 1).getAuthentication().sendIntent(app, 0,
                new Intent().putExtra(AutofillManager.EXTRA_ASSIST_STRUCTURE, structure), null, null);
        ActivityController<AutofillListActivity> list = Robolectric.buildActivity(AutofillListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // The list's start must queue exactly one passcode screen, with origin 3 and arg_open_main
        // false.
        Intent unlock = shadowOf(app).getNextStartedActivity();
        assertEquals(PasscodeActivity.class.getName(), unlock.getComponent().getClassName());
        assertEquals(3, unlock.getIntExtra("arg_origin", 0));
        assertEquals(false, unlock.getBooleanExtra("arg_open_main", true));
        assertNull(shadowOf(app).getNextStartedActivity());
        PasscodeActivity passcode = Robolectric.buildActivity(PasscodeActivity.class, unlock).setup().get();
        ((EditText) passcode.findViewById(R.id.passcode_input)).setText("135790");
        passcode.findViewById(R.id.passcode_submit_button).performClick();
        // The passcode screen finishes once the passcode is accepted, and nothing is started
        // afterwards, so control returns to the list already built.
        assertNotNull(await(() -> passcode.isFinishing() ? true : null));
        assertNull(shadowOf(app).getNextStartedActivity());
        return list;
    }

    /**
     * Each child of the credentials group is either a section header, read from its title, or a
     * credential row, read as its app name, a space and its username.
     */
    private static List<String> rows(Activity list) {
        ViewGroup credentials = list.findViewById(R.id.credentials);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < credentials.getChildCount(); i++) {
            View row = credentials.getChildAt(i);
            TextView name = row.findViewById(R.id.appName);
            rows.add(name == null ? ((TextView) row.findViewById(R.id.title)).getText().toString()
                    : name.getText() + " " + ((TextView) row.findViewById(R.id.appUsername)).getText());
        }
        return rows;
    }

    @Test
    public void theListOffersSuggestedThenOtherAppsAndReturnsThePick() throws Exception {
        // Adds a Calendar app with its credential. Notes and Calendar get login URLs, and in the
        // expected list both appear under Other credentials while the mail credential is the only
        // suggestion.
        portal.addApp("106", "Calendar", "forms", false, true, "ada.c", "calendar-secret");
        portal.apps.get("103").put("loginUrl", "https://notes.example/login");
        portal.apps.get("106").put("loginUrl", "https://calendar.example/login");
        AssistStructure structure = signInScreen(AssetLinksServer.MAIL_PACKAGE);
        AutofillListActivity list = openList(structure).get();
        List<String> all = List.of("Suggestions", "Mail ada", "Other credentials", "Calendar ada.c", "Notes ada.l");
        assertEquals(all, await(() -> rows(list).equals(all) ? rows(list) : null));

        ((SearchView) list.findViewById(R.id.search)).setQuery("CAL", false);
        // The query is upper case and still finds Calendar, so the match ignores case. The
        // Suggestions header is gone because nothing in that section matches.
        List<String> found = List.of("Other credentials", "Calendar ada.c");
        assertEquals(found, await(() -> rows(list).equals(found) ? rows(list) : null));

        ((ViewGroup) list.findViewById(R.id.credentials)).getChildAt(1).performClick();
        // Child 0 is now the Other credentials header, so the click went to the Calendar row.
        assertNotNull(await(() -> list.isFinishing() ? true : null));
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The pick comes back as the Dataset under EXTRA_AUTHENTICATION_RESULT, holding Calendar's
        // username and password for the two fields.
        Dataset pick = shadowOf(list).getResultIntent().getParcelableExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT);
        assertEquals(List.of("ada.c", "calendar-secret"), values(pick));
    }

    @Test
    public void leavingTheListWithoutAPickClosesIt() throws Exception {
        ActivityController<AutofillListActivity> list = openList(signInScreen(AssetLinksServer.MAIL_PACKAGE));
        // Going back without a pick finishes the list with RESULT_CANCELED and no dataset.
        list.get().onBackPressed();
        assertTrue(list.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(list.get()).getResultCode());
    }
}
