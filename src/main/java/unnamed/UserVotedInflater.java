/*
 * Shared INSTANCE that maps a parent view group to the LayoutInflater from
 * ThrowHelper.inflaterFor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserVotedInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final UserVotedInflater INSTANCE = new UserVotedInflater();

    public UserVotedInflater() {
        // Arity 1, as reported through Kotlin's Lambda base class.
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        return ThrowHelper.inflaterFor(parent);
    }
}
