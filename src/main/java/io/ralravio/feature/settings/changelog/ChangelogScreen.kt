/*
 * Draws the changelog screen: a top bar whose back calls onBack, and one line with the installed
 * app's version name. The version is read from the package manager on each composition.
 */
package io.ralravio.feature.settings.changelog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.TopBar

/** The changelog screen: the top bar with back, and the version of the app in use. */
@Composable
fun ChangelogScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // versionName may be null, and then the line shows an empty version.
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    // The theme's colours are stored as raw values and are converted to Compose Colors here.
    Column(Modifier.fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(stringResource(R.string.advanced_options_changelog), onBack)
        // The version is formatted into the profile_app_version string.
        Text(
            stringResource(R.string.profile_app_version, version),
            Modifier.padding(16.dp),
            color = Color(AppTheme.colors.mainText.toULong()),
            style = AppTypography.body,
        )
    }
}
