package unnamed;

import java.util.List;

public final class IndexedMapper implements hd4 {
    public final hd4 mapper;
    public final List items;

    public IndexedMapper(hd4 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override // unnamed.hd4
    public final Object invoke(Object obj) {
        return this.mapper.invoke(this.items.get(((Number) obj).intValue()));
    }
}
