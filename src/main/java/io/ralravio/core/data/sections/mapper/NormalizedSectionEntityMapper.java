/*
 * Converts normalized sections into storage entities, one per section in the same order. Each
 * entity gets its list position and keeps the expanded state of any existing entity with the same
 * key.
 */
package io.ralravio.core.data.sections.mapper;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import unnamed.NormalizedSection;
import unnamed.NormalizedSections;
import unnamed.SectionEntity;
import unnamed.SectionType;
import kotlin.collections.CollectionsKt;

public final class NormalizedSectionEntityMapper {

    @Inject
    public NormalizedSectionEntityMapper() {}

    /**
     * Example: sections [a (default), c (custom)], with existingByKey holding a collapsed a, give
     * a at position 0 with isExpanded false and c at position 1 with isExpanded true, because
     * unknown keys default to expanded.
     */
    public static ArrayList<SectionEntity> map(
            NormalizedSections normalized,
            Map<String, SectionEntity> existingByKey
    ) {
        Iterable<NormalizedSection> sections = (Iterable<NormalizedSection>) normalized.sections;
        ArrayList<SectionEntity> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
        int index = 0;
        for (NormalizedSection section : sections) {
            int nextIndex = index + 1;
            // index only goes negative after int overflow past Integer.MAX_VALUE.
            // throwIndexOverflow throws, so the following throw is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            var key = section.key;
            var kind = section.isCustom ? SectionType.CUSTOM : SectionType.DEFAULT;
            var existing = existingByKey.get(key);
            var isExpanded = existing != null ? existing.isExpanded() : true;

            // Custom sections keep their title and chat ids and pass null in the slot after sort.
            // Default sections pass their key there and null for the title and chat ids.
            result.add(new SectionEntity(
                    key,
                    index,
                    kind,
                    section.isVisible,
                    section.isActive,
                    section.sort,
                    section.isCustom ? null : key,
                    section.isCustom ? section.title : null,
                    section.isCustom ? section.chatIds : null,
                    isExpanded
            ));
            index = nextIndex;
        }
        return result;
    }
}
