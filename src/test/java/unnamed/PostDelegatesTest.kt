/*
 * Renders post rows with the text and folding delegates in a real RecyclerView on a Robolectric
 * activity, and binds a file row holder directly. One proxy PostActionListener records each call
 * as its method name with its Int arguments, so tests can assert which callbacks fired and with
 * which numbers. show() measures and lays the list out at 1080 by 1920 and drains the main looper,
 * so child 0 is the first item's bound row.
 */
package unnamed

import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import io.ralravio.R
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick

/** The legacy chat's post rows: a text post shows its text and author, a fold loads the gap it stands for. */
@RunWith(RobolectricTestRunner::class)
class PostDelegatesTest {

    private val calls = mutableListOf<String>()
    private val listener = Proxy.newProxyInstance(
        PostActionListener::class.java.classLoader, arrayOf(PostActionListener::class.java)
    ) { _, method, args ->
        calls.add(method.name + (args?.joinToString(",", "(", ")") { if (it is Int) it.toString() else "_" } ?: ""))
        // A method returning primitive boolean must not get null from the proxy, so such methods
        // get false.
        if (method.returnType == java.lang.Boolean.TYPE) false else null
    } as PostActionListener

    // The Application opens the app scope at the start of each test.
    @After
    fun close() = Toothpick.reset()

    private fun show(vararg items: Any): RecyclerView {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The theme is set before the list is created, so the rows inflated from the activity
        // resolve AppTheme's attributes.
        activity.setTheme(R.style.AppTheme)
        val adapter = ListDelegationAdapter<List<Any>>(
            PostTextDelegate(listener),
            FoldingDelegate(object : FoldingDelegate.Listener {
                override fun onUnfoldDown(folding: Folding) = listener.unfoldDown(folding.from)
                override fun onUnfoldUp(folding: Folding) = listener.unfoldUp(folding.to)
            }),
        ).apply { setItems(items.toList()) }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1080, 1920) })
        // The explicit measure and layout make RecyclerView create and bind its visible rows, so
        // getChildAt(0) is the first item's row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return list
    }

    /**
     * Only isShowMoreBtn varies; every other flag is off and every list is empty.
     */
    private fun context(showMore: Boolean) = PostContext(
        isDownloadRunning = false, isFileExistLocally = false, isPostFromCurUser = false, isReplyToCurUser = false,
        isReplySelect = false, isSelected = false, isEditMode = false, isShowMoreBtn = showMore, isShowReadByOther = false,
        reactionsList = emptyList(), editorsAvatars = emptyList(), branchRepliesCount = 0, branchRepliersImages = emptyList(),
    )

    // Expanded (show more): the whole text shows, whatever its length.
    @Test
    fun expandedTextPostShowsItsTextAndAuthor() {
        val post = Post(chatId = 5, postNo = 3, userId = 2, text = "hello there",
            textParsed = listOf(ParsedTextToken(type = "text", value = "hello there")), isRead = false)
        val row = show(PostTextItem(post, context(showMore = true), RalravioUrl(), "Ann")).getChildAt(0)
        assertEquals("hello there", row.findViewById<TextView>(R.id.postText)!!.text.toString())
        assertEquals("Ann", row.findViewById<TextView>(R.id.userNameText)!!.text.toString())
    }

    // A checkbox shows its state: "x" in its description is ticked, an empty one is not.
    @Test
    fun checkboxesShowWhetherTheyAreTicked() {
        val post = Post(chatId = 5, postNo = 3, userId = 2, text = "[x](milk)\n[ ](bread)", isRead = false, textParsed = listOf(
            ParsedTextToken(type = "checkbox", value = "[x](milk)", text = "milk", description = "x"),
            ParsedTextToken(type = "checkbox", value = "[ ](bread)", text = "bread", description = "")))
        val text = show(PostTextItem(post, context(showMore = true), RalravioUrl(), "Ann")).getChildAt(0)
            .findViewById<TextView>(R.id.postText)!!.text as Spanned
        // The spans are sorted by start so the order follows the text: milk first, then bread.
        val icons = text.getSpans(0, text.length, IconSpan::class.java).sortedBy { text.getSpanStart(it) }
        // createdFromResId gives the drawable resource each icon came from.
        assertEquals(listOf(R.drawable.ic_checked_checkbox, R.drawable.ic_unchecked_checkbox), icons.map { shadowOf(it.drawable).createdFromResId })
    }

    // A row that showed an image, used again for a text file: the file's download control shows.
    @Test
    fun aRowReusedForAFileAfterAnImageShowsTheFilesDownloadControl() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val delegates = AdapterDelegatesManager<List<Any>>().addDelegate(PostFileAdapter(listener))
        // View type 0 is the first delegate added to the manager, the file adapter.
        val holder = delegates.onCreateViewHolder(FrameLayout(activity), 0) as PostFileAdapter.ViewHolder
        fun file(postNo: Int, mime: String, name: String) = PostFileItem(Post(chatId = 5, postNo = postNo, userId = 2,
            meta = Meta(file = RalravioFile("g$postNo", mime, name, 2048))), context(showMore = false), RalravioUrl(), RalravioUrl(), 0L, "Bob")
        holder.bind(file(1, "image/png", "red.png"))
        // The same holder bound first for an image, then for a text file, must show the download
        // control on the second bind.
        holder.bind(file(2, "text/plain", "report.txt"))
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.downloadCancelProgress)!!.visibility)
    }

    @Test
    fun foldButtonsAskForTheGapDownwardAndUpward() {
        val row = show(PostFoldingItem(Folding(from = 10, to = 20))).getChildAt(0)
        row.findViewById<TextView>(R.id.unfoldDown)!!.performClick()
        row.findViewById<TextView>(R.id.unfoldUp)!!.performClick()
        // Only unfold calls are compared, because binding may record other listener calls too.
        assertEquals(listOf("unfoldDown(10)", "unfoldUp(20)"), calls.filter { it.startsWith("unfold") })
    }
}
