package unnamed

import io.ralravio.feature.usersreacted.UsersReactedViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Поток вкладок реакций
 *
 */
internal class UsersReactedTabsFlow(
    private val upstream: Flow<UsersReactedViewModel.TabsInput>,
    private val viewModel: UsersReactedViewModel,
) : Flow<SubListable<ReactionTab>> {

    /**
     * Every upstream input yields a complete new tab list; nothing is kept between emissions.
     */
    override suspend fun collect(collector: FlowCollector<SubListable<ReactionTab>>) {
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
        private val collector: FlowCollector<SubListable<ReactionTab>>,
        private val viewModel: UsersReactedViewModel,
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Upstream is typed TabsInput, so this cast holds.
            val input = value as UsersReactedViewModel.TabsInput

            // Маппинг реакций с пользователями и онлайн-статусом
            val tabs = input.reactions.map { reactionUsers ->
                val statedUsers = reactionUsers.users.map { user ->
                    ReactedUserState(
                        user = user,
                        isOnline = input.presences[user.id],
                    )
                }.copyToImmutableList()

                // Tab order follows input.reactions and user order follows each reaction's users;
                // isOnline is null when presences has no entry.
                ReactionTab(
                    reaction = reactionUsers.reaction,
                    users = statedUsers,
                )
            }.copyToImmutableList()

            collector.emit(tabs)
        }

    }

}
