/*
 * Groups a branch id with its reply count and the repliers' images, any of which may be null.
 */
package unnamed

data class BranchContext(
    val branchId: Int,
    val repliesCount: Int,
    val repliersImages: List<RalravioUrl?>,
)
