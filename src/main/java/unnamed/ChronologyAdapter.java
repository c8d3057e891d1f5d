/*
 * Plugs a Chronology into ChronologyBase. Field mappings come from its source chronology, field
 * indices from the chronology itself, and offsets from its zone rule plus its fixed offset.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ChronologyAdapter extends ChronologyBase {
    public ChronologyAdapter(ChronologyType chronologyType) {
        super(chronologyType, null);
    }

    @Override
    public final Map<DateField, Integer> getMappings(Chronology chronology) {
        return chronology.getSourceChronology().toMap();
    }

    @Override
    public final long offsetFor(Chronology chronology, long j) {
        // An overflowing sum throws ArithmeticException instead of wrapping.
        ZoneOffsetRule zoneOffsetRule = chronology.zoneRule;
        // Without a zone rule, j is used unadjusted. Either way, chronology.offset is added
        // through Math.addExact.
        return Math.addExact(zoneOffsetRule != null ? zoneOffsetRule.adjust(j, false) : j, chronology.offset);
    }

    @Override
    public final int indexOf(Chronology chronology, DateField dateField) {
        return chronology.indexOf(dateField);
    }
}
