/*
 * Holds the CompletionTarget to run on completion.
 */
package tasks;

public final class Continuation {
	public final CompletionTarget target;

	public Continuation(CompletionTarget target) {
		this.target = target;
	}
}
