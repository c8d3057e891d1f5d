/*
 * Carries state for a suspending SectionsRepositoryImpl call across suspensions. label records
 * progress, result holds the value it resumes with, and the repository is the object whose
 * loadDraft is re-entered with this continuation.
 */
package io.ralravio.core.data.sections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


// Continuation state of the suspending SectionsRepositoryImpl.loadDraft call
@DebugMetadata(c = "io.ralravio.core.data.sections.SectionsRepositoryImpl", f = "SectionsRepositoryImpl.kt", l = 44, m = "updateSections", v = 2)
public final class UpdateSectionsContinuation extends ContinuationImpl {

    /**
     * Progress of the suspended call; invokeSuspend sets its sign bit on each resumption.
     */
    int label;

    Object result;

    final SectionsRepositoryImpl sectionsRepository;

    public UpdateSectionsContinuation(SectionsRepositoryImpl sectionsRepositoryImpl,
                                      Continuation interceptedContinuation) {
        super(interceptedContinuation);
        this.sectionsRepository = sectionsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value this call resumes with so loadDraft can read it.
        this.result = obj;
        // Sets the sign bit while keeping the lower bits, then passes this same object back to
        // loadDraft, so label and result survive the resumption.
        this.label |= Integer.MIN_VALUE;
        return this.sectionsRepository.loadDraft(this);
    }
}
