/*
 * A single Function1 whose behaviour is fixed by the caseIndex given at construction. invoke casts
 * its argument to the type the selected case expects. Depending on the case, it returns a derived
 * value such as a copied state, a boolean or a mapped error, or it performs a side effect on the
 * argument and returns Unit. An argument of the wrong type makes the cast throw
 * ClassCastException, and any index outside 0 to 28 reaches the default branch.
 */
package unnamed;

import io.ralravio.feature.bookmarks.BookmarksViewModel;
import io.ralravio.feature.branches.databinding.FragmentBranchesListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class LambdaSwitch implements Function1 {
    final private int caseIndex;

    public LambdaSwitch(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object p) {
        Object value = p;

        switch (caseIndex) {
            // 0
            case 0: {
                AnnotatedText.Entry entry = (AnnotatedText.Entry) value;
                // Returns a boxed Boolean: true for every entry except a SkippedEntry.
                return !(entry instanceof SkippedEntry);
            }

            // 1
            case 1: {
                CloudPhoto.State cloudPhotoState = (CloudPhoto.State) value;
                CloudPhoto.Companion emptyState = CloudPhoto.Companion;

                // Returns the state unchanged; reading the companion has no effect on the result.
                return cloudPhotoState;
            }

            // 2
            case 2: {
                RedemptionCodeState redemptionCodeOperationRequestState = (RedemptionCodeState) value;
                // Cases 2 and 3 are identical: both return a copy built from the three null
                // arguments and the trailing 3 passed to copy.
                return RedemptionCodeState.copy(redemptionCodeOperationRequestState, null, null, null, 3);
            }

            // 3
            case 3: {
                RedemptionCodeState processedState = (RedemptionCodeState) value;
                return RedemptionCodeState.copy(processedState, null, null, null, 3);
            }

            // 4
            case 4: {
                ConversationInfo conversationInfo = (ConversationInfo) value;
                // Cases 4, 16, 17, 23 and 24 only cast their argument before returning Unit, so
                // their only effect is the type check.
                return Unit.INSTANCE;
            }

            // 5
            case 5: {
                ReplySettingsViewState state = (ReplySettingsViewState) value;
                // Cases 5 through 11 all return ReplySettingsViewState copies that differ only in
                // the booleans and the trailing int handed to copy; cases 6 and 10 pass the same
                // values, as do 7, 9 and 11.
                return ReplySettingsViewState.copy(state, false, false, false, true, null, 39);
            }

            // 6
            case 6: {
                ReplySettingsViewState state = (ReplySettingsViewState) value;
                return ReplySettingsViewState.copy(state, true, false, false, false, null, 62);
            }

            // 7
            case 7: {
                ReplySettingsViewState state = (ReplySettingsViewState) value;
                return ReplySettingsViewState.copy(state, false, false, false, false, null, 62);
            }

            // 8
            case 8: {
                ReplySettingsViewState state = (ReplySettingsViewState) value;
                return ReplySettingsViewState.copy(state, false, false, false, false, null, 47);
            }

            // 9
            case 9: {
                ReplySettingsViewState replySettingsViewState = (ReplySettingsViewState) value;
                return ReplySettingsViewState.copy(replySettingsViewState, false, false, false, false, null, 62);
            }

            // 10
            case 10: {
                ReplySettingsViewState state = (ReplySettingsViewState) value;
                return ReplySettingsViewState.copy(state, true, false, false, false, null, 62);
            }

            // 11
            case 11: {
                ReplySettingsViewState viewState = (ReplySettingsViewState) value;
                return ReplySettingsViewState.copy(viewState, false, false, false, false, null, 62);
            }

            // 12
            case 12: {
                Executable pollingTickCommand = (Executable) value;
                int tick = PollingScreen.Constants.TICK;
                // Runs the command synchronously before returning Unit; the TICK value that is
                // read does not affect the call.
                pollingTickCommand.execute();

                return Unit.INSTANCE;
            }

            // 13
            case 13: {
                ScreenView view = (ScreenView) value;
                // The flag is set before ViewUpdates.apply runs, so that call sees the updated
                // view.
                view.flagged = true;
                ViewUpdates.apply(view);

                return Unit.INSTANCE;
            }

            // 14
            case 14: {
                ((ScreenView) value).trigger();
                return Unit.INSTANCE;
            }

            // 15
            case 15: {
                Throwable in = (Throwable) value;
                // Returns whatever ErrorMapper3.rootCauseOf gives for the throwable, not Unit.
                return ErrorMapper3.rootCauseOf(in);
            }

            // 16
            case 16: {
                xxa layoutResult = (xxa) value;
                return Unit.INSTANCE;
            }

            // 17
            case 17: {
                xxa layoutResult = (xxa) value;
                return Unit.INSTANCE;
            }

            // 18
            case 18: {
                Long number = (Long) value;
                // Unboxing throws NullPointerException for a null Long; otherwise the same boxed
                // value is returned.
                number.longValue();

                return number;
            }

            // 19
            case 19: {
                BookmarksViewState state = (BookmarksViewState) value;
                int initialValue = BookmarksViewModel.INITIAL_VALUE;
                // Cases 19 and 20 are identical and return a copy built from null, 0, null and the
                // trailing 3; INITIAL_VALUE is read but not used.
                state = BookmarksViewState.copy(state, null, 0, null, 3);

                return state;
            }

            // 20
            case 20: {
                BookmarksViewState state = (BookmarksViewState) value;
                int initialValue = BookmarksViewModel.INITIAL_VALUE;
                state = BookmarksViewState.copy(state, null, 0, null, 3);

                return state;
            }

            // 21
            case 21: {
                ScreenHost host = (ScreenHost) value;
                host.invalidate();
                return Unit.INSTANCE;
            }

            // 22
            case 22: {
                ChatMessage message = (ChatMessage) value;

                // Always true, whatever message is passed.
                return Boolean.TRUE;
            }

            // 23
            case 23: {
                NavEvents.Event event = (NavEvents.Event) value;
                return Unit.INSTANCE;
            }

            // 24
            case 24: {
                NavEvents.Event event = (NavEvents.Event) value;
                return Unit.INSTANCE;
            }

            // 25
            case 25: {
                FragmentBranchesListBinding binding = (FragmentBranchesListBinding) value;
                BranchesListFragment.Companion.getClass();
                // Scrolls the bound list back to its first item.
                binding.recyclerView.scrollToPosition(0);

                return Unit.INSTANCE;
            }

            // 26
            case 26: {
                FragmentBranchesListBinding b = (FragmentBranchesListBinding) value;
                BranchesListFragment.Companion.getClass();
                // Sets the list's adapter to null, detaching it from the RecyclerView.
                b.recyclerView.setAdapter(null);

                return Unit.INSTANCE;
            }

            // 27
            case 27: {
                Destination.BranchesList branchList = (Destination.BranchesList) value;
                // Builds the branches list from a new BranchesBundle that carries only the
                // destination's chatId.
                return BranchesListFactory.createBranchesList(new BranchesBundle(branchList.chatId));
            }

            // 28
            case 28: {
                DropDownState state = (DropDownState) value;
                // Toggles expanded, so a closed dropdown (false) yields a copy with true and the
                // reverse; the other arguments and the trailing 123 go to copy as given.
                boolean expanded = !state.expanded;
                state = DropDownState.copy(state, null, null, expanded, false, null, false, 123);

                return state;
            }

            // Reached by every index other than 0 to 28, negatives included; passes false in the
            // position that case 28 uses for expanded, and true in the one after it.
            default: {
                final DropDownState state = (DropDownState) value;

                return DropDownState.copy(state, null, null, false, true, null, false, 119);
            }
        }
    }
}
