/*
 * Injectable mapper with no state or methods; initializing the class runs a static block that
 * builds one NetworkQualityConfigHolder, passing null, and keeps no reference to it.
 */
package io.ralravio.core.data.call.entity.mapper;

import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class NetworkQualityMapper {

    public static final class NetworkQualityConfigHolder {
        public NetworkQualityConfigHolder(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        new NetworkQualityConfigHolder(null);
    }

    @Inject
    public NetworkQualityMapper() {
    }
}
