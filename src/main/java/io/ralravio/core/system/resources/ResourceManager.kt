package io.ralravio.core.system.resources

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject

/** Reads the app's string resources for code that has no Context of its own. */
class ResourceManager @Inject constructor(val context: Context) {
    fun getString(@StringRes id: Int): String = context.getString(id)

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)
}
