/*
 * Ranks search items by where the query appears inside their words. sortBySmartIndex normalizes
 * the query once, scores each item's text and its alternate text with findSmartIndex, and keeps
 * the lower-scoring SmartIndex. It then sorts the pairs with two chained ChatMapper comparators
 * and returns only the items, in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SmartIndexKt {
    public static ArrayList sortBySmartIndex(String query, ArrayList items) {
        query.getClass();
        // findSmartIndex normalizes only the value, so the query must already be normalized before
        // it is passed in.
        String normalizedQuery = TextNormalizer.normalize(query);
        ArrayList rankedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

        int size = items.size();
        int position = 0;
        while (position < size) {
            SmartIndex[] searchTexts = new SmartIndex[2];
            SearchItem searchItem = (SearchItem) items.get(position);
            position++;
            searchTexts[0] = findSmartIndex(searchItem.text, normalizedQuery);
            searchTexts[1] = findSmartIndex(SearchTextExtractor.extractAlternate(searchItem), normalizedQuery);

            Iterable candidates = (Iterable) ArraysKt.asList(searchTexts);
            Iterator iterator = candidates.iterator();
            SmartIndex bestSearchIndex;
            if (!iterator.hasNext()) {
                Logger4.logEmptyCandidates();
                return null;
            } else {
                bestSearchIndex = (SmartIndex) iterator.next();
                if (iterator.hasNext()) {
                    int minIndex = bestSearchIndex.index;
                    do {
                        Object nextSearchIndex = iterator.next();
                        int nextIndex = ((SmartIndex) nextSearchIndex).index;
                        // Candidates are compared by index only. The strict greater-than keeps the
                        // text's score when the alternate text scores the same.
                        if (minIndex > nextIndex) {
                            bestSearchIndex = (SmartIndex) nextSearchIndex;
                            minIndex = nextIndex;
                        }
                    } while (iterator.hasNext());
                }
            }

            Pair rankedItem = new Pair(searchItem, bestSearchIndex);
            rankedItems.add(rankedItem);
        }

        Iterable sortedList = (Iterable) CollectionsKt.sortedWith(rankedItems, ComparatorUtils.thenComparing(new ChatMapper(15), new ChatMapper(16)));
        ArrayList finalList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedList, 10));

        // Drops the scores and keeps each item once in sorted order, so the result has the same
        // size as the input.
        for (Pair rankedItem : (Iterable<Pair>) sortedList) {
            finalList.add((SearchItem) rankedItem.getFirst());
        }

        return  finalList;
    }

    /**
     * Scores each space-separated word of the normalized value and keeps the best; with no match
     * it returns SmartIndex(1000, 0). For example, a normalized value "hello world" with query
     * "or": hello scores 1000, world finds "or" at 1 and scores 2, so the result is SmartIndex(2,
     * 1).
     */
    public static SmartIndex findSmartIndex(String value, String query) {
        SmartIndex bestIndex = new SmartIndex(1000, 0);
        int wordIndex = 0;

        for (Object part : StringsKt.split(TextNormalizer.normalize(value), new char[]{' '}, false, 0)) {
            // 1000 marks a word with no match. Empty words from repeated spaces keep that score
            // but still advance the word count.
            int partScore = 1000;
            int currentWordIndex = wordIndex;
            wordIndex++;
            if (currentWordIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            String normalizedPart = (String) part;
            if (normalizedPart.length() != 0) {
                // Case-sensitive search from position 0. An empty query matches at 0, so the first
                // non-empty word scores 1 and wins.
                int matchIndex = StringsKt.indexOf(normalizedPart, query, 0, false);
                if (matchIndex >= 0) {
                    // An exact word match ranks first, otherwise earlier matches rank higher.
                    partScore = normalizedPart.equals(query) ? 0 : (matchIndex + 1);
                }
            }

            // The strict less-than keeps the earliest word among equal scores.
            if (partScore < bestIndex.index) {
                bestIndex = new SmartIndex(partScore, currentWordIndex);
            }
        }

        return bestIndex;
    }

    /**
     * Pairs a match score with the position of the word it came from. Both findSmartIndex and the
     * candidate choice in sortBySmartIndex prefer the lower index.
     */
    public static final class SmartIndex {
        public final int index;

        public final int tokenPosition;

        public SmartIndex(int index, int tokenPosition) {
            super();
            this.index = index;
            this.tokenPosition = tokenPosition;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            else if (!(object instanceof SmartIndex)) {
                return false;
            }
            else {
                SmartIndex other = (SmartIndex) object;
                return this.index == other.index ? this.tokenPosition == other.tokenPosition : false;
            }
        }

        public final int hashCode() {
            // Computed as 31 times the index hash plus the position hash, consistent with equals
            // over both fields.
            return Integer.hashCode(this.tokenPosition) + Integer.hashCode(this.index) * 0x1F;
        }

        public final String toString() {
            return Logger4.concat("SmartIndex(index=", index, ", tokenPosition=", tokenPosition, ")");
        }


    }
}
