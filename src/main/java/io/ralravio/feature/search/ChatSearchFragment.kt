/*
 * Drives the global search screen. Content renders the view model's state and turns each UI event
 * into a state update, a view-model call or a navigation. Typed text goes into the view model's
 * searchQueries channel. The filters button sends an OpenFiltersSheet effect, and the effect
 * collector in onViewCreated turns it into the bottom sheet. The sheet's answer comes back under
 * FILTERS_RESULT and is applied by onSearchFiltersResult. Row clicks go through open, which asks
 * for the keyboard to hide and then navigates.
 */
package io.ralravio.feature.search

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.search.ChatSearchUiState.ChatsSection
import io.ralravio.feature.search.ChatSearchUiState.RolesSection
import io.ralravio.feature.search.ChatSearchUiState.UsersSection
import kotlinx.coroutines.launch
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.ChatSearchContentLambda
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.OnUserClickContinuation
import unnamed.RecipientFilter
import unnamed.ScreenContext
import unnamed.SearchFiltersBottomSheet
import unnamed.StateHolder
import unnamed.StoreProvider

/**
 * The global search: the typed query searches chats, users and groups on the server; with no
 * query, a filter lists the local chats it selects. A row opens its chat, the PM with its user, or its group.
 */
class ChatSearchFragment : ViewModelComposeFragment<ChatSearchViewModel>() {

    @Composable
    override fun Content() {
        // Content recomposes on each new state value.
        val state = viewModel.state.collectAsState().value

        // The first three section callbacks flip isCollapsed and the next three flip isExpanded,
        // each leaving the other flag as it was. Both clear callbacks drop the current filter.
        SearchContent.SearchScreen(
            state,
            { query: String -> onQueryChanged(query) },
            { onBackPressed() },
            { clearFilter() },
            { clearFilter() },
            { filter: RecipientFilter -> viewModel.toggleSelection(filter) },
            { viewModel.offerEffect(SearchEvent.OpenFiltersSheet(state.availableTags, state.selectedFilter)) },
            { updateChats { ChatsSection(it.items, it.totalCount, !it.isCollapsed, it.isExpanded) } },
            { updateUsers { UsersSection(it.items, it.totalCount, !it.isCollapsed, it.isExpanded) } },
            { updateGroups { RolesSection(it.items, it.totalCount, !it.isCollapsed, it.isExpanded) } },
            { updateChats { ChatsSection(it.items, it.totalCount, it.isCollapsed, !it.isExpanded) } },
            { updateUsers { UsersSection(it.items, it.totalCount, it.isCollapsed, !it.isExpanded) } },
            { updateGroups { RolesSection(it.items, it.totalCount, it.isCollapsed, !it.isExpanded) } },
            { id: Int -> open(Destination.Chat(id, null)) },
            { id: Int -> viewModel.viewModelScope.launch { OnUserClickContinuation(viewModel, id) }; Unit },
            { id: Int -> open(Destination.GroupInfo(id)) },
            null,
            currentComposer,
            0,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is cast to the function type that setFragmentResultListener expects.
        @Suppress("UNCHECKED_CAST")
        setFragmentResultListener(FILTERS_RESULT, ChatSearchContentLambda(this) as (String, Bundle) -> Unit)
        // HideKeyboard comes from open, and OpenFiltersSheet from the filters button.
        collect(viewModel.sideEffects) { event ->
            when (event) {
                is SearchEvent.HideKeyboard -> viewModel.hideKeyboard()
                is SearchEvent.OpenFiltersSheet -> openFiltersSheet(event)
            }
        }
    }

    // The sheet answers under FILTERS_RESULT; it marks the selected filter or tag.
    private fun openFiltersSheet(event: SearchEvent.OpenFiltersSheet) {
        // The selected filter is mapped back to the sheet's names. For example, Unread gives
        // "unread" and no tag, while Tag("work") gives no filter name and "work" as the tag,
        // because tags have no entry in FILTER_NAMES.
        val selected = event.selectedFilter
        SearchFiltersBottomSheet().apply {
            // No selection gives null for both keys.
            arguments = bundleOf(
                "arg_tags" to ArrayList(event.availableTags),
                "arg_selected_filter" to FILTER_NAMES.entries.firstOrNull { it.value == selected }?.key,
                "arg_selected_tag" to (selected as? RecipientFilter.Tag)?.name,
            )
        }.show(parentFragmentManager, FILTERS_RESULT)
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // The store and the side-effect channel are installed only into this fragment's scope, so
        // they last as long as it does.
        scope.installModules(module {
            bind<StateHolder<*>>().toInstance(StoreProvider(ChatSearchUiState()))
            bind<ScreenContext<*>>().toInstance(SideEffectsImpl<SearchEvent>())
        })
    }

    override fun onBackPressed() {
        viewModel.router.exit()
    }

    // The field shows the text at once; the search runs once typing pauses.
    private fun onQueryChanged(query: String) {
        viewModel.updateState { state -> state.copy(query = query) }
        // trySend does not suspend; if the channel cannot take the query right now, that query is
        // dropped rather than waited for.
        viewModel.searchQueries.trySend(query)
    }

    private fun clearFilter() {
        // Toggling the current filter drops it; with no filter selected, nothing happens.
        viewModel.state.value.selectedFilter?.let { viewModel.toggleSelection(it) }
    }

    /**
     * Each update replaces one section with change applied to its current value and leaves the
     * other fields as they are.
     */
    private fun updateChats(change: (ChatsSection) -> ChatsSection) =
        viewModel.updateState { state -> state.copy(chatsSection = change(state.chatsSection)) }

    private fun updateUsers(change: (UsersSection) -> UsersSection) =
        viewModel.updateState { state -> state.copy(usersSection = change(state.usersSection)) }

    private fun updateGroups(change: (RolesSection) -> RolesSection) =
        viewModel.updateState { state -> state.copy(rolesSection = change(state.rolesSection)) }

    fun open(destination: Destination) {
        // Hiding the keyboard is requested first, then the new screen is pushed.
        viewModel.offerEffect(SearchEvent.HideKeyboard.INSTANCE)
        viewModel.router.navigateTo(NavigationRegistry.createScreen(destination))
    }

    companion object {
        /**
         * This value is both the result key and the sheet's fragment tag.
         */
        private const val FILTERS_RESULT = "search_filters_result"

        // The sheet's names of the fixed filters.
        private val FILTER_NAMES = mapOf<String, RecipientFilter>(
            "direct" to RecipientFilter.Direct.INSTANCE,
            "groups" to RecipientFilter.Groups.INSTANCE,
            "unread" to RecipientFilter.Unread.INSTANCE,
        )

        /** The filters sheet's answer: a filter or a tag is selected (again: dropped); a tag's settings or the tags open. */
        @JvmStatic
        fun onSearchFiltersResult(fragment: ChatSearchFragment, key: String, bundle: Bundle) {
            val viewModel = fragment.viewModel
            // An unknown filter name maps to null and is ignored.
            bundle.getString("result_filter")?.let { FILTER_NAMES[it] }?.let { viewModel.toggleSelection(it) }
            bundle.getString("result_tag")?.let { viewModel.toggleSelection(RecipientFilter.Tag(it)) }
            // The keys are checked independently, so one bundle can toggle a filter, a tag and
            // also navigate.
            bundle.getString("result_tag_settings")?.let { fragment.open(Destination.ChatTagSettings(it)) }
            // A missing flag reads as false.
            if (bundle.getBoolean("result_manage_tags")) fragment.open(Destination.ChatsAndTags.INSTANCE)
        }
    }
}
