/*
 * Walks the first two screens after a signed-out launch. The first is SubdomainActivity, which
 * checks the typed subdomain against PortalServer. The second is LoginActivity, whose WebView
 * hosts the web sign-in. Robolectric's WebView loads nothing, so tests call its client callbacks
 * directly: page finishes, progress and the JavaScript result the app asks for. The successful
 * path ends in PasscodeActivity, with the account, the apps and the subdomain stored. The static
 * helpers waitUntil, text and open are package-private, so other tests in the package can call
 * them.
 */
package com.talvalor.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.db.dao.Account;
import app.di.AppComponent;

import com.talvalor.portal.ui.login.LoginActivity;
import com.talvalor.portal.ui.passcode.PasscodeActivity;
import com.talvalor.portal.ui.subdomain.SubdomainActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.PortalServer;

// Jobs 2 and 3: the subdomain screen and the web sign-in, from the launcher, against the stand-in portal.
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignInTest {
    private PortalApplication app;

    @Before
    public void setUp() throws Exception {
        // No sign-in here, so a launch leads to the subdomain screen.
        app = AppStartTest.startApplication();
    }

    @After
    public void tearDown() throws Exception {
        PortalServer.start().reset();
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Idles the main looper before each check and sleeps 10 ms after a failed one, for at most
        // 500 rounds. It then throws AssertionError with the message timed out.
        for (int waited = 0; waited < 5000; waited += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** The visible text view on the screen showing exactly this text, or null. */
    static TextView text(View view, CharSequence text) {
        // Only shown views match, so hidden copies are skipped and null is returned when no
        // visible view has the text.
        if (view instanceof TextView && view.isShown() && text.toString().equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static <T extends Activity> T open(Intent intent, Class<T> screen) {
        // Checks the target class before building the screen, so a wrong next screen fails here
        // with a class-name mismatch.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private SubdomainActivity subdomainScreen() throws Exception {
        return open(AppStartTest.nextScreen(AppStartTest.launch(app).get(), 5000), SubdomainActivity.class);
    }

    private LoginActivity submit(SubdomainActivity screen, String subdomain) throws Exception {
        ((TextView) screen.findViewById(R.id.subdomain_input)).setText(subdomain);
        screen.findViewById(R.id.subdomain_submit_button).performClick();
        // nextScreen gives null on timeout, and assertNotNull reports that before the extra is
        // read.
        Intent next = AppStartTest.nextScreen(screen, 5000);
        assertNotNull(next);
        // The typed subdomain must be passed on to the login screen as arg_subdomain.
        assertEquals(subdomain, next.getStringExtra("arg_subdomain"));
        return open(next, LoginActivity.class);
    }

    /** The page the web view shows next, once the app has asked for it. */
    private static String pageLoaded(WebView webView, String url) throws InterruptedException {
        // Returns the URL itself once it is the last one loaded, so a caller can use the wait as a
        // value.
        waitUntil(() -> url.equals(shadowOf(webView).getLastLoadedUrl()));
        return url;
    }

    @Test
    public void subdomainScreenAnswersEmptyUnknownAndKnown() throws Exception {
        SubdomainActivity screen = subdomainScreen();
        screen.findViewById(R.id.subdomain_submit_button).performClick();
        // An empty field is answered at once, with no server call to wait for.
        assertNotNull(text(screen.getWindow().getDecorView(), screen.getText(R.string.empty_subdomain)));

        ((TextView) screen.findViewById(R.id.subdomain_input)).setText("nosuch");
        screen.findViewById(R.id.subdomain_submit_button).performClick();
        // An unknown subdomain is rejected only after PortalServer answers, so the message is
        // awaited and no next screen may start.
        waitUntil(() -> text(screen.getWindow().getDecorView(), screen.getText(R.string.invalid_subdomain)) != null);
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The known COMPANY subdomain passes, and submit asserts that LoginActivity opens with it.
        submit(screen, PortalServer.COMPANY);
    }

    @Test
    public void webSignInFinishesWithThePagesTokenAndAsksForAPasscode() throws Exception {
        LoginActivity login = submit(subdomainScreen(), PortalServer.COMPANY);
        WebView webView = login.findViewById(R.id.loginWebView);
        // The injector is cast to AppComponent to reach its providers for the HTTP client,
        // repositories and DAOs.
        AppComponent graph = (AppComponent) app.applicationInjector();

        // The page: the sign-in host lands on the portal, then the device sign-in form that the metadata names.
        webView.getWebViewClient().onPageFinished(webView, pageLoaded(webView, "https://acme.signin.example") + "/portal");
        // The form URL carries the subdomain as a query parameter.
        String form = pageLoaded(webView, "https://acme.signin.example/users/device_login?subdomain=acme");
        // Progress 100 is reported so the app shows the WebView, which the next line checks.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertTrue(webView.isShown());
        // The form is posted outside the WebView, through the real field of the client from
        // graph.okHttpClientProvider.
        Request post = new Request.Builder().url(form).post(new FormBody.Builder().add("username", "ada@acme.example")
                .add("password", PortalServer.PASSWORD).build()).build();
        okhttp3.Response done = graph.okHttpClientProvider.get().real.newCall(post).execute();
        // Keeps only the single-quoted value of data-token, with (?s) letting .* cross newlines.
        // If there is no match, replaceAll returns the whole body unchanged.
        String token = done.body().string().replaceAll("(?s).*data-token='([^']*)'.*", "$1");
        // Reporting the finish of the POST's final URL makes the app evaluate JavaScript in the
        // page. The callback gets the token wrapped in double quotes, as evaluateJavascript
        // reports strings.
        webView.getWebViewClient().onPageFinished(webView, done.request().url().toString());
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("\"" + token + "\"");

        Intent next = AppStartTest.nextScreen(login, 5000);
        assertEquals(1, open(next, PasscodeActivity.class).origin);
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so the sign-in screens are dropped from the task
        // behind the passcode screen.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The read runs on Schedulers.io and blockingGet waits for it, keeping database access off
        // the main thread.
        Account account = graph.accountRepositoryProvider.get().getCurrentAccount().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(PortalServer.USER_ID, account.id);
        assertEquals(token, account.sessionToken);
        // The row read through accountDaoProvider must not hold the token as given, while the
        // repository's account returns it.
        assertFalse(token.equals(graph.accountDaoProvider.get().findAccount(account.id).subscribeOn(Schedulers.io())
                .blockingGet().sessionToken));
        assertEquals(PortalServer.COMPANY, app.getSharedPreferences(app.getString(R.string.preference_file_key), 0)
                .getString("currentSubdomain", null));
        // blockingFirst takes the first emission of the observable, which must list 5 apps for
        // this user.
        assertEquals(5, graph.appDaoProvider.get().observeAppsForAccount(account.id).subscribeOn(Schedulers.io())
                .blockingFirst().size());
    }

    @Test
    public void aMetadataFailureShowsTheRetryBarAndRetryLoadsTheSignInPage() throws Exception {
        LoginActivity login = submit(subdomainScreen(), PortalServer.COMPANY);
        WebView webView = login.findViewById(R.id.loginWebView);
        // Stopping PortalServer after the login screen opens makes the fetch triggered by the
        // portal page's finish fail.
        PortalServer.stop();
        webView.getWebViewClient().onPageFinished(webView, "https://acme.signin.example/portal");
        waitUntil(() -> text(login.getWindow().getDecorView(), login.getText(R.string.retry_button)) != null);
        assertTrue(text(login.getWindow().getDecorView(), login.getText(R.string.error_metadata)).isShown());

        // Restarting before retry lets the second attempt load the form, and the error text
        // disappears.
        PortalServer.start();
        text(login.getWindow().getDecorView(), login.getText(R.string.retry_button)).performClick();
        pageLoaded(webView, "https://acme.signin.example/users/device_login?subdomain=acme");
        assertNull(text(login.getWindow().getDecorView(), login.getText(R.string.error_metadata)));
    }
}
