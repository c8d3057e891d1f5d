package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The tooltip screen: the top bar with back, and the tooltip's text.
 * [modifier] may be null, as the compiled fragment passes it.
 */
@Composable
fun TooltipView(
    state: TooltipContent,
    onBackPressed: () -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.chat_tooltip), onBackPressed)
        Text(
            state.text,
            Modifier.padding(16.dp),
            color = Color(AppTheme.colors.mainText.toULong()),
            style = AppTypography.body,
        )
    }
}
