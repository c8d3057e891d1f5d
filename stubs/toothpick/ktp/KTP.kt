// Stand-in for toothpick-ktp's KTP: opens and closes scopes of the served Toothpick runtime.
package toothpick.ktp

import toothpick.Scope
import toothpick.Toothpick

object KTP {

    fun openScope(name: Any): Scope = Toothpick.openScope(name)

    fun isScopeOpen(name: Any): Boolean = Toothpick.isScopeOpen(name)

    fun closeScope(name: Any) {
        Toothpick.closeScope(name)
    }
}
