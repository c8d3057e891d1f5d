/*
 * Bundles 34 event callbacks into one immutable value. The constructor stores each Kotlin function
 * object as given in a public final field, and callers invoke a field to report an event. Each
 * field takes the argument its type requires: an AttachmentTab, a GalleryItem, an AttachedFile, a
 * String, Long or Integer values, a Boolean, or nothing. No method here invokes a callback.
 * equals, hashCode and toString only read the fields, one by one in declaration order, so the
 * class acts as a data holder whose identity is the set of functions it carries.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every field must be non-null. The constructor does no checking, but equals and hashCode call a
 * method on each field in turn and would throw NullPointerException at the first null one they
 * reach.
 */
public final class AttachMenuActions {
    /**
     * The field type is exact (Function1<AttachmentTab, Unit>), while the matching constructor
     * parameter accepts any Function1 over a supertype of AttachmentTab. This lets one general
     * handler, for example a Function1<Object, Unit>, fill this slot.
     */
    public final Function1<AttachmentTab, Unit> onTabClick;
    /**
     * Function0 fields take no argument. A caller learns which event happened only from which
     * field it invokes, so the same function object may be passed for several slots if the caller
     * wants one shared handler.
     */
    public final Function0<Unit> onCloseClick;
    public final Function0<Unit> onDialogDismiss;
    public final Function0<Unit> onDiscardConfirm;
    /**
     * The callback receives the GalleryItem object itself, not a position, so the handler gets the
     * item without looking it up in any list.
     */
    public final Function1<GalleryItem, Unit> onMediaClick;
    public final Function0<Unit> onCameraClick;
    public final Function0<Unit> onGalleryAccessClick;
    public final Function0<Unit> onCameraAccessClick;
    /**
     * Each String-taking field receives its own text separately. onGalleryCaptionChange,
     * onFileCaptionChange, onQuestionChange, onDescriptionChange and onCryptoMessageChange are
     * distinct slots, even when their types match.
     */
    public final Function1<String, Unit> onGalleryCaptionChange;
    public final Function0<Unit> onGallerySendClick;
    public final Function0<Unit> onTooLargeDismiss;
    public final Function0<Unit> onPickFileClick;
    /**
     * Receives the AttachedFile object to act on, in the same way onMediaClick receives a
     * GalleryItem.
     */
    public final Function1<AttachedFile, Unit> onRemoveFileClick;
    public final Function1<String, Unit> onFileCaptionChange;
    public final Function0<Unit> onFileSendClick;
    public final Function1<String, Unit> onQuestionChange;
    public final Function1<String, Unit> onDescriptionChange;
    /**
     * Two-argument callback called with a Long first and a String second. Because Function2 is
     * generic, the long value arrives boxed as a Long object.
     */
    public final Function2<Long, String, Unit> onOptionChange;
    public final Function0<Unit> onAddOptionClick;
    /**
     * Takes the same Long type as the first argument of onOptionChange.
     */
    public final Function1<Long, Unit> onRemoveOptionClick;
    /**
     * Both arguments arrive as boxed Integer objects because Function2 parameters are generic.
     * Callers must keep the argument order the handler expects, since both have the same type and
     * the compiler cannot catch a swap.
     */
    public final Function2<Integer, Integer, Unit> onMoveOption;
    /**
     * Boolean callbacks receive a boxed Boolean. onAnonymousChange, onMultipleChoiceChange,
     * onWithDateChange and onSendToAllChange all share this shape.
     */
    public final Function1<Boolean, Unit> onAnonymousChange;
    public final Function1<Boolean, Unit> onMultipleChoiceChange;
    public final Function0<Unit> onCreatePollClick;
    public final Function0<Unit> onTimeClick;
    public final Function1<Boolean, Unit> onWithDateChange;
    public final Function0<Unit> onDateClick;
    public final Function0<Unit> onTimeZoneClick;
    public final Function0<Unit> onInsertTimeClick;
    public final Function1<String, Unit> onCryptoMessageChange;
    public final Function1<Boolean, Unit> onSendToAllChange;
    public final Function0<Unit> onCryptoSendClick;
    public final Function0<Unit> onImportKeyClick;
    public final Function0<Unit> onGenerateKeyClick;
    /**
     * Parameters use ? super wildcards so a callback written for a wider argument type is accepted
     * in any slot. Nothing is validated or wrapped: each reference is stored exactly as passed, so
     * the holder shares its function objects with the caller.
     */
    public AttachMenuActions(final Function1<? super AttachmentTab, Unit> onTabClick, final Function0<Unit> onCloseClick, final Function0<Unit> onDialogDismiss, final Function0<Unit> onDiscardConfirm, final Function1<? super GalleryItem, Unit> onMediaClick, final Function0<Unit> onCameraClick, final Function0<Unit> onGalleryAccessClick, final Function0<Unit> onCameraAccessClick, final Function1<? super String, Unit> onGalleryCaptionChange, final Function0<Unit> onGallerySendClick, final Function0<Unit> onTooLargeDismiss, final Function0<Unit> onPickFileClick, final Function1<? super AttachedFile, Unit> onRemoveFileClick, final Function1<? super String, Unit> onFileCaptionChange, final Function0<Unit> onFileSendClick, final Function1<? super String, Unit> onQuestionChange, final Function1<? super String, Unit> onDescriptionChange, final Function2<? super Long, ? super String, Unit> onOptionChange, final Function0<Unit> onAddOptionClick, final Function1<? super Long, Unit> onRemoveOptionClick, final Function2<? super Integer, ? super Integer, Unit> onMoveOption, final Function1<? super Boolean, Unit> onAnonymousChange, final Function1<? super Boolean, Unit> onMultipleChoiceChange, final Function0<Unit> onCreatePollClick, final Function0<Unit> onTimeClick, final Function1<? super Boolean, Unit> onWithDateChange, final Function0<Unit> onDateClick, final Function0<Unit> onTimeZoneClick, final Function0<Unit> onInsertTimeClick, final Function1<? super String, Unit> onCryptoMessageChange, final Function1<? super Boolean, Unit> onSendToAllChange, final Function0<Unit> onCryptoSendClick, final Function0<Unit> onImportKeyClick, final Function0<Unit> onGenerateKeyClick) {
        // Unchecked cast that only narrows the static generic type from ? super AttachmentTab to
        // AttachmentTab. Erasure means no check happens at runtime and the same object is stored.
        this.onTabClick = (Function1<AttachmentTab, Unit>) onTabClick;
        this.onCloseClick = onCloseClick;
        this.onDialogDismiss = onDialogDismiss;
        this.onDiscardConfirm = onDiscardConfirm;
        this.onMediaClick = (Function1<GalleryItem, Unit>) onMediaClick;
        this.onCameraClick = onCameraClick;
        this.onGalleryAccessClick = onGalleryAccessClick;
        this.onCameraAccessClick = onCameraAccessClick;
        this.onGalleryCaptionChange = (Function1<String, Unit>) onGalleryCaptionChange;
        this.onGallerySendClick = onGallerySendClick;
        this.onTooLargeDismiss = onTooLargeDismiss;
        this.onPickFileClick = onPickFileClick;
        this.onRemoveFileClick = (Function1<AttachedFile, Unit>) onRemoveFileClick;
        this.onFileCaptionChange = (Function1<String, Unit>) onFileCaptionChange;
        this.onFileSendClick = onFileSendClick;
        this.onQuestionChange = (Function1<String, Unit>) onQuestionChange;
        this.onDescriptionChange = (Function1<String, Unit>) onDescriptionChange;
        this.onOptionChange = (Function2<Long, String, Unit>) onOptionChange;
        this.onAddOptionClick = onAddOptionClick;
        this.onRemoveOptionClick = (Function1<Long, Unit>) onRemoveOptionClick;
        this.onMoveOption = (Function2<Integer, Integer, Unit>) onMoveOption;
        this.onAnonymousChange = (Function1<Boolean, Unit>) onAnonymousChange;
        this.onMultipleChoiceChange = (Function1<Boolean, Unit>) onMultipleChoiceChange;
        this.onCreatePollClick = onCreatePollClick;
        this.onTimeClick = onTimeClick;
        this.onWithDateChange = (Function1<Boolean, Unit>) onWithDateChange;
        this.onDateClick = onDateClick;
        this.onTimeZoneClick = onTimeZoneClick;
        this.onInsertTimeClick = onInsertTimeClick;
        this.onCryptoMessageChange = (Function1<String, Unit>) onCryptoMessageChange;
        this.onSendToAllChange = (Function1<Boolean, Unit>) onSendToAllChange;
        this.onCryptoSendClick = onCryptoSendClick;
        this.onImportKeyClick = onImportKeyClick;
        this.onGenerateKeyClick = onGenerateKeyClick;
    }
    
