/*
 * Callback for item selection and mode changes of a MenuModel.
 */
package menu;

import android.view.MenuItem;

public interface MenuSelectionCallback {
	boolean onMenuItemSelected(MenuModel menu, MenuItem item);

	void onMenuModeChange(MenuModel menu);
}
