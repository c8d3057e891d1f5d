package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * A screen under [key] whose fragment the creator builds each time the navigator shows it. With
 * [clearContainer] false the fragment is added over the current one instead of replacing it.
 */
class FragmentScreenItem(
    private val key: String,
    private val creator: Creator<FragmentFactory, Fragment>,
    override val clearContainer: Boolean,
) : FragmentScreen {

    constructor(key: String, create: () -> Fragment, clearContainer: Boolean) : this(
        key,
        object : Creator<FragmentFactory, Fragment> {
            override fun create(argument: FragmentFactory): Fragment = create()
        },
        clearContainer,
    )

    override val screenKey: String
        get() = key

    override fun createFragment(factory: FragmentFactory): Fragment = creator.create(factory)
}
