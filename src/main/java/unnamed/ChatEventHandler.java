/*
 * Packs eleven callback bodies into one Function1 and picks the body by kind; every body works
 * through the same Ref.ObjectRef, which the caller passes in and so can read after the call. Most
 * bodies are visitors for node traversals that record a found node, or a list of node infos, into
 * that slot, and their Boolean or TraversalAction result steers the traversal. Case 2 instead
 * reads the slot, and case 1 forwards to ChatPresenter.
 */
package unnamed;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.ui.chat.ChatPresenter;

import java.time.OffsetDateTime;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ChatEventHandler implements Function1 {
    public final int kind;
    /**
     * Shared result slot; several bodies overwrite it, so its final value depends on visit order.
     */
    public final Ref.ObjectRef state;

    public ChatEventHandler(int i, Ref.ObjectRef ref) {
        this.kind = i;
        this.state = ref;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                VisitedNode visitedNode = (VisitedNode) obj;
                AndroidOwner.Companion companion = AndroidOwner.companion;
                ((Ref.ObjectRef) this.state).element = visitedNode;
                return Boolean.TRUE;
            case 1:
                return ChatPresenter.subscribeOnChatMapper((Ref.ObjectRef) this.state, (Unit) obj);
            case 2:
                SendPostDto sendPostDto = (SendPostDto) obj;
                OffsetDateTime offsetDateTime = ChatsRepository.EPOCH_START;
                sendPostDto.getClass();
                // The slot must be filled before this runs; getClass throws NullPointerException
                // on null before the cast.
                Object obj2 = ((Ref.ObjectRef) this.state).element;
                obj2.getClass();
                return (ChatCreatedDto) obj2;
            case 3:
                String tag = ((TaggedEntry) obj).getTag();
                EntryTags.companion.getClass();
                // Keeps the entry whose tag equals EntryTags.TARGET_TAG and returns false only
                // then, so a walk that stops on false ends at the first such entry.
                if (Intrinsics.areEqual(tag, EntryTags.TARGET_TAG)) {
                    ((Ref.ObjectRef) this.state).element = (TaggedEntry) obj;
                    z = false;
                }
                else {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 4:
                ((Ref.ObjectRef) this.state).element = (Placeable) obj;
                return Unit.INSTANCE;
            case 5:
                ((Ref.ObjectRef) this.state).element = (Placeable) obj;
                return Unit.INSTANCE;
            case 6:
                DelegatingNode delegatingNode = (DelegatingNode) obj;
                // Overwrites on every node that both matches and stops the search, so the last
                // such node visited wins; the result is always true.
                if (delegatingNode.stopsSearch && delegatingNode.matches) {
                    ((Ref.ObjectRef) this.state).element = delegatingNode;
                }
                return Boolean.TRUE;
            case 7:
                DelegatingNode delegatingNode2 = (DelegatingNode) obj;
                TraversalAction action = TraversalAction.ContinueTraversal;
                // Records every match; a match that also stops the search makes the walk skip its
                // subtree, so no descendant of it can replace it.
                if (delegatingNode2.matches) {
                    ((Ref.ObjectRef) this.state).element = delegatingNode2;
                    if (delegatingNode2.stopsSearch) {
                        action = TraversalAction.SkipSubtreeAndContinueTraversal;
                    }
                }
                return action;
            case 8:
                DelegatingNode delegatingNode3 = (DelegatingNode) obj;
                // The first match is kept unless a later match also stops the search. Example:
                // visiting A (matches), B (matches), C (matches and stops) leaves A, A, then C.
                if (((Ref.ObjectRef) this.state).element == null && delegatingNode3.matches) {
                    ((Ref.ObjectRef) this.state).element = delegatingNode3;
                }
                else if (((Ref.ObjectRef) this.state).element != null && delegatingNode3.stopsSearch && delegatingNode3.matches) {
                    ((Ref.ObjectRef) this.state).element = delegatingNode3;
                }
                return Boolean.TRUE;
            case 9:
                DelegatableNode delegatableNode = (TraversableNode) obj;
                // Stores the first node whose underlying node is attached and returns false at
                // that node.
                if (delegatableNode.getNode().isAttached) {
                    ((Ref.ObjectRef) this.state).element = delegatableNode;
                    z = false;
                }
                else {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                TraversableNode traversableNode = (TraversableNode) obj;
                traversableNode.getClass();
                NodeInfo info = ((InfoNode) traversableNode).info;
                Object obj3 = ((Ref.ObjectRef) this.state).element;
                // The list is created on the first node and appended to afterwards, so two visits
                // give a list of two infos; skipping the subtree keeps nested nodes' infos out.
                if (obj3 != null) {
                    ((List) obj3).add(info);
                }
                else {
                    obj3 = CollectionsKt.mutableListOf(new NodeInfo[]{info});
                }
                ((Ref.ObjectRef) this.state).element = obj3;
                return TraversalAction.SkipSubtreeAndContinueTraversal;
        }
    }
}
