// Stand-in for appcompat's action menu view: only its two handler fields.
package androidx.appcompat.widget;

import widget.MenuItemClickHandler;
import widget.ToolbarMenuCallbacks;

/**
 * Unlike appcompat's ActionMenuView, a View built from a Context, this needs none.
 */
public class ActionMenuView {
	public MenuItemClickHandler mOnMenuItemClickListener;
	public ToolbarMenuCallbacks mMenuBuilderCallback;
}
