/*
 * Immutable pair of timestamps: when the login process began and when the current step began. copy
 * builds a new instance and carries chosen fields over from an existing one. equals, hashCode and
 * toString all work on the values of both fields.
 */
package app.login;

import org.jetbrains.annotations.NotNull;

public final class LoginProcessState {
    public final long startedOn;
    public final long stepStartedOn;

    // Each set bit of mask keeps the corresponding value of state instead of the argument.
    @NotNull
    public static LoginProcessState copy(LoginProcessState state, long startedOn, long stepStartedOn, int mask) {
        if ((mask & 1) != 0) {
            startedOn = state.startedOn;
        }

        if ((mask & 2) != 0) {
            stepStartedOn = state.stepStartedOn;
        }

        // Example: copy(s, 0, 500, 1) keeps s.startedOn and sets stepStartedOn to 500. Mask 3
        // keeps both fields and so returns a copy equal to s.
        return new LoginProcessState(startedOn, stepStartedOn);
    }

    public LoginProcessState(long startedOn, long stepStartedOn) {
        this.startedOn = startedOn;
        this.stepStartedOn = stepStartedOn;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginProcessState) {
                LoginProcessState otherState = (LoginProcessState)other;
                if (this.startedOn == otherState.startedOn && this.stepStartedOn == otherState.stepStartedOn) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Combines both longs with a factor of 31, matching the two fields equals compares, so
        // equal states hash alike.
        return Long.hashCode(this.startedOn) * 31 + Long.hashCode(this.stepStartedOn);
    }

    @NotNull
    public String toString() {
        return "LoginProcessState(startedOn=" + this.startedOn + ", stepStartedOn=" + this.stepStartedOn + ")";
    }
}
