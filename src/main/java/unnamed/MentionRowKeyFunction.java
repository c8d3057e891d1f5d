/*
 * Function reference to MentionsListKeys.rowKey that maps a mentions list item to a list key. A
 * mention yields its id, or "chatId:postNumber" when it has none. A post yields "chatId:postNo",
 * and the progress item yields "progress".
 */
package unnamed;

import io.ralravio.feature.mentions.BaseMentionsListItem;
import io.ralravio.feature.mentions.MentionsListKeys;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MentionRowKeyFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared singleton. The arguments name the referenced function, its owner and its JVM
     * signature for reflection and reference equality.
     */
    public static final MentionRowKeyFunction INSTANCE = new MentionRowKeyFunction(1, MentionsListKeys.class, "rowKey", "rowKey(Lio/ralravio/feature/mentions/MentionsListItem;)Ljava/lang/Object;", 1);

    @Override
    public final Object invoke(Object obj) {
        BaseMentionsListItem item = (BaseMentionsListItem) obj;
        item.getClass();
        RowKeyConfig keyConfig = MentionsListKeys.keyConfig;
        if (item instanceof BaseMentionsListItem.BaseMentionItem) {
            Mention mention = ((BaseMentionsListItem.BaseMentionItem) item).mention;
            Integer mentionId = mention.getMentionId();
            // The fallback key joins the chat and the post number, so chat 12 and post 5 give
            // "12:5". It is a String while an id is an Integer, so the two forms never compare
            // equal.
            if (mentionId == null) {
                return mention.getChatId() + ":" + mention.getPostNumber();
            }
            return mentionId;
        }
        if (item instanceof BaseMentionsListItem.PostItem) {
            MentionPost post = ((BaseMentionsListItem.PostItem) item).post;
            // This uses the same "chat:post" shape as the mention fallback. A post and an id-less
            // mention with the same chat and number therefore get equal keys.
            return post.getChatId() + ":" + post.getPostNo();
        }
        if (item.equals(BaseMentionsListItem.ProgressItem.INSTANCE)) {
            return "progress";
        }
        // Any item outside the three known cases fails here instead of producing a key.
        throw new NoWhenBranchMatchedException();
    }

    public MentionRowKeyFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
