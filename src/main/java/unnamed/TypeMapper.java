/*
 * Bundles many unrelated one-argument conversions behind one Function1, picked by the opcode fixed
 * at construction. Branches pack and unpack two 32-bit values in a long, convert offsets, sizes
 * and rectangles, apply defaults and lookups, and log throwables. Another branch turns event type
 * strings into a deduplicated list of sync actions, and the rest copy or read fields of toggle and
 * list-item objects. Each branch casts its argument to one fixed type, and no state is shared
 * between calls.
 */
package unnamed;

import io.ralravio.core.data.socket.WebsocketClientV2Impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import kotlin.collections.MapsKt;

public final class TypeMapper implements Function1 {

    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value
     * reaches the default, which reads an ItemRow label.
     */
    public final int opcode;

    public TypeMapper(int opcode) {
        this.opcode = opcode;
    }

    /**
     * The client argument is not kept; this overload only fixes the opcode at 22, the event type
     * mapping.
     */
    public TypeMapper(WebsocketClientV2Impl wsc) {
        this.opcode = 22;
    }

    @Override
    public final Object invoke(Object o) {
        int op = this.opcode;
        // Zero, used by case 7 to replace a negative rounded height.
        int fallback = 0;
        switch (op) {
            case 0: {
                // The first float sits in the high 32 bits and the second in the low 32, and
                // intBitsToFloat restores each from its raw bits, so negative zero survives the
                // round trip.
                PackedFloats packed = (PackedFloats) o;
                return new FloatPair(
                        Float.intBitsToFloat((int) (packed.packedValue >> 32)),
                        Float.intBitsToFloat((int) (packed.packedValue & 0xffffffffL))
                );
            }

            case 1: {
                FloatPair pair = (FloatPair) o;
                float first = pair.first;
                float second = pair.second;
                // Example: first 1.0f has raw bits 0x3F800000 and second 2.0f has 0x40000000,
                // giving packedValue 0x3F80000040000000; case 0 splits it back into the same pair.
                long high = Float.floatToRawIntBits(first);
                // Masking the low word matters: a negative float has its sign bit set, and
                // widening its bits to long without the mask would fill the high 32 bits with ones
                // and wipe out first. The shift of high discards its own sign extension.
                long packedValue = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
                return new PackedFloats(packedValue);
            }

            case 2: {
                // Same layout as cases 0 and 1, for PackedFloatPair instead of PackedFloats.
                PackedFloatPair packed = (PackedFloatPair) o;
                return new FloatPair(
                        Float.intBitsToFloat((int) (packed.packedValue >> 32)),
                        Float.intBitsToFloat((int) (packed.packedValue & 0xffffffffL))
                );
            }

            case 3: {
                FloatPair pair = (FloatPair) o;
                float first = pair.first;
                float second = pair.second;
                long high = Float.floatToRawIntBits(first);
                long packedValue = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
                return new PackedFloatPair(packedValue);
            }

            case 4: {
                // The arithmetic shift keeps the sign of the high int, so an offset of (-1, 2)
                // yields the pair (-1.0, 2.0). The same split serves IntSize in case 6.
                IntOffset offset = (IntOffset) o;
                long packedValue;
                return new FloatPair(
                        (int) ((packedValue = offset.packedValue) >> 32),
                        (int) (packedValue & 0xffffffffL)
                );
            }

            case 5: {
                FloatPair pair = (FloatPair) o;
                // Math.round rounds halves upward, so (1.5, -0.5) becomes (2, 0) and packs as
                // 0x0000000200000000. The mask again keeps a negative second value out of the high
                // word.
                int round = Math.round(pair.first);
                long packedValue = Math.round(pair.second) & 0xffffffffL | (long) round << 32;
                return new IntOffset(packedValue);
            }

            case 6: {
                IntSize size = (IntSize) o;
                long packedValue;
                return new FloatPair(
                        (int) ((packedValue = size.packedValue) >> 32),
                        (int) (packedValue & 0xffffffffL)
                );
            }

            case 7: {
                FloatPair pair = (FloatPair) o;
                int roundWidth = Math.round(pair.first);
                // Negative rounded values are clamped to zero on both axes, so (-3.2, 4.6) gives
                // width 0 and height 5.
                int width = roundWidth < 0 ? 0 : roundWidth;
                int roundHeight = Math.round(pair.second);
                int height = roundHeight >= 0 ? roundHeight : fallback;
                return new IntSize((long) width << 32 | height & 0xffffffffL);
            }

            case 8: {
                MutableRect rect = (MutableRect) o;
                // Copies the four edges into a new Rect, and case 9 copies them back into a new
                // MutableRect.
                return new Rect(rect.left, rect.top, rect.right, rect.bottom);
            }

            case 9: {
                Rect rect = (Rect) o;
                return new MutableRect(rect.left, rect.top, rect.right, rect.bottom);
            }

            case 10:
                return ((ValueBox) o).value;

            case 11: {
                PropertyScope scope = (PropertyScope) o;
                scope.getClass();
                PropertyDefaults.Companion.getClass();
                // Sets the property to PropertyDefaults.defaultValue and returns Unit; getClass on
                // scope throws NullPointerException for a null argument first.
                scope.setProperty(PropertyDefaults.defaultValue);
                return Unit.INSTANCE;
            }

            case 12: {
                TextMatch match = (TextMatch) o;
                match.getClass();
                LinkedHashMap unescapeMap = HtmlEscaper.unescapeMap;
                // Looks up the matched text in HtmlEscaper.unescapeMap. MapsKt.getValue throws
                // NoSuchElementException when the text has no entry, instead of returning null.
                return (CharSequence) MapsKt.getValue(unescapeMap, match.getValue());
            }

            case 13: {
                Throwable e = (Throwable) o;
                int id = WebsocketClientV2Impl.DEFAULT_ID;
                // Cases 13, 15, 16, 17, 19 and 20 each hand the throwable to logThrowable and
                // return Unit.
                Timber.Forest.logThrowable(e);
                return Unit.INSTANCE;
            }

            case 14: {
                // Cases 14 and 18 ignore their argument and return Unit.
                List list = (List) o;
                int id = WebsocketClientV2Impl.DEFAULT_ID;
                return Unit.INSTANCE;
            }

            case 15: {
                Throwable e = (Throwable) o;
                int id = WebsocketClientV2Impl.DEFAULT_ID;
                Timber.Forest.logThrowable(e);
                return Unit.INSTANCE;
            }

            case 16: {
                Throwable e = (Throwable) o;
                int id = WebsocketClientV2Impl.DEFAULT_ID;
                Timber.Forest.logThrowable(e);
                return Unit.INSTANCE;
            }

            case 17: {
                Throwable e = (Throwable) o;
                int id = WebsocketClientV2Impl.DEFAULT_ID;
                Timber.Forest.logThrowable(e);
                return Unit.INSTANCE;
            }

            case 18: {
                Unit unit = (Unit) o;
                int id = WebsocketClientV2Impl.DEFAULT_ID;
                return Unit.INSTANCE;
            }

            case 19: {
                Throwable e = (Throwable) o;
                int id = WebsocketClientV2Impl.DEFAULT_ID;
                Timber.Forest.logThrowable(e);
                return Unit.INSTANCE;
            }

            case 20: {
                Throwable e = (Throwable) o;
                int id = WebsocketClientV2Impl.DEFAULT_ID;
                Timber.Forest.logThrowable(e);
                return Unit.INSTANCE;
            }

            case 21: {
                Throwable e = (Throwable) o;
                int id = WebsocketClientV2Impl.DEFAULT_ID;
                Timber.Forest logger = Timber.Forest;
                // The WS tag is applied before logging, and only the exception's simple class name
                // reaches the info message.
                LogCategoryKt.tag(logger, LogCategory.WS);
                logger.i("presence hb failed " + e.getClass().getSimpleName());
                return Unit.INSTANCE;
            }

            case 22: {
                List list = (List) o;
                int id = WebsocketClientV2Impl.DEFAULT_ID;
                list.getClass();
                Set linkedHashSet = new LinkedHashSet();
                Iterable types = (Iterable) list;
                Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));

                // Map each event type to the sync action it triggers
                for (Object item : types) {
                    String it = (String) item;
                    it.getClass();
                    // Thread types and PM_THREAD_POSTS_WAS_READ give ReloadChats, USER_UPDATE
                    // gives SyncUsers, and POST_NOTIFICATION and CLEAR_MENTIONS give
                    // RequestSummaryMentions. POST_EDIT gives SyncPosts, ROSTER_UPDATE SyncRoster,
                    // REMIND_NOTIFICATION GetSummaryReminds and CALL SyncCalls. The seven ORG
                    // types give SyncOrganizations, the four GROUP types SyncGroups and
                    // SETTINGS_UPDATE SyncSettings. Every other string, unmatched ones included,
                    // gives NoAction, and a null element fails at getClass.
                    destination.add(!it.equals(EventType.THREAD_UPDATE.getType()) &&
                            !it.equals(EventType.THREAD_EDIT.getType()) &&
                            !it.equals(EventType.THREAD_STATUSUPDATE.getType()) &&
                            !it.equals(EventType.NEW_THREAD.getType())
                            ? (it.equals(EventType.USER_UPDATE.getType()) ? SyncAction.SyncUsers
                            : (!it.equals(EventType.POST_NOTIFICATION.getType()) &&
                            !it.equals(EventType.CLEAR_MENTIONS.getType())
                            ? (it.equals(EventType.POST_EDIT.getType()) ? SyncAction.SyncPosts
                            : (it.equals(EventType.PRESENCE_UPDATE.getType()) ? SyncAction.NoAction
                            : (it.equals(EventType.ROSTER_UPDATE.getType()) ? SyncAction.SyncRoster
                            : (it.equals(EventType.REMIND_NOTIFICATION.getType()) ? SyncAction.GetSummaryReminds
                            : (it.equals(EventType.PM_THREAD_POSTS_WAS_READ.getType()) ? SyncAction.ReloadChats
                            : (it.equals(EventType.TASK_UPDATED.getType()) ? SyncAction.NoAction
                            : (it.equals(EventType.TASK_CREATED.getType()) ? SyncAction.NoAction
                            : (it.equals(EventType.CALL.getType()) ? SyncAction.SyncCalls
                            : (!it.equals(EventType.ORG_USER_QUIT.getType()) &&
                            !it.equals(EventType.ORG_REMOVE_USER.getType()) &&
                            !it.equals(EventType.ORG_ADD_USER.getType()) &&
                            !it.equals(EventType.ORG_UPDATED.getType()) &&
                            !it.equals(EventType.ORG_CREATED.getType()) &&
                            !it.equals(EventType.ORG_DELETED.getType()) &&
                            !it.equals(EventType.ORG_USER_ENTER.getType())
                            ? (!it.equals(EventType.GROUP_CREATED.getType()) &&
                            !it.equals(EventType.GROUP_UPDATED.getType()) &&
                            !it.equals(EventType.GROUP_EDIT.getType()) &&
                            !it.equals(EventType.GROUP_DELETED.getType())
                            ? (it.equals(EventType.HANDSHAKE.getType()) ? SyncAction.NoAction
                            : (it.equals(EventType.SYNC.getType()) ? SyncAction.NoAction
                            : (it.equals(EventType.SETTINGS_UPDATE.getType()) ? SyncAction.SyncSettings
                            : (it.equals(EventType.TYPING.getType()) ? SyncAction.NoAction
                            : (it.equals(EventType.UNAUTHORIZED.getType()) ? SyncAction.NoAction
                            : (it.equals(EventType.UNKNOWN.getType()) ? SyncAction.NoAction : SyncAction.NoAction))))))
                            : SyncAction.SyncGroups) : SyncAction.SyncOrganizations)))))))))
                            : SyncAction.RequestSummaryMentions)) : SyncAction.ReloadChats);
                }
                // Example: types for THREAD_EDIT, USER_UPDATE and NEW_THREAD map to ReloadChats,
                // SyncUsers, ReloadChats, and the set keeps ReloadChats, SyncUsers in first-seen
                // order. An empty input gives an empty list.
                linkedHashSet.addAll(destination);
                return CollectionsKt.toList(linkedHashSet);
            }

