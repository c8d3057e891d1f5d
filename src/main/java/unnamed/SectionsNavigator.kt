/*
 * Builds step sequences on the inherited queue, wrapping sections as primary, secondary or
 * secondary-only steps.
 */
package unnamed

open class SectionsNavigator : StepQueue() {
    fun addPrimaryStep(section: Named?) = enqueue(PrimaryStep(section))

    fun addDefaultStep() = enqueue(DefaultStep())

    fun addSecondaryStep(section: Named) = enqueue(SecondaryStep(section))

    fun addSteps(vararg sections: Named) {
        // For (a, b) this enqueues PrimaryStep(null), SecondaryOnlyStep(a), SecondaryStep(b); with
        // no sections, only PrimaryStep(null) is enqueued.
        val steps = sections.mapIndexed { index, item ->
            if (index == 0) SecondaryOnlyStep(item) else SecondaryStep(item)
        }
        enqueue(PrimaryStep(null), *steps.toTypedArray())
    }

    fun addPrimaryAndSecondary(section: Named) = enqueue(PrimaryStep(null), SecondaryOnlyStep(section))

    fun addSecondaryOnly(section: Named) = enqueue(SecondaryOnlyStep(section))
}
