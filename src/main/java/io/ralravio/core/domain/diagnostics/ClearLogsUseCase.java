/*
 * Keeps the injected diagnostics repository in a public final field for callers to use.
 */
package io.ralravio.core.domain.diagnostics;

import io.ralravio.core.data.diagnostics.DiagnosticsRepository;

import javax.inject.Inject;

public final class ClearLogsUseCase {
    public final DiagnosticsRepository repository;

    @Inject
    public ClearLogsUseCase(DiagnosticsRepository repository) {
        this.repository = repository;
    }
}
