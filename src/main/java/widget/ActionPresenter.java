/*
 * Pairs a MenuModel with the PresenterCallback attached to it.
 */
package widget;

import menu.MenuModel;
import menu.PresenterCallback;

public final class ActionPresenter {
	public final MenuModel menu;
	public final PresenterCallback callback;

	public ActionPresenter(MenuModel menu, PresenterCallback callback) {
		this.menu = menu;
		this.callback = callback;
	}
}
