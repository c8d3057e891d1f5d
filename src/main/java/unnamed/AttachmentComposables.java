/*
 * Composable UI for file attachments in chat posts: a download progress indicator with a cancel
 * action, a list row for a file, a thumbnail preview with a size badge, and a post item that wraps
 * a file message in a message bubble. FileItem swaps its file icon for DownloadProgressIndicator
 * while a FileDownloadProgress is present, and both FileItem and AttachmentPreview format sizes
 * through FileSizeFormatter. PostItem fills in defaulted parameters, installs a tap and long-press
 * handler on its row, draws the avatar and passes the file body to
 * MessageBubbleComposables.MessageBubble through PostBodyLambda. Every function follows one
 * sequence: fold parameter checks into a dirty bit mask, run or skip the body, then give a restart
 * lambda holding its arguments to the scope returned by Z().
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import coil3.request.ImageRequest;
import coil3.request.ImageRequestsKt;

/**
 * Holds one static size constant and four static composable functions; it keeps no instance state.
 */
public final class AttachmentComposables {
    /**
     * Size passed to v3a.i in AttachmentPreview for both the outer box and the image, so changing
     * it resizes both together; it is assigned once in the static initializer.
     */
    public static final float ThumbnailWidth;

    static {
        ThumbnailWidth = 160.0F;
        // Sample attachments
        new RalravioFile("abc123", "image/jpeg", "photo.jpg", 2048000);
        new RalravioFile("def456", "application/pdf", "document.pdf", 512000);
    }

