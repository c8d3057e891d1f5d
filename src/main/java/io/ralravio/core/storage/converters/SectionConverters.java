/*
 * Converts enums and lists of longs to strings and back. Enums are stored by constant name, and
 * lists are stored as Gson JSON, for example [1,2] becomes "[1,2]".
 */
package io.ralravio.core.storage.converters;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.SectionType;
import unnamed.SortType;

public final class SectionConverters {
    private final Gson gson = new Gson();

    public final String fromSectionType(SectionType type) {
        // A null type throws NullPointerException.
        return type.name();
    }

    public final SectionType toSectionType(String value) {
        // An unknown name throws IllegalArgumentException, and a null value throws
        // NullPointerException.
        return SectionType.valueOf(value);
    }

    public final String fromChatSorting(SortType sorting) {
        return sorting.name();
    }

    public final SortType toChatSorting(String value) {
        return SortType.valueOf(value);
    }

    public final String fromLongList(List<Long> longList) {
        return gson.toJson(longList);
    }

    public final List<Long> toLongList(String longListString) {
        Type type = new LongListType().getType();

        // Gson returns null for a null or empty input string.
        return (List<Long>) gson.fromJson(longListString, type);
    }
}
