/*
 * Turns settings JSON into Settings using the given clock; parsing may throw JSONException.
 */
package crash;

import org.json.JSONException;
import org.json.JSONObject;

import timing.TimeProvider;

public interface SettingsTransform {
	Settings buildFromJson(TimeProvider timeProvider, JSONObject json) throws JSONException;
}
