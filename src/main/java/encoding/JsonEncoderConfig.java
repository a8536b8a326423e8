/*
 * Lookup tables and options that JsonWriterContext consults when it writes a value that is not a
 * basic type.
 */
package encoding;

import java.util.Map;

public final class JsonEncoderConfig {
	/**
	 * Both maps are keyed by exact class: object encoders write fields inside braces the context
	 * opens, and value encoders write one bare value.
	 */
	public final Map<Class, Encoder> objectEncoders;
	public final Map<Class, Encoder> valueEncoders;
	public final Encoder defaultEncoder;
	public final boolean ignoreNullValues;

	public JsonEncoderConfig(Map<Class, Encoder> objectEncoders, Map<Class, Encoder> valueEncoders, Encoder defaultEncoder, boolean ignoreNullValues) {
		this.objectEncoders = objectEncoders;
		this.valueEncoders = valueEncoders;
		this.defaultEncoder = defaultEncoder;
		this.ignoreNullValues = ignoreNullValues;
	}
}
