package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable representation of an 'onNext', 'onError' or 'onComplete' event.
 */
public final class Notification2<T> {
    /**
     * Shared onComplete instance. A null value marks completion in toString and hashCode.
     */
    public static final Notification2<Object> COMPLETE = new Notification2<Object>(null);

    /** The notification value: {@code null} for onComplete, an error wrapper for onError, otherwise the onNext value. */
    public final Object value;

    public Notification2(Object value) {
        this.value = value;
    }

    /** Gets the {@code Throwable} held by this notification if one is present; otherwise {@code null}. */
    public final Throwable getThrowable() {
        // Only error wrappers yield a Throwable; onNext and onComplete return null.
        if (value instanceof Errors.Wrapper) {
            return Errors.unwrap(value);
        }
        return null;
    }

	@Override
	public boolean equals(Object obj) {
		// Compares by value regardless of the type parameter, so COMPLETE equals any notification
		// built with null.
		if (obj instanceof Notification2<?>) {
			@SuppressWarnings("unchecked")
			final Notification2<T> msg = (Notification2<T>) obj;
			return Intrinsics.areEqual(value, msg.value);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A null value (onComplete) hashes to 0.
		return value != null ? value.hashCode() : 0;
	}

	/**
     * Returns {@code "OnCompleteNotification"} for the onComplete event, the inner {@code Throwable}
     * for the onError event, or the value for the onNext event.
     */
    @Override
    public String toString() {
        if (value == null) {
            return "OnCompleteNotification";
        } else if (value instanceof Errors.Wrapper) {
            final Errors.Wrapper wrapped = (Errors.Wrapper) value;
            return "OnErrorNotification[" + Errors.unwrap(wrapped) + "]";
        } else {
            return "OnNextNotification[" + value + "]";
        }
    }
}
