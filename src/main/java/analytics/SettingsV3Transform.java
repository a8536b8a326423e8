/*
 * Builds Settings whose lifetime is the JSON's cache_duration, in seconds.
 */
package analytics;

import org.json.JSONException;
import org.json.JSONObject;

import crash.Settings;
import crash.SettingsTransform;
import timing.TimeProvider;

public final class SettingsV3Transform implements SettingsTransform {
	// The argument is ignored.
	public SettingsV3Transform(int i) {
	}

	@Override
	public Settings buildFromJson(TimeProvider timeProvider, JSONObject json) throws JSONException {
		// getInt throws JSONException when cache_duration is absent; with a clock of 1000 and a
		// duration of 60, the expiry is 61000.
		return new Settings(timeProvider, json.getInt("cache_duration"));
	}
}
