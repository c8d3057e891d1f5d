package unnamed;

import io.ralravio.R;
import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import coil3.request.ImageRequest;

public final class AttachmentComposables {
    public static final float ThumbnailWidth;

    static {
        ThumbnailWidth = 160.0F;
        // Sample attachments
        new PostFile("abc123", "image/jpeg", "photo.jpg", 2048000);
        new PostFile("def456", "application/pdf", "document.pdf", 512000);
    }

    /**
     * Progress ring with a cancel icon for an ongoing download; the fraction of bytes loaded
     * drives the ring.
     */
    public static final void DownloadProgressIndicator(FileDownloadProgress progress, Function0<Unit> onCancel,
            Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1500084640);
        // Each parameter owns a slot three bits apart, starting at bit 1. A slot the caller
        // already filled in changed is kept as it is. Otherwise it gets the high marker (4, 32) or
        // the low one (2, 16) from the check.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onCancel) ? 32 : 16;
        }
        // 0x13 masks bit 0 and the low-marker bits of both slots. Only a masked dirty of 18 (2 |
        // 16, bit 0 clear) makes the second argument false.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The totalBytes > 0 guard avoids 0/0, which yields NaN in float division. For
            // example, 1024 of 4096 bytes gives 0.25, and a loaded count above the total is held
            // at 1.0.
            long totalBytes = progress.getTotalBytes();
            // Fraction of the download, clamped to [0, 1]; zero while the total size is unknown
            float fraction = totalBytes > 0L
                    ? RangesKt.coerceIn((float) progress.getBytesLoaded() / progress.getTotalBytes(), 0.0F, 1.0F)
                    : 0.0F;
            lc9 circle = mc9.a;
            Modifier.Companion companion = Modifier.Companion;
            Modifier clipped = ClipKt.clip(companion, circle);
            Object interactionSource = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Modifier clickable = jy1.b(clipped,
                    (cs6) (interactionSource == empty ? bca.h(composerImpl) : interactionSource), null, false, null,
                    onCancel, 28);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // throw null raises a NullPointerException if cd.F returns normally, so nothing past
            // this point runs while a_4 is null.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer hashKey = compositeKeyHash;
            ComposeInterop.set(composerImpl, hashKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier indicatorModifier = ComposeInterop.size(companion, 24.0F);
            long indicatorColor = aq.a(composerImpl).a;
            long trackColor = aq.a(composerImpl).r;
            // The provider is rebuilt whenever fraction differs from the stored one, so the
            // indicator never reads a stale value. Otherwise the stored instance is reused.
            boolean fractionChanged = composerImpl.changed(fraction);
            Object fractionProvider = composerImpl.rememberedValue();
            if (fractionChanged || fractionProvider == empty) {
                fractionProvider = new FloatValueLambda(fraction, 1);
                composerImpl.updateRememberedValue(fractionProvider);
            }
            ei8.b((Function0) fractionProvider, indicatorModifier, indicatorColor, 2.0F, trackColor, 0, 0.0F, composerImpl,
                    1575984);
            vj7 cancelIcon = PainterResources_androidKt.painterResource(R.drawable._ic_cancel_24, composerImpl, 0);
            long iconTint = aq.a(composerImpl).c;
            bw4.b(cancelIcon, null, ComposeInterop.size(companion, 24.0F), iconTint, composerImpl, 440, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the original changed rather than dirty, so the restarted call repeats its
            // own checks.
            scope.updateScope(new TwoArgRestartLambda(progress, onCancel, changed, 18));
        }
    }

    /**
     * One attachment row: an icon box, then the name and size. While progress is non-null, the box
     * shows the download indicator with onCancelDownload as its cancel action, and the row itself
     * gets no click handling.
     */
    public static final void FileItem(PostFile file, FileDownloadProgress progress, Function0<Unit> onClick,
            Function0<Unit> onCancelDownload, Function0<Unit> onLongClick, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-539321369);
        Applier applier = composerImpl.getApplier();
        // Every argument is checked on every call, whatever changed already holds, and the results
        // are ORed onto changed. Slots sit three bits apart: 4/2, 32/16, 256/128, 2048/1024,
        // 16384/8192.
        int dirty = changed | (composerImpl.changed(file) ? 4 : 2) | (composerImpl.changed(progress) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changedInstance(onCancelDownload) ? 2048 : 1024)
                | (composerImpl.changedInstance(onLongClick) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low-marker bit of each of the five slots. The value 9362 (2 |
        // 16 | 128 | 1024 | 8192) means every argument reported its low marker, which is the only
        // case where the second argument is false.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier clickModifier = Modifier.Companion;
            Modifier companion;
            if (progress != null) {
                composerImpl.startReplaceGroup(550067403);
                composerImpl.endReplaceGroup();
                companion = clickModifier;
            } else {
                // Only clickable while no download is in progress
                composerImpl.startReplaceGroup(550158481);
                Object interactionSource = composerImpl.rememberedValue();
                Modifier clickable = jy1.d(clickModifier,
                        (cs6) (interactionSource == Composer.Companion.getEmpty() ? bca.h(composerImpl)
                                : interactionSource),
                        null, null, onLongClick, onClick, 444);
                // From here on, companion is always the bare modifier, and clickModifier carries
                // the click handling only when progress is null.
                companion = clickModifier;
                composerImpl.endReplaceGroup();
                clickModifier = clickable;
            }
            Modifier rowModifier = fillWidth.g(clickModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            String sizeText = null;
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, rowLocalMap, setLocalMap);
            Integer hashKey = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composerImpl, hashKey, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composerImpl, rowMaterialized, setModifier);
            Modifier iconBoxModifier = ComposeInterop.padding(og0.a(companion, 1.0F, aq.a(composerImpl).a, mc9.a(4.0F)), 6.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, iconBoxModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, boxLocalMap, setLocalMap);
            ComposeInterop.set(composerImpl, Integer.valueOf(boxKeyHash), setKeyHash);
            ComposeInterop.reconcile(composerImpl, applyKeyHash);
            ComposeInterop.set(composerImpl, boxMaterialized, setModifier);
            if (progress != null) {
                composerImpl.startReplaceGroup(1418012131);
                DownloadProgressIndicator(progress, onCancelDownload, composerImpl,
                        dirty >> 3 & 0xe | dirty >> 6 & 0x70);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1418149182);
                vj7 fileIcon = PainterResources_androidKt.painterResource(R.drawable._ic_file_24, composerImpl, 0);
                long iconTint = aq.a(composerImpl).a;
                bw4.b(fileIcon, null, ComposeInterop.size(companion, 24.0F), iconTint, composerImpl, 440, 0);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            SpacerKt.Spacer(ComposeInterop.width(companion, 8.0F), composerImpl, 0);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, columnLocalMap, setLocalMap);
            ComposeInterop.set(composerImpl, Integer.valueOf(columnKeyHash), setKeyHash);
            ComposeInterop.reconcile(composerImpl, applyKeyHash);
            ComposeInterop.set(composerImpl, columnMaterialized, setModifier);
            String name;
            // A null file or a null name shows an empty string.
            if (file == null || (name = file.getName()) == null) {
                name = "";
            }
            eza nameStyle = bq.d_3;
            qxa.b(name, null, aq.a(composerImpl).c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle,
                    composerImpl, 0, 0, 131066);
            // During a download the text shows the loaded and total sizes separated by " / ".
            // Without progress it shows the file size, and with neither no size line is drawn.
            if (progress != null) {
                sizeText = xo3.n(FileSizeFormatter.format(progress.getBytesLoaded()), " / ",
                        FileSizeFormatter.format(progress.getTotalBytes()));
            } else if (file != null) {
                sizeText = FileSizeFormatter.format(file.getSize());
            }
            if (sizeText != null) {
                composerImpl.startReplaceGroup(1189759739);
                eza sizeStyle = bq.h;
                qxa.b(sizeText, null, aq.a(composerImpl).j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        sizeStyle, composerImpl, 0, 0, 131066);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1189933153);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FileItemRestartLambda(file, progress, onClick, onCancelDownload, onLongClick, changed));
        }
    }

    /**
     * Thumbnail sized by ThumbnailWidth and requested with fileUrl, with the file size drawn in
     * its bottom end corner. Taps and long taps go to onClick and onLongClick.
     */
    public static final void AttachmentPreview(PostFile file, String fileUrl, Function0<Unit> onClick,
            Function0<Unit> onLongClick, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-361601919);
        int dirty = changed | (composerImpl.changed(file) ? 4 : 2) | (composerImpl.changed(fileUrl) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changedInstance(onLongClick) ? 2048 : 1024);
        // This is the same test for four slots: 0x493 masks bit 0 and each low-marker bit, and
        // 1170 is 2 | 16 | 128 | 1024.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            float size = AttachmentComposables.ThumbnailWidth;
            Modifier sized = ComposeInterop.size(companion, size);
            Modifier clipped = ClipKt.clip(sized, mc9.a(8.0F));
            long backgroundColor = aq.a(composerImpl).r;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier withBackground = ComposeInterop.background(clipped, backgroundColor, rectangle);
            Object interactionSource = composerImpl.rememberedValue();
            Modifier clickable = jy1.d(withBackground,
                    (cs6) (interactionSource == Composer.Companion.getEmpty() ? bca.h(composerImpl)
                            : interactionSource),
                    null, null, onLongClick, onClick, 444);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer hashKey = compositeKeyHash;
            ComposeInterop.set(composerImpl, hashKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder((Context) composerImpl.consume(dd.b));
            requestBuilder.c = fileUrl;
            uy4.a(requestBuilder, true);
            ImageRequest request = requestBuilder.a();
            // file is dereferenced without a null check here, so callers must pass a non-null
            // PostFile, unlike with FileItem.
            String name = file.getName();
            wf2 contentScale = wf2.a.b;
            k3a.a(request, name, ComposeInterop.size(companion, size), null, null, contentScale, null, composerImpl, 384, 63480);
            String sizeText = FileSizeFormatter.format(file.getSize());
            eza sizeStyle = bq.h;
            long textColor = r02.d;
            Alignment bottomEnd = Alignment.Companion.getBottomEnd();
            // File size badge in the bottom end corner on a translucent background
            qxa.b(sizeText,
                    ComposeInterop.padding(ComposeInterop.background(ClipKt.clip(ComposeInterop.padding(gi0.a_4.f(companion, bottomEnd), 6.0F), mc9.a(4.0F)), r02.b(r02.c, 0.45F), rectangle), 6.0F, 2.0F),
                    textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sizeStyle, composerImpl, 384, 0,
                    131064);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FourArgRestartLambda(file, fileUrl, onClick, onLongClick, changed, 12));
        }
    }

    /**
     * A file post row made of an avatar, a spacer and a message bubble. Parameters 10 to 18 can be
     * defaulted through defaults. The bubble body receives the file, fileUrl, progress and the
     * retry callbacks.
     */
    public static final void PostItem(ChatMessage.FileMessage post, Function0<Unit> onTap, Function0<Unit> onLongPress,
            Function1<? super Integer, Unit> onReplyClick, Function1<? super String, Unit> onLinkClick,
            Function1<? super String, Unit> onHashtagClick, Function0<Unit> onAvatarClick, Function0<Unit> onRetryDownload,
            String fileUrl, int currentUserId, Modifier modifier, Presence presence, di7 topMargin,
            Visibility visibility, boolean isSelected, FileDownloadProgress downloadProgress,
            Function0<Unit> onRetryDecrypt, Function2<? super Integer, ? super Integer, Unit> onForwardedPostClick,
            Function0<Unit> onForwardedHeaderClick, Composer composer, int changed, int changed1,
            int defaults) {
        Composer composerImpl = composer.startRestartGroup(-1982088118);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(post) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onTap) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onLongPress) ? 256 : 128;
        }
        // These constants are the low markers at these bit positions. They are reused below for
        // the dirty1 slots that sit at the same positions.
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onReplyClick) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onLinkClick) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onHashtagClick) ? 131072 : 65536;
        }
        int bit524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onAvatarClick) ? 1048576 : 524288;
        }
        int bit4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onRetryDownload) ? 8388608 : 4194304;
        }
        int bit33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(fileUrl) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(currentUserId) ? 536870912 : 268435456;
        }
        // Bit i of defaults stands for parameter i. 0x400 is modifier (index 10), 0x1000
        // topMargin, 0x2000 visibility, 0x4000 isSelected, 0x8000 downloadProgress, 0x10000
        // onRetryDecrypt, 0x20000 onForwardedPostClick and 0x40000 onForwardedHeaderClick.
        int modifierDefault = defaults & 0x400;
        int dirtyBase1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier fills its slot with 6, setting both marker bits, so the passed
            // value is never compared.
            dirtyBase1 = changed1 | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed1 & 6) == 0) {
                dirtyBase1 = changed1 | (composerImpl.changed(modifier) ? 4 : 2);
            } else {
                dirtyBase1 = changed1;
            }
        }
        // Enums are compared by ordinal, with -1 standing for null.
        int missingOrdinal = -1;
        if ((changed1 & 0x30) == 0) {
            dirtyBase1 |= composerImpl.changed(presence == null ? -1 : presence.ordinal()) ? 32 : 16;
        }
        // A defaulted topMargin takes the low marker 128 without being compared, because its value
        // is computed from presence further down.
        int dirty1 = (changed1 & 0x180) == 0
                ? dirtyBase1 | ((defaults & 0x1000) == 0 && composerImpl.changed(topMargin) ? 256 : 128)
                : dirtyBase1;
        int visibilityDefault = defaults & 0x2000;
        if (visibilityDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changed(visibility != null ? visibility.ordinal() : missingOrdinal) ? 2048 : bit1024;
        }
        int selectedDefault = defaults & 0x4000;
        if (selectedDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changed(isSelected) ? 16384 : bit8192;
        }
        int progressDefault = defaults & 0x8000;
        if (progressDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changed(downloadProgress) ? 131072 : 65536;
        }
        int retryDecryptDefault = defaults & 0x10000;
        if (retryDecryptDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changedInstance(onRetryDecrypt) ? 1048576 : bit524288;
        }
        int forwardedPostClickDefault = defaults & 0x20000;
        if (forwardedPostClickDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.changedInstance(onForwardedPostClick) ? 8388608 : bit4194304;
        }
        int forwardedHeaderClickDefault = defaults & 0x40000;
        if (forwardedHeaderClickDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composerImpl.changedInstance(onForwardedHeaderClick) ? 67108864 : bit33554432;
        }
        Function2 forwardedPostClick;
        FileDownloadProgress currentProgress;
        Function0 retryDecrypt;
        Function0 forwardedHeaderClick;
        di7 currentPadding;
        Visibility currentVisibility;
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922, dirty & 1)) {
            composerImpl.startDefaults();
            Modifier companion = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            Function3 replyContent = null;
            Function0 retryDecryptValue;
            // When bit 0 of changed is set and f0 returns false, the passed values are kept and no
            // defaults are applied. The topMargin slot is still cleared when that parameter is
            // defaulted, as in the other branch.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentPadding = topMargin;
                currentVisibility = visibility;
                currentProgress = downloadProgress;
                retryDecryptValue = onRetryDecrypt;
                forwardedHeaderClick = onForwardedHeaderClick;
                dirty1 = (defaults & 0x1000) != 0 ? dirty1 & ~0x380 : dirty1;
                forwardedPostClick = onForwardedPostClick;
            } else {
                // Apply default values for the parameters that were not supplied
                if (modifierDefault != 0) {
                    currentModifier = companion;
                }
                if ((defaults & 0x1000) != 0) {
                    currentPadding = PostItemDefaults.defaultPadding(presence);
                    // Clears the topMargin slot (bits 7 to 9), since the padding here comes from
                    // presence rather than from the argument.
                    dirty1 &= ~0x380;
                } else {
                    currentPadding = topMargin;
                }
                // The defaults are Visibility.None, not selected, and no download progress.
                currentVisibility = visibilityDefault != 0 ? Visibility.None : visibility;
                isSelected = selectedDefault != 0 ? false : isSelected;
                currentProgress = progressDefault != 0 ? null : downloadProgress;
                if (retryDecryptDefault != 0) {
                    // Each default callback is created once and stored, so later compositions
                    // reuse the same instance instead of building a new lambda.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultCallbackLambda(6);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    retryDecryptValue = (Function0) remembered;
                } else {
                    retryDecryptValue = onRetryDecrypt;
                }
                if (forwardedPostClickDefault != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultBiCallbackLambda(11);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    forwardedPostClick = (Function2) remembered;
                } else {
                    forwardedPostClick = onForwardedPostClick;
                }
                if (forwardedHeaderClickDefault != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultCallbackLambda(7);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    forwardedHeaderClick = (Function0) remembered;
                } else {
                    forwardedHeaderClick = onForwardedHeaderClick;
                }
            }
            composerImpl.endDefaults();
            PostFile file = post.getPost().getFile();
            boolean hasReactions = !post.getReactions().isEmpty();
            Function3 footerContent = ComposableLambdaKt.rememberComposableLambda(-2040666461, true, new PostContentLambda(post, isSelected, 6), composerImpl, 0);
            Modifier fillWidthModifier = currentModifier.g(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
            Unit unit = Unit.INSTANCE;
            // The gesture handler is recreated when either tap callback changes
            int tapHandlersChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object gestureHandler = composerImpl.rememberedValue();
            if (tapHandlersChanged != 0 || gestureHandler == empty) {
                gestureHandler = new PointerInputEventHandler() {
                    @Override
                    public final Object invoke(ey7 scope, Continuation<? super Unit> continuation) {
                        return tqa.d(scope, null, new TapCallbackLambda(19, onLongPress), null,
                                new TapCallbackLambda(20, onTap), continuation, 5);
                    }
                };
                composerImpl.updateRememberedValue(gestureHandler);
            }
            Modifier rowModifier = cd.J(tma.a(fillWidthModifier, unit, (PointerInputEventHandler) gestureHandler),
                    currentPadding);
            Alignment.Vertical top = Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), top, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer hashKey = compositeKeyHash;
            ComposeInterop.set(composerImpl, hashKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            AvatarComposables.Avatar(post.getStartsGroup(), post.getAvatarUrl(),
                    ChatMessageKt.getAvatarPresence(post.getPost()), null, onAvatarClick, onLongPress, composerImpl,
                    0x70000 & dirty << 9 | dirty >> 6 & 0xe000, 8);
            SpacerKt.Spacer(ComposeInterop.width(companion, 8.0F), composerImpl, 0);
            boolean startsGroup = post.getStartsGroup();
            String userName = post.getUserName();
            String time = post.getTime();
            boolean ownPost = post.isOwnPost();
            String editedAtTime = post.getEditedAtTime();
            ForwardedInfo forwardedInfo = post.getForwardedInfo();
            Function3 forwardedContent;
            if (forwardedInfo == null) {
                composerImpl.startReplaceGroup(1273720859);
                composerImpl.endReplaceGroup();
                forwardedContent = null;
            } else {
                composerImpl.startReplaceGroup(1273720860);
                forwardedContent = ComposableLambdaKt.rememberComposableLambda(-1993432951, true, new ForwardedHeaderLambda(forwardedInfo, forwardedPostClick, forwardedHeaderClick, 1), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            PostMeta meta = post.getPost().getMeta();
            ReplyInfo reply;
            // A reply preview is only shown when the replied-to post number is known
            if (meta == null || (reply = meta.getReply()) == null || post.getPost().getReplyNo() == null) {
                reply = null;
            }
            if (reply == null) {
                composerImpl.startReplaceGroup(1274183379);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1274183380);
                replyContent = ComposableLambdaKt.rememberComposableLambda(-1392124500, true, new ReplyPreviewLambda(currentUserId, reply, onReplyClick, 1), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            MessageBubbleComposables.MessageBubble(startsGroup, userName, time, ownPost,
                    PostItemDefaults.bubbleModifier(new yn5(1.0F, true), presence, currentVisibility,
                            post.getPost().isRead(), false, composerImpl, 8),
                    null, isSelected, false, false, editedAtTime, null, null, forwardedContent, replyContent, true,
                    ComposableLambdaKt.rememberComposableLambda(622112984, true, new PostBodyLambda(footerContent, hasReactions, file, fileUrl, onRetryDownload,
                                    onLongPress, currentProgress, retryDecrypt = retryDecryptValue, post,
                                    currentUserId, onLinkClick, onHashtagClick), composerImpl, 0),
                    composerImpl, 0x1c00000 & dirty1 << 9 | 0x30000000, 100859904, 203104);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // The skip path keeps the arguments unchanged, so the restart lambda below receives
            // the same values.
            currentPadding = topMargin;
            currentVisibility = visibility;
            currentProgress = downloadProgress;
            retryDecrypt = onRetryDecrypt;
            forwardedPostClick = onForwardedPostClick;
            forwardedHeaderClick = onForwardedHeaderClick;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved values together with the original changed,
            // changed1 and defaults.
            scope.updateScope(new PostItemRestartLambda(post, onTap, onLongPress, onReplyClick, onLinkClick, onHashtagClick,
                    onAvatarClick, onRetryDownload, fileUrl, currentUserId, currentModifier, presence,
                    currentPadding, currentVisibility, isSelected, currentProgress, retryDecrypt,
                    forwardedPostClick, forwardedHeaderClick, changed, changed1, defaults));
        }
    }
}
