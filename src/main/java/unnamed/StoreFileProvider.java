package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreFileProvider extends Lambda implements Function0 {
    final StoreFileManager manager;
    public StoreFileProvider(StoreFileManager manager) {
        super(0);
        this.manager = manager;
    }

    /**
     * Builds the file from the manager's directory path and file name and passes it to the manager.
     */
    @Override
    public final Object invoke() {
        String fileName = manager.fileName;
        // The name is appended without a separator, so it must carry its own, e.g. "/files" +
        // "/a.pb".
        File file = new File(manager.directory.getAbsolutePath() + fileName);
        StoreFileManager.register(manager, file);
        return file;
    }


}
