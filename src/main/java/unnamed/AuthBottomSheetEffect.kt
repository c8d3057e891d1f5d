/*
 * Makes one suspending call on the given bottom sheet state object.
 */
package unnamed

class AuthBottomSheetEffect(
    private val bottomSheetState: pz9
) {

    suspend fun run() {

        bottomSheetState.c()
    }
}
