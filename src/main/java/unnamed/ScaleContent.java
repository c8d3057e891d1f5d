/*
 * Keeps an animatable float scale and, when a tree node is requested, builds a ScaleContentNode
 * from the drawable, the layer and this instance.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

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
