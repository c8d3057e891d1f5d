/*
 * Shows a chat's pinned posts in a list and forwards the user's actions to PinsPresenter. The
 * presenter pushes rows through renderPinnedMessages, which toggles the empty-state view and hands
 * the list to PinsAdapter, whose differ compares it with the shown list using diffUtilCallback.
 * Tapping a row opens its post, and the remove button unpins it by chat id and post number after a
 * confirmation. The PinsBundle from newInstance is read back from the arguments and bound into the
 * Toothpick scope.
 */
package unnamed

import io.ralravio.R
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.ralravio.databinding.FragmentPinsBinding
import io.ralravio.databinding.ItemPinnedPostBinding
import io.ralravio.ui.pins.PinsInteractorImpl
import io.ralravio.ui.pins.PinsPresenter
import unnamed.CacheRegistry.formatDate
import unnamed.CacheRegistry.formatTime
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class PinsFragment : BaseBindingFragment<FragmentPinsBinding>(), PinsView {

    companion object {

        /**
         * Shared by every PinsAdapter and typed on Any because the adapter's list is List<Any>, so
         * a pair that is not two PinItems is never treated as the same row.
         */
        val diffUtilCallback = object : DiffUtil.ItemCallback<Any>() {

            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is PinItem && newItem is PinItem) {
                    // A row keeps its identity while chatId and postNo both match, so post 5 of
                    // chat 12 with new contents is rebound in place rather than removed and
                    // inserted.
                    oldItem.pinnedPost.chatId == newItem.pinnedPost.chatId && oldItem.pinnedPost.postNo == newItem.pinnedPost.postNo
                } else false
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return try {
                    // Rows are rebound whenever the items differ; an equals that throws is
                    // treated as changed.
                    oldItem == newItem
                } catch (e: Exception) {
                    false
                }
            }
        }

        fun newInstance(pinsBundle: PinsBundle): PinsFragment {
            val fragment = PinsFragment()
            val arguments = Bundle()
            // Stored under the same "arguments" key that the bundle delegate reads, so PinsBundle
            // has to stay Serializable.
            arguments.putSerializable("arguments", pinsBundle)
            fragment.arguments = arguments
            return fragment
        }
    }

    val bundle: PinsBundle by argument("arguments")
    private val presenter: PinsPresenter by injectPresenter<PinsPresenter>()

    private val items = arrayListOf<Post>()

    /**
     * Created with the fragment rather than the view, so it survives onDestroyView and
     * configureRecyclerView attaches it again when a new view is created.
     */
    private var adapter = PinsAdapter(
        onClick = { handlePostClick(it) },
        onUnpin = { handleUnpinRequest(it) }
    )

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // bundle is read while the scope is built, so the arguments from newInstance must already
        // be set at this point.
        scope.installModules(
            module {
                bind<PinsBundle>().toInstance(bundle)
                bind<PinsInteractor>().toClass<PinsInteractorImpl>()
            }
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        presenter.onBackPressed()
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so it is detached before super tears the view down;
        // otherwise the old RecyclerView stays reachable through the adapter.
        onBinding { clearRecyclerAdapter(this) }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding { configureToolbar(view, this) }
        setAdapters()
    }

    override fun renderPinnedMessages(list: List<PinItem>) {
        onBinding { applyPinnedMessages(list, this) }
    }

    private fun handlePostClick(post: Post) {
        presenter.onClickOnPost(post)
    }

    // Asks for confirmation before unpinning
    private fun handleUnpinRequest(post: Post) {
        showUnpinConfirmation(this, false) { handleUnpinClick(post) }
    }

    private fun handleUnpinClick(post: Post) {
        presenter.unpinMessage(post.chatId, post.postNo)
    }

    private fun handleBackNavigation(view: View) {
        hideKeyboard(view)
        presenter.onBackPressed()
    }

    private fun configureToolbar(view: View, binding: FragmentPinsBinding) = with(binding) {
        // Hidden until the first render shows whether the list is empty.
        nothingHere.isVisible = false

        appBar.setNavigationIconListener {
            handleBackNavigation(view)
        }
    }

    private fun applyPinnedMessages(list: List<PinItem>, binding: FragmentPinsBinding) {
        // An empty list shows the placeholder, but it is still submitted so that old rows are
        // removed.
        binding.nothingHere.isVisible = list.isEmpty()

        adapter.submitList(list)
    }

    private fun setAdapters() {
        onBinding { configureRecyclerView(this) }
    }

    private fun configureRecyclerView(binding: FragmentPinsBinding) {
        binding.pinsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PinsFragment.adapter
        }
    }

    private fun clearRecyclerAdapter(binding: FragmentPinsBinding) {
        binding.pinsRecyclerView.adapter = null
    }

    inner class PinsAdapter(
            onClick: (Post) -> Unit,
            onUnpin: (Post) -> Unit
    ) : AsyncListDifferDelegationAdapter<Any>(diffUtilCallback) {

        init {
            // Gives the differ an empty starting list before the first submitList.
            items = arrayListOf()
            delegatesManager.addDelegate(pinDelegate(onClick, onUnpin))
        }

        /**
         * Click listeners are set once per view holder and read item only when clicked, so a
         * recycled holder reports the post it currently shows.
         */
        fun pinDelegate(onClick: (Post) -> Unit, onUnpin: (Post) -> Unit) =
                adapterDelegateViewBinding<PinItem, Any, ItemPinnedPostBinding>(
                        { inflater, parent -> ItemPinnedPostBinding.inflate(inflater, parent, false) },
                        { item, _, _ -> item is PinItem },
                        block = {
                            binding.clickArea.setOnClickListener { onClick(item.pinnedPost) }
                            binding.removeBtn.setOnClickListener { onUnpin(item.pinnedPost) }

                            bind {
                                binding.userName.text = item.userName
                                // With no creation time the date is blank; with one, this raw text
                                // is replaced just below by the formatted date and time.
                                binding.dateText.text = item.pinnedPost.timeCreated?.toString().orEmpty()
                                val timeCreated = item.pinnedPost.timeCreated
                                if (timeCreated != null) {
                                    binding.dateText.text = context.getString(
                                            R.string.date_and_time,
                                            formatDate(timeCreated),
                                            formatTime(timeCreated, false)
                                    )
                                }

                                val textParsed = item.pinnedPost.textParsed
                                // Text source order: a file name wins over textParsed, which wins
                                // over plain text, so a post with both textParsed and files shows
                                // only the file name.
                                var text = SpannableStringBuilder(item.pinnedPost.text)
                                if (textParsed != null) {
                                    text = buildTextParsedSpannable(binding.postText.context, textParsed)
                                }
                                // Posts with files show the file name as a link instead of the text
                                if (item.pinnedPost.hasFiles()) {
                                    text = SpannableStringBuilder(item.pinnedPost.meta?.file?.name ?: "Unknown file")
                                    // A URLSpan with an empty URL covering the whole name, from 0
                                    // to its length, styles it as a link.
                                    text.setSpan(URLSpan(""), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                                binding.postText.text = text

                                // Shown only when the quoted reply has text, and hidden otherwise
                                // so a recycled row does not keep an earlier reply.
                                if (item.pinnedPost.meta?.reply?.text != null) {
                                    binding.postReply.text = item.pinnedPost.meta?.reply?.text ?: "..."
                                    binding.postReply.isVisible = true
                                } else {
                                    binding.postReply.isVisible = false
                                }

                                // The same blank image is used while loading and on failure, so a
                                // slow or failed load does not leave the previous row's avatar
                                // showing.
                                Glide.with(binding.userAvatar)
                                        .load(item.avatarUrl)
                                        .placeholder(R.drawable.blank_image)
                                        .error(R.drawable.blank_image)
                                        .into(binding.userAvatar)
                            }
                        },
                        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
                )

        fun submitList(list: List<PinItem>) {
            // The differ computes the diff off the main thread using diffUtilCallback and applies
            // the result on the main thread; no commit callback is passed.
            differ.submitList(list, null)
        }
    }
}
