package com.google.mlkit.vision.barcode.common;

/**
 * Stand-in for ML Kit's Barcode (ML Kit is not served): the text that the scanner stand-in decoded.
 */
public class Barcode {
    public static final int FORMAT_QR_CODE = 256;

    private final String rawValue;
    private final int format;

    public Barcode(String rawValue, int format) {
        this.rawValue = rawValue;
        this.format = format;
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getFormat() {
        return format;
    }
}
