/*
 * Gson type token whose getType() gives the MetaDto type for decoding meta JSON.
 */
package io.ralravio.core.data.post.mapper;

import com.google.gson.reflect.TypeToken;

import unnamed.MetaDto;

public final class MetaDtoType extends TypeToken<MetaDto> {
}
