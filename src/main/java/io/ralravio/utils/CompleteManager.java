/*
 * Finds users for an autocomplete query and orders or filters candidates by how well they match
 * the typed text. detectQueryType reads the leading marker of a query and stripTypePrefix removes
 * it. searchAllUsers sends the bare term to the users repository, then sorts the results with
 * rankCandidatesList, which scores each user through matchScore. filterByNameOrId and filterByName
 * are separate substring filters over user and group lists, and they use the term in the case it
 * is given.
 */
package io.ralravio.utils;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.group.GroupsRepository;
import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.GroupInfo;
import unnamed.UserInfo2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import io.reactivex.Single;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxSingleKt;

public final class CompleteManager {
    public static final int ZERO = 0;
    public final ChatsRepository chats;
    public final GroupsRepository groups;
    public final OrgsRepository orgs;
    public final UsersRepository users;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Inject
    public CompleteManager(UsersRepository usersRepository, GroupsRepository groupsRepository, OrgsRepository orgsRepository, ChatsRepository chatsRepository) {
        this.users = usersRepository;
        this.groups = groupsRepository;
        this.orgs = orgsRepository;
        this.chats = chatsRepository;
    }

    /**
     * The Single is cold: the repository's suspend search runs only when the Single is subscribed,
     * and runs again on each new subscription.
     */
    public final Single<List<UserInfo2>> searchUsers(String term) {
        UsersRepository usersRepository = this.users;
        return RxSingleKt.rxSingle(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> usersRepository.searchUsers(term, continuation));
    }

    public final Single<List<UserInfo2>> searchAllUsers(String query) {
        // The search receives the query without its type marker, while the ranking below receives
        // the raw query. A query with no marker, such as "ann", is searched unchanged.
        return searchUsers(stripTypePrefix(query, detectQueryType(query))).map(found -> (List<UserInfo2>) rankCandidatesList(query, found));
    }

    public final List rankCandidates(String query, ArrayList candidates) {
        return rankCandidatesList(query, candidates);
    }

    // Position of the term in the name (1-based), 0 for an exact match, 1000 if absent.
    public static int matchScore(String name, String term) {
        // A null name or term counts as empty, and both sides are lowercased in the root locale.
        // So "Anna" with term "nN" finds index 1 and scores 2, and "ANN" with "ann" scores 0. An
        // empty term is found at index 0 of any non-empty name, so it scores 1 there.
        if (name == null) {
            name = "";
        }
        Locale locale = Locale.ROOT;
        String lowerCase = name.toLowerCase(locale);
        if (term == null) {
            term = "";
        }
        String lowerCase2 = term.toLowerCase(locale);
        int index = StringsKt.indexOf(lowerCase, lowerCase2, 0, false);
        if (index == -1) {
            return 1000;
        }
        if (lowerCase.equals(lowerCase2)) {
            return 0;
        }
        return index + 1;
    }

    // Best matches first: by the place of the term in the name, then in the unique name, then by name.
    public final List rankCandidatesList(String query, List candidates) {
        // The term is the query without its marker, so "@An" ranks by "an". A query with no marker
        // is used as typed, which is fine here because matchScore lowercases it anyway.
        String term = stripTypePrefix(query, detectQueryType(query));
        Comparator<UserInfo2> byName = Comparator.comparingInt(user -> matchScore(user.getName(), term));
        Comparator<UserInfo2> order = byName
            .thenComparingInt(user -> matchScore(user.getUniqueName(), term))
            .thenComparing(user -> user.getName() == null ? "" : user.getName());
        // sortedWith returns a new list and leaves candidates as they were. The sort is stable, so
        // users tied on all three keys keep their input order. Example with term "an": the names
        // "an", "Ann" and "Dan" score 0, 1 and 2, giving that order.
        return CollectionsKt.sortedWith((Iterable<UserInfo2>) candidates, order);
    }