    /**
     * Value equality over all 34 callbacks.
     */
    @Override
    public boolean equals(final Object o) {
        // An identity match returns true at once. Otherwise the other object must be an
        // AttachMenuActions, and every pair of callbacks must be equal, compared in declaration
        // order and stopping at the first mismatch. Callback equality is whatever each function
        // object's equals defines. Two holders built from separately created functions that keep
        // the default identity equals are therefore unequal even if the functions behave the same.
        return this == o || (o instanceof AttachMenuActions && this.onTabClick.equals(((AttachMenuActions)o).onTabClick) && this.onCloseClick.equals(((AttachMenuActions)o).onCloseClick) && this.onDialogDismiss.equals(((AttachMenuActions)o).onDialogDismiss) && this.onDiscardConfirm.equals(((AttachMenuActions)o).onDiscardConfirm) && this.onMediaClick.equals(((AttachMenuActions)o).onMediaClick) && this.onCameraClick.equals(((AttachMenuActions)o).onCameraClick) && this.onGalleryAccessClick.equals(((AttachMenuActions)o).onGalleryAccessClick) && this.onCameraAccessClick.equals(((AttachMenuActions)o).onCameraAccessClick) && this.onGalleryCaptionChange.equals(((AttachMenuActions)o).onGalleryCaptionChange) && this.onGallerySendClick.equals(((AttachMenuActions)o).onGallerySendClick) && this.onTooLargeDismiss.equals(((AttachMenuActions)o).onTooLargeDismiss) && this.onPickFileClick.equals(((AttachMenuActions)o).onPickFileClick) && this.onRemoveFileClick.equals(((AttachMenuActions)o).onRemoveFileClick) && this.onFileCaptionChange.equals(((AttachMenuActions)o).onFileCaptionChange) && this.onFileSendClick.equals(((AttachMenuActions)o).onFileSendClick) && this.onQuestionChange.equals(((AttachMenuActions)o).onQuestionChange) && this.onDescriptionChange.equals(((AttachMenuActions)o).onDescriptionChange) && this.onOptionChange.equals(((AttachMenuActions)o).onOptionChange) && this.onAddOptionClick.equals(((AttachMenuActions)o).onAddOptionClick) && this.onRemoveOptionClick.equals(((AttachMenuActions)o).onRemoveOptionClick) && this.onMoveOption.equals(((AttachMenuActions)o).onMoveOption) && this.onAnonymousChange.equals(((AttachMenuActions)o).onAnonymousChange) && this.onMultipleChoiceChange.equals(((AttachMenuActions)o).onMultipleChoiceChange) && this.onCreatePollClick.equals(((AttachMenuActions)o).onCreatePollClick) && this.onTimeClick.equals(((AttachMenuActions)o).onTimeClick) && this.onWithDateChange.equals(((AttachMenuActions)o).onWithDateChange) && this.onDateClick.equals(((AttachMenuActions)o).onDateClick) && this.onTimeZoneClick.equals(((AttachMenuActions)o).onTimeZoneClick) && this.onInsertTimeClick.equals(((AttachMenuActions)o).onInsertTimeClick) && this.onCryptoMessageChange.equals(((AttachMenuActions)o).onCryptoMessageChange) && this.onSendToAllChange.equals(((AttachMenuActions)o).onSendToAllChange) && this.onCryptoSendClick.equals(((AttachMenuActions)o).onCryptoSendClick) && this.onImportKeyClick.equals(((AttachMenuActions)o).onImportKeyClick) && this.onGenerateKeyClick.equals(((AttachMenuActions)o).onGenerateKeyClick));
    }
    
