// Stand-in for the view model that the shrunk androidx.lifecycle library's factory creates.
package androidx.lifecycle;

public class m0_2 extends q0_2 {
}
