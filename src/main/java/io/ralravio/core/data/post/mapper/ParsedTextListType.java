/*
 * Gson type token whose getType() describes a list of ParsedTextToken subtypes, for decoding
 * text_parsed JSON.
 */
package io.ralravio.core.data.post.mapper;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.ParsedTextToken;

public final class ParsedTextListType extends TypeToken<List<? extends ParsedTextToken>> {
}
