package unnamed;

import java.util.List;

public final class ItemTypeFilter extends Lambda implements TriFunction {
    public ItemTypeFilter() {
        super(3);
    }

    @Override   // unnamed.TriFunction
    public final Object invoke(Object item, Object items, Object index) {
        List list = (List)items;
        ((Number)index).intValue();
        list.getClass();
        return item instanceof NotInCallUser;
    }
}
