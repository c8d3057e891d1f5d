/*
 * Shows the queue of deferred posts and passes user actions to a Moxy presenter that is resolved
 * from a Toothpick scope. newInstance stores a DeferredBundle in the fragment arguments, and
 * installModules binds that bundle and the interactor so the presenter can be built from the
 * scope. A tap on a row goes through the adapter's PostInteractions to presenter.onPostClick.
 * showPostMenu opens a bottom sheet, and onActivityResult maps the chosen item to send-now, edit
 * or delete. The presenter pushes rows through submitList, and the adapter diffs them
 * asynchronously by post id.
 */
package unnamed

import io.ralravio.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.ralravio.core.presentation.menu.MenuBottomSheetDialogFragment
import io.ralravio.core.presentation.menu.MenuItem2
import io.ralravio.databinding.FragmentDeferredPostsInQueueBinding
import io.ralravio.databinding.ItemDeferredPostBinding
import io.ralravio.ui.deferredposts.queue.DeferredPostsInQueueInteractorImpl
import io.ralravio.ui.deferredposts.queue.DeferredPostsInQueuePresenter
import kotlin.properties.ReadOnlyProperty
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.config.Module
import unnamed.CacheRegistry.formatDate
import unnamed.CacheRegistry.formatTime

class DeferredPostsInQueueFragment :
    BaseBindingFragment<FragmentDeferredPostsInQueueBinding>(),
    DeferredPostsInQueueView {

    // Reads the DeferredBundle stored under "arguments" in the fragment arguments
    val bundle: DeferredBundle by ReadOnlyProperty<Fragment, DeferredBundle> { fragment, _ ->
        val value: Any? = fragment.arguments?.get("arguments")
        // A missing value gets past this check, but the non-null cast below then throws, so the
        // fragment must be created with the bundle present, as newInstance does.
        if (value != null && value !is DeferredBundle) {
            error("Property arguments has different class type")
        }
        value as DeferredBundle
    }

    /**
     * The presenter is taken from the scope, not constructed here, so it depends on the bindings
     * added in installModules.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(DeferredPostsInQueuePresenter::class.java)
    }

    /**
     * Assigned in onViewCreated, so a submitList call before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: DeferredPostsAdapter

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(

            Module().apply {
                // Reading bundle here forces the argument lookup, so a missing or wrongly typed
                // argument fails while the modules are installed.
                bind(DeferredBundle::class.java).toInstance(bundle)
                bind(DeferredPostsInQueueInteractor::class.java).to(DeferredPostsInQueueInteractorImpl::class.java)
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with no data Intent are ignored, even when the result code is RESULT_OK.
        val intent = data ?: return

        when {
            requestCode == R.id.request_show_context_menu && resultCode == Activity.RESULT_OK -> {
                val resultId = intent.getIntExtra(
                    "menu item",
                    -1
                )

                // -1 is the default used when the extra is absent, and any id other than the three
                // below falls through with no effect.
                if (resultId == -1) {
                    return
                }

                when {
                    resultId == R.id.menu_id_deferred_send_now -> presenter.onSendNowClick()
                    resultId == R.id.menu_id_deferred_edit -> presenter.onEditClick()
                    resultId == R.id.menu_id_deferred_delete -> presenter.onDeleteClick()
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The base handling runs first, and the presenter is notified afterwards.
        presenter.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = DeferredPostsAdapter(
            object : DeferredPostsAdapter.PostInteractions {

                override fun onPostClick(post: DeferredPost) {
                    presenter.onPostClick(post)
                }
            }
        )

        onBinding { val binding = this;
            with(binding.deferredPostsList) { adapter = this@DeferredPostsInQueueFragment.adapter }
            with(binding.onlyCurrentChatSwitch) {
                // Every change of the checked state reaches the presenter, including changes made
                // in code through setChecked.
                setOnCheckedChangeListener { _, checked ->
                    presenter.onOnlyForCurrentChatChange(checked)
                }
            }
        }
    }

    override fun showPostMenu(menuItems: List<MenuItem2>) {
        MenuBottomSheetDialogFragment.show(this, menuItems)
    }

    override fun submitList(items: List<DeferredPostItem>) {
        adapter.submitList(items)
    }

    companion object {

        /**
         * Identity is the post id, so a changed post that keeps its id is updated in place and
         * then checked by areContentsTheSame; items that are not DeferredPostItem never match.
         */
        val diffUtilCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is DeferredPostItem && newItem is DeferredPostItem) {
                    oldItem.deferredPost.id == newItem.deferredPost.id
                } else {
                    false
                }
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Contents count as unchanged when the items are equal, so the item's equals must
                // cover every displayed field.
                return oldItem == newItem
            }
        }

        /**
         * Stores the bundle under the same "arguments" key that the bundle property reads, which
         * requires DeferredBundle to be Serializable.
         */
        fun newInstance(
            bundle: DeferredBundle,
        ): DeferredPostsInQueueFragment {
            return DeferredPostsInQueueFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("arguments", bundle)
                }
            }
        }
    }

    class DeferredPostsAdapter(
        val interactions: PostInteractions
    ) : AsyncListDifferDelegationAdapter<Any>(diffUtilCallback) {

        /**
         * Starts with an empty list, so the adapter reports zero rows before the first submitList.
         */
        init {
            items = arrayListOf()
            delegatesManager.addDelegate(inQueueDelegate())
        }

        fun inQueueDelegate() = adapterDelegateViewBinding<DeferredPostItem, Any, ItemDeferredPostBinding>(
            { layoutInflater, parent -> ItemDeferredPostBinding.inflate(layoutInflater, parent, false) }
        ) {

            // Set once per view holder, and item is read at click time, so the click reports the
            // post the holder is bound to at that moment.
            binding.postTextLayoutOuter.setOnClickListener { interactions.onPostClick(item.deferredPost) }

            bind {
                binding.chatTitle.text = item.deferredPost.data.chatTitle
                // Falls back to "Unknown user" when unescapeHtml returns null.
                binding.userName.text = TextUtils2.unescapeHtml(item.userName) ?: "Unknown user"

                // Replaced by the formatted sending time when a context is available
                binding.dateText.text = item.deferredPost.timeCreated.toString()
                val itemContext: Context? = itemView.context
                if (itemContext != null) {
                    // The sending time, not the creation time, is formatted into the date and time
                    // string resource as a date argument and a time argument.
                    val timeSending = item.deferredPost.timeSending
                    binding.dateText.text = itemContext.getString(
                        R.string.deferred_date_and_time,
                        formatDate(timeSending),
                        formatTime(timeSending, false),
                    )
                }

                binding.postText.text = SpannableStringBuilder(item.deferredPost.data.text)

                val replyText = item.replyText
                // Null, empty or whitespace-only replies hide the view; both branches set
                // visibility because holders are recycled and may carry an earlier row's state.
                if (replyText.isNullOrBlank()) {
                    binding.postReply.isVisible = false
                } else {
                    binding.postReply.text = buildReply(
                        context,
                        item.replyUserName,
                        replyText,
                    )
                    binding.postReply.isVisible = true
                }

                // The blank image is shown while loading and on failure, and into replaces any
                // earlier load on this view, so a recycled row does not keep the previous avatar.
                Glide.with(binding.userAvatar)
                    .load(item.userAvatarUrl)
                    .placeholder(R.drawable.blank_image)
                    .error(R.drawable.blank_image)
                    .into(binding.userAvatar)
            }
        }

        interface PostInteractions {

            fun onPostClick(post: DeferredPost)
        }

        fun submitList(items: List<DeferredPostItem>) {
            // The differ computes the diff off the main thread and applies it afterwards, so the
            // rows update after this call returns.
            differ.submitList(items)
        }
    }
}
