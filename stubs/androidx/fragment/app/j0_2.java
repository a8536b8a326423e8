// Stand-in for the shrunk fragment library's menu provider, which hands items to its fragment manager.
package androidx.fragment.app;

public class j0_2 {
	public final FragmentManager a;

	public j0_2(FragmentManager a) {
		this.a = a;
	}
}
