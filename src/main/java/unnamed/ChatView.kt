package unnamed

import io.ralravio.core.presentation.menu.MenuItem2
import java.io.File
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * AddToEndSingle commands keep their latest call and replay it to a reattached view; OneExecution
 * commands run once and are not replayed.
 */
interface ChatView : MvpView {

    /**
     * @param chatData данные чата
     */
    @AddToEndSingle
    fun setChatData(
        chatData: ChatSimpleUiModel,
        status: Int,
    )

    /**
     * Not replayed, so a recreated view does not get this text set again.
     */
    @OneExecution
    fun setInputText(text: String, position: Int?, keyboard: Boolean = true)

    @OneExecution
    fun hideKeyboard()

    @OneExecution
    fun clearInput()

    @OneExecution
    fun updateTyping(
        who: List<String>,
        mute: Boolean,
    )

    @OneExecution
    fun updateUI()

    /**
     * Список контактов поменялся
     *
     * @param items новый список участников
     */
    @AddToEndSingle
    fun fillComplete2(items: List<CompletionItem>)

    @AddToEndSingle
    fun setEditChatListener()

    /**
     * Показываем/скрываем ProgressBar
     * @param show [Boolean] true - показать, false - скрыть
     */
    @AddToEndSingle
    fun showProgress(show: Boolean)

    /**
     * Показываем/скрываем невидимость чата
     *
     * @param show [Boolean] true - показать, false - скрыть
     */
    @AddToEndSingle
    fun showUntrackedIcon(show: Boolean)

    /**
     * Скрываем View
     */
    @AddToEndSingle
    fun hideComplete()

    /**
     * Контекстное меню сообщения
     */
    @OneExecution
    fun showContextMenu(params: List<MenuItem2>)


    /**
     * Изменить режим отображения кнопки отправки сообщений
     *
     * @param enable [Boolean]
     */
    @AddToEndSingle
    fun changeSendButtonState(enable: Boolean)

    /**
     * Запросить подтверждение отправки сообщения
     *
     * @param pos [Int] позиция итема для подсветки
     */
    @OneExecution
    fun requestSendConfirmation(pos: Int)

    /**
     * Position-based and one-shot, so a recreated view never gets a stale position.
     */
    @OneExecution
    fun notifyItemChanged(position: Int)

    /**
     * Скроллим к определённому посту
     *
     * @param pos [Int] позиция для скролла
     */
    @OneExecution
    fun scrollTo(pos: Int)

    /**
     * Скроллим список в самый конец
     *
     * @param smooth [Boolean] с анимацией?
     */
    @OneExecution
    fun scrollToBottom(smooth: Boolean = true)

    /**
     * Обновить данные списка
     */
    @AddToEndSingle
    fun showPosts(posts: List<PostItem>)

    /**
     * показать диалог подтверждения отправки сообщения в ответ
     *
     * @param pos [Int] позиция итема для подсветки
     */
    @OneExecution
    fun showEnterConfirmation(pos: Int)

    @OneExecution
    fun requestMediaPermissions()

    @OneExecution
    fun showPinnedMessagesLimitAlert()

    @OneExecution
    fun showWaitingForNetwork(show: Boolean)

    /**
     * показать диалог, что файл слишком большой
     */
    @OneExecution
    fun showFileOverSizeDialog()

    /**
     * show create branch tooltip
     */
    @OneExecution
    fun showCreateBranch()

    @OneExecution
    fun showMicrophonePermissionDialog()

    /**
     * Скрываем пин
     */
    @AddToEndSingle
    fun closeSubtitle()

    /**
     * Открываем пин
     */
    @AddToEndSingle
    fun openSubtitle()

    /**
     * Only the most recent pin and number are replayed after the view is recreated.
     */
    @AddToEndSingle
    fun setLastPin(pin: Post, number: Int)

    @OneExecution
    fun openFile(file: File)

    @OneExecution
    fun openSettings()

    /**
     * hideCallIcon and showCallIcon share one tag, so only the last of them is kept for replay.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = CALL_ICON)
    fun hideCallIcon()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = CALL_ICON)
    fun showCallIcon()

    /**
     * Show and hide share GROUP_CALL, so a later call replaces the earlier one.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = GROUP_CALL)
    fun showGroupCall()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = GROUP_CALL)
    fun hideGroupCall()

    /**
     * showReply and hideReply share a tag; a replayed view sees only the latest reply state.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = SHOW_HIDE_REPLY)
    fun showReply(post: Post, needConfirm: Boolean)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = SHOW_HIDE_REPLY)
    fun hideReply()

    @OneExecution
    fun shareFile(file: File, name: String)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = POLL_BUTTON)
    fun showCreatePollButton()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = POLL_BUTTON)
    fun hideCreatePollButton()

    @AddToEndSingle
    fun setPmUserPresence(ps: PresenceStatus)

    /**
     * All style commands share SELECTED_STYLE, so switching style replaces the previous one and
     * only the current style is replayed.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = SELECTED_STYLE)
    fun changeToMultiSelectedStyle(count: Int)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = SELECTED_STYLE)
    fun changeToSelectedStyle(showClose: Boolean)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = SELECTED_STYLE)
    fun changeToDefaultStyle(showClose: Boolean)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = SELECTED_STYLE)
    fun changeToEditStyle()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = SELECTED_STYLE)
    fun changeToReadOnlyStyle()

    @AddToEndSingle
    fun renderBranchesStatus(isVisible : Boolean, isEnabled : Boolean, hasUnread : Boolean)

    /**
     * Each group needs its own string; two groups with equal tags would replace each other's
     * commands.
     */
    companion object {
        const val SHOW_HIDE_REPLY = "show_hide_reply"
        const val POLL_BUTTON = "poll_button"
        const val CALL_ICON = "call_icon"
        const val SELECTED_STYLE = "selected_style"
        const val GROUP_CALL = "group_call"
    }
}
