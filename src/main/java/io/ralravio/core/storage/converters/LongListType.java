/*
 * Captures the generic type List<? extends Long>, so Gson can deserialize JSON arrays into lists
 * of longs.
 */
package io.ralravio.core.storage.converters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LongListType extends TypeToken<List<? extends Long>> {
}
