/*
 * Sends a barcode detection request across a Binder interface and returns the barcodes it reports.
 * The request parcel holds a wrapped binder followed by the detection options, goes out as
 * transaction code 1, and comes back as a typed array of results.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzan;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;

public final class BarcodeDetectorProxy extends BinderProxyBase {
  public BarcodeDetectorProxy(IBinder iBinder, String str, int i) {
    super(iBinder, str, i);
  }

  public final zzu[] detectBarcodes(WrappedBinder wrapper, zzan options) throws RemoteException {
    Parcel data = obtainData();
    int loaded = ParcelUtils.LOADED;
    data.writeStrongBinder(wrapper);
    // The 1 written before the options follows the AIDL convention that a non-null parcelable
    // comes next.
    data.writeInt(1);
    options.writeToParcel(data, 0);
    Parcel reply = transact(data, 1);
    zzu[] results = reply.createTypedArray(zzu.CREATOR);
    // The reply is recycled only after the typed array has been read out of it.
    reply.recycle();
    return results;
  }
}