            case 23: {
                Throwable e = (Throwable) o;
                int id = WebsocketClientV2Impl.DEFAULT_ID;
                Timber.Forest logger2 = Timber.Forest;
                LogCategoryKt.tag(logger2, LogCategory.SYNC);
                e.getClass();
                // Logged at error level under the SYNC tag, with the text built by
                // ThrowableUtils.describe after getClass rejects a null throwable.
                logger2.e("missed events fail ex=" + ThrowableUtils.describe(e));
                return Unit.INSTANCE;
            }

            case 24: {
                ItemHolder holder = (ItemHolder) o;
                holder.getClass();
                // Returns the id of the wrapped item rather than the holder itself.
                return holder.item.getId();
            }

            case 25: {
                ToggleState state = (ToggleState) o;
                state.getClass();
                // Cases 25 to 27 each return the result of ToggleState.copy with null first. They
                // differ only in the two booleans and the final int, which is 1, 5 and 1.
                return ToggleState.copy(state, null, true, false, 1);
            }

            case 26:
                return ToggleState.copy((ToggleState) o, null, false, false, 5);

            case 27:
                return ToggleState.copy((ToggleState) o, null, false, true, 1);

            case 28:
                // Opcode 28 reads the row's key; opcode 29 and every unmatched opcode read its
                // label.
                return ((ItemRow) o).key;

            default:
                return ((ItemRow) o).label;
        }
    }
}
