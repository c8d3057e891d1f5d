/*
 * A fragment whose view is a bare FrameLayout shows a context menu with no items. Recreating its
 * activity must close that dialog.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import io.ralravio.host.ComposeHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A post's menu goes with its fragment's view, so a turn leaves no window of it behind. */
@RunWith(RobolectricTestRunner::class)
class ContextMenuHelperTest {
    /**
     * Gives the menu a fragment with a real view to attach to.
     */
    class Host : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            FrameLayout(inflater.context)
    }

    /**
     * Runs before each test, so it is set before the activity and the menu are built.
     */
    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @Test
    fun theOpenMenuIsDismissedWhenTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = Host()
        // commitNow attaches the fragment's view before the menu is shown for it.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ContextMenuHelper.show(fragment, emptyList())
        // ShadowDialog returns the last dialog shown, which is the menu.
        val menu = ShadowDialog.getLatestDialog()
        assertTrue(menu.isShowing)

        // Recreation destroys the old activity and the fragment's view, which must take the menu
        // window with them.
        controller.recreate()
        assertFalse(menu.isShowing)
    }
}
