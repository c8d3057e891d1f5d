/*
 * Deferred Compose call that re-runs one of two sheet effects of a ChatProfileFragment with the
 * stored state and the composer it is given. Variant 0 selects MemberSheetEffect, and any other
 * variant selects MenuSheetEffect.
 */
package unnamed;

import io.ralravio.feature.chatprofile.ChatProfileFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatProfileComposeLambda implements Function2 {
    public final int variant;
    public final ChatProfileFragment fragment;
    public final ChatProfileState state;
    public final int changedFlags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // Sets the lowest bit of the stored flags before passing them through fq2.c0; the second
        // invoke argument is not used.
        int changed$FragmentChatProfile = this.changedFlags | 1;
        switch (this.variant) {
            case 0:
                ChatProfileFragment.Companion companion = ChatProfileFragment.Companion;
                this.fragment.MemberSheetEffect(this.state, (androidx.compose.runtime.a) composer, fq2.c0(changed$FragmentChatProfile));
                return unit;
            default:
                ChatProfileFragment.Companion companion2 = ChatProfileFragment.Companion;
                this.fragment.MenuSheetEffect(this.state, (androidx.compose.runtime.a) composer, fq2.c0(changed$FragmentChatProfile));
                return unit;
        }
    }

    /**
     * The flags come before the variant here, unlike the field order.
     */
    public ChatProfileComposeLambda(ChatProfileFragment chatProfileFragment, ChatProfileState state, int flags, int variant) {
        this.variant = variant;
        this.fragment = chatProfileFragment;
        this.state = state;
        this.changedFlags = flags;
    }
}
