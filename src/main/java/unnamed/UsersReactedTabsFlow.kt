/*
 * A cold flow that turns each TabsInput from upstream into an immutable list of ReactionTab, one
 * per reaction, and pairs every user with its entry from input.presences. Collecting this flow
 * starts collecting upstream. Each upstream value is mapped and passed to the downstream collector
 * in order, giving one list per input.
 */
package unnamed

import io.ralravio.feature.usersreacted.UsersReactedViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Поток вкладок реакций
 *
 */
internal class UsersReactedTabsFlow(
    private val upstream: Flow<UsersReactedViewModel.TabsInput>,
    private val viewModel: UsersReactedViewModel,
) : Flow<ImmutableList<ReactionTab>> {

    override suspend fun collect(collector: FlowCollector<ImmutableList<ReactionTab>>) {
        upstream.collect(
            TabsFlowCollector<Any?>(
                collector = collector,
                viewModel = viewModel,
            )
        )
    }

    /**
     * Коллектор вкладок реакций
     *
     */
    private class TabsFlowCollector<T>(
        private val collector: FlowCollector<ImmutableList<ReactionTab>>,
        private val viewModel: UsersReactedViewModel,
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // The cast matches the element type of upstream, which is Flow<TabsInput>.
            val input = value as UsersReactedViewModel.TabsInput

            // Маппинг реакций с пользователями и онлайн-статусом
            val tabs = input.reactions.map { reactionUsers ->
                val statedUsers = reactionUsers.users.map { user ->
                    ReactedUserState(
                        user,
                        input.presences[user.id],
                    )
                }.toImmutableList()

                ReactionTab(
                    reactionUsers.reaction,
                    statedUsers,
                )
            }.toImmutableList()

            // emit suspends until the downstream collector has handled this list, so upstream
            // sends no further input until then.
            collector.emit(tabs)
        }

    }

}
