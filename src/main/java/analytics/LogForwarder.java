/*
 * Keeps a reference to the MeasurementService it was built with.
 */
package analytics;

public final class LogForwarder {
	public final MeasurementService service;

	public LogForwarder(MeasurementService service) {
		this.service = service;
	}
}
