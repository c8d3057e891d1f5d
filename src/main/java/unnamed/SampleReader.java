package unnamed;

public interface SampleReader {
    Object readData(long timeUs, xg2 continuation);

    boolean isReady();

    long skipData(long timeUs);
}
