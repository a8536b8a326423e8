/*
 * Where a consent status came from, each source with a one-character code.
 */
package analytics;

public enum ConsentSource {
	UNSET('0'),
	MANIFEST('1'),
	API('2'),
	INITIALIZATION('3'),
	TCF('4');

	public final char code;

	ConsentSource(char code) {
		this.code = code;
	}
}
