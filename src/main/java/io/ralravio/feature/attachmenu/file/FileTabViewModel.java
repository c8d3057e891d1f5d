/*
 * Holds the state and one-off effects of the file tab. State lives in a StoreProvider seeded with
 * an initial FileTabViewState and is exposed as a StateFlow. Effects go into a SideEffectsImpl
 * whose channel is read as a flow. offerEffect and updateState are the entry points that push into
 * these two stores. Picked files are kept in an insertion-ordered set owned by this instance.
 */
package io.ralravio.feature.attachmenu.file;

import io.ralravio.core.domain.attach.ExceedsUploadLimitUseCase;
import io.ralravio.core.domain.attach.PreparePickedFilesUseCase;
import io.ralravio.core.domain.attach.SendAttachmentsUseCase;
import io.ralravio.core.presentation.mvvm.BaseViewModel;
import io.ralravio.core.presentation.mvvm.SideEffectsImpl;

import java.util.LinkedHashSet;

import javax.inject.Inject;

import unnamed.AttachmentArguments;
import unnamed.FileTabViewState;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.StoreProvider;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class FileTabViewModel extends BaseViewModel
        implements StateHolder, ScreenContext {
    public final AttachmentArguments context;
    public final PreparePickedFilesUseCase preparePickedFilesUseCase;
    public final ExceedsUploadLimitUseCase exceedsUploadLimitUseCase;
    public final SendAttachmentsUseCase sendAttachmentsUseCase;
    public final StoreProvider<FileTabViewState> state;
    public final SideEffectsImpl<FileTabEffect> sideEffects;
    /**
     * Keeps files in the order they were added and ignores a file that is already present.
     */
    public final LinkedHashSet pickedFiles;

    @Inject
    public FileTabViewModel(
            AttachmentArguments context,
            PreparePickedFilesUseCase preparePickedFilesUseCase,
            ExceedsUploadLimitUseCase exceedsUploadLimitUseCase,
            SendAttachmentsUseCase sendAttachmentsUseCase
    ) {
        super();
        // A null argument fails here with NullPointerException, before any field is set.
        context.getClass();
        preparePickedFilesUseCase.getClass();
        exceedsUploadLimitUseCase.getClass();
        sendAttachmentsUseCase.getClass();
        this.state = new StoreProvider<>(new FileTabViewState(null, null, false, 7, null));
        this.sideEffects = new SideEffectsImpl<>();
        this.context = context;
        this.preparePickedFilesUseCase = preparePickedFilesUseCase;
        this.exceedsUploadLimitUseCase = exceedsUploadLimitUseCase;
        this.sendAttachmentsUseCase = sendAttachmentsUseCase;
        this.pickedFiles = new LinkedHashSet();
    }

    @Override
    public final Flow<FileTabEffect> getSideEffects() {
        // receiveAsFlow reads from the shared channel, so each effect is received by only one
        // collector, and each call returns a new flow over that same channel.
        return FlowKt.receiveAsFlow(this.sideEffects.effects);
    }

    @Override
    public final StateFlow<FileTabViewState> getState() {
        return this.state.getState();
    }

    @Override
    public final void offerEffect(Object rawEffect) {
        // An argument that is not a FileTabEffect fails this cast with ClassCastException; a null
        // passes the cast and is then rejected by getClass().
        FileTabEffect effect = (FileTabEffect) rawEffect;
        effect.getClass();
        this.sideEffects.offerEffect(effect);
    }

    @Override
    public final void updateState(Function1 transform) {
        // A null transform throws here instead of reaching the store.
        transform.getClass();
        this.state.updateState(transform);
    }
}
