/*
 * Function object that runs one of several CompleteManager filter and sort pipelines over a list.
 * The integer operation code chosen at construction picks the pipeline, and the key string is the
 * query or prefix for every step. Callers pass the candidate list to invoke and get the pipeline's
 * result back. The manager, key and code are final, so a given instance always runs the same
 * pipeline.
 */
package unnamed;

import io.ralravio.utils.CompleteManager;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CompleteManagerCallback implements Function1 {
    /**
     * Query or prefix text passed to every filter and sort call in invoke.
     */
    public final String key;
    public final CompleteManager manager;
    /**
     * Selects the pipeline in invoke; any value outside 0 to 9 falls to the default branch.
     */
    public final int operation;

    public CompleteManagerCallback(CompleteManager completeManager, String str, int i) {
        this.operation = i;
        this.manager = completeManager;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int operation = this.operation;
        String key = this.key;
        CompleteManager manager = this.manager;
        // The argument is cast without a check, so a non-List argument throws ClassCastException.
        List list = (List) obj;
        // Each operation is one completion step; some cap the result at ten entries.
        switch (operation) {
            case 0: {
                int stable = CompleteManager.$stable;
                // getClass() here only forces a NullPointerException for a null list before any
                // manager call.
                list.getClass();
                return manager.sortByQuery(key, list);
            }
            case 1: {
                int stable = CompleteManager.$stable;
                list.getClass();
                manager.getClass();
                // Filters first, then sorts only the survivors by the same key.
                return manager.sortByQuery(key, CompleteManager.filterByQuery(key, list));
            }
            case 2: {
                int stable = CompleteManager.$stable;
                list.getClass();
                manager.getClass();
                return CompleteManager.filterByQuery(key, list);
            }
            case 3: {
                int stable = CompleteManager.$stable;
                list.getClass();
                manager.getClass();
                // Prefix pipeline: filterByPrefix narrows the list, then sortByPrefix orders what
                // is left.
                return manager.sortByPrefix(key, CompleteManager.filterByPrefix(key, list));
            }
            case 4: {
                int stable = CompleteManager.$stable;
                list.getClass();
                manager.getClass();
                // take returns at most the first 10 elements and returns a shorter list whole, so
                // 4 matches yield 4 and 25 yield 10.
                return CollectionsKt.take((Iterable) manager.sortByPrefix(key, CompleteManager.filterByPrefix(key, list)), 10);
            }
            case 5: {
                int stable = CompleteManager.$stable;
                list.getClass();
                manager.getClass();
                // Produces the same result as case 4.
                return CollectionsKt.take((Iterable) manager.sortByPrefix(key, CompleteManager.filterByPrefix(key, list)), 10);
            }
            case 6: {
                int stable = CompleteManager.$stable;
                list.getClass();
                manager.getClass();
                return CollectionsKt.take((Iterable) manager.sortByQuery(key, CompleteManager.filterByQuery(key, list)), 10);
            }
            case 7: {
                int stable = CompleteManager.$stable;
                list.getClass();
                manager.getClass();
                return CompleteManager.filterByQuery(key, list);
            }
            case 8: {
                int stable = CompleteManager.$stable;
                list.getClass();
                manager.getClass();
                // Produces the same result as case 6: query filter, query sort, then at most 10
                // entries.
                return CollectionsKt.take((Iterable) manager.sortByQuery(key, CompleteManager.filterByQuery(key, list)), 10);
            }
            case 9: {
                int stable = CompleteManager.$stable;
                list.getClass();
                // Same as case 0: sorts the whole list with no filtering step.
                return manager.sortByQuery(key, list);
            }
            default: {
                int stable = CompleteManager.$stable;
                list.getClass();
                manager.getClass();
                // Negative codes and codes above 9 get only the query filter, as in cases 2 and 7.
                return CompleteManager.filterByQuery(key, list);
            }
        }
    }
}
