/*
 * Holds the suspended state of DataMigrationInitializer.Companion.runMigrations between suspension
 * points, keeping label, result and two state slots across resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.datastore.core.DataMigrationInitializer$Companion", f = "DataMigrationInitializer.kt", l = {42, 57}, m = "runMigrations")
public final class RunMigrationsContinuation<T> extends ContinuationImpl {
    int label;
    Object result;
    Object state0;
    Object state1;
    final DataMigrationInitializer.Companion companion;

    public RunMigrationsContinuation(DataMigrationInitializer.Companion companion, Continuation continuation) {
        super(continuation);
        this.companion = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that marks a resume of an
        // existing continuation, which is why runMigrations is re-entered with null arguments and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return DataMigrationInitializer.Companion.runMigrations(this.companion, null, null, this);
    }
}
