package app.settings;

import static org.junit.Assert.*;

import android.view.MenuItem;
import androidx.appcompat.widget.*;
import androidx.fragment.app.j0_2;
import menu.*;
import widget.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private final List<Object> calls = new ArrayList<>();
	private final MenuModel root = new MenuModel();
	private final SubMenuModel sub = new SubMenuModel(root, new MenuItemModel());
	private final SubMenuModel subSub = new SubMenuModel(sub, new MenuItemModel());

	// Records each call as its name and menu.
	private final class Recorder implements PresenterCallback, MenuSelectionCallback {
		public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
			calls.addAll(List.of("close", menu));
		}

		public boolean onOpenSubMenu(MenuModel menu) {
			return calls.addAll(List.of("open", menu));
		}

		public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
			return false;
		}

		public void onMenuModeChange(MenuModel menu) {
			calls.addAll(List.of("mode", menu));
		}
	}

	@Test
	public void presenterClosesTheTreeAndAsksTheOuterCallback() {
		root.presenters.add(new Recorder());
		TaggedWrapper presenter = new TaggedWrapper(36, new ActionPresenter(root, new Recorder()));
		presenter.onCloseMenu(subSub, true);
		assertTrue(presenter.onOpenSubMenu(sub));
		assertFalse(presenter.onOpenSubMenu(root));
		assertFalse(new TaggedWrapper(36, new ActionPresenter(root, null)).onOpenSubMenu(sub));
		assertEquals(List.of("close", root, "close", subSub, "open", sub), calls);
	}

	@Test
	public void actionMenuViewAsksTheToolbarsProviders() {
		Toolbar toolbar = new Toolbar();
		ActionMenuView view = new ActionMenuView();
		TaggedWrapper callbacks = new TaggedWrapper(37, view);
		assertFalse(callbacks.onMenuItemSelected(root, null));
		callbacks.onMenuModeChange(root);
		view.R = view.M = new ToolbarMenuCallbacks(toolbar, new Recorder());
		toolbar.b0.u.add(new j0_2(() -> false));
		assertFalse(callbacks.onMenuItemSelected(root, null));
		toolbar.b0.u.add(new j0_2(() -> true));
		assertTrue(callbacks.onMenuItemSelected(root, null));
		callbacks.onMenuModeChange(root);
		assertEquals(List.of("mode", root), calls);
	}

	@Test
	public void hoverClosesTheNextSubmenuAfterADelay() {
		NestedMenuPopup popup = new NestedMenuPopup();
		popup.shownMenus.add(new NestedMenuEntry(root));
		popup.shownMenus.add(new NestedMenuEntry(sub));
		sub.presenters.add(new Recorder());
		TaggedWrapper hover = new TaggedWrapper(38, popup);
		hover.onItemHoverEnter(root, null);
		ShadowLooper.idleMainLooper(199, TimeUnit.MILLISECONDS);
		assertTrue(calls.isEmpty());
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertEquals(List.of("close", sub), calls);
		// Exit cancels the action; a menu that isn't shown cancels them all and posts none.
		hover.onItemHoverEnter(root, null);
		hover.onItemHoverExit(root, null);
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		hover.onItemHoverEnter(root, null);
		hover.onItemHoverEnter(subSub, null);
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		assertEquals(2, calls.size());
	}
}
