/*
 * Gson TypeToken subclass that keeps the full generic type, a map from string to a list of
 * ParsedTextToken, so Gson can rebuild that shape despite type erasure.
 */
package io.ralravio.core.data.mappers;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import unnamed.ParsedTextToken;

public final class ParsedTextMapType extends TypeToken<Map<String, ? extends List<? extends ParsedTextToken>>> {
}
