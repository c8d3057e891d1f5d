/*
 * Holds a mutable pair of integer bounds, from and to.
 */
package unnamed

data class Folding(
    var from: Int,
    var to: Int,
)
