/*
 * A menu whose presenters are called in list order on close, each with the same flag; a plain menu
 * is its own root.
 */
package menu;

import java.util.ArrayList;
import java.util.List;

public class MenuModel {
	public final List<PresenterCallback> presenters = new ArrayList<>();

	public MenuModel getRootMenu() {
		return this;
	}

	public void close(boolean allMenusAreClosing) {
		for (PresenterCallback presenter : presenters) {
			presenter.onCloseMenu(this, allMenusAreClosing);
		}
	}
}
