/*
 * Checks the home screen, MainActivity, after AppStartTest has signed in against PortalServer. It
 * covers syncing and listing the apps, tab and search filters, favorites set in edit mode, what a
 * tap opens, the icon placeholder on rebinding, list or grid layout by span count, the drawer
 * entries and the marker for an app left open. Assertions read the live view tree rather than the
 * adapter, finding views by id or by the text they show. Sync, icon loading and database work run
 * off the main thread, so waits poll in 10 ms steps, idling the main looper each round, until the
 * expected state appears or about 5 seconds pass.
 */
package com.talvalor.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.db.dao.App;
import app.list.adapter.AppListAdapter;
import app.di.AppComponent;
import app.portal.state.AppStateHolder;

import com.talvalor.portal.ui.application.ApplicationActivity;
import com.talvalor.portal.ui.application.ApplicationPresenter;
import com.talvalor.portal.ui.edit.EditActivity;
import com.talvalor.portal.ui.main.MainActivity;
import com.talvalor.portal.ui.settings.SettingsActivity;
import com.talvalor.portal.ui.settings.webview.WebViewActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.PortalServer;

/** The home screen's jobs, signed in against the portal stand-in (Mail, Wiki, Notes (personal), Payroll, Legacy). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeScreenTest {
    private PortalApplication app;
    /**
     * Set only by startHome and read by every view helper, so startHome must run before them; a
     * second startHome makes the helpers read the newer activity.
     */
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        app = AppStartTest.startApplication();
        AppStartTest.signIn(app);
    }

    @After
    public void tearDown() throws Exception {
        // Server changes such as added apps or cleared sessions, and the static record of open
        // apps, would otherwise carry into the next test.
        PortalServer.start().reset();
        AppStateHolder.appStates.clear();
    }

    private AppComponent graph() {
        // The injector is cast so the tests can reach its providers for the DAO, secure storage
        // and the span preference.
        return (AppComponent) app.applicationInjector();
    }

    private MainActivity startHome() {
        return home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Depth-first, each parent before its children, so results follow child order through the
     * tree.
     */
    private static void views(View view, List<View> into) {
        into.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /**
     * Collects the text of every app_name view under the app container, in tree order. Only items
     * that exist as views are found, so this reads what the list currently shows, not what the
     * adapter holds.
     */
    private List<String> listed() {
        List<View> all = new ArrayList<>();
        views(home.findViewById(R.id.app_view_container), all);
        List<String> names = new ArrayList<>();
        for (View view : all) {
            if (view.getId() == R.id.app_name) names.add(((TextView) view).getText().toString());
        }
        return names;
    }

    /** The list once it shows these apps (background work done), or as it stands after 5 s. */
    private void assertListed(String... names) throws InterruptedException {
        List<String> expected = Arrays.asList(names);
        // Stops early as soon as the list matches; the final assertEquals then reports the actual
        // list if it never did.
        for (int waited = 0; waited < 5000 && !expected.equals(listed()); waited += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(expected, listed());
    }

    /** The view of the screen showing this text; null if none does. */
    private View showing(String text) {
        List<View> all = new ArrayList<>();
        views(home.getWindow().getDecorView(), all);
        for (View view : all) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        }
        return null;
    }

    /** Taps the view showing this text (a tab, a drawer entry, an app), or the item holding it. */
    private void tap(String text) {
        // The label itself is often not clickable, so the loop below climbs to the nearest
        // ancestor with a click listener, such as the list item or the tab holding the label.
        View view = showing(text);
        assertNotNull("Nothing shows " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // Idles so work posted by the click has run before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id inside the list item of this app. */
    private View inItem(String name, int id) {
        List<View> all = new ArrayList<>();
        views(home.findViewById(R.id.app_view_container), all);
        for (View view : all) {
            // From the matching name, the loop below climbs to the first ancestor that contains a
            // view with that id, which is the item holding both.
            if (view.getId() == R.id.app_name && name.equals(((TextView) view).getText().toString())) {
                while (view.findViewById(id) == null) view = (View) view.getParent();
                return view.findViewById(id);
            }
        }
        // Reached only when no app_name view shows that name.
        throw new AssertionError("No item " + name);
    }

    /**
     * Runs the toolbar menu item's action as if the user had selected it, then idles.
     */
    private void menu(int id) {
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The username stored (encrypted) for this app, once the usernames update has stored it; null after 5 s. */
    private String storedUsername(String appId) throws InterruptedException {
        for (int waited = 0; waited < 5000; waited += 10) {
            // The App row is read on the io scheduler, and its username stays null until the
            // usernames update has written it. The stored value is encrypted, so it is decrypted
            // through secure storage before it is returned.
            App app = graph().appDaoProvider.get().findApp(PortalServer.USER_ID, appId).subscribeOn(Schedulers.io()).blockingFirst();
            if (app.username != null) {
                return graph().secureStorageProvider.get().decrypt(app.username);
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void atStartTheAppsAreSyncedAndAllAreListed() throws Exception {
        // Atlas exists only on the server before start, so seeing it listed shows that the
        // start-up sync fetched it; the expected list is in name order.
        PortalServer.start().addApp("106", "Atlas", "saml", false, false, null, null);
        startHome();
        assertListed("Atlas", "Legacy", "Mail", "Notes", "Payroll", "Wiki");
        // App 101 is Mail; its username has to be written by the usernames update.
        assertEquals("ada", storedUsername("101"));
        assertEquals("Version 1.1.5 (16)", ((TextView) home.findViewById(R.id.version)).getText().toString());
    }

    @Test
    public void aFailedSyncStillListsTheStoredApps() throws Exception {
        // With the server's sessions cleared the sync fails, so Atlas, added only on the server,
        // never arrives, while the apps already stored are still listed.
        PortalServer.start().sessions.clear();
        PortalServer.start().addApp("106", "Atlas", "saml", false, false, null, null);
        startHome();
        assertListed("Legacy", "Mail", "Notes", "Payroll", "Wiki");
    }

    @Test
    public void tabsAndSearchFilterTheList() throws Exception {
        startHome();
        assertListed("Legacy", "Mail", "Notes", "Payroll", "Wiki");
        // Personal leaves only Notes, Favorites is empty because nothing is marked yet, and All
        // restores the full list before the search.
        tap("Personal");
        assertListed("Notes");
        tap("Favorites");
        assertListed();
        tap("All");
        SearchView search = (SearchView) ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).getActionView();
        // The query "l" keeps every name containing an l in either case: Legacy, Mail and Payroll,
        // but not Notes or Wiki.
        search.setQuery("l", false);
        assertListed("Legacy", "Mail", "Payroll");
    }

    @Test
    public void editModeStoresFavoritesAndTheFavoritesTabFollows() throws Exception {
        startHome();
        assertListed("Legacy", "Mail", "Notes", "Payroll", "Wiki");
        menu(R.id.edit_enable);
        // In edit mode each item shows favorite icons; clicking the unselected one marks Mail.
        inItem("Mail", R.id.favorite_unselected_icon).performClick();
        tap("Favorites");
        assertListed("Mail");
        // A new activity still lists only Mail, so the favorite was stored and not just held by
        // the old screen.
        startHome();
        assertListed("Mail");
        menu(R.id.edit_enable);
        // Unmarking Mail empties the favorites list at once.
        inItem("Mail", R.id.favorite_selected_icon).performClick();
        assertListed();
    }

    @Test
    public void aTapOpensTheAppOrInEditModeItsEditor() throws Exception {
        startHome();
        assertListed("Legacy", "Mail", "Notes", "Payroll", "Wiki");
        // Outside edit mode a tap opens ApplicationActivity with the app's id and name as extras.
        tap("Mail");
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ApplicationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("101", open.getStringExtra("ApplicationActivity.appId"));
        assertEquals("Mail", open.getStringExtra("ApplicationActivity.name"));
        // In edit mode the same kind of tap opens EditActivity for Notes, app 103, marked
        // editable.
        menu(R.id.edit_enable);
        tap("Notes");
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("103", edit.getStringExtra("ApplicationActivity.appId"));
        assertTrue(edit.getBooleanExtra("ApplicationActivity.isEditable", false));
    }

    @Test
    public void anItemReboundToAnAppWithoutAnIconShowsThePlaceholder() throws Exception {
        PortalServer.start().addApp("106", "Atlas", "saml", false, false, null, null);
        // Atlas is given an empty icon URL, so its item has no icon to load.
        PortalServer.start().apps.get("106").put("icons", Map.of("square_48x48", ""));
        startHome();
        assertListed("Atlas", "Legacy", "Mail", "Notes", "Payroll", "Wiki");
        RecyclerView list = (RecyclerView) ((ViewGroup) home.findViewById(R.id.app_view_container)).getChildAt(0);
        AppListAdapter adapter = (AppListAdapter) list.getAdapter();
        // One holder, created for the view type at position 2, is bound first to Mail at position
        // 2 and then rebound to Atlas at position 0, as a recycled view would be. The holder's
        // view is attached to the list before binding.
        AppListAdapter.AppViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(2));
        list.addView(holder.itemView);
        adapter.onBindViewHolder(holder, 2);
        adapter.onBindViewHolder(holder, 0);
        // Mail's icon, if its load were left running, would arrive by now
        for (int waited = 0; waited < 1000; waited += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The placeholder must still be shown, so rebinding must keep Mail's earlier load from
        // replacing it.
        assertEquals(R.drawable.splash_logo_size_main, shadowOf(holder.appLogo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anAppOfUnknownLoginTypeIsNotOpened() throws Exception {
        startHome();
        assertListed("Legacy", "Mail", "Notes", "Payroll", "Wiki");
        // Legacy's login type is not one the app opens, so no activity starts and the unknown
        // login type message appears on screen.
        tap("Legacy");
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNotNull(showing(app.getString(R.string.unknow_login_type)));
    }

    @Test
    public void theSpanSettingGivesAListOrAGrid() throws Exception {
        // The span preference is set before each startHome. With span 1 the container's first
        // child holds all five items; with span 3 it holds two.
        graph().appSpanCountPreferenceProvider.get().set(1);
        startHome();
        assertListed("Legacy", "Mail", "Notes", "Payroll", "Wiki");
        ViewGroup list = (ViewGroup) home.findViewById(R.id.app_view_container);
        assertEquals(5, ((ViewGroup) list.getChildAt(0)).getChildCount());
        graph().appSpanCountPreferenceProvider.get().set(3);
        startHome();
        assertListed("Legacy", "Mail", "Notes", "Payroll", "Wiki");
        list = (ViewGroup) home.findViewById(R.id.app_view_container);
        assertEquals(2, ((ViewGroup) list.getChildAt(0)).getChildCount());
    }

    @Test
    public void theDrawerOpensTheProfileAfterTheSessionRefreshAndTheSettings() throws Exception {
        startHome();
        // The profile opens only after a session refresh, so the started activity is polled rather
        // than read once.
        tap("Profile");
        Intent profile = null;
        for (int waited = 0; profile == null && waited < 5000; waited += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            profile = shadowOf(home).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull(profile);
        assertEquals(WebViewActivity.class.getName(), profile.getComponent().getClassName());
        // The WebViewActivity receives the profile URL as urlToOpen, and the test then checks that
        // the page loads that same URL into its WebView.
        assertEquals("https://acme.idp.example/profile2/", profile.getStringExtra("urlToOpen"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, profile).setup().get();
        android.webkit.WebView content = page.findViewById(R.id.content);
        for (int waited = 0; shadowOf(content).getLastLoadedUrl() == null && waited < 5000; waited += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("https://acme.idp.example/profile2/", shadowOf(content).getLastLoadedUrl());
        // Settings opens directly, with no refresh in between.
        tap("Settings");
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAppOpenInTheBackgroundShowsItsMarker() throws Exception {
        startHome();
        assertListed("Legacy", "Mail", "Notes", "Payroll", "Wiki");
        // Mail shows no marker before it has been opened.
        assertEquals(View.GONE, inItem("Mail", R.id.opened_icon).getVisibility());
        tap("Mail");
        org.robolectric.android.controller.ActivityController<ApplicationActivity> page =
                Robolectric.buildActivity(ApplicationActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // Waits until the presenter has loaded the app, then pauses and stops the page as if the
        // user left it open in the background.
        for (int waited = 0; ((ApplicationPresenter) page.get().getPresenter()).currentApp == null && waited < 5000; waited += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        page.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the app left open gets the marker.
        assertEquals(View.VISIBLE, inItem("Mail", R.id.opened_icon).getVisibility());
        assertEquals(View.GONE, inItem("Wiki", R.id.opened_icon).getVisibility());
    }
}
