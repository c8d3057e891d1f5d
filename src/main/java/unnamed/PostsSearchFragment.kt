/*
 * Android fragment that searches posts by text and lists the matches, with a dropdown that picks
 * the search area. User actions are forwarded to the injected presenter: the search button, area
 * changes, back, item clicks and scrolling near the end of the list. The presenter answers through
 * the view methods to toggle the loader, refresh results, fill the dropdown and redraw single
 * rows. The adapter reads the presenter's findedPosts list directly and asks the presenter for
 * chat titles and user names, so the fragment only signals changes. setDropdown fills orgs, the
 * selection listener turns the chosen item into orgId, and every search submits that orgId.
 */
package unnamed

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.ralravio.R
import io.ralravio.databinding.FragmentPostsSearchBinding
import io.ralravio.databinding.ItemFindedPostBinding
import io.ralravio.ui.postssearch.PostsSearchInteractorImpl
import io.ralravio.ui.postssearch.PostsSearchPresenter
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind

class PostsSearchFragment : BaseBindingFragment<FragmentPostsSearchBinding>(), PostsSearchView {
    val presenter: PostsSearchPresenter by injectPresenter()
    /**
     * Read under the same "arguments" key that newInstance writes; installModules then binds it
     * into the injection scope.
     */
    val bundle by argument<ChatBundle>("arguments")
    /**
     * Dropdown items in display order: the two label strings first, then the server entries, so an
     * index here equals the selector position.
     */
    private var orgs = mutableListOf<Any>()

    /**
     * Search area passed with each search: 0 means this chat, -1 means everywhere, and any other
     * value is a server id.
     */
    var orgId = 0

    private fun findedPostItemClicked(post: Post) {
        presenter.onClickOnPost(post)
    }

