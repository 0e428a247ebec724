/*
 * Declares passcode operations: checking whether one is set, saving, verifying input and clearing.
 */
package app.portal.auth;


import kotlin.Unit;
public interface PasscodeManager {
    n.a.q_2<Unit> clearPasscode();

    boolean isPasscodeSet();

    n.a.q_2<Unit> savePasscode(String passcodeInput);

    n.a.q_2<Boolean> verifyPasscode(String passcodeInput);
}
