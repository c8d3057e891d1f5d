/*
 * One-argument Kotlin function object, reused through the INSTANCE singleton, that turns a parent
 * ViewGroup into a LayoutInflater built from that group's Context.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InviteInflaterFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
	public static final InviteInflaterFactory INSTANCE = new InviteInflaterFactory();

	public InviteInflaterFactory() {
		super(1);
	}

	@Override
	public final LayoutInflater invoke(ViewGroup viewGroup) {
		return LayoutInflater.from(viewGroup.getContext());
	}
}
