// Stand-in for appcompat's toolbar: only its menu host.
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;

/**
 * Unlike appcompat's Toolbar, which needs a Context, this builds with none.
 */
public class Toolbar {
	public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();
}
