/*
 * Creates PostAudioDelegate's view holder through an AdapterDelegatesManager, as a list would, and
 * checks its binding and playback display. Collaborators are dynamic proxies that return null from
 * every call. The only exception is the player's getState, which returns a flow fixed on a playing
 * state.
 */
package unnamed

import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import io.ralravio.R
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chat's row of an audio post (a voice message), as the post list makes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PostAudioDelegateTest {

    @Test
    fun theRowOfAnAudioPostIsMadeWithItsDownloadControl() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val delegate = PostAudioDelegate(nothing(PostActionListener::class.java), nothing(AudioPlayerController::class.java))

        // A chat holding an audio post makes this row as it lays out its list.
        val delegates = AdapterDelegatesManager<List<Any>>().addDelegate(delegate)
        // getViewType gives the view type under which the manager registered this delegate.
        val holder = delegates.onCreateViewHolder(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }, delegates.getViewType(delegate)) as PostAudioDelegate.AudioViewHolder

        assertEquals(R.id.downloadCancelProgress, holder.bindings.downloadCancelProgress.id)
    }

    @Test
    fun thePlayingTracksRowShowsHowFarItPlayedOnItsSeekbar() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The track and the post's file both carry the id g1; the expected seekbar position
        // depends on the row taking this track as its own.
        val track = PlayingTrack(2, 1, "g1", "", "voice.ogg", "Bob", "", "Team", false)
        // 1500 of 3000 ms played, which is half: the text shows 0:01 / 0:03 and the seekbar stands
        // at max / 2.
        val playing = MutableStateFlow<PlaybackState>(PlaybackState.PlayingState(track, 1500, 3000))
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AudioPlayerController::class.java)) { _, method, _ -> if (method.name == "getState") playing else null }
        val delegate = PostAudioDelegate(nothing(PostActionListener::class.java), player as AudioPlayerController)
        val delegates = AdapterDelegatesManager<List<Any>>().addDelegate(delegate)
        val holder = delegates.onCreateViewHolder(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }, delegates.getViewType(delegate)) as PostAudioDelegate.AudioViewHolder

        val downloaded = PostContext(false, true, false, false, false, false, false, false, false, emptyList(), emptyList(), 0, emptyList())
        holder.bind(PostAudioItem(Post(1, 2, 2, meta = Meta(file = RalravioFile("g1", "audio/ogg", "voice.ogg", 3))), downloaded, RalravioUrl(), RalravioUrl(), -1L, "Bob"))
        // Idling runs any work that bind queued on the main looper, so the views are up to date
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // half of the track played: the seekbar stands half way
        assertEquals("0:01 / 0:03", holder.bindings.durationText.text.toString())
        assertEquals(holder.bindings.seekbar.max / 2, holder.bindings.seekbar.progress)
    }

    /**
     * If the code under test calls a method with a primitive return type, the proxy's null return
     * makes it throw.
     */
    private fun <T> nothing(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
}
