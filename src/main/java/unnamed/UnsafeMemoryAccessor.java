/*
 * Reads and writes primitive values at raw offsets inside an object through the Unsafe instance
 * held by the base class. Doubles and floats go through Unsafe's long and int accessors, with
 * their bits reinterpreted. Bytes and booleans are routed to UnsafeBytes helpers chosen by its
 * bigEndian flag.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends DataSourceBase {
    public UnsafeMemoryAccessor(Object unsafe, int platformVersion) {
        super(unsafe, platformVersion);
    }

    @Override
    public final double getDouble(long offset, Object data) {
        // Reads the 8 bytes at offset as a long; Double.longBitsToDouble turns those bits back
        // into the value putDouble stored. The four double and float methods cast the
        // constructor's object to Unsafe, so it must be one.
        long doubleByte = ((Unsafe)this.unsafe).getLong(data, offset);
        return Double.longBitsToDouble(doubleByte);
    }

    @Override
    public final float getFloat(long offset, Object data) {
        int floatByte = ((Unsafe)this.unsafe).getInt(data, offset);
        return Float.intBitsToFloat(floatByte);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        // Booleans are stored as byte 1 for true and 0 for false; the endianness flag only picks
        // which UnsafeBytes writer handles that byte.
        if(UnsafeBytes.bigEndian) {
            UnsafeBytes.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }
        else {
            UnsafeBytes.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if(UnsafeBytes.bigEndian) {
            UnsafeBytes.putByteBigEndian(target, offset, value);
        }
        else {
            UnsafeBytes.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        long longBits = Double.doubleToLongBits(value);
        ((Unsafe)this.unsafe).putLong(target, offset, longBits);
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        int intBits = Float.floatToIntBits(value);
        ((Unsafe)this.unsafe).putInt(target, offset, intBits);
    }

    @Override
    public final boolean getBoolean(long offset, Object data) {
        return UnsafeBytes.bigEndian ? UnsafeBytes.getBooleanBigEndian(offset, data) : UnsafeBytes.getBooleanLittleEndian(offset, data);
    }
}
