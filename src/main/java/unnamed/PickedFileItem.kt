package unnamed

/** A file picked in the attach menu's file tab, prepared for sending, and whether it is over the upload limit. */
data class PickedFileItem(
    val file: PickedFile,
    val tooLarge: Boolean,
)
