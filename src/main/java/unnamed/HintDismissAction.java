/*
 * Forwards dismissal of the sections reorder hint to the view model's announcement acknowledger,
 * as a no-argument function reference.
 */
package unnamed;

import io.ralravio.core.domain.announcements.Announcement;
import io.ralravio.feature.chatsections.list.ChatSectionsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HintDismissAction extends FunctionReferenceImpl implements Function0 {
    public HintDismissAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((ChatSectionsViewModel) receiver).acknowledgeAnnouncement.acknowledge(Announcement.SECTIONS_REORDER_HINT);
        // Unit is returned because the Kotlin function contract needs a value even for calls made
        // only for effect.
        return Unit.INSTANCE;
    }
}
