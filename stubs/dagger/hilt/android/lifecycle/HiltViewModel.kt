package dagger.hilt.android.lifecycle

/**
 * Stand-in for Dagger Hilt's HiltViewModel marker (Hilt is not served). The app builds its view
 * models with Toothpick factories, so the marker carries no behaviour.
 */
@Target(AnnotationTarget.CLASS)
annotation class HiltViewModel
