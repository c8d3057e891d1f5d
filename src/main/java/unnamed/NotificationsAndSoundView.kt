package unnamed

import io.ralravio.core.presentation.menu.MenuItem2
import java.time.OffsetDateTime
import moxy.MvpView

/** The notifications and sound screen as its presenter drives it. */
interface NotificationsAndSoundView : MvpView {
    fun showLoader()

    fun hideLoader()

    fun showSettings(settings: UserSettingsState)

    /** [until]: when do-not-disturb ends; null while it is off. */
    fun showDndStatus(until: OffsetDateTime?)

    fun showContextMenuForNotificationsDelay(menu: List<MenuItem2>)

    fun showContextMenuForDndStatus(menu: List<MenuItem2>)
}
