/*
 * Pairs a model class with an initializer Function; both fields are raw types, so callers must
 * cast.
 */
package app.settings;

import java.util.function.Function;

public final class ModelInitializer {
	public final Class modelClass;
	public final Function initializer;

	public ModelInitializer(Class modelClass, Function initializer) {
		this.modelClass = modelClass;
		this.initializer = initializer;
	}
}
