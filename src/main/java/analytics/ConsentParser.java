package analytics;

/**
 * Maps one consent character to a value and never throws.
 */
public final class ConsentParser {
	// "0" is denied and "1" granted; any other code is UNINITIALIZED.
	public static ConsentValue parseValue(char c) {
		switch (c) {
		case '0':
			return ConsentValue.DENIED;
		case '1':
			return ConsentValue.GRANTED;
		default:
			return ConsentValue.UNINITIALIZED;
		}
	}
}
