package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageFormatFeature extends Feature2 {
    public final FeatureKind featureKind;
    public final int outputFormat;

    static {
        new Companion(null);
    }

    public ImageFormatFeature(int i) {
        this.outputFormat = i;
        this.featureKind = FeatureKind.IMAGE_FORMAT;
    }

    @Override
    public final FeatureKind getFeatureKind() {
        return this.featureKind;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageFormatFeature(imageCaptureOutputFormat=");
        int i = this.outputFormat;
        String str = "UNDEFINED(" + i + ')';
        if (i != 0) {
            if (i == 1) {
                str = "JPEG_R";
            }
        } else {
            str = "JPEG";
        }
        return sb.append(str).append(')').toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
