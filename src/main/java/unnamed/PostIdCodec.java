/*
 * Writes post identifiers as compact text and reads them back. Numbers become base-64 strings over
 * the 64-character alphabet, most significant digit first. Each chat is written as its id followed
 * by its post numbers after "-", runs of consecutive posts appear as first--last, and chats are
 * joined with "/". getMapForPostsSync turns this format into a map from chat id to post numbers
 * and expands the ranges. The two set methods delegate to IndexRangeSets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PostIdCodec {
    public static final int AROUND_TARGET = 15;
    public static final PostIdCodec INSTANCE = new PostIdCodec();
    public static final int MOST_RECENT_POSTS = 20;

    private PostIdCodec() {
    }

    public final String encodeUids(List<PostUid> list) {
        list.getClass();
        // LinkedHashMap keeps chats in the order they first appear. Duplicate post numbers are
        // kept here and removed later by encodeDigitsRanged.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Group post numbers by chat.
        for (PostUid uid : list) {
            List list2 = (List) linkedHashMap.get(uid.getChatId());
            if (list2 != null) {
                list2.add(Integer.valueOf(uid.getPostNo()));
            } else {
                linkedHashMap.put(uid.getChatId(), CollectionsKt.mutableListOf(new Integer[]{uid.getPostNo()}));
            }
        }
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            // Sorts each chat's numbers in ascending order, which encodeDigitsRanged needs because
            // it only compares neighbours in list order.
            java.util.Collections.sort((List) ((Map.Entry) it.next()).getValue());
        }
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        Iterator it2 = linkedHashMap.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            int chatId = ((Number) entry.getKey()).intValue();
            List list3 = (List) entry.getValue();
            // Base-64 digits, most significant first; negative numbers give an empty string.
            long remaining = chatId;
            String encodedChatId;
            if (remaining < 0L) {
                encodedChatId = "";
            } else {
                StringBuilder builder = new StringBuilder();
                // Example: 100 % 64 is 36, which gives the character A; then 100 / 64 is 1, which
                // gives the character 1; reversing yields 1A. An input of 0 still gives 0, because
                // the loop body runs once.
                do {
                    builder = builder.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_."
                            .charAt((int) (remaining % 64L)));
                    remaining /= 64L;
                } while (remaining != 0L);
                encodedChatId = builder.reverse().toString();
            }
            arrayList.add(encodedChatId + "-" + INSTANCE.encodeDigitsRanged(list3));
        }
        // A limit of -1 means no truncation, so "..." is never added.
        return CollectionsKt.joinToString(arrayList, "/", "", "", -1, "...", null);
    }

    /**
     * The set's iteration order decides the output. The set {3, 4, 5} is written as the chat id,
     * then "-", the encoded 3, "--" and the encoded 5. The set {3, 5} is written as the chat id
     * followed by -3-5.
     */
    public final String getPostsIdsFromSet(int chatId, Set<Integer> set) {
        set.getClass();
        StringBuilder sb = new StringBuilder();
        long remaining = chatId;
        String encodedId;
        if (remaining < 0L) {
            encodedId = "";
        } else {
            StringBuilder digits = new StringBuilder();
            do {
                digits = digits.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_."
                        .charAt((int) (remaining % 64L)));
                remaining /= 64L;
            } while (remaining != 0L);
            encodedId = digits.reverse().toString();
        }
        sb.append(encodedId);
        // A set without gaps is written as first--last.
        if (set.size() >= 2) {
            Iterable<Integer> iterable = (Iterable) set;
            // previous starts at the first element, so the first comparison is the element with
            // itself. Only a step greater than 1 breaks the run, so equal or falling steps still
            // count as gap-free.
            int previous = ((Number) CollectionsKt.first(iterable)).intValue();
            Iterator<Integer> iterator = set.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    sb.append("-");
                    sb.append(Radix64.encode(((Number) CollectionsKt.first(iterable)).intValue()));
                    sb.append("--");
                    sb.append(Radix64.encode(((Number) CollectionsKt.last(iterable)).intValue()));
                    return sb.toString();
                }
                int current = ((Number) iterator.next()).intValue();
                if (current - previous > 1) {
                    break;
                }
                previous = current;
            }
        }
        // Reached for sets of fewer than two numbers or sets with a gap. Each number is prefixed
        // with "-", and a negative number adds only the dash.
        for (Number number : set) {
            int postNo = number.intValue();
            sb.append("-");
            long rest = postNo;
            String encodedPost;
            if (rest < 0L) {
                encodedPost = "";
            } else {
                StringBuilder digits = new StringBuilder();
                do {
                    digits = digits.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_."
                            .charAt((int) (rest % 64L)));
                    rest /= 64L;
                } while (rest != 0L);
                encodedPost = digits.reverse().toString();
            }
            sb.append(encodedPost);
        }
        return sb.toString();
    }

    public final Set<Integer> postsSetFromRange(int from, int to) {
        return IndexRangeSets.INSTANCE.setFromRange(from, to);
    }

    public final Set<Integer> getPostsSets(Integer num, Integer num2, Integer num3) {
        return IndexRangeSets.INSTANCE.initialSet(num, num2, num3);
    }

    public final String encodeDigitsRanged(List<Integer> list) {
        list.getClass();
        // toSet drops duplicates but keeps first-occurrence order, so the input must already be
        // sorted for runs to be found.
        List sorted = CollectionsKt.toList((Iterable) CollectionsKt.toSet((Iterable) list));
        int i = 0;
        String str = "";
        // Runs of consecutive numbers become first--last; the other numbers are joined with "-".
        for (Object item : sorted) {
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int value = ((Number) item).intValue();
            // i now points at the previous element, and getOrNull returns null before the first
            // element and after the last. i is reset to next at the end of the loop.
            i--;
            Integer previousValue = (Integer) CollectionsKt.getOrNull(sorted, i);
            Integer nextValue = (Integer) CollectionsKt.getOrNull(sorted, next);
            // Interior members of a run become "|". The first and last members of a run, and
            // isolated numbers, become -X-.
            if (previousValue != null && nextValue != null && previousValue.intValue() + 1 == value
                    && value == nextValue.intValue() - 1) {
                str = str + "|";
            } else {
                long remaining = value;
                String encoded;
                if (remaining < 0L) {
                    encoded = "";
                } else {
                    StringBuilder builder = new StringBuilder();
                    do {
                        builder = builder.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_."
                                .charAt((int) (remaining % 64L)));
                        remaining /= 64L;
                    } while (remaining != 0L);
                    encoded = builder.reverse().toString();
                }
                str = str + "-" + encoded + "-";
            }
            i = next;
        }
        // Trace for 1, 2, 3, 5: str is -1-|-3--5-. Dropping both ends gives 1-|-3--5, joining the
        // "--" pieces with "-" gives 1-|-3-5, and removing "|" gives 1--3-5. A run of two, such as
        // 1, 2, ends as 1-2. An empty list leaves str empty, and substring(1, -1) then throws.
        return CollectionsKt.joinToString((Iterable) kotlin.text.StringsKt.split(kotlin.collections.CollectionsKt.joinToString((Iterable) kotlin.text.StringsKt.split(str.substring(1, str.length() - 1), new String[]{"--"}, false, 0), "-", "", "", -1, "...", null), new String[]{"|"}, false, 0), "", "", "", -1, "...", null);
    }

    public final String generatePostUUID() {
        // The result is a random UUID without its dashes: 32 hexadecimal characters.
        String string = UUID.randomUUID().toString();
        string.getClass();
        return StringsKt.replace(string, "-", "", false);
    }

    public final Map<Integer, List<Long>> getMapForPostsSync(String postsIds) {
        postsIds.getClass();
        LinkedHashMap<Integer, List<Long>> linkedHashMap = new LinkedHashMap<>();
        // Each "/"-separated part is one chat. A repeated chat id replaces that chat's earlier
        // list with a new empty one.
        Iterator chats = ((Iterable) StringsKt.split(postsIds, new String[]{"/"}, false, 0)).iterator();
        while (chats.hasNext()) {
            int i = 0;
            int chatId = 0;
            // The first part is the chat id; a range first--last becomes first|last.
            for (Object part : StringsKt.split(kotlin.collections.CollectionsKt.joinToString((Iterable) kotlin.text.StringsKt.split((String) chats.next(), new String[]{"--"}, false, 0), "|", "", "", -1, "...", null), new String[]{"-"}, false, 0)) {
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String token = (String) part;
                // Every token is decoded, but the value is used only as the chat id or as a single
                // post; range tokens are decoded again bound by bound.
                long decoded = Radix64.decode(token);
                List bounds = StringsKt.split(token, new String[]{"|"}, false, 0);
                if (i == 0) {
                    chatId = (int) decoded;
                    linkedHashMap.put(chatId, new ArrayList<>());
                } else if (bounds.size() > 1) {
                    long first = Radix64.decode((String) CollectionsKt.first(bounds));
                    long last = Radix64.decode((String) CollectionsKt.last(bounds));
                    // Bounds are inclusive, and a first bound greater than the last adds nothing.
                    // The first == last check stops the loop before first is incremented past
                    // last.
                    if (first <= last) {
                        while (true) {
                            List<Long> list = linkedHashMap.get(chatId);
                            if (list != null) {
                                list.add(Long.valueOf(first));
                            }
                            if (first == last) {
                                break;
                            }
                            first += 1L;
                        }
                    }
                } else {
                    List<Long> list2 = linkedHashMap.get(chatId);
                    if (list2 != null) {
                        list2.add(Long.valueOf(decoded));
                    }
                }
                i = i2;
            }
        }
        return linkedHashMap;
    }
}
