/*
 * Toothpick factory for EmojiTestParser; createInstance ignores the scope because the parser takes
 * no dependencies, and each call returns a new parser.
 */
package io.ralravio.core.data.emoji;

import toothpick.Factory;
import toothpick.Scope;

public final class EmojiTestParser__Factory implements Factory<EmojiTestParser> {
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public EmojiTestParser createInstance(Scope scope) {
    return new EmojiTestParser();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
