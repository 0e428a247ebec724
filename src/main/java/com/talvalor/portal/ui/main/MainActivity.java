/*
 * Home screen that shows one AppListFragment and switches it between the ALL, FAVORITES and
 * PERSONAL tabs. onCreate installs the toolbar as the action bar, wires the bottom navigation and
 * a drawer toggle, puts the fragment into app_view_container and asks the presenter to
 * syncUsernames; onResume asks it to loadTabs. The presenter drives the screen back through
 * showSection and showProfile, and drawer taps arrive in b(MenuItem). Tab changes all end in
 * submitFilter on the fragment returned by getContentFragment.
 */
package com.talvalor.portal.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.mvp.base.BaseMvpActivity;
import app.mvp.base.MvpPresenter;
import app.home.MainActions;
import app.home.HomeSection;
import app.home.MainView;
import app.home.NavigationItemListener;
import app.list.ui.AppListFragment;
import app.list.ui.AppTab;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.talvalor.portal.R;
import com.talvalor.portal.ui.settings.SettingsActivity;
import com.talvalor.portal.ui.settings.webview.WebViewActivity;

import f.d.a.b.f.b.q3;

import java.util.ArrayList;

import javax.inject.Inject;

import k.b.k.m_2;
import k.b.k.u_2;
import k.b.k.x;
import k.n.d.r_2;
import k.n.d.z;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class MainActivity extends BaseMvpActivity implements MainView, NavigationView.a {

    public NavigationView navigationView;
    public TextView versionText;
    public DrawerLayout drawerLayout;
    public BottomNavigationView bottomNavigation;
    public Toolbar toolbar;

    @Inject
    public MainActions injectedPresenter;

    /**
     * Held in a Lazy so the bottom navigation handler, showSection and the fragment transaction
     * all work on one fragment instance.
     */
    public final Lazy contentFragment = q3.q1(ContentFragmentFactory.INSTANCE);

    public final AppListFragment getContentFragment() {
        return (AppListFragment)this.contentFragment.getValue();
    }

    @Override
    public MvpPresenter createPresenter() {
        return this.injectedPresenter;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        q3.c1(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        View view = this.findViewById(R.id.toolbar);
        this.toolbar = (Toolbar)view;
        // Install the toolbar as the support action bar
        m_2 delegate = (m_2)this.u0();
        // Inside this branch the host is an Activity, so the title given to the new toolbar action
        // bar is the activity's own title.
        if (delegate.g_2 instanceof Activity) {
            delegate.G();
            k.b.k.a actionBar = delegate.l;
            if (actionBar instanceof x) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.m = null;
            if (actionBar != null) {
                actionBar.h();
            }
            Object host = delegate.g_2;
            CharSequence title = host instanceof Activity ? ((Activity)host).getTitle() : delegate.n;
            u_2 toolbarActionBar = new u_2(this.toolbar, title, delegate.j_2);
            delegate.l = toolbarActionBar;
            delegate.i.setCallback(toolbarActionBar.c);
            delegate.g();
        }
        view = this.findViewById(R.id.bottom_navigation);
        this.bottomNavigation = (BottomNavigationView)view;
        // The listener returns whatever handleBottomNavSelected returns: true for the three tab
        // ids and false for any other.
        this.bottomNavigation.setOnNavigationItemSelectedListener(new NavigationItemListener(new Function1<MenuItem, Boolean>() {
            @Override
            public Boolean invoke(MenuItem item) {
                return handleBottomNavSelected(MainActivity.this, item);
            }
        }));
        view = this.findViewById(R.id.drawer_layout);
        this.drawerLayout = (DrawerLayout)view;
        this.navigationView = (NavigationView)this.findViewById(R.id.nav_drawer);
        view = this.findViewById(R.id.version);
        this.versionText = (TextView)view;
        k.b.k.c toggle = new k.b.k.c(this, this.drawerLayout, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Register the toggle as a drawer listener
        DrawerLayout layout = this.drawerLayout;
        // The list is created on demand before the add, so the first listener has somewhere to go.
        if (layout.x == null) {
            layout.x = new ArrayList<>();
        }
        layout.x.add(toggle);
        // Sync the toggle indicator with the current drawer state
        DrawerLayout toggleDrawer = toggle.b;
        View startDrawer = toggleDrawer.e(Gravity.START);
        // The indicator is set to 1 when the start drawer is open and 0 otherwise, so it
        // matches the drawer's current state.
        toggle.e((startDrawer != null ? toggleDrawer.n(startDrawer) : false) ? 1.0F : 0.0F);
        if (toggle.e) {
            k.b.m.a.d arrow = toggle.c;
            DrawerLayout indicatorDrawer = toggle.b;
            View drawerView = indicatorDrawer.e(Gravity.START);
            // The description resource is toggle.g when the start drawer is open and toggle.f when
            // it is closed or absent.
            int description = (drawerView != null ? indicatorDrawer.n(drawerView) : false) ? toggle.g : toggle.f;
            // toggle.i is set after the warning, so it is logged at most once for this toggle.
            if (!toggle.i && !toggle.a.d()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.i = true;
            }
            toggle.a.b(arrow, description);
        }
        NavigationView drawerNavigation = this.navigationView;
        // Drawer item taps come back to this activity's b(MenuItem).
        if (drawerNavigation != null) {
            drawerNavigation.setNavigationItemSelectedListener(this);
        }

        this.versionText.setText("Version 1.1.5 (16)");
        r_2 fragmentManager = this.q0();
        z transaction = new k.n.d.a(fragmentManager);
        // The fragment added here comes from getContentFragment, the same instance every later
        // submitFilter call targets.
        transaction.h(R.id.app_view_container, this.getContentFragment(), null, 2);
        transaction.f();
        ((MainActions)this.getPresenter()).syncUsernames();
    }

    /**
     * Maps a bottom navigation item to a tab filter and applies it; for example
     * navigation_favorite submits AppTab.FAVORITES and returns true. Unknown ids return false with
     * no filter submitted.
     */
    public static final boolean handleBottomNavSelected(MainActivity activity, MenuItem item) {
        AppTab filter = null;
        switch(item.getItemId()) {
            case R.id.navigation_company:
                filter = AppTab.ALL;
                activity.getContentFragment().submitFilter(filter);
                return true;
            case R.id.navigation_favorite:
                filter = AppTab.FAVORITES;
                activity.getContentFragment().submitFilter(filter);
                return true;
            case R.id.navigation_personal:
                filter = AppTab.PERSONAL;
                activity.getContentFragment().submitFilter(filter);
                return true;
        }

        return false;
    }

    @Override
    public void showSection(HomeSection section) {
        AppTab filter;
        // The cases depend on the declaration order of HomeSection's constants: ordinal 0 opens
        // favorites, 1 company with ALL, 2 personal, and any other ordinal throws
        // NoWhenBranchMatchedException. Reordering that enum changes which tab each section opens.
        switch(section.ordinal()) {
            case 0:
                this.bottomNavigation.setSelectedItemId(R.id.navigation_favorite);
                filter = AppTab.FAVORITES;
                break;
            case 1:
                this.bottomNavigation.setSelectedItemId(R.id.navigation_company);
                filter = AppTab.ALL;
                break;
            case 2:
                this.bottomNavigation.setSelectedItemId(R.id.navigation_personal);
                filter = AppTab.PERSONAL;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.getContentFragment().submitFilter(filter);
    }

    @Override
    public void showProfile(String url) {
        // Opens the profile URL, with the drawer profile string as the title.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("urlToOpen", url);
        intent.putExtra("actionBarTitle", this.getString(R.string.navigation_drawer_profile));
        this.startActivity(intent);
    }

    @Override
    public void onResume() {
        // loadTabs runs on every resume, including returns from SettingsActivity or the profile
        // WebViewActivity.
        super.onResume();
        ((MainActions)this.getPresenter()).loadTabs();
    }

    @Override
    public boolean b(MenuItem item) {
        // The profile entry opens the profile page. Every item, known or not, closes the drawer and
        // returns true.
        switch(item.getItemId()) {
            case R.id.drawer_profile:
                ((MainActions)this.getPresenter()).openProfile();
                break;
            case R.id.drawer_settings:
                Intent intent = new Intent(this, SettingsActivity.class);
                this.startActivity(intent);
                break;
            default:
                break;
        }

        this.drawerLayout.b(Gravity.START);
        return true;
    }

}
