/*
 * Routes the launch: a pending passcode reset goes straight to the subdomain screen, and otherwise
 * the current account is read on an io thread and the result picks the next screen on the main
 * thread. Every exit goes through open, which starts the target and finishes this activity.
 */
package com.talvalor.portal.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvalor.portal.PortalApplication;
import com.talvalor.portal.R;
import com.talvalor.portal.ui.main.MainActivity;
import com.talvalor.portal.ui.passcode.PasscodeActivity;
import com.talvalor.portal.ui.subdomain.SubdomainActivity;

import app.portal.auth.AccountRepository;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Launcher. A required passcode reset or no signed-in account opens the subdomain screen; a
 * signed-in account opens the passcode screen when a passcode is set, or else the home screen.
 */
public final class SplashActivity extends AppCompatActivity {
    @Inject
    public AccountRepository accountManager;
    @Inject
    public f.c.a.a.c<Boolean> requiredPasscodeReset;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as dagger-android requires, so the fields are set
        // before anything reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (requiredPasscodeReset.get()) {
            open(new Intent(this, SubdomainActivity.class));
            return;
        }
        // An empty result means no account is stored for the current user.
        disposables.add(accountManager.getCurrentAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> openSignedIn(), error -> {
                    // A failed read is treated like no account: it is logged and the subdomain
                    // screen opens.
                    Timber.e(error, "Error reading the current account");
                    open(new Intent(this, SubdomainActivity.class));
                }, () -> open(new Intent(this, SubdomainActivity.class))));
    }

    public final void openSignedIn() {
        if (((PortalApplication) getApplication()).passcodeManager.isPasscodeSet()) {
            Intent intent = new Intent(this, PasscodeActivity.class);
            // Origin 3 with arg_open_main true makes PasscodeActivity ask for the stored passcode
            // and then open home.
            intent.putExtra("arg_origin", 3);
            intent.putExtra("arg_open_main", true);
            open(intent);
        } else {
            open(new Intent(this, MainActivity.class));
        }
    }

    public final void open(Intent intent) {
        startActivity(intent);
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps a pending account read from starting a screen after this activity is
        // destroyed.
        disposables.dispose();
        super.onDestroy();
    }
}
