/*
 * Represents a three-part app version with value equality, a hash built from its parts, and
 * ordering by major, then minor, then patch. Companion.parse turns text such as "v2.7" or
 * "2.7.1-beta" into an instance. It matches VERSION_PATTERN at the start of the trimmed text and
 * treats a missing patch as 0. It returns null when the text does not begin with a version that
 * fits in int. ZERO is a shared 0.0.0 instance.
 */
package io.ralravio.core.domain.announcements;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Comparable is used without a type argument, so compareTo casts its argument; passing anything
 * other than an AppVersion throws ClassCastException.
 */
public final class AppVersion implements Comparable {

    public static final Companion Companion = new Companion(null);
    public static final AppVersion ZERO = new AppVersion(0, 0, 0);
    /**
     * Accepts an optional leading v, then major.minor and an optional .patch. The pattern has no
     * end anchor, so any trailing text such as "-beta" is ignored.
     */
    public static final Regex VERSION_PATTERN = new Regex("^v?(\\d+)\\.(\\d+)(?:\\.(\\d+))?");

    public final int major;
    public final int minor;
    public final int patch;

    public AppVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final int compareTo(Object o) {
        AppVersion other = (AppVersion) o;
        // compares part by part, stopping at the first difference: major outranks minor, and
        // minor outranks patch.
        int result = Integer.compare(major, other.major);
        if (result == 0) {
            result = Integer.compare(minor, other.minor);
        }
        return result != 0 ? result : Integer.compare(patch, other.patch);
    }

    @Override
    public final int hashCode() {
        // The hash works out to (major*31 + minor)*31 + patch; for 1.2.3 that is (31+2)*31+3 =
        // 1026.
        int result = Integer.hashCode(major) * 31;
        int combined = (result + Integer.hashCode(minor)) * 31;
        return Integer.hashCode(patch) + combined;
    }

    @Override
    public final String toString() {
        return "AppVersion(major=" + major + ", minor=" + minor + ", patch=" + patch + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppVersion)) {
            return false;
        }
        AppVersion other = (AppVersion) o;
        if (major != other.major) {
            return false;
        }
        if (minor != other.minor) {
            return false;
        }
        return patch == other.patch;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {}

        public static AppVersion parse(String raw) {
            // The pattern is anchored with ^, so the text is trimmed first; without that, an input
            // such as "  1.2" would not match.
            MatchResult match = AppVersion.VERSION_PATTERN.find(StringsKt.trim(raw).toString(), 0);
            if (match == null) {
                return null;
            }
            List groups = match.getGroupValues();
            List<Integer> values = new ArrayList<Integer>();
            // skip the whole match, keep the captured groups; a missing patch counts as 0
            for (Object part : (Iterable<Object>) CollectionsKt.drop(groups, 1)) {
                Integer number;
                if (((String)part).length() == 0) {
                    part = (Object) "0";
                }
                // Every group holds only ASCII digits, so toIntOrNull fails only when a number
                // overflows int (for example "3000000000"). That part is then dropped.
                if ((number = StringsKt.toIntOrNull((String)part)) == null) continue;
                values.add(number);
            }
            // A part dropped for overflow leaves fewer than three values, so input like
            // "1.3000000000" yields null instead of a shifted version.
            if (values.size() != 3) {
                return null;
            }
            return new AppVersion(values.get(0), values.get(1), values.get(2));
        }
    }
}
