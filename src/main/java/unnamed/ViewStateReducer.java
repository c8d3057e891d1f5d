/*
 * A StateMachine.Reducer over state S that adds no members of its own.
 */
package unnamed;

public interface ViewStateReducer<S> extends StateMachine.Reducer<S> {
}
