/*
 * Session bookkeeping held in atomics, so each value can be read and updated from several threads
 * without locking.
 */
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class PersistedState {
	public final AtomicBoolean newSessionPending = new AtomicBoolean();
	public final AtomicLong lastActiveTimestamp = new AtomicLong();
	public final AtomicLong sessionId = new AtomicLong();
	public final AtomicReference<String> ffrValue = new AtomicReference<>();

	// A session times out after 30 minutes without activity.
	public boolean isSessionExpired(long now) {
		// The comparison is strict: with last activity at 0, a now of 1,800,000 is not expired but
		// 1,800,001 is.
		return now - lastActiveTimestamp.get() > 30 * 60 * 1000L;
	}
}
