/*
 * Supplies nested composable content for ChatProfileMemberActionsFragment as a Function2 that
 * takes a composer and an int of flags. Id 0 calls uza.a with a child built from id 1, and id 1
 * calls yla.a with a child built from id 2. Any other id reads the fragment's actions and draws
 * ChatProfileMemberActions, so one call with id 0 leads down through all three levels. Every
 * branch returns Unit.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ExtensionsKt;

public final class ChatProfileContent implements Function2 {
    public final int id;
    /**
     * Shared by every level, because each child is built with this same fragment so that the
     * innermost level can read its arguments.
     */
    public final ChatProfileMemberActionsFragment fragment;

    public ChatProfileContent(ChatProfileMemberActionsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int changed = ((Integer) obj2).intValue();
                ChatProfileMemberActionsFragment.Companion companion = ChatProfileMemberActionsFragment.Companion;
                // The first argument to p is bit 0 of changed, and the second is whether the low
                // two bits differ from 2. For example, changed 2 or 6 gives false and the else
                // branch calls B, while 0, 1 or 3 gives true.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    mc7 composeModifier = androidx.compose.runtime.b.a_4;
                    uza.a(false, null, b52.b(1889013396, new ChatProfileContent(this.fragment, 1), composer), composer, 384, 3);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
                int changed2 = ((Integer) obj2).intValue();
                ChatProfileMemberActionsFragment.Companion companion2 = ChatProfileMemberActionsFragment.Companion;
                if (composer2.p(changed2 & 1, (changed2 & 3) != 2)) {
                    mc7 composeModifier2 = androidx.compose.runtime.b.a_4;
                    d73.a defaults = d73.b;
                    // The child with id 2, wrapped by b52.b under its own key, becomes the content
                    // passed to yla.a.
                    yla.a(null, mc9.c(16.0f, 16.0f), aq.a(composer2).o, 0L, 0.0f, 0.0f, null, b52.b(-786962151, new ChatProfileContent(this.fragment, 2), composer2), composer2, 12582912, 121);
                } else {
                    composer2.B();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.a composer3 = (androidx.compose.runtime.a) obj;
                int changed3 = ((Integer) obj2).intValue();
                ChatProfileMemberActionsFragment.Companion companion3 = ChatProfileMemberActionsFragment.Companion;
                if (composer3.p(changed3 & 1, (changed3 & 3) != 2)) {
                    mc7 composeModifier3 = androidx.compose.runtime.b.a_4;
                    Fragment fragment = this.fragment;
                    Bundle arguments = fragment.getArguments();
                    // Null arguments, a missing key, or a value that is not a List all give an
                    // empty action list rather than an exception.
                    Serializable serializable = arguments != null ? arguments.getSerializable("chat_profile_member_actions") : null;
                    List list = serializable instanceof List ? (List) serializable : null;
                    ImmutableList actions = ExtensionsKt.toImmutableList((Iterable) (list == null ? EmptyList.INSTANCE : list));
                    boolean fragmentChanged = composer3.v(fragment);
                    Object onActionClick = composer3.u();
                    // A new ActionClickReference is built and passed to q only when v returns true
                    // for the fragment or u returns the a_2.a marker; otherwise the object from u
                    // is reused.
                    if (fragmentChanged || onActionClick == androidx.compose.runtime.a.a_2.a) {
                        onActionClick = new ChatProfileMemberActionsFragment.ActionClickReference(1, fragment, ChatProfileMemberActionsFragment.class, "onActionClick", "onActionClick(Lio/ralravio/feature/chatprofile/ChatProfileMemberAction;)V", 0);
                        composer3.q(onActionClick);
                    }
                    // The reference is cast through qh5 to Function1, so whatever u returned must
                    // implement both.
                    ChatProfileMemberActionsKt.ChatProfileMemberActions(actions, (Function1) ((qh5) onActionClick), null, composer3, 0);
                } else {
                    composer3.B();
                }
                return Unit.INSTANCE;
        }
    }
}
