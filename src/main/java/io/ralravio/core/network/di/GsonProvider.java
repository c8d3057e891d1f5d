/*
 * Builds the Gson instance used for network JSON. Dates are written with one fixed pattern but
 * read through OffsetDateTime, and OffsetDateTime has its own adapters. Four DTO types get
 * deserializers that accept more than one server shape, such as a wrapped or unwrapped event, or
 * an array where an object is expected. Each get() builds a new Gson. The inner objects in these
 * deserializers are read with a plain new Gson(), which has none of these adapters; the exception
 * is ApiDto's data, which goes through the deserialization context.
 */
package io.ralravio.core.network.di;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.ChangeEmailResponseDto;
import unnamed.ApiDto;
import unnamed.JsonTextUtils;
import unnamed.DateTimeAdapters;
import unnamed.Disable2Step;
import unnamed.PostEventDataDto;
import unnamed.StatusMessageDto;
import unnamed.PostEventDto;
import unnamed.GroupsAndUsersDto;
import timber.log.Timber;
import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.GsonBuilder;

public final class GsonProvider implements Provider<Gson> {

    @Inject
    public GsonProvider() {
    }

    @Override
    public Gson get() {
        GsonBuilder builder = new GsonBuilder();
        // Six fractional-second digits and a quoted Z, which SimpleDateFormat treats as literal
        // text rather than as a zone. The pattern is used only to write dates; reading goes
        // through OffsetDateTime so the fraction and the zone are honoured.
        String datetimePattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";
        try {
            // Built only to validate the pattern before Gson gets it; an invalid pattern is
            // rethrown with the pattern in the message.
            new SimpleDateFormat(datetimePattern);
        } catch (IllegalArgumentException exp) {
            throw new IllegalArgumentException("The date pattern '" + datetimePattern + "' is not valid", exp);
        }

        builder.setDateFormat(datetimePattern);
        builder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) GsonProvider::parseDate);
        // The deserializer and the serializer for OffsetDateTime are registered separately, one
        // for each direction.
        builder.registerTypeAdapter(OffsetDateTime.class, DateTimeAdapters.getOffsetDateTimeDeserializer());
        builder.registerTypeAdapter(OffsetDateTime.class, DateTimeAdapters.getOffsetDateTimeSerializer());
        builder.registerTypeAdapter(PostEventDto.class, (JsonDeserializer<PostEventDto>) GsonProvider::parseJsonEnvelope);
        builder.registerTypeAdapter(StatusMessageDto.class, (JsonDeserializer<StatusMessageDto>) GsonProvider::parseStatusMessage);
        builder.registerTypeAdapter(ChangeEmailResponseDto.class, (JsonDeserializer<ChangeEmailResponseDto>) GsonProvider::parseResultStatus);
        builder.registerTypeAdapter(ApiDto.class, (JsonDeserializer<ApiDto>) GsonProvider::parseApi);
        Gson gson = builder.create();
        return gson;
    }

    /**
     * Accepts {"json":{"type":..,"data":{..}}} or {"data":..,"type":..}, where type is optional in
     * the second shape. Any exception is logged as a warning, and the DTO is still built from what
     * was set, defaulting to an empty type and null data. For example, {"json":{"type":"x"}} has
     * no data, so the null check throws before type is read, giving "" and null.
     */
    private static final PostEventDto parseJsonEnvelope(
        JsonElement json,
        Type typeOfT,
        JsonDeserializationContext context
    ) {
        String evType = "";
        PostEventDataDto data = null;
        try {
            JsonElement dataJe;
            if (json.getAsJsonObject().has("json")) {
                dataJe = json.getAsJsonObject().get("json").getAsJsonObject().get("data");
                // getClass() serves as a null check: it throws when "data" is absent, so control
                // jumps to the catch.
                dataJe.getClass();
                evType = json.getAsJsonObject().get("json").getAsJsonObject().get("type").getAsString();
                evType.getClass();
                // A plain Gson, so the custom date and DTO adapters registered above do not apply
                // to the event data.
                data = new Gson().fromJson(dataJe.getAsJsonObject(), PostEventDataDto.class);
            } else if (json.getAsJsonObject().has("data")) {
                dataJe = json.getAsJsonObject().get("data");
                dataJe.getClass();
                // A JsonArray data value is read as a list of GroupsAndUsersDto and fills only that
                // field.
                if (dataJe instanceof JsonArray) {
                    Object convertedValue = new Gson().fromJson(dataJe.getAsJsonArray(), new TypeToken<List<? extends GroupsAndUsersDto>>() {
                    }.getType());
                    convertedValue.getClass();

                    // Only the list (groups_quit) is set.
                    data = new PostEventDataDto(
                        null,
                        null,
                        null,
                        null,
                        (List<GroupsAndUsersDto>) convertedValue,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    );
                } else {
                    // A primitive or JSON null data value makes getAsJsonObject throw, which
                    // leaves data null and type empty.
                    data = new Gson().fromJson(dataJe.getAsJsonObject(), PostEventDataDto.class);
                }
                if (json.getAsJsonObject().has("type")) {
                    evType = json.getAsJsonObject().get("type").getAsString();
                    evType.getClass();
                }
            }
        } catch (Exception exp) {
            Timber.Forest.w(exp);
        }

        return new PostEventDto(evType, data);
    }

    private static Date parseDate(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            // The text must carry an offset or Z. Date keeps only milliseconds, so further
            // fractional digits are dropped, and text that will not parse becomes a
            // JsonParseException.
            return Date.from(OffsetDateTime.parse(json.getAsString()).toInstant());
        } catch (DateTimeParseException exp) {
            throw new JsonParseException(exp);
        }
    }

    private static final StatusMessageDto parseStatusMessage(
        JsonElement json,
        Type typeOfT,
        JsonDeserializationContext context
    ) {
        json.getClass();
        // Any array counts as success, with a Disable2Step stamped with the current time.
        if (json instanceof JsonArray) {
            return new StatusMessageDto("success", new Disable2Step(new Date()));
        } else {
            // An object is parsed by plain Gson; a primitive makes getAsJsonObject throw out of
            // the deserializer.
            return new Gson().fromJson(json.getAsJsonObject(), StatusMessageDto.class);
        }
    }

    private static final ChangeEmailResponseDto parseResultStatus(
        JsonElement json,
        Type typeOfT,
        JsonDeserializationContext context
    ) {
        json.getClass();
        // Any non-JsonObject value gives null result, status and message.
        if (!(json instanceof JsonObject)) {
            return new ChangeEmailResponseDto(null, null, null);
        } else {
            JsonObject obj = json.getAsJsonObject();
            return new ChangeEmailResponseDto(
                JsonTextUtils.plainText(obj, "result"),
                JsonTextUtils.plainText(obj, "status"),
                JsonTextUtils.plainText(obj, "message")
            );
        }
    }

    private static final ApiDto parseApi(
        JsonElement json,
        Type typeOfT,
        JsonDeserializationContext context
    ) {
        json.getClass();
        // A JsonArray value gives an ApiDto with "success" instead of being parsed.
        if (json instanceof JsonArray) {
            return new ApiDto("success", null, "");
        } else {
            // The whole object is first read with plain Gson. Its data is then replaced when the
            // requested type is parameterized, and otherwise keeps what plain Gson produced.
            ApiDto api = new Gson().fromJson(json.getAsJsonObject(), ApiDto.class);
            // The data is read as the type argument that the caller asked for (ApiDto<ChatDto>), with
            // the app's own adapters.
            if (typeOfT instanceof java.lang.reflect.ParameterizedType) {
                // Only the first type argument is used. If the object has no "data" key,
                // deserialize receives null and the data becomes null.
                api.setData(context.deserialize(json.getAsJsonObject().get("data"), ((java.lang.reflect.ParameterizedType) typeOfT).getActualTypeArguments()[0]));
            }
            return api;
        }
    }

}