    /**
     * Consistent with equals because it reads exactly the same 34 fields.
     */
    @Override
    public int hashCode() {
        // Folds the callback hashes as h = h * 31 + next, starting from onTabClick and ending with
        // onGenerateKeyClick, with int overflow wrapping silently. For example, if only the first
        // two fields existed and hashed to 1 and 2, the result would be 1 * 31 + 2 = 33.
        // Reordering fields changes every hash.
        return ((((((((((((((((((((((((((((((((this.onTabClick.hashCode() * 31 + this.onCloseClick.hashCode()) * 31 + this.onDialogDismiss.hashCode()) * 31 + this.onDiscardConfirm.hashCode()) * 31 + this.onMediaClick.hashCode()) * 31 + this.onCameraClick.hashCode()) * 31 + this.onGalleryAccessClick.hashCode()) * 31 + this.onCameraAccessClick.hashCode()) * 31 + this.onGalleryCaptionChange.hashCode()) * 31 + this.onGallerySendClick.hashCode()) * 31 + this.onTooLargeDismiss.hashCode()) * 31 + this.onPickFileClick.hashCode()) * 31 + this.onRemoveFileClick.hashCode()) * 31 + this.onFileCaptionChange.hashCode()) * 31 + this.onFileSendClick.hashCode()) * 31 + this.onQuestionChange.hashCode()) * 31 + this.onDescriptionChange.hashCode()) * 31 + this.onOptionChange.hashCode()) * 31 + this.onAddOptionClick.hashCode()) * 31 + this.onRemoveOptionClick.hashCode()) * 31 + this.onMoveOption.hashCode()) * 31 + this.onAnonymousChange.hashCode()) * 31 + this.onMultipleChoiceChange.hashCode()) * 31 + this.onCreatePollClick.hashCode()) * 31 + this.onTimeClick.hashCode()) * 31 + this.onWithDateChange.hashCode()) * 31 + this.onDateClick.hashCode()) * 31 + this.onTimeZoneClick.hashCode()) * 31 + this.onInsertTimeClick.hashCode()) * 31 + this.onCryptoMessageChange.hashCode()) * 31 + this.onSendToAllChange.hashCode()) * 31 + this.onCryptoSendClick.hashCode()) * 31 + this.onImportKeyClick.hashCode()) * 31 + this.onGenerateKeyClick.hashCode();
    }
    
