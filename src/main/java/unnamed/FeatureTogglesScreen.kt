/*
 * Lays out the debug toggle list from a FeatureTogglesViewState and holds no state. A switch
 * change calls onToggle with that toggle's key and its new value, and reset and restart go to
 * their own callbacks. The switches and the overridden markers change only when the caller
 * supplies a new state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The debug feature toggles: the top bar with back and, while a toggle is overridden, reset; one
 * row per toggle (its key, description and switch; "overridden" under a local value); restart
 * applies them. [modifier] may be null, as the fragment passes it.
 */
@Composable
fun FeatureTogglesScreen(
    state: FeatureTogglesViewState,
    onBack: () -> Unit,
    onToggle: (String, Boolean) -> Unit,
    onReset: () -> Unit,
    onRestart: () -> Unit,
    modifier: Modifier?,
) {
    val main = Color(AppTheme.colors.main.toULong())
    val secondText = Color(AppTheme.colors.secondText.toULong())
    Column((modifier ?: Modifier).fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        // The reset action exists only while hasOverrides is true. Otherwise actions is null and
        // the bar shows no action.
        TopBar(stringResource(R.string.feature_toggles_title), onBack, actions = if (state.hasOverrides) {
            { TextButton(onClick = onReset) { Text(stringResource(R.string.feature_toggles_reset), color = main) } }
        } else null)
        // weight(1f) gives the list the room left after the top bar and the restart button, so the
        // button stays below the list.
        LazyColumn(Modifier.weight(1f)) {
            // Rows are keyed by toggle key, so the keys in state.toggles must be unique, because a
            // lazy list throws on duplicate keys.
            items(state.toggles, key = { it.key }) { toggle ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(toggle.key, color = Color(AppTheme.colors.mainText.toULong()), style = AppTypography.body)
                        Text(toggle.description, color = secondText, style = AppTypography.caption)
                        if (toggle.overridden) {
                            Text(stringResource(R.string.feature_toggles_overridden), color = main, style = AppTypography.caption)
                        }
                    }
                    // The switch shows toggle.enabled and does not flip by itself. It moves only
                    // once a new state with the changed value arrives.
                    Switch(checked = toggle.enabled, onCheckedChange = { onToggle(toggle.key, it) })
                }
            }
        }
        TextButton(onClick = onRestart, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            Text(stringResource(R.string.feature_toggles_restart), color = main, style = AppTypography.label)
        }
    }
}
