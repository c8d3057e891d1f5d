/*
 * View holders for the rows of a payload list: headers text, a single body line, a copy button and
 * an image. Each subclass keeps its view binding and gives the binding's a view to
 * RecyclerView.ViewHolder as the item view. In bind, a holder changes its views only when the item
 * is the matching PayloadItem kind; otherwise it returns without touching the row.
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chuckerteam.chucker.databinding.ChuckerTransactionItemBodyLineBinding;
import com.chuckerteam.chucker.databinding.ChuckerTransactionItemCopyBinding;
import com.chuckerteam.chucker.databinding.ChuckerTransactionItemHeadersBinding;
import com.chuckerteam.chucker.databinding.ChuckerTransactionItemImageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TransactionItemViewHolder extends RecyclerView.ViewHolder {

    public TransactionItemViewHolder(View view, DefaultConstructorMarker marker) {
        super(view);
    }

    /**
     * A holder given an item of another kind keeps whatever it showed before, so each holder must
     * receive items of its own kind.
     */
    public abstract void bind(PayloadItem item);

    public static final class HeadersViewHolder extends TransactionItemViewHolder {
        public final ChuckerTransactionItemHeadersBinding binding;

        public HeadersViewHolder(ChuckerTransactionItemHeadersBinding binding) {
            super(binding.a, null);
            this.binding = binding;
        }

        @Override
        public final void bind(PayloadItem item) {
            if (item instanceof PayloadItem.Headers) {
                binding.b.setText(((PayloadItem.Headers) item).headers);
            }
        }
    }

    public static final class BodyLineViewHolder extends TransactionItemViewHolder {
        public final ChuckerTransactionItemBodyLineBinding binding;

        public BodyLineViewHolder(ChuckerTransactionItemBodyLineBinding binding) {
            super(binding.a, null);
            this.binding = binding;
        }

        @Override
        public final void bind(PayloadItem item) {
            if (item instanceof PayloadItem.BodyLine) {
                binding.b.setText(((PayloadItem.BodyLine) item).line);
            }
        }
    }

    /**
     * Keeps the copy callback alongside its binding. bind attaches a ClickListenerLambda built
     * from this holder and the value 1.
     */
    public static final class CopyViewHolder extends TransactionItemViewHolder {
        public final ChuckerTransactionItemCopyBinding binding;
        public final Function0<Unit> onCopyClick;

        public CopyViewHolder(ChuckerTransactionItemCopyBinding binding, Function0<Unit> onCopyClick) {
            super(binding.a, null);
            this.binding = binding;
            this.onCopyClick = onCopyClick;
        }

        @Override
        public final void bind(PayloadItem item) {
            if (item instanceof PayloadItem.CopyButton) {
                ChuckerTransactionItemCopyBinding binding = this.binding;
                // The button is made visible on every bind, so a recycled view that had it hidden
                // shows it again. setOnClickListener replaces any earlier listener rather than
                // adding one.
                binding.b.setVisibility(View.VISIBLE);
                binding.b.setOnClickListener(new ClickListenerLambda(this, 1));
            }
        }
    }

    /**
     * Shows a bitmap over a chessboard background chosen by the image's luminance.
     */
    public static final class ImageViewHolder extends TransactionItemViewHolder {
        public final ChuckerTransactionItemImageBinding binding;

        static {
            // Created once when ImageViewHolder loads; the companion holds no state.
            new Companion(null);
        }

        public ImageViewHolder(ChuckerTransactionItemImageBinding binding) {
            super(binding.a, null);
            this.binding = binding;
        }

        @Override
        public final void bind(PayloadItem item) {
            if (item instanceof PayloadItem.Image) {
                PayloadItem.Image image = (PayloadItem.Image) item;
                binding.b.setImageBitmap(image.bitmap);
                View root = binding.a;
                Double luminance = image.luminance;
                ChessboardDrawable background;
                // Images below a luminance of 0.25 get a light chessboard, brighter ones a dark one.
                if (luminance == null) {
                    // A missing luminance clears the background, so a recycled row does not keep
                    // an earlier chessboard.
                    background = null;
                } else if (luminance < 0.25) {
                    Context context = itemView.getContext();
                    int evenColor = context.getColor(R.color.chucker_chessboard_even_square_light);
                    int oddColor = context.getColor(R.color.chucker_chessboard_odd_square_light);
                    // Both branches use the same square size from chucker_half_grid; only the
                    // colour pair differs.
                    int squareSize = context.getResources().getDimensionPixelSize(R.dimen.chucker_half_grid);
                    background = new ChessboardDrawable(evenColor, oddColor, squareSize);
                } else {
                    Context context = itemView.getContext();
                    int evenColor = context.getColor(R.color.chucker_chessboard_even_square_dark);
                    int oddColor = context.getColor(R.color.chucker_chessboard_odd_square_dark);
                    int squareSize = context.getResources().getDimensionPixelSize(R.dimen.chucker_half_grid);
                    background = new ChessboardDrawable(evenColor, oddColor, squareSize);
                }
                // Applied on every image bind, so each row's background reflects only the current
                // image.
                root.setBackground(background);
            }
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}
        }
    }
}
