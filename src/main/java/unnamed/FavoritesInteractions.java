package unnamed;

/**
 * What the favourites header of the chat list without sections (ChatsAdapter) reports to its
 * screen: a tap shows or hides the favourite chats.
 */
public final class FavoritesInteractions {
    private FavoritesInteractions() {
    }

    public interface Listener {
        void clickFavoritesHeader();
    }
}
