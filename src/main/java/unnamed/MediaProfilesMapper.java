/*
 * Copies Android EncoderProfiles into the app's own profile objects. toMediaProfiles reads the
 * default duration and recommended file format. It then converts each audio profile and each video
 * profile, in list order, into info objects. All four values go to EncoderProfilesFactory, so
 * callers receive plain data that no longer references the platform class.
 */
package unnamed;

import android.media.EncoderProfiles;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MediaProfilesMapper {
    public static EncoderProfilesInfo toMediaProfiles(final EncoderProfiles system) {
        final int durationSeconds = system.getDefaultDurationSeconds();
        final int fileFormat = system.getRecommendedFileFormat();
        final List<EncoderProfiles.AudioProfile> audioProfiles = system.getAudioProfiles();
        // An empty source list gives an empty list here, not null.
        final ArrayList audioList = new ArrayList();
        final Iterator<EncoderProfiles.AudioProfile> audioIterator = audioProfiles.iterator();
        while (audioIterator.hasNext()) {
            final EncoderProfiles.AudioProfile audio = audioIterator.next();
            // Audio info takes media type then codec, while the video info below takes codec
            // first, so keep each argument order when either constructor changes.
            audioList.add(
                    new AudioProfileInfo(
                            audio.getMediaType(),
                            audio.getCodec(),
                            audio.getBitrate(),
                            audio.getSampleRate(),
                            audio.getChannels(),
                            audio.getProfile()));
        }

        final List<EncoderProfiles.VideoProfile> videoProfiles = system.getVideoProfiles();
        final ArrayList videoList = new ArrayList();
        final Iterator<EncoderProfiles.VideoProfile> videoIterator = videoProfiles.iterator();
        while (videoIterator.hasNext()) {
            final EncoderProfiles.VideoProfile video = videoIterator.next();
            videoList.add(
                    new VideoProfileInfo(
                            video.getCodec(),
                            video.getMediaType(),
                            video.getBitrate(),
                            video.getFrameRate(),
                            video.getWidth(),
                            video.getHeight(),
                            video.getProfile(),
                            video.getBitDepth(),
                            video.getChromaSubsampling(),
                            video.getHdrFormat()));
        }

        return EncoderProfilesFactory.INSTANCE.create(durationSeconds, fileFormat, audioList, videoList);
    }
}
