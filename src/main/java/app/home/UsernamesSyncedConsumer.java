/*
 * Logs "Usernames synced" at debug level through Timber for every received value, ignoring the
 * value; one static INSTANCE is shared.
 */
package app.home;

import n.a.y.d;
import timber.log.Timber;

public final class UsernamesSyncedConsumer<T> implements d {
	public static final UsernamesSyncedConsumer INSTANCE;

	@Override
	public void accept(Object it) {
		Timber.d("Usernames synced", new Object[0]);
	}

	static {
		UsernamesSyncedConsumer consumer = new UsernamesSyncedConsumer<>();
		INSTANCE = consumer;
	}
}
