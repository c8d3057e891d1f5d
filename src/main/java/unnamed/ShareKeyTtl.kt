package unnamed

/**
 * How long a shared key stays available on the server; UNLIMITED sends no ttl.
 */
enum class ShareKeyTtl(val seconds: Long?) {
    MINUTES_5(5 * 60L),
    MINUTES_30(30 * 60L),
    HOUR_1(60 * 60L),
    DAY_1(24 * 60 * 60L),
    DAYS_7(7 * 24 * 60 * 60L),
    UNLIMITED(null),
}
