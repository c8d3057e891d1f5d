/*
 * Supplies default or initial values through one zero-argument function: id, fixed at
 * construction, chooses which value invoke builds. Most ids return Unit, some return null after
 * reading a static field, and others build fresh objects such as value holders, sorted lists, a
 * shader or placeholder states, so each call returns a new object where one is created.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider2 implements Function0 {
    public final int id;

    public DefaultValueProvider2(int i) {
        this.id = i;
    }

    @Override // unnamed.ed4
    public final Object invoke() {
        // This one counter serves both the case 23 loop and the case 24 loop; each call runs at
        // most one of them, so it always starts at 0.
        int i = 0;
        switch (this.id) {
            case 0:
                // Reading the static field makes sure DefaultValues has been initialized; the
                // value itself is discarded.
                DefaultValue defaultValue = DefaultValues.DEFAULT;
                return Unit.INSTANCE;
            case 1:
                LocalKey localKey = PrimaryLocals.LOCAL;
                return null;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return androidx.compose.runtime.d.h(Boolean.FALSE);
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return androidx.compose.runtime.d.h(Boolean.FALSE);
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                // The holder's current string is wrapped in a new LazyValueHolder; reading
                // ConfigDefaults.DEFAULT only forces that class to initialize.
                String str = (String) ValueHolder.first.getValue();
                ConfigValue configValue = ConfigDefaults.DEFAULT;
                return new LazyValueHolder(str);
            case 19:
                String str2 = (String) ValueHolder.second.getValue();
                ConfigValue configValue2 = ConfigDefaults.DEFAULT;
                return new LazyValueHolder(str2);
            case 20:
                return ValueHolder.create(true);
            case 21:
                return ValueHolder.create(false);
            case 22:
                return new EmptyState();
            case 23:
                // Sorts a copy with ItemComparator, then pairs each item's key with its type in
                // sorted order; an empty source gives an empty list.
                List list = CollectionsKt.sortedWith((Iterable) (List) LazyListHolder.items.getValue(), new ItemComparator<>());
                ArrayList arrayList = new ArrayList<>();
                int size = ((Collection) list).size();
                for (; i < size; i++) {
                    Item item = (Item) list.get(i);
                    ItemDescriptor.Key key = item.key();
                    ItemType itemType = item.type();
                    arrayList.add(new Pair(key, itemType));
                }
                return arrayList;
            case 24:
                // Same pattern: sorted by EntityComparator, then reduced to each entity's value.
                List list2 = CollectionsKt.sortedWith((Iterable) (List) LazyListHolder.entities.getValue(), new EntityComparator<>());
                ArrayList arrayList2 = new ArrayList<>();
                int size2 = ((Collection) list2).size();
                for (; i < size2; i++) {
                    arrayList2.add(((Entity) list2.get(i)).value());
                }
                return arrayList2;
            case 25:
                return InstanceHolder.get();
            case 26:
                return new TimedState(0L, null, 3, null);
            case 27:
                // A 1 by 1 bitmap with CLAMP on both axes spreads its single pixel over any area
                // it fills.
                return new BitmapShader(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            case 28:
                return new PlaceholderState(null, 1, null);
            default:
                // Ids outside 0 to 28 land here and return null.
                LocalKey localKey2 = SecondaryLocals.LOCAL;
                return null;
        }
    }
}
