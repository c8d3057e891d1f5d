package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class LayoutInflaterFactory extends cm5<LayoutInflater> implements hd4<ViewGroup, LayoutInflater> {
    public static final LayoutInflaterFactory INSTANCE = new LayoutInflaterFactory();

    public LayoutInflaterFactory() {
        super(1);
    }

    @Override // unnamed.hd4
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        return ListAppendUtils.inflaterFor(viewGroup);
    }
}
