/*
 * Works out a keyline layout for a Material carousel: how many small, medium and large items to
 * show, their sizes, and where each keyline sits. createKeylineState measures the child along one
 * axis and builds candidate counts. It asks KeylineArrangement.find for an arrangement and trims
 * small, then medium, keylines when there are more than B() returns. It then emits keylines,
 * either split around the focal range when C is 1 or with the focal range first. It stores the
 * first arrangement's total keyline count in anchorIndex, which shouldRefreshKeylineState compares
 * against.
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class MultiBrowseCarouselStrategy extends BaseCarouselStrategy {

    /**
     * Candidate small counts: one, or zero when the container size is at most 2 × smallMin. When C
     * is 1 they are doubled to 2 or 0.
     */
    public static final int[] SMALL_ITEM_SIZES = {1};

    /**
     * Candidate medium counts, one or none, doubled to 2 or 0 when C is 1.
     */
    public static final int[] LARGE_ITEM_SIZES = {1, 0};

    /**
     * Holds the untrimmed keyline total from the latest createKeylineState call. It starts at 0,
     * so shouldRefreshKeylineState gives meaningful answers only after createKeylineState has run.
     */
    public int anchorIndex = 0;

    @Override // BaseCarouselStrategy
    
    public final com.google.android.material.carousel.b createKeylineState(CarouselLayoutManager carouselLayoutManager, View child) {
        float available;
        KeylineArrangement keylineState;
        // When P0() is true, the size comes from n and the child's width with its left and right
        // margins is used. Otherwise o, the measured height and the top and bottom margins are
        // used.
        int containerSize = carouselLayoutManager.o;
        if (carouselLayoutManager.P0()) {
            containerSize = carouselLayoutManager.n;
        }
        RecyclerView.n layoutParams = (RecyclerView.n) child.getLayoutParams();
        float margins = layoutParams.topMargin + layoutParams.bottomMargin;
        float measuredHeight = child.getMeasuredHeight();
        if (carouselLayoutManager.P0()) {
            margins = layoutParams.leftMargin + layoutParams.rightMargin;
            measuredHeight = child.getMeasuredWidth();
        }
        // Margins are added to the inherited small-size bounds, and smallMax is raised to smallMin
        // if it would fall below it.
        float smallMin = minSmallItemSize + margins;
        float smallMax = Math.max(maxSmallItemSize + margins, smallMin);
        float childSize = measuredHeight + margins;
        // The preferred small size is a third of the measured size plus margins, clamped between
        // smallMin + margins and smallMax + margins. Medium is the mean of that and the large
        // size; for example, large 300 and small 100 give medium 200.
        float clampedSmallSize = ViewUtils.clamp((measuredHeight / ((float) 3)) + margins, smallMin + margins, smallMax + margins);
        float mediumSize = (Math.min(childSize, containerSize) + clampedSmallSize) / 2.0f;
        float targetSmallSize = clampedSmallSize;
        float total = containerSize;
        int[] smallCounts = total <= 2.0f * smallMin ? new int[]{0} : SMALL_ITEM_SIZES;
        int[] mediumCounts = LARGE_ITEM_SIZES;
        if (carouselLayoutManager.C == 1) {
            int[] doubledSmallCounts = new int[smallCounts.length];
            for (int k = 0; k < smallCounts.length; k++) {
                doubledSmallCounts[k] = smallCounts[k] * 2;
            }
            int[] doubledMediumCounts = new int[2];
            for (int k = 0; k < 2; k++) {
                doubledMediumCounts[k] = mediumCounts[k] * 2;
            }
            smallCounts = doubledSmallCounts;
            mediumCounts = doubledMediumCounts;
        }
        int maxMediumCount = Integer.MIN_VALUE;
        for (int count : mediumCounts) {
            if (count > maxMediumCount) {
                maxMediumCount = count;
            }
        }
        int maxSmallCount = Integer.MIN_VALUE;
        for (int count : smallCounts) {
            if (count > maxSmallCount) {
                maxSmallCount = count;
            }
        }
        // With container 1000, large 300, medium 200, one medium and one small with smallMax 100,
        // remaining is 800 and smallSpace is 100.
        float remaining = total - (((float) maxMediumCount) * mediumSize);
        float smallSpace = smallMax * ((float) maxSmallCount);
        int maxLargeCount = (int) Math.ceil((double) (containerSize / Math.min(childSize, total)));
        // Large counts run down from the most large items that fit to the fewest that still leave
        // room, never below 1. Continuing the example, ceil(1000 / 300) = 4 and floor(700 / 300) =
        // 2, so the array is {4, 3, 2}.
        int[] largeCounts = new int[(maxLargeCount - ((int) Math.max(1.0d, Math.floor((double) ((remaining - smallSpace) / Math.min(childSize, total)))))) + 1];
        for (int k = 0; k < largeCounts.length; k++) {
            largeCounts[k] = maxLargeCount - k;
        }
        KeylineArrangement arrangement = KeylineArrangement.find(total, targetSmallSize, smallMin, smallMax, smallCounts, mediumSize, mediumCounts, Math.min(childSize, total), largeCounts);
        int smallCount = arrangement.smallCount;
        int largeCount = arrangement.largeCount;
        // Takes the total from this first search, before any trimming.
        this.anchorIndex = smallCount + arrangement.mediumCount + largeCount;
        int itemCount = carouselLayoutManager.B();
        int currentSmallCount = arrangement.smallCount;
        int currentMediumCount = arrangement.mediumCount;
        int keylineCount = (currentSmallCount + currentMediumCount) + largeCount;
        // excess is how many more keylines the arrangement has than B() returns. A rebuild is
        // needed only if a small keyline can be dropped or the medium count is above 1.
        int excess = keylineCount - itemCount;
        boolean rebuild = true;
        boolean shouldRebuild = excess > 0 && (currentSmallCount > 0 || currentMediumCount > 1);
        // Drop small keylines first, then medium ones, until they fit the item count.
        for (; excess > 0; excess--) {
            // Large keylines are never dropped and medium stops at 1, so once neither can shrink,
            // the remaining passes leave the arrangement unchanged.
            int smallLeft = arrangement.smallCount;
            if (smallLeft > 0) {
                arrangement.smallCount = smallLeft - 1;
            } else {
                int mediumLeft = arrangement.mediumCount;
                if (mediumLeft > 1) {
                    arrangement.mediumCount = mediumLeft - 1;
                }
            }
        }
        int mediumCount = arrangement.mediumCount;
        // mediumCount is read after trimming. If no small or medium keylines are left but the
        // container exceeds 2 × smallMin, one small keyline is restored and a rebuild is forced.
        // Otherwise rebuild follows shouldRebuild.
        if (mediumCount == 0 && arrangement.smallCount == 0 && total > smallMin * 2.0f) {
            arrangement.smallCount = 1;
        } else {
            rebuild = shouldRebuild;
        }
        if (rebuild) {
            int[] mediumArray = new int[1];
            mediumArray[0] = mediumCount;
            int[] largeArray = new int[1];
            largeArray[0] = largeCount;
            available = total;
            // Searches again with each count fixed to one value: the trimmed small and medium
            // counts and the large count from the first search.
            keylineState = KeylineArrangement.find(available, targetSmallSize, smallMin, smallMax, new int[]{arrangement.smallCount}, mediumSize, mediumArray, Math.min(childSize, total), largeArray);
        } else {
            available = total;
            keylineState = arrangement;
        }
        Context context = child.getContext();
        if (carouselLayoutManager.C == 1) {
            // goneSize is capped at largeSize, and gone keylines are placed at −halfGone and
            // available + halfGone, one past each end.
            float goneSize = Math.min(context.getResources().getDimension(R.dimen.m3_carousel_gone_size) + margins, keylineState.largeSize);
            float halfGone = goneSize / 2.0f;
            float startGone = 0.0f - halfGone;
            float smallStart = com.google.android.material.carousel.a.b(keylineState.smallCount, 0.0f, keylineState.smallSize);
            // Small and medium keylines are split around the focal range: floor(count / 2) go
            // before it and ceil(count / 2) after. With three small keylines, one leads and two
            // trail.
            float afterSmallStart = com.google.android.material.carousel.a.c(0.0f, com.google.android.material.carousel.a.a((int) Math.floor((double) (((float) keylineState.smallCount) / ((float) 2))), smallStart, keylineState.smallSize), keylineState.smallSize, keylineState.smallCount);
            int startMediumCount = keylineState.mediumCount;
            float mediumStart = com.google.android.material.carousel.a.b(startMediumCount, afterSmallStart, keylineState.mediumSize);
            float afterMediumStart = com.google.android.material.carousel.a.c(afterSmallStart, com.google.android.material.carousel.a.a((int) Math.floor((double) (((float) startMediumCount) / ((float) 2))), mediumStart, keylineState.mediumSize), keylineState.mediumSize, keylineState.mediumCount);
            int focalCount = keylineState.largeCount;
            float focalStart = com.google.android.material.carousel.a.b(focalCount, afterMediumStart, keylineState.largeSize);
            float afterFocal = com.google.android.material.carousel.a.c(afterMediumStart, com.google.android.material.carousel.a.a(focalCount, focalStart, keylineState.largeSize), keylineState.largeSize, focalCount);
            int endMediumCount = keylineState.mediumCount;
            float mediumEnd = com.google.android.material.carousel.a.b(endMediumCount, afterFocal, keylineState.mediumSize);
            float afterMediumEnd = com.google.android.material.carousel.a.c(afterFocal, com.google.android.material.carousel.a.a((int) Math.ceil((double) (((float) endMediumCount) / ((float) 2))), mediumEnd, keylineState.mediumSize), keylineState.mediumSize, keylineState.mediumCount);
            int endSmallCount = keylineState.smallCount;
            float smallEnd = com.google.android.material.carousel.a.b(endSmallCount, afterMediumEnd, keylineState.smallSize);
            float endGone = available + halfGone;
            // Each mask comes from that size relative to largeSize and margins. Focal keylines get
            // 0.
            float goneMask = BaseCarouselStrategy.maskPercentage(goneSize, keylineState.largeSize, margins);
            float smallMask = BaseCarouselStrategy.maskPercentage(keylineState.smallSize, keylineState.largeSize, margins);
            float mediumMask = BaseCarouselStrategy.maskPercentage(keylineState.mediumSize, keylineState.largeSize, margins);
            com.google.android.material.carousel.b.a builder = new com.google.android.material.carousel.b.a(keylineState.largeSize, containerSize);
            // Keylines are added from start to end: gone, leading small, leading medium, focal,
            // trailing medium, trailing small, gone. The small and medium steps are skipped when
            // their counts are 0.
            builder.a(startGone, goneMask, goneSize, false, true);
            int leadingSmall = keylineState.smallCount;
            if (leadingSmall > 0) {
                builder.c(smallStart, smallMask, keylineState.smallSize, (int) Math.floor((double) (((float) leadingSmall) / ((float) 2))), false);
            }
            int leadingMedium = keylineState.mediumCount;
            if (leadingMedium > 0) {
                builder.c(mediumStart, mediumMask, keylineState.mediumSize, (int) Math.floor((double) (((float) leadingMedium) / ((float) 2))), false);
            }
            int focalKeylines = keylineState.largeCount;
            builder.c(focalStart, 0.0f, keylineState.largeSize, focalKeylines, true);
            int trailingMedium = keylineState.mediumCount;
            if (trailingMedium > 0) {
                builder.c(mediumEnd, mediumMask, keylineState.mediumSize, (int) Math.ceil((double) (((float) trailingMedium) / ((float) 2))), false);
            }
            int trailingSmall = keylineState.smallCount;
            if (trailingSmall > 0) {
                builder.c(smallEnd, smallMask, keylineState.smallSize, (int) Math.ceil((double) (((float) trailingSmall) / ((float) 2))), false);
            }
            builder.a(endGone, goneMask, goneSize, false, true);
            return builder.d();
        }
        // When C is not 1, the layout starts with the focal range, followed by the medium keylines
        // in one call and then the small ones. Each of these is skipped when its count is 0.
        float goneSize = Math.min(context.getResources().getDimension(R.dimen.m3_carousel_gone_size) + margins, keylineState.largeSize);
        float halfGone = goneSize / 2.0f;
        float startGone = 0.0f - halfGone;
        int focalCount = keylineState.largeCount;
        float focalStart = com.google.android.material.carousel.a.b(focalCount, 0.0f, keylineState.largeSize);
        float afterFocal = com.google.android.material.carousel.a.c(0.0f, com.google.android.material.carousel.a.a(focalCount, focalStart, keylineState.largeSize), keylineState.largeSize, keylineState.largeCount);
        int trailingMediumCount = keylineState.mediumCount;
        float mediumStart = com.google.android.material.carousel.a.b(trailingMediumCount, afterFocal, keylineState.mediumSize);
        float afterMedium = com.google.android.material.carousel.a.c(afterFocal, mediumStart, keylineState.mediumSize, keylineState.mediumCount);
        int trailingSmallCount = keylineState.smallCount;
        float smallStart = com.google.android.material.carousel.a.b(trailingSmallCount, afterMedium, keylineState.smallSize);
        float endGone = available + halfGone;
        float goneMask = BaseCarouselStrategy.maskPercentage(goneSize, keylineState.largeSize, margins);
        float smallMask = BaseCarouselStrategy.maskPercentage(keylineState.smallSize, keylineState.largeSize, margins);
        float mediumMask = BaseCarouselStrategy.maskPercentage(keylineState.mediumSize, keylineState.largeSize, margins);
        com.google.android.material.carousel.b.a startBuilder = new com.google.android.material.carousel.b.a(keylineState.largeSize, containerSize);
        startBuilder.a(startGone, goneMask, goneSize, false, true);
        startBuilder.c(focalStart, 0.0f, keylineState.largeSize, focalCount, true);
        if (keylineState.mediumCount > 0) {
            startBuilder.a(mediumStart, mediumMask, keylineState.mediumSize, false, false);
        }
        if (keylineState.smallCount > 0) {
            startBuilder.c(smallStart, smallMask, keylineState.smallSize, trailingSmallCount, false);
        }
        startBuilder.a(endGone, goneMask, goneSize, false, true);
        return startBuilder.d();

    }

    @Override // BaseCarouselStrategy
    public final boolean shouldRefreshKeylineState(CarouselLayoutManager carouselLayoutManager, int i) {
        // Returns true when i and B() lie on opposite sides of anchorIndex. With anchorIndex 5, i
        // 3 and B() 6 give true, while i 3 and B() 4 give false.
        return (i < this.anchorIndex && carouselLayoutManager.B() >= this.anchorIndex) || (i >= this.anchorIndex && carouselLayoutManager.B() < this.anchorIndex);
    }
}
