/*
 * Base for callbacks that carry a fixed status code, run against a `c7c` target, and report back
 * through status, exception or result hooks.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallback {
	public final int statusCode;

	public ApiCallback(int statusCode) {
		this.statusCode = statusCode;
	}

	public abstract void run(c7c target) throws DeadObjectException;

	public abstract void onStatus(Status status);

	public abstract void onException(Exception e);

	public abstract void onResult(n6c holder, boolean flag);

	/**
	 * Builds a status with code 19 and text "SimpleName: message", so a `DeadObjectException` with
	 * message "gone" becomes "DeadObjectException: gone".
	 */
	public static Status fromRemoteException(RemoteException ex) {
		Class<? extends RemoteException> exClz = ex.getClass();
		String name = exClz.getSimpleName();
		String message = ex.getLocalizedMessage();
		String statusMessage = name + ": " + message;
		return new Status(19, statusMessage);
	}
}
