/*
 * Receives notice that a profile was compressed, and result codes with data.
 */
package profile;

public interface DiagnosticsListener {
	void onProfileCompressed();

	void onResultReceived(int code, Object data);
}
