/*
 * Base holder of extra entries; the LinkedHashMap keeps insertion order.
 */
package app.settings;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Extras {
	public final Map map = new LinkedHashMap();
}
