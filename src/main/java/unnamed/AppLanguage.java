/*
 * Lists the selectable app languages, each with a short code and two string resource ids, one for
 * its title and one for its translated name. Default carries the code none rather than a language
 * code.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppLanguage {
    Russian("RU", StringResourceIds9.russian, StringResourceIds9.russian_translation),
    English("EN", StringResourceIds9.english, StringResourceIds9.english_translation),
    Default("none", StringResourceIds9.system_default_language, StringResourceIds9.system_default_language_translation);

    /**
     * Kotlin EnumEntries view over values(), built once in the static initializer so getEntries
     * hands back the same object on every call.
     */
    private static final EnumEntries<AppLanguage> entries = EnumEntriesKt.enumEntries(values());

    private final String code;
    private final int titleRes;
    private final int translationRes;

    AppLanguage(String code, int titleRes, int translationRes) {
        this.code = code;
        this.titleRes = titleRes;
        this.translationRes = translationRes;
    }

    public static EnumEntries<AppLanguage> getEntries() {
        return entries;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final int getTranslationRes() {
        return this.translationRes;
    }
}
