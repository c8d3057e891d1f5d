package unnamed;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.ui.chat.ChatPresenter;

import java.time.OffsetDateTime;
import java.util.List;

public final class ChatEventHandler implements Function1 {
    public final int kind;
    public final ObjectRef state;

    public ChatEventHandler(int i, ObjectRef ref) {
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
                ((ObjectRef) this.state).element = visitedNode;
                return Boolean.TRUE;
            case 1:
                return ChatPresenter.subscribeOnChatMapper((ObjectRef) this.state, (Unit) obj);
            case 2:
                SendPostDto sendPostDto = (SendPostDto) obj;
                OffsetDateTime offsetDateTime = ChatsRepository.EPOCH_START;
                sendPostDto.getClass();
                Object obj2 = ((ObjectRef) this.state).element;
                obj2.getClass();
                return (ChatCreatedDto) obj2;
            case 3:
                String tag = ((TaggedEntry) obj).getTag();
                EntryTags.companion.getClass();
                if (Objects2.areEqual(tag, EntryTags.TARGET_TAG)) {
                    ((ObjectRef) this.state).element = (TaggedEntry) obj;
                    z = false;
                }
                else {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 4:
                ((ObjectRef) this.state).element = (Placeable) obj;
                return Unit.INSTANCE;
            case 5:
                ((ObjectRef) this.state).element = (Placeable) obj;
                return Unit.INSTANCE;
            case 6:
                DelegatingNode delegatingNode = (DelegatingNode) obj;
                if (delegatingNode.stopsSearch && delegatingNode.matches) {
                    ((ObjectRef) this.state).element = delegatingNode;
                }
                return Boolean.TRUE;
            case 7:
                DelegatingNode delegatingNode2 = (DelegatingNode) obj;
                TraversalAction action = TraversalAction.ContinueTraversal;
                if (delegatingNode2.matches) {
                    ((ObjectRef) this.state).element = delegatingNode2;
                    if (delegatingNode2.stopsSearch) {
                        action = TraversalAction.SkipSubtreeAndContinueTraversal;
                    }
                }
                return action;
            case 8:
                DelegatingNode delegatingNode3 = (DelegatingNode) obj;
                if (((ObjectRef) this.state).element == null && delegatingNode3.matches) {
                    ((ObjectRef) this.state).element = delegatingNode3;
                }
                else if (((ObjectRef) this.state).element != null && delegatingNode3.stopsSearch && delegatingNode3.matches) {
                    ((ObjectRef) this.state).element = delegatingNode3;
                }
                return Boolean.TRUE;
            case 9:
                DelegatableNode delegatableNode = (TraversableNode) obj;
                if (delegatableNode.getNode().isAttached) {
                    ((ObjectRef) this.state).element = delegatableNode;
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
                Object obj3 = ((ObjectRef) this.state).element;
                if (obj3 != null) {
                    ((List) obj3).add(info);
                }
                else {
                    obj3 = CollectionIndexKt.mutableListOf(new NodeInfo[]{info});
                }
                ((ObjectRef) this.state).element = obj3;
                return TraversalAction.SkipSubtreeAndContinueTraversal;
        }
    }
}
