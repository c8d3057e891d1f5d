package io.ralravio.core.domain.attach;

import java.time.ZoneId;

import javax.inject.Inject;

import unnamed.TimeZoneOption;

public final class GetDefaultTimeZoneUseCase {
    /**
     * Injection must supply a GetTimeZonesUseCase to build this class.
     */
    @Inject
    public GetDefaultTimeZoneUseCase(GetTimeZonesUseCase getTimeZonesUseCase) {}

    /**
     * The first offered zone that keeps the device's time (the same rules as its default zone), or
     * null when none does.
     */
    public TimeZoneOption invoke() {
        ZoneId deviceZone = ZoneId.systemDefault();
        for (TimeZoneOption option : GetTimeZonesUseCase.listTimeZones()) {
            if (ZoneId.of(option.getZoneId()).getRules().equals(deviceZone.getRules())) {
                return option;
            }
        }
        return null;
    }
}
