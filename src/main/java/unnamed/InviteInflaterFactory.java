package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Singleton that takes the row inflater from the parent ViewGroup when an invite row is created.
 */
public final class InviteInflaterFactory extends FunctionBase<LayoutInflater> implements SingleArgFunction<ViewGroup, LayoutInflater> {
	public static final InviteInflaterFactory INSTANCE = new InviteInflaterFactory();

	public InviteInflaterFactory() {
		super(1);
	}

	@Override
	public final LayoutInflater invoke(ViewGroup viewGroup) {
		return ViewUtils.getLayoutInflater(viewGroup);
	}
}
