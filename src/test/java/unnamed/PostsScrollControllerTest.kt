/*
 * Exercises PostsScrollController with a reversed vertical LinearLayoutManager, where position 0
 * is the bottom of the chat. Each data change is a beforeDataSet call, with the list height and
 * the new and old items, followed by afterDataSet. The afterDataSet callback receives the awaited
 * post's index. Subclassed layout managers fake what is visible and record the scrolls the
 * controller asks for.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import toothpick.Toothpick

/** The chat list's scroll keeping: a post awaited by the presenter is reported once it is in the list; a new post at the bottom is followed. */
@RunWith(RobolectricTestRunner::class)
class PostsScrollControllerTest {

    private class Row(no: Int) : PostItem(no)

    private val controller = PostsScrollController(
        LinearLayoutManager(RuntimeEnvironment.getApplication(), RecyclerView.VERTICAL, true)
    )

    // The Application opens the app scope at the start of each test; later tests open their own.
    @After
    fun close() = Toothpick.reset()

    /**
     * Runs one before/after pair against an empty old list and returns every index the callback
     * received.
     */
    private fun setData(newPosts: List<Any>): List<Int?> {
        val reported = mutableListOf<Int?>()
        controller.beforeDataSet(1000, newPosts, emptyList<Any>())
        controller.afterDataSet { reported.add(it) }
        return reported
    }

    @Test
    fun awaitedPostIsReportedAtItsIndexAndNoLongerAwaited() {
        controller.setAwaitingPostToShow(7)
        // Post 7 is at index 1 of the new list, so the callback gets 1 and the wait is cleared.
        assertEquals(listOf<Int?>(1), setData(listOf(Row(9), Row(7), Row(3))))
        assertNull(controller.getAwaitingPostToShow())
    }

    @Test
    fun aNewPostFollowsTheListDownFromTheBottomButAnOlderPageDoesNot() {
        val scrolledTo = mutableListOf<Int>()
        val atTheBottom = PostsScrollController(object : LinearLayoutManager(RuntimeEnvironment.getApplication(), RecyclerView.VERTICAL, true) {
            // Position 0 completely visible means the reversed list shows its newest post.
            override fun findFirstCompletelyVisibleItemPosition() = 0
            override fun scrollToPosition(position: Int) { scrolledTo.add(position) }
        })
        val (older, shown, sent) = listOf(Row(3), Row(7), Row(8))
        // Older post 3 joins at the far end, so nothing scrolls.
        atTheBottom.beforeDataSet(1000, listOf(shown, older), listOf(shown))
        atTheBottom.afterDataSet { }
        assertEquals(emptyList<Int>(), scrolledTo)
        // Post 8 arrives at position 0 while the list is at the bottom, so the list is scrolled to
        // 0.
        atTheBottom.beforeDataSet(1000, listOf(sent, shown, older), listOf(shown, older))
        atTheBottom.afterDataSet { }
        assertEquals(listOf(0), scrolledTo)
    }

    @Test
    fun unfoldingDownKeepsTheBottomPostWhereItStood() {
        val scrolledTo = mutableListOf<Pair<Int, Int>>()
        // The row spans 0 to 400 px; in a list 1000 px tall, its bottom is 1000 - 400 = 600 px
        // above the list's bottom.
        val shown = android.view.View(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 1080, 400) }
        val keeping = PostsScrollController(object : LinearLayoutManager(RuntimeEnvironment.getApplication(), RecyclerView.VERTICAL, true) {
            override fun findFirstVisibleItemPosition() = 0
            override fun findViewByPosition(position: Int) = shown
            override fun scrollToPositionWithOffset(position: Int, offset: Int) { scrolledTo.add(position to offset) }
        })
        // post 7 stands at the bottom, its bottom 600 px above the list's (height 1000); posts 8 and 9 unfold below it
        keeping.setAwaitingUnfoldDownOn(7)
        keeping.beforeDataSet(1000, listOf(Row(9), Row(8), Row(7), Row(3)), listOf(Row(7), Row(3)))
        keeping.afterDataSet { }
        // Post 7 moves from index 0 to index 2, and the 600 px offset keeps it where it stood.
        assertEquals(listOf(2 to 600), scrolledTo)
    }

    @Test
    fun awaitedPostStaysAwaitedWhileTheListHoldsNoPost() {
        controller.setAwaitingPostToShow(7)
        // A list with only a non-post item reports nothing and leaves the awaited post number in
        // place.
        setData(listOf("loading"))
        assertEquals(7, controller.getAwaitingPostToShow())
    }
}
