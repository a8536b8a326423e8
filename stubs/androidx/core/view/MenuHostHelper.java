// Stand-in for androidx.core's menu host: the list of its menu providers.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * androidx.core's MenuHostHelper takes an invalidate Runnable; this stub takes nothing.
 */
public class MenuHostHelper {
	public final CopyOnWriteArrayList mMenuProviders = new CopyOnWriteArrayList();
}
