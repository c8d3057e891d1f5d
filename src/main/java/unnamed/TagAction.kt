/*
 * Three reducer actions on ChatListState's selectedTags. Each returns a copied state with a new
 * persistent set holding zero or one tag, so at most one tag is ever selected.
 */
package unnamed

import kotlinx.collections.immutable.persistentSetOf

/**
 * Tag filter reducer action.
 */
sealed class TagAction : Reducer<ChatListState> {

    object ClearAction : TagAction() {
        override fun reduce(state: ChatListState): ChatListState {
            return state.copy(selectedTags = persistentSetOf())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // ClearAction is a singleton, so every instance equal to it returns the same constant
            // hash, which keeps equals and hashCode consistent.
            return other is ClearAction
        }

        override fun hashCode(): Int {
            return 1075090723
        }

        override fun toString(): String {
            return "Clear"
        }
    }

    data class SelectAction(val tag: String) : TagAction() {
        override fun reduce(state: ChatListState): ChatListState {
            return state.copy(selectedTags = persistentSetOf(tag))
        }

        override fun toString(): String {
            return "Select(tag=$tag)"
        }
    }

    data class ToggleAction(val tag: String) : TagAction() {
        /**
         * Toggling the tag already in the set empties it; toggling any other tag replaces the
         * selection, so {a} toggled with b gives {b}.
         */
        override fun reduce(state: ChatListState): ChatListState {
            return state.copy(
                selectedTags = if (state.selectedTags.contains(tag)) persistentSetOf() else persistentSetOf(tag)
            )
        }

        override fun toString(): String {
            return "Toggle(tag=$tag)"
        }
    }
}
