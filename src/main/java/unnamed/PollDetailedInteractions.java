package unnamed;

/**
 * What a voters' list row hands back: a tap on a user, or on the row that shows the option's other
 * voters.
 */
public interface PollDetailedInteractions {
    void onShowMoreUsersClick(int pollOptionId);

    void onUserClick(int userId);
}
