/*
 * Holds the TaskScheduler that was passed in at construction.
 */
package analytics;

import scheduling.TaskScheduler;

public final class IdleConnectionPool {
	public final TaskScheduler scheduler;

	public IdleConnectionPool(TaskScheduler scheduler) {
		this.scheduler = scheduler;
	}
}
