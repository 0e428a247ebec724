/*
 * Drives a passcode screen through five jobs: creating and confirming a passcode, checking the
 * stored one, replacing it in stage 2, offering biometrics, and locking out after wrong entries.
 * startFlow records the stage that submitPasscode, handleBack, watchBiometricResults and
 * handlePasscodeResult branch on. Three pieces of state are shared: passcodeInput holds the first
 * entry of a new passcode, biometricsPrompted is set once stage 2 accepts the old passcode, and
 * wrongPasscodeSubject is fed by verifyPasscode and counted by startTryCounter. Every view call is
 * null-checked, so callbacks arriving with no view attached change nothing on screen.
 */
package com.talvalor.portal.ui.passcode;

import com.talvalor.portal.ui.base.BasePresenter;

import app.biometric.BiometricAuthenticator;
import app.biometric.BiometricResult;
import app.portal.auth.AccountRepository;
import app.portal.auth.BrandingRepository;
import app.portal.auth.PasscodeManager;
import app.passcode.view.FlagMapper;
import app.passcode.view.PasscodeResultConsumer;
import app.passcode.view.PasscodeSaveErrorHandler;
import app.passcode.view.PasscodeActions;
import app.passcode.view.PasscodeStateMapper;
import app.passcode.view.PasscodeView;

import f.d.a.b.f.b.q3;

import n.a.d;
import n.a.p_2;
import n.a.z.e.a.x;
import n.a.z.e.d.j;
import n.a.z.e.d.q_2;

import kotlin.Pair;
import kotlin.Unit;
import p.q.c.h;

public final class PasscodePresenter extends BasePresenter<PasscodeView> implements PasscodeActions {
    public final PasscodeManager passcodeManager;
    public final BrandingRepository authenticationManager;
    public final AccountRepository accountManager;
    public final BiometricAuthenticator biometricsManager;
    /**
     * Its b() is called, together with setting requiredPasscodeReset, once five wrong entries are
     * counted.
     */
    public final f.c.a.a.c<String> currentSubdomain;
    /**
     * Set true by a biometric success in stage 1, and false by a declined offer or a biometric
     * error there; promptBiometricsIfEnabled reads it.
     */
    public final f.c.a.a.c<Boolean> biometricsEnabled;
    /**
     * Set to true only by the try counter, on the fifth and any later wrong entry.
     */
    public final f.c.a.a.c<Boolean> requiredPasscodeReset;

    /**
     * Stays at 2 until startFlow sets a stage.
     */
    public int passcodeStage = 2;
    /**
     * First entry of a new passcode; while it compares equal to the empty string, the next valid
     * entry is taken as the first one.
     */
    public final n.a.c0.a<String> passcodeInput = n.a.c0.a.m("");
    /**
     * Becomes true in handlePasscodeResult when stage 2 accepts the old passcode, which makes
     * submitPasscode stop verifying and start creating.
     */
    public final n.a.c0.a<Boolean> biometricsPrompted = n.a.c0.a.m(false);
    /**
     * Every subscription made here is handed to q3.q together with this container, and pause calls
     * its d().
     */
    public final n.a.w.b disposables = new n.a.w.b();
    /**
     * Gets one Unit per wrong passcode from verifyPasscode.
     */
    public final n.a.c0.b<Unit> wrongPasscodeSubject = new n.a.c0.b<>();

    public PasscodePresenter(PasscodeManager passcodeManager, BrandingRepository authenticationManager,
                      AccountRepository accountManager, BiometricAuthenticator biometricsManager,
                      f.c.a.a.c<String> currentSubdomain, f.c.a.a.c<Boolean> biometricsEnabled,
                      f.c.a.a.c<Boolean> requiredPasscodeReset) {
        this.passcodeManager = passcodeManager;
        this.authenticationManager = authenticationManager;
        this.accountManager = accountManager;
        this.biometricsManager = biometricsManager;
        this.currentSubdomain = currentSubdomain;
        this.biometricsEnabled = biometricsEnabled;
        this.requiredPasscodeReset = requiredPasscodeReset;
    }

    @Override
    public void onBiometricsOfferAnswered(boolean isLoading) {
        // True shows the biometric prompt; false turns biometrics off and opens home without
        // prompting.
        if (isLoading) {
            if (view != null) view.showBiometricPrompt();
        } else {
            biometricsEnabled.set(false);
            if ((view != null)) view.openHome();
        }
    }

