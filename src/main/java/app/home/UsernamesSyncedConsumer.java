package app.home;

import n.a.y.d;

public final class UsernamesSyncedConsumer<T> implements d {
	public static final UsernamesSyncedConsumer INSTANCE;

	@Override
	public void accept(Object it) {
		u.a.a.d.a("Usernames synced", new Object[0]);
	}

	static {
		UsernamesSyncedConsumer consumer = new UsernamesSyncedConsumer<>();
		INSTANCE = consumer;
	}
}
