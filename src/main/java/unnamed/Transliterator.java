/*
 * Holds four lookup tables for lowercase Russian text, filled once when the class loads: two
 * phonetic transliteration tables between Cyrillic letters and Latin letter groups, and two
 * keyboard tables pairing keys at the same position on the Cyrillic and Latin layouts. Each table
 * is a Pair array turned into a map by Kotlin's MapsKt.toMap, and no key repeats within an array,
 * so no entry overwrites another. Uppercase letters have no entries, so Map.get returns null for
 * them.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class Transliterator {
    /**
     * Maps each of the 33 lowercase Cyrillic letters to zero to four Latin letters, for example
     * 'щ' to "shch"; 'ъ' and 'ь' map to the empty string and so drop out of the result.
     */
    public static final Map<Character, String> cyrillicToLatinStrings;
    /**
     * Reverse of the table above, with 29 entries: the empty string has no key, so hard and soft
     * signs can't come back, and "e" and "i" give only 'е' and 'и', never 'э' or 'й'. Keys
     * overlap, such as "shch" containing "sh" and "ch", and "ia" being "i" plus "a", so how a
     * caller splits the input decides the result.
     */
    public static final Map<String, String> latinToCyrillicStrings;

    /**
     * Only the 26 Latin letters appear as values; Cyrillic letters that sit on punctuation keys,
     * such as 'х', 'ж' and 'б', have no entry.
     */
    public static final Map<Character, Character> cyrillicToLatinChars;
    /**
     * Has 33 entries, including punctuation keys such as ',' for 'б' and '[' for 'х'; for example,
     * "ghbdtn" typed on the Latin layout maps g to п, h to р, b to и, d to в, t to е and n to т,
     * giving "привет".
     */
    public static final Map<Character, Character> latinToCyrillicChars;

    static {
        final var cyrillicToLatinStringPairs = new Pair[]{
                new Pair<>('а', "a"),
                new Pair<>('б', "b"),
                new Pair<>('в', "v"),
                new Pair<>('г', "g"),
                new Pair<>('д', "d"),
                new Pair<>('е', "e"),
                new Pair<>('ё', "io"),
                new Pair<>('ж', "zh"),
                new Pair<>('з', "z"),
                new Pair<>('и', "i"),
                new Pair<>('й', "i"),
                new Pair<>('к', "k"),
                new Pair<>('л', "l"),
                new Pair<>('м', "m"),
                new Pair<>('н', "n"),
                new Pair<>('о', "o"),
                new Pair<>('п', "p"),
                new Pair<>('р', "r"),
                new Pair<>('с', "s"),
                new Pair<>('т', "t"),
                new Pair<>('у', "u"),
                new Pair<>('ф', "f"),
                new Pair<>('х', "kh"),
                new Pair<>('ц', "ts"),
                new Pair<>('ч', "ch"),
                new Pair<>('ш', "sh"),
                new Pair<>('щ', "shch"),
                new Pair<>('ъ', ""),
                new Pair<>('ы', "y"),
                new Pair<>('ь', ""),
                new Pair<>('э', "e"),
                new Pair<>('ю', "iu"),
                new Pair<>('я', "ia")
        };

        final var latinToCyrillicStringPairs = new Pair[]{
                new Pair<>("a", "а"),
                new Pair<>("b", "б"),
                new Pair<>("v", "в"),
                new Pair<>("g", "г"),
                new Pair<>("d", "д"),
                new Pair<>("e", "е"),
                new Pair<>("io", "ё"),
                new Pair<>("zh", "ж"),
                new Pair<>("z", "з"),
                new Pair<>("i", "и"),
                new Pair<>("k", "к"),
                new Pair<>("l", "л"),
                new Pair<>("m", "м"),
                new Pair<>("n", "н"),
                new Pair<>("o", "о"),
                new Pair<>("p", "п"),
                new Pair<>("r", "р"),
                new Pair<>("s", "с"),
                new Pair<>("t", "т"),
                new Pair<>("u", "у"),
                new Pair<>("f", "ф"),
                new Pair<>("kh", "х"),
                new Pair<>("ts", "ц"),
                new Pair<>("ch", "ч"),
                new Pair<>("sh", "ш"),
                new Pair<>("shch", "щ"),
                new Pair<>("y", "ы"),
                new Pair<>("iu", "ю"),
                new Pair<>("ia", "я")
        };

        // Keyboard layout: Cyrillic key to the Latin key at the same position
        final var cyrillicToLatinPairs = new Pair[]{
                new Pair<>('ф', 'a'),
                new Pair<>('и', 'b'),
                new Pair<>('с', 'c'),
                new Pair<>('в', 'd'),
                new Pair<>('у', 'e'),
                new Pair<>('а', 'f'),
                new Pair<>('п', 'g'),
                new Pair<>('р', 'h'),
                new Pair<>('ш', 'i'),
                new Pair<>('о', 'j'),
                new Pair<>('л', 'k'),
                new Pair<>('д', 'l'),
                new Pair<>('ь', 'm'),
                new Pair<>('т', 'n'),
                new Pair<>('щ', 'o'),
                new Pair<>('з', 'p'),
                new Pair<>('й', 'q'),
                new Pair<>('к', 'r'),
                new Pair<>('ы', 's'),
                new Pair<>('е', 't'),
                new Pair<>('г', 'u'),
                new Pair<>('м', 'v'),
                new Pair<>('ц', 'w'),
                new Pair<>('ч', 'x'),
                new Pair<>('н', 'y'),
                new Pair<>('я', 'z')
        };

        // Keyboard layout: Latin key to the Cyrillic key at the same position
        final var latinToCyrillicPairs = new Pair[]{
                new Pair<>('f', 'а'),
                new Pair<>(',', 'б'),
                new Pair<>('d', 'в'),
                new Pair<>('u', 'г'),
                new Pair<>('l', 'д'),
                new Pair<>('t', 'е'),
                new Pair<>('\\', 'ё'),
                new Pair<>(';', 'ж'),
                new Pair<>('p', 'з'),
                new Pair<>('b', 'и'),
                new Pair<>('q', 'й'),
                new Pair<>('r', 'к'),
                new Pair<>('k', 'л'),
                new Pair<>('v', 'м'),
                new Pair<>('y', 'н'),
                new Pair<>('j', 'о'),
                new Pair<>('g', 'п'),
                new Pair<>('h', 'р'),
                new Pair<>('c', 'с'),
                new Pair<>('n', 'т'),
                new Pair<>('e', 'у'),
                new Pair<>('a', 'ф'),
                new Pair<>('[', 'х'),
                new Pair<>('w', 'ц'),
                new Pair<>('x', 'ч'),
                new Pair<>('i', 'ш'),
                new Pair<>('o', 'щ'),
                new Pair<>(']', 'ъ'),
                new Pair<>('s', 'ы'),
                new Pair<>('m', 'ь'),
                new Pair<>('\'', 'э'),
                new Pair<>('.', 'ю'),
                new Pair<>('z', 'я')
        };

        // With more than one pair, toMap fills a LinkedHashMap, so iterating a table follows the
        // order of its array.
        cyrillicToLatinStrings = MapsKt.toMap(cyrillicToLatinStringPairs);
        latinToCyrillicStrings = MapsKt.toMap(latinToCyrillicStringPairs);

        // The two keyboard tables are not full inverses: 'f' and 'а' map to each other, but '\\'
        // to 'ё' has no entry going back.
        cyrillicToLatinChars = MapsKt.toMap(cyrillicToLatinPairs);
        latinToCyrillicChars = MapsKt.toMap(latinToCyrillicPairs);
    }

}
