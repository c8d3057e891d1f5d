/*
 * Builds, once at class load, a fixed map of three StyleRule entries keyed by color pairs. Each
 * key is the rule's second color value shifted left by six, OR'd with its first color value.
 */
package unnamed;

public final class StyleRegistry {
    public static final RuleMap<StyleRule> rules;

    static {
        ColorSet base = Palette.primary;
        // Both parts of the key must fit in six bits, or the shifted value overlaps the low bits.
        int primaryKey = (base.value << 6) | base.value;
        UniformStyleRule sameColor = new UniformStyleRule(base, base, Spacing.SMALL, null);
        ColorSet sc = Palette.secondary;
        // Example: with a base value of 1 and a secondary value of 2, this key is (2 << 6) | 1 =
        // 129, while the reverse pair below gives (1 << 6) | 2 = 66.
        int base_secondaryKey = (sc.value << 6) | base.value;
        StyleRule baseToSecondary = new StyleRule(base, sc, 0, null);
        StyleRule secondaryToBase = new StyleRule(sc, base, 0, null);

        RuleMap empty = Defaults.EMPTY;
        RuleMap<StyleRule> m = new RuleMap<>(0, 1, null);
        m.put(primaryKey, sameColor);
        m.put(base_secondaryKey, baseToSecondary);
        int secondary_baseKey = (base.value << 6) | sc.value;
        m.put(secondary_baseKey, secondaryToBase);
        rules = m;
    }
}
