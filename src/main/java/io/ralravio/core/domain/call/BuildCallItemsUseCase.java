/*
 * Builds the rows of a call screen: an in-call section, then a not-in-call section with one
 * NotInCallUser per user. A section is added only when its input list is non-empty. Its header is
 * added even when its show flag is false, but its rows only when the flag is true.
 */
package io.ralravio.core.domain.call;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.InCallHeader;
import unnamed.NotInCallHeader;
import unnamed.NotInCallUser;
import unnamed.UserInfo2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BuildCallItemsUseCase {

    @Inject
    public BuildCallItemsUseCase() {
    }

    /**
     * Example: two participants with showInCall true, plus three users with showOutCall false,
     * give InCallHeader(true), both participants and NotInCallHeader(false), four items in all.
     */
    public static ArrayList buildCallItems(int chatId, List participantsUiItems, Map messageCounts, List callStatusUsers, boolean showInCall, boolean showOutCall) {

        ArrayList<Object> callItems = new ArrayList<>();

        if (!participantsUiItems.isEmpty()) {

            callItems.add(new InCallHeader(showInCall));

            if (showInCall) {
                callItems.addAll((Collection) participantsUiItems);
            }
        }

        if (!callStatusUsers.isEmpty()) {
            callItems.add(new NotInCallHeader(showOutCall));

            if (showOutCall) {
                ArrayList<NotInCallUser> notInCallUiItems = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(callStatusUsers, 10)
                );

                for (UserInfo2 user : (Iterable<UserInfo2>) callStatusUsers) {
                    // Null names become empty strings. The count is read from messageCounts under
                    // the key chatId, a space and the user id, such as "7 42", and defaults to 0.
                    // The first and last flags compare by equality with the list's ends, so a lone
                    // user gets both.
                    notInCallUiItems.add(
                            new NotInCallUser(
                                    user.getAvatarUrl().getThumbUrl(),
                                    user.getId(),
                                    user.getName() != null ? user.getName() : "",
                                    user.getUniqueName() != null ? user.getUniqueName() : "",
                                    ((Number) messageCounts.getOrDefault(chatId + " " + user.getId(), 0)).intValue(),
                                    Intrinsics.areEqual(CollectionsKt.first(callStatusUsers), user),
                                    Intrinsics.areEqual(CollectionsKt.last(callStatusUsers), user)
                            )
                    );
                }
                callItems.addAll(notInCallUiItems);
            }
        }
        return callItems;
    }
}
