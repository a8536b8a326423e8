package encoding;

import java.io.IOException;

// Writes one object through the context: an object encoder its fields, a value encoder one value.
public interface Encoder {
	/**
	 * Object encoders run between beginObject and endObject, so they must only add named fields.
	 */
	void encode(Object value, JsonWriterContext context) throws IOException;
}
