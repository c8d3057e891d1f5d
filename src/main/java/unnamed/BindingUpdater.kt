/*
 * Runs one of many small updates, chosen by caseIndex and driven by the single enabled flag, so
 * one class can act as a reusable callback for several screens. Some cases change views in a
 * binding directly and return Unit. Others return a copy of a state object with one field set from
 * enabled. The chat cases hand off to static helpers on ChatMvpFragment or ChatsFragment and
 * return whatever those return. Each case casts its argument to the type it expects, so the caller
 * must pair caseIndex with the right object or a ClassCastException is thrown.
 */
package unnamed

import io.ralravio.R
import android.content.res.ColorStateList
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import io.ralravio.databinding.FragmentChatBinding
import io.ralravio.feature.branches.databinding.FragmentBranchesListBinding
import io.ralravio.feature.call.databinding.FragmentCallBinding
import io.ralravio.feature.chat.ChatUiState
import io.ralravio.feature.chatlist.databinding.FragmentChatsComposeBinding
import io.ralravio.feature.chatlist.databinding.FragmentChatslistBinding
import io.ralravio.ui.chat.ChatMvpFragment

/**
 * Both properties are fixed at construction; invoke reads them on every call and keeps no other
 * state.
 */
class BindingUpdater(
    val enabled: Boolean,
    val caseIndex: Int,
) : Function1<Any, Any?> {

    /**
     * Cases 2, 3, 4, 8 and 9 fall out of the when to the final return Unit; any index not listed,
     * negatives included, takes the else branch.
     */
    override fun invoke(b: Any): Any? {
        when (caseIndex) {
            0 -> {
                val binding = b as FragmentBranchesListBinding
                binding.chatAppBar.bindAvatar(enabled)
                return Unit
            }

            1 -> {
                val state = b as BranchesUiState
                // The flag is inverted here: isClearVisible becomes true when enabled is false.
                return state.copy(isClearVisible = !enabled)
            }

            2 -> {
                val binding = b as FragmentCallBinding
                val btn = binding.hand
                // The flag picks one of two fixed tint pairs for the background and the icon;
                // nothing else about the button changes.
                if (enabled) {
                    btn.backgroundTintList = ColorStateList.valueOf(btn.context.getColor(R.color.white))
                    btn.imageTintList = ColorStateList.valueOf(btn.context.getColor(R.color.themed_orange))
                } else {
                    btn.backgroundTintList = ColorStateList.valueOf(btn.context.getColor(R.color.white_37))
                    btn.imageTintList = ColorStateList.valueOf(btn.context.getColor(R.color.black))
                }
            }

            3 -> {
                val binding = b as FragmentCallBinding
                val btn = binding.camera
                // The background tint and the icon resource are swapped together, so they always
                // match the same branch.
                if (enabled) {
                    btn.backgroundTintList = ColorStateList.valueOf(btn.context.getColor(R.color.colorAccent))
                    btn.setImageResource(DrawableResourceIds.ic_video_on_filled_24)
                } else {
                    btn.backgroundTintList = ColorStateList.valueOf(btn.context.getColor(R.color.active_color))
                    btn.setImageResource(DrawableResourceIds.ic_video_filled_off)
                }
            }

            4 -> {
                val binding = b as FragmentCallBinding
                val btn = binding.mic
                // True selects the active_color background with the mic-off icon, and false
                // selects the accent background with the mic-on icon.
                if (enabled) {
                    btn.backgroundTintList = ColorStateList.valueOf(btn.context.getColor(R.color.active_color))
                    btn.setImageResource(DrawableResourceIds.ic_mic_filled_off_24)
                } else {
                    btn.backgroundTintList = ColorStateList.valueOf(btn.context.getColor(R.color.colorAccent))
                    btn.setImageResource(DrawableResourceIds.ic_mic_on_filled_24)
                }
            }

            5 -> {
                val iv = b as CallViewState
                // State cases return the result of copy, so the caller has to use the returned
                // object rather than b.
                return iv.copy(isHandActive = enabled)
            }

            6 -> {
                val iv = b as CallViewState
                return iv.copy(isCameraOn = enabled)
            }

            7 -> {
                val iv = b as CallStateEvent
                return iv.copy(isMicOn = enabled)
            }

            8 -> {
                val binding = b as FragmentChatsComposeBinding
                // Returning early when the panel is already in the requested state avoids
                // restarting the show or hide animation.
                val initiallyVisible = binding.searchContainer.visibility == View.VISIBLE
                if (enabled == initiallyVisible) {
                    return Unit
                }

                if (enabled) {
                    // The height is read so the panel starts exactly one panel height above its
                    // resting place. For example, a 120 px panel starts at translationY -120 and
                    // slides to 0 over 200 ms while fading in.
                    val height = binding.searchContainer.height.toFloat()
                    binding.searchContainer.visibility = View.VISIBLE
                    binding.searchContainer.alpha = 0f
                    binding.searchContainer.translationY = -height
                    binding.searchContainer.animate()
                        .alpha(1f)
                        .translationY(0f)
                        .setDuration(200)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .start()
                    // Focus is requested right away, while the panel is still animating in.
                    binding.searchEditText.requestFocus()
                } else {
                    // The panel becomes GONE only after the fade and slide finish. The end action
                    // then sets translationY back to 0, so the hidden view keeps no offset.
                    val hideSearchPanelAction = Runnable {
                        // cleanup
                        binding.searchContainer.visibility = View.GONE
                        binding.searchContainer.alpha = 0f
                        binding.searchContainer.translationY = 0f
                    }
                    // Slides up by the current height, the reverse of the show path.
                    binding.searchContainer.animate()
                        .alpha(0f)
                        .translationY(-binding.searchContainer.height.toFloat())
                        .setDuration(200)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .withEndAction(hideSearchPanelAction)
                        .start()
                }
            }

            9 -> {
                val binding = b as FragmentChatsComposeBinding
                val orgsContainer = binding.orgsListLayout
                // Only VISIBLE and GONE are used, so a hidden list takes no layout space.
                if (enabled) {
                    orgsContainer.visibility = View.VISIBLE
                } else {
                    orgsContainer.visibility = View.GONE
                }
            }

            10 -> {
                val binding = b as FragmentChatsComposeBinding
                val call = binding.appBarChats.callButton
                // The result of applyVisibility is dropped and Unit is returned.
                call.applyVisibility(enabled)
                return Unit
            }

            11 -> {
                val state = b as ChatListState
                return state.copy(clearToDefaults = enabled)
            }

            12 -> {
                val state = b as ChatListState
                return state.copy(isChatSearchEnabled = enabled)
            }

            13 -> {
                val binding = b as FragmentChatBinding
                // The chat binding cases return whatever the ChatMvpFragment helper returns.
                return ChatMvpFragment.applyStyle(enabled, binding)
            }

            14 -> {
                val binding = b as FragmentChatBinding
                return ChatMvpFragment.applyWaitingForNetwork(enabled, binding)
            }

            15 -> {
                val binding = b as FragmentChatBinding
                return ChatMvpFragment.applyIconVisibility(enabled, binding)
            }

            16 -> {
                val binding = b as FragmentChatBinding
                return ChatMvpFragment.applyContentVisibility(enabled, binding)
            }

            17 -> {
                val binding = b as ChatLoadingState
                return binding.copy(progress = enabled)
            }

            18 -> {
                val binding = b as ChatSectionsState
                return binding.copy(isAddVisible = enabled)
            }

            19 -> {
                val binding = b as ChatTagSettingsViewState
                // Disabling turns off isUpMoveAvailable and also resets selectedTagId; enabling
                // keeps the current id.
                return binding.copy(
                    isUpMoveAvailable = enabled,
                    selectedTagId = if (enabled) binding.selectedTagId else "",
                )
            }

            20 -> {
                val binding = b as ChatUiState
                return binding.copy(updated = enabled)
            }

            // Maps the flag onto two ActionBarMode values: true gives Background, false gives
            // Inline.
            21 -> {
                val binding = b as ChatUiState
                return binding.copy(
                    actionBarBackground = if (enabled) ActionBarMode.Background else ActionBarMode.Inline
                )
            }

            22 -> {
                val binding = b as MessageInputState
                return binding.copy(sendingFilesEnable = enabled)
            }

            23 -> {
                val binding = b as MessageInputState
                return binding.copy(sendingFileVisibility = enabled)
            }

            24 -> {
                val binding = b as MessageInputState
                return binding.copy(sendEnable = enabled)
            }

            25 -> {
                val binding = b as MessageInputState
                return binding.copy(sendEnable = enabled)
            }

            26 -> {
                val binding = b as MessageInputState
                return binding.copy(shadow = enabled)
            }

            27 -> {
                val binding = b as FragmentChatslistBinding
                // The chat list binding cases call ChatsFragment helpers and return their results.
                return ChatsFragment.applyLoading(enabled, binding)
            }

            28 -> {
                val binding = b as FragmentChatslistBinding
                return ChatsFragment.applyCallsAppBarIcon(enabled, binding)
            }

            else -> {
                // Every caseIndex outside 0 to 28 lands here and is treated as the organizations
                // visibility update on a FragmentChatslistBinding.
                val binding = b as FragmentChatslistBinding
                return ChatsFragment.applyOrganizationsVisibility(enabled, binding)
            }
        }
        return Unit
    }
}
