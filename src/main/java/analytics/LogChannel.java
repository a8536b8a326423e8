/*
 * Writes messages to the Android log at one fixed priority and tag.
 */
package analytics;

import android.util.Log;

public final class LogChannel {
	private final int priority;
	private final String tag;

	public LogChannel(int priority, String tag) {
		this.priority = priority;
		this.tag = tag;
	}

	public void message(String message) {
		Log.println(priority, tag, message);
	}

	public void messageWithArg(Object arg, String message) {
		message(message + ": " + arg);
	}

	/**
	 * Arguments are appended after a colon; for example, messageWithTwoArgs(0, 1, "m") writes "m:
	 * 0, 1".
	 */
	public void messageWithTwoArgs(Object arg, Object arg2, String message) {
		message(message + ": " + arg + ", " + arg2);
	}

	/**
	 * Unlike the other two helpers, this one takes the message first.
	 */
	public void messageWithThreeArgs(String message, Object arg, Object arg2, Object arg3) {
		message(message + ": " + arg + ", " + arg2 + ", " + arg3);
	}
}