    @Override
    public void submitPasscode(String passcode, boolean isKeyboardShown) {
        // Checked before any stage logic, so a short entry such as 12345 is neither verified,
        // counted as wrong, nor stored as a first entry.
        if (passcode.length() < 6) {
            if (view != null) {
                view.showErrorResource(com.talvalor.portal.R.string.passcode_length_error);
            }
            return;
        }

        // Stage 3 with a stored passcode only verifies; its entries never reach the create and
        // confirm steps below.
        if (passcodeStage == 3 && passcodeManager.isPasscodeSet()) {
            verifyPasscode(passcode, isKeyboardShown);
            return;
        }

        // Until the old passcode is accepted, stage 2 verifies each entry, and a null flag counts
        // as false; after that, entries fall through to create a new passcode.
        if (passcodeStage == 2) {
            Boolean prompted = biometricsPrompted.n();
            if (!(prompted == null ? Boolean.FALSE : prompted)) {
                verifyPasscode(passcode, isKeyboardShown);
                return;
            }
        }

        // Reached in stage 1, in stage 3 without a stored passcode, and in stage 2 after the old
        // passcode is accepted.
        if (h.a(passcodeInput.n(), "")) {
            passcodeInput.c(passcode);
            if (view != null) view.askToConfirmPasscode();
            return;
        }

        // For example, 123456 then 123456 saves. 123456 then 654321 shows the verification error
        // but keeps 123456, so the next entry is compared with it again.
        if (h.a(passcodeInput.n(), passcode)) {
            n.a.w.c subscription = passcodeManager
                    .savePasscode(passcode)
                    .l(n.a.b0.a.b_3)
                    .h(n.a.v.a.a.a())
                    .j(new PasscodeResultConsumer<>(this),
                            PasscodeSaveErrorHandler.INSTANCE);

            q3.q(subscription, disposables);
            return;
        }

        if (view != null) view.showErrorResource(com.talvalor.portal.R.string.passcode_verification_error);
    }

    @Override
    public void startTryCounter() {
        // With seed 0 and CounterReducer adding one per Unit, the n-th wrong entry emits n.
        d<Unit> wrongPasscodes = wrongPasscodeSubject.l(n.a.a.BUFFER);
        Integer initialValue = 0;
        CounterReducer reducer = CounterReducer.INSTANCE;
        n.a.z.b.b.a(initialValue, "initialValue is null");
        n.a.z.b.a.f_2 seedSupplier = new n.a.z.b.a.f_2<>(initialValue);
        n.a.z.b.b.a(seedSupplier, "seedSupplier is null");
        n.a.z.b.b.a(reducer, "accumulator is null");

        // Counts wrong passcodes: shows the remaining tries, locks from the third and resets from the fifth
        n.a.w.c subscription = new x<Unit, Integer>(wrongPasscodes, seedSupplier, reducer)
                .h(tries -> {
                    // Traced through: counts 1 to 4 show 4, 3, 2 and 1 tries left; counts 3 and 4
                    // also show the lockout; count 5 shows the lockout and the reset dialog but no
                    // count.
                    if (1 <= tries && tries < 5) {
                        if (view != null) view.showAttemptCount(5 - tries);
                    }

                    if (tries >= 3) {
                        if (view != null) view.showLockout();
                    }

                    // The test is >= 5, so any count past five repeats the reset steps.
                    if (tries >= 5) {
                        requiredPasscodeReset.set(true);
                        currentSubdomain.b();
                        passcodeManager.clearPasscode()
                                .j(n.a.z.b.a.d, n.a.z.b.a.e);
                        if (view != null) view.showResetDialog();
                    }
                }, ErrorLogger.INSTANCE);

        q3.q(subscription, disposables);
    }

    @Override
    public boolean handleBack(boolean viaBiometric) {
        // While a first entry is held during creation, back drops it and returns to the create
        // step, for example after entering 123456 and before confirming it.
        if ((passcodeStage == 2 || !passcodeManager.isPasscodeSet()) &&
                !h.a(passcodeInput.n(), "")) {
            passcodeInput.c("");
            if (view != null) view.askToCreatePasscode();
            return true;
        }

        // Stage 3 leaves the app on back unless the back came through the biometric flow; every
        // other case returns false.
        if (passcodeStage == 3 && !viaBiometric) {
            if (view != null) view.leaveApp();
            return true;
        }

        return false;
    }

    @Override
    public void restartSignIn() {
        // The account value is unused; only a successful lookup opens sign-in, and a failure is
        // only logged by ResetFlowErrorHandler.
        n.a.w.c subscription = accountManager.getCurrentAccount()
                .h(n.a.b0.a.b_3)
                .e(n.a.v.a.a.a())
                .f(account -> {
                    if (view != null) view.openSignIn();
                }, ResetFlowErrorHandler.INSTANCE);

        q3.q(subscription, disposables);
    }

    @Override
    public void startFlow(int i) {
        // In stage 1, or in stage 3 without a stored passcode, the view asks to create a passcode
        // instead of asking for the stored one and offering biometrics.
        passcodeStage = i;

        // Unlike stage 3, stage 2 asks for the current passcode without checking isPasscodeSet.
        if (passcodeStage != 1) {
            if (passcodeStage == 2) {
                if (view != null) view.askForPasscode();
                promptBiometricsIfEnabled();
            } else if ((passcodeStage == 3) && passcodeManager.isPasscodeSet()) {
                if (view != null) view.askForPasscode();
                promptBiometricsIfEnabled();
            } else if (view != null) view.askToCreatePasscode();
        } else if (view != null) view.askToCreatePasscode();
    }

