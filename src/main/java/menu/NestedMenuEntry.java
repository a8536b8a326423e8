/*
 * Holds one MenuModel, as an element of NestedMenuPopup's shown list.
 */
package menu;

public final class NestedMenuEntry {
	public final MenuModel menu;

	public NestedMenuEntry(MenuModel menu) {
		this.menu = menu;
	}
}
