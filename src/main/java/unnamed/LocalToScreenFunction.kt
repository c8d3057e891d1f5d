/*
 * Function object that maps a transform holder's values to screen space through the node's
 * coordinates, leaving them untouched when the node has no coordinates or they are detached.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class LocalToScreenFunction(
    private val node: InputNode,
) : Function1<TransformHolder, Unit>, FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "localToScreen",
    "startInput\$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter\$LegacyPlatformTextInputNode;[F)V",
    0,
) {
    override fun invoke(transform: TransformHolder) {
        val matrix = transform.values
        val coordinates = node.findCoordinates()?.takeIf { it.isAttached }

        coordinates?.transformToScreen(matrix)
    }
}
