package analytics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class PersistedState {
	// A session times out after 30 minutes without activity.
	static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;

	public final AtomicBoolean newSessionPending = new AtomicBoolean();
	public final AtomicLong lastActiveTimestamp = new AtomicLong();
	public final AtomicLong sessionId = new AtomicLong();
	public final AtomicReference<String> ffrValue = new AtomicReference<>();

	public boolean isSessionExpired(long now) {
		return now - lastActiveTimestamp.get() > SESSION_TIMEOUT_MILLIS;
	}
}
