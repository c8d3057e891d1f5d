package unnamed;

public class ScaleContent implements ElementFactory {

	public final AnimatableValue<Float, Float> scale;

	public ScaleContent(String name, AnimatableValue<Float, Float> scale) {
		this.scale = scale;
	}

	@Override
	public final TreeNode create(LottieDrawable drawable, LottieOptions vtoData, BaseLayer languageOffsetTable) {
		return new ScaleContentNode(drawable, languageOffsetTable, this);
	}


}
