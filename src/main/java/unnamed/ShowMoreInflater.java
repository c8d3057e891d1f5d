/*
 * Single-argument function, shared as INSTANCE, that returns the LayoutInflater
 * ThrowHelper.inflaterFor gives for a parent view group.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowMoreInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ShowMoreInflater INSTANCE = new ShowMoreInflater();

    public ShowMoreInflater() {
        // The 1 is the arity reported through Kotlin's Lambda base class.
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        return ThrowHelper.inflaterFor(parent);
    }
}
