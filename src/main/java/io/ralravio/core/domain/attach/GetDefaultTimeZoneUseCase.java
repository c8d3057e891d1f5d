package io.ralravio.core.domain.attach;

import javax.inject.Inject;

public final class GetDefaultTimeZoneUseCase {
    /**
     * Injection must supply a GetTimeZonesUseCase to build this class.
     */
    @Inject
    public GetDefaultTimeZoneUseCase(GetTimeZonesUseCase getTimeZonesUseCase) {}
}
