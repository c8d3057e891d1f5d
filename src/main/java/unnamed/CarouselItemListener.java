/*
 * Listener contract extending KmaiQuickControlListener with one callback that receives a
 * CustomDialog.
 */
package unnamed;

public interface CarouselItemListener extends KmaiQuickControlListener {
    void onItemChanged(CustomDialog item);
}
