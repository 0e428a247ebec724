package app.home;

import n.a.y.d;

public final class SyncErrorConsumer<T> implements d {
	public static final SyncErrorConsumer INSTANCE;

	@Override
	public void accept(Object it) {
		Throwable error = (Throwable) it;
		u.a.a.d.f(error, "Error updating usernames", new Object[0]);
	}

	static {
		SyncErrorConsumer consumer = new SyncErrorConsumer<>();
		INSTANCE = consumer;
	}
}
