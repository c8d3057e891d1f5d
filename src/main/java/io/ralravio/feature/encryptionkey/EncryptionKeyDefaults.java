package io.ralravio.feature.encryptionkey;

import unnamed.ComposableContent;
import unnamed.ComposableScreenContent;

public final class EncryptionKeyDefaults {
  public static final EncryptionKeyDefaults INSTANCE = new EncryptionKeyDefaults();

  public static final ComposableContent config;

  static {
    // Only this first content, built with index 6, is published through config.
    ComposableScreenContent first = new ComposableScreenContent(6);
    config = new ComposableContent(-275339306, false, first);
    // The remaining lambdas are created but not kept.
    ComposableScreenContent second = new ComposableScreenContent(7);
    new ComposableContent(634361520, false, second);
    ComposableScreenContent third = new ComposableScreenContent(8);
    new ComposableContent(-994432626, false, third);
  }
}
