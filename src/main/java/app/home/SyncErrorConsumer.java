/*
 * Logs each received Throwable at error level through Timber with a fixed message; one INSTANCE,
 * built in the static block, is shared.
 */
package app.home;

import n.a.y.d;
import timber.log.Timber;

public final class SyncErrorConsumer<T> implements d {
	public static final SyncErrorConsumer INSTANCE;

	@Override
	public void accept(Object it) {
		// Any argument that is not a Throwable fails this cast with ClassCastException.
		Throwable error = (Throwable) it;
		Timber.e(error, "Error updating usernames", new Object[0]);
	}

	static {
		SyncErrorConsumer consumer = new SyncErrorConsumer<>();
		INSTANCE = consumer;
	}
}
