package io.ralravio.feature.bookmarks;

import java.time.OffsetDateTime;

public final class BookmarksBuildInfo {
    public static final int version;

    // Parses a fixed timestamp when the class is initialized.
    static {
        version = 0;
        // The parsed value is discarded. A malformed string would make class initialization fail.
        OffsetDateTime.parse("2026-02-17T12:34:00Z");
    }
}
