// Stand-in for the fragment manager, which the host app's fragments fill in.
package androidx.fragment.app;

/**
 * androidx's FragmentManager is a class; here it is an interface, so a lambda can fill it.
 */
public interface FragmentManager {
	// Hands the selected menu item to the fragments; true when one handled it.
	boolean dispatchOptionsItemSelected();
}
