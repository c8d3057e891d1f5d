/*
 * Hands a completion to a ListFutureCombiner: it is stored in future.completer only while that
 * field is still null, as Checks.checkState requires, and the returned string labels the
 * attachment.
 */
package unnamed;

import java.util.List;

public final class ListFutureCompleter implements FutureBridge.Attacher<List<Object>> {
    public final ListFutureCombiner future;

    public ListFutureCompleter(ListFutureCombiner future) {
        this.future = future;
    }

    @Override
    public final Object attach(FutureBridge.Completion<List<Object>> completer) {
        ListFutureCombiner future = this.future;
        Checks.checkState("The result can only set once!", future.completer == null);
        future.completer = completer;
        return "ListFuture[" + this + "]";
    }
}
