/*
 * Converts ErrorInfo into a domain error, with a fallback value for unknown failures.
 */
package unnamed;

public interface ErrorMapper<ApiError, DomainError> {
    DomainError getUnknownError();

    DomainError map(ErrorInfo errorInfo);
}
