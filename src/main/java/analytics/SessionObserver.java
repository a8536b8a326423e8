/*
 * Counts how many times a session was reported as expired.
 */
package analytics;

public final class SessionObserver {
	public int expiredSessions;

	public void onSessionExpired() {
		expiredSessions++;
	}
}
