/*
 * Static string helpers that build URLs, parse ISO-8601 timestamps into Date and strip blank
 * lines. On newer Android versions parseDate tries java.time first and falls back to
 * SimpleDateFormat.
 */
package unnamed;

import android.os.Build;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class StringUtils {
    public static final String addQueryParam(String url, String key, String value) {
        value.getClass();
        // Uses & when url already contains a ? anywhere, and otherwise starts the query. For
        // example, "a?b=1" with "k" and "v" gives "a?b=1&k=v".
        String r3 = StringsKt.contains(url, "?", false) ? "&" : "?";
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        sb.append(r3);
        sb.append(key);
        sb.append("=");
        sb.append(value);
        return sb.toString();
    }

    public static final String normalizeBaseUrl(String url) {
        url.getClass();
        boolean endsWithSlash = StringsKt.endsWith(StringsKt.trim(url).toString(), "/", false);
        if (!endsWithSlash) {
            url = url.concat("/");
        }
        return StringsKt.trim(url).toString();
    }

    public static Date parseDate(String dateIsoString) {
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
        Date result;
        // The java.time path needs API 26. Below that, or on null input, result stays null and the
        // fallback decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && dateIsoString != null) {
            try {
                DateTimeFormatter formatter = DateTimeFormatter.ISO_DATE_TIME;
                formatter.getClass();
                OffsetDateTime offsetDateTime = OffsetDateTime.parse(dateIsoString, formatter);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(Date.from(Instant.from(offsetDateTime)));
                // Shift the millisecond field back by the zone offset
                calendar.set(Calendar.MILLISECOND, calendar.get(Calendar.MILLISECOND) - calendar.get(Calendar.ZONE_OFFSET));
                // ZONE_OFFSET is in milliseconds. At UTC+2 this subtracts 7,200,000 ms,
                // moving the instant two hours earlier.
                result = calendar.getTime();
            } catch (Throwable e) {
                // Any failure here is logged and left to the SimpleDateFormat fallback.
                Timber.e(e);
                result = null;
            }
        } else {
            result = null;
        }

        Date parsed = null;
        if (dateIsoString != null) {
            try {
                // The Z in the fallback pattern is a literal, so the text is read in the default
                // time zone.
                parsed = result == null ? simpleDateFormat.parse(dateIsoString) : result;
            } catch (ParseException e) {
                Calendar calendar = Calendar.getInstance();
                // Field 1 is Calendar.YEAR, so an unparseable string yields the current date and
                // time moved to 1990. Null input returns null.
                calendar.set(1, 1990);
                parsed = calendar.getTime();
            }
        }
        return parsed;
    }

    public static final String removeBlankLines(String text) {
        text.getClass();
        // MULTILINE makes ^ match at every line start, so lines holding only whitespace are
        // dropped along with their newline: "a\n  \nb" becomes "a\nb".
        return new Regex("^\\s*\\n", RegexOption.MULTILINE).replace(text, "");
    }
}
