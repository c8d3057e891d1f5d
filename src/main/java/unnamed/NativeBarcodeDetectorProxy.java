/*
 * Client-side binder proxy that asks a remote creator for a barcode detector. newDetector writes
 * the wrapped object and the options into a parcel and runs transaction 1. It turns the returned
 * binder into a BarcodeDetectorProxy, or returns null when no binder comes back.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzah;

public final class NativeBarcodeDetectorProxy extends BinderProxyBase implements BarcodeDetectorCreator
{
    @Override
    public final BarcodeDetectorProxy newDetector(WrappedObject wrapped, zzah zzah) throws RemoteException {
        Parcel data = obtainData();
        int marker = ParcelSupport.marker;
        // Written in the order the remote side reads them: the strong binder, the int 1, then the
        // zzah fields.
        data.writeStrongBinder(wrapped);
        data.writeInt(1);
        zzah.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 1);
        // The binder is read before reply.recycle, which has to follow the last read from the
        // reply.
        IBinder binder = reply.readStrongBinder();
        BarcodeDetectorProxy proxy = null;
        if (binder != null) {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (local instanceof BarcodeDetectorProxy)
                proxy = (BarcodeDetectorProxy) local;
            else// 本地接口不是代理类时，用 binder 包装一个新的代理
                proxy = new BarcodeDetectorProxy(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 3);
        }
        reply.recycle();
        return proxy;
    }

    /**
     * The descriptor and version are passed unchanged to BinderProxyBase.
     */
    public NativeBarcodeDetectorProxy(IBinder iBinder, String str, int version) {
        super(iBinder, str, version);
    }
}
