package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;

public final class HtmlEscaper {
    public static final Map<Character, String> escapeMap;
    public static final LinkedHashMap unescapeMap;
    public static final Regex escaper;

    static {
        Map<Character, String> escapes = MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair('&', "&amp;"), new kotlin.Pair('<', "&lt;"), new kotlin.Pair('>', "&gt;"), new kotlin.Pair('\"', "&quot;"), new kotlin.Pair('\'', "&#x27;"), new kotlin.Pair('/', "&#x2F;"), new kotlin.Pair('{', "&#123;"), new kotlin.Pair('}', "&#125;")});
        escapeMap = escapes;
        Iterable<Map.Entry<Character, String>> iterable = escapes.entrySet();
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Capacity is floored at 16, the default table size.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Map.Entry<Character, String> entry : iterable) {
            char ch = entry.getKey().charValue();
            String value = entry.getValue();
            // The pair is reversed so the entity is the key and the character the value. Every
            // entity is distinct, so no key is overwritten.
            Pair idItemPair = new Pair(value, String.valueOf(ch));
            linkedHashMap.put(idItemPair.getFirst(), idItemPair.getSecond());
        }
        unescapeMap = linkedHashMap;
        // The pattern is the entity strings joined by "|" into one alternation.
        escaper = new Regex(CollectionsKt.joinToString(escapes.values(), "|", "", "", -1, "...", null));
    }

    public static String escape(String str) {
        return escaper.replace(str, new TypeMapper(12));
    }
}
