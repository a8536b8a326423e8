/*
 * A fixed set of log channels, each pairing an Android priority with a tag.
 */
package analytics;

import android.util.Log;

// Messages from the service side go under "FA-SVC", those kept from monitoring under "FA-NM".
public final class AnalyticsLogger {
	public final LogChannel verbose = new LogChannel(Log.VERBOSE, "FA");
	public final LogChannel debug = new LogChannel(Log.DEBUG, "FA");
	public final LogChannel info = new LogChannel(Log.INFO, "FA");
	public final LogChannel warn = new LogChannel(Log.WARN, "FA");
	/**
	 * Warning and error each come with three tags, so a caller chooses a field instead of passing
	 * a tag.
	 */
	public final LogChannel warnService = new LogChannel(Log.WARN, "FA-SVC");
	public final LogChannel warnNotMonitored = new LogChannel(Log.WARN, "FA-NM");
	public final LogChannel error = new LogChannel(Log.ERROR, "FA");
	public final LogChannel errorService = new LogChannel(Log.ERROR, "FA-SVC");
	public final LogChannel errorNotMonitored = new LogChannel(Log.ERROR, "FA-NM");
}
