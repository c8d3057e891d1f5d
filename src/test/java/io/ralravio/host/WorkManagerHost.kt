package io.ralravio.host

import androidx.work.impl.WorkManagerImpl
import org.robolectric.util.ReflectionHelpers

/**
 * The host's part for tests whose app enqueues work: WorkManager's instance is made once a JVM, from the first test's
 * application, its database and its scheduler, and stays after that test ends, while Robolectric gives each test a
 * new application and new files; work that a later test enqueues may then never run.
 */
object WorkManagerHost {
    /** Before a test that enqueues work: WorkManager is made again, from this test's application, when first asked for. */
    @JvmStatic
    fun useThisTestsApplication() = ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
}
