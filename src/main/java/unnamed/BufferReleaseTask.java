/*
 * Runnable that passes its ByteBuffer to one of two static handlers, JavaI420Buffer.a or
 * YuvConverter.a, chosen by the int mode set at construction.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.webrtc.JavaI420Buffer;
import org.webrtc.YuvConverter;

public final class BufferReleaseTask implements Runnable
{
    public final int mode;
    public final ByteBuffer buffer;

    public BufferReleaseTask(ByteBuffer buffer, int mode)
    {
        this.mode = mode;
        this.buffer = buffer;
    }

    @Override
    public final void run()
    {
        int mode = this.mode;
        ByteBuffer buffer = this.buffer;

        // Only mode 0 reaches JavaI420Buffer.a; any other value, negative ones included, goes to
        // the default branch.
        switch (mode)
        {
            case 0:
            {
                JavaI420Buffer.a(buffer);

                break;
            }
            default:
            {
                YuvConverter.a(buffer);

                break;
            }
        }
    }
}
