/*
 * Reads QR codes only, with zxing, straight from the bitmap's pixels; unlike ML Kit, it ignores
 * the options' formats and the image's rotation.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for ML Kit's BarcodeScanning (ML Kit is not served): its scanner reads QR codes from
 * the image's pixels with zxing core, and answers an empty list when the image holds none.
 */
public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new QrScanner();
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new QrScanner();
    }

    private static final class QrScanner implements BarcodeScanner {
        @Override
        public Task<List<Barcode>> process(InputImage image) {
            Bitmap bitmap = image.getBitmapInternal();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            try {
                String text;
                try {
                    text = new QRCodeReader().decode(binary).getText();
                } catch (ReaderException e) {
                    // zxing's finder misreads some clean, camera-free codes; it reads those whole
                    text = new QRCodeReader().decode(binary, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
                }
                // The task is already complete when returned, where ML Kit's task completes later.
                return Tasks.forResult(Collections.singletonList(new Barcode(text, Barcode.FORMAT_QR_CODE)));
            } catch (NotFoundException e) {
                return Tasks.forResult(Collections.<Barcode>emptyList());
            } catch (ReaderException e) {
                return Tasks.forException(e);
            }
        }

        @Override
        public void close() {
        }
    }
}
