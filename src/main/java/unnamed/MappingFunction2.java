/*
 * One Function1 type that stands for many small mappings, chosen by the caseId fixed at
 * construction. Most cases return a copy of an ImageViewerState or ImportKeyState made by that
 * type's static copy helper, which takes an int as its last argument. The rest negate an Integer,
 * build a cache flow, draw, take a first letter, configure keyframe animations, test for a dash,
 * or return Unit. Every case casts its input unchecked, so input of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import io.ralravio.feature.imageviewer.ImageViewerViewModel;

import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MappingFunction2 implements Function1 {
    public final int caseId;

    /**
     * caseId is final, so one instance applies the same mapping on every call; any value outside 0
     * to 28 falls through to the default case.
     */
    public MappingFunction2(int caseId) {
        this.caseId = caseId;
    }

    // The case id picks which mapping this instance applies.
    @Override
    public final Object invoke(Object input) {
        switch (caseId) {

            case 0:
                // Unboxing via intValue() makes a null input throw NullPointerException; otherwise
                // the same Integer is returned.
                Integer defaultSelection = (Integer)input;
                defaultSelection.intValue();
                return defaultSelection;

            case 1:
                // Unboxes and negates, so 5 gives -5 and null throws NullPointerException;
                // Integer.MIN_VALUE overflows and comes back unchanged. Case 2 makes the same
                // computation.
                Integer defaultSelection1 = (Integer)input;
                return -defaultSelection1;

            case 2:
                Integer defaultSelection2 = (Integer)input;
                return -defaultSelection2;

            case 3:
                ImageViewerState onDownload = (ImageViewerState)input;
                int defaultSelection3 = ImageViewerViewModel.DEFAULT_SELECTION;
                return ImageViewerState.copy(onDownload, null, 0, false, false, false, false, false, null, 127);

            case 4:
                ImageViewerState toggledState = (ImageViewerState)input;
                int defaultSelection4 = ImageViewerViewModel.DEFAULT_SELECTION;
                // Passes the negation of overlayVisible, so each call flips it: a state with true
                // comes back with false.
                return ImageViewerState.copy(toggledState, null, 0, !toggledState.overlayVisible, false, false, false, false, null, 243);

            case 5:
                ImageViewerState onToggleFullscreen = (ImageViewerState)input;
                int defaultSelection5 = ImageViewerViewModel.DEFAULT_SELECTION;
                return ImageViewerState.copy(onToggleFullscreen, null, 0, false, false, false, true, false, null, 223);

            case 6:
                ImageViewerState onToggleSettings = (ImageViewerState)input;
                int defaultSelection6 = ImageViewerViewModel.DEFAULT_SELECTION;
                // Cases 6, 8, 10 and 11 make the same copy call with the same arguments.
                return ImageViewerState.copy(onToggleSettings, null, 0, false, false, false, false, false, null, 247);

            case 7:
                ImageViewerState onToggleUi = (ImageViewerState)input;
                int defaultSelection7 = ImageViewerViewModel.DEFAULT_SELECTION;
                return ImageViewerState.copy(onToggleUi, null, 0, false, false, false, false, true, null, 191);

            case 8:
                ImageViewerState onResetState = (ImageViewerState)input;
                int defaultSelection8 = ImageViewerViewModel.DEFAULT_SELECTION;
                return ImageViewerState.copy(onResetState, null, 0, false, false, false, false, false, null, 247);

            case 9:
                ImageViewerState onImageLoaded = (ImageViewerState)input;
                int defaultSelection9 = ImageViewerViewModel.DEFAULT_SELECTION;
                return ImageViewerState.copy(onImageLoaded, null, 0, false, false, false, false, false, null, 239);

            case 10:
                ImageViewerState resetState = (ImageViewerState)input;
                int defaultSelection10 = ImageViewerViewModel.DEFAULT_SELECTION;
                return ImageViewerState.copy(resetState, null, 0, false, false, false, false, false, null, 247);

            case 11:
                ImageViewerState onStartDownload = (ImageViewerState)input;
                int defaultSelection11 = ImageViewerViewModel.DEFAULT_SELECTION;
                return ImageViewerState.copy(onStartDownload, null, 0, false, false, false, false, false, null, 247);

            case 12:
                ImageViewerState onVideoCompleted = (ImageViewerState)input;
                int defaultSelection12 = ImageViewerViewModel.DEFAULT_SELECTION;
                return ImageViewerState.copy(onVideoCompleted, null, 0, false, false, true, false, false, null, 239);

            case 13:
                ImageViewerState selectedState = (ImageViewerState)input;
                int defaultSelection13 = ImageViewerViewModel.DEFAULT_SELECTION;
                return ImageViewerState.copy(selectedState, null, 0, false, true, false, false, false, null, 247);

            case 14:
                ImageViewerState onDownloadCompleted = (ImageViewerState)input;
                return ImageViewerState.copy(onDownloadCompleted, null, 0, false, false, false, false, false, null, 191);

            case 15:
                ImageViewerState onDownloadError = (ImageViewerState)input;
                // The only state case that passes a text value, built from the chat_file_saved
                // string resource.
                return ImageViewerState.copy(onDownloadError, null, 0, false, false, false, false, false, UiTexts.fromResource(StringResourceIds7.chat_file_saved), 127);

            case 16:
                ImageViewerState onVideoReady = (ImageViewerState)input;
                return ImageViewerState.copy(onVideoReady, null, 0, false, false, false, false, false, null, 223);

            case 17:
                ImportKeyState removePhrase = (ImportKeyState)input;
                // A null state throws NullPointerException here instead of reaching copy; cases 18
                // and 19 make the same call with false.
                removePhrase.getClass();
                return ImportKeyState.copy(removePhrase, null, null, true, 3);

            case 18:
                ImportKeyState importKeyState = (ImportKeyState)input;
                return ImportKeyState.copy(importKeyState, null, null, false, 3);

            case 19:
                ImportKeyState importKeyState1 = (ImportKeyState)input;
                return ImportKeyState.copy(importKeyState1, null, null, false, 3);

            case 20:
                ImportKeyState updatePhrase = (ImportKeyState)input;
                return ImportKeyState.copy(updatePhrase, "", "", false, 4);

            case 21:
                StoreKeys.StoreKey storeKey = (StoreKeys.StoreKey)input;

                return InMemCacheStorage.emptyFlowFor1(storeKey);

            case 22:
                DrawingScope animateWaveSettings = (DrawingScope)input;
                animateWaveSettings.getClass();
                long color = WaveDefaults.COLOR;
                // Draws twice with the same color, first at FIRST_RADIUS and then at
                // SECOND_RADIUS, each passed through the scope's toPx; the second call draws over
                // the first.
                DrawingScope.drawWithDefaults(animateWaveSettings, color, animateWaveSettings.toPx(WaveDefaults.FIRST_RADIUS), 0L, null, 124);
                DrawingScope.drawWithDefaults(animateWaveSettings, color, animateWaveSettings.toPx(WaveDefaults.SECOND_RADIUS), 0L, null, 124);
                return Unit.INSTANCE;

            case 23:
                String curr = (String)input;
                curr.getClass();

                // StringsKt.first throws NoSuchElementException when the string has no characters;
                // Locale.ROOT keeps the upper-casing free of locale rules, so "alpha" gives "A".
                Character charValueOf = StringsKt.first(curr);

                return String.valueOf(charValueOf).toUpperCase(Locale.ROOT);

            case 24:
                KeyframeSpec.Builder blinkAnimation = (KeyframeSpec.Builder)input;
                blinkAnimation.durationMillis = 3000;
                List list = WaveDefaults.KEYFRAMES;
                // Integer division spreads the keyframes evenly over 3000 ms: with 4 keyframes the
                // step is 750, giving times 0, 750, 1500 and 2250. A list with no keyframes throws
                // ArithmeticException.
                int size = 3000 / list.size();
                int i = 0;
                for(Object next : (Iterable)list) {
                    int iV = i + 1;
                    // The index only goes negative after int overflow, in which case
                    // throwIndexOverflow throws.
                    if(i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Number keyframe = (Number)next;
                    blinkAnimation.at(keyframe.floatValue(), i * size).easing = Easings.PRIMARY;
                    i = iV;
                }
                return Unit.INSTANCE;

            case 25:
                KeyframeSpec.Builder builder = (KeyframeSpec.Builder)input;
                builder.getClass();
                builder.durationMillis = 12000;
                // Sets a 12000 ms animation with one keyframe of value 0.0f at its midpoint, 6000
                // ms, eased by Easings.SECONDARY.
                builder.at(0.0f, 6000).easing = Easings.SECONDARY;
                return Unit.INSTANCE;

            case 26:
                // Cases 26 to 28 ignore their input once cast; a null input passes the cast and
                // still yields Unit.
                Unit unit = (Unit)input;
                return Unit.INSTANCE;

            case 27:
                Throwable thr = (Throwable)input;
                return Unit.INSTANCE;

            case 28:
                CacheHolder2 cache = (CacheHolder2)input;
                return Unit.INSTANCE;


            default:
                // Unboxing a null Character throws NullPointerException; otherwise the result is
                // true only for '-', so 'a' gives false.
                Character ch = (Character)input;
                return ch != '-' ? false : true;
        }
    }
}
