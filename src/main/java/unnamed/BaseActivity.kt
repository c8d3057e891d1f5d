package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities (AppActivity, IncomingCallActivity): an AppCompatActivity, so
 * fragments, result launchers and the lifecycle scope come with it.
 */
abstract class BaseActivity : AppCompatActivity()
