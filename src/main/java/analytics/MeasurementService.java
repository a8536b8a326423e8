/*
 * Creates the persisted state, logger, recorder and session observer together, and fixes at
 * construction whether measurement is enabled.
 */
package analytics;

public final class MeasurementService {
	public final PersistedState state = new PersistedState();
	public final AnalyticsLogger logger = new AnalyticsLogger();
	/**
	 * Hands over this before construction has finished; EventRecorder only stores the reference.
	 */
	public final EventRecorder recorder = new EventRecorder(this);
	private final SessionObserver sessionObserver = new SessionObserver();
	private final boolean enabled;

	public MeasurementService(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public SessionObserver getSessionObserver() {
		return sessionObserver;
	}

	/**
	 * Throws IllegalStateException for a null part; checkState and checkLogger only narrow the
	 * parameter type.
	 */
	public static void checkComponent(Object part) {
		if (part == null) {
			throw new IllegalStateException("Component not created");
		}
	}

	public static void checkState(PersistedState state) {
		checkComponent(state);
	}

	public static void checkLogger(AnalyticsLogger logger) {
		checkComponent(logger);
	}
}
