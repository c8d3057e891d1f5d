/*
 * An RSA key pair is made, and its private key is written into KeyStorage as a "$"-separated dump.
 * EncryptionRepositoryImpl, built over that storage, is expected to encrypt a message for an empty
 * recipient list and decrypt it back to the same text.
 */
package io.ralravio.core.data.encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;

import io.ralravio.core.data.session.SessionScopeController;
import io.ralravio.core.network.mapper.DefaultErrorMapper;
import io.ralravio.core.storage.encryption.KeyStorage;
import io.ralravio.host.AndroidKeyStoreStandIn;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;

import arrow.core.Either;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import unnamed.KeyringApi;
import unnamed.RsaKeys;
import io.ralravio.core.data.session.CompositeSessionCache;
import unnamed.SessionCleanerRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EncryptionRepositoryImplTest {
    /**
     * Runs once before any test, so the key store is in place before KeyStorage is created.
     */
    @BeforeClass
    public static void installKeyStore() {
        AndroidKeyStoreStandIn.install();
    }

    @Test
    public void aMessageEncryptedForTheChatIsReadBackWithTheStoredKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        KeyStorage keyStorage = new KeyStorage(context);
        // The key dump as generateAndSaveKeys stores it: kind, e, algorithm, flag, n, then p, q, qi, d, dp, dq.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        java.security.KeyPair pair = generator.generateKeyPair();
        RSAPublicKey pub = (RSAPublicKey) pair.getPublic();
        RSAPrivateCrtKey priv = (RSAPrivateCrtKey) pair.getPrivate();
        // getCrtCoefficient is the RSA CRT value q^-1 mod p, the qi of the dump.
        BigInteger[] parts = {priv.getPrimeP(), priv.getPrimeQ(), priv.getCrtCoefficient(), priv.getPrivateExponent(),
                priv.getPrimeExponentP(), priv.getPrimeExponentQ()};
        // Each number goes through RsaKeys.encodeUrlBase64, and the fields are joined with '$'.
        StringBuilder dump = new StringBuilder("RSA$" + RsaKeys.encodeUrlBase64(pub.getPublicExponent()) + "$RSA-OAEP-256$true$"
                + RsaKeys.encodeUrlBase64(pub.getModulus()));
        for (BigInteger part : parts) {
            dump.append('$').append(RsaKeys.encodeUrlBase64(part));
        }
        // The save reports success as true.
        assertTrue(keyStorage.savePrivateKeyDump(dump.toString()));

        // The same registry goes to the repository and to its SessionScopeController.
        SessionCleanerRegistry registry = new CompositeSessionCache();
        KeyringApi keyApi = new Retrofit.Builder().baseUrl("http://127.0.0.1:1/").build().create(KeyringApi.class);
        // The Unconfined dispatcher runs coroutines started in that scope on the calling thread
        // until they first suspend.
        EncryptionRepositoryImpl repository = new EncryptionRepositoryImpl(keyStorage, keyApi, new DefaultErrorMapper(new Gson()),
                registry, new SessionScopeController(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), registry));

        // No recipients are given, and the call is still expected to return Right.
        Either<?, String> sent = repository.encryptForRecipients("hello, chat", new ArrayList<>());
        assertTrue(sent instanceof Either.Right);
        String encrypted = (String) ((Either.Right<?>) sent).getValue();
        // Encrypted messages start with "<e2e>".
        assertTrue(encrypted.startsWith("<e2e>"));
        assertEquals("hello, chat", repository.decryptMessage(encrypted));
    }
}
