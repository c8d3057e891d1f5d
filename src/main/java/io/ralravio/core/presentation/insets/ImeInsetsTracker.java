package io.ralravio.core.presentation.insets;

import androidx.compose.runtime.d;

import io.ralravio.core.domain.keyboard.GetKeyboardHeightUseCase;
import io.ralravio.core.domain.keyboard.SaveKeyboardHeightUseCase;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.KeyboardHeightStorage;
import unnamed.MutableIntState;
import unnamed.MutableState;

/**
 * Singleton holding IME heights and visibility as observable state.
 */
@Singleton
public final class ImeInsetsTracker {
    /**
     * Not set here, so it starts at 0.
     */
    public int lastImeHeight;
    public final SaveKeyboardHeightUseCase saveHeightUseCase;
    public final MutableIntState imeTargetHeight;
    public final MutableIntState imeVisibleHeight;
    public final MutableState imeVisible;
    public final MutableIntState hiddenImeHeight;
    public final MutableIntState shownImeHeight;

    @Inject
    public ImeInsetsTracker(GetKeyboardHeightUseCase getKeyboardHeightUseCase,
            SaveKeyboardHeightUseCase saveHeightUseCase) {
        this.saveHeightUseCase = saveHeightUseCase;
        // The target and visible heights start at 0 and visibility starts false until insets
        // arrive.
        this.imeTargetHeight = d.e(0);
        imeVisibleHeight = d.e(0);
        imeVisible = d.h(Boolean.FALSE);
        KeyboardHeightStorage imeHeightStorage = getKeyboardHeightUseCase.imeHeightStorage;
        // The hidden and shown heights are seeded from the keyboard height storage, queried with
        // false and with true.
        hiddenImeHeight = d.e(imeHeightStorage.findIndex(false));
        shownImeHeight = d.e(imeHeightStorage.findIndex(true));
    }
}
