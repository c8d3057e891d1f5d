/*
 * Binder interface whose one call turns a wrapped object and zzah options into a barcode detector
 * proxy.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzah;

public interface BarcodeDetectorCreator extends IInterface {
  BarcodeDetectorProxy newDetector(WrappedObject wrapper, zzah options) throws RemoteException;
}
