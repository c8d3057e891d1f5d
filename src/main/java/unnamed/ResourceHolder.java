/*
 * Wraps a DataSource with its own new DataBuffer and runs LibraryInit.ensureInitialized during
 * construction.
 */
package unnamed;

public final class ResourceHolder implements BufferedDataSource {
    public final DataSource source;
    public DataBuffer buffer = new DataBuffer();

    public ResourceHolder(DataSource source) {
        this.source = source;
        LibraryInit.ensureInitialized();
    }
}
