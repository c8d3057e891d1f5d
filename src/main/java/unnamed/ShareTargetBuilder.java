/*
 * Adds share targets to a menu builder's entry list. Nothing is added when rya.c(j) is true or the
 * text is empty. Otherwise the ResolveInfo list from dxd.i is read, and when it has any items they
 * are added between two gua.b entries, one bua per target.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Collection;
import java.util.List;

public final class ShareTargetBuilder {
    public static final void addResolveItems(final sta menuBuilder, final Context context, final boolean z, final String localShareDebugValue, final long j) {
        if (rya.c(j) || localShareDebugValue.length() == 0) {
            return;
        }
        final PackageManager packageManager = context.getPackageManager();
        List list = (List) dxd.i.invoke(context);
        if (!list.isEmpty()) {
            rs6<tta> entries = menuBuilder.a;
            entries.h(gua.b);
            int size = ((Collection) list).size();
            for (int i = 0; i < size; i++) {
                ResolveInfo resolveInfo = (ResolveInfo) list.get(i);
                // Keys are list positions from 0 to size - 1, so two targets with the same label
                // still get distinct keys.
                gc8 itemKey = new gc8(i);
                String charSequence = resolveInfo.loadLabel(packageManager).toString();
                // Each item action captures the context, its own ResolveInfo, the flag, the text
                // and j, which are all fixed when the menu is built.
                hc8 itemAction = new hc8(context, resolveInfo, z, localShareDebugValue, j);
                entries.h(new bua(itemKey, charSequence, 0, itemAction));
            }
            entries.h(gua.b);
        }
    }
}
