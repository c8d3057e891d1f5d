package io.ralravio.feature.attachmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.FileTabViewState
import unnamed.onFilesPickedSuspend
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.ralravio.R
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.attachmenu.crypto.CryptoEffect
import io.ralravio.feature.attachmenu.crypto.CryptoTabContent
import io.ralravio.feature.attachmenu.crypto.CryptoViewModel
import io.ralravio.feature.attachmenu.datetime.DateTimeEffect
import io.ralravio.feature.attachmenu.datetime.DateTimeTabContent
import io.ralravio.feature.attachmenu.datetime.DateTimeViewModel
import io.ralravio.feature.attachmenu.file.FileTabContent
import io.ralravio.feature.attachmenu.gallery.GalleryTabContent
import io.ralravio.feature.attachmenu.gallery.GalleryViewModel
import io.ralravio.feature.attachmenu.file.FileTabEffect
import io.ralravio.feature.attachmenu.file.FileTabViewModel
import io.ralravio.feature.attachmenu.poll.PollViewModel
import kotlinx.collections.immutable.persistentListOf
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.AttachItem
import unnamed.AttachMenuState
import unnamed.AttachmentArguments
import unnamed.AttachmentTab
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.PollState
import unnamed.PollTab
import unnamed.ScopeViewModelFactory
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.StateSelector
import unnamed.StoreProvider
import unnamed.TopBar

/**
 * The attach menu: the active tab's content under its title, and the tab row while more than one
 * tab is offered. Its arguments (chat_id, is_avatar, has_local_key, initial_tab) are those that
 * AttachmentMenuFragmentFactory puts in the bundle. The Poll tab creates a poll in the chat, the
 * Time tab inserts a date-time label into the chat's input, the Crypto tab sends an encrypted
 * message, and the File and Gallery tabs upload the picked files or media to the chat.
 */
class AttachMenuFragment : ViewModelComposeFragment<AttachMenuViewModel>() {

    private val pollViewModel by lazy { createViewModel(PollViewModel::class.java) }
    private val cryptoViewModel by lazy { createViewModel(CryptoViewModel::class.java) }
    private val dateTimeViewModel by lazy { createViewModel(DateTimeViewModel::class.java) }
    private val fileTabViewModel by lazy { createViewModel(FileTabViewModel::class.java) }

