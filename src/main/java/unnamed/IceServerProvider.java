/*
 * Builds the WebRTC ICE server list from a media server config.
 */
package unnamed;

import java.util.List;

import org.webrtc.PeerConnection;
import kotlin.collections.CollectionsKt;

public final class IceServerProvider {
   public static final IceServerProvider INSTANCE = new IceServerProvider();

   private IceServerProvider() {
   }

   public final List<PeerConnection.IceServer> getIceServers(MediaServerConfig config) {
      // Two TURN entries from the two configured server addresses, both with the same user name
      // and password; the list keeps the array order, server 1 first.
      PeerConnection.IceServer[] servers = new PeerConnection.IceServer[]{PeerConnection.IceServer.builder(config.getTurnsServer1()).setUsername(config.getTurnUser()).setPassword(config.getTurnPassword()).createIceServer(), PeerConnection.IceServer.builder(config.getTurnsServer2()).setUsername(config.getTurnUser()).setPassword(config.getTurnPassword()).createIceServer()};
      return CollectionsKt.listOf(servers);
   }
}
