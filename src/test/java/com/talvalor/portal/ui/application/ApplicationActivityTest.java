/*
 * Exercises ApplicationActivity, the screen showing one portal app in a WebView, through AppPage.
 * Tests reach into the WebView's shadow to fire the callbacks a page would cause: page loads,
 * downloads, location prompts and file inputs. They then check the evaluated scripts, the JsBridge
 * named api, the menu actions, permission requests, DownloadManager requests and the last
 * analytics event. AppStateHolder.appStates is static and outlives each activity, so tearDown
 * clears it and resets PortalServer.
 */
package com.talvalor.portal.ui.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.util.Pair;
import android.view.Menu;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.SearchView;

import app.javascript.JsBridge;
import app.portal.state.AppStateHolder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvalor.portal.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import standin.PortalServer;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ApplicationActivityTest {
    @After
    public void tearDown() throws Exception {
        PortalServer.start().reset();
        // An entry left here by one test would otherwise be restored by the next.
        AppStateHolder.appStates.clear();
    }

    @Test
    public void aFormAppsPageLoadsAndItsLoginIsFilledIn() throws Exception {
        AppPage page = new AppPage("101");
        // The first load is the app's own URL, and the title comes from the name extra the app
        // list sends.
        assertEquals("https://acme.sso.example/apps/101", page.shadow().getLastLoadedUrl());
        assertEquals("Mail", page.activity.getTitle().toString());
        assertEquals("open_app", lastEvent(page));
        // Reporting the login page makes the app run its login scripts. scripts(2) collects the
        // next two distinct ones.
        page.pageLoads("https://acme.sso.example/apps/101/login");

        java.util.Set<String> scripts = page.scripts(2);
        // One script is the app's login function followed by a call to it. The other fills the
        // username field from api.getUsername().
        assertTrue(scripts.contains("function perform_login(document) { var api = window.api; api.log('login script'); }"
                + " perform_login(document);"));
        assertTrue(scripts.stream().anyMatch(script -> script.contains("(function(api) {"
                + " document.getElementById('username').value = api.getUsername();")));
        // The bridge registered as api serves the credentials that the scripts read.
        JsBridge api = (JsBridge) page.shadow().getJavascriptInterface("api");
        assertEquals("ada", api.getUsername());
        assertEquals("mail-secret", api.getPassword());
        page.pageLoads("https://elsewhere.example/apps/101/login");
        // After a page on another host loads, getPassword returns null, so the password is not
        // served to that page.
        assertNull(api.getPassword());
    }

    @Test
    public void backForwardRefreshAndHome() throws Exception {
        AppPage page = new AppPage("102");
        page.pageLoads(page.row.startUrl);
        page.pageLoads("https://acme.sso.example/apps/102/login");
        // App 102 loads its start URL and a login page, yet no script is evaluated, unlike app 101
        // above.
        assertNull(page.shadow().getLastEvaluatedJavascript());
        Menu menu = shadowOf(page.activity).getOptionsMenu();
        // With two history entries, back is enabled and forward is not.
        assertTrue(menu.findItem(R.id.action_back).isEnabled());
        assertFalse(menu.findItem(R.id.action_forward).isEnabled());

        shadowOf(page.activity).clickMenuItem(R.id.action_back);
        // The shadow counts goBack, goForward and reload calls, so each menu item is checked by
        // its count.
        assertEquals(1, page.shadow().getGoBackInvocations());
        shadowOf(page.activity).clickMenuItem(R.id.action_forward);
        assertEquals(1, page.shadow().getGoForwardInvocations());
        shadowOf(page.activity).clickMenuItem(R.id.action_refresh);
        assertEquals(1, page.shadow().getReloadInvocations());
        shadowOf(page.activity).clickMenuItem(android.R.id.home);
        assertTrue(page.activity.isFinishing());
        // Finishing does not destroy the activity by itself here, so the controller drives pause,
        // stop and destroy. The home item's finish then leaves no entry in appStates.
        page.controller.pause().stop().destroy();
        assertFalse(AppStateHolder.appStates.containsKey("102"));
    }

    @Test
    public void anAppLeftOpenKeepsItsPageAndShowsItsMarker() throws Exception {
        AppPage page = new AppPage("102");
        page.pageLoads("https://acme.sso.example/apps/102/inbox");
        page.activity.onBackPressed();
        page.controller.pause().stop().destroy();
        // Leaving by back instead of home keeps the app's state, and appStateSubject's value is 1.
        assertEquals(Integer.valueOf(1), AppStateHolder.appStateSubject.getValue());

        page.open();
        // Reopening shows the page the app was left on, not its start URL.
        assertEquals("https://acme.sso.example/apps/102/inbox", page.web.getUrl());
    }

    @Test
    public void anAppWithTheDesktopUserAgentGetsIt() throws Exception {
        AppPage page = new AppPage("102", true);
        assertTrue(page.web.getSettings().getUserAgentString().contains("X11; Linux x86_64"));
    }

    @Test
    public void aDownloadAsksForStorageThenQueuesWithCookiesAndUserAgent() throws Exception {
        AppPage page = new AppPage("101");
        // A cookie for the portal host, set before the download, must reach the request headers.
        CookieManager.getInstance().setCookie("https://acme.sso.example", "sub_session=s1");
        page.shadow().getDownloadListener().onDownloadStart("https://acme.sso.example/files/report.pdf",
                page.web.getSettings().getUserAgentString(), "attachment; filename=report.pdf", "application/pdf", 10);
        // The storage permission is not granted yet, so the app asks for it before queuing.
        AppPage.settle(() -> shadowOf(page.activity).getLastRequestedPermission() != null);
        PermissionsRequest asked = shadowOf(page.activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);

        shadowOf(page.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is recorded on the application shadow first. The result is then delivered,
        // with 0 being PERMISSION_GRANTED.
        page.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        DownloadManager manager = (DownloadManager) page.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        AppPage.settle(() -> shadowOf(manager).getRequestCount() > 0);
        ShadowDownloadManager.ShadowRequest request = lastDownload(page);
        // The file name comes from the filename in the content disposition.
        assertEquals("report.pdf", request.getDestination().getLastPathSegment());
        // Header names are matched in lower case.
        assertTrue(request.getRequestHeaders().contains(Pair.create("cookie", "sub_session=s1")));
        assertTrue(request.getRequestHeaders().contains(Pair.create("user-agent", page.web.getSettings().getUserAgentString())));
    }

    @Test
    public void aFileOfUnknownTypeIsQueuedUnderTheExtensionPicked() throws Exception {
        AppPage page = new AppPage("101");
        shadowOf(page.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // No disposition, no MIME type and a URL ending in a slash leave no type to detect, so the
        // app asks for an extension and logs detect_download_type_fail.
        page.shadow().getDownloadListener().onDownloadStart("https://acme.sso.example/files/", "", null, null, 10);
        AppPage.settle(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("detect_download_type_fail", lastEvent(page));

        ((SearchView) dialog.findViewById(R.id.file_extension_search)).setQuery("PPT", false);
        // The query filters the list, and the wait ends once the .doc row is gone.
        AppPage.settle(() -> AppPage.find(dialog.getWindow().getDecorView(), ".doc") == null);
        // The radio button sits in the same row as the .pptx label, so it is found from the
        // label's parent.
        View row = (View) AppPage.find(dialog.getWindow().getDecorView(), ".pptx").getParent();
        row.findViewById(R.id.file_extension_radio).performClick();
        dialog.findViewById(R.id.file_download_select_button).performClick();

        assertEquals("download_extension_select", lastEvent(page));
        // The file is queued under a fixed base name plus the chosen extension.
        assertEquals("ol-portal-file-download.pptx", lastDownload(page).getDestination().getLastPathSegment());
    }

    @Test
    public void anExtensionNotInTheListCanBeTyped() throws Exception {
        AppPage page = new AppPage("101");
        shadowOf(page.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.shadow().getDownloadListener().onDownloadStart("https://acme.sso.example/files/", "", null, null, 10);
        AppPage.settle(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View notFound = dialog.findViewById(R.id.file_extension_not_found_container);

        ((SearchView) dialog.findViewById(R.id.file_extension_search)).setQuery("heic", false);
        // The not-found area appears when the query matches no listed extension. The extension
        // typed there is then used.
        AppPage.settle(() -> notFound.getVisibility() == View.VISIBLE);
        ((EditText) dialog.findViewById(R.id.file_extension_not_found_input)).setText("heic");
        dialog.findViewById(R.id.file_download_select_button).performClick();

        assertEquals("ol-portal-file-download.heic", lastDownload(page).getDestination().getLastPathSegment());
    }

    @Test
    public void aPagesLocationRequestAsksTheUserThenThePermission() throws Exception {
        AppPage page = new AppPage("101");
        java.util.List<Object> answers = new java.util.ArrayList<>();
        page.shadow().getWebChromeClient().onGeolocationPermissionsShowPrompt("https://acme.sso.example",
                (origin, allow, retain) -> answers.add(origin + " " + allow));
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("https://acme.sso.example wants to use your location.", shadowOf(ask).getMessage().toString());

        // Accepting the app's own dialog leads on to the system location permission request.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppPage.settle(() -> shadowOf(page.activity).getLastRequestedPermission() != null);
        PermissionsRequest asked = shadowOf(page.activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // The grant (0) is delivered, so the page is answered true.
        page.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        AppPage.settle(() -> !answers.isEmpty());
        assertEquals(java.util.List.of("https://acme.sso.example true"), answers);
    }

    @Test
    public void aLocationRequestDeniedByTheUserIsAnsweredNo() throws Exception {
        AppPage page = new AppPage("101");
        java.util.List<Object> answers = new java.util.ArrayList<>();
        page.shadow().getWebChromeClient().onGeolocationPermissionsShowPrompt("https://acme.sso.example",
                (origin, allow, retain) -> answers.add(origin + " " + allow));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppPage.settle(() -> !answers.isEmpty());
        // Declining in the dialog answers false without asking for the system permission.
        assertNull(shadowOf(page.activity).getLastRequestedPermission());
        assertEquals(java.util.List.of("https://acme.sso.example false"), answers);
    }

    @Test
    public void aFileInputGetsNullOnACancelThenThePickedFile() throws Exception {
        AppPage page = new AppPage("101");
        java.util.List<Object> answers = new java.util.ArrayList<>();
        // A minimal FileChooserParams whose createIntent gives the intent the app starts for a
        // result.
        android.webkit.WebChromeClient.FileChooserParams params = new android.webkit.WebChromeClient.FileChooserParams() {
            @Override public android.content.Intent createIntent() {
                return new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType("*/*");
            }
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {"*/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
        };
        // The first round cancels, with a null URI. The second returns a picked file. Each round
        // must start a new chooser with FILE_FLAG.
        for (android.net.Uri picked : new android.net.Uri[] {null, android.net.Uri.parse("content://files/report.pdf")}) {
            // Returning true tells the WebView the app has taken the callback and will answer it.
            assertTrue(page.shadow().getWebChromeClient().onShowFileChooser(page.web,
                    uris -> answers.add(uris == null ? null : java.util.Arrays.asList(uris)), params));
            org.robolectric.shadows.ShadowActivity.IntentForResult chooser = shadowOf(page.activity).getNextStartedActivityForResult();
            assertEquals(ApplicationActivity.FILE_FLAG, chooser.requestCode);
            assertEquals(android.content.Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
            // A cancel sends RESULT_CANCELED with no data intent, and the app must answer the
            // callback with null.
            shadowOf(page.activity).receiveResult(chooser.intent, picked == null ? android.app.Activity.RESULT_CANCELED
                    : android.app.Activity.RESULT_OK, picked == null ? null : new android.content.Intent().setData(picked));
        }
        // The answers come in order: null for the cancel, then a one-item list holding the picked
        // URI.
        assertEquals(java.util.Arrays.asList(null, java.util.List.of(android.net.Uri.parse("content://files/report.pdf"))), answers);
    }

    private static String lastEvent(AppPage page) {
        // Reads the names recorded by the analytics client a. If nothing was logged, get(-1)
        // throws IndexOutOfBoundsException.
        java.util.List<String> names = FirebaseAnalytics.getInstance(page.app).a.names;
        return names.get(names.size() - 1);
    }

    private static ShadowDownloadManager.ShadowRequest lastDownload(AppPage page) {
        ShadowDownloadManager manager = shadowOf((DownloadManager) page.activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // The request at count minus one is the newest. With none queued, the lookup fails.
        return shadowOf(manager.getRequest(manager.getRequestCount() - 1));
    }
}
