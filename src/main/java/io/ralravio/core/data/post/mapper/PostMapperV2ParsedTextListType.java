/*
 * Gson type token for a list of ParsedTextToken subtypes, used by PostMapperV2 to decode
 * text_parsed.
 */
package io.ralravio.core.data.post.mapper;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.ParsedTextToken;

public final class PostMapperV2ParsedTextListType extends TypeToken<List<? extends ParsedTextToken>> {
}
