// Stand-in for the shrunk appcompat toolbar: only its menu host.
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;

public class Toolbar {
	public final MenuHostHelper b0 = new MenuHostHelper();
}
