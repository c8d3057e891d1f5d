package unnamed

import android.content.res.Resources

/** A message from a plurals resource: the form for [count], formatted with [args]. */
data class PluralTextResource(val id: Int, val count: Int, val args: List<Any>) : ErrorMessage {
    override fun resolve(resources: Resources): String =
        resources.getQuantityString(id, count, *args.toTypedArray())
}
