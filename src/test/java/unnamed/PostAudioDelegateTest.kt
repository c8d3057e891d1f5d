package unnamed

import android.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import io.ralravio.R
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        val holder = delegates.onCreateViewHolder(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }, delegates.getViewType(delegate)) as PostAudioDelegate.AudioViewHolder

        assertEquals(R.id.downloadCancelProgress, holder.bindings.downloadCancelProgress.id)
    }

    private fun <T> nothing(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
}
