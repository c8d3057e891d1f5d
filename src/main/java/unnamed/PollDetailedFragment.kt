/*
 * Shows the presenter's PollDetails in two nested lists: an outer adapter with one row per option,
 * each row holding its own PollDetailedAdapter of voters. Taps on show more, hide and a user go to
 * the presenter, which answers through showPollOptions. The fragment keeps only the latest
 * options. The bundle from newInstance is bound into the scope so that injected classes can read
 * it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.ralravio.R
import io.ralravio.databinding.FragmentPollDetailedBinding
import io.ralravio.databinding.ItemPollOptionDetailedBinding
import io.ralravio.ui.chat.poll.detailed.PollDetailedInteractorImpl
import io.ralravio.ui.chat.poll.detailed.PollDetailedPresenter
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * A poll's votes: its question, and for each option that has votes its share, its count and the
 * users who chose it (a few, until "show more" asks for all of them; "hide" folds them again).
 */
class PollDetailedFragment : BaseBindingFragment<FragmentPollDetailedBinding>(), PollDetailedView {

    // The bundle newInstance stores under "arguments".
    val bundle: PollDetailedBundle by argument("arguments")

    private val presenter: PollDetailedPresenter by injectPresenter()

    /**
     * The adapter is created with the fragment, so submit works even before onViewCreated attaches
     * it to the list.
     */
    private val options = OptionsAdapter()

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            module {
                bind<PollDetailedInteractor>().toClass<PollDetailedInteractorImpl>()
                // Reading the bundle here needs the arguments that newInstance stored.
                bind(PollDetailedBundle::class.java).toInstance(bundle)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding {
            appBar.setTitle(getString(R.string.poll_detailed_fragment_title))
            appBar.setNavigationIconListener { presenter.onBackPressed() }
            voteOptions.layoutManager = LinearLayoutManager(requireContext())
            voteOptions.adapter = options
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun showPollOptions(details: PollDetails) {
        onBinding { pollTitle.text = details.pollTitle }
        options.submit(details.options)
    }

    /** The options with votes; each row lists its users through a [PollDetailedAdapter]. */
    private inner class OptionsAdapter : RecyclerView.Adapter<OptionsAdapter.Holder>() {
        private var items: List<PollDetailedOption> = emptyList()

        inner class Holder(val binding: ItemPollOptionDetailedBinding) : RecyclerView.ViewHolder(binding.root) {
            // Each holder builds its own voters adapter once, when it is created. Binding a
            // recycled holder only submits the new option's users to that adapter.
            val users = PollDetailedAdapter(object : PollDetailedInteractions {
                override fun onShowMoreUsersClick(pollOptionId: Int) = presenter.onShowMoreUsersClick(pollOptionId)
                override fun onUserClick(userId: Int) = presenter.onUserClick(userId)
            })

            init {
                binding.usersVotedRecycleView.layoutManager = LinearLayoutManager(binding.root.context)
                binding.usersVotedRecycleView.adapter = users
            }
        }

        fun submit(options: List<PollDetailedOption>) {
            items = options
            // The whole option list redraws on every update, because an option's voters or hide
            // button can change while the options themselves stay the same.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemPollOptionDetailedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val option = items[position]
            with(holder.binding) {
                // The name and percentage are shown as the option holds them; for example, name
                // Yes with percentage 40 shows "Yes 40%".
                optionText.text = "${option.name} ${option.percentage}%"
                votedCount.text = option.countVoted.toString()
                // An unfolded option offers to fold its users back to the first few.
                hideUsers.setText(R.string.hide)
                // Whether an option shows hide depends only on showHideButton, which the presenter
                // sets.
                hideUsers.visibility = if (option.showHideButton) View.VISIBLE else View.GONE
                // The listener captures this bind's option id; a recycled row gets its new
                // option's id on its next bind.
                hideUsers.setOnClickListener { presenter.onShowLessUsersClick(option.id) }
            }
            holder.users.submitList(option.users)
        }
    }

    companion object {
        fun newInstance(bundle: PollDetailedBundle) = PollDetailedFragment().apply {
            // The bundle is stored as Serializable under "arguments", the key the bundle property
            // reads.
            arguments = Bundle().apply { putSerializable("arguments", bundle) }
        }
    }
}
