/*
 * Inflates each listed layout under AppTheme, fills empty texts and hides the views the map names.
 * It then measures the root at 360dp wide and lays it out. Each pair of shown direct children
 * whose bounds cross becomes a failure line. All lines, including layouts that would not inflate,
 * go into one assertion, so a single run reports every problem at once.
 */
package io.ralravio

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The written layouts with a ConstraintLayout root: on a 360x720dp screen no two shown views with content stand over one another. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w360dp-h720dp")
class LayoutsTest {
    // Each layout, with the views its code shows only in another's place (the wait for the network or who is typing in
    // the status's place, the selection's and the editing's actions while a post is chosen, the video in the avatar's place).
    private val layouts = mapOf(
        "app_bar_calls" to emptyList(), "app_bar_chat" to listOf("waitingForNetwork", "typingGroup", "appBarClose", "appBarCopy", "appBarEdit", "appBarRemove"), "branch_list_item" to emptyList(),
        "fragment_account_activation" to emptyList(), "fragment_call" to emptyList(), "fragment_change_username" to emptyList(),
        "fragment_chat_edit" to emptyList(), "fragment_expanded_call" to emptyList(), "fragment_file_viewer_video" to emptyList(),
        "fragment_group_info" to emptyList(), "fragment_invite" to emptyList(), "fragment_invite_acceptance" to emptyList(),
        "fragment_invite_qr" to emptyList(), "fragment_invite_scan" to emptyList(), "fragment_invites" to emptyList(),
        "fragment_pins" to emptyList(), "fragment_poll_detailed" to emptyList(), "fragment_posts_search" to emptyList(),
        "fragment_set_user_note" to emptyList(), "fragment_sso_web" to emptyList(), "item_call" to emptyList(),
        "item_call_conecting" to emptyList(), "item_call_not_in_call_user" to emptyList(), "item_call_user" to emptyList(),
        "item_call_user_horizontal" to emptyList(), "item_call_users_header" to emptyList(), "item_chat_filter_empty" to emptyList(),
        "item_invite" to emptyList(), "partial_app_bar" to emptyList(), "view_participant" to listOf("videoFrame"),
    )

    @Test
    fun noTwoShownViewsOfALayoutOverlap() {
        val app = RuntimeEnvironment.getApplication()
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        // Converts dp to pixels by the screen density, truncating. At a density of 2.0, for
        // example, 360dp becomes 720 px.
        val px = { dp: Int -> (dp * app.resources.displayMetrics.density).toInt() }
        val overlaps = layouts.flatMap { (name, hidden) ->
            val root = try {
                // An unknown name makes getIdentifier return 0, and inflating 0 throws, which
                // lands in the catch below. The FrameLayout only supplies the root's layout
                // params; with attachToRoot false the root stays unattached.
                LayoutInflater.from(context).inflate(app.resources.getIdentifier(name, "layout", app.packageName), android.widget.FrameLayout(context), false) as ViewGroup
            } catch (e: Exception) {
                // A failed layout adds one line and the loop goes on with the others.
                return@flatMap listOf("$name: not inflated: $e")
            }
            // Only the root's direct children are compared; views nested inside them are not.
            val children = (0 until root.childCount).map { root.getChildAt(it) }
            // The texts as the code fills them; the views shown only in another's place hidden.
            children.filterIsInstance<TextView>().filter { it.text.isNullOrEmpty() }.forEach { it.text = "text" }
            // A view without an id can't be named in the list, so it is never hidden.
            children.filter { it.id != View.NO_ID && app.resources.getResourceEntryName(it.id) in hidden }.forEach { it.visibility = View.GONE }
            // A wrap_content root is measured with no height bound; any other root is forced to
            // exactly 720dp. The width is always exactly 360dp.
            val height = if (root.layoutParams?.height == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
            root.measure(View.MeasureSpec.makeMeasureSpec(px(360), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(px(720), height))
            // Laid out at the origin, so each child's left, top, right and bottom are in the
            // root's coordinates.
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            // Left out of the check: views not visible, views of zero size, ConstraintHelpers such
            // as barriers and groups, and ViewGroups with no children.
            val shown = children.filter {
                it.visibility == View.VISIBLE && it.width > 0 && it.height > 0 && it !is ConstraintHelper && (it !is ViewGroup || it.childCount > 0)
            }
            // Each view is compared only with the views after it, so each pair is checked once.
            // Rect.intersects is strict, so two views that only share an edge (one's right equals
            // the other's left) don't count.
            shown.flatMapIndexed { i, a ->
                shown.drop(i + 1).filter { b -> Rect.intersects(Rect(a.left, a.top, a.right, a.bottom), Rect(b.left, b.top, b.right, b.bottom)) }
                    .map { b -> "$name: ${app.resources.getResourceEntryName(a.id)} over ${app.resources.getResourceEntryName(b.id)}" }
            }
        }
        // Compared with an empty string, so a failure prints every overlap, one per line.
        assertEquals("", overlaps.joinToString("\n"))
    }
}
