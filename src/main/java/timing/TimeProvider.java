/*
 * Source of the current time in milliseconds, so tests can supply a fixed clock.
 */
package timing;

public interface TimeProvider {
	long getCurrentTimeMillis();
}
