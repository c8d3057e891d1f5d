package unnamed;

import io.reactivex.Single;

import java.util.Set;

/**
 * The poll's options with their voters: each option lists at most showCount users unless its id is
 * in optionIdsToShowAllItems.
 */
public interface PollDetailedInteractor {
    Single<PollDetails> getUsersForPoll(Poll poll, int showCount, Set<Integer> optionIdsToShowAllItems);
}
