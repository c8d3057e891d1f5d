package io.ralravio.feature.settings.changelog

import androidx.compose.runtime.Composable
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment

/** The changelog, opened from the profile menu and the debug screen; back leaves it. */
class ChangelogFragment : ViewModelComposeFragment<ChangelogViewModel>() {

    @Composable
    override fun Content() {
        ChangelogScreen(onBack = ::onBackPressed)
    }

    override fun onBackPressed() {
        viewModel.router.exit()
    }
}
