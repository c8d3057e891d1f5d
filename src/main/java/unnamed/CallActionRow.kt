/*
 * Composes the incoming-call buttons as a full-width row spaced evenly, with each button drawn by
 * the private Action. An Action is a column: a 64 dp coloured circle that takes the tap, a white
 * 28 dp icon inside it, an 8 dp gap and a white label below. Callers pass only the two callbacks
 * and an optional modifier.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.ralravio.R

/**
 * The incoming-call card's two round buttons: decline on the left (red), answer on the right
 * (green), each with its label below.
 */
object CallActionRow {
    @JvmStatic
    @Composable
    fun Content(onAnswer: () -> Unit, onDecline: () -> Unit, modifier: Modifier?) {
        // A null modifier falls back to the empty Modifier, and full width is applied after the
        // caller's modifiers.
        Row(
            (modifier ?: Modifier).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            Action(R.drawable.phone_hang_up, stringResource(R.string.call_decline), Color(0xFFE53935), onDecline)
            // Declared after decline, so it is laid out on the right.
            Action(R.drawable.phone_answer, stringResource(R.string.call_answer), Color(0xFF43A047), onAnswer)
        }
    }

    @Composable
    private fun Action(icon: Int, label: String, color: Color, onClick: () -> Unit) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Clip comes before background and clickable, so the fill and the press indication
            // both stay within the circle.
            Box(
                Modifier.size(64.dp).clip(CircleShape).background(color).clickable(onClick = onClick),
                contentAlignment = Alignment.Center,
            ) {
                // The label is also the icon's content description, so accessibility services
                // announce the button by its label.
                Icon(painterResource(icon), contentDescription = label, tint = Color.White, modifier = Modifier.size(28.dp))
            }
            Spacer(Modifier.height(8.dp))
            Text(label, color = Color.White, fontSize = 15.sp)
        }
    }
}
