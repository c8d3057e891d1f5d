/*
 * Suspending wrapper that passes the back press to the view model's handleBackPressed.
 */
package unnamed

import io.ralravio.feature.reminders.RemindersViewModel

suspend fun RemindersViewModel.onBackPressed() {
    handleBackPressed()
}
