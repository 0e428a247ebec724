/*
 * Passcode screen that renders whichever step its PasscodeActions presenter is in. onCreate reads
 * the origin and open-main extras, wires the submit, biometric and forgot-passcode controls, and
 * then calls startFlow; the presenter answers through the PasscodeView callbacks below, which swap
 * the title, description and reset link via showEntry or leave the screen. Each resume subscribes
 * the presenter again to the verifier's results and restarts its try counter.
 */
package com.talvalor.portal.ui.passcode;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;

import com.talvalor.portal.R;
import com.talvalor.portal.ui.main.MainActivity;
import com.talvalor.portal.ui.subdomain.SubdomainActivity;

import app.biometric.BiometricAuthenticator;
import app.biometric.verify.BiometricVerifier;
import app.mvp.base.BaseMvpActivity;
import app.passcode.view.PasscodeDialogHost;
import app.passcode.view.PasscodeActions;
import app.passcode.view.PasscodeView;
import app.passcode.view.PinDialogClickListener;
import app.portal.auth.ConfigSource;

import dagger.android.AndroidInjection;

import javax.inject.Inject;
import kotlin.Pair;

/**
 * Sets (arg_origin 1), changes (2) or asks for (3) the passcode. arg_open_main says whether the
 * home screen opens once the passcode is accepted; it is what the presenter receives with each
 * entry.
 */
public final class PasscodeActivity extends BaseMvpActivity<PasscodeView, PasscodeActions> implements PasscodeView {
    @Inject
    public BiometricAuthenticator biometricAuthenticator;
    @Inject
    public ConfigSource configSource;

    /**
     * Read once in onCreate and passed to startFlow; a missing extra defaults to 3.
     */
    public int origin;
    /**
     * Sent with every submitted passcode and paired with every biometric result.
     */
    public boolean openMain;
    /**
     * Created in onCreate, which always runs before onResume or a tap on the biometrics button can
     * use it.
     */
    public BiometricVerifier verifier;

    public static PasscodeActions getPresenter(PasscodeActivity activity) {
        return activity.getPresenter();
    }

    @Override
    public PasscodeActions createPresenter() {
        // Injected into the base field before onCreate; the base keeps it across recreation.
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate so the injected fields are set before anything below
        // reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passcode);
        // Without extras, the screen asks for the stored passcode and then opens home.
        origin = getIntent().getIntExtra("arg_origin", 3);
        openMain = getIntent().getBooleanExtra("arg_open_main", true);
        configSource.fetchRemoteConfig();
        // The biometric controls start hidden and appear only once showBiometricPrompt runs.
        setBiometricsVisible(false);
        findViewById(R.id.passcode_submit_button).setOnClickListener(view ->
                getPresenter().submitPasscode(input().getText().toString(), openMain));
        findViewById(R.id.biometrics_button).setOnClickListener(view -> showBiometricPrompt());
        // The negative button has no listener, so it only dismisses the dialog.
        findViewById(R.id.reset_passcode).setOnClickListener(view -> new AlertDialog.Builder(this)
                .setMessage(R.string.passcode_forgot_message)
                .setPositiveButton(R.string.passcode_sign_in, new PinDialogClickListener(new PasscodeDialogHost(this)))
                .setNegativeButton(R.string.passcode_cancel, null)
                .show());
        verifier = biometricAuthenticator.createVerifier(this);
        // Called last, after the listeners and the verifier exist, so the presenter can drive the
        // screen at once.
        getPresenter().startFlow(origin);
    }

    /** The presenter's pause ends the try counter and the biometric results: both start again on resume. */
    @Override
    public void onResume() {
        super.onResume();
        // Each biometric result travels with openMain, so the presenter knows where to go after a
        // biometric unlock too.
        getPresenter().watchBiometricResults(n.a.k_2.wrap(verifier.results().map(result -> new Pair<>(result, openMain))));
        getPresenter().startTryCounter();
    }

    @Override
    public void onBackPressed() {
        // If handleBack(false) returns true, back is consumed; false falls through to the default,
        // which finishes the screen.
        if (!getPresenter().handleBack(false)) {
            super.onBackPressed();
        }
    }

    public final EditText input() {
        return findViewById(R.id.passcode_input);
    }

    public final void showEntry(int titleRes, int descriptionRes, boolean resetVisible) {
        ((TextView) findViewById(R.id.passcode_title)).setText(titleRes);
        TextView description = findViewById(R.id.passcode_description);
        // A description id of 0 means none: the text is cleared, because setText(0) would fail to
        // find the resource.
        if (descriptionRes == 0) {
            description.setText(null);
        } else {
            description.setText(descriptionRes);
        }
        // Only askForPasscode shows the forgot-passcode link; the create, confirm and new-passcode
        // steps hide it.
        findViewById(R.id.reset_passcode).setVisibility(resetVisible ? View.VISIBLE : View.GONE);
        clearInput();
    }