    /** Registered before the fragment starts, as registerForActivityResult requires; the picked documents go to the File tab. */
    private val filePicker = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris -> onFilesPicked(uris) }

    /** A picked key file opens the key import with it, as the encryption key screen's picker does; no file picked, nothing happens. */
    private val keyFilePicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) cryptoViewModel.flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.ImportKeyScreen(uri.toString())))
    }

    /** A tab's view model, kept by this fragment and built through its scope. */
    fun <T : ViewModel> createViewModel(type: Class<T>): T = ViewModelProvider(this, ScopeViewModelFactory(scope))[type]

    @Composable
    override fun Content() {
        val state by viewModel.state.collectAsStateWithLifecycle()
        val pollState by pollViewModel.state.state.collectAsStateWithLifecycle()
        LaunchedEffect(Unit) {
            viewModel.sideEffects.collect { effect ->
                when (effect) {
                    is AttachEffect.Close -> viewModel.flowRouter.exit()
                    is AttachEffect.ResetPoll -> pollViewModel.reset()
                }
            }
        }
        // A created poll closes the menu.
        LaunchedEffect(Unit) {
            pollViewModel.sideEffects.sideEffects.collect { viewModel.onItemSelected(AttachItem.None) }
        }
        // The Poll and Crypto tabs' errors show as the menu's own do.
        LaunchedEffect(Unit) {
            pollViewModel.baseSideEffects.collect { if (it is BaseSideEffect.ShowError) showErrorMessage(it.error) }
        }
        Column(Modifier.fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
            // Only the Poll tab has a header action: its create button.
            TopBar(
                stringResource(tabLabel(state.activeTab)),
                onBack = ::onClose,
                actions = if (state.activeTab == AttachmentTab.Poll) { { PollCreateAction(pollState.isSending) } } else null,
            )
            Box(Modifier.weight(1f)) {
                when (state.activeTab) {
                    AttachmentTab.Poll -> with(pollViewModel) {
                        PollTab(pollState, ::onQuestionChange, ::onDescriptionChange, ::onOptionChange, ::onAddOption, ::onRemoveOption,
                            ::onMoveOption, ::onAnonymousChange, ::onMultipleAnswersChange, Modifier)
                    }
                    AttachmentTab.Crypto -> CryptoTab()
                    AttachmentTab.Time -> DateTimeTab()
                    AttachmentTab.File -> FileTab()
                    AttachmentTab.Gallery -> GalleryTabContent(this@AttachMenuFragment)
                }
            }
            if (state.tabs.size > 1) {
                Row(Modifier.fillMaxWidth().height(60.dp)) {
                    state.tabs.forEach { tab ->
                        val color = Color((if (tab == state.activeTab) AppTheme.colors.main else AppTheme.colors.secondText).toULong())
                        Column(
                            Modifier.weight(1f).clickable { viewModel.updateState(StateSelector(tab, if (tab != state.activeTab && hasPollDraft()) 1 else 0)) },
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Icon(painterResource(tabIcon(tab)), null, Modifier.size(28.dp), tint = color)
                            Text(stringResource(tabLabel(tab)), color = color, style = AppTypography.caption)
                        }
                    }
                }
            }
        }
        // A typed poll or a selection asks before it is discarded; kept, the picked action is dropped.
        val action = state.action
        if (action != null) {
            val keep = { viewModel.stateStore.updateState { AttachMenuState.copy(this, null, null, null, 3) } }
            androidx.compose.material3.AlertDialog(
                onDismissRequest = keep,
                confirmButton = { TextButton(onClick = ::onDiscardConfirm) { Text(stringResource(R.string.dialog_confirm)) } },
                dismissButton = { TextButton(onClick = keep) { Text(stringResource(R.string.dialog_cancel)) } },
                title = { Text(stringResource(if (action is AttachAction.Poll) R.string.attach_discard_poll_title else R.string.attach_discard_selection_title)) },
                text = {
                    Text(stringResource(when (action) {
                        is AttachAction.Poll -> R.string.attach_discard_poll_message
                        is AttachAction.Media -> R.string.attach_discard_media_message
                        else -> R.string.attach_discard_files_message
                    }))
                },
            )
        }
    }

    /** Creates the typed poll (a draft that can't be created shows its errors); a spinner while it is created. */
    @Composable
    private fun PollCreateAction(isSending: Boolean) {
        val main = Color(AppTheme.colors.main.toULong())
        if (isSending) {
            CircularProgressIndicator(Modifier.padding(12.dp).size(24.dp), color = main, strokeWidth = 2.dp)
        } else {
            TextButton(onClick = pollViewModel::onCreatePollClick) {
                Text(stringResource(R.string.create), color = main, style = AppTypography.label)
            }
        }
    }

    @Composable
    private fun CryptoTab() {
        val cryptoState by cryptoViewModel.state.collectAsStateWithLifecycle()
        // A sent message closes the menu; the key import asks for the key's file first.
        LaunchedEffect(Unit) {
            cryptoViewModel.sideEffects.collect { effect ->
                when (effect) {
                    is CryptoEffect.Close -> viewModel.onItemSelected(AttachItem.None)
                    is CryptoEffect.OpenKeyFilePicker -> keyFilePicker.launch(arrayOf("*/*"))
                }
            }
        }
        LaunchedEffect(Unit) {
            cryptoViewModel.baseSideEffects.collect { if (it is BaseSideEffect.ShowError) showErrorMessage(it.error) }
        }
        CryptoTabContent(cryptoState, cryptoViewModel)
    }

    @Composable
    private fun DateTimeTab() {
        val dateTimeState by dateTimeViewModel.state.state.collectAsStateWithLifecycle()
        LaunchedEffect(Unit) {
            dateTimeViewModel.sideEffects.sideEffects.collect { effect ->
                when (effect) {
                    is DateTimeEffect.ShowDatePicker -> {
                        val date = Instant.ofEpochMilli(effect.utcMillis).atZone(ZoneOffset.UTC).toLocalDate()
                        DatePickerDialog(requireContext(), { _, year, month, day ->
                            dateTimeViewModel.reduce { it.copy(dateTime = LocalDateTime.of(date.withYear(year).withMonth(month + 1).withDayOfMonth(day), it.dateTime.toLocalTime())) }
                        }, date.year, date.monthValue - 1, date.dayOfMonth).show()
                    }
                    is DateTimeEffect.ShowTimePicker -> TimePickerDialog(requireContext(), { _, hour, minute ->
                        dateTimeViewModel.reduce { it.copy(dateTime = it.dateTime.withHour(hour).withMinute(minute)) }
                    }, effect.hour, effect.minute, true).show()
                    is DateTimeEffect.ShowTimeZonePicker -> AlertDialog.Builder(requireContext())
                        .setTitle(R.string.datetime_timezone_choose)
                        .setSingleChoiceItems(effect.timeZones.map { "${it.title} ${it.gmt}" }.toTypedArray(), effect.selectedIndex) { dialog, index ->
                            dateTimeViewModel.reduce { it.copy(timeZone = effect.timeZones[index]) }
                            dialog.dismiss()
                        }
                        .show()
                    is DateTimeEffect.Close -> viewModel.onItemSelected(AttachItem.None)
                }
            }
        }
        DateTimeTabContent(dateTimeState, dateTimeViewModel)
    }

    @Composable
    private fun FileTab() {
        val fileState by fileTabViewModel.state.state.collectAsStateWithLifecycle()
        LaunchedEffect(Unit) {
            fileTabViewModel.sideEffects.sideEffects.collect { effect ->
                when (effect) {
                    is FileTabEffect.OpenFilePicker -> filePicker.launch(arrayOf("*/*"))
                    is FileTabEffect.Close -> viewModel.onItemSelected(AttachItem.None)
                }
            }
        }
        FileTabContent(fileState, fileTabViewModel)
    }

    /** The newly picked documents are prepared (copied where their size is unknown) while the tab shows it is busy. */
    private fun onFilesPicked(uris: List<Uri>) {
        val fresh = uris.map { it.toString() }.filter { fileTabViewModel.pickedFiles.add(it) }
        if (fresh.isEmpty()) return
        fileTabViewModel.updateState { current: FileTabViewState -> FileTabViewState.`copy$default`(current, null, null, true, 3) }
        fileTabViewModel.viewModelScope.launch { fileTabViewModel.onFilesPickedSuspend(fresh) }
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        val arguments = requireArguments()
        scope.installModules(
            module {
                bind<AttachmentArguments>().toInstance(
                    AttachmentArguments(
                        arguments.getInt("chat_id"),
                        arguments.getBoolean("is_avatar"),
                        arguments.getBoolean("has_local_key"),
                        AttachmentTab.valueOf(arguments.getString("initial_tab", "Gallery")),
                    )
                )
                // The view model sets the tabs and the first tab when it is made.
                bind<StateHolder<AttachMenuState>>().toInstance(StoreProvider(AttachMenuState(AttachmentTab.Gallery, persistentListOf(), null)))
                bind<ScreenContext<AttachEffect>>().toClass<SideEffectsImpl<AttachEffect>>()
            }
        )
    }

    override fun onBackPressed() = onClose()

    /** A typed poll is not left unasked: closing picks AttachItem.Poll, and another tab waits in AttachAction.Poll (StateSelector's kind 1). */
    private fun hasPollDraft() = viewModel.state.value.activeTab == AttachmentTab.Poll && pollViewModel.state.state.value != PollState()

    /** The close asks first while the open tab holds a typed poll or picked media or files; else it closes. */
    private fun onClose() = viewModel.onItemSelected(
        when {
            hasPollDraft() -> AttachItem.Poll
            viewModel.state.value.activeTab == AttachmentTab.Gallery
                && createViewModel(GalleryViewModel::class.java).state.state.value.selectedIds.isNotEmpty() -> AttachItem.Media
            viewModel.state.value.activeTab == AttachmentTab.File && fileTabViewModel.state.state.value.files.isNotEmpty() -> AttachItem.Files
            else -> AttachItem.None
        }
    )

    /** The poll's discard confirmed: the tab it waited for opens on an emptied poll (ResetPoll), or, with none, the menu closes. */
    private fun onDiscardConfirm() {
        val pendingTab = (viewModel.state.value.action as? AttachAction.Poll)?.pendingTab
        viewModel.stateStore.updateState { AttachMenuState.copy(this, null, null, null, 3) }
        if (pendingTab == null) {
            viewModel.effectStore.offerEffect(AttachEffect.Close.instance)
        } else {
            viewModel.effectStore.offerEffect(AttachEffect.ResetPoll.instance)
            viewModel.updateState(StateSelector(pendingTab, 0))
        }
    }

    companion object {
        private fun tabLabel(tab: AttachmentTab) = when (tab) {
            AttachmentTab.Gallery -> R.string.attach_tab_gallery
            AttachmentTab.File -> R.string.attach_tab_file
            AttachmentTab.Poll -> R.string.attach_tab_poll
            AttachmentTab.Time -> R.string.attach_tab_time
            AttachmentTab.Crypto -> R.string.attach_tab_crypto
        }

        private fun tabIcon(tab: AttachmentTab) = when (tab) {
            AttachmentTab.Gallery -> R.drawable._ic_gallery_28
            AttachmentTab.File -> R.drawable._ic_file_28
            AttachmentTab.Poll -> R.drawable._ic_poll_28
            AttachmentTab.Time -> R.drawable._ic_timestamp_28
            AttachmentTab.Crypto -> R.drawable._ic_padlock_28
        }
    }
}
