package unnamed

/** Marks code that serves the screens still built on the MVP presenters (BaseFragment). */
@Retention(AnnotationRetention.SOURCE)
annotation class LegacyMvpApi
