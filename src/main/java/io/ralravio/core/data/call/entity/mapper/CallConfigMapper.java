package io.ralravio.core.data.call.entity.mapper;

import javax.inject.Inject;

import unnamed.cu2;

/**
 * Holds no mapping logic; only the injectable constructor is defined here.
 */
public final class CallConfigMapper {

    public static final class ConfigHolder {
        public ConfigHolder(cu2 defaultConstructorMarker) {
        }
    }

    static {
        new ConfigHolder(null);
    }

    @Inject
    public CallConfigMapper() {
    }
}
