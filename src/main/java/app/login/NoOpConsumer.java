/*
 * Shared consumer that accepts a Boolean and does nothing with it.
 */
package app.login;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer<T> implements Consumer<Boolean> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    public void accept(Boolean it) {
    }
}
