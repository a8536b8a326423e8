/*
 * Receives an error together with its origin, message and parameter Bundle.
 */
package analytics;

import android.os.Bundle;

public interface ErrorEventSink {
	void report(String origin, String message, Bundle params);
}
