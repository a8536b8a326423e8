/*
 * Consent states; UNINITIALIZED covers anything that is not parsed as denied or granted.
 */
package analytics;

public enum ConsentValue {
	UNINITIALIZED,
	DENIED,
	GRANTED
}
