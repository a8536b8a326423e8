/*
 * Holds the Continuation that a success is relayed to.
 */
package tasks;

public final class SuccessRelay {
	public final Continuation owner;

	public SuccessRelay(Continuation owner) {
		this.owner = owner;
	}
}
