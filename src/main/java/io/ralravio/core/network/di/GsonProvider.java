package io.ralravio.core.network.di;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.c1b;
import unnamed.ChangeEmailResponseDto;
import unnamed.cf5;
import unnamed.ig5;
import unnamed.jn4;
import unnamed.ApiDto;
import unnamed.ln4;
import unnamed.JsonTextUtils;
import unnamed.nf5;
import unnamed.DateTimeAdapters;
import unnamed.qf5;
import unnamed.Disable2Step;
import unnamed.PostEventDataDto;
import unnamed.StatusMessageDto;
import unnamed.PostEventDto;
import unnamed.GroupsAndUsersDto;

public final class GsonProvider implements Provider<Gson> {

    @Inject
    public GsonProvider() {
    }

    @Override
    public Gson get() {
        jn4 builder = new jn4();
        // Six fractional-second digits and a quoted Z, which SimpleDateFormat treats as literal
        // text rather than as a zone.
        String datetimePattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";
        // The formatter is built only to validate the pattern, so a bad pattern fails here with
        // the pattern named in the message.
        try {
            new SimpleDateFormat(datetimePattern);
        } catch (IllegalArgumentException exp) {
            throw new IllegalArgumentException("The date pattern '" + datetimePattern + "' is not valid", exp);
        }

        builder.h = datetimePattern;
        // OffsetDateTime gets both a deserializer and a serializer from DateTimeAdapters.
        builder.c(OffsetDateTime.class, DateTimeAdapters.getOffsetDateTimeDeserializer());
        builder.c(OffsetDateTime.class, DateTimeAdapters.getOffsetDateTimeSerializer());
        builder.c(PostEventDto.class, new ln4(0));
        builder.c(StatusMessageDto.class, new ln4(1));
        builder.c(ChangeEmailResponseDto.class, new ln4(2));
        builder.c(ApiDto.class, new ln4(3));
        Gson gson = new Gson(builder);
        return gson;
    }

    /**
     * Accepts {"json":{"type","data"}} or {"data", optional "type"}. With neither key, or on any
     * failure, type stays "" and data stays null or whatever was set before the failure.
     */
    private static final PostEventDto parseJsonEnvelope(
        qf5 json,
        Type typeOfT,
        nf5 context
    ) {
        String evType = "";
        PostEventDataDto data = null;
        try {
            qf5 dataJe;
            if (json.k().a.containsKey("json")) {
                dataJe = json.k().w("json").k().w("data");
                // A missing data value throws here and is caught below, leaving the defaults.
                dataJe.getClass();
                evType = json.k().w("json").k().w("type").q();
                evType.getClass();
                // A plain Gson is used, so the pattern and types set up in get() don't apply to
                // this nested parsing.
                data = new Gson().a(dataJe.k(), PostEventDataDto.class);
            } else if (json.k().a.containsKey("data")) {
                dataJe = json.k().w("data");
                dataJe.getClass();
                // A cf5 data value is read as a list of GroupsAndUsersDto and fills only that
                // field.
                if (dataJe instanceof cf5) {
                    Object convertedValue = new Gson().b(dataJe.f(), new TypeToken<List<? extends GroupsAndUsersDto>>() {
                    }.getType());
                    convertedValue.getClass();

                    // Kotlin default-argument constructor: only the list is passed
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
                        null,
                        0x3FFFFEF,
                        null
                    );
                } else {
                    data = new Gson().a(dataJe.k(), PostEventDataDto.class);
                }
                if (json.k().a.containsKey("type")) {
                    evType = json.k().w("type").q();
                    evType.getClass();
                }
            }
        } catch (Exception exp) {
            c1b.a.b(exp);
        }

        return new PostEventDto(evType, data);
    }

    private static final StatusMessageDto parseStatusMessage(
        qf5 json,
        Type typeOfT,
        nf5 context
    ) {
        // A null tree throws NullPointerException here. The same holds in the two methods below.
        json.getClass();
        if (json instanceof cf5) {
            // The date is the time of parsing, not a value sent by the server.
            return new StatusMessageDto("success", new Disable2Step(new Date()));
        } else {
            return new Gson().a(json.k(), StatusMessageDto.class);
        }
    }

    private static final ChangeEmailResponseDto parseResultStatus(
        qf5 json,
        Type typeOfT,
        nf5 context
    ) {
        json.getClass();
        // Any non-ig5 value gives null result, status and message.
        if (!(json instanceof ig5)) {
            return new ChangeEmailResponseDto(null, null, null);
        } else {
            ig5 obj = json.k();
            return new ChangeEmailResponseDto(
                JsonTextUtils.plainText(obj, "result"),
                JsonTextUtils.plainText(obj, "status"),
                JsonTextUtils.plainText(obj, "message")
            );
        }
    }

    private static final ApiDto parseApi(
        qf5 json,
        Type typeOfT,
        nf5 context
    ) {
        json.getClass();
        // A cf5 value gives an ApiDto with "success" instead of being parsed.
        if (json instanceof cf5) {
            return new ApiDto("success", null, null, 4, null);
        } else {
            return new Gson().a(json.k(), ApiDto.class);
        }
    }

}