    @Override
    public void watchBiometricResults(n.a.k_2<Pair<BiometricResult, Boolean>> observable) {
        p_2 backgroundScheduler = n.a.b0.a.b_3;
        n.a.z.b.b.a(backgroundScheduler, "scheduler is null");
        q_2<Pair<BiometricResult, Boolean>> subscribed = new q_2<>(observable, backgroundScheduler);
        p_2 mainScheduler = n.a.v.a.a.a();
        int bufferSize = d.e_3;
        n.a.z.b.b.a(mainScheduler, "scheduler is null");
        n.a.z.b.b.b(bufferSize, "bufferSize");

        n.a.w.c subscription = new j<>(subscribed, mainScheduler, false, bufferSize)
                .j(pair -> {
                    BiometricResult result = pair.getFirst();
                    boolean isKeyboardShown = pair.getSecond();

                    // A success ends like a correct passcode in every stage and also enables
                    // biometrics in stage 1. An error matters only in stage 1, where it turns
                    // biometrics off and opens home. Other results are ignored and never reach the
                    // try counter.
                    if (result instanceof BiometricResult.Success) {
                        if (passcodeStage == 1) biometricsEnabled.set(true);
                        handlePasscodeResult(this, isKeyboardShown);
                    } else if (result instanceof BiometricResult.Error) {
                        if (passcodeStage == 1) {
                            biometricsEnabled.set(false);
                            if (view != null) view.openHome();
                        }
                    }
                }, BiometricsReadErrorHandler.INSTANCE);

        q3.q(subscription, disposables);
    }

    @Override
    public void pause() {
        disposables.d();
    }

    public final void promptBiometricsIfEnabled() {
        // Both the stored setting and biometricsManager.isAvailable() must be true; startFlow
        // calls this right after asking for the passcode.
        if (biometricsEnabled.get() && biometricsManager.isAvailable()) {
            if (view != null) view.showBiometricPrompt();
        }
    }

    public final void verifyPasscode(String passcode, boolean isKeyboardShown) {
        n.a.w.c verity = passcodeManager
                .verifyPasscode(passcode)
                .l(n.a.b0.a.b_3)
                .d(new AccountLoader() {
                    @Override
                    public n.a.q_2<Boolean> apply(Boolean result) {
                        n.a.q_2<Boolean> single;
                        // Only a match loads the current account and maps it through
                        // PasscodeStateMapper and FlagMapper. If that step fails, the fallback
                        // re-emits the match, so an account error cannot turn a correct passcode
                        // into a wrong one.
                        if (result) {
                            n.a.q_2<Boolean> checked = accountManager.getCurrentAccount()
                                    .c(new PasscodeStateMapper<>(this))
                                    .g(new FlagMapper<>(result));
                            n.a.q_2<Boolean> fallback = n.a.q_2.f(result);
                            n.a.z.b.b.a(fallback, "resumeSingleInCaseOfError is null");
                            single = checked.i(new n.a.z.b.a.f_2<>(fallback));
                        } else {
                            // A mismatch skips the account step and passes false straight on.
                            single = n.a.q_2.f(result);
                        }
                        return single;
                    }
                })
                .h(n.a.v.a.a.a())
                .j(result -> {
                    // True ends as handlePasscodeResult decides; false clears the input field
                    // before counting the wrong entry.
                    if (result) {
                        handlePasscodeResult(this, isKeyboardShown);
                    } else {
                        if (view != null) view.clearInput();
                        // Each wrong entry adds one to the counter built in startTryCounter.
                        wrongPasscodeSubject.c(Unit.INSTANCE);
                    }
                }, VerifyErrorHandler.INSTANCE);

        q3.q(verity, disposables);
    }

    /**
     * The check that follows a verified passcode; its account step maps through
     * PasscodeStateMapper.
     */
    public abstract class AccountLoader implements n.a.y.e<Boolean, n.a.q_2<Boolean>> {
        /**
         * Gives code holding an AccountLoader the presenter that created it.
         */
        public final PasscodePresenter presenter = PasscodePresenter.this;
    }

    /**
     * In stage 2 a match marks the old passcode as verified, so submitPasscode moves on to entering
     * the new one. In other stages the screen finishes as accepted, and the home screen is opened
     * first only when isKeyboardShown (the activity's openMain) is set.
     */
    public static final void handlePasscodeResult(PasscodePresenter presenter, boolean isKeyboardShown) {
        // Shared by verifyPasscode and watchBiometricResults, so a biometric success and a typed
        // match end the same way.
        if (presenter.passcodeStage == 2) {
            presenter.biometricsPrompted.c(true);
            if (presenter.view != null) presenter.view.askForNewPasscode();
        } else if (isKeyboardShown) {
            if (presenter.view != null) {
                presenter.view.openHome();
            }
            if (presenter.view != null) presenter.view.finishAccepted();
        } else {
            if (presenter.view != null) presenter.view.finishAccepted();
        }
    }
}
