/*
 * Turns a two-argument composable call into one of fifteen fixed renderers chosen by kind. The
 * first argument is cast to the composer, and the stored modifier is passed to the renderer along
 * with it. The second argument is only unboxed, so its value has no effect. Every branch returns
 * Unit.
 */
package unnamed;

import io.ralravio.feature.chat.ChatScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposerDispatcher implements Function2 {
    public final int kind;
    /**
     * The only value passed to each renderer besides the composer and the flags; it is fixed at
     * construction.
     */
    public final Modifier captured;

    public ComposerDispatcher(Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.captured = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // A first argument of another type fails with ClassCastException. A second argument that
        // is null or not an Integer fails on the unboxing line, so no renderer runs.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // Each branch computes its changed flags from a constant and forwards them unchanged. The
        // constant is 1 in most branches and 7 for kinds 5, 6 and 13.
        switch (kind) {
            case 0: {
                int changed = Preconditions.updateChangedFlags(1);
                ChatListItemsKt.NoChatsPlaceholder(this.captured, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = Preconditions.updateChangedFlags(1);
                ChatListItemsKt.NoSearchResultsPlaceholder(this.captured, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = Preconditions.updateChangedFlags(1);
                ChatScreens.ReadOnlyBanner(this.captured, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = Preconditions.updateChangedFlags(1);
                EmptyStates.Render(this.captured, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = Preconditions.updateChangedFlags(1);
                ChatSectionsScreenKt.LoadingIndicator(this.captured, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                // One of the three branches that pass 7 instead of 1 to updateChangedFlags; keep
                // this pairing with its renderer if branches are reordered.
                int changed = Preconditions.updateChangedFlags(7);
                GalleryAttachPanels.CameraPreview(this.captured, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                int changed = Preconditions.updateChangedFlags(7);
                IncomingCallBackground.Content(this.captured, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                int changed = Preconditions.updateChangedFlags(1);
                NewBadgeKt.NewBadge(this.captured, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                int changed = Preconditions.updateChangedFlags(1);
                PollTabKt.LoadingDots(this.captured, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                int changed = Preconditions.updateChangedFlags(1);
                PostFeedLayout.LoadingIndicator(this.captured, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                int changed = Preconditions.updateChangedFlags(1);
                ListItems.Render(this.captured, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                int changed = Preconditions.updateChangedFlags(1);
                BannerComposables.Banner(this.captured, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                int changed = Preconditions.updateChangedFlags(1);
                TabComposables.TabContent(this.captured, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                int changed = Preconditions.updateChangedFlags(7);
                UiScaleComponents.ScalePreviewCard(this.captured, composer, changed);
                return Unit.INSTANCE;
            }
            // Handles kind 14 and any value outside 0 to 13, so an unexpected kind still renders
            // the profile icon instead of failing.
            default: {
                int changed = Preconditions.updateChangedFlags(1);
                AvatarComposables.ProfileIcon(this.captured, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
