/*
 * Holds a Toolbar and a MenuSelectionCallback, and forwards menu mode changes to that callback.
 */
package widget;

import androidx.appcompat.widget.Toolbar;

import menu.MenuModel;
import menu.MenuSelectionCallback;

public final class ToolbarMenuCallbacks implements MenuItemClickHandler {
	public final Toolbar toolbar;
	public final MenuSelectionCallback callback;

	public ToolbarMenuCallbacks(Toolbar toolbar, MenuSelectionCallback callback) {
		this.toolbar = toolbar;
		this.callback = callback;
	}

	public void onMenuModeChange(MenuModel menu) {
		// A null callback turns the change into a no-op instead of an error.
		if (callback != null) {
			callback.onMenuModeChange(menu);
		}
	}
}
