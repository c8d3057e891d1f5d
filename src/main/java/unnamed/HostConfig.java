/*
 * Declares the five host names the app needs for its API, frontend, files, sockets and link
 * previews. Companion.getInstance looks up the bound implementation in the Toothpick scope named
 * app scope on every call.
 */
package unnamed;

import toothpick.ktp.KTP;

public interface HostConfig {
    public static final Companion Companion = HostConfig.Companion.INSTANCE;

    String getApiHost();
    
    String getFrontendHost();
    
    String getFileHost();
    
    String getSocketHost();
    
    String getLinkPreviewHost();
    
    final class Companion {
        static final Companion INSTANCE = new Companion();
        
        private Companion() {
        }
        
        public final HostConfig getInstance() {
            return KTP.INSTANCE.openScope("app scope").getInstance(HostConfig.class);
        }
    }
}
