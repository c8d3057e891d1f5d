/*
 * A singleton that holds Compose snapshot state for the soft keyboard: target height, visible
 * height, a visibility flag, and separate heights for portrait and landscape. The two orientation
 * heights start from values read from the keyboard-height storage at construction. The rest start
 * at 0 or false. Compose code that reads these states recomposes when they change.
 */
package io.ralravio.core.presentation.insets;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import io.ralravio.core.domain.keyboard.GetKeyboardHeightUseCase;
import io.ralravio.core.domain.keyboard.SaveKeyboardHeightUseCase;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.ItemSelection;
import androidx.compose.runtime.MutableIntState;

@Singleton
public final class ImeInsetsTracker {
    /**
     * A plain int rather than snapshot state, so writes to it do not trigger recomposition.
     */
    public int lastImeHeight;
    public final SaveKeyboardHeightUseCase saveHeightUseCase;
    public final MutableIntState imeTargetHeight;
    public final MutableIntState imeVisibleHeight;
    public final MutableState<Boolean> imeVisible;
    public final MutableIntState portraitImeHeight;
    public final MutableIntState landscapeImeHeight;

    @Inject
    public ImeInsetsTracker(GetKeyboardHeightUseCase getKeyboardHeightUseCase,
            SaveKeyboardHeightUseCase saveHeightUseCase) {
        this.saveHeightUseCase = saveHeightUseCase;
        this.imeTargetHeight = SnapshotIntStateKt.mutableIntStateOf(0);
        imeVisibleHeight = SnapshotIntStateKt.mutableIntStateOf(0);
        // Structural equality means setting the same Boolean again does not notify readers.
        imeVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        ItemSelection imeHeightStorage = getKeyboardHeightUseCase.keyboardHeightStorage;
        // The boolean picks the orientation: false seeds the portrait height and true seeds the
        // landscape height, read once here.
        portraitImeHeight = SnapshotIntStateKt.mutableIntStateOf(imeHeightStorage.findIndex(false));
        landscapeImeHeight = SnapshotIntStateKt.mutableIntStateOf(imeHeightStorage.findIndex(true));
    }
}
