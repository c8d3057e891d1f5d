/*
 * Bottom-sheet invite dialog for an organization: it reads an OrganizationInviteDialogBundle from
 * its arguments, binds it into the Toothpick scope so it can be injected, and forwards every user
 * action to the presenter. The OrganizationView methods showTitle, showOrganizationInfo and
 * showInviter fill in the views. The sheet and all listeners are set up after the view is created,
 * and the sheet callback is removed when the view is destroyed. Hiding the sheet, the close
 * button, taps on rootLayout and the system back all go to presenter.onBackPressed.
 */
package unnamed

import io.ralravio.R
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.ralravio.databinding.FragmentOrganizationInviteDialogBinding
import io.ralravio.ui.organizations.invitedialog.OrganizationInviteDialogPresenter
import toothpick.Scope
import toothpick.config.Module

class OrganizationInviteDialogFragment : BaseBindingFragment<FragmentOrganizationInviteDialogBinding>(),
    OrganizationView {

    companion object {
        fun newInstance(bundle: OrganizationInviteDialogBundle) = OrganizationInviteDialogFragment().apply {
            arguments = Bundle().apply {
                // The key "arguments" must match the key that ArgumentsBundleReader is given for
                // the bundle property.
                putSerializable("arguments", bundle)
            }
        }
    }

    /**
     * The reader throws ClassCastException when the stored value is not an
     * OrganizationInviteDialogBundle.
     */
    val bundle: OrganizationInviteDialogBundle by ArgumentDelegate(ArgumentsBundleReader("arguments", null))

    private val presenter: OrganizationInviteDialogPresenter by injectPresenter()

    /**
     * Assigned in setupBottomSheet, so it cannot be read before the view has been created.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // Only the hidden state reacts, so swiping the sheet away closes the dialog the
                // same way back does.
                BottomSheetBehavior.STATE_HIDDEN -> {
                    presenter.onBackPressed()
                }
                else -> {
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(Module().apply {
            // Reading bundle here means the arguments must already be set, which newInstance does
            // before the fragment is used.
            bind(OrganizationInviteDialogBundle::class.java).toInstance(bundle)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding { setupBottomSheet() }
    }

    private fun FragmentOrganizationInviteDialogBinding.setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from<View>(photoContainer)
        // The peek height equals the screen width in pixels, for example 1080 on a display 1080
        // pixels wide, or 0 if the metrics are null.
        bottomSheetBehavior.peekHeight = requireContext().resources?.displayMetrics?.widthPixels ?: 0
        // The sheet opens fully expanded rather than at its peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        closeButton.setOnClickListener { handleBackClick(it) }
        rootLayout.setOnClickListener { handleBackClick(it) }
        // After each change, the accept button's enabled state follows the checkbox.
        acceptedCheckBox.setOnCheckedChangeListener(updateAcceptEnabled())

        acceptButton.setOnClickListener { handleAcceptClick(it) }
        refuseButton.setOnClickListener { handleRefuseClick(it) }
        blockButton.setOnClickListener { handleBlockAndRefuseClick(it) }
        // Tapping the description flips the checkbox, which also fires the listener that updates
        // the accept button.
        checkDescription.setOnClickListener { toggleCheckbox(it) }
    }

    private fun handleRefuseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onRefuseClick()
    }

    private fun handleAcceptClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onAcceptClick()
    }

    private fun handleBlockAndRefuseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onBlockAndRefuseClick()
    }

    /**
     * Each call builds a new listener that captures this binding as its receiver.
     */
    private fun FragmentOrganizationInviteDialogBinding.updateAcceptEnabled() =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            acceptButton.isEnabled = isChecked
        }

    private fun FragmentOrganizationInviteDialogBinding.toggleCheckbox(@Suppress("UNUSED_PARAMETER") view: View) {
        acceptedCheckBox.isChecked = !acceptedCheckBox.isChecked
    }

    override fun onDestroyView() {
        // Removing the callback stops later state changes on the behavior from reaching the
        // presenter once the view is gone.
        unregisterBottomSheetCallback()
        super.onDestroyView()
    }

    private fun unregisterBottomSheetCallback() = onBinding {
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    override fun showTitle(text: String) = onBinding {
        title.text = getString(R.string.org_invite_dialog_title, text)
    }

    override fun showOrganizationInfo(
        name: String,
        usersCount: Int,
        onlineCount: Int,
        url: RalravioUrl
    ) = onBinding {
        // Glide ties the request to the avatar view and loads the thumbnail URL into it.
        Glide.with(avatar).load(url.thumbUrl).into(avatar)
        orgName.text = name
        this.usersCount.text =
            getString(R.string.org_invite_dialog_users_count, usersCount.toString(), onlineCount.toString())
    }

    override fun showInviter(user: UserInfo2) = onBinding {
        // LinkMovementMethod lets the text view pass taps on to clickable spans in its text.
        userInviterDescription.movementMethod = LinkMovementMethod.getInstance()
        // If unescapeHtml returns null, an empty name is used.
        val inviterName: String = user.name.unescapeHtml() ?: ""
        val from = getString(R.string.org_invite_dialog_inviter)
        val targetText = String.format(from, inviterName)
        // The inviter's name replaces the placeholder and becomes a tinted, clickable link
        val placeholderIndex = from.indexOf("%s")
        // For example, if the format is "Invite from %s", the index is 12, and the name "Ann"
        // gives an end of 15, so both spans cover exactly "Ann".
        val end = placeholderIndex + inviterName.length
        // The span is built with the inviter's id and forwards the click to the presenter with
        // that id.
        val span = CheckboxClickSpan(user.id) { onInviterClick(user.id) }
        val colorSpan = ForegroundColorSpan(root.context.getColor(R.color.links_color))
        val spannedText = SpannableString.valueOf(targetText).apply {
            // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the range joins the span,
            // while text inserted at the end does not.
            setSpan(span, placeholderIndex, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(colorSpan, placeholderIndex, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        userInviterDescription.text = spannedText
    }

    private fun onInviterClick(userId: Int?) {
        presenter.onInviterClick(userId)
    }

    private fun handleBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onBackPressed()
    }

    override fun onBackPressed() {
        // The system back button takes the same route as the close button and the sheet being
        // hidden.
        presenter.onBackPressed()
    }
}
