/*
 * Builds a bottom sheet whose view is a ComposeView listing the member actions taken from the
 * fragment arguments, one tappable text row each. A tap goes through the fragment result API under
 * a fixed request key, with the action under ChatProfileViewModel.MEMBER_ACTION, and then closes
 * the sheet, so the receiver must listen on that same key.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.ralravio.feature.chatprofile.ChatProfileViewModel

/**
 * A chat member's actions as a bottom sheet: the actions ChatProfileFragment hands it under
 * "chat_profile_member_actions" (make or unmake admin, remove; removing in red). A tap sends the
 * action back under "chat_profile_member_result" and closes the sheet.
 */
class ChatMemberSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val actions = requireArguments().getSerializable("chat_profile_member_actions") as? List<MemberAction> ?: emptyList()
            setContent {
                Column(Modifier.padding(vertical = 8.dp)) {
                    actions.forEach { action ->
                        val tint = if (action == MemberAction.Remove) AppTheme.colors.red else AppTheme.colors.mainText
                        Text(
                            stringResource(action.titleRes),
                            Modifier.fillMaxWidth().clickable { onActionClick(action) }.padding(horizontal = 16.dp, vertical = 12.dp),
                            color = Color(tint.toULong()),
                        )
                    }
                }
            }
        }

    private fun onActionClick(action: MemberAction) {
        // The result is set before dismiss, so it is delivered even though the sheet closes right
        // away. The enum action goes into the bundle as a Serializable value.
        setFragmentResult("chat_profile_member_result", bundleOf(ChatProfileViewModel.MEMBER_ACTION to action))
        dismiss()
    }
}