    public final void setBiometricsVisible(boolean visible) {
        // GONE rather than INVISIBLE, so hidden controls take no space; all four views always
        // switch together.
        int visibility = visible ? View.VISIBLE : View.GONE;
        findViewById(R.id.biometrics_controls).setVisibility(visibility);
        findViewById(R.id.separator).setVisibility(visibility);
        findViewById(R.id.separator_text).setVisibility(visibility);
        findViewById(R.id.biometrics_button).setVisibility(visibility);
    }

    /** Starts the biometric prompt; its outcome reaches the presenter through the verifier. */
    @Override
    public void showBiometricPrompt() {
        setBiometricsVisible(true);
        verifier.authenticate(new BiometricPrompt.e());
    }

    /** Warns from the third wrong passcode on, after the tries left. */
    @Override
    public void showLockout() {
        TextView description = findViewById(R.id.passcode_description);
        String warning = getString(R.string.passcode_lockout_warning);
        // The endsWith check appends the warning only once: a description X becomes "X warning"
        // and a repeat call leaves it as is, while showAttemptCount replaces the text so the next
        // call adds the warning again.
        if (!description.getText().toString().endsWith(warning)) {
            description.setText(description.getText() + " " + warning);
        }
    }

    /** The passcode is set or accepted: on to the home screen. */
    @Override
    public void openHome() {
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task means back from home never returns to the passcode screen; openSignIn
        // does the same.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Back while the app is locked leaves the app instead of the lock. */
    @Override
    public void leaveApp() {
        // finishAffinity closes this activity and every activity below it in the task that shares
        // its affinity.
        finishAffinity();
    }

    /** The first entry of a new passcode is held: ask for it again. */
    @Override
    public void askToConfirmPasscode() {
        showEntry(R.string.passcode_title_confirm, 0, false);
    }

    /** The passcode is set or accepted: back to where the screen was opened from. */
    @Override
    public void finishAccepted() {
        // RESULT_OK tells an activity that started this screen for a result that the passcode went
        // through.
        setResult(RESULT_OK);
        finish();
    }

    /** The old passcode is verified: ask for the new one. */
    @Override
    public void askForNewPasscode() {
        showEntry(R.string.passcode_title_new, R.string.passcode_description_create, false);
    }

    /** Ask for the stored passcode. */
    @Override
    public void askForPasscode() {
        showEntry(R.string.passcode_title_enter, 0, true);
    }

    /** The passcode is reset: sign in again. */
    @Override
    public void openSignIn() {
        Intent intent = new Intent(this, SubdomainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Shows an error message given as a string resource. */
    @Override
    public void showErrorResource(int messageRes) {
        ((TextView) findViewById(R.id.passcode_description)).setText(messageRes);
        // The message replaces the tries count or the lockout text, and the wrong entry is
        // cleared.
        clearInput();
    }

    @Override
    public void clearInput() {
        input().setText("");
    }

    /** Five wrong passcodes cleared the passcode: the dialog leads to the sign-in. */
    @Override
    public void showResetDialog() {
        // Not cancelable, so the sign-in button is the only way out of the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.passcode_reset_message)
                .setCancelable(false)
                .setPositiveButton(R.string.passcode_sign_in, new PinDialogClickListener(new PasscodeDialogHost(this)))
                .show();
    }

    /** The new passcode is stored: offer biometric unlock. */
    @Override
    public void offerBiometrics() {
        // Not cancelable, so the presenter always receives an answer, true or false.
        new AlertDialog.Builder(this)
                .setMessage(R.string.passcode_biometrics_offer)
                .setCancelable(false)
                .setPositiveButton(R.string.passcode_biometrics_yes, (dialog, which) -> getPresenter().onBiometricsOfferAnswered(true))
                .setNegativeButton(R.string.passcode_biometrics_no, (dialog, which) -> getPresenter().onBiometricsOfferAnswered(false))
                .show();
    }

    /** Shows how many tries are left before the reset. */
    @Override
    public void showAttemptCount(int triesLeft) {
        ((TextView) findViewById(R.id.passcode_description)).setText(getString(R.string.passcode_tries_left, triesLeft));
    }

    /** Start entering a new passcode. */
    @Override
    public void askToCreatePasscode() {
        // Uses the same description as askForNewPasscode, and the reset link stays hidden.
        showEntry(R.string.passcode_title_create, R.string.passcode_description_create, false);
    }
}