    /**
     * The changed argument packs caller flags in slots: bits 1-2 for progress and bits 4-5 for
     * onCancel. A slot is filled here only when the caller left it zero, so flags the caller
     * already supplied are kept as given.
     */
    public static final void DownloadProgressIndicator(FileDownloadProgress progress, Function0<Unit> onCancel,
            androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(1500084640);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.v(onCancel) ? 32 : 16;
        }
        // The body is skipped only when dirty & 0x13 equals 18, that is bit 0 clear, progress slot
        // holding 2 and onCancel slot holding 16; a 4 in the progress slot leaves bit 1 clear and
        // forces the body to run.
        if (composerImpl.p(dirty & 1, (dirty & 0x13) != 18)) {
            // Example: 512000 bytes loaded of 2048000 gives 0.25; 3000 of 2000 is clamped to 1.0;
            // a total of 0 or below skips the division and yields 0.
            long totalBytes = progress.getTotalBytes();
            // Fraction of the download, clamped to [0, 1]; zero while the total size is unknown
            float fraction = totalBytes > 0L
                    ? RangesKt.coerceIn((float) progress.getBytesLoaded() / progress.getTotalBytes(), 0.0F, 1.0F)
                    : 0.0F;
            lc9 circle = mc9.a;
            ln6.a companion = ln6.a.b;
            ln6 clipped = ju6.m(companion, circle);
            // If the value read by u() is still the sentinel empty, bca.h(composerImpl) supplies
            // the interaction source instead; FileItem and AttachmentPreview repeat this pattern.
            Object interactionSource = composerImpl.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // onCancel is attached to the modifier already clipped with mc9.a, so the clickable
            // area follows that clip.
            ln6 clickable = jy1.b(clipped,
                    (cs6) (interactionSource == empty ? bca.h(composerImpl) : interactionSource), null, false, null,
                    onCancel, 28);
            lb6 measurePolicy = ai0.d(ea.a.f, false);
            // The key hash is taken from the T field before the node is opened and written into it
            // by the khb call further down.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            dq7 localMap = composerImpl.S();
            ln6 materialized = n92.c(clickable, composerImpl);
            Function0 nodeFactory = i92.a.b;
            // a_4 must be non-null here; otherwise cd.F() runs and the throw null statement raises
            // a NullPointerException before any node is opened.
            if (composerImpl.a_4 == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            // S picks between w(nodeFactory) and o(); the khb calls that follow then write measure
            // policy, local map, key hash and modifier in the same order every layout block in
            // this class uses.
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            khb.b(i92.a.f, composerImpl, measurePolicy);
            khb.b(i92.a.e, composerImpl, localMap);
            Integer hashKey = compositeKeyHash;
            khb.b(i92.a.g, composerImpl, hashKey);
            khb.a(i92.a.h, composerImpl);
            khb.b(i92.a.d, composerImpl, materialized);
            ln6 indicatorModifier = v3a.i(companion, 24.0F);
            long indicatorColor = aq.a(composerImpl).a;
            long trackColor = aq.a(composerImpl).r;
            // A new FloatValueLambda is stored only when c(fraction) reports true or nothing has
            // been stored yet, so an unchanged fraction reuses the earlier provider.
            boolean fractionChanged = composerImpl.c(fraction);
            Object fractionProvider = composerImpl.u();
            if (fractionChanged || fractionProvider == empty) {
                fractionProvider = new FloatValueLambda(fraction, 1);
                composerImpl.q(fractionProvider);
            }
            // The indicator receives the provider rather than the float, plus a stroke of 2.0F and
            // the track color taken from field r of the same aq.a palette.
            ei8.b((Function0) fractionProvider, indicatorModifier, indicatorColor, 2.0F, trackColor, 0, 0.0F, composerImpl,
                    1575984);
            vj7 cancelIcon = zj7.a(R.drawable._ic_cancel_24, 0, composerImpl);
            long iconTint = aq.a(composerImpl).c;
            // The cancel icon is drawn after the indicator inside the same box, at the same 24.0F
            // size.
            bw4.b(cancelIcon, null, v3a.i(companion, 24.0F), iconTint, composerImpl, 440, 0);
            // Closes the box node opened above; it must stay after both children or they would
            // attach to the wrong parent.
            composerImpl.X(true);
        } else {
            composerImpl.B();
        }
        // When Z() returns a scope, its d field gets a lambda holding progress, onCancel and the
        // original changed value, not the computed dirty mask.
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new TwoArgRestartLambda(progress, onCancel, changed, 18);
        }
    }

    /**
     * Draws one file row: an outlined icon box, an 8.0F spacer, then a column with the file name
     * and a size line. While progress is non-null the row takes no click or long-click and the
     * icon box shows DownloadProgressIndicator, whose cancel action is onCancelDownload.
     */
    public static final void FileItem(RalravioFile file, FileDownloadProgress progress, Function0<Unit> onClick,
            Function0<Unit> onCancelDownload, Function0<Unit> onLongClick, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(-539321369);
        mq applier = composerImpl.a_4;
        // Unlike DownloadProgressIndicator, every slot is ORed in without first checking changed:
        // file 4/2, progress 32/16, onClick 256/128, onCancelDownload 2048/1024, onLongClick
        // 16384/8192.
        int dirty = changed | (composerImpl.I(file) ? 4 : 2) | (composerImpl.I(progress) ? 32 : 16)
                | (composerImpl.v(onClick) ? 256 : 128) | (composerImpl.v(onCancelDownload) ? 2048 : 1024)
                | (composerImpl.v(onLongClick) ? 16384 : 8192);
        // 0x2493 selects bit 0 plus the low bit of each of the five slots (1+2+16+128+1024+8192);
        // the body is skipped only when that sum equals 9362, meaning every slot holds its lower
        // value and bit 0 is clear.
        if (composerImpl.p(dirty & 1, (dirty & 0x2493) != 9362)) {
            ln6 fillWidth = v3a.a_4;
            ln6 clickModifier = ln6.a.b;
            ln6 companion;
            // Both branches open and close a group with distinct J keys, so the group structure
            // matches whichever branch ran on the previous pass.
            if (progress != null) {
                composerImpl.J(550067403);
                composerImpl.X(false);
                companion = clickModifier;
            } else {
                // Only clickable while no download is in progress
                composerImpl.J(550158481);
                Object interactionSource = composerImpl.u();
                ln6 clickable = jy1.d(clickModifier,
                        (cs6) (interactionSource == androidx.compose.runtime.a.a_2.a ? bca.h(composerImpl)
                                : interactionSource),
                        null, null, onLongClick, onClick, 444);
                // companion keeps the bare modifier for the child boxes and spacer, while
                // clickModifier now carries the click handlers and is used only for the row.
                companion = clickModifier;
                composerImpl.X(false);
                clickModifier = clickable;
            }
            // Fill width is applied first and the click modifier after it, so the clickable area
            // spans the full row width.
            ln6 rowModifier = fillWidth.g(clickModifier);
            xb0.b centerVertically = ea.a.l;
            bd9 rowPolicy = ad9.a(ar.a, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            dq7 rowLocalMap = composerImpl.S();
            ln6 rowMaterialized = n92.c(rowModifier, composerImpl);
            Function0 nodeFactory = i92.a.b;
            // Stays null only when both progress and file are null, in which case no size text is
            // drawn.
            String sizeText = null;
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            Function2 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, composerImpl, rowPolicy);
            Function2 setLocalMap = i92.a.e;
            khb.b(setLocalMap, composerImpl, rowLocalMap);
            Integer hashKey = rowKeyHash;
            Function2 setKeyHash = i92.a.g;
            khb.b(setKeyHash, composerImpl, hashKey);
            Function1 applyKeyHash = i92.a.h;
            khb.a(applyKeyHash, composerImpl);
            Function2 setModifier = i92.a.d;
            khb.b(setModifier, composerImpl, rowMaterialized);
            ln6 iconBoxModifier = cd.K(og0.a(companion, 1.0F, aq.a(composerImpl).a, mc9.a(4.0F)), 6.0F);
            lb6 boxPolicy = ai0.d(ea.a.b, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            dq7 boxLocalMap = composerImpl.S();
            ln6 boxMaterialized = n92.c(iconBoxModifier, composerImpl);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            khb.b(setMeasurePolicy, composerImpl, boxPolicy);
            khb.b(setLocalMap, composerImpl, boxLocalMap);
            // me2.h takes the place of the separate key hash khb calls used in the row block, with
            // the same setter and applier passed in.
            me2.h(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            khb.b(setModifier, composerImpl, boxMaterialized);
            // DownloadProgressIndicator gets the progress slot shifted down 3 bits and the
            // onCancelDownload slot shifted down 6: a progress value of 32 becomes 4 and an
            // onCancelDownload value of 2048 becomes 32, matching its own slot layout.
            if (progress != null) {
                composerImpl.J(1418012131);
                DownloadProgressIndicator(progress, onCancelDownload, composerImpl,
                        dirty >> 3 & 0xe | dirty >> 6 & 0x70);
                composerImpl.X(false);
            } else {
                composerImpl.J(1418149182);
                vj7 fileIcon = zj7.a(R.drawable._ic_file_24, 0, composerImpl);
                long iconTint = aq.a(composerImpl).a;
                bw4.b(fileIcon, null, v3a.i(companion, 24.0F), iconTint, composerImpl, 440, 0);
                composerImpl.X(false);
            }
            // Closes the icon box; three z() blocks are opened in this method (row, box, column)
            // and this X(true) plus the two at the end close them in reverse order.
            composerImpl.X(true);
            ks2.a(v3a.m(companion, 8.0F), composerImpl);
            x12 columnPolicy = v12.a(ar.c, ea.a.n, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            dq7 columnLocalMap = composerImpl.S();
            ln6 columnMaterialized = n92.c(companion, composerImpl);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            khb.b(setMeasurePolicy, composerImpl, columnPolicy);
            khb.b(setLocalMap, composerImpl, columnLocalMap);
            me2.h(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            khb.b(setModifier, composerImpl, columnMaterialized);
            String name;
            // A null file or a null name both fall back to an empty string, so the name text is
            // still drawn.
            if (file == null || (name = file.getName()) == null) {
                name = "";
            }
            eza nameStyle = bq.d_3;
            qxa.b(name, null, aq.a(composerImpl).c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle,
                    composerImpl, 0, 0, 131066);
            // During a download the line shows the formatted loaded count, the literal " / " and
            // the formatted total; otherwise it shows the file's own size.
            if (progress != null) {
                sizeText = xo3.n(FileSizeFormatter.format(progress.getBytesLoaded()), " / ",
                        FileSizeFormatter.format(progress.getTotalBytes()));
            } else if (file != null) {
                sizeText = FileSizeFormatter.format(file.getSize());
            }
            // The empty J/X pair in the else branch keeps the group count equal whether or not the
            // size line is drawn.
            if (sizeText != null) {
                composerImpl.J(1189759739);
                eza sizeStyle = bq.h;
                qxa.b(sizeText, null, aq.a(composerImpl).j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        sizeStyle, composerImpl, 0, 0, 131066);
                composerImpl.X(false);
            } else {
                composerImpl.J(1189933153);
                composerImpl.X(false);
            }
            // The first X(true) closes the text column and the second closes the row.
            composerImpl.X(true);
            composerImpl.X(true);
        } else {
            composerImpl.B();
        }
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new FileItemRestartLambda(file, progress, onClick, onCancelDownload, onLongClick, changed);
        }
    }

    /**
     * Draws a clickable thumbnail box of ThumbnailWidth with rounded clip and background, loads
     * fileUrl into it as an image, and overlays the formatted file size in the bottom end corner.
     * Clicks go to onClick and long clicks to onLongClick.
     */
    public static final void AttachmentPreview(RalravioFile file, String fileUrl, Function0<Unit> onClick,
            Function0<Unit> onLongClick, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(-361601919);
        // Slots: file 4/2, fileUrl 32/16, onClick 256/128, onLongClick 2048/1024; as in FileItem
        // they are ORed in without checking changed.
        int dirty = changed | (composerImpl.I(file) ? 4 : 2) | (composerImpl.I(fileUrl) ? 32 : 16)
                | (composerImpl.v(onClick) ? 256 : 128) | (composerImpl.v(onLongClick) ? 2048 : 1024);
        // 0x493 is bit 0 plus the low bit of the four slots (1+2+16+128+1024); the body is skipped
        // only when the result equals 1170.
        if (composerImpl.p(dirty & 1, (dirty & 0x493) != 1170)) {
            ln6.a companion = ln6.a.b;
            float size = AttachmentComposables.ThumbnailWidth;
            ln6 sized = v3a.i(companion, size);
            // The clip with an 8.0F rounded shape is applied before the background, so the
            // background is drawn within the clipped area.
            ln6 clipped = ju6.m(sized, mc9.a(8.0F));
            long backgroundColor = aq.a(composerImpl).r;
            jv9 rectangle = ry8.a;
            ln6 withBackground = ju6.g(clipped, backgroundColor, rectangle);
            Object interactionSource = composerImpl.u();
            ln6 clickable = jy1.d(withBackground,
                    (cs6) (interactionSource == androidx.compose.runtime.a.a_2.a ? bca.h(composerImpl)
                            : interactionSource),
                    null, null, onLongClick, onClick, 444);
            lb6 boxPolicy = ai0.d(ea.a.b, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            dq7 localMap = composerImpl.S();
            ln6 materialized = n92.c(clickable, composerImpl);
            Function0 nodeFactory = i92.a.b;
            if (composerImpl.a_4 == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            khb.b(i92.a.f, composerImpl, boxPolicy);
            khb.b(i92.a.e, composerImpl, localMap);
            Integer hashKey = compositeKeyHash;
            khb.b(i92.a.g, composerImpl, hashKey);
            khb.a(i92.a.h, composerImpl);
            khb.b(i92.a.d, composerImpl, materialized);
            // The builder takes a Context read through j(dd.b); fileUrl is assigned to it before
            // a() builds the request, and crossfade is switched on through ImageRequestsKt.
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder((Context) composerImpl.j(dd.b));
            requestBuilder.c = fileUrl;
            ImageRequestsKt.crossfade(requestBuilder, true);
            ImageRequest request = requestBuilder.a();
            // file is dereferenced without a null check here, so callers must pass a non-null
            // RalravioFile, unlike with FileItem.
            String name = file.getName();
            wf2 contentScale = wf2.a.b;
            // The image is sized with the same ThumbnailWidth as the box and takes the file name
            // as its second argument.
            k3a.a(request, name, v3a.i(companion, size), null, null, contentScale, null, composerImpl, 384, 63480);
            // The badge shows the stored file size, not download progress, even if a download is
            // running.
            String sizeText = FileSizeFormatter.format(file.getSize());
            eza sizeStyle = bq.h;
            long textColor = r02.d;
            xb0 bottomEnd = ea.a.j;
            // File size badge in the bottom end corner on a translucent background
            qxa.b(sizeText,
                    cd.L(ju6.g(ju6.m(cd.K(gi0.a_4.f(companion, bottomEnd), 6.0F), mc9.a(4.0F)),
                            r02.b(r02.c, 0.45F), rectangle), 6.0F, 2.0F),
                    textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sizeStyle, composerImpl, 384, 0,
                    131064);
            // Closes the box so the image and badge both stay inside it, the badge aligned to
            // bottomEnd.
            composerImpl.X(true);
        } else {
            composerImpl.B();
        }
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            // The restart lambda receives the four arguments and the original changed value.
            scope.d = new FourArgRestartLambda(file, fileUrl, onClick, onLongClick, changed, 12);
        }
    }

    /**
     * Draws a file post as a row with the avatar, an 8.0F spacer and a MessageBubble that holds
     * optional forwarded and reply headers plus a body built by PostBodyLambda. changed covers the
     * first ten parameters (post to currentUserId) in slots starting at bit 1, changed1 covers
     * modifier onward, and bit n of defaults marks parameter n as omitted.
     */
    public static final void PostItem(ChatMessage.FileMessage post, Function0<Unit> onTap, Function0<Unit> onLongPress,
            Function1<? super Integer, Unit> onReplyClick, Function1<? super String, Unit> onLinkClick,
            Function1<? super String, Unit> onHashtagClick, Function0<Unit> onAvatarClick, Function0<Unit> onRetryDownload,
            String fileUrl, int currentUserId, ln6 modifier, Presence presence, di7 topMargin,
            Visibility visibility, boolean isSelected, FileDownloadProgress downloadProgress,
            Function0<Unit> onRetryDecrypt, Function2<? super Integer, ? super Integer, Unit> onForwardedPostClick,
            Function0<Unit> onForwardedHeaderClick, androidx.compose.runtime.a composer, int changed, int changed1,
            int defaults) {
        androidx.compose.runtime.c composerImpl = composer.h(-1982088118);
        int dirty;
        // Each parameter is checked only when its slot in changed is zero, the same rule as
        // DownloadProgressIndicator.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(post) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.v(onTap) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.v(onLongPress) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.v(onReplyClick) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.v(onLinkClick) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.v(onHashtagClick) ? 131072 : 65536;
        }
        int bit524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.v(onAvatarClick) ? 1048576 : 524288;
        }
        int bit4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.v(onRetryDownload) ? 8388608 : 4194304;
        }
        int bit33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.I(fileUrl) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.d(currentUserId) ? 536870912 : 268435456;
        }
        // 0x400 is bit 10, the position of modifier; a defaulted modifier gets slot value 6 and is
        // not checked.
        int modifierDefault = defaults & 0x400;
        int dirtyBase1;
        ln6 currentModifier;
        if (modifierDefault != 0) {
            dirtyBase1 = changed1 | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed1 & 6) == 0) {
                dirtyBase1 = changed1 | (composerImpl.I(modifier) ? 4 : 2);
            } else {
                dirtyBase1 = changed1;
            }
        }
        int missingOrdinal = -1;
        if ((changed1 & 0x30) == 0) {
            // presence and visibility are compared by ordinal, with null mapped to -1, so a null
            // and a non-null value give different numbers.
            dirtyBase1 |= composerImpl.d(presence == null ? -1 : presence.ordinal()) ? 32 : 16;
        }
        // topMargin (bit 12 of defaults) is checked only when not defaulted; a defaulted topMargin
        // takes 128 and its slot is cleared further down.
        int dirty1 = (changed1 & 0x180) == 0
                ? dirtyBase1 | ((defaults & 0x1000) == 0 && composerImpl.I(topMargin) ? 256 : 128)
                : dirtyBase1;
        // Each remaining defaulted parameter sets its whole slot (0xc00 for visibility, 0x6000 for
        // isSelected and so on) instead of being checked.
        int visibilityDefault = defaults & 0x2000;
        if (visibilityDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.d(visibility != null ? visibility.ordinal() : missingOrdinal) ? 2048 : bit1024;
        }
        int selectedDefault = defaults & 0x4000;
        if (selectedDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.a(isSelected) ? 16384 : bit8192;
        }
        int progressDefault = defaults & 0x8000;
        if (progressDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.I(downloadProgress) ? 131072 : 65536;
        }
        int retryDecryptDefault = defaults & 0x10000;
        if (retryDecryptDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.v(onRetryDecrypt) ? 1048576 : bit524288;
        }
        int forwardedPostClickDefault = defaults & 0x20000;
        if (forwardedPostClickDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.v(onForwardedPostClick) ? 8388608 : bit4194304;
        }
        int forwardedHeaderClickDefault = defaults & 0x40000;
        if (forwardedHeaderClickDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composerImpl.v(onForwardedHeaderClick) ? 67108864 : bit33554432;
        }
        Function2 forwardedPostClick;
        FileDownloadProgress currentProgress;
        Function0 retryDecrypt;
        Function0 forwardedHeaderClick;
        di7 currentPadding;
        Visibility currentVisibility;
        // The body runs if either mask differs: 0x12492493 against 306783378 for the first ten
        // slots and bit 0, or 0x2492493 against 38347922 for the nine slots of changed1.
        if (composerImpl.p(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922)) {
            composerImpl.x0();
            ln6 companion = ln6.a.b;
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            Function3 replyContent = null;
            Function0 retryDecryptValue;
            // With bit 0 of changed set and f0() false, the passed values are kept as given and no
            // defaults are applied; a defaulted topMargin still has its slot cleared.
            if ((changed & 1) != 0 && !composerImpl.f0()) {
                composerImpl.B();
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
                // The default padding depends on presence, so its slot is cleared because the
                // passed topMargin no longer describes the value used.
                if ((defaults & 0x1000) != 0) {
                    currentPadding = PostItemDefaults.defaultPadding(presence);
                    dirty1 &= ~0x380;
                } else {
                    currentPadding = topMargin;
                }
                // Defaults: visibility None, isSelected false, downloadProgress null.
                currentVisibility = visibilityDefault != 0 ? Visibility.None : visibility;
                isSelected = selectedDefault != 0 ? false : isSelected;
                currentProgress = progressDefault != 0 ? null : downloadProgress;
                // Each default callback is created once, stored through q, and read back on later
                // passes while the read value differs from the empty sentinel.
                if (retryDecryptDefault != 0) {
                    Object remembered = composerImpl.u();
                    if (remembered == empty) {
                        remembered = new DefaultCallbackLambda(6);
                        composerImpl.q(remembered);
                    }
                    retryDecryptValue = (Function0) remembered;
                } else {
                    retryDecryptValue = onRetryDecrypt;
                }
                if (forwardedPostClickDefault != 0) {
                    Object remembered = composerImpl.u();
                    if (remembered == empty) {
                        remembered = new DefaultBiCallbackLambda(11);
                        composerImpl.q(remembered);
                    }
                    forwardedPostClick = (Function2) remembered;
                } else {
                    forwardedPostClick = onForwardedPostClick;
                }
                if (forwardedHeaderClickDefault != 0) {
                    Object remembered = composerImpl.u();
                    if (remembered == empty) {
                        remembered = new DefaultCallbackLambda(7);
                        composerImpl.q(remembered);
                    }
                    forwardedHeaderClick = (Function0) remembered;
                } else {
                    forwardedHeaderClick = onForwardedHeaderClick;
                }
            }
            composerImpl.Y();
            // The file and reactions flag are read here and passed into the body lambda, not drawn
            // directly by this method.
            RalravioFile file = post.getPost().getFile();
            boolean hasReactions = !post.getReactions().isEmpty();
            Function3 footerContent = b52.b(-2040666461, new PostContentLambda(post, isSelected, 6), composerImpl);
            ln6 fillWidthModifier = currentModifier.g(v3a.a_4);
            Unit unit = Unit.INSTANCE;
            // The gesture handler is recreated when either tap callback changes
            int tapHandlersChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object gestureHandler = composerImpl.u();
            if (tapHandlersChanged != 0 || gestureHandler == empty) {
                gestureHandler = new PointerInputEventHandler() {
                    @Override
                    public final Object invoke(ey7 scope, Continuation<? super Unit> continuation) {
                        // tqa.d receives the long-press callback in its third argument and the tap
                        // callback in its fifth, each wrapped in a TapCallbackLambda.
                        return tqa.d(scope, null, new TapCallbackLambda(19, onLongPress), null,
                                new TapCallbackLambda(20, onTap), continuation, 5);
                    }
                };
                composerImpl.q(gestureHandler);
            }
            // The pointer handler is added before the padding from currentPadding, so the padded
            // area also receives taps.
            ln6 rowModifier = cd.J(tma.a(fillWidthModifier, unit, (PointerInputEventHandler) gestureHandler),
                    currentPadding);
            xb0.b top = ea.a.k;
            bd9 rowPolicy = ad9.a(ar.a, top, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            dq7 localMap = composerImpl.S();
            ln6 materialized = n92.c(rowModifier, composerImpl);
            Function0 nodeFactory = i92.a.b;
            if (composerImpl.a_4 == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            khb.b(i92.a.f, composerImpl, rowPolicy);
            khb.b(i92.a.e, composerImpl, localMap);
            Integer hashKey = compositeKeyHash;
            khb.b(i92.a.g, composerImpl, hashKey);
            khb.a(i92.a.h, composerImpl);
            khb.b(i92.a.d, composerImpl, materialized);
            // The Avatar flags move onLongPress's slot (bits 7-9) up 9 bits to 16-18 and
            // onAvatarClick's slot (bits 19-21) down 6 bits to 13-15; for example onLongPress 256
            // becomes 131072.
            AvatarComposables.Avatar(post.getStartsGroup(), post.getAvatarUrl(),
                    ChatMessageKt.getAvatarPresence(post.getPost()), null, onAvatarClick, onLongPress, composerImpl,
                    0x70000 & dirty << 9 | dirty >> 6 & 0xe000, 8);
            ks2.a(v3a.m(companion, 8.0F), composerImpl);
            boolean startsGroup = post.getStartsGroup();
            String userName = post.getUserName();
            String time = post.getTime();
            boolean ownPost = post.isOwnPost();
            String editedAtTime = post.getEditedAtTime();
            ForwardedInfo forwardedInfo = post.getForwardedInfo();
            Function3 forwardedContent;
            // The J key differs by one between the two branches, so adding or removing the
            // forwarded header changes the group key.
            if (forwardedInfo == null) {
                composerImpl.J(1273720859);
                composerImpl.X(false);
                forwardedContent = null;
            } else {
                composerImpl.J(1273720860);
                forwardedContent = b52.b(-1993432951,
                        new ForwardedHeaderLambda(forwardedInfo, forwardedPostClick, forwardedHeaderClick, 1),
                        composerImpl);
                composerImpl.X(false);
            }
            PostMeta meta = post.getPost().getMeta();
            ReplyInfo reply;
            // A reply preview is only shown when the replied-to post number is known
            if (meta == null || (reply = meta.getReply()) == null || post.getPost().getReplyNo() == null) {
                reply = null;
            }
            if (reply == null) {
                composerImpl.J(1274183379);
                composerImpl.X(false);
            } else {
                composerImpl.J(1274183380);
                replyContent = b52.b(-1392124500, new ReplyPreviewLambda(currentUserId, reply, onReplyClick, 1),
                        composerImpl);
                composerImpl.X(false);
            }
            // retryDecrypt is assigned inside the argument list so the restart lambda below sees
            // the same value the body received.
            MessageBubbleComposables.MessageBubble(startsGroup, userName, time, ownPost,
                    PostItemDefaults.bubbleModifier(new yn5(1.0F, true), presence, currentVisibility,
                            post.getPost().isRead(), false, composerImpl, 8),
                    null, isSelected, false, false, editedAtTime, null, null, forwardedContent, replyContent, true,
                    b52.b(622112984,
                            new PostBodyLambda(footerContent, hasReactions, file, fileUrl, onRetryDownload,
                                    onLongPress, currentProgress, retryDecrypt = retryDecryptValue, post,
                                    currentUserId, onLinkClick, onHashtagClick),
                            composerImpl),
                    composerImpl, 0x1c00000 & dirty1 << 9 | 0x30000000, 100859904, 203104);
            composerImpl.X(true);
        } else {
            // The passed values are copied into the locals unchanged so the restart lambda below
            // can capture them on the skip path as well.
            composerImpl.B();
            currentPadding = topMargin;
            currentVisibility = visibility;
            currentProgress = downloadProgress;
            retryDecrypt = onRetryDecrypt;
            forwardedPostClick = onForwardedPostClick;
            forwardedHeaderClick = onForwardedHeaderClick;
        }
        // The restart lambda captures the resolved values (modifier, padding, visibility,
        // selection, progress and callbacks after defaults) together with the original changed,
        // changed1 and defaults masks.
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new PostItemRestartLambda(post, onTap, onLongPress, onReplyClick, onLinkClick, onHashtagClick,
                    onAvatarClick, onRetryDownload, fileUrl, currentUserId, currentModifier, presence,
                    currentPadding, currentVisibility, isSelected, currentProgress, retryDecrypt,
                    forwardedPostClick, forwardedHeaderClick, changed, changed1, defaults);
        }
    }
}