    /**
     * Lists every field by name in declaration order.
     */
    @Override
    public String toString() {
        // Builds text of the form AttachMenuActions(onTabClick=..., onCloseClick=..., ...). The
        // (Object) casts below select StringBuilder.append(Object), which appends String.valueOf
        // of each callback, so whatever each function's toString returns appears verbatim.
        final StringBuilder sb = new StringBuilder();
        sb.append("AttachMenuActions(onTabClick=");
        sb.append((Object)this.onTabClick);
        sb.append(", onCloseClick=");
        sb.append((Object)this.onCloseClick);
        sb.append(", onDialogDismiss=");
        sb.append((Object)this.onDialogDismiss);
        sb.append(", onDiscardConfirm=");
        sb.append((Object)this.onDiscardConfirm);
        sb.append(", onMediaClick=");
        sb.append((Object)this.onMediaClick);
        sb.append(", onCameraClick=");
        sb.append((Object)this.onCameraClick);
        sb.append(", onGalleryAccessClick=");
        sb.append((Object)this.onGalleryAccessClick);
        sb.append(", onCameraAccessClick=");
        sb.append((Object)this.onCameraAccessClick);
        sb.append(", onGalleryCaptionChange=");
        sb.append((Object)this.onGalleryCaptionChange);
        sb.append(", onGallerySendClick=");
        sb.append((Object)this.onGallerySendClick);
        sb.append(", onTooLargeDismiss=");
        sb.append((Object)this.onTooLargeDismiss);
        sb.append(", onPickFileClick=");
        sb.append((Object)this.onPickFileClick);
        sb.append(", onRemoveFileClick=");
        sb.append((Object)this.onRemoveFileClick);
        sb.append(", onFileCaptionChange=");
        sb.append((Object)this.onFileCaptionChange);
        sb.append(", onFileSendClick=");
        sb.append((Object)this.onFileSendClick);
        sb.append(", onQuestionChange=");
        sb.append((Object)this.onQuestionChange);
        sb.append(", onDescriptionChange=");
        sb.append((Object)this.onDescriptionChange);
        sb.append(", onOptionChange=");
        sb.append((Object)this.onOptionChange);
        sb.append(", onAddOptionClick=");
        sb.append((Object)this.onAddOptionClick);
        sb.append(", onRemoveOptionClick=");
        sb.append((Object)this.onRemoveOptionClick);
        sb.append(", onMoveOption=");
        sb.append((Object)this.onMoveOption);
        sb.append(", onAnonymousChange=");
        sb.append((Object)this.onAnonymousChange);
        sb.append(", onMultipleChoiceChange=");
        sb.append((Object)this.onMultipleChoiceChange);
        sb.append(", onCreatePollClick=");
        sb.append((Object)this.onCreatePollClick);
        sb.append(", onTimeClick=");
        sb.append((Object)this.onTimeClick);
        sb.append(", onWithDateChange=");
        sb.append((Object)this.onWithDateChange);
        sb.append(", onDateClick=");
        sb.append((Object)this.onDateClick);
        sb.append(", onTimeZoneClick=");
        sb.append((Object)this.onTimeZoneClick);
        sb.append(", onInsertTimeClick=");
        sb.append((Object)this.onInsertTimeClick);
        sb.append(", onCryptoMessageChange=");
        sb.append((Object)this.onCryptoMessageChange);
        sb.append(", onSendToAllChange=");
        sb.append((Object)this.onSendToAllChange);
        sb.append(", onCryptoSendClick=");
        sb.append((Object)this.onCryptoSendClick);
        sb.append(", onImportKeyClick=");
        sb.append((Object)this.onImportKeyClick);
        sb.append(", onGenerateKeyClick=");
        sb.append((Object)this.onGenerateKeyClick);
        // Closes the parenthesis opened after the class name at the start.
        sb.append(')');
        return sb.toString();
    }
}
