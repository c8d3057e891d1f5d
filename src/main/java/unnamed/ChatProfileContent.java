package unnamed;

import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Three composable bodies chosen by id: 0 hosts body 1, which hosts body 2, so the ids passed
 * below fix the nesting.
 */
public final class ChatProfileContent implements Function2 {
    public final int id;
    public final ChatProfileMemberActionsFragment fragment;

    public ChatProfileContent(ChatProfileMemberActionsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                ChatProfileMemberActionsFragment.Companion companion = ChatProfileMemberActionsFragment.Companion;
                // When the changed bits say nothing needs recomposing, B() skips the group instead
                // of emitting content.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Body 1 is passed as nested content, built with the same fragment.
                    uza.a(false, null, ComposableLambdaKt.rememberComposableLambda(1889013396, true, new ChatProfileContent(this.fragment, 1), composer, 0), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                ChatProfileMemberActionsFragment.Companion companion2 = ChatProfileMemberActionsFragment.Companion;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    yla.a(null, mc9.c(16.0f, 16.0f), aq.a(composer2).o, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-786962151, true, new ChatProfileContent(this.fragment, 2), composer2, 0), composer2, 12582912, 121);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                ChatProfileMemberActionsFragment.Companion companion3 = ChatProfileMemberActionsFragment.Companion;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    Fragment fragment = this.fragment;
                    Bundle arguments = fragment.getArguments();
                    // Missing arguments or a stored value that is not a List both fall back to
                    // qh3.a.
                    Serializable serializable = arguments != null ? arguments.getSerializable("chat_profile_member_actions") : null;
                    List list = serializable instanceof List ? (List) serializable : null;
                    v05 actions = ds3.e((Iterable) (list == null ? EmptyList.INSTANCE : list));
                    boolean fragmentChanged = composer3.changedInstance(fragment);
                    Object onActionClick = composer3.rememberedValue();
                    // The click handler is kept in the composition and recreated only when the
                    // fragment changes or the slot is still empty.
                    if (fragmentChanged || onActionClick == Composer.Companion.getEmpty()) {
                        // The descriptor string must match the onActionClick signature it names.
                        onActionClick = new ChatProfileMemberActionsFragment.ActionClickReference(1, fragment, ChatProfileMemberActionsFragment.class, "onActionClick", "onActionClick(Lio/ralravio/feature/chatprofile/ChatProfileMemberAction;)V", 0);
                        composer3.updateRememberedValue(onActionClick);
                    }
                    // The handler is passed on as an hd4 through a qh5 cast.
                    ChatProfileMemberActionsKt.ChatProfileMemberActions(actions, (Function1) ((qh5) onActionClick), null, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
