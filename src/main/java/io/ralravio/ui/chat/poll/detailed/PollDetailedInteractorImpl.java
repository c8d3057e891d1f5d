/*
 * Builds the detailed view of a poll: getUsersForPoll gathers the voter ids from the poll's
 * options, loads those users in one UsersRepository.observeUsers call, then maps the result into
 * one PollDetailedOption per option that has votes. Each option's users are picked from the loaded
 * list, sorted by id and turned into PollDetailedUser rows with a thumbnail from ImageUrlProvider.
 * A PollMoreOption row follows when the voter list is cut to showCount.
 */
package io.ralravio.ui.chat.poll.detailed;

import io.ralravio.core.data.user.repository.UsersRepository;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

import unnamed.PollDetails;
import unnamed.UserInfo2;
import unnamed.ImageUrlProvider;
import unnamed.Poll;
import unnamed.PollDetailedInteractor;
import unnamed.PollMoreOption;
import unnamed.PollDetailedOption;
import unnamed.PollDetailedUser;
import kotlin.collections.EmptyList;
import kotlin.math.MathKt;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;

public final class PollDetailedInteractorImpl implements PollDetailedInteractor {
	private final UsersRepository usersRepository;
	private final ImageUrlProvider urlRepository;

	@Inject
	public PollDetailedInteractorImpl(
		UsersRepository usersRepository,
		ImageUrlProvider urlRepository
	) {
		this.usersRepository = usersRepository;
		this.urlRepository = urlRepository;
	}

	@Override
	public Single<PollDetails> getUsersForPoll(
		Poll poll,
		int showCount,
		Set<Integer> optionIdsToShowAllItems
	) {
		// Ids are flattened across options without removing duplicates, so a user who voted in two
		// options appears twice; with null options the lookup gets an empty list.
		List<Integer> allUserIds = poll.getOptions() != null
			? poll.getOptions()
			.stream()
			.flatMap(item -> item.getVoteUsers().stream())
			.collect(Collectors.toList())
			: EmptyList.INSTANCE;

		return new SingleMap<>(usersRepository.observeUsers(allUserIds),
			(List<UserInfo2> userInfoList) -> {
				List<PollDetailedOption> options = poll.getOptions() != null
					? poll.getOptions()
					.stream()
					.filter(option -> !option.getVoteUsers().isEmpty())
					.map((option) -> {
						// True only when the option's id is not in optionIdsToShowAllItems and it
						// has more voters than showCount: with showCount 3, five voters and the id
						// absent, it is true, three ids are kept and a more row for 2 is added.
						boolean showAllItems = option.getVoteUsers().size() > showCount && !optionIdsToShowAllItems.contains(option.getId());

						// A collapsed option lists only its first showCount voters
						List<Integer> userIds = showAllItems ?
							new ArrayList<>(option.getVoteUsers())
								.stream()
								.limit(showCount)
								.collect(Collectors.toList()) :
							new ArrayList<>(option.getVoteUsers());

						// Voters with no matching UserInfo2 are dropped, and the rest are ordered
						// by id rather than by vote order.
						List<UserInfo2> optionUsers = userInfoList.stream()
							.filter((user) -> userIds.contains(user.getId()))
							.sorted(new IdComparator<>())
							.collect(Collectors.toList());

						// Untyped list so a PollMoreOption can be appended after the
						// PollDetailedUser rows.
						List optionUsersForDisplay = new ArrayList<>(optionUsers.stream()
							.map(user -> {
								String name = user.getName() != null ? user.getName() : "Unknown name";

								// The last flag is false only for the final user of an option that
								// was not cut short; a null timeUpdated passes 0 to getImageUrl.
								return new PollDetailedUser(
									user.getId(),
									name,
									urlRepository.getImageUrl(
										user,
										(user.getTimeUpdated() != null ? user.getTimeUpdated().toInstant().toEpochMilli() : 0)
									).getThumbUrl(),
									!user.equals(optionUsers.get(optionUsers.size() - 1)) || showAllItems
								);
							})
							.collect(Collectors.toList()));

						if (showAllItems) {
							optionUsersForDisplay.add(new PollMoreOption(
								option.getId(),
								option.getVoteUsers().size() - showCount
							));
						}

						int pollTotalAnswer = poll.getTotalAnswer() != null ? poll.getTotalAnswer() : 0;
						int optionCount = option.getCount();

						// The float cast keeps 3 of 8 answers at 37.5 before MathKt.roundToInt. A null or zero
						// total gives 0 rather than dividing by zero.
						int percent = pollTotalAnswer != 0 ? MathKt.roundToInt(((float) optionCount / pollTotalAnswer) * 100) : 0;

						// The expanded flag comes straight from optionIdsToShowAllItems, whether
						// or not the option had more than showCount voters.
						return new PollDetailedOption(
							option.getId(),
							option.getText(),
							percent,
							option.getCount(),
							optionIdsToShowAllItems.contains(option.getId()),
							optionUsersForDisplay
						);
					})
					.collect(Collectors.toList())
					: EmptyList.INSTANCE;

				String pollTitle = poll.getQuestion() != null ? poll.getQuestion() : "";

				return new PollDetails(pollTitle, options);
			});
	}

	public static final class IdComparator<T> implements Comparator<UserInfo2> {
		@Override
		public final int compare(UserInfo2 x, UserInfo2 y) {
			// Orders by id, ascending; Integer.compareTo avoids the overflow that subtracting two
			// ids could hit.
			return Integer.valueOf(x.getId()).compareTo(y.getId());
		}
	}
}
