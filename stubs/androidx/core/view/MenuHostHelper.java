// Stand-in for the shrunk androidx.core menu host: the list of its menu providers.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
	public final CopyOnWriteArrayList u = new CopyOnWriteArrayList();
}
