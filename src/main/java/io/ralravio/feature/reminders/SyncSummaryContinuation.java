/*
 * Keeps the state of a suspended syncSummary call for RemindersViewModel. On resume it stores the
 * value it receives in result and calls runSyncSummary again, passing itself.
 */
package io.ralravio.feature.reminders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


// Продолжение suspend-функции syncSummary.
@DebugMetadata(c = "io.ralravio.feature.reminders.RemindersViewModel", f = "RemindersViewModel.kt", l = 196, m = "syncSummary", v = 2)
public final class SyncSummaryContinuation extends ContinuationImpl {
    int label;
    Object result;
    final RemindersViewModel viewModel;

    public SyncSummaryContinuation(RemindersViewModel model, Continuation completion) {
        super(completion);
        viewModel = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit of label and keeps its lower bits, before re-entering
        // runSyncSummary.
        this.label |= 0x80000000;
        return RemindersViewModel.runSyncSummary(viewModel, this);
    }
}
