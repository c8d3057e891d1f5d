package unnamed

/** How a menu entry is coloured: as any entry, or as one that removes something. */
enum class MenuItemTone {
    Default,
    Negative,
}
