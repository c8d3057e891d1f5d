package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Creates type adapters for the requested types.
 */
public interface TypeAdapterFactory {

    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
