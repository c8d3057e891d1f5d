/*
 * Key store loaded from an input stream and password, with no behaviour of its own.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public class CertificateKeyStore extends KeyStoreBase {
    /**
     * All loading happens in the base constructor.
     */
    public CertificateKeyStore(InputStream is, String password) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException, IllegalArgumentException {
        super(is, password);
    }
}
