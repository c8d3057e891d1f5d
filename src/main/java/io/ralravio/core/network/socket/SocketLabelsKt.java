/*
 * Maps each connection event and state to a short fixed text used in invalid-transition log
 * effects. Only two event labels include data: ConnectionClosed appends its code and
 * ForceReconnect appends its reason. For example, a close with code 1006 gives
 * "ConnectionClosed(1006)". Any subtype not listed makes the function throw
 * NoWhenBranchMatchedException.
 */
package io.ralravio.core.network.socket;

import kotlin.NoWhenBranchMatchedException;

// Short label functions for the state graph, used when reporting invalid transitions.
public final class SocketLabelsKt {

   public static final String label(ConnectionEvent event) {
      String result;
      if (event instanceof ConnectionEvent.DesiredChanged) {
         result = "DesiredChanged";
      } else if (event instanceof ConnectionEvent.ConnectionOpened) {
         result = "ConnectionOpened";
      } else if (event instanceof ConnectionEvent.ConnectionClosed) {
         result = ("ConnectionClosed(" + (((ConnectionEvent.ConnectionClosed) event).getCode()) + ")");
      } else if (event instanceof ConnectionEvent.ConnectionFailed) {
         result = "ConnectionFailed";
      } else if (event.equals(ConnectionEvent.RetryTimerFired.INSTANCE)) {
         result = "RetryTimerFired";
      } else if (event instanceof ConnectionEvent.ForceReconnect) {
         result = ("ForceReconnect(" + (((ConnectionEvent.ForceReconnect) event).getReason()) + ")");
      } else {
         if (!event.equals(ConnectionEvent.CloseTimedOut.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }

         result = "CloseTimedOut";
      }

      return result;
   }

   public static final String label(ConnectionState state) {
      String result;
      if (state.equals(ConnectionState.Disconnected.INSTANCE)) {
         result = "Disconnected";
      } else if (state.equals(ConnectionState.Connecting.INSTANCE)) {
         result = "Connecting";
      } else if (state instanceof ConnectionState.Connected) {
         result = "Connected";
      } else if (state instanceof ConnectionState.WaitingToRetry) {
         result = "WaitingToRetry";
      } else {
         if (!state.equals(ConnectionState.Disconnecting.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }

         result = "Disconnecting";
      }

      return result;
   }
}
