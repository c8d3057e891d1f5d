package unnamed

import java.io.Serializable

/**
 * The change unique name screen's argument: the current unique name. Serializable, so it travels
 * in the fragment arguments under "arguments".
 */
data class ChangeUniqueNameArgs(val name: String) : Serializable
