/*
 * Narrows a list of chat users to those whose name or unique name contains a query, ignoring case,
 * and then puts selected users ahead of unselected ones. All the work is in the static
 * filterUsers, and an injected instance holds no state.
 */
package io.ralravio.core.domain.encryptionkey;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import javax.inject.Inject;

import unnamed.ChatUserItem;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FilterUsersUseCase {

    @Inject
    public FilterUsersUseCase() {

    }

    public static List<ChatUserItem> filterUsers(String query, List<ChatUserItem> users) {
        List<ChatUserItem> queryResult;

        // A whitespace-only query such as "  " counts as blank and keeps every user; other queries
        // are not trimmed, so " an" must match with its space.
        if (!StringsKt.isBlank(query)) {
            String lowercaseQuery = query.toLowerCase(Locale.ROOT);
            queryResult = users.stream().filter((item) -> {
                String name = item.user.getName();
                // A null name becomes empty, and an empty string never contains a non-blank query.
                String lowercaseName = (name != null ? name : "").toLowerCase(Locale.ROOT);
                String uniqueName = item.user.getUniqueName();
                String lowercaseUniqueName = (uniqueName != null ? uniqueName : "").toLowerCase(Locale.ROOT);
                return StringsKt.contains(lowercaseName, lowercaseQuery, false) || StringsKt.contains(lowercaseUniqueName, lowercaseQuery, false);
            }).collect(Collectors.toList());
        } else {
            queryResult = users;
        }

        // selected users come first
        return CollectionsKt.sortedWith(queryResult, new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                // Comparing b to a puts true first, and the sort is stable, so [A, B selected, C]
                // becomes [B, A, C].
                return Boolean.valueOf(((ChatUserItem) b).selected).compareTo(((ChatUserItem) a).selected);
            }
        });
    }
}
