// Stand-in for androidx.biometric.BiometricPrompt (an AAR; shrunk b = AuthenticationCallback with c = succeeded, a = error, b = failed; c = AuthenticationResult with a = crypto object; d = CryptoObject; e = PromptInfo; b(e) = authenticate): the device's prompt, which a run answers through last.callback on last.executor.
package androidx.biometric;

import java.util.concurrent.Executor;

public class BiometricPrompt {
    /** The prompt shown last, for a run to answer. */
    public static volatile BiometricPrompt last;

    public final k.n.d.e activity;
    public final Executor executor;
    public final b callback;
    public e shownWith;

    public BiometricPrompt(k.n.d.e activity, Executor executor, b callback) {
        // No null checks here; the androidx constructor throws IllegalArgumentException when the
        // activity, executor or callback is null.
        this.activity = activity;
        this.executor = executor;
        this.callback = callback;
    }

    public void b(e promptInfo) {
        shownWith = promptInfo;
        last = this;
    }

    public abstract static class b {
        public void a(int errorCode, CharSequence errString) {
        }

        public void b() {
        }

        public void c(c result) {
        }
    }

    public static class c {
        public final d a;

        public c(d cryptoObject) {
            a = cryptoObject;
        }
    }

    public static class d {
    }

    public static class e {
    }
}
