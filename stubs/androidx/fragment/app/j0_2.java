// Stand-in for the fragment manager's shrunk menu provider, which hands items to that manager.
package androidx.fragment.app;

public class j0_2 {
	public final FragmentManager a;

	public j0_2(FragmentManager a) {
		this.a = a;
	}
}
