package unnamed;

import arrow.core.Either;

import io.ralravio.core.data.sections.edit.SectionEditAction;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The chat-list sections. Suspending operations take their continuation as the last parameter.
 * applyEdit resolves to a RequestResult of DefaultError or Unit.
 */
public interface EditRepository {
    Object applyEdit(SectionEditAction edit, Continuation<? super Either<? extends DefaultError, Unit>> continuation);

    Object isSectionsEnabled(Continuation<? super Boolean> continuation);

    Flow<List<ChatListSection>> getEditState();

    Object loadDraft(Continuation<? super Unit> continuation);

    Flow<Boolean> observeIsSectionsEnabled();

    Object saveDraft(Continuation<? super Either<? extends DefaultError, Unit>> continuation);

    Object setEditing(boolean editing, Continuation<? super Unit> continuation);

    Object updateText(String id, boolean expanded, Continuation<? super Unit> continuation);
}
