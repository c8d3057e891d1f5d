/*
 * Builds the JSON messages a client sends: a heartbeat carrying a number, a leave message carrying
 * a request id, and a confirmation that echoes a given id. The single shared INSTANCE holds no
 * state.
 */
package unnamed;

import com.google.gson.JsonPrimitive;
import com.google.gson.JsonObject;

public final class MessageFactory {
    private static final String CONFIRM_ID = "confirm_id";
    public static final MessageFactory INSTANCE = new MessageFactory();

    private MessageFactory() {
    }

    public final JsonObject hbMessage(int heartbeat) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("type", new JsonPrimitive("hb"));
        jsonObject.add("hb", new JsonPrimitive(Integer.valueOf(heartbeat)));
        return jsonObject;
    }

    public final JsonObject leaveMessage() {
        // Only the leave message gets a request id, which RequestIdUtils adds before the type is
        // set.
        JsonObject addRequestId = RequestIdUtils.addRequestId(new JsonObject());
        addRequestId.addProperty("type", "leave");
        return addRequestId;
    }

    public final JsonObject confirmMessage(String confirmId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("type", new JsonPrimitive("r-confirm-from-client"));
        jsonObject.addProperty(CONFIRM_ID, confirmId);
        return jsonObject;
    }
}
