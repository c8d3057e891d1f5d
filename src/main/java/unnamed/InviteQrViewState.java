package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy's view state for the invite QR screen: showQR reaches the attached views and is kept, the
 * latest only, for views that attach later.
 */
public class InviteQrViewState extends MvpViewState<QrCodeView> implements QrCodeView {

    @Override
    public void showQR(String text) {
        ShowQRCommand command = new ShowQRCommand(text);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (QrCodeView view : views) {
            view.showQR(text);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowQRCommand extends ViewCommand<QrCodeView> {
        public final String text;

        public ShowQRCommand(String text) {
            super("showQR", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(QrCodeView view) {
            view.showQR(this.text);
        }
    }
}
