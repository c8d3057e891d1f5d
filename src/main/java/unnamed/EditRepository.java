package unnamed;

import io.ralravio.core.data.sections.edit.SectionEdit;
import kotlin.Unit;
import arrow.core.Either;

/**
 * Suspending operations take their continuation as the last parameter. applyEdit resolves to a
 * Either of DefaultError or Unit.
 */
public interface EditRepository {
    Object applyEdit(SectionEdit edit, Continuation<? super Either<? extends DefaultError, Unit>> continuation);

    Object deleteMessage(kotlin.coroutines.Continuation continuation);

    SectionsMappingFlow getEditState();

    Object loadDraft(kotlin.coroutines.Continuation continuation);

    Flow<Boolean> observeEditing();

    Object saveDraft(kotlin.coroutines.Continuation continuation);

    Object setEditing(boolean editing, SectionsToggleWork continuation);

    Object updateText(String text, boolean force, OnCollapseChangedContinuation continuation);
}
