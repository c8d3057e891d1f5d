/*
 * Measures receiver with p1 after wrapping the constraints and block in a DensityAwareBlock built
 * from the context's current display density and font scale, read again on every call.
 */
package unnamed

private class DensityAwareCallback(val receiver: AndroidComposeOwner) : Function3<MeasureScope, Constraints, Function1<*, *>, Any?> {
    override fun invoke(p1: MeasureScope, p2: Constraints, p3: Function1<*, *>): Any? {
        val constraints = p2
        val block = p3
        val context = receiver.context
        val res = context.resources
        val density = res.displayMetrics.density
        val fontScale = res.configuration.fontScale

        val ds = DensityScale(density, fontScale)
        val nb = DensityAwareBlock(ds, constraints, block)
        return ViewMeasurer.measure(receiver, p1, nb)
    }
}
