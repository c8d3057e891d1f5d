/*
 * Accepts a client and a continuation, and sends an `ApiFeatureRequest` to the client's service in
 * a parcel. `operation` picks the layout of the parcel and the transaction code. The reply goes to
 * a `b9c` callback that wraps the holder and the continuation.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import kotlin.coroutines.Continuation;

public final class ApiFeatureCallbackRunner implements h29 {
	public final int operation;
	public final fac callbackHolder;
	public final ApiFeatureRequest request;

	public ApiFeatureCallbackRunner(fac callbackHolder, ApiFeatureRequest request, int operation) {
		this.operation = operation;
		this.callbackHolder = callbackHolder;
		this.request = request;
	}

	@Override
	public final void accept(Object obj, Object res) throws RemoteException {
		int operation = this.operation;
		ApiFeatureRequest request = this.request;
		fac holder = this.callbackHolder;
		// `res` must be a `Continuation` and `obj` must be an `iac`, or these casts throw
		// `ClassCastException`.
		Continuation completion = (Continuation) res;
		i80 client = (iac) obj;
		// Operation 0 writes the callback, the request and a trailing null, then uses code 2; any
		// other value writes only the callback and request, then uses code 1.
		switch (operation) {
			case 0: {
				// The last argument given to `b9c` is 1 here and 0 in the default branch, so the
				// two operations build different callback variants.
				b9c callback = new b9c(holder, completion, 1);
				l6c service = (q8c) client.t();
				Parcel parcel = service.t();
				p7c.c(parcel, callback);
				p7c.b(parcel, request);
				p7c.c(parcel, null);
				service.w(parcel, 2);
				return;
			}
			default: {
				b9c callback = new b9c(holder, completion, 0);
				l6c service = (q8c) client.t();
				Parcel parcel = service.t();
				p7c.c(parcel, callback);
				p7c.b(parcel, request);
				service.w(parcel, 1);
				return;
			}
		}
	}
}
