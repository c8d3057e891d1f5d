/*
 * Builds, on demand, one of several objects tied to a user profile fragment. The index given at
 * construction chooses the product. Index 0 gives the screen's arguments, index 1 gives a
 * view-model owner for the fragment's scope, and higher indexes give per-tab view models. The tab
 * view models are resolved against the owner held by the fragment's otherTabLazy.
 */
package unnamed;

import io.ralravio.core.presentation.profile.tabs.ProfileBookmarksTabViewModel;
import io.ralravio.core.presentation.profile.tabs.ProfileFilesTabViewModel;
import io.ralravio.core.presentation.profile.tabs.ProfileLinksTabViewModel;
import io.ralravio.core.presentation.profile.tabs.ProfileMediaTabViewModel;
import io.ralravio.core.presentation.profile.tabs.ProfilePinsTabViewModel;
import io.ralravio.feature.userprofile.UserProfileFragment;
import kotlin.jvm.functions.Function0;

public final class ProfileTabProvider implements Function0 {
    public final int tabIndex;
    public final UserProfileFragment fragment;

    /**
     * The fragment is only read when invoke runs, so building this provider early does not touch
     * its arguments.
     */
    public ProfileTabProvider(UserProfileFragment fragment, int tabIndex) {
        this.tabIndex = tabIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.tabIndex) {
            case 0: {
                UserProfileFragment.Companion companion = UserProfileFragment.Companion;
                // requireArguments throws if the fragment has no arguments; a missing key reads as
                // 0 or false.
                return new UserProfileArgs(this.fragment.requireArguments().getInt("user_id"), this.fragment.requireArguments().getBoolean("opened_from_pm"));
            }
            case 1: {
                UserProfileFragment.Companion companion = UserProfileFragment.Companion;
                // Wraps the fragment's scope as a ScopeViewModelOwner.
                return new ScopeViewModelOwner(this.fragment.getScope());
            }
            case 2: {
                UserProfileFragment.Companion companion = UserProfileFragment.Companion;
                // Indexes 2 to 5 each resolve one tab view model class in the fragment's scope,
                // using the owner from otherTabLazy.
                return (ProfileMediaTabViewModel) ScopedViewModels.resolve(this.fragment, this.fragment.getScope(), (ScopeViewModelOwner) this.fragment.otherTabLazy.getValue(), ProfileMediaTabViewModel.class);
            }
            case 3: {
                UserProfileFragment.Companion companion = UserProfileFragment.Companion;
                return (ProfileFilesTabViewModel) ScopedViewModels.resolve(this.fragment, this.fragment.getScope(), (ScopeViewModelOwner) this.fragment.otherTabLazy.getValue(), ProfileFilesTabViewModel.class);
            }
            case 4: {
                UserProfileFragment.Companion companion = UserProfileFragment.Companion;
                return (ProfileLinksTabViewModel) ScopedViewModels.resolve(this.fragment, this.fragment.getScope(), (ScopeViewModelOwner) this.fragment.otherTabLazy.getValue(), ProfileLinksTabViewModel.class);
            }
            case 5: {
                UserProfileFragment.Companion companion = UserProfileFragment.Companion;
                return (ProfilePinsTabViewModel) ScopedViewModels.resolve(this.fragment, this.fragment.getScope(), (ScopeViewModelOwner) this.fragment.otherTabLazy.getValue(), ProfilePinsTabViewModel.class);
            }
            // Any index not listed, including negatives, resolves the bookmarks tab view model.
            default: {
                UserProfileFragment.Companion companion = UserProfileFragment.Companion;
                return (ProfileBookmarksTabViewModel) ScopedViewModels.resolve(this.fragment, this.fragment.getScope(), (ScopeViewModelOwner) this.fragment.otherTabLazy.getValue(), ProfileBookmarksTabViewModel.class);
            }
        }
    }
}
