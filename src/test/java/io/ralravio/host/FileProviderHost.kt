package io.ralravio.host

import androidx.core.content.FileProvider
import org.robolectric.util.ReflectionHelpers

/**
 * The host's part for tests that hand out files through the app's FileProvider: it keeps each authority's roots
 * (the app's cache and files directories) in a static cache, made once a JVM, while Robolectric gives each test
 * new directories; a later test's file is then under no known root and getUriForFile throws.
 */
object FileProviderHost {
    /** Before a test that shares or captures a file: the roots are read again, from this test's directories. */
    @JvmStatic
    fun useThisTestsDirectories() = ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
}
