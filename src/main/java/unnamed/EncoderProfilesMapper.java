/*
 * Converts an Android EncoderProfiles into EncoderProfilesData. It copies the default duration and
 * the recommended file format, then turns each audio profile and each video profile into a plain
 * data object, keeping the source order. All four results go to the shared factory.
 */
package unnamed;

import android.media.EncoderProfiles;

import java.util.ArrayList;
import java.util.List;

public final class EncoderProfilesMapper {

    public static EncoderProfilesData fromEncoderProfiles(EncoderProfiles param1EncoderProfiles) {

        int duration = param1EncoderProfiles.getDefaultDurationSeconds();
        int fileFormat = param1EncoderProfiles.getRecommendedFileFormat();

        List<EncoderProfiles.AudioProfile> audioProfiles = param1EncoderProfiles.getAudioProfiles();
        ArrayList<AudioProfileData> audioProfileLiteds = new ArrayList<AudioProfileData>();

        // An empty profile list produces an empty ArrayList, never null.
        for (EncoderProfiles.AudioProfile audioProfile : audioProfiles) {
            int codec = audioProfile.getCodec();
            String mediaType = audioProfile.getMediaType();
            int bitrate = audioProfile.getBitrate();
            int sampleRate = audioProfile.getSampleRate();
            int channel = audioProfile.getChannels();
            int profile = audioProfile.getProfile();

            // The argument order differs from the video case: here media type comes before codec.
            AudioProfileData audioProfileLited = new AudioProfileData(mediaType, codec, bitrate, sampleRate, channel, profile);
            audioProfileLiteds.add(audioProfileLited);
        }

        List<EncoderProfiles.VideoProfile> videoProfiles = param1EncoderProfiles.getVideoProfiles();
        ArrayList<VideoProfileData> videoProfileLiteds = new ArrayList<VideoProfileData>();

        for (EncoderProfiles.VideoProfile videoProfile : videoProfiles) {
            int codec = videoProfile.getCodec();
            String mediaType = videoProfile.getMediaType();
            int bitrate = videoProfile.getBitrate();
            int frameRate = videoProfile.getFrameRate();
            int width = videoProfile.getWidth();
            int height = videoProfile.getHeight();
            int profile = videoProfile.getProfile();

            // After the seven values read from the profile, every video entry also gets the fixed
            // trailing values 8, 0 and 0.
            VideoProfileData videoProfileLited = new VideoProfileData(codec, mediaType, bitrate, frameRate, width, height, profile, 8, 0, 0);
            videoProfileLiteds.add(videoProfileLited);
        }

        return EncoderProfilesFactory.INSTANCE.create(duration, fileFormat, audioProfileLiteds, videoProfileLiteds);
    }
}
