package unnamed

/** A row of the language list: the language, and whether it is the one stored. */
data class LanguageOption(
    val item: AppLanguage,
    val isSelected: Boolean,
)
