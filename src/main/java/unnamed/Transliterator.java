package unnamed;

import java.util.Map;

/**
 * Fixed lookup tables between Cyrillic and Latin, built once at class load. Only lowercase letters
 * appear as letter keys.
 */
public final class Transliterator {
    /**
     * Keyed by a single Cyrillic char. Values run from the empty string up to four letters.
     */
    public static final Map<Character, String> cyrillicToLatinStrings;
    public static final Map<String, String> latinToCyrillicStrings;

    /**
     * Covers the 26 Latin letter keys only. Cyrillic letters that sit on punctuation keys, such as
     * 'х', 'ж', 'б' and 'ю', have no entry.
     */
    public static final Map<Character, Character> cyrillicToLatinChars;
    /**
     * Includes punctuation keys (',', ';', '[', '\\' and others) so that all 33 Cyrillic letters
     * are reachable. It is therefore wider than the inverse of cyrillicToLatinChars.
     */
    public static final Map<Character, Character> latinToCyrillicChars;

    static {
        // 'ъ' and 'ь' map to the empty string, so they vanish from the output. 'и' and 'й' both
        // give "i", and 'е' and 'э' both give "e".
        final var cyrillicToLatinStringPairs = new IdItemPair[]{
                new IdItemPair<>('а', "a"),
                new IdItemPair<>('б', "b"),
                new IdItemPair<>('в', "v"),
                new IdItemPair<>('г', "g"),
                new IdItemPair<>('д', "d"),
                new IdItemPair<>('е', "e"),
                new IdItemPair<>('ё', "io"),
                new IdItemPair<>('ж', "zh"),
                new IdItemPair<>('з', "z"),
                new IdItemPair<>('и', "i"),
                new IdItemPair<>('й', "i"),
                new IdItemPair<>('к', "k"),
                new IdItemPair<>('л', "l"),
                new IdItemPair<>('м', "m"),
                new IdItemPair<>('н', "n"),
                new IdItemPair<>('о', "o"),
                new IdItemPair<>('п', "p"),
                new IdItemPair<>('р', "r"),
                new IdItemPair<>('с', "s"),
                new IdItemPair<>('т', "t"),
                new IdItemPair<>('у', "u"),
                new IdItemPair<>('ф', "f"),
                new IdItemPair<>('х', "kh"),
                new IdItemPair<>('ц', "ts"),
                new IdItemPair<>('ч', "ch"),
                new IdItemPair<>('ш', "sh"),
                new IdItemPair<>('щ', "shch"),
                new IdItemPair<>('ъ', ""),
                new IdItemPair<>('ы', "y"),
                new IdItemPair<>('ь', ""),
                new IdItemPair<>('э', "e"),
                new IdItemPair<>('ю', "iu"),
                new IdItemPair<>('я', "ia")
        };

        // Keys are one to four letters long and some are prefixes of others ("s", "sh", "shch"),
        // so a Latin word can split more than one way. No key yields 'й', 'э', 'ъ' or 'ь', so a
        // round trip from Cyrillic need not return the input.
        final var latinToCyrillicStringPairs = new IdItemPair[]{
                new IdItemPair<>("a", "а"),
                new IdItemPair<>("b", "б"),
                new IdItemPair<>("v", "в"),
                new IdItemPair<>("g", "г"),
                new IdItemPair<>("d", "д"),
                new IdItemPair<>("e", "е"),
                new IdItemPair<>("io", "ё"),
                new IdItemPair<>("zh", "ж"),
                new IdItemPair<>("z", "з"),
                new IdItemPair<>("i", "и"),
                new IdItemPair<>("k", "к"),
                new IdItemPair<>("l", "л"),
                new IdItemPair<>("m", "м"),
                new IdItemPair<>("n", "н"),
                new IdItemPair<>("o", "о"),
                new IdItemPair<>("p", "п"),
                new IdItemPair<>("r", "р"),
                new IdItemPair<>("s", "с"),
                new IdItemPair<>("t", "т"),
                new IdItemPair<>("u", "у"),
                new IdItemPair<>("f", "ф"),
                new IdItemPair<>("kh", "х"),
                new IdItemPair<>("ts", "ц"),
                new IdItemPair<>("ch", "ч"),
                new IdItemPair<>("sh", "ш"),
                new IdItemPair<>("shch", "щ"),
                new IdItemPair<>("y", "ы"),
                new IdItemPair<>("iu", "ю"),
                new IdItemPair<>("ia", "я")
        };

        // Keyboard layout: Cyrillic key to the Latin key at the same position
        final var cyrillicToLatinPairs = new IdItemPair[]{
                new IdItemPair<>('ф', 'a'),
                new IdItemPair<>('и', 'b'),
                new IdItemPair<>('с', 'c'),
                new IdItemPair<>('в', 'd'),
                new IdItemPair<>('у', 'e'),
                new IdItemPair<>('а', 'f'),
                new IdItemPair<>('п', 'g'),
                new IdItemPair<>('р', 'h'),
                new IdItemPair<>('ш', 'i'),
                new IdItemPair<>('о', 'j'),
                new IdItemPair<>('л', 'k'),
                new IdItemPair<>('д', 'l'),
                new IdItemPair<>('ь', 'm'),
                new IdItemPair<>('т', 'n'),
                new IdItemPair<>('щ', 'o'),
                new IdItemPair<>('з', 'p'),
                new IdItemPair<>('й', 'q'),
                new IdItemPair<>('к', 'r'),
                new IdItemPair<>('ы', 's'),
                new IdItemPair<>('е', 't'),
                new IdItemPair<>('г', 'u'),
                new IdItemPair<>('м', 'v'),
                new IdItemPair<>('ц', 'w'),
                new IdItemPair<>('ч', 'x'),
                new IdItemPair<>('н', 'y'),
                new IdItemPair<>('я', 'z')
        };

        // Keyboard layout: Latin key to the Cyrillic key at the same position
        final var latinToCyrillicPairs = new IdItemPair[]{
                new IdItemPair<>('f', 'а'),
                new IdItemPair<>(',', 'б'),
                new IdItemPair<>('d', 'в'),
                new IdItemPair<>('u', 'г'),
                new IdItemPair<>('l', 'д'),
                new IdItemPair<>('t', 'е'),
                new IdItemPair<>('\\', 'ё'),
                new IdItemPair<>(';', 'ж'),
                new IdItemPair<>('p', 'з'),
                new IdItemPair<>('b', 'и'),
                new IdItemPair<>('q', 'й'),
                new IdItemPair<>('r', 'к'),
                new IdItemPair<>('k', 'л'),
                new IdItemPair<>('v', 'м'),
                new IdItemPair<>('y', 'н'),
                new IdItemPair<>('j', 'о'),
                new IdItemPair<>('g', 'п'),
                new IdItemPair<>('h', 'р'),
                new IdItemPair<>('c', 'с'),
                new IdItemPair<>('n', 'т'),
                new IdItemPair<>('e', 'у'),
                new IdItemPair<>('a', 'ф'),
                new IdItemPair<>('[', 'х'),
                new IdItemPair<>('w', 'ц'),
                new IdItemPair<>('x', 'ч'),
                new IdItemPair<>('i', 'ш'),
                new IdItemPair<>('o', 'щ'),
                new IdItemPair<>(']', 'ъ'),
                new IdItemPair<>('s', 'ы'),
                new IdItemPair<>('m', 'ь'),
                new IdItemPair<>('\'', 'э'),
                new IdItemPair<>('.', 'ю'),
                new IdItemPair<>('z', 'я')
        };

        // All four fields are final, so each must be assigned exactly once before this block ends.
        cyrillicToLatinStrings = PairMaps.toMap(cyrillicToLatinStringPairs);
        latinToCyrillicStrings = PairMaps.toMap(latinToCyrillicStringPairs);

        cyrillicToLatinChars = PairMaps.toMap(cyrillicToLatinPairs);
        latinToCyrillicChars = PairMaps.toMap(latinToCyrillicPairs);
    }

}
