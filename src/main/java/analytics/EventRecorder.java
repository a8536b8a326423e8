/*
 * Records events and user properties in memory. Each call appends one Entry, so both lists keep
 * the order of the calls for later inspection.
 */
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class EventRecorder {
	/**
	 * Entry is a record, so equals compares time, origin, name and value component by component.
	 */
	public record Entry(long time, String origin, String name, Object value) {
	}

	public final MeasurementService service;
	public final List<Entry> events = new ArrayList<>();
	public final List<Entry> userProperties = new ArrayList<>();

	public EventRecorder(MeasurementService service) {
		this.service = service;
	}

	/**
	 * The argument order differs from Entry's order, and the given Bundle itself is stored as the
	 * value.
	 */
	public void logEvent(long time, Bundle params, String origin, String name) {
		events.add(new Entry(time, origin, name, params));
	}

	// The two flags are not recorded.
	public void logEventWithFlags(String origin, String name, Bundle params, boolean z, boolean z2, long time) {
		logEvent(time, params, origin, name);
	}

	public void setUserProperty(long time, Object value, String origin, String name) {
		userProperties.add(new Entry(time, origin, name, value));
	}
}
