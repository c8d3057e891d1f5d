/*
 * Adds a PostItem case that carries a Folding and compares equal by that Folding.
 */
package unnamed

data class PostFoldingItem(val folding: Folding) : PostItem()
