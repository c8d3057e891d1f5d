// Stand-in for toothpick-ktp's Scope extensions: getInstance by reified type.
package toothpick.ktp.extension

import toothpick.Scope

inline fun <reified T : Any> Scope.getInstance(): T = getInstance(T::class.java)
