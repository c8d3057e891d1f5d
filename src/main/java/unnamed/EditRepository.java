package unnamed;

import io.ralravio.core.data.sections.edit.SectionEdit;

/**
 * Suspending operations take their continuation as the last parameter. applyEdit resolves to a
 * RequestResult of DefaultError or Unit.
 */
public interface EditRepository {
    Object applyEdit(SectionEdit edit, Continuation<? super RequestResult<? extends DefaultError, Unit>> continuation);

    Object deleteMessage(SuspendLambdaBase continuation);

    SectionsMappingFlow getEditState();

    Object loadDraft(InterceptedContinuation continuation);

    Flow<Boolean> observeEditing();

    Object saveDraft(ChatSectionsRefreshCoroutine continuation);

    Object setEditing(boolean editing, SectionsToggleWork continuation);

    Object updateText(String text, boolean force, OnCollapseChangedContinuation continuation);
}
