package app.portal.auth;

/**
 * The passcode is kept encrypted, and verification compares the decrypted value with the input.
 */
public interface PasscodeManager {
    n.a.q_2<p.k_2> clearPasscode();

    boolean isPasscodeSet();

    n.a.q_2<p.k_2> savePasscode(String passcodeInput);

    n.a.q_2<Boolean> verifyPasscode(String passcodeInput);
}
