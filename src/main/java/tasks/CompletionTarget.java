/*
 * Callback with no arguments, run to signal that work has completed.
 */
package tasks;

public interface CompletionTarget {
	void onComplete();
}
