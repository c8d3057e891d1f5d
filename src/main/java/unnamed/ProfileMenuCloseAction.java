/*
 * Menu action bound to a profile fragment. When invoked, it closes the menu through the view
 * model's environment and then routes by index: 0 to statuses, 1 to invite scanning, and any other
 * value to the changelog. Each branch sends the close event before navigating and returns Unit.
 */
package unnamed;

import io.ralravio.feature.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileMenuCloseAction implements Function0 {

    public final int index;
    public final ProfileFragment fragment;

    public ProfileMenuCloseAction(ProfileFragment fragment, int i) {
        super();
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The index is fixed at construction, so one class serves several menu entries. Any index
        // other than 0 or 1 ends at the changelog.
        switch (index) {
            case 0: {
                int i = ProfileFragment.$stable;
                ProfileFragment profileFragment = fragment;

                ProfileViewModel viewModel = (ProfileViewModel) profileFragment.getViewModel();
                // In every branch the close event is sent before navigate is called.
                viewModel.environment.send(new AppEvent(MenuEvent.CLOSE_MENU, null, 2, null));

                viewModel.router.navigate(ScreenFactory.create(Destination.Statuses.INSTANCE));

                return Unit.INSTANCE;
            }
            case 1: {
                int i = ProfileFragment.$stable;
                ProfileFragment profileFragment = fragment;

                ProfileViewModel viewModel = (ProfileViewModel) profileFragment.getViewModel();
                viewModel.environment.send(new AppEvent(MenuEvent.CLOSE_MENU, null, 2, null));

                viewModel.router.navigate(ScreenFactory.create(Destination.InviteScan.INSTANCE));

                return Unit.INSTANCE;
            }
            default: {
                int i = ProfileFragment.$stable;
                ProfileFragment profileFragment = fragment;
                ProfileViewModel viewModel = (ProfileViewModel) profileFragment.getViewModel();
                viewModel.environment.send(new AppEvent(MenuEvent.CLOSE_MENU, null, 2, null));
                Destination.ChangelogScreen changelogScreen = Destination.ChangelogScreen.INSTANCE;

                viewModel.router.navigate(ScreenFactory.create(changelogScreen));

                return Unit.INSTANCE;
            }
        }
    }
}
