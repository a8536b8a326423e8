// Stand-in for the shrunk class whose task 1 is the delayed hover action of a nested menu popup.
package com.adjust.sdk;

import app.settings.TaggedWrapper;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.NestedMenuEntry;

public final class s0_2 implements Runnable {
	private final NestedMenuEntry nextEntry;

	// Only task 1 is used, and it needs nothing but the entry after the hovered menu.
	public s0_2(TaggedWrapper wrapper, NestedMenuEntry nextEntry, MenuItemModel item, MenuModel menu, int task) {
		this.nextEntry = nextEntry;
	}

	@Override
	public void run() {
		if (nextEntry != null) {
			nextEntry.menu.close(false);
		}
	}
}
