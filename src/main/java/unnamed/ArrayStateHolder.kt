/*
 * Holds a LoadStates wrapper around an IntArray of the given size and passes any collector
 * straight to it.
 */
package unnamed

internal class ArrayStateHolder(size: Int) {

    private val state=LoadStates.wrap(IntArray(size))

    suspend fun collect(collector: ChangedTablesCollector){
        state.collect(collector)
    }

}
