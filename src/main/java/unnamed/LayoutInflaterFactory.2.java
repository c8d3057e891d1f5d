/*
 * A shared single instance of a function that turns a ViewGroup into a LayoutInflater through
 * ThrowHelper.inflaterFor; super(1) gives the function an arity of one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup,LayoutInflater> {
    public static final LayoutInflaterFactory INSTANCE = new LayoutInflaterFactory();

    public LayoutInflaterFactory() {
        super(1);
    }

    @Override // unnamed.Function1
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        return ThrowHelper.inflaterFor(viewGroup);
    }
}
