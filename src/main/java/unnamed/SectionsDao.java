package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the sections table: the chat-list sections in their order.
 */
public interface SectionsDao {
    Flow<List<SectionEntity>> getAllSections();

    List<SectionEntity> getAllSectionsSync();

    SectionEntity getSectionById(String id);

    int getSectionsCount();

    void insertSection(SectionEntity section);

    /**
     * Replaces every stored section with the given ones, in one transaction.
     */
    void replaceAllSections(List<SectionEntity> sections);

    void deleteSection(String id);

    void deleteAllSections();

    void updateSectionExpanded(String id, boolean isExpanded);
}
