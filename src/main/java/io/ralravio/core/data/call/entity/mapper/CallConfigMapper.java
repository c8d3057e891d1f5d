/*
 * Injectable mapper with no state or methods; initializing the class runs a static block that
 * builds one ConfigHolder with a null marker and keeps no reference to it.
 */
package io.ralravio.core.data.call.entity.mapper;

import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class CallConfigMapper {

    public static final class ConfigHolder {
        public ConfigHolder(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        new ConfigHolder(null);
    }

    @Inject
    public CallConfigMapper() {
    }
}
