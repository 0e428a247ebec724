/*
 * Settings screen that acts as the view half of a presenter pair: it forwards row taps, switch
 * toggles and radio choices to the injected SettingsActions presenter. In the other direction, it
 * implements SettingsView methods that the presenter calls to fill rows, labels and dialogs or to
 * start other screens. onResume asks the presenter to load settings, so the controls are refilled
 * each time the screen returns. The autofill picker is started for a result under request code
 * 101, and its return leads to onAutofillSettingsResult. All view setters look views up through
 * one lazily built id-to-view cache.
 */
package com.talvalor.portal.ui.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.talvalor.portal.R;
import com.talvalor.portal.ui.passcode.PasscodeActivity;
import com.talvalor.portal.ui.settings.webview.WebViewActivity;
import com.talvalor.portal.ui.subdomain.SubdomainActivity;

import app.di.ResourceIds;
import app.mvp.base.BaseMvpActivity;
import app.mvp.base.MvpPresenter;
import app.logout.view.SettingsView;
import app.logout.view.SettingsActions;
import f.d.a.b.f.b.q3;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Settings screen for the application.
 */
public final class SettingsActivity extends BaseMvpActivity implements SettingsView {

    /**
     * Raw map from view id to View, left null until the first cached lookup creates it.
     */
    public HashMap _$_findViewCache;
    /**
     * Returned as is by createPresenter; the casts to SettingsActions in this class depend on it.
     */
    @Inject
    public SettingsActions injectedPresenter;

    /**
     * Provides the injected presenter to the BaseMvpActivity.
     * @return The presenter
     */
    @Override
    public MvpPresenter createPresenter() {
        return injectedPresenter;
    }

    /**
     * Routes taps on settings rows to the presenter. Ids not listed are ignored.
     */
    public final void onClick(View view) {
        // Each listed id triggers one presenter action, and the presenter decides what follows;
        // for example, logout only leads to askToLogout and its confirmation dialog, while
        // changePasscode logs an event before the passcode screen opens.
        switch (view.getId()) {
            case R.id.changePasscode: {
                ((SettingsActions) getPresenter()).changePasscode();
                return;
            }
            case R.id.about: {
                ((SettingsActions) getPresenter()).openAbout();
                return;
            }
            case R.id.privacyPolicy: {
                ((SettingsActions) getPresenter()).openPrivacyPolicy();
                return;
            }
            case R.id.autofill: {
                ((SettingsActions) getPresenter()).openAutofillSettings();
                return;
            }
            case R.id.logout: {
                ((SettingsActions) getPresenter()).askToLogout();
                return;
            }
            default: return;
        }
    }

    /**
     * The cast holds because createPresenter always returns the injected SettingsActions.
     */
    public static final SettingsActions presenterOf(SettingsActivity activity) {
        return (SettingsActions) activity.getPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        q3.c1(this);
        super.onCreate(savedInstanceState);
        // Set before the listeners below, since findViewById finds nothing until the layout is
        // inflated, and calling a listener setter on a null view would throw.
        setContentView(R.layout.activity_settings);

        ((Switch) _$_findCachedViewById(ResourceIds.biometricSwitch))
                .setOnCheckedChangeListener((compoundButton, checked) ->
                        presenterOf(this).setBiometricsEnabled(checked));


        ((RadioGroup) _$_findCachedViewById(ResourceIds.changeViewGroup))
                .setOnCheckedChangeListener((radioGroup, checkedId) -> {
                    // Grid stores a span count of 3 and list stores 1. showSpanCount maps these back.
                    switch (checkedId) {
                        case R.id.gridButton: {
                            presenterOf(this).setSpanCount(3);
                            return;
                        }
                        // listButton is the last case, so no return is needed; any other checkedId
                        // leaves the stored span count unchanged.
                        case R.id.listButton: {
                            presenterOf(this).setSpanCount(1);
                        }
                    }


        });
    }

