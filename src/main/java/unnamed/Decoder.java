package unnamed;

import java.nio.ByteBuffer;

public abstract class Decoder {
    /**
     * Decodes the input; its data buffer must be at position 0 and backed by an array at offset 0.
     *
     * @param input the encoded input
     * @return decoded output
     */
    public final DecodedOutput decode(EncodedInput input) {
        ByteBuffer bytes = input.data;
        // getClass() rejects a null buffer before the checks below.
        bytes.getClass();
        // With position 0 and array offset 0, buffer index n is array index n for decodeBuffer.
        CommonUtils.checkArgument(
                bytes.position() == 0 && bytes.hasArray() && bytes.arrayOffset() == 0);
        return decodeBuffer(input, bytes);
    }

    /**
     * Decodes the data buffer of the input.
     *
     * @param input the encoded input
     * @param inputBuf the buffer to be decoded
     * @return decoded output
     */
    public abstract DecodedOutput decodeBuffer(EncodedInput input, ByteBuffer inputBuf);
}
