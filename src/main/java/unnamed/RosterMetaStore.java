package unnamed;

import java.util.List;

public interface RosterMetaStore {
    void insertRosterMeta(List<RosterEntry> list);

    ReactiveStream<List<RosterEntry>> getRosterMeta();

    ValueFlow<List<RosterEntry>> getRosterMetaFlow();
}
