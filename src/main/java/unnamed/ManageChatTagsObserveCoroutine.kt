/*
 * Turns a map from tag name to chat ids into the manage-tags state. The tag list is always rebuilt
 * from the keys, sorted case-insensitively. On the first emission, both the selected and available
 * sets start as the tags whose id set contains the bundle's chatId, and tagsLoaded is set. Later
 * emissions keep the previous sets, trimmed to tags still in the map, so the user's choice
 * survives updates.
 */
package unnamed

import io.ralravio.feature.chattags.manage.ManageChatTagsViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import java.util.Locale

class ManageChatTagsObserveCoroutine(
    private val model: ManageChatTagsViewModel
) : suspend (Map<String, Set<Int>>) -> Unit {

    override suspend fun invoke(map: Map<String, Set<Int>>) {
        // For example, the keys "banana", "Apple" and "cherry" sort as Apple, banana, cherry; an
        // empty map gives empty lists and sets.
        val list = map.keys
            .sortedWith(CaseInsensitiveStringComparator())
            .map { ChatTagItem(it) }
        val tagsList = list.toImmutableList()
        val tagsSet = map.keys.toSet()
        // Tags that are attached to the current chat
        val chatTags = map
            .filter { (_, chatIds) -> chatIds.contains(model.bundle.chatId) }
            .keys
            .toImmutableSet()

        // tagsLoaded is flipped inside the else branch, so the chat's own tags seed the selection
        // only once.
        val (selectedTags, availableTags) = if (model.tagsLoaded) {
            // Keep the current choice, dropping tags that no longer exist
            val selected = model.stateStore.state.value.selectedTags
                .filter { tagsSet.contains(it) }
                .toImmutableSet()
            val available = model.stateStore.state.value.availableTags
                .filter { tagsSet.contains(it) }
                .toImmutableSet()
            Pair(selected, available)
        } else {
            model.tagsLoaded = true
            Pair(chatTags, chatTags)
        }

        model.stateStore.updateState {
            copy(tags = tagsList, selectedTags = selectedTags, availableTags = availableTags)
        }
    }

    /**
     * Both strings are lowercased with Locale.ROOT, so the order does not depend on the device
     * locale; keys differing only in case compare as 0 and keep their map order under the stable
     * sort.
     */
    class CaseInsensitiveStringComparator : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            val locale = Locale.ROOT
            val lower1 = o1.lowercase(locale)
            val lower2 = o2.lowercase(locale)
            return lower1.compareTo(lower2)
        }
    }
}
