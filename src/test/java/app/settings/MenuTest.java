/*
 * Drives three menu roles through TaggedWrapper kinds 36, 37 and 38. A recording proxy stands in
 * for both presenter and selection callbacks, so each assertion on calls shows which menu each
 * callback got and in what order.
 */
package app.settings;

import static org.junit.Assert.*;

import androidx.appcompat.widget.*;
import androidx.fragment.app.j0_2;
import menu.*;
import widget.*;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Holds method names and first arguments as flat pairs, so two entries make one call.
	 */
	private final List<Object> calls = new ArrayList<>();
	private final MenuModel root = new MenuModel();
	private final SubMenuModel sub = new SubMenuModel(root, new MenuItemModel());
	/**
	 * Never added to the popup in the hover test, where it plays the menu that isn't shown.
	 */
	private final SubMenuModel subSub = new SubMenuModel(sub, new MenuItemModel());

	// Records each call's name and menu, and answers true.
	private final Object recorder = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {PresenterCallback.class, MenuSelectionCallback.class},
			(proxy, method, args) -> calls.addAll(List.of(method.getName(), args[0])));

	@Test
	public void presenterClosesTheTreeAndAsksTheOuterCallback() {
		root.presenters.add((PresenterCallback) recorder);
		TaggedWrapper presenter = new TaggedWrapper(36, new ActionPresenter(root, (PresenterCallback) recorder));
		// Closing the innermost menu tells root's presenters about root first, then the outer
		// callback about subSub, as the last assertion shows.
		presenter.onCloseMenu(subSub, true);
		assertTrue(presenter.onOpenSubMenu(sub));
		// The root menu is refused without reaching the callback, and a null callback refuses even
		// a real submenu.
		assertFalse(presenter.onOpenSubMenu(root));
		assertFalse(new TaggedWrapper(36, new ActionPresenter(root, null)).onOpenSubMenu(sub));
		assertEquals(List.of("onCloseMenu", root, "onCloseMenu", subSub, "onOpenSubMenu", sub), calls);
	}

	@Test
	public void actionMenuViewAsksTheToolbarsProviders() {
		Toolbar toolbar = new Toolbar();
		ActionMenuView view = new ActionMenuView();
		TaggedWrapper callbacks = new TaggedWrapper(37, view);
		// With no callbacks set yet, selection answers false and the mode change records nothing.
		assertFalse(callbacks.onMenuItemSelected(root, null));
		callbacks.onMenuModeChange(root);
		view.mOnMenuItemClickListener = view.mMenuBuilderCallback = new ToolbarMenuCallbacks(toolbar, (MenuSelectionCallback) recorder);
		List providers = toolbar.mMenuHostHelper.mMenuProviders;
		providers.add(new j0_2(() -> false));
		// Selection follows the providers' fragment managers: one answering false gives false, and
		// adding one answering true gives true; the recorder never sees it.
		assertFalse(callbacks.onMenuItemSelected(root, null));
		providers.add(new j0_2(() -> true));
		assertTrue(callbacks.onMenuItemSelected(root, null));
		callbacks.onMenuModeChange(root);
		assertEquals(List.of("onMenuModeChange", root), calls);
	}

	@Test
	public void hoverClosesTheNextSubmenuAfterADelay() {
		NestedMenuPopup popup = new NestedMenuPopup();
		popup.shownMenus.add(new NestedMenuEntry(root));
		popup.shownMenus.add(new NestedMenuEntry(sub));
		sub.presenters.add((PresenterCallback) recorder);
		TaggedWrapper hover = new TaggedWrapper(38, popup);
		hover.onItemHoverEnter(root, null);
		// Hovering root schedules closing the next shown entry, sub, 200 ms later: at 199 ms
		// nothing has run, and one more millisecond fires it.
		ShadowLooper.idleMainLooper(199, TimeUnit.MILLISECONDS);
		assertTrue(calls.isEmpty());
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertEquals(List.of("onCloseMenu", sub), calls);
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
