package unnamed;

/**
 * Remembers the socket events already handled.
 */
public interface SocketRepository {
    void updateSockEvent(String type);
}
