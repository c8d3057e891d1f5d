/*
 * Stores the invite map on the call model, then asks it to show the outgoing call if needed.
 */
import io.ralravio.feature.calls.redesign.CallViewModel

class InviteDelaysLambda(
    private val model: CallViewModel,
) {
    suspend operator fun invoke(invitesState: Map<String, Int>) {
        model.nameToIndex = invitesState
        model.showOutgoingCallIfNeeded()
    }
}
