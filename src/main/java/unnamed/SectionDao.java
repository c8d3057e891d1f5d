package unnamed;

import java.util.List;

/**
 * Section storage. Every member except observeAllSections delivers its result through the
 * continuation; observeAllSections returns a Flow of the full list.
 */
public interface SectionDao {
    Object clearAllSections(Continuation2<? super Unit> $completion);

    Object deleteSection(String sectionId, Continuation2<? super Unit> $completion);

    Object getAllSections(Continuation2<? super List<SectionEntity>> $completion);

    Object getSectionById(String sectionId, Continuation2<? super SectionEntity> $completion);

    Object getSectionsCount(Continuation2<? super Integer> $completion);

    Object insertSection(SectionEntity section, Continuation2<? super Unit> $completion);

    Flow<List<SectionEntity>> observeAllSections();

    /**
     * Takes the whole new list of sections, not a partial update.
     */
    Object replaceAllSections(List<SectionEntity> sections, Continuation2<? super Unit> $completion);

    Object updateSectionExpanded(String sectionId, boolean isExpanded, Continuation2<? super Unit> $completion);
}