    /**
     * Lets the presenter fill in the current settings whenever the screen is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((SettingsActions) getPresenter()).loadSettings();
    }

    /**
     * Returns the cached view for the id, calling findViewById on a miss and storing the result. A
     * null result is stored too, but the next lookup sees null and searches again, so a view that
     * appears later is still found. For example, the first biometricSwitch lookup runs
     * findViewById, and later ones return the cached Switch.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 101 is the request code openAutofillSettings uses for the system autofill picker. The autofill label
        // is refreshed whatever the resultCode is.
        if (requestCode == 101) {
            ((SettingsActions) getPresenter()).onAutofillSettingsResult();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void setBiometricsChecked(boolean checked) {
        Switch biometricSwitch = (Switch) _$_findCachedViewById(ResourceIds.biometricSwitch);
        // setChecked fires the switch listener set in onCreate when the state changes, so loading
        // the stored value also writes that value back through setBiometricsEnabled.
        biometricSwitch.setChecked(checked);
    }

    @Override
    public void setBiometricsVisible(boolean visible) {
        // The switch, its label and dividerOne are toggled together; GONE rather than INVISIBLE
        // means the hidden row takes no space.
        Switch biometricSwitch = (Switch) _$_findCachedViewById(ResourceIds.biometricSwitch);
        biometricSwitch.setVisibility(visible ? View.VISIBLE : View.GONE);
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.enableBiometricsText);
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
        View dividerOne = _$_findCachedViewById(ResourceIds.dividerOne);
        dividerOne.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAutofillVisible(boolean visible) {
        // The autofill row and dividerThree are shown or removed together, with GONE collapsing
        // their space.
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.autofill);
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
        View dividerThree = _$_findCachedViewById(ResourceIds.dividerThree);
        dividerThree.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAutofillLabel(boolean enabled) {
        ((TextView) _$_findCachedViewById(ResourceIds.autofill)).setText(enabled ? R.string.settings_remove_up_as_autofill : R.string.settings_set_as_autofill);
    }

    /**
     * Confirms logout before running it. Only the positive button calls logout, which performs
     * the logout. The negative button just closes the dialog.
     */
    @Override
    public void showLogoutConfirmation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.settings_logout_title);
        builder.setMessage(R.string.settings_logout_message);
        builder.setPositiveButton(R.string.settings_logout_positive, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                presenterOf(SettingsActivity.this).logout();
            }
        });
        builder.setNegativeButton(R.string.settings_logout_negative, NoOpClickListener.INSTANCE);
        builder.create().show();
    }

    @Override
    public void showSpanCount(int spanCount) {
        // Only 1 selects the list button, and every other value, including 3 or 0, selects grid.
        // Checking a different button fires the group listener, so a stored 2 would show grid and,
        // if that changes the selection, be rewritten as 3.
        if (spanCount == 1) {
            ((RadioGroup) _$_findCachedViewById(ResourceIds.changeViewGroup)).check(R.id.listButton);
        } else {
            ((RadioGroup) _$_findCachedViewById(ResourceIds.changeViewGroup)).check(R.id.gridButton);
        }
    }

    @Override
    public void openSubdomain() {
        Intent intent = new Intent(this, SubdomainActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, so after logout,
        // back cannot return to settings or earlier screens; finish ends this one as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void openAbout() {
        Intent intent = new Intent(this, WebViewActivity.class);
        // The page and title go in the urlToOpen and actionBarTitle extras; openPrivacyPolicy uses
        // the same keys with its own page and title.
        intent.putExtra("urlToOpen", "https://www.vendor.example/mobile/terms/");
        intent.putExtra("actionBarTitle", getString(R.string.settings_about));
        startActivity(intent);
    }

    @Override
    public void openAutofillSettings() {
        // The system action for choosing an autofill service gets a data URI of the form package:
        // followed by this app's package name. The request code 101 is the one onActivityResult
        // checks.
        Intent intent = new Intent("android.settings.REQUEST_SET_AUTOFILL_SERVICE");
        StringBuilder sb = new StringBuilder();
        sb.append("package:");
        Context applicationContext = getApplicationContext();
        sb.append(applicationContext.getPackageName());
        intent.setData(Uri.parse(sb.toString()));
        startActivityForResult(intent, 101);
    }

    @Override
    public void openChangePasscode() {
        Intent intent = new Intent(this, PasscodeActivity.class);
        intent.putExtra("arg_origin", 2);
        startActivity(intent);
    }

    @Override
    public void showMessageResource(int messageRes) {
        // The Snackbar is anchored on the container layout; the message id comes from the
        // presenter, such as the logout error.
        Snackbar.h((ConstraintLayout) _$_findCachedViewById(ResourceIds.container), messageRes, -1).j();
    }

    @Override
    public void openPrivacyPolicy() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("urlToOpen", "https://vendor.example/mobile/privacy/");
        intent.putExtra("actionBarTitle", getString(R.string.settings_privacy));
        startActivity(intent);
    }

}
