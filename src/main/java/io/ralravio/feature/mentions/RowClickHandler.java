package io.ralravio.feature.mentions;

import unnamed.BuildersKt;
import unnamed.Destination;
import unnamed.EventFactory;
import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.PolicyChain;
import unnamed.Unit;
import unnamed.ViewModelScopeKt;

/**
 * Function reference for the view model's onRowClick: marks an unread mention as read
 * and opens the chat at the row's post.
 */
public final class RowClickHandler extends FunctionReference implements Function1 {
    /**
     * Mention rows may also launch a read request. Every row opens the chat at its post.
     */
    @Override
    public Object invoke(Object object) {
        MentionsListItem.Row row = (MentionsListItem.Row)object;
        // A null row throws NullPointerException.
        row.getClass();

        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;
        mentionsViewModel.getClass();

        if (row instanceof MentionsListItem.MentionRow) {
            MentionsListItem.MentionRow mentionRow = (MentionsListItem.MentionRow)row;
            Integer mentionId = mentionRow.mention.getMentionId();

            // Only unread rows with a non-null, non-zero mention id are marked read. Other rows
            // just navigate.
            if (mentionRow.isUnread() && mentionId != null && mentionId.intValue() != 0) {
                // Not awaited: navigation below happens at once, while the read request runs in
                // the view model's scope.
                BuildersKt.launch(ViewModelScopeKt.getViewModelScope(mentionsViewModel), null, null, new RowClickAction(mentionsViewModel, mentionId, null), 3);
            }
        }
        int chatId = row.getChatId();
        int postNumber = row.getPostNumber();
        PolicyChain policyChain = mentionsViewModel.router;
        EventFactory eventFactory = EventFactory.NavigationRegistryInstance;
        Destination.DetailChat destination = new Destination.DetailChat(Integer.valueOf(chatId), Integer.valueOf(postNumber));
        policyChain.addSecondaryStep(eventFactory.create(destination));
        return Unit.INSTANCE;
    }

    public RowClickHandler(int i, Object object, Class class_, String string, String string2, int n2) {
        super(i, object, class_, string, string2, n2);
    }
}
