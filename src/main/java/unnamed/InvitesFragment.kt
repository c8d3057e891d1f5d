/*
 * Builds the screen for creating and listing invites: it collects invite text, a typed name or a
 * picked user, a usage limit and an expiry date, and passes each edit to the injected presenter.
 * The presenter answers through the ChatInvitesView overrides, which update the form, the name
 * completion list and the invite list. The fragment holds the expiry Calendar itself: it starts
 * fourteen days ahead, the date dialog changes it, and each change is shown and sent to the
 * presenter. Invite rows are diffed by key and are labelled with names from the user list that
 * arrives along with the invites.
 */
package unnamed

import io.ralravio.R
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.text.style.URLSpan
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import io.ralravio.databinding.FragmentInvitesBinding
import io.ralravio.databinding.ItemInviteBinding
import io.ralravio.ui.invites.chat.InvitesChatInteractorImpl
import io.ralravio.ui.invites.chat.InvitesChatPresenter
import java.util.Calendar
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

class InvitesFragment : BaseBindingFragment<FragmentInvitesBinding>(), ChatInvitesView {
    /**
     * The key must match the one newInstance uses when it stores the serialized bundle, so
     * changing one means changing the other.
     */
    val bundle: InvitesChatBundle by argument("arguments")

    /**
     * Starts collapsed and flips on each tap of the app bar icon. As a plain field, it goes back
     * to false whenever a new fragment instance is created.
     */
    private var settingsShowingState: Boolean = false
    private val presenter: InvitesChatPresenter by injectPresenter()
    private val adapter = InviteAdapter()
    /**
     * Holds the users from the latest showInvitesList call. Rows search it by userId to show a
     * name. If no user matches, the row falls back to email, meta name or key.
     */
    private val users = ArrayList<UserInfo2>()

    /**
     * Created on first access, which happens in bindViewCreatedListeners. Only the first callback
     * does anything: it toggles selection of the tapped suggestion.
     */
    private val completeUsersAdapter by lazy {
        PredefinedAndUserListAdapter(
            { user -> presenter.toggleUserSelection(user) },
            {},
            {},
            PredefinedAndUserListAdapter.LayoutType.Complete,
            {},
        )
    }

    /**
     * The chosen expiry date. initCalendar replaces it, onDateSet changes it field by field, and
     * openDatePicker reads it to preselect the dialog.
     */
    private var calendar = Calendar.getInstance()

