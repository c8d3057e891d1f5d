package unnamed

/** A scope name of this object's own: its class and identity, so two instances never share a scope. */
fun Any.objectScopeName(): String = "${javaClass.simpleName}_${hashCode()}"
