/*
 * Writes Java values as JSON through android.util.JsonWriter. add dispatches on the kind of value.
 * Null, numbers, booleans and strings are written directly, and arrays, collections and maps
 * recurse through add. Anything else goes to a value encoder, or is wrapped in an object whose
 * fields an object encoder or the default encoder writes by calling back into add.
 */
package encoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class JsonWriterContext {
	public final JsonWriter jsonWriter;
	private final JsonEncoderConfig config;

	public JsonWriterContext(Writer writer, Map<Class, Encoder> objectEncoders, Map<Class, Encoder> valueEncoders, Encoder defaultEncoder, boolean ignoreNullValues) {
		this.jsonWriter = new JsonWriter(writer);
		this.config = new JsonEncoderConfig(objectEncoders, valueEncoders, defaultEncoder, ignoreNullValues);
	}

	/**
	 * Nulls are dropped only for named entries, including map entries; null array and collection
	 * elements are still written as null.
	 */
	public void add(String name, Object value) throws IOException {
		if (value == null && config.ignoreNullValues) {
			return;
		}
		jsonWriter.name(name);
		add(value);
	}

	public void add(Object value) throws IOException {
		if (value == null) {
			jsonWriter.nullValue();
		} else if (value instanceof Number) {
			jsonWriter.value((Number) value);
		} else if (value instanceof Boolean) {
			jsonWriter.value((Boolean) value);
		} else if (value instanceof String) {
			jsonWriter.value((String) value);
		} else if (value.getClass().isArray()) {
			jsonWriter.beginArray();
			for (int i = 0; i < Array.getLength(value); i++) {
				add(Array.get(value, i));
			}
			jsonWriter.endArray();
		} else if (value instanceof Collection) {
			jsonWriter.beginArray();
			for (Object item : (Collection) value) {
				add(item);
			}
			jsonWriter.endArray();
		} else if (value instanceof Map) {
			jsonWriter.beginObject();
			for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
				// Keys pass through String.valueOf, so a null key becomes "null".
				add(String.valueOf(entry.getKey()), entry.getValue());
			}
			jsonWriter.endObject();
		} else if (config.valueEncoders.containsKey(value.getClass())) {
			config.valueEncoders.get(value.getClass()).encode(value, this);
		} else {
			Encoder encoder = config.objectEncoders.getOrDefault(value.getClass(), config.defaultEncoder);
			jsonWriter.beginObject();
			encoder.encode(value, this);
			jsonWriter.endObject();
		}
	}

	// Ends the document; one left incomplete throws.
	public void finish() throws IOException {
		jsonWriter.close();
	}
}
