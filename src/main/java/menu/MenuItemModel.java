/*
 * Menu item type with no state or behaviour of its own.
 */
package menu;

public class MenuItemModel {
}
