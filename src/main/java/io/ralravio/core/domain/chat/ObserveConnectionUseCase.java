/*
 * Holds a ConnectionStatus, received through its injected constructor, in a public final field.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.connection.ConnectionStatus;

import javax.inject.Inject;

public final class ObserveConnectionUseCase {

  public final ConnectionStatus connectionStatus;

  @Inject
  public ObserveConnectionUseCase(ConnectionStatus connectionStatus) {
    this.connectionStatus = connectionStatus;
  }
}
