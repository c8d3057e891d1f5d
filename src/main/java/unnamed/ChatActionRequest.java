/*
 * Immutable request body that Gson serializes under the JSON names action, chat_id, params and
 * post_no; the getters only return the stored values.
 */
package unnamed;

import java.util.Map;
import com.google.gson.annotations.SerializedName;

public final class ChatActionRequest {
    @SerializedName("action")
    private final String action;
    @SerializedName("chat_id")
    private final int chatId;
    @SerializedName("params")
    private final Map<String, String> params;
    @SerializedName("post_no")
    private final int postNo;

    public ChatActionRequest(int chatId, int postNo, String action, Map<String, String> params) {
        // getClass() on action and params throws NullPointerException for null arguments before
        // any field is set.
        action.getClass();
        params.getClass();
        this.chatId = chatId;
        this.postNo = postNo;
        this.action = action;
        // The given map reference is stored as is, so later changes to that map show in getParams
        // and in the serialized body.
        this.params = params;
    }

    public final String getAction() {
        return this.action;
    }

    public final int getChatId() {
        return this.chatId;
    }

    public final Map<String, String> getParams() {
        return this.params;
    }

    public final int getPostNo() {
        return this.postNo;
    }
}