    private fun setAdapters() = onBinding { val b = this;
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val recyclerView = b.findedPostsRecyclerView

        recyclerView.layoutManager = layoutManager
        // The adapter holds the presenter's own list rather than a copy, so after the presenter
        // changes it only a notify call is needed; titles and names are looked up per row through
        // the presenter.
        recyclerView.adapter = PostsAdapter(
            data = presenter.findedPosts,
            { chatId, position -> presenter.getChatTitle(chatId, position) },
            { userId, position -> presenter.getUserName(userId, position) },
            clickListener = { post, _ -> findedPostItemClicked(post) }
        )

        // Asks the presenter for more posts when the list is scrolled close to its end
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                recyclerView.adapter?.let { adapter ->
                    if (layoutManager.findLastVisibleItemPosition() > adapter.itemCount - POSTS_COUNT_TO_TRIGGER_SCROLL_CALLBACK) {
                        presenter.onScrolledDown()
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    private fun setInitialVisibility() = onBinding { val b = this;
        b.resultsFound.visibility = View.GONE
        b.searchPostsLoader.visibility = View.INVISIBLE
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // Injections resolved from this scope receive this fragment's bundle, and
        // PostsSearchInteractorImpl wherever a ChatRepository is requested.
        scope.installModules(
            Module().apply {
                bind<ChatBundle>().toInstance(bundle)
                bind<ChatRepository>().toClass<PostsSearchInteractorImpl>()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onBinding { val b = this;
            b.appBar.setNavigationIconListener {
                hideKeyboard(view)
                presenter.onBackPressed()
            }

            b.searchPostsButton.setOnClickListener {
                // A null field text compares unequal to false, so searches start only when there
                // is non-empty text.
                if (b.searchPostsField.text?.isEmpty() == false)
                    presenter.submitSearch(b.searchPostsField.text.toString(), orgId)
            }

            // The initial selection made when the dropdown is filled must not start a search
            var firstSelect = true
            b.searchAreaSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val f = orgs[position]
                    // Example: position 1 holds the "everywhere" string and gives -1; position 2
                    // is the first server entry and gives its id.
                    val startOrgId = when (f) {
                        getString(R.string.in_this_chat) -> 0
                        getString(R.string.everywhere) -> -1
                        is EditServerInfo -> f.id
                        else -> 0
                    }
                    orgId = startOrgId
                    // A later area change re-runs the current query with the new area, but only
                    // when the query text is non-empty.
                    if (!firstSelect && b.searchPostsField.text.toString().isNotEmpty()) {
                        presenter.submitSearch(
                            b.searchPostsField.text.toString(),
                            orgId
                        )
                    }
                    if (firstSelect) {
                        firstSelect = false
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Clearing the selection falls back to the same value as "in this chat".
                    orgId = 0
                }
            }
        }

        setAdapters()
        setInitialVisibility()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        presenter.onBackPressed()
    }

    inner class PostsAdapter(
        private val data: List<Post>,
        private val getChatTitle: (Int, Int) -> String?,
        private val getUserName: (Int, Int) -> String?,
        private val clickListener: (Post, Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        inner class PostViewHolder(val binding: ItemFindedPostBinding) :
            RecyclerView.ViewHolder(binding.rootLayout) {

            private lateinit var _post: Post

            init {
                itemView.setOnClickListener {
                    // Registered once per holder; it reads the post stored by the most recent
                    // bind, so a recycled holder reports the post it currently shows.
                    clickListener.invoke(_post, bindingAdapterPosition)
                }
            }

            fun bind(post: Post) {
                this._post = post
                // Each lookup result is unescaped first; a null result then falls back to the
                // post's meta value, and then to a fixed label.
                var chatTitle = TextUtils2.unescapeHtml(getChatTitle(post.chatId, position))
                var userName = TextUtils2.unescapeHtml(getUserName(post.userId, position))
                chatTitle = chatTitle ?: (post.meta?.chat?.title ?: "Undefined chat")
                binding.chatTitle.text = chatTitle
                userName = userName ?: (post.meta?.user?.name ?: "Unknown user")
                binding.userName.text = userName

                // Raw value shown first; it is replaced by the formatted date and time only when a
                // context is attached and the date is non-null.
                binding.dateText.text = post.timeCreated.toString()
                context?.let {
                    val date = post.timeCreated
                    if (date != null) {
                        binding.dateText.text = it.getString(
                            R.string.date_and_time,
                            CacheRegistry.formatDate(date),
                            CacheRegistry.formatTime(date, false)
                        )
                    }
                }

                val textMarkup = post.textParsed
                var spannable = SpannableStringBuilder(post.text)

                // Parsed markup, when present, replaces the plain text.
                if (textMarkup != null) {
                    val context = binding.postText.context
                    spannable = buildTextParsedSpannable(context, textMarkup)
                }

                // A post with files shows only its file name as a link-styled span, overriding
                // both the plain and the parsed text.
                if (post.hasFiles()) {
                    val fileName = post.meta?.file?.name ?: "Unknown file"
                    spannable = SpannableStringBuilder(fileName)
                    spannable.setSpan(URLSpan(""), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                binding.postText.text = spannable

                // The reply row is hidden when there is no reply text, so a recycled row never
                // keeps an older post's reply.
                if (post.meta?.reply?.text != null) {
                    val replyText: String = post.meta?.reply?.text ?: "..."
                    binding.postReply.text = replyText
                    binding.postReply.visibility = View.VISIBLE
                } else {
                    binding.postReply.visibility = View.GONE
                }

                // The blank colour is shown while the avatar loads and again if loading fails.
                Glide.with(binding.userAvatar)
                    .load(post.avatarUrl?.thumbUrl ?: "")
                    .placeholder(R.color.blank_image)
                    .error(R.color.blank_image)
                    .into(binding.userAvatar)
            }
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val post = data[position]
            (holder as PostViewHolder).bind(post)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemFindedPostBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return PostViewHolder(binding)
        }
    }

    override fun showLoader() {
        binding.searchPostsLoader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.searchPostsLoader.visibility = View.INVISIBLE
    }

    override fun rerenderPost(index: Int) {
        binding.findedPostsRecyclerView.adapter?.notifyItemChanged(index)
    }

    override fun fillPosts(posts: List<Post>, count: Int) {
        onBinding { val b = this;
            b.resultsFound.visibility = View.VISIBLE
            b.resultsFound.text = getString(R.string.posts_results_found, count)

            // The adapter already shares the presenter's list, so a full refresh is enough to show
            // the new results.
            val adapter = b.findedPostsRecyclerView.adapter
            if (adapter != null)
                adapter.notifyDataSetChanged()
        }
    }

    override fun setDropdown(orgs: List<EditServerInfo>) {
        onBinding { val b = this;
            val adapterView = b.searchAreaSelector

            // Rebuilt from scratch on every call so that indexes 0 and 1 stay the two labels,
            // keeping the mapping in onItemSelected valid.
            this@PostsSearchFragment.orgs = mutableListOf<Any>().also { it.add(getString(R.string.in_this_chat)) }
            this@PostsSearchFragment.orgs.add(getString(R.string.everywhere))
            this@PostsSearchFragment.orgs.addAll(orgs)

            this@PostsSearchFragment.context?.let { context ->
                ArrayAdapter(
                    context,
                    android.R.layout.simple_spinner_item,
                    this@PostsSearchFragment.orgs
                ).also { adapter ->
                    adapterView.adapter = adapter
                    // Resets to "in this chat" without animation; the firstSelect flag in
                    // onViewCreated keeps that first selection from starting a search.
                    adapterView.setSelection(0, false)
                }
            }
        }
    }

    companion object {
        /**
         * Distance from the end of the list, in items, at which the scroll listener asks for more
         * posts.
         */
        const val POSTS_COUNT_TO_TRIGGER_SCROLL_CALLBACK = 25

        fun newInstance(chatBundle: ChatBundle): PostsSearchFragment {
            val b = Bundle().apply {
                // Stored under the key that the bundle argument delegate reads back.
                putSerializable("arguments", chatBundle)
            }
            return PostsSearchFragment().apply { arguments = b }
        }
    }
}
