// Stand-in for the androidx.lifecycle library's view-model provider: only its factory interface.
package androidx.lifecycle;

import app.settings.MutableExtras;

public class ViewModelProvider {
	public interface Factory {
		/**
		 * androidx's create takes CreationExtras and has defaults; here it takes MutableExtras and
		 * has none.
		 */
		ViewModel create(Class cls, MutableExtras extras);
	}
}
