/*
 * Composes a row that holds SearchFields.SearchField, bound to query and onQueryChange and
 * labelled with the _profile_search_members string. It is followed by a cancel text whose modifier
 * from jy1.c receives onCancel. The row node is emitted directly, with rowPolicy, locals, the key
 * hash, i92.a.h and the materialized modifier set through khb. Afterwards a SearchRestartLambda
 * with the original arguments is stored on the restart scope.
 */
package unnamed;

import io.ralravio.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileSearchField {
    public static final float MIN_HEIGHT;

    static {
        d73.a dpCompanion = d73.b;
        // MIN_HEIGHT feeds the row's modifier through v3a.d.
        MIN_HEIGHT = 56f;
    }

    public static final void ProfileSearch(String query, Function1 onQueryChange, Function0 onCancel, ln6 modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.h(-1822641802);
        // query is compared through I (4/2), and onQueryChange (32/16) and onCancel (256/128)
        // through v. Unlike Avatar, these comparisons run whatever slot bits the caller passed.
        // 0xc00 fills the modifier slot, so modifier never counts as changed.
        int dirty = changed | (restartComposer.I(query) ? 4 : 2) | (restartComposer.v(onQueryChange) ? 32 : 16) | (restartComposer.v(onCancel) ? 256 : 128) | 0xc00;
        // 0x493 keeps bit 0 and the lower bit of all four slots. 1170 is 0x492, so the second
        // argument is false only when every slot reads unchanged and bit 0 is clear.
        if (restartComposer.p(dirty & 1, (dirty & 0x493) != 1170)) {
            mc7 invocationKey = androidx.compose.runtime.b.a_4;
            ea.a_4.getClass();
            xb0.b verticalAlignment = ea.a.l;
            ar.e defaultArrangement = ar.a;
            d73.a dpCompanion = d73.b;
            ar.g spacing = ar.e(8.0F);
            ln6 rowModifier = cd.M(ju6.g(v3a.d(v3a.a_4, ProfileSearchField.MIN_HEIGHT), aq.a(restartComposer).o, ry8.a), 12.0F, 0.0F, 2);
            bd9 rowPolicy = ad9.a(spacing, verticalAlignment, restartComposer, 54);
            int hash = Long.hashCode(restartComposer.T);
            dq7 locals = restartComposer.S();
            ln6 materialized = n92.c(rowModifier, restartComposer);
            i92.G.getClass();
            Function0 constructor = i92.a.b;
            // A null a_4 leads to cd.F() and then throw null, which raises NullPointerException.
            if (restartComposer.a_4 == null) {
                cd.F();
                throw null;
            }
            restartComposer.z();
            if (restartComposer.S) {
                restartComposer.w(constructor);
            } else {
                restartComposer.o();
            }
            khb.b(i92.a.f, restartComposer, rowPolicy);
            khb.b(i92.a.e, restartComposer, locals);
            Integer hashKey = hash;
            khb.b(i92.a.g, restartComposer, hashKey);
            khb.a(i92.a.h, restartComposer);
            khb.b(i92.a.d, restartComposer, materialized);
            // dirty & 0x7e keeps bits 1 to 6, the query and onQueryChange slots, and passes them
            // as SearchField's changed bits.
            SearchFields.SearchField(query, onQueryChange, new yn5(1.0F, true), ks2.J(restartComposer, R.string._profile_search_members), false, restartComposer, dirty & 0x7e, 16);
            String cancelText = ks2.J(restartComposer, R.string._profile_search_cancel);
            aq.a.getClass();
            eza textStyle = bq.f;
            long textColor = aq.a(restartComposer).a;
            ln6.a empty = ln6.a.b;
            ln6 cancelModifier = jy1.c(empty, false, null, null, onCancel, 15);
            // modifier becomes the empty modifier here, and finalModifier hands that value to the
            // restart lambda.
            modifier = empty;
            qxa.b(cancelText, cancelModifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, 0, 0, 131064);
            restartComposer.X(true);
        } else {
            restartComposer.B();
        }
        ln6 finalModifier = modifier;
        androidx.compose.runtime.f scope = restartComposer.Z();
        if (scope != null) {
            // The lambda gets the original changed, not dirty.
            scope.d = new SearchRestartLambda(query, onQueryChange, onCancel, finalModifier, changed, 0);
        }
    }
}
