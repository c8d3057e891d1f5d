package io.ralravio.start;

import android.media.MediaMetadataRetriever;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The start's stand-in for the device's media framework behind MediaMetadataRetriever, which on the host answers nothing
 * for a file: the duration of an Ogg Opus file (a voice post that the app records or downloads), read from its Ogg pages
 * as a device's extractor does, the last granule position less the OpusHead's pre-skip, in 48 kHz samples.
 */
@Implements(MediaMetadataRetriever.class)
public class StartMedia extends ShadowMediaMetadataRetriever {

    @Implementation
    @Override
    protected void setDataSource(String path) {
        long samples = opusSamples(path);
        if (samples >= 0) addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, Long.toString(samples / 48));
        super.setDataSource(path);
    }

    /** The 48 kHz samples that an Ogg Opus file plays, or -1 for another file or none. */
    private static long opusSamples(String path) {
        long preSkip = -1, granule = -1;
        try (DataInputStream in = new DataInputStream(new FileInputStream(path))) {
            byte[] header = new byte[27];
            while (true) {
                try {
                    in.readFully(header);
                } catch (EOFException end) {
                    break;
                }
                if (header[0] != 'O' || header[1] != 'g' || header[2] != 'g' || header[3] != 'S') return -1;
                long position = 0;
                for (int i = 13; i >= 6; i--) position = position << 8 | (header[i] & 0xff);
                byte[] segments = new byte[header[26] & 0xff];
                in.readFully(segments);
                int size = 0;
                for (byte segment : segments) size += segment & 0xff;
                byte[] data = new byte[size];
                in.readFully(data);
                if (preSkip < 0) {
                    if (size < 12 || !new String(data, 0, 8, "US-ASCII").equals("OpusHead")) return -1;
                    preSkip = (data[10] & 0xff) | (data[11] & 0xff) << 8;
                }
                if (position != -1) granule = position;
            }
        } catch (IOException unreadable) {
            return -1;
        }
        return granule < 0 ? -1 : Math.max(granule - preSkip, 0);
    }
}
