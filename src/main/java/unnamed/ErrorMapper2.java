package unnamed;

/**
 * Turns a failed server call into the error type that a feature shows.
 */
public interface ErrorMapper2<ApiErrorGeneric, DomainError> {
    DomainError getUnknownError();

    DomainError map(ApiError2 error);
}
