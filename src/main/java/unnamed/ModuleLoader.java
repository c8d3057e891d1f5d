/*
 * Contract for building a LoadedModule from an Android Context and LoaderOptions; callers must
 * handle the six reflection exceptions an implementation may throw.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public interface ModuleLoader {
    LoadedModule load(Context context, LoaderOptions loaderOptions)
            throws ClassNotFoundException,
                    IllegalAccessException,
                    InstantiationException,
                    NoSuchFieldException,
                    NoSuchMethodException,
                    InvocationTargetException;
}
