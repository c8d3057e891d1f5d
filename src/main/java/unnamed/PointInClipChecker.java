/*
 * Returns whether a selection handle's current position lies inside the visible bounds of the text
 * field's layout. It returns false when there is no state or no layout coordinates.
 */
package unnamed;

public final class PointInClipChecker {
	public static final boolean containsPoint(TextFieldSelectionManager textFieldSelectionManager,
	                                    boolean isStartHandle) {
		TextInputState state = textFieldSelectionManager.state;
		if (state == null) {
			return false;
		}

		LayoutCoordinates layoutCoordinates = state.getLayoutCoordinates();
		if (layoutCoordinates == null) {
			return false;
		}

		Rect visibleBounds = LayoutBounds.visibleBounds(layoutCoordinates);

		long handlePosition = textFieldSelectionManager.getHandlePosition(isStartHandle);

		// The packed long holds the bits of the x float in its high 32 bits and those of the y
		// float in its low 32 bits.
		int handlePositionX = (int) (handlePosition >> 32);
		// The bounds are inclusive on both axes. With left 0 and right 100, x = 100 passes and x =
		// 100.5 returns false.
		if (visibleBounds.left > Float.intBitsToFloat(handlePositionX)
				|| Float.intBitsToFloat(handlePositionX) > visibleBounds.right) {
			return false;
		}
		int handlePositionY = (int) (handlePosition & 0xFFFFFFFFL);
		return visibleBounds.top <= Float.intBitsToFloat(handlePositionY)
				&& Float.intBitsToFloat(handlePositionY) <= visibleBounds.bottom;
	}
}
