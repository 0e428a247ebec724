/*
 * Declares a single-method contract exposing a Boolean flag as a q_2 stream.
 */
package app.autofill;

import n.a.q_2;

public interface FlagStream {
    q_2<Boolean> observeFlag();
}
