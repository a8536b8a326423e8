// Stand-in for the shrunk appcompat action menu view: only its two handler fields.
package androidx.appcompat.widget;

import widget.MenuItemClickHandler;
import widget.ToolbarMenuCallbacks;

public class ActionMenuView {
	public MenuItemClickHandler R;
	public ToolbarMenuCallbacks M;
}
