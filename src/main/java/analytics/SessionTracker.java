/*
 * Guards for session calls: one rejects the main thread, the other requires the initialized flag
 * to be set.
 */
package analytics;

import android.os.Looper;

public final class SessionTracker {
	public final MeasurementService service;
	public boolean initialized;

	public SessionTracker(MeasurementService service) {
		this.service = service;
	}

	public void checkOnWorkerThread() {
		// On a thread without a looper, myLooper returns null, so the check passes.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			throw new IllegalStateException("Call expected from worker thread");
		}
	}

	public void checkInitialized() {
		if (!initialized) {
			throw new IllegalStateException("Not initialized");
		}
	}
}
