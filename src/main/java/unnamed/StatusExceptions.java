package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public class StatusExceptions {

	// A status carrying a resolution yields a resolvable exception.
	public static ApiException fromStatus(Status status) {
		// Never returns null. The class depends only on status.c.
		if (status.c != null) {
			return new ResolvableApiException(status);
		} else {
			return new ApiException(status);
		}
	}
}
