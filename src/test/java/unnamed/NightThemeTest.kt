/*
 * Resolves AppTheme's window background, primary text colour and base_font_title as relative
 * luminances, first with the default qualifiers and then with "night", and asserts that light and
 * dark swap between the two.
 */
package unnamed

import android.view.ContextThemeWrapper
import androidx.core.graphics.ColorUtils
import io.ralravio.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The View screens' window and text colours in the light and the dark theme (the theme setting's night mode). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NightThemeTest {

    @Test
    fun theWindowAndTheTextColoursFollowTheThemeAndStayReadable() {
        fun luminances(): List<Double> {
            // A new themed context is built on each call, so the colours resolve against whatever
            // qualifiers are current at that moment.
            val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
            val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.windowBackground, android.R.attr.textColorPrimary))
            // Indexes 0 and 1 follow the attribute array's order; textColorPrimary resolves to a
            // state list, so its default colour is used.
            val colours = listOf(attributes.getColor(0, 0), attributes.getColorStateList(1)!!.defaultColor, context.getColor(R.color.base_font_title))
            attributes.recycle()
            return colours.map { ColorUtils.calculateLuminance(it) }
        }
        val (dayWindow, dayText, dayTitle) = luminances()
        // Luminance runs from 0 for black to 1 for white; the message prints all three values, so
        // a failure shows which bound was crossed.
        assertTrue("$dayWindow $dayText $dayTitle", dayWindow > 0.8 && dayText < 0.2 && dayTitle < 0.2)

        RuntimeEnvironment.setQualifiers("night")
        val (nightWindow, nightText, nightTitle) = luminances()
        assertTrue("$nightWindow $nightText $nightTitle", nightWindow < 0.1 && nightText > 0.6 && nightTitle > 0.6)
    }
}
