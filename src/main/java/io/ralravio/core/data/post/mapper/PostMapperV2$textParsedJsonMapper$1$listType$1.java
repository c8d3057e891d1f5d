package io.ralravio.core.data.post.mapper;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.ParsedTextToken;

public final class PostMapperV2$textParsedJsonMapper$1$listType$1 extends TypeToken<List<? extends ParsedTextToken>> {
}
