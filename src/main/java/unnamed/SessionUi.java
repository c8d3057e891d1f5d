/*
 * Immutable value for showing one session: id, title, location, a last-use time that may be null,
 * and a mobile flag. equals, hashCode and toString all go over these fields.
 */
package unnamed;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class SessionUi {

    public final String sessionId;

    public final String title;

    public final String location;

    public final OffsetDateTime lastUseAt;

    public final boolean isMobile;

    /**
     * sessionId, title and location are checked non-null by getClass before any assignment.
     * offsetDateTime may be null and is kept as lastUseAt.
     */
    public SessionUi(String sessionId, String title, String location, OffsetDateTime offsetDateTime, boolean isMobile) {
        sessionId.getClass();
        title.getClass();
        location.getClass();
        this.sessionId = sessionId;
        this.title = title;
        this.location = location;
        this.lastUseAt = offsetDateTime;
        this.isMobile = isMobile;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionUi)) {
            return false;
        }
        SessionUi sessionUi = (SessionUi) other;
        // lastUseAt goes through Intrinsics.areEqual because it may be null. OffsetDateTime.equals also compares
        // the offset, so the same instant in two offsets is unequal.
        return this.sessionId.equals(sessionUi.sessionId) && this.title.equals(sessionUi.title) && this.location.equals(sessionUi.location) && Intrinsics.areEqual(this.lastUseAt, sessionUi.lastUseAt) && this.isMobile == sessionUi.isMobile;
    }

    public final int hashCode() {
        // Chains HashUtils.hash with multiplier 31 over the sessionId hash times 31, then title,
        // then location. It then adds the lastUseAt hash, 0 when null, multiplies by 31 and adds
        // the isMobile hash.
        int e = HashUtils.hash(HashUtils.hash(this.sessionId.hashCode() * 31, 31, this.title), 31, this.location);
        OffsetDateTime offsetDateTime = this.lastUseAt;
        return Boolean.hashCode(this.isMobile) + ((e + (offsetDateTime == null ? 0 : offsetDateTime.hashCode())) * 31);
    }

    /**
     * A null lastUseAt prints as "null"; otherwise it prints OffsetDateTime's ISO-8601 text with
     * the offset.
     */
    public final String toString() {
        String str = this.sessionId;
        String str2 = this.title;
        String str3 = this.location;
        OffsetDateTime offsetDateTime = this.lastUseAt;
        boolean z = this.isMobile;
        StringBuilder o = new StringBuilder("SessionUi(sessionId=").append(str).append(", title=").append(str2).append(", location=");
        o.append(str3);
        o.append(", lastUseAt=");
        o.append(offsetDateTime);
        o.append(", isMobile=");
        return o.append(z).append(")").toString();
    }
}
