/*
 * Builds an updated RemindersState from the view model: kind 0 sets the current user id, and any
 * other kind sets the three flags in the last slots.
 */
package unnamed;

import io.ralravio.feature.reminders.RemindersViewModel;
import kotlin.jvm.functions.Function1;

public final class RemindersLambda implements Function1 {
    public final int kind;
    public final RemindersViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                RemindersState initialReminders = (RemindersState) obj;
                int initialValue = RemindersViewModel.INITIAL_VALUE;
                initialReminders.getClass();
                // Mask 59 is binary 111011, with only the third bit clear, the slot of the user
                // id; mask 7 below is 000111, clearing the last three.
                return RemindersState.copy$default(initialReminders, null, null, this.viewModel.currentUserId.get(), false, false, false, 59);
            }
            default: {
                RemindersState initialReminders2 = (RemindersState) obj;
                int initialValue2 = RemindersViewModel.INITIAL_VALUE;
                initialReminders2.getClass();
                // The empty flag is true only when loading has finished and no posts are visible.
                return RemindersState.copy$default(initialReminders2, null, null, 0, !this.viewModel.isLoading && this.viewModel.visiblePosts.isEmpty(), this.viewModel.isRefreshing, this.viewModel.isInitialLoad, 7);
            }
        }
    }

    public RemindersLambda(final RemindersViewModel value, int i) {
        this.kind = i;
        this.viewModel = value;
    }
}
