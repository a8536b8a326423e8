// Stand-in for the view-model base class of the shrunk androidx.lifecycle library.
package androidx.lifecycle;

public abstract class q0_2 {
}