    /**
     * Binds the argument bundle as an instance and maps InvitesChatInteractor to its
     * implementation, so both can be injected from this fragment's scope.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)

        scope.installModules(
            Module().apply {
                bind(InvitesChatBundle::class.java).toInstance(bundle)
                bind(InvitesChatInteractor::class.java).to(InvitesChatInteractorImpl::class.java)
            }
        )
    }

    /**
     * Listeners are bound first. The calendar is then set, sent to the presenter and rendered. The
     * date button is wired last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding { bindViewCreatedListeners() }
        initCalendar()
        initDatePicker()
    }

    private fun initDatePicker() {
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            onDateSet(year, monthOfYear, dayOfMonth)
        }

        onBinding { bindDatePickerButton(dateSetListener) }
    }

    private fun FragmentInvitesBinding.bindViewCreatedListeners() {
        scanQRCodeButton.setOnClickListener { onScanClick() }
        appBar.setNavigationIconListener { onBackClick() }
        appBar.setNavigationIcon(R.drawable.ic_sliders_h_solid) { onSettingsToggleClick() }
        // Shows "1" until the slider reports its first change. After that, onUsagesChanged keeps
        // the text in line with the slider value.
        usagesLimitText.text = "1"

        usagesPicker.addOnChangeListener { _, value, _ ->
            onUsagesChanged(value)
        }

        // Each name edit sends the same text twice: once as the name, once as a completion
        // request.
        nameTextInput.doAfterTextChanged { text -> presenter.onNameTextChanged(text.toString()); presenter.tryComplete(text.toString()) }
        inviteText.doAfterTextChanged { text -> presenter.onInviteTextChanged(text.toString()) }

        createButton.setOnClickListener { onSubmitClick() }
        invitesRecyclerView.adapter = adapter

        usersRecyclerView.apply {
            adapter = completeUsersAdapter
            itemAnimator = null
        }

        selectedUserWrapper.setOnClickListener { onClearUserClick() }
    }

    /**
     * Sets the date to now plus TWO_WEEKS days. For example, day 3 becomes day 17 of the same
     * month. Calendar.add rolls into the next month when the sum passes the month's end.
     */
    private fun initCalendar() {
        calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, TWO_WEEKS)
        presenter.setDate(calendar)
        renderChosenDate()
    }

    private fun renderChosenDate() {
        val myFormat = DateFormat.getDateFormat(context)
        val chosenDate = myFormat.format(calendar.time)
        onBinding { showChosenDate(chosenDate) }
    }

    /**
     * monthOfYear is zero-based, as Calendar.MONTH expects, so it is passed unchanged. Hour and
     * minute keep the values from initCalendar's getInstance. The new date is rendered before the
     * presenter is told.
     */
    private fun onDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        renderChosenDate()
        presenter.setDate(calendar)
    }

    private fun renderSettingsState(shouldBeExpanded: Boolean) {
        onBinding { applySettingsVisibility(shouldBeExpanded) }
    }

    private fun FragmentInvitesBinding.bindDatePickerButton(
        dateSetListener: DatePickerDialog.OnDateSetListener
    ) {
        datePicker.setOnClickListener {
            openDatePicker(dateSetListener)
        }
    }

    /**
     * The dialog opens on the date held in calendar, so reopening it shows the last choice.
     */
    private fun FragmentInvitesBinding.openDatePicker(dateSetListener: DatePickerDialog.OnDateSetListener) {
        DatePickerDialog(
            root.context,
            dateSetListener,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH],
        ).show()
    }

    override fun onBackPressed() = presenter.onBackPressed()

    private fun onScanClick() {
        presenter.goToScanScreen()
    }

    private fun onBackClick() {
        presenter.onBackPressed()
    }

    private fun onSettingsToggleClick() {
        // A collapsed panel is set to GONE, so it takes no layout space.
        settingsShowingState = !settingsShowingState
        renderSettingsState(settingsShowingState)
    }

    /**
     * The presenter gets the raw Float. The label truncates it, so 3.0 shows "3".
     */
    private fun FragmentInvitesBinding.onUsagesChanged(value: Float) {
        presenter.setUsagesLimit(value)
        usagesLimitText.text = value.toInt().toString()
    }

    private fun onSubmitClick() {
        presenter.onSubmitInviteRequest()
    }

    private fun onClearUserClick() {
        presenter.toggleUserSelection(null)
    }

    /**
     * The users list is replaced after the invites are submitted. The differ binds changed rows
     * later, so those rows see the new users. Rows equal to their old item are not rebound and
     * keep their earlier labels.
     */
    override fun showInvitesList(invites: List<Invite>, users: List<UserInfo2>) {
        adapter.submitList(invites)
        this.users.clear()
        this.users.addAll(users)
    }

    /**
     * A null user brings back the name input. A non-null user shows the user card. In both cases,
     * suggestions and the keyboard are hidden.
     */
    override fun renderUserSelectedState(user: UserInfo2?) {
        onBinding { showUserSelected(user) }
        hideComplete()
        hideKeyboard(view)
    }

    /**
     * Clears both fields, then drops any selected user, just as a tap on the user card does.
     */
    override fun clearInput() {
        onBinding { clearInputFields() }
        presenter.toggleUserSelection(null)
        hideKeyboard(view)
    }

    override fun showNameMinLengthError(minCharactersAmount: Int) {
        onBinding { showNameError(minCharactersAmount) }
    }

    override fun hideComplete() {
        onBinding { hideCompleteUsers() }
    }

    override fun fillComplete(sortedItems: List<CompletionItem>) {
        onBinding { fillComplete(sortedItems) }
        completeUsersAdapter.setData(sortedItems)
    }

    private fun FragmentInvitesBinding.hideCompleteUsers() {
        usersRecyclerView.isVisible = false
    }

    private fun FragmentInvitesBinding.fillComplete(sortedItems: List<CompletionItem>) {
        usersRecyclerView.isVisible = true

        // More than ITEMS_LIMIT suggestions caps the wrapper at HEIGHT_LIMIT pixels. Example: 4
        // items gives 400, 3 items fits the content.
        usersCompleteWrapper.layoutParams.height = if (sortedItems.size > ITEMS_LIMIT) HEIGHT_LIMIT else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private fun FragmentInvitesBinding.showNameError(minCharactersAmount: Int) {
        nameTextInput.error = getString(R.string.field_min_symbols, minCharactersAmount.toString())
    }

    /**
     * isInvisible keeps the hidden view's space, so swapping the input and the user card does not
     * shift the layout. The else branch runs only when user is non-null.
     */
    private fun FragmentInvitesBinding.showUserSelected(user: UserInfo2?) {
        val isUserSelected = user != null

        if (!isUserSelected) {
            nameInputLayout.isVisible = true
            nameTextInput.isEnabled = true
            selectedUserWrapper.isInvisible = true
            // setText fires the doAfterTextChanged listeners, so the presenter receives an empty
            // name and an empty completion request.
            nameTextInput.setText("")
        } else {
            nameInputLayout.isInvisible = true
            nameTextInput.isEnabled = false
            selectedUserWrapper.isVisible = true
            userName.text = user!!.name
            uniqueName.text = user.uniqueName
            Glide.with(userAvatar)
                .load(user.avatarUrl.thumbUrl)
                .placeholder(R.color.blank_image)
                .error(R.color.blank_image)
                .into(userAvatar)
        }

        nameTextInput.clearFocus()
    }

    private fun FragmentInvitesBinding.clearInputFields() {
        // Both setText calls fire the text listeners, so the presenter sees empty invite and name
        // text.
        inviteText.setText("")
        inviteText.clearFocus()

        nameTextInput.setText("")
        nameTextInput.clearFocus()
    }

    private fun FragmentInvitesBinding.applySettingsVisibility(propagatedSettingsVisibility: Boolean) {
        val targetVisibility = if (propagatedSettingsVisibility) View.VISIBLE else View.GONE

        settingsLayout.visibility = targetVisibility
    }

    private fun FragmentInvitesBinding.showChosenDate(text: String) {
        datePicker.setText(String.format(text, calendar.time))
    }

    companion object {
        /**
         * putSerializable needs InvitesChatBundle to be Serializable. The "arguments" key is the
         * one the bundle property reads.
         */
        fun newInstance(bundle: InvitesChatBundle): InvitesFragment {
            val f = InvitesFragment()
            f.arguments = Bundle().apply { putSerializable("arguments", bundle) }
            return f
        }

        const val TWO_WEEKS = 14
        const val ITEMS_LIMIT = 3
        const val HEIGHT_LIMIT = 400

        /**
         * Two items are the same only when both are Invites with equal keys. Any other pair is
         * treated as different, so it is removed and inserted rather than updated.
         */
        val diffUtilCallback = object : DiffUtil.ItemCallback<Any>() {

            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem !is Invite || newItem !is Invite) return false
                return oldItem.key == newItem.key && oldItem.key == newItem.key
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Inner, so rows can reach the fragment's presenter and users list.
     */
    inner class InviteAdapter : AsyncListDifferDelegationAdapter<Any>(diffUtilCallback) {

        init {
            // Starts empty, so the adapter reports zero items until the first submitList.
            items = mutableListOf()
            delegatesManager.addDelegate(inviteDelegate())
        }

        fun inviteDelegate(): AdapterDelegate<List<Any>> {
            // The only delegate, and its on check accepts only Invite items.
            return adapterDelegateViewBinding<Invite, Any, ItemInviteBinding>(
                viewBinding = { inflater, parent -> ItemInviteBinding.inflate(inflater, parent, false) },
                on = { item, _, _ -> item is Invite },
                block = { onInviteItemBound() },
                layoutInflater = { parent -> LayoutInflater.from(parent.context) },
            )
        }

        /**
         * Runs every time the holder is bound to an item. The text and both listeners are
         * reassigned each time, so a recycled view does not keep the previous invite.
         */
        private fun AdapterDelegateViewBindingViewHolder<Invite, ItemInviteBinding>.onInviteItemBound() = bind {
            val invite = item

            binding.bindInviteRow(this, invite)
        }

        /**
         * Built on long press. Copy and share appear only for a non-empty link, and QR only for a
         * non-empty qrLink. Remove and cancel always appear. The handlers read action.item when
         * clicked, which is the holder's item at that moment. Cancel only consumes the click.
         */
        private fun ItemInviteBinding.onCreateInviteContextMenu(
            action: AdapterDelegateViewBindingViewHolder<Invite, ItemInviteBinding>,
            menu: ContextMenu,
            invite: Invite,
        ) {
            if (invite.link?.isNotEmpty() == true) {
                menu.add(R.string.invites_fragment_menu_copy).setOnMenuItemClickListener {
                    presenter.onCopyInvite(action.context, action.item.link)
                    true
                }
            }

            if (invite.link?.isNotEmpty() == true) {
                menu.add(R.string.invites_fragment_menu_share).setOnMenuItemClickListener {
                    presenter.onShareInvite(action.context, action.item.link)
                    true
                }
            }

            if (invite.qrLink.isNotEmpty()) {
                menu.add(R.string.invites_fragment_menu_qr).setOnMenuItemClickListener {
                    presenter.onShowQR(action.item.qrLink)
                    true
                }
            }

            menu.add(R.string.invites_fragment_menu_remove).setOnMenuItemClickListener {
                presenter.onRemoveInvite(action.item.key)
                true
            }

            menu.add(R.string.dialog_cancel).setOnMenuItemClickListener { true }
        }

        private fun ItemInviteBinding.bindInviteRow(
            action: AdapterDelegateViewBindingViewHolder<Invite, ItemInviteBinding>,
            invite: Invite,
        ) {
            // The first argument is the usage count and the second is the quantity, which defaults
            // to 1. A used invite passes "1". An unused invite passes the number of invited users,
            // or "0" if there are none. For example, 2 invited users and quantity 5 give "2" and
            // "5".
            if (invite.used) {
                this.invited.text = resources.getString(
                    R.string.invites_fragment_usages_left, "1", (invite.quantity ?: 1).toString()
                )
            } else {
                if (!invite.meta.invitedUsers.isNullOrEmpty()) {
                    this.invited.text = resources.getString(
                        R.string.invites_fragment_usages_left,
                        invite.meta.invitedUsers?.size?.toString() ?: "null",
                        (invite.quantity ?: 1).toString(),
                    )
                } else {
                    this.invited.text = resources.getString(
                        R.string.invites_fragment_usages_left,
                        "0",
                        (invite.quantity ?: 1).toString(),
                    )
                }
            }

            val statusText: TextView = this.statusItem
            val inviteText: TextView = this.inviteItem

            // Status is checked in order: used, then cancelled, then expiry.
            statusText.text = when {
                invite.used -> {
                    resources.getString(R.string.invites_fragment_status_used)
                }
                invite.cancelled -> {
                    resources.getString(R.string.invites_fragment_status_canceled)
                }
                else -> {
                    // Subtracts now from activeTo. A negative result means expired. A null
                    // activeTo gives 0 minus now, which is negative, so it counts as expired. For
                    // example, one hour ahead gives +3,600,000, which is created. A difference of
                    // exactly zero also counts as created, because until excludes 0.
                    when (
                        (invite.activeTo?.toInstant()?.toEpochMilli() ?: 0L) - System.currentTimeMillis()
                    ) {
                        in Long.MIN_VALUE until 0 -> resources.getString(R.string.invites_fragment_status_expired)
                        else -> resources.getString(R.string.invites_fragment_status_created)
                    }
                }
            }

            // Searches the list linearly on every bind.
            val user = users.find { user -> user.id == invite.userId }

            if (user != null) {
                inviteText.text = TextUtils2.unescapeHtml(user.name).linkSpannable()
            } else {
                // Fallback order is email, then meta name, then key. Blank strings are skipped.
                when {
                    !invite.email.isNullOrBlank() -> inviteText.text = invite.email.linkSpannable()
                    !invite.meta.name.isNullOrBlank() -> inviteText.text = invite.meta.name.linkSpannable()
                    else -> inviteText.text = invite.key.linkSpannable()
                }
            }

            // Captures this bind's invite, so a tap opens the invite currently shown.
            root.setOnClickListener { presenter.goToInviteScreen(invite) }
            root.setOnCreateContextMenuListener { menu, _, _ ->
                onCreateInviteContextMenu(action, menu, invite) }
        }

        // Gives the whole text a link look; the empty URL points nowhere
        private fun CharSequence?.linkSpannable(): SpannableString =
            SpannableString(this).apply {
                setSpan(URLSpan(""), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        /**
         * The diff runs in the background, so the new list shows once it finishes. No callback is
         * passed for completion.
         */
        fun submitList(list: List<Invite>) {
            differ.submitList(list, null)
        }
    }
}
