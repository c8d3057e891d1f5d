/*
 * Injectable mapper with no state or methods; initializing the class runs a static block that
 * builds one MobileClientConfigHolder, passing null, and keeps no reference to it.
 */
package io.ralravio.core.data.call.entity.mapper;

import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class MobileClientMapper {

    public static final class MobileClientConfigHolder {
        public MobileClientConfigHolder(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        new MobileClientConfigHolder(null);
    }

    @Inject
    public MobileClientMapper() {
    }
}
