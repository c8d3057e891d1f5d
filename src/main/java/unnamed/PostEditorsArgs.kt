package unnamed

import java.io.Serializable

/**
 * The post editors screen's argument: the editors the post's meta lists, in its order. Serializable,
 * so it travels in the fragment arguments under "arguments".
 */
data class PostEditorsArgs(val items: List<MetaShareEditor>) : Serializable
