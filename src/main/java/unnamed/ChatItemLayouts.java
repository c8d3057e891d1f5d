/*
 * Builds chat list UI in Compose: buildItemKey gives each ChatMessage subtype a string key
 * prefixed by its kind; ChatItemContent feeds a column with a ChatListContent object built from
 * its arguments; MessageBubble and MessageSelectionRow wrap one message's content in highlight and
 * multi-select decoration. The three composables follow one pattern. First they record, in int
 * masks, whether each argument changed, using a two- or three-bit field per argument. Then they
 * skip the body when every field reports no change, or otherwise emit layout nodes. At the end
 * they store a matching Restart object, holding the original arguments, on whatever Z() returns.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ChatItemLayouts {

	/**
	 * Top inset of the selection indicator for Background-style rows that are not appended; all
	 * these constants are plain floats later used where Dp values are expected.
	 */
	public static final float PaddingSmall = (float) 6.0d;
	/**
	 * Full width of the selection gutter: MessageSelectionRow animates the gutter between 0 and
	 * this value and divides the current gutter width by it to get the indicator's alpha.
	 */
	public static final float LargeSpacing = 32;
	public static final float MediumSpacing = 16;
	public static final float SmallSpacing = 4;
	/**
	 * Top inset of the selection indicator for every bubble style other than Background.
	 */
	public static final float TinySpacing = 2;

	/**
	 * 構建穩定的 Item Key
	 */
	public static final String buildItemKey(ChatMessage item) {
		// Dereferencing item makes a null argument fail here with a NullPointerException before
		// any branch is tried.
		item.getClass();
		// Post-based messages combine a kind prefix, chat id and post number, so a text post with
		// chat id 7 and post number 42 yields text_7_42 while a deleted entry for the same post
		// yields deleted_7_42, and the two keys differ.
		if (item instanceof ChatMessage.TextMessage) {
			return "text_" + ((ChatMessage.TextMessage) item).getPost().getChatId() + "_" + ((ChatMessage.TextMessage) item).getPost().getPostNo();
		} else if (item instanceof ChatMessage.FileMessage) {
			return "file_" + ((ChatMessage.FileMessage) item).getPost().getChatId() + "_" + ((ChatMessage.FileMessage) item).getPost().getPostNo();
		} else if (item instanceof ChatMessage.AudioMessage) {
			return "audio_" + ((ChatMessage.AudioMessage) item).getPost().getChatId() + "_" + ((ChatMessage.AudioMessage) item).getPost().getPostNo();
		} else if (item instanceof ChatMessage.PollMessage) {
			return "poll_" + ((ChatMessage.PollMessage) item).getPost().getChatId() + "_" + ((ChatMessage.PollMessage) item).getPost().getPostNo();
		} else if (item instanceof ChatMessage.EventMessage) {
			return "event_" + ((ChatMessage.EventMessage) item).getPost().getChatId() + "_" + ((ChatMessage.EventMessage) item).getPost().getPostNo();
		} else if (item instanceof ChatMessage.RobotMessage) {
			return "robot_" + ((ChatMessage.RobotMessage) item).getPost().getChatId() + "_" + ((ChatMessage.RobotMessage) item).getPost().getPostNo();
		} else if (item instanceof ChatMessage.DateSeparator) {
			// A date separator is keyed by its date value alone, with no chat id.
			return "date_" + ((ChatMessage.DateSeparator) item).getDate();
		} else if (item instanceof ChatMessage.FoldingItem) {
			// A folding item is keyed by the bounds of its range, e.g. from 10 to 20 gives
			// fold_10_20.
			return "fold_" + ((ChatMessage.FoldingItem) item).getFolding().getFrom() + "_" + ((ChatMessage.FoldingItem) item).getFolding().getTo();
		} else if (item instanceof ChatMessage.SendingMessage) {
			// A message still being sent is keyed by its post's uuid instead of chat id and post
			// number.
			return "sending_" + ((ChatMessage.SendingMessage) item).getPost().getUuid();
		} else if (item instanceof ChatMessage.DeletedMessage) {
			return "deleted_" + ((ChatMessage.DeletedMessage) item).getPost().getChatId() + "_" + ((ChatMessage.DeletedMessage) item).getPost().getPostNo();
		} else if (item instanceof ChatMessage.FileUploadMessage) {
			// An upload entry is keyed by its uploadId alone.
			return "upload_" + ((ChatMessage.FileUploadMessage) item).getUploadId();
		} else {
			// Any ChatMessage subtype not listed above throws, so a new subtype needs its own
			// branch and prefix here.
			throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * 聊天訊息列表（反向排列）
	 */
	public static final void ChatItemContent (
			ItemList                                       item,
			ListScrollState                                lazyState,
			BubbleStyle                                    bubbleStyle,
			Function1                                       onReply,
			Function1                                       onReplyPreview,
			TriCallback                                    onOpenRoll,
			Function1                                       press,
			Function1                                       onMsgPress,
			Function1                                       onMsgFold,
			Function1                                       onMsgUnfold,
			Function1                                       onMsgFoldLong,
			BiCallback                                     header,
			Function1                                       footer,
			BiCallback                                     onHighlightMarkerClick,
			Function1                                       onSelectModeChanged,
			BiCallback                                     onTooltipAction,
			BiCallback                                     onLifted,
			Function1                                       onDragChanged,
			Function1                                       onSelectToggle,
			Function1                                       onJumpToPost,
			ItemMap                                        postStates,
			Function1                                       onAvatarClick,
			Function1                                       onLinkClick,
			Function1                                       onImageClick,
			BiCallback                                     onFileClick,
			Function1                                       onPollVote,
			Function1                                       onEventClick,
			Function1                                       onRobotAction,
			Function1                                       onRetrySend,
			Function1                                       onCancelUpload,
			BiCallback                                     onReaction,
			BiCallback                                     onDragConfirmed,
			ListAppearance                                 appearance,
			int                                            scrollIndex,
			boolean                                        isSelectionMode,
			ItemSet                                        selectedPosts,
			Integer                                        lastReadPostNo,
			Integer                                        firstUnreadPostNo,
			int                                            unreadCount,
			boolean                                        isTouchDevice,
			int                                            displayMode,
			boolean                                        appear,
			boolean                                        showAvatars,
			ItemSet                                        expandedPosts,
			Function1                                       onLoadMore,
			boolean                                        isLoading,
			Function0                                         onScrollToBottom,
			UiModifier                                     modifier,
			androidx.compose.runtime.a $composer,
			int $changed
	) {
		// Each non-nullable argument is dereferenced so a null fails at once; lastReadPostNo,
		// firstUnreadPostNo, modifier and the primitive arguments are not checked.
		item.getClass();
		lazyState.getClass();
		bubbleStyle.getClass();
		onReply.getClass();
		onReplyPreview.getClass();
		onOpenRoll.getClass();
		press.getClass();
		onMsgPress.getClass();
		onMsgFold.getClass();
		onMsgUnfold.getClass();
		onMsgFoldLong.getClass();
		header.getClass();
		footer.getClass();
		onHighlightMarkerClick.getClass();
		onSelectModeChanged.getClass();
		onTooltipAction.getClass();
		onLifted.getClass();
		onDragChanged.getClass();
		onSelectToggle.getClass();
		onJumpToPost.getClass();
		postStates.getClass();
		onAvatarClick.getClass();
		onLinkClick.getClass();
		onImageClick.getClass();
		onFileClick.getClass();
		onPollVote.getClass();
		onEventClick.getClass();
		onRobotAction.getClass();
		onRetrySend.getClass();
		onCancelUpload.getClass();
		onReaction.getClass();
		onDragConfirmed.getClass();
		appearance.getClass();
		selectedPosts.getClass();
		expandedPosts.getClass();
		onLoadMore.getClass();
		onScrollToBottom.getClass();
		androidx.compose.runtime.c $composer_0 = $composer.h(-568272313);
		// $dirty starts from the caller's $changed bits. Each parameter then gets its own
		// three-bit field: the higher value (4, 32, 256, ...) is ORed in when the composer check
		// reports a difference, and the lower (2, 16, 128, ...) when it reports none. Ten fields
		// fit in one int, so the 47 tracked parameters spill over into $dirty1 to $dirty4, which
		// start from zero.
		int $dirty = $changed;
		$dirty |= ($composer_0.I(item) ? 4 : 2);
		$dirty |= ($composer_0.I(lazyState) ? 32 : 16);
		// bubbleStyle is compared by its ordinal, so only a switch to another enum constant counts
		// as a change.
		$dirty |= ($composer_0.d(bubbleStyle.ordinal()) ? 256 : 128);
		$dirty |= ($composer_0.v(onReply) ? 2048 : 1024);
		$dirty |= ($composer_0.v(onReplyPreview) ? 16384 : 8192);
		$dirty |= ($composer_0.v(onOpenRoll) ? 131072 : 65536);
		$dirty |= ($composer_0.v(press) ? 1048576 : 524288);
		$dirty |= ($composer_0.v(onMsgPress) ? 8388608 : 4194304);
		$dirty |= ($composer_0.v(onMsgFold) ? 67108864 : 33554432);
		$dirty |= ($composer_0.v(onMsgUnfold) ? 536870912 : 268435456);
		int $dirty1 = (($composer_0.v(onMsgFoldLong) ? 4 : 2) | ($composer_0.v(header) ? 32 : 16));
		$dirty1 |= ($composer_0.v(footer) ? 256 : 128);
		$dirty1 |= ($composer_0.v(onHighlightMarkerClick) ? 2048 : 1024);
		$dirty1 |= ($composer_0.v(onSelectModeChanged) ? 16384 : 8192);
		$dirty1 |= ($composer_0.v(onTooltipAction) ? 131072 : 65536);
		$dirty1 |= ($composer_0.v(onLifted) ? 1048576 : 524288);
		$dirty1 |= ($composer_0.v(onDragChanged) ? 8388608 : 4194304);
		$dirty1 |= ($composer_0.v(onSelectToggle) ? 67108864 : 33554432);
		$dirty1 |= ($composer_0.v(onJumpToPost) ? 536870912 : 268435456);
		int $dirty2 = (($composer_0.I(postStates) ? 4 : 2) | ($composer_0.v(onAvatarClick) ? 32 : 16));
		$dirty2 |= ($composer_0.v(onLinkClick) ? 256 : 128);
		$dirty2 |= ($composer_0.v(onImageClick) ? 2048 : 1024);
		$dirty2 |= ($composer_0.v(onFileClick) ? 16384 : 8192);
		$dirty2 |= ($composer_0.v(onPollVote) ? 131072 : 65536);
		$dirty2 |= ($composer_0.v(onEventClick) ? 1048576 : 524288);
		$dirty2 |= ($composer_0.v(onRobotAction) ? 8388608 : 4194304);
		$dirty2 |= ($composer_0.v(onRetrySend) ? 67108864 : 33554432);
		$dirty2 |= ($composer_0.v(onCancelUpload) ? 536870912 : 268435456);
		int $dirty3 = (($composer_0.v(onReaction) ? 4 : 2) | ($composer_0.v(onDragConfirmed) ? 32 : 16));
		$dirty3 |= ($composer_0.I(appearance) ? 256 : 128);
		$dirty3 |= ($composer_0.d(scrollIndex) ? 2048 : 1024);
		$dirty3 |= ($composer_0.a(isSelectionMode) ? 16384 : 8192);
		$dirty3 |= ($composer_0.I(selectedPosts) ? 131072 : 65536);
		$dirty3 |= ($composer_0.I(lastReadPostNo) ? 1048576 : 524288);
		$dirty3 |= ($composer_0.I(firstUnreadPostNo) ? 8388608 : 4194304);
		$dirty3 |= ($composer_0.d(unreadCount) ? 67108864 : 33554432);
		$dirty3 |= ($composer_0.a(isTouchDevice) ? 536870912 : 268435456);
		int $dirty4 = (($composer_0.d(displayMode) ? 4 : 2) | ($composer_0.a(appear) ? 32 : 16));
		$dirty4 |= ($composer_0.a(showAvatars) ? 256 : 128);
		$dirty4 |= ($composer_0.I(expandedPosts) ? 2048 : 1024);
		$dirty4 |= ($composer_0.v(onLoadMore) ? 16384 : 8192);
		$dirty4 |= ($composer_0.a(isLoading) ? 131072 : 65536);
		$dirty4 |= ($composer_0.v(onScrollToBottom) ? 1048576 : 524288);
		// The slot after onScrollToBottom gets the constant 0xc00000, which includes the 0x400000
		// bit the skip test expects, so modifier can never make that test report a change.
		$dirty4 |= 0xc00000;
		UiModifier restartModifier;
		// The second argument is true when bit 0 of $changed is set or any field lacks its
		// unchanged bit. 306783378 is 2+16+128+... summed over ten fields, so with all ten
		// unchanged the masked value equals it exactly. A single changed field, e.g. item
		// contributing 4 instead of 2, breaks the equality. $dirty4 is tested the same way with
		// 0x492493 against 4793490 for its eight fields.
		if ($composer_0.p($dirty & 1, (($dirty & 306783379) != 306783378 || ($dirty1 & 306783379) != 306783378 || ($dirty2 & 306783379) != 306783378
				|| ($dirty3 & 306783379) != 306783378 || ($dirty4 & 0x492493) != 4793490))) {

			TraceInfo traceInfo = androidx.compose.runtime.b.a_4;
			FillModifier border = Sizes.FILL_MAX_SIZE;
			Dp.Companion companion = Dp.COMPANION;
			ContentPadding paddings = LayoutUtils.paddingValues(0.0f, 1);
			Arrangements.Vertical hori = Arrangements.BOTTOM;
			// 任一參數變更時重新建立列表內容
			boolean invalid = (($dirty & 0x1c00) == 2048) | (($dirty & 0xe) == 4) | (($dirty3 & 0x1c00) == 2048)
					| (($dirty3 & 0x1c00000) == 8388608) | (($dirty3 & 0x380000) == 1048576)
					| (($dirty3 & 0xe000) == 16384) | (($dirty & 0x380) == 256)
					| (($dirty3 & 0x70000) == 131072) | (($dirty4 & 0x380) == 256)
					| (($dirty1 & 0xe000) == 16384) | (($dirty4 & 0x70) == 32) | (($dirty4 & 0xe) == 4)
					| (($dirty3 & 0xe000000) == 67108864) | (($dirty & 0xe000) == 16384)
					| (($dirty & 0x380000) == 1048576) | (($dirty & 0x70000000) == 536870912)
					| (($dirty1 & 0x380) == 256) | (($dirty1 & 0x70000) == 131072)
					| (($dirty1 & 0x380000) == 1048576) | (($dirty1 & 0x1c00000) == 8388608)
					| (($dirty2 & 0x70000) == 131072) | (($dirty3 & 0xe) == 4)
					| (($dirty & 0x1c00000) == 8388608) | (($dirty1 & 0xe) == 4) | (($dirty1 & 0x70) == 32)
					| (($dirty1 & 0x1c00) == 2048) | (($dirty2 & 0x1c00) == 2048)
					| (($dirty & 0xe000000) == 67108864) | (($dirty2 & 0xe) == 4)
					| (($dirty1 & 0xe000000) == 67108864) | (($dirty2 & 0x70) == 32)
					| (($dirty3 & 0x380) == 256) | (($dirty2 & 0x70000000) == 536870912)
					| (($dirty3 & 0x70) == 32) | (($dirty2 & 0x380) == 256) | (($dirty2 & 0xe000) == 16384)
					| (($dirty4 & 0x1c00) == 2048) | (($dirty4 & 0xe000) == 16384)
					| (($dirty4 & 0x70000) == 131072) | (($dirty4 & 0x380000) == 1048576)
					| (($dirty & 0x70000) == 131072) | (($dirty1 & 0x70000000) == 536870912)
					| (($dirty2 & 0x380000) == 1048576) | (($dirty2 & 0x1c00000) == 8388608)
					| (($dirty2 & 0xe000000) == 67108864) | (($dirty3 & 0x70000000) == 536870912);
			// The invalid expression is true when any of the 46 arguments captured by
			// ChatListContent has its field at the changed value, e.g. ($dirty & 0xe) == 4 for
			// item. lazyState is the one tracked argument left out, because it goes straight to
			// the column rather than into the content object.
			Object userKey = $composer_0.u();
			// A new ChatListContent is built when invalid is set or when the value from u() equals
			// the empty sentinel. Otherwise that value is passed to the column as it is.
			// ChatListContent takes its arguments in an order unlike this method's signature, so a
			// new parameter must be placed to match its constructor.
			if (invalid || userKey == androidx.compose.runtime.a.a_2.a) {
				ChatListContent listContent = new ChatListContent (
						item,
						isTouchDevice,
						scrollIndex,
						firstUnreadPostNo,
						lastReadPostNo,
						bubbleStyle,
						isSelectionMode,
						selectedPosts,
						onReply,
						showAvatars,
						onSelectModeChanged,
						appear,
						displayMode,
						unreadCount,
						onReplyPreview,
						press,
						onMsgUnfold,
						footer,
						onTooltipAction,
						onLifted,
						onDragChanged,
						onPollVote,
						onReaction,
						onMsgPress,
						onMsgFoldLong,
						header,
						onHighlightMarkerClick,
						onImageClick,
						onMsgFold,
						onSelectToggle,
						onAvatarClick,
						appearance,
						onCancelUpload,
						onDragConfirmed,
						onLinkClick,
						onFileClick,
						expandedPosts,
						onLoadMore,
						isLoading,
						onScrollToBottom,
						onOpenRoll,
						onJumpToPost,
						onEventClick,
						onRobotAction,
						onRetrySend,
						postStates
				);
				$composer_0.q(listContent);
				userKey = listContent;
			}

			// The content object is cast to Function1 for the column. $dirty & 0x70 forwards
			// lazyState's field, which already sits in the slot of the column's second parameter,
			// ORed with a fixed constant for the other arguments.
			LazyLists.column (
					border,
					lazyState,
					paddings,
					true,
					hori,
					null,
					null,
					false,
					null,
					(Function1) userKey,
					$composer_0,
					$dirty & 0x70 | 0x6d80,
					480
			);
			TraceInfo traceInfo1 = androidx.compose.runtime.b.a_4;
			restartModifier = UiModifier.Companion.INSTANCE;
		} else {
			$composer_0.B();
			restartModifier = modifier;
		}
		androidx.compose.runtime.f endRestartGroup = $composer_0.Z();
		if (endRestartGroup != null) {
			// The restart object carries every argument and the caller's original $changed, not
			// the computed dirty masks, so the change checks run again when it is used.
			endRestartGroup.d = new ChatListRestart(item, lazyState, bubbleStyle, onReply, onReplyPreview, onOpenRoll, press, onMsgPress, onMsgFold, onMsgUnfold,
					onMsgFoldLong, header, footer, onHighlightMarkerClick, onSelectModeChanged, onTooltipAction, onLifted, onDragChanged, onSelectToggle,
					onJumpToPost, postStates, onAvatarClick, onLinkClick, onImageClick, onFileClick, onPollVote, onEventClick, onRobotAction, onRetrySend,
					onCancelUpload, onReaction, onDragConfirmed, appearance, scrollIndex, isSelectionMode, selectedPosts, lastReadPostNo,
					firstUnreadPostNo, unreadCount, isTouchDevice, displayMode, appear, showAvatars, expandedPosts, onLoadMore, isLoading,
					onScrollToBottom, restartModifier, $changed);
		}
	}

	/**
	 * 訊息氣泡佈局（含高亮效果）
	 */
	public static final void MessageBubble (HighlightMode mode, BubbleStyle bubbleStyle, float topSpacing, boolean isSent, Function2 content, androidx.compose.runtime.a $composer, int $changed, int $default) {

		// Only mode is null-checked; bubbleStyle may be null and then takes part in the change
		// check as ordinal -1.
		mode.getClass();
		androidx.compose.runtime.c $composer_0 = $composer.h(1751666314);
		NodeApplier applier = $composer_0.a_4;
		// $default marks omitted arguments: bit 2 is bubbleStyle, bit 4 is topSpacing and bit 8 is
		// isSent. An omitted argument gets both bits of its field (48, 384, 3072) instead of a
		// composer check, and its default is resolved inside the body.
		int $dirty3 = $changed | ($composer_0.d(mode.ordinal()) ? 4 : 2);
		int styleDefault = $default & 2;
		if (styleDefault != 0) {
			$dirty3 |= 48;
		} else {
			$dirty3 |= ($composer_0.d(bubbleStyle == null ? -1 : bubbleStyle.ordinal()) ? 32 : 16);
		}
		int spacingDefault = $default & 4;
		if (spacingDefault != 0) {
			$dirty3 |= 384;
		} else {
			$dirty3 |= ($composer_0.c(topSpacing) ? 256 : 128);
		}
		int sentDefault = $default & 8;
		if (sentDefault != 0) {
			$dirty3 |= 3072;
		} else {
			$dirty3 |= ($composer_0.a(isSent) ? 2048 : 1024);
		}
		// Mask 9363 covers bit 0 and the unchanged bit of five fields. With mode 2, style 16,
		// spacing 128, isSent 1024, and content's 8192 supplied by $changed, the masked value is
		// 9362 and the test is false.
		if ($composer_0.p($dirty3 & 1, ($dirty3 & 9363) != 9362)) {
			BubbleStyle bub;
			// Defaults resolve to the Inline style, zero top spacing and not sent.
			if (styleDefault != 0) {
				bub = BubbleStyle.Inline;
			} else {
				bub = bubbleStyle;
			}
			if (spacingDefault != 0) {
				Dp.Companion companion = Dp.COMPANION;
				topSpacing = 0.0f;
			}
			if (sentDefault != 0) {
				isSent = false;
			}
			TraceInfo traceInfo = androidx.compose.runtime.b.a_4;
			// z3 is false only for the Background style, which draws neither the sent background,
			// the highlight background nor the divider lines.
			boolean z3 = bub != BubbleStyle.Background;
			long backgroundColor = AppColors.current($composer_0).postBackground;
			long borderColor = AppColors.current($composer_0).postBorder;
			long highlightBackground = AppColors.current($composer_0).highlightBackground;
			long highlightBorder = AppColors.current($composer_0).highlightBorder;
			// The two color states are created only when the stored value is the empty sentinel,
			// seeded with the theme's post background and border. After that only the mode branch
			// below changes them.
			Object next2 = $composer_0.u();
			a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
			if (next2 == empty) {
				next2 = androidx.compose.runtime.d.h (
						new ColorValue(backgroundColor)
				);
				$composer_0.q(next2);
			}
			MutableValueState backgroundState = (MutableValueState) next2;
			Object next3 = $composer_0.u();
			if (next3 == empty) {
				next3 = androidx.compose.runtime.d.h (
						new ColorValue(borderColor)
				);
				$composer_0.q(next3);
			}
			MutableValueState borderState = (MutableValueState) next3;
			// For any mode other than None the states are overwritten: Jump and ReplyTarget keep
			// the base post colors, and every other mode switches to the highlight colors. For
			// None they keep their last values, so a fading bubble keeps the color it last had
			// while its alpha drops.
			if (mode != HighlightMode.None) {
				switch (mode) {
					case Jump:
					case ReplyTarget:
						break;
					default:
						backgroundColor = highlightBackground;
						break;
				}
				backgroundState.setValue(new ColorValue(backgroundColor));
				switch (mode) {
					case Jump:
					case ReplyTarget:
						break;
					default:
						borderColor = highlightBorder;
						break;
				}
				borderState.setValue(new ColorValue(borderColor));
			}
			// Both alphas target 1 while any highlight mode is active and 0 for None, and they
			// animate there with the same tween settings.
			float f3 = mode == HighlightMode.None ? 0.0f : 1.0f;
			TweenSpec spec = Animations.tween(500, 6, null);
			ValueState backgroundValue = backgroundState;
			ValueState bgAlpha = AnimatedValues.animateFloat(f3, spec, "PostBgAlpha", $composer_0, 3120, 20);
			ValueState borderAlpha = AnimatedValues.animateFloat(mode == HighlightMode.None ? 0.0f : 1.0f, Animations.tween(500, 6, null), "PostBorderAlpha", $composer_0, 3120, 20);
			// Each final color keeps its state color but multiplies its own alpha by the animated
			// value: a state alpha of 0.8 at animation value 0.5 gives 0.4, and at 0 the color is
			// fully transparent.
			long r4 = ((ColorValue) backgroundValue.getValue()).value;
			float f2 = ColorValue.alpha(((ColorValue) backgroundValue.getValue()).value);
			long bgColor = ColorValue.withAlpha(r4, ((Number) bgAlpha.getValue()).floatValue() * f2);
			long r10 = ((ColorValue) borderState.getValue()).value;
			float f = ColorValue.alpha(((ColorValue) borderState.getValue()).value);
			long alp = ColorValue.withAlpha(r10, ((Number) borderAlpha.getValue()).floatValue() * f);

			// The outer column fills the width and holds an optional spacer plus an inner column.
			// Both columns are emitted by the same sequence of measure policy, locals, key hash
			// and modifier setters, and that sequence fails if the applier is null.
			UiModifier obj = Sizes.FILL_MAX_WIDTH;
			Arrangements.Vertical arr2 = Arrangements.TOP;
			Alignments.COMPANION.getClass();
			BiasAlign.Horizontal l = Alignments.Companion.START;
			ColumnMeasurePolicy obj2 = ColumnPolicies.measurePolicy(arr2, l, $composer_0, 0);
			int hashCode = Long.hashCode($composer_0.T);
			LocalValues obj3 = $composer_0.S();
			UiModifier obj4 = ModifierMaterializer.materialize(obj, $composer_0);
			ComposeNode.COMPANION.getClass();
			NodeFactory f_val = ComposeNode.Companion.CONSTRUCTOR;
			if (applier == null) {
				LayoutUtils.invalidApplier();
				throw null;
			}
			$composer_0.z();
			if ($composer_0.S) {
				$composer_0.w(f_val);
			} else {
				$composer_0.o();
			}
			NodeSetter r0_int4 = ComposeNode.Companion.SET_MEASURE_POLICY;
			ComposerSetter.set(r0_int4, $composer_0, obj2);
			NodeSetter r0_int5 = ComposeNode.Companion.SET_LOCALS;
			ComposerSetter.set(r0_int5, $composer_0, obj3);
			Integer valueOf = hashCode;
			NodeSetter r0_int6 = ComposeNode.Companion.SET_KEY_HASH;
			ComposerSetter.set(r0_int6, $composer_0, valueOf);
			NodeAction r0_int7 = ComposeNode.Companion.RECONCILE;
			ComposerSetter.run(r0_int7, $composer_0);
			NodeSetter w = ComposeNode.Companion.SET_MODIFIER;
			ComposerSetter.set(w, $composer_0, obj4);
			// A spacer of topSpacing height is added only when topSpacing is strictly greater than
			// zero, so the default of 0 adds nothing.
			int spacingCompare = Dp.compare(topSpacing, 0.0f);
			UiModifier empty5 = UiModifier.Companion.INSTANCE;
			if (spacingCompare > 0) {
				// bubbleStyle is reassigned to the resolved style so the restart object at the end
				// carries it.
				bubbleStyle = bub;
				$composer_0.J(1209280076);
				Spacers.spacer(Sizes.height(empty5, topSpacing), $composer_0);
				$composer_0.X(false);
			} else {
				bubbleStyle = bub;
				$composer_0.J(1209343502);
				$composer_0.X(false);
			}
			ShapeValue rectangle = Shapes.RECTANGLE;
			UiModifier modifier5;
			// Sent messages in non-Background styles first get the theme's selected background;
			// the animated highlight background is then chained on top with then().
			if (z3 && isSent) {
				$composer_0.J(-653720416);
				modifier5 = DrawModifiers.background(empty5, AppColors.current($composer_0).selectedBackground, rectangle);
				$composer_0.X(false);
			} else {
				$composer_0.J(-653718852);
				$composer_0.X(false);
				modifier5 = empty5;
			}
			UiModifier modifier7 = obj.then(modifier5).then(z3 ? DrawModifiers.background(empty5, bgColor, rectangle) : empty5);
			ColumnMeasurePolicy obj6 = ColumnPolicies.measurePolicy(arr2, l, $composer_0, 0);
			int hashCode1 = Long.hashCode($composer_0.T);
			LocalValues obj7 = $composer_0.S();
			UiModifier obj8 = ModifierMaterializer.materialize(modifier7, $composer_0);
			if (applier == null) {
				LayoutUtils.invalidApplier();
				throw null;
			}
			$composer_0.z();
			if ($composer_0.S) {
				$composer_0.w(f_val);
			} else {
				$composer_0.o();
			}
			ComposerSetter.set(r0_int4, $composer_0, obj6);
			ComposerSetter.set(r0_int5, $composer_0, obj7);
			NodeUpdates.setKeyHash(hashCode1, $composer_0, r0_int6, $composer_0, r0_int7);
			ComposerSetter.set(w, $composer_0, obj8);
			// Non-Background styles place the content between two dividers drawn in the animated
			// border color alp, so the border fades together with the background.
			if (z3) {
				$composer_0.J(1322208886);
				Dividers.divider(null, 1.0f, alp, $composer_0, 48, 1);
			} else {
				$composer_0.J(-1961143676);
			}
			$composer_0.X(false);
			content.invoke($composer_0, Integer.valueOf(6));
			if (z3) {
				$composer_0.J(1322212278);
				Dividers.divider(null, 1.0f, alp, $composer_0, 48, 1);
			} else {
				$composer_0.J(-1961038524);
			}
			$composer_0.X(false);
			$composer_0.X(true);
			$composer_0.X(true);
		} else {
			$composer_0.B();
		}
		BubbleStyle restartStyle = bubbleStyle;
		androidx.compose.runtime.f endRestartGroup = $composer_0.Z();
		if (endRestartGroup != null) {
			// The restart object keeps the original $changed and $default bits, so omitted
			// arguments are resolved to their defaults again when it is used.
			endRestartGroup.d = new MessageBubbleRestart(mode, restartStyle, topSpacing, isSent, content, $changed, $default);
		}
	}

	/**
	 * 多選模式行容器
	 * 結構：
	 * Box {
	 *   Content Box
	 *   Checkbox
	 * }
	 */
	public static final void MessageSelectionRow (boolean isPostSelected, boolean multiSelect, boolean visible, BubbleStyle style, boolean append, Function0 onToggle, Function2 content, androidx.compose.runtime.a $composer, int $changed) {

		// style must be non-null, since its ordinal is read directly for the change check.
		androidx.compose.runtime.c $composer_2 = $composer.h(-846747472);
		NodeApplier applier = $composer_2.a_4;
		// Fields: isPostSelected 4/2, multiSelect 32/16, visible 256/128, style 2048/1024, append
		// 16384/8192, onToggle 131072/65536.
		int $dirty1 = $changed | ($composer_2.a(isPostSelected) ? 4 : 2);
		$dirty1 |= ($composer_2.a(multiSelect) ? 32 : 16);
		$dirty1 |= ($composer_2.a(visible) ? 256 : 128);
		$dirty1 |= ($composer_2.d(style.ordinal()) ? 2048 : 1024);
		$dirty1 |= ($composer_2.a(append) ? 16384 : 8192);
		$dirty1 |= ($composer_2.v(onToggle) ? 131072 : 65536);

		// Mask 599187 covers bit 0, these six fields, and content's unchanged bit 524288 from
		// $changed; with all of them unchanged the masked value is 599186 and the test is false.
		if ($composer_2.p($dirty1 & 1, ($dirty1 & 599187) != 599186)) {
			TraceInfo traceInfo = androidx.compose.runtime.b.a_4;

			// The gutter target is LargeSpacing (32) in multi-select mode and 0 otherwise, and
			// gutter holds the animated value in between.
			float f = LargeSpacing;
			float f2;
			if (multiSelect) {
				f2 = f;
			} else {
				Dp.Companion companion = Dp.COMPANION;
				f2 = 0.0f;
			}
			ValueState gutter = AnimatedValues.animateDp(f2, Animations.tween(0, 7, null), "SelectionGutter", $composer_2, 432, 8);
			FillModifier composed3 = Sizes.FILL_MAX_WIDTH;
			Alignments.COMPANION.getClass();
			BiasAlign top = Alignments.Companion.TOP_START;
			BoxMeasurePolicy measurePolicy = Boxes.measurePolicy(top, false);
			int hashCode = Long.hashCode($composer_2.T);
			LocalValues locals = $composer_2.S();
			UiModifier materialized = ModifierMaterializer.materialize(composed3, $composer_2);
			ComposeNode.COMPANION.getClass();
			NodeFactory factory = ComposeNode.Companion.CONSTRUCTOR;
			if (applier == null) {
				LayoutUtils.invalidApplier();
				throw null;
			}
			$composer_2.z();
			if ($composer_2.S) {
				$composer_2.w(factory);
			} else {
				$composer_2.o();
			}
			NodeSetter setMeasurePolicy = ComposeNode.Companion.SET_MEASURE_POLICY;
			ComposerSetter.set(setMeasurePolicy, $composer_2, measurePolicy);
			NodeSetter setLocals = ComposeNode.Companion.SET_LOCALS;
			ComposerSetter.set(setLocals, $composer_2, locals);
			Integer keyHash = hashCode;
			NodeSetter setKeyHash = ComposeNode.Companion.SET_KEY_HASH;
			ComposerSetter.set(setKeyHash, $composer_2, keyHash);
			NodeAction reconcile = ComposeNode.Companion.RECONCILE;
			ComposerSetter.run(reconcile, $composer_2);
			NodeSetter setModifier = ComposeNode.Companion.SET_MODIFIER;
			ComposerSetter.set(setModifier, $composer_2, materialized);
			// The content box is inset by the current gutter in its first inset and, for a
			// selected post, by 32 minus the gutter in its third. A gutter of 20 gives 12, and a
			// fully open gutter gives 0. A selected row's two insets therefore always add up to 32
			// during the animation.
			UiModifier contentModifier = LayoutUtils.padding(composed3, ((Dp) gutter.getValue()).value, 0.0f, isPostSelected ? f - ((Dp) gutter.getValue()).value : 0.0f, 0.0f, 10);
			BoxMeasurePolicy measurePolicy1 = Boxes.measurePolicy(top, false);
			int hashCode1 = Long.hashCode($composer_2.T);
			LocalValues locals1 = $composer_2.S();
			UiModifier materialized1 = ModifierMaterializer.materialize(contentModifier, $composer_2);
			if (applier == null) {
				LayoutUtils.invalidApplier();
				throw null;
			}
			$composer_2.z();
			if ($composer_2.S) {
				$composer_2.w(factory);
			} else {
				$composer_2.o();
			}
			ComposerSetter.set(setMeasurePolicy, $composer_2, measurePolicy1);
			ComposerSetter.set(setLocals, $composer_2, locals1);
			NodeUpdates.setKeyHash(hashCode1, $composer_2, setKeyHash, $composer_2, reconcile);
			ComposerSetter.set(setModifier, $composer_2, materialized1);
			content.invoke($composer_2, Integer.valueOf(6));
			BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
			// In multi-select mode an overlay box filling the parent is added after the content,
			// with a SelectionTapHandler wrapping onToggle as its pointer input.
			if (multiSelect) {
				$composer_2.J(1739027153);
				UiModifier overlay = boxScope.fillParent();
				UnitKey key = UnitKey.INSTANCE;
				// The handler is rebuilt only when onToggle's field reports a change (131072) or
				// the stored value is the empty sentinel; the pointer input key stays the constant
				// UnitKey.
				boolean invalid = ($dirty1 & 0x70000) == 131072;
				Object handler = $composer_2.u();
				if (invalid || handler == androidx.compose.runtime.a.a_2.a) {
					handler = new SelectionTapHandler(onToggle, 0);
					$composer_2.q(handler);
				}
				Boxes.box(PointerInputs.pointerInput(overlay, key, (PointerInputEventHandler) handler), $composer_2, 0);
				$composer_2.X(false);
			} else {
				$composer_2.J(1739416358);
				$composer_2.X(false);
			}
			$composer_2.X(true);
			float gutterValue = ((Dp) gutter.getValue()).value;
			float pdSmall = 0.0f;
			// The indicator is drawn whenever the animated gutter is above zero, so it stays
			// visible during the collapse after multiSelect turns false.
			if (Dp.compare(gutterValue, 0.0f) > 0) {
				$composer_2.J(1826668499);
				UiModifier aligned = boxScope.align(UiModifier.Companion.INSTANCE, top);
				// Top inset is 2 for any style other than Background, 6 for Background rows that
				// are not appended, and 0 for appended Background rows.
				if (style != BubbleStyle.Background) {
					pdSmall = TinySpacing;
				} else if (!append) {
					pdSmall = PaddingSmall;
				}
				// Indicator alpha is the gutter divided by 32, e.g. 0.5 at a gutter of 16. The
				// indicator is clipped to a circle and calls onToggle when clicked. ($dirty1 >> 6)
				// & 0xe moves visible's field from bits 7-9 down to bits 1-3, so 256 becomes 4.
				SelectionIndicator.draw(visible,
						Clickables.clickable(DrawModifiers.clip(DrawModifiers.alpha(LayoutUtils.padding(aligned, 8.0f, pdSmall, 0.0f, 0.0f, 12), ((Dp) gutter.getValue()).value / f), RoundShapes.CIRCLE),
								false, null, null, onToggle, 15), $composer_2, $dirty1 >> 6 & 0xe, 0);
				$composer_2.X(false);
			} else {
				$composer_2.J(1827061548);
				$composer_2.X(false);
			}
			$composer_2.X(true);
		} else {
			$composer_2.B();
		}
		androidx.compose.runtime.f endRestartGroup = $composer_2.Z();
		if (endRestartGroup != null) {
			// The restart object receives the original arguments and the caller's $changed, not
			// $dirty1.
			endRestartGroup.d = new MessageSelectionRowRestart(isPostSelected, multiSelect, visible, style, append, onToggle, content, $changed);
		}
	}
}
