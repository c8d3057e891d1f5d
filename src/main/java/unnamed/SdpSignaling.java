/*
 * Converts SDP offers to JSON request bodies and JSON responses to answers with Gson.
 * buildRequestBody nests type and sdp under an sdp object next to the timestamp, destination user
 * id and ICE restart flag. parseAnswer returns null instead of throwing on any failure.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.Objects;

import kotlin.Result;
import kotlin.text.StringsKt;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;

public final class SdpSignaling {
    public static final SdpSignaling INSTANCE = new SdpSignaling();
    private static final Gson gson = new Gson();

    private SdpSignaling() {
    }

    public final String buildRequestBody(LocalOffer offer) {
        offer.getClass();
        JsonObject sdp = new JsonObject();
        sdp.addProperty("type", offer.getType());
        sdp.addProperty("sdp", offer.getSdp());
        JsonObject body = new JsonObject();
        body.add("sdp", sdp);
        body.addProperty("timestamp", offer.getTimestamp());
        body.addProperty("dst_user_id", offer.getDstUserId());
        body.addProperty("ice_restart", offer.getIceRestart());
        return gson.toJson(body);
    }

    public final RemoteAnswer parseAnswer(String response) {
        response.getClass();
        Object result;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            JsonObject root = JsonParser.parseString(response).getAsJsonObject();
            // result must equal ok ignoring case; otherwise the exception is caught below and null
            // is returned.
            if (!StringsKt.equals(root.get("result").getAsString(), "ok", true)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // data holds JSON encoded as a string, so it is parsed a second time to reach type and
            // sdpAnswer.
            JsonObject data = JsonParser.parseString(root.get("data").getAsString()).getAsJsonObject();
            result = new RemoteAnswer(Objects.requireNonNull(data.get("type").getAsString()), Objects.requireNonNull(data.get("sdpAnswer").getAsString()));
        } catch (Throwable th) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            result = new Result.Failure(th);
        }
        if (result instanceof Result.Failure) {
            return null;
        } else {
            return (RemoteAnswer) result;
        }
    }
}
