/*
 * Turns the sections part of a settings JSON object into an ordered list of NormalizedSection
 * values. fromSettings walks sections and then its mainSettings and custom objects, treating any
 * missing or wrongly typed node as null. It builds the key order from mainSettings.sectionList
 * followed by the built-in default and custom key lists. It then keeps default keys plus the
 * custom keys switched on in custom, and builds one section per kept key from the matching JSON.
 * parseSortType maps sort strings for both kinds of section, and both methods are static with no
 * shared state.
 */
package io.ralravio.core.data.sections.normalize;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import unnamed.ChatSectionKeys;
import unnamed.JsonValues;
import unnamed.NormalizedSection;
import unnamed.NormalizedSections;
import unnamed.SortType;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Parses raw section settings and normalizes them to a local representation.
 */
public final class SectionsNormalizer {
    /**
     * Static instance of the memberless Companion class, created with a null marker.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The injectable constructor yields an instance with no fields, since all the work happens in
     * the static methods.
     */
    @Inject
    public SectionsNormalizer() {}

    public static NormalizedSections fromSettings(JsonObject rawObj) {
        // Each lookup checks the JSON type with instanceof, so a null, JSON null, primitive or
        // array where an object is expected becomes null instead of failing the parse.
        var sections = rawObj.get("sections");
        JsonObject sectionsObj;
        if (sections instanceof JsonObject) {
            sectionsObj = (JsonObject) sections;
        } else {
            sectionsObj = null;
        }
        var mainSettingsValue = sectionsObj != null ? sectionsObj.get("mainSettings") : null;
        JsonObject mainSettingsObj;
        if (mainSettingsValue instanceof JsonObject) {
            mainSettingsObj = (JsonObject) mainSettingsValue;
        } else {
            mainSettingsObj = null;
        }
        var customValue = sectionsObj != null ? sectionsObj.get("custom") : null;
        JsonObject customObj;
        if (customValue instanceof JsonObject) {
            customObj = (JsonObject) customValue;
        } else {
            customObj = null;
        }
        var sectionListValue = mainSettingsObj != null ? mainSettingsObj.get("sectionList") : null;
        JsonArray sectionListArr;
        if (sectionListValue instanceof JsonArray) {
            sectionListArr = (JsonArray) sectionListValue;
        } else {
            sectionListArr = null;
        }
        List<String> sectionList;
        if (sectionListArr != null) {
            sectionList = new ArrayList<>();
            List<JsonElement> items = sectionListArr.asList();
            int itemCount = items.size();
            int itemIndex = 0;
            while (itemIndex < itemCount) {
                JsonElement item = items.get(itemIndex);
                itemIndex++;
                // Items for which asStringOrNull yields null are dropped, so sectionList holds
                // only the readable entries in input order. Duplicates are kept until the set step
                // below.
                String value = JsonValues.asStringOrNull(item);
                if (value != null) {
                    sectionList.add(value);
                }
            }
        } else {
            sectionList = null;
        }

        // This one empty list is used for an absent sectionList and for the chat ids of every
        // default section.
        List emptyList = EmptyList.INSTANCE;
        Collection keys = (Collection) (sectionList == null ? emptyList : sectionList);
        // Appending the default key list and then the custom key list, and passing the result
        // through a set, removes duplicates while keeping each key's first position. Stored order
        // therefore wins and missing keys are appended. Example: with sectionList [b, a] and
        // default keys [a, b, c], the order is b, a, c, then any custom keys not already seen. An
        // absent sectionList yields the built-in order.
        var orderedKeys = (Iterable<String>) CollectionsKt.toList(
                CollectionsKt.toSet(
                        CollectionsKt.plus(CollectionsKt.plus(
                                keys,
                                (Iterable) ChatSectionKeys.INSTANCE.getDEFAULT_KEYS()
                        ), (Iterable) ChatSectionKeys.INSTANCE.getCUSTOM_KEYS())
                )
        );

        // Keep default sections and custom sections that have settings.
        ArrayList<String> presentKeys = new ArrayList<>();
        for (String key : orderedKeys) {
            // A key survives if it is a default key, or if it is a custom key whose entry in
            // custom reads true through asBoolean. Keys from sectionList that are neither, and
            // custom keys without such an entry, are dropped.
            if (!ChatSectionKeys.INSTANCE.getDEFAULT_KEYS().contains(key)
                    && (!ChatSectionKeys.INSTANCE.isCustomKey(key)
                    || !JsonValues.asBoolean(customObj != null ? customObj.get(key) : null))) {
                continue;
            }
            presentKeys.add(key);
        }

        ArrayList<NormalizedSection> normalizedSections =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presentKeys, 10));
        int keyCount = presentKeys.size();
        int keyIndex = 0;
        while (keyIndex < keyCount) {
            String key = presentKeys.get(keyIndex);
            keyIndex++;
            NormalizedSection section;
            // In the custom branch every field comes from custom[key], and each missing field
            // falls back to a default rather than rejecting the section.
            if (ChatSectionKeys.INSTANCE.isCustomKey(key)) {
                var raw = customObj != null ? customObj.get(key) : null;
                JsonObject customItem;
                if (raw instanceof JsonObject) {
                    customItem = (JsonObject) raw;
                } else {
                    customItem = null;
                }
                var isFilterByTeamItem = customItem != null ? customItem.get("isFilterByTeam") : null;
                // A missing or JSON null isFilterByTeam means false.
                var isFilterByTeam = JsonValues.isNullOrJsonNull(isFilterByTeamItem)
                        ? false
                        : JsonValues.asBoolean(isFilterByTeamItem);
                var sortElement = customItem != null ? customItem.get("sort") : null;
                // A title for which asStringOrNull yields null becomes the empty string, so title
                // is never null.
                var title = JsonValues.asStringOrNull(customItem != null ? customItem.get("title") : null);
                if (title == null) {
                    title = "";
                }
                var chatIdsItem = customItem != null ? customItem.get("chatIds") : null;
                JsonArray chatIdsArr;
                if (chatIdsItem instanceof JsonArray) {
                    chatIdsArr = (JsonArray) chatIdsItem;
                } else {
                    chatIdsArr = null;
                }
                List chatIds;
                if (chatIdsArr != null) {
                    ArrayList<Long> ids = new ArrayList<>();
                    List<JsonElement> items = chatIdsArr.asList();
                    int itemCount = items.size();
                    int itemIndex = 0;
                    while (itemIndex < itemCount) {
                        JsonElement item = items.get(itemIndex);
                        itemIndex++;
                        var primitive = item instanceof JsonPrimitive
                                ? (JsonPrimitive) item
                                : null;
                        BigDecimal number;
                        Long id;
                        // Only primitives that asBigDecimal reads as a number greater than zero
                        // are considered, so zero and negative values are skipped.
                        if (primitive != null
                                && (number = JsonValues.asBigDecimal(primitive)) != null
                                && number.signum() > 0) {
                            Object exact;
                            try {
                                // longValueExact throws for a fractional value or one outside the
                                // long range; that failure becomes null and the id is skipped.
                                // Example: [5, 3, 5, 0, -2, 1.5] yields ids 5, 3, 5 before
                                // deduplication.
                                exact = number.longValueExact();
                            } catch (Throwable th) {
                                exact = new Result.Failure(th);
                            }
                            if (exact instanceof Result.Failure) {
                                exact = null;
                            }
                            id = (Long) exact;
                        } else {
                            id = null;
                        }
                        if (id != null) {
                            ids.add(id);
                        }
                    }
                    // Converting to a set removes repeats while keeping first-seen order, so the
                    // example above becomes [5, 3].
                    chatIds = CollectionsKt.toList(CollectionsKt.toSet(ids));
                } else {
                    chatIds = null;
                }
                // A missing or non-array chatIds gives the shared empty list.
                List resolvedChatIds = chatIds == null ? emptyList : chatIds;
                // Custom sections pass true in the two slots where default sections pass false and
                // isVisible. They put isFilterByTeam where default sections put isActive, and read
                // their sort from the sort field.
                section = new NormalizedSection(
                        key,
                        true,
                        true,
                        isFilterByTeam,
                        parseSortType(sortElement),
                        title,
                        (List<Long>) resolvedChatIds
                );
            } else {
                // The favorite key is read from the favs object. Every other default key reads the
                // object named after itself.
                var sectionKey = Intrinsics.areEqual(key, "favorite") ? "favs" : key;
                var sectionValue = sectionsObj != null ? sectionsObj.get(sectionKey) : null;
                JsonObject sectionItem;
                if (sectionValue instanceof JsonObject) {
                    sectionItem = (JsonObject) sectionValue;
                } else {
                    sectionItem = null;
                }
                // The normal section takes its sortType from mainSettings instead of from its own
                // object.
                var sortSource = Intrinsics.areEqual(key, "normal") ? mainSettingsObj : sectionItem;
                boolean isVisible;
                JsonElement isVisibleValue;
                // Only pm, voice and bot read visibility from isGroupEnabled. A missing or JSON
                // null value means visible for pm and voice but hidden for bot, and all other keys
                // are always visible.
                switch (key) {
                    case "pm":
                    case "voice":
                        isVisibleValue = sectionItem != null ? sectionItem.get("isGroupEnabled") : null;
                        isVisible = JsonValues.isNullOrJsonNull(isVisibleValue)
                                ? true
                                : JsonValues.asBoolean(isVisibleValue);
                        break;
                    case "bot":
                        isVisibleValue = sectionItem != null ? sectionItem.get("isGroupEnabled") : null;
                        isVisible = JsonValues.isNullOrJsonNull(isVisibleValue)
                                ? false
                                : JsonValues.asBoolean(isVisibleValue);
                        break;
                    default:
                        isVisible = true;
                        break;
                }
                boolean isActive;
                JsonElement isActiveValue;
                // isFilterEnabled drives isActive for every key except normal, which is always
                // active. When the flag is missing or JSON null, pm, bot and branch default to
                // active and all remaining keys default to inactive.
                switch (key) {
                    case "normal":
                        isActive = true;
                        break;
                    case "pm":
                    case "bot":
                    case "branch":
                        isActiveValue = sectionItem != null ? sectionItem.get("isFilterEnabled") : null;
                        isActive = JsonValues.isNullOrJsonNull(isActiveValue)
                                ? true
                                : JsonValues.asBoolean(isActiveValue);
                        break;
                    default:
                        isActiveValue = sectionItem != null ? sectionItem.get("isFilterEnabled") : null;
                        isActive = JsonValues.isNullOrJsonNull(isActiveValue)
                                ? false
                                : JsonValues.asBoolean(isActiveValue);
                        break;
                }
                var sortTypeItem = sortSource != null ? sortSource.get("sortType") : null;
                // Default sections get an empty title and the shared empty chat id list.
                section = new NormalizedSection(
                        key,
                        false,
                        isVisible,
                        isActive,
                        parseSortType(sortTypeItem),
                        "",
                        (List<Long>) emptyList
                );
            }
            normalizedSections.add(section);
        }

        // Sections appear in presentKeys order.
        return new NormalizedSections(normalizedSections);
    }

    /**
     * Used for both the custom sort field and the default sortType field. Switching on the
     * string's hashCode and confirming with equals maps lastVisited, unread and alphabet to their
     * sort types. A null from asStringOrNull, or any other string including a different letter
     * case, gives LAST_MESSAGE.
     */
    public static SortType parseSortType(JsonElement raw) {
        var value = JsonValues.asStringOrNull(raw);
        if (value == null) {
            return SortType.LAST_MESSAGE;
        }
        switch (value.hashCode()) {
            case -1944042572:
                if (value.equals("lastVisited")) {
                    return SortType.LAST_VISITED;
                }
                break;
            case -840272977:
                if (value.equals("unread")) {
                    return SortType.UNREAD;
                }
                break;
            case 1920525939:
                if (value.equals("alphabet")) {
                    return SortType.ALPHABETICAL;
                }
                break;
        }
        return SortType.LAST_MESSAGE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
