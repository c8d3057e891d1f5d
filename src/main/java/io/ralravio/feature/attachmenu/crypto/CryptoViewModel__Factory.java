/*
 * Builds a CryptoViewModel by fetching each of its seven constructor dependencies from the given
 * scope and passing them in the constructor's order. getTargetScope returns the scope it is given,
 * so every lookup goes to the caller's scope. Each createInstance call constructs a new view
 * model. The annotation flags all report false, meaning the factory declares no scope, singleton
 * or releasable annotation.
 */
package io.ralravio.feature.attachmenu.crypto;

import toothpick.Factory;
import toothpick.Scope;

public final class CryptoViewModel__Factory implements Factory<CryptoViewModel> {
  @Override
  public CryptoViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups are by class, so the scope must supply each of these seven types for construction to
    // succeed.
    unnamed.AttachmentArguments attachmentArguments = targetScope.getInstance(unnamed.AttachmentArguments.class);
    io.ralravio.core.domain.encryptionkey.GetActiveKeyUseCase getActiveKeyUseCase = targetScope.getInstance(io.ralravio.core.domain.encryptionkey.GetActiveKeyUseCase.class);
    io.ralravio.core.domain.encryptionkey.GetChatUseCase getChatUseCase = targetScope.getInstance(io.ralravio.core.domain.encryptionkey.GetChatUseCase.class);
    io.ralravio.core.domain.encryptionkey.GetChatUsersWithoutKeysExistUseCase getChatUsersWithoutKeysExistUseCase = targetScope.getInstance(io.ralravio.core.domain.encryptionkey.GetChatUsersWithoutKeysExistUseCase.class);
    io.ralravio.core.domain.encryptionkey.SendEncryptedMessageUseCase sendEncryptedMessageUseCase = targetScope.getInstance(io.ralravio.core.domain.encryptionkey.SendEncryptedMessageUseCase.class);
    io.ralravio.core.presentation.flow.FlowRouter flowRouter = targetScope.getInstance(io.ralravio.core.presentation.flow.FlowRouter.class);
    io.ralravio.core.domain.encryptionkey.ObserveEncryptionKeyUseCase observeEncryptionKeyUseCase = targetScope.getInstance(io.ralravio.core.domain.encryptionkey.ObserveEncryptionKeyUseCase.class);
    // The argument order must match the parameter order of the CryptoViewModel constructor.
    return new CryptoViewModel(attachmentArguments, getActiveKeyUseCase, getChatUseCase, getChatUsersWithoutKeysExistUseCase, sendEncryptedMessageUseCase, flowRouter, observeEncryptionKeyUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * The false flags describe the class as unscoped; nothing in this factory keeps the instance it
   * builds.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
