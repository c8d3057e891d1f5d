package unnamed;

import java.util.List;

/**
 * Room DAO of the socketevents table: when each socket event type was last handled.
 */
public interface SocketEventsDao {
    List<SocketEventEntity> getAll();

    void insertEvent(List<SocketEventEntity> socketEvent);
}
