/*
 * Suspendable wrapper that hands the stored font to the loader's h call and returns its result.
 */
import androidx.compose.ui.text.font.AsyncFontListLoader

class AsyncFontLoadLambda(
    private val loader: AsyncFontListLoader,
    private val font: l74,
) {
    suspend operator fun invoke(): Any? = loader.h(font)
}
