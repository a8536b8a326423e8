/*
 * A scheduler with no state, reachable through a shared INSTANCE.
 */
package scheduling;

public final class TaskScheduler {
	public static final TaskScheduler INSTANCE = new TaskScheduler();
}
