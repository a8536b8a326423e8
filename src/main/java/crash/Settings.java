package crash;

import timing.TimeProvider;

public final class Settings {
	public final int cacheDurationSeconds;
	// The settings expire once the cache duration has passed from the time they were built.
	public final long expiresAtMillis;

	public Settings(TimeProvider timeProvider, int cacheDurationSeconds) {
		this.cacheDurationSeconds = cacheDurationSeconds;
		// The 1000L multiplier keeps the sum in long; for example, time 1000 ms with 60 seconds
		// gives 61000.
		this.expiresAtMillis = timeProvider.getCurrentTimeMillis() + cacheDurationSeconds * 1000L;
	}
}
