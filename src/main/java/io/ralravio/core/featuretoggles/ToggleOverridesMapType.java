package io.ralravio.core.featuretoggles;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * The subclass keeps the type arguments past erasure so getType can return them.
 */
public final class ToggleOverridesMapType extends TypeToken<Map<String, ? extends Boolean>> {
   }
