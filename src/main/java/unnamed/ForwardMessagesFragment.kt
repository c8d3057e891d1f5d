/*
 * Hosts the forward screen in Compose. newInstance writes the source chat and post numbers into
 * the arguments, and args reads them back lazily into ForwardMessagesArgs. installModules binds
 * those args into the scope, together with a StoreProvider holding a default
 * ForwardMessagesViewState as the StateHolder. Content collects the view model's state and routes
 * each user action to a view model method.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.forward.ForwardMessagesArgs
import io.ralravio.feature.forward.ForwardMessagesViewModel
import io.ralravio.feature.forward.ForwardMessagesViewState
import io.ralravio.feature.forward.ForwardScreenKt
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * The forward screen: the posts "post_nos" of the chat "source_chat_id" go to the chats picked
 * from the list (searched by title), with a comment.
 */
internal class ForwardMessagesFragment : ViewModelComposeFragment<ForwardMessagesViewModel>() {

    // A missing array forwards no posts.
    private val args by lazy {
        val postNos = requireArguments().getIntArray("post_nos")?.toList() ?: emptyList()
        // getInt gives 0 when the key is absent, so a fragment built without newInstance forwards
        // from chat 0. requireArguments throws if no bundle was set at all.
        ForwardMessagesArgs(requireArguments().getInt("source_chat_id"), postNos)
    }

    @Composable
    override fun Content() {
        val state = viewModel.stateStore.collectState()
        // The back lambda calls onBackPressed, so the screen's back button and the system back
        // both end in onBackClick.
        ForwardScreenKt.ForwardScreen(
            state,
            { onBackPressed() },
            { query: String -> viewModel.onSearchChange(query) },
            { chatId: Int -> viewModel.onChatToggle(chatId) },
            { comment: String -> viewModel.onCommentChange(comment) },
            { viewModel.onSendClick() },
            Modifier,
            currentComposer,
            0,
        )
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // Reading args here triggers the lazy read, so the arguments must already be set when the
        // scope is built.
        scope.installModules(module {
            bind<ForwardMessagesArgs>().toInstance(args)
            bind<StateHolder<*>>().toInstance(StoreProvider(ForwardMessagesViewState()))
        })
    }

    override fun onBackPressed() {
        viewModel.onBackClick()
    }

    companion object {
        fun newInstance(sourceChatId: Int, postNos: List<Int>) = ForwardMessagesFragment().apply {
            // The list is stored as a primitive IntArray, which is what getIntArray reads back;
            // these keys must match the ones read by args.
            arguments = bundleOf("source_chat_id" to sourceChatId, "post_nos" to postNos.toIntArray())
        }
    }
}
