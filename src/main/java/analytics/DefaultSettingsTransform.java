package analytics;

import org.json.JSONObject;

import crash.Settings;
import crash.SettingsTransform;
import timing.TimeProvider;

// Ignores the JSON and gives the default settings values.
public final class DefaultSettingsTransform implements SettingsTransform {
	// The argument is ignored.
	public DefaultSettingsTransform(int i) {
	}

	@Override
	public Settings buildFromJson(TimeProvider timeProvider, JSONObject json) {
		// 3600 seconds is one hour, so these settings expire an hour after they are built.
		return new Settings(timeProvider, 3600);
	}
}