    public static String detectQueryType(String query) {
        Character first;
        Character second = null;
        // Only the first two characters are read. "@@x" gives groups, "@x" and a lone "@" give
        // users, "#x" gives tags, "/x" gives commands, and anything else, an empty string
        // included, gives null. The query must not be null.
        if (query.length() > 0) {
            first = Character.valueOf(query.charAt(0));
        } else {
            first = null;
        }
        if (1 < query.length()) {
            second = Character.valueOf(query.charAt(1));
        }
        if (first != null && '@' == first.charValue()) {
            if (second == null || second.charValue() != '@') {
                return "users";
            }
            return "groups";
        } else if (first != null && '#' == first.charValue()) {
            return "tags";
        } else {
            if (first == null || '/' != first.charValue()) {
                return null;
            }
            return "commands";
        }
    }

    // Drops the leading marker of the query type ("@", "#", "/" or "@@") and lowercases the rest.
    public static String stripTypePrefix(String query, String type) {
        // The type is compared by reference, so it must be the string detectQueryType returned for
        // this same query; its returned literals pass this check. When no marker applies, the
        // query comes back as typed and is not lowercased. For "groups", two characters are cut,
        // so "@@Dev" becomes "dev".
        if (query.length() == 0 || type == null || detectQueryType(query) != type) {
            return query;
        }
        Locale locale = Locale.ROOT;
        String lowerCase = query.toLowerCase(locale);
        switch (type) {
            case "users":
            case "tags":
            case "commands":
                return lowerCase.substring(1);
            case "groups":
                return lowerCase.substring(2);
            default:
                return lowerCase;
        }
    }

    public static ArrayList filterByNameOrId(String term, List list) {
        Iterable<UserInfo2> iterable = list;
        ArrayList arrayList = new ArrayList();
        // The first pass drops every entry whose id is 0. The second pass keeps, in input order,
        // each remaining entry whose lowercased name, unique name or nameTrans contains the term.
        for (Object obj : iterable) {
            if (((UserInfo2) obj).getId() != 0) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            UserInfo2 userInfo2 = (UserInfo2) next;
            String name = userInfo2.getName();
            String fallback = "";
            if (name == null) {
                name = fallback;
            }
            Locale locale = Locale.ROOT;
            String lowerCase = name.toLowerCase(locale);
            // Only the candidate text is lowercased, so the term must already be lowercase to
            // match: "jo" finds "John" but "Jo" does not. An empty term keeps every entry with a
            // nonzero id.
            if (StringsKt.indexOf(lowerCase, term, 0, false) != -1) {
                arrayList2.add(next);
            } else {
                String uniqueName = userInfo2.getUniqueName();
                if (uniqueName == null) {
                    uniqueName = fallback;
                }
                String lowerCase2 = uniqueName.toLowerCase(locale);
                if (StringsKt.indexOf(lowerCase2, term, 0, false) != -1) {
                    arrayList2.add(next);
                } else {
                    String nameTrans = userInfo2.getNameTrans();
                    if (nameTrans != null) {
                        fallback = nameTrans;
                    }
                    String lowerCase3 = fallback.toLowerCase(locale);
                    if (StringsKt.indexOf(lowerCase3, term, 0, false) != -1) {
                        arrayList2.add(next);
                    }
                }
            }
        }
        return arrayList2;
    }

    public static ArrayList filterByName(String term, List list) {
        Iterable<GroupInfo> iterable = list;
        ArrayList arrayList = new ArrayList();
        // The case rule is the same as in filterByNameOrId, with the term used as given. The
        // unique name is checked only when the name does not contain the term, and each group is
        // added at most once.
        for (Object next : iterable) {
            GroupInfo groupInfo = (GroupInfo) next;
            String name = groupInfo.getName();
            if (name == null) {
                name = "";
            }
            Locale locale = Locale.ROOT;
            String lowerCase = name.toLowerCase(locale);
            if (StringsKt.indexOf(lowerCase, term, 0, false) != -1) {
                arrayList.add(next);
            } else {
                String lowerCase2 = groupInfo.getUniqueName().toLowerCase(locale);
                if (StringsKt.indexOf(lowerCase2, term, 0, false) != -1) {
                    arrayList.add(next);
                }
            }
        }
        return arrayList;
    }
}
