/*
 * Contract for storing and reading section records, addressed by string id. Every method except
 * observeAllSections takes a Continuation, the compiled form of a Kotlin suspend function.
 * observeAllSections instead returns a Flow of the full section list.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SectionDao {
    Object clearAllSections(Continuation<? super Unit> $completion);

    Object deleteSection(String sectionId, Continuation<? super Unit> $completion);

    Object getAllSections(Continuation<? super List<SectionEntity>> $completion);

    Object getSectionById(String sectionId, Continuation<? super SectionEntity> $completion);

    Object getSectionsCount(Continuation<? super Integer> $completion);

    Object insertSection(SectionEntity section, Continuation<? super Unit> $completion);

    Flow<List<SectionEntity>> observeAllSections();

    Object replaceAllSections(List<SectionEntity> sections, Continuation<? super Unit> $completion);

    Object updateSectionExpanded(String sectionId, boolean isExpanded, Continuation<? super Unit> $completion);
}
