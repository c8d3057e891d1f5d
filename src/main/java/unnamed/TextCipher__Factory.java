/*
 * Toothpick factory for TextCipher: createInstance builds a TextCipher with the
 * EncryptionRepository that the requesting scope provides.
 */
package unnamed;

import toothpick.Factory;
import toothpick.Scope;

public final class TextCipher__Factory implements Factory<TextCipher> {
  @Override
  public TextCipher createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new TextCipher(targetScope.getInstance(EncryptionRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Without a scope or singleton annotation, Toothpick caches nothing, so each injection gets a
    // fresh TextCipher.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
