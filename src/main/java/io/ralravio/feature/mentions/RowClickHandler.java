/*
 * Handles a tap on a list row. For a mention row that is unread and has a nonzero id, it first
 * calls the view model's int onRowClick. For any row, it then navigates the router to a DetailChat
 * destination at the row's chat id and post number.
 */
package io.ralravio.feature.mentions;

import unnamed.Destination;
import unnamed.NavigationRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import com.github.terrakok.cicerone.Router;

/**
 * Function reference for the view model's onRowClick: marks an unread mention as read
 * and opens the chat at the row's post.
 */
public final class RowClickHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object object) {
        MentionsListItem.ListRow row = (MentionsListItem.ListRow)object;
        row.getClass();

        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;
        mentionsViewModel.getClass();

        if (row instanceof MentionsListItem.MentionRow) {
            MentionsListItem.MentionRow mentionRow = (MentionsListItem.MentionRow)row;
            // getMentionId returns an Integer that may be null. Both null and 0 skip the read
            // call.
            Integer mentionId = mentionRow.mention.getMentionId();

            // Reaction rows and already-read mentions go straight to navigation. When the int
            // overload is called, it runs before navigateTo.
            if (mentionRow.isUnread() && mentionId != null && mentionId.intValue() != 0) {
                mentionsViewModel.onRowClick(mentionId.intValue());
            }
        }
        int chatId = row.getChatId();
        int postNumber = row.getPostNumber();
        Router policyChain = mentionsViewModel.router;
        NavigationRegistry eventFactory = NavigationRegistry.INSTANCE;
        // Both numbers are boxed because DetailChat is built from Integer values here.
        Destination.DetailChat destination = new Destination.DetailChat(Integer.valueOf(chatId), Integer.valueOf(postNumber));
        policyChain.navigateTo(eventFactory.createScreen(destination));
        return Unit.INSTANCE;
    }

    public RowClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
