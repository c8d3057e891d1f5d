/*
 * Wraps a protobuf keyset builder and changes it only while holding the instance's lock. addKey
 * creates key material from a template and wraps it, through newKeyData, in an enabled key entry
 * with a fresh id and the template's prefix type, then appends the entry to the builder.
 * getKeysetHandle builds the current keyset into a managed handle. Key ids are drawn again until
 * hasKeyId reports no clash, so ids stay unique within this keyset.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class KeysetManager {

  public final KeysetMessage.Builder builder;

  public KeysetManager(KeysetMessage.Builder builder) {
    this.builder = builder;
  }

  /** Adds a new key generated according to {@code params}. */
  public final synchronized void addKey(KeyTemplateMessage params) throws GeneralSecurityException {
    KeysetMessage.Key keyData = newKeyData(KeyDataFactory.create(params), params.getPrefixType());
    builder.l();
    KeysetMessage.addKey((KeysetMessage) builder.b_3, keyData);
  }

  /** Creates a new enabled key from {@code keyFormat} with an unused key id. */
  public final KeysetMessage.Key newKeyData(KeyDataMessage keyFormat, PrefixType prefixType)
      throws GeneralSecurityException {
    // The id check and the append in addKey run under the same monitor. Java monitors are
    // reentrant, so hasKeyId can take the lock again from here.
    synchronized (this) {
      int newKeyId = KeyIdGenerator.next();
      while (hasKeyId(newKeyId)) {
        newKeyId = KeyIdGenerator.next();
      }
      // The prefix is checked after an id is chosen; an unknown prefix type throws before anything
      // is added to the keyset.
      if (prefixType == PrefixType.UNKNOWN_PREFIX) {
        throw new GeneralSecurityException("unknown output prefix type");
      }
      GeneratedMessageLite.Builder newKey = KeysetMessage.Key.newBuilder();

      newKey.l();
      KeysetMessage.Key.setKeyData((KeysetMessage.Key) newKey.b_3, keyFormat);
      newKey.l();
      KeysetMessage.Key.setKeyId((KeysetMessage.Key) newKey.b_3, newKeyId);
      newKey.l();
      KeysetMessage.Key.setEnabled((KeysetMessage.Key) newKey.b_3);
      newKey.l();
      KeysetMessage.Key.setPrefixType((KeysetMessage.Key) newKey.b_3, prefixType);

      final KeysetMessage.Key rs = (KeysetMessage.Key) newKey.i();
      return rs;
    }
  }

  /** @return the managed keyset */
  public final synchronized ManagedKeyset getKeysetHandle() throws GeneralSecurityException {
      return ManagedKeyset.fromKeyset(builder.i());
  }

  /** @return whether the keyring has a key with key id {@code keyId}. */
  public final boolean hasKeyId(int keyId) {
    synchronized (this) {
      // Scans the current key list in order and stops at the first key whose id matches.
      for (Object key : Collections.unmodifiableList(((KeysetMessage) builder.b_3).getKeyList())) {
        if (((KeysetMessage.Key) key).getKeyId() == keyId) {
          return true;
        }
      }
    }
    return false;
  }
}
