/*
 * When server info is present, copies its id and title into the edit-chat state's org and orgName.
 * Null leaves the state unchanged.
 */
package unnamed

import io.ralravio.feature.chatactions.edit.EditChatViewModel

suspend fun OrgTitleObserver(model: EditChatViewModel, ie: EditServerInfo?) {
            ie?.let { info: EditServerInfo ->
              model.stateHolder.updateState {
                it.copy(
                  org = info.id,
                  orgName = info.title
                )
              }
            }
}
