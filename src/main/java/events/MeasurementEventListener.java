/*
 * Marker interface for measurement event listeners; it declares no methods.
 */
package events;

public interface MeasurementEventListener {
}
