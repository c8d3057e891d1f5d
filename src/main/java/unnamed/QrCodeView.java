/*
 * Moxy view contract with one showQR command using the AddToEndSingle strategy.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface QrCodeView extends MvpView {
    @AddToEndSingle
    void showQR(String text);
}
