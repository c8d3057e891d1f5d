/*
 * Closed set of main flow events, one of which carries the email shown in the unconfirmed-email
 * dialog.
 */
package io.ralravio.ui.main.flow

sealed interface MainFlowEvent {

    data object OpenProfile : MainFlowEvent

    data object CloseProfile : MainFlowEvent

    data object ShowNotificationSettings : MainFlowEvent

    data object StartCallActivity : MainFlowEvent

    data class ShowEmailNotConfirmedDialog(val email: String): MainFlowEvent
}
