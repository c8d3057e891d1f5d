/*
 * Immutable request body naming a source chat, its post ids, target chat ids and optional text,
 * with the JSON field names given by the Gson SerializedName annotations.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ForwardRequest {
      @SerializedName("source_chat_id")
       private final int sourceChatId;

    @SerializedName("source_posts")
     private final List<Integer> sourcePosts;

    @SerializedName("target_chat_ids")
    private final List<Integer> targetChatIds;

    @SerializedName("text")
      private final String text;


    public ForwardRequest(int sourceChatId, List <Integer> sourcePosts, List<Integer> targetChatIds, String text){
        // getClass makes a null list throw NullPointerException; only text may be null. Lists are
        // stored as passed, so later changes by the caller show through the getters.
        sourcePosts.getClass();
        targetChatIds.getClass();
        this.sourceChatId = sourceChatId;
        this.sourcePosts = sourcePosts;
        this.targetChatIds = targetChatIds;
        this.text = text;
    }

    public ForwardRequest(int sourceChatId, List sourcePosts, List targetChatIds, String text, int i, DefaultConstructorMarker defaultConstructorMarker){
        // Bit 8 of i replaces text with null: i = 8 drops the given text and i = 0 keeps it; other
        // bits have no effect.
        this(sourceChatId,sourcePosts,targetChatIds,(i & 8)!= 0 ? null : text);
    }
    public final int getSourceChatId() {
        return this.sourceChatId;
    }

    public final List<Integer> getSourcePosts() {
        return this.sourcePosts;
    }

    public final List<Integer> getTargetChatIds() {
        return this.targetChatIds;
    }

    public final String getText() {
        return this.text;
    }
}
