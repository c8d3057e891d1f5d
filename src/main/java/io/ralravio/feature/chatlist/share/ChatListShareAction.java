package io.ralravio.feature.chatlist.share;

/**
 * Type for chat-list share actions. Its nested case ScrollToTop is kept as the shared INSTANCE,
 * equals any other ScrollToTop object, returns a fixed hash so equal objects hash alike, and
 * prints as its own name.
 */
public interface ChatListShareAction {
  final class ScrollToTop implements ChatListShareAction {
    public static final ChatListShareAction.ScrollToTop INSTANCE = new ChatListShareAction.ScrollToTop();

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ChatListShareAction.ScrollToTop)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return 109131599;
    }

    @Override
    public final String toString() {
      return "ScrollToTop";
    }
  }
}
