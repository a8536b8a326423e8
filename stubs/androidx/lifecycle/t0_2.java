// Stand-in for the view-model factory interface of the shrunk androidx.lifecycle library.
package androidx.lifecycle;

import app.settings.MutableExtras;

public interface t0_2 {
	q0_2 t(Class cls, MutableExtras extras);
}
