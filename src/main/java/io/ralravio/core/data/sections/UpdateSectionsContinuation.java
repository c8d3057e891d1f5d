package io.ralravio.core.data.sections;

import unnamed.DebugMetadata;
import unnamed.InterceptedContinuation;

// Continuation state of the suspending SectionsRepositoryImpl.updateSections call
@DebugMetadata(c = "io.ralravio.core.data.sections.SectionsRepositoryImpl", f = "SectionsRepositoryImpl.kt", l = 44, m = "updateSections", v = 2)
public final class UpdateSectionsContinuation extends InterceptedContinuation {

    int label;

    Object result;

    final SectionsRepositoryImpl sectionsRepository;

    public UpdateSectionsContinuation(SectionsRepositoryImpl sectionsRepositoryImpl,
                                      InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.sectionsRepository = sectionsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value this call resumes with so updateSections can read it.
        this.result = obj;
        // The sign bit marks this entry as a resume; the state label lives in the remaining bits.
        this.label |= Integer.MIN_VALUE;
        return this.sectionsRepository.updateSections(this);
    }
}
