/*
 * Builds a bottom sheet whose view is a ComposeView with one icon-and-title row per ChatMenuItem
 * taken from the fragment arguments. The private row composable draws each entry, and onItemClick
 * reports the entry's action through the fragment result API, with the action under
 * ChatProfileViewModel.MENU_ACTION, before dismissing the sheet. Both the arguments key and the
 * result key must match the ones the opening fragment uses.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.ralravio.feature.chatprofile.ChatProfileViewModel

/**
 * The chat profile's "more" menu as a bottom sheet: the entries ChatProfileFragment hands it under
 * "chat_profile_menu_items", one row each (removing ones in red). A tap sends the entry's action
 * back under "chat_profile_menu_result" and closes the sheet.
 */
class ChatMenuSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val items = requireArguments().getSerializable("chat_profile_menu_items") as? List<ChatMenuItem> ?: emptyList()
            setContent {
                Column(Modifier.padding(vertical = 8.dp)) {
                    items.forEach { item -> row(item) }
                }
            }
        }

    @androidx.compose.runtime.Composable
    private fun row(item: ChatMenuItem) {
        // Only the Negative style changes the drawing: Default and Positive entries both use the
        // main text colour.
        val tint = if (item.style == ChatMenuStyle.Negative) Color(AppTheme.colors.red.toULong()) else Color(AppTheme.colors.mainText.toULong())
        // The clickable sits before the padding, so the whole padded, full-width row takes the
        // tap, not just the icon and title.
        Row(
            Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and title are resource ids stored in the item and resolved here at draw
            // time, with the same tint on both.
            Icon(painterResource(item.icon), null, tint = tint)
            Text(stringResource(item.title), Modifier.padding(start = 16.dp), color = tint)
        }
    }

    private fun onItemClick(item: ChatMenuItem) {
        // The result goes out before dismiss, so it is delivered even though the sheet closes
        // immediately after.
        setFragmentResult("chat_profile_menu_result", bundleOf(ChatProfileViewModel.MENU_ACTION to item.action))
        dismiss()
    }
}
