package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HtmlEscaper {
    public static final Map<Character, String> escapeMap;
    public static final LinkedHashMap unescapeMap;
    public static final Regex escaper;

    static {
        Map<Character, String> escapes = MapBuilders.mapOf(new IdItemPair('&', "&amp;"), new IdItemPair('<', "&lt;"), new IdItemPair('>', "&gt;"), new IdItemPair('\"', "&quot;"), new IdItemPair('\'', "&#x27;"), new IdItemPair('/', "&#x2F;"), new IdItemPair('{', "&#123;"), new IdItemPair('}', "&#125;"));
        escapeMap = escapes;
        Iterable<Map.Entry<Character, String>> iterable = escapes.entrySet();
        int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10));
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
            IdItemPair idItemPair = new IdItemPair(value, String.valueOf(ch));
            linkedHashMap.put(idItemPair.getFirst(), idItemPair.getSecond());
        }
        unescapeMap = linkedHashMap;
        // The pattern is the entity strings joined by "|" into one alternation.
        escaper = new Regex(CollectionSets.joinToString(escapes.values(), "|", null, null, null, 62));
    }

    public static String escape(String str) {
        return escaper.replace(new TypeMapper(12), str);
    }
}
