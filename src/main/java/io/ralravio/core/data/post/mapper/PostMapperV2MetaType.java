/*
 * Gson type token giving the MetaDto Type that PostMapperV2 uses to decode meta JSON.
 */
package io.ralravio.core.data.post.mapper;

import com.google.gson.reflect.TypeToken;

import unnamed.MetaDto;

public final class PostMapperV2MetaType extends TypeToken<MetaDto> {
}
