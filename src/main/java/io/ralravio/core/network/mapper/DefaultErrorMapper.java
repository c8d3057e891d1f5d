package io.ralravio.core.network.mapper;

import com.google.gson.Gson;

import javax.inject.Inject;

import unnamed.BaseErrorMapper;

/**
 * Thin wrapper over [BaseErrorMapper] which injects [Gson] from DI.
 */
public final class DefaultErrorMapper extends BaseErrorMapper {

    @Inject
    public DefaultErrorMapper(Gson gson) {
        // All mapping behaviour comes from the base class; this only supplies Gson.
        super(gson);
    }
}
