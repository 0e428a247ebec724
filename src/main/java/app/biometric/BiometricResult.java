/*
 * Models the outcome of one biometric attempt as one of three nested subtypes. Cancelled is a
 * single shared instance. Error carries an integer code and a message. Success carries the
 * prompt's crypto object. Error and Success define equals, hashCode and toString over their
 * fields. Cancelled keeps Object's identity equality, so it is meant to be compared through its
 * INSTANCE.
 */
package app.biometric;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import p.q.c.h;

public abstract class BiometricResult {

    public static final class Cancelled extends BiometricResult {
        /**
         * The verifier callback emits this same instance from its b handler, so a reference
         * comparison identifies it.
         */
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super(null);
        }
    }

    public static final class Error extends BiometricResult {
        public final int errorCode;
        public final CharSequence errorMessage;

        public Error(int errorCode, CharSequence errorMessage) {
            super(null);
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Error) {
                    Error error = (Error) obj;
                    // Unequal codes short-circuit, so the message comparison runs only when the
                    // codes match.
                    if (this.errorCode != error.errorCode || !h.a(this.errorMessage, error.errorMessage)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: code 5 with a null message hashes to 5 * 31 + 0 = 155.
            int i = this.errorCode * 31;
            CharSequence charSequence = this.errorMessage;
            // A null message adds 0 instead of being dereferenced.
            return i + (charSequence != null ? charSequence.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Example: code 7 with a null message prints Error(code=7, message=null), because
            // StringBuilder writes a null sequence as null.
            sb.append("Error(code=");
            sb.append(this.errorCode);
            sb.append(", message=");
            sb.append(this.errorMessage);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Success extends BiometricResult {
        public final BiometricPrompt.d cryptoObject;

        public Success(BiometricPrompt.d cryptoObject) {
            super(null);
            this.cryptoObject = cryptoObject;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Success) {
                    // Two Success values are compared only by their crypto objects, passed to h.a.
                    if (!h.a(this.cryptoObject, ((Success) obj).cryptoObject)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            BiometricPrompt.d crypto = this.cryptoObject;
            // A null crypto object hashes to 0.
            if (crypto != null) {
                return crypto.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Success(cryptoObject=");
            sb.append(this.cryptoObject);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Every subtype calls this constructor with null; the marker argument is ignored.
     */
    public BiometricResult(DefaultConstructorMarker marker) {
    }

    public BiometricResult() {
    }
}
