package unnamed

import javax.inject.Inject

/** What the two-step sign-in view model knows of how the screen was opened: the fragment's [TwoStepEnterArgs]. */
class TwoStepEnterHelper @Inject constructor(@JvmField val args: TwoStepEnterArgs)
