package unnamed

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * A screen under [key] whose fragment [create] builds each time the navigator shows it. With
 * [clearContainer] false the fragment is added over the current one instead of replacing it.
 */
fun FragmentScreenItem(key: String, create: () -> Fragment, clearContainer: Boolean): FragmentScreen =
    FragmentScreen(key, clearContainer) { create() }
