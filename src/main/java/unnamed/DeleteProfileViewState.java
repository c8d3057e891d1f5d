package unnamed;

import moxy.viewstate.MvpViewState;

/**
 * Moxy's view state for the profile-deletion screens. DeleteProfileView has no commands, so there
 * is nothing to replay to a view that attaches later.
 */
public class DeleteProfileViewState extends MvpViewState<DeleteProfileView> implements DeleteProfileView {
}
