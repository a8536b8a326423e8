// Stand-in for the view-model base class of the androidx.lifecycle library.
package androidx.lifecycle;

/**
 * androidx's ViewModel has onCleared and closeable hooks; this stub has none.
 */
public abstract class ViewModel {
}
