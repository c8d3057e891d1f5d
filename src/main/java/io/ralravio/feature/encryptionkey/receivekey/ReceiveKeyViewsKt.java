/*
 * Draws the receive-key screen with Compose. ReceiveKeyScreen lays out a full-size column with a
 * top bar, then picks one body by state type: LoadingContent for LoadingState, RetryContent for
 * NotFoundState and ErrorState, and PasswordContent for FoundState. Each function wraps its work
 * in a restart group and builds a dirty bitmask from its parameters' change checks. It skips the
 * body when every parameter is unchanged and registers a lambda that calls it again with the same
 * arguments. Callbacks come from the caller and are passed down unchanged, with their change bits
 * shifted into the child's slot positions.
 */
package io.ralravio.feature.encryptionkey.receivekey;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.NoWhenBranchMatchedException;
import unnamed.AppTheme;
import unnamed.AppTypography;
import unnamed.ErrorMessage;
import unnamed.LoadingButtonKt;
import unnamed.PasswordFields;
import unnamed.StringResourceIds3;
import unnamed.TopBarKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.ComposeInterop;

public final class ReceiveKeyViewsKt {
	/**
	 * A column centered both ways that holds a progress indicator, a spacer of height 16 and the
	 * loading text in the theme's secondary text color.
	 */
	public static final void LoadingContent(Composer composer, int changed) {
		Composer restartComposer = composer.startRestartGroup(318235055);
		// With no parameters, the first argument is just changed != 0; ReceiveKeyScreen calls with
		// 0, so whether the body runs rests on the composer and the low bit.
		if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
			Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
			Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
			MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(center, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), restartComposer, 54);
			int hashCode = Long.hashCode(restartComposer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
			Modifier modifier = ComposedModifierKt.materializeModifier(restartComposer, fillMaxSize);
			Function0 constructor = ComposeUiNode.Companion.getConstructor();
			// Without an applier no node can be emitted: invalidApplier is called and the throw
			// ends the method.
			if (restartComposer.getApplier() == null) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			// While inserting, a new node is created from the constructor; on recomposition the
			// existing node at this position is reused.
			restartComposer.startReusableNode();
			if (restartComposer.getInserting()) {
				restartComposer.createNode(constructor);
			} else {
				restartComposer.useNode();
			}
			// Pushes the measure policy, composition locals, key hash and modifier into the
			// current node, each through its ComposeUiNode setter.
			ComposeInterop.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
			ComposeInterop.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			Integer integer = hashCode;
			ComposeInterop.set(restartComposer, integer, ComposeUiNode.Companion.getSetCompositeKeyHash());
			ComposeInterop.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
			ComposeInterop.set(restartComposer, modifier, ComposeUiNode.Companion.getSetModifier());
			ComposeInterop.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, 0.0F, restartComposer, 0, 63);
			SpacerKt.Spacer(ComposeInterop.height(Modifier.Companion, 16.0F), restartComposer, 0);
			String text = StringResources_androidKt.stringResource(StringResourceIds3.receive_key_loading, restartComposer, 0);
			TextStyle style = AppTypography.body;
			ComposeInterop.Text(text, null, AppTheme.INSTANCE.getColors(restartComposer, 0).secondText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, restartComposer, 0, 0, 65530);
			// Closes the node opened by startReusableNode; each start needs its end before
			// endRestartGroup.
			restartComposer.endNode();
		} else {
			restartComposer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			// The restart passes changed with bit 1 set, the bit the body hands to shouldExecute
			// as its second argument.
			scope.updateScope((restart, ignored) -> {
				LoadingContent(restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				return Unit.INSTANCE;
			});
		}
	}

	/**
	 * Shows a centered title, an optional message and an optional intro above a full-width retry
	 * button. Bit 8 of defaults means no intro was given, and the intro then becomes the empty
	 * string.
	 */
	public static final void RetryContent(String title, String message, Function0<Unit> onRetryClick, String intro,
			Composer composer, int changed, int defaults) {
		Composer restartComposer = composer.startRestartGroup(-1244304321);
		Applier applier = restartComposer.getApplier();
		int dirty;
		// Each parameter owns three bits, checked here only when the caller left them zero: title
		// sets 4 or 2, message 32 or 16, onRetryClick 256 or 128 and intro 2048 or 1024.
		if ((changed & 6) == 0) {
			dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= restartComposer.changed(message) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= restartComposer.changedInstance(onRetryClick) ? 256 : 128;
		}
		int introDefault = defaults & 8;
		String introText;
		if (introDefault != 0) {
			// A defaulted intro gets both of its slot bits (0xc00), so it is never checked for
			// change.
			dirty |= 0xc00;
			introText = intro;
		} else if ((changed & 0xc00) == 0) {
			introText = intro;
			dirty |= restartComposer.changed(intro) ? 2048 : 1024;
		} else {
			introText = intro;
		}
		// The mask keeps bit 0 and the 2, 16, 128 and 1024 bits, and the body is skipped only when
		// the result is 1170, meaning all four are set and bit 0 is clear. A changed title gives 4
		// instead of 2, the masked value drops to 1168, and the body runs.
		if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
			if (introDefault != 0) {
				// The default is applied only when the body runs; the restart passes defaults
				// again, so a later run still ends up with an empty intro.
				introText = "";
			}
			Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
			Modifier boxModifier = ComposeInterop.padding(fillMaxSize, 24.0F, 0.0F, 2);
			// The box fills the available size and centers its single child, the column below.
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
			int hashCode = Long.hashCode(restartComposer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
			Modifier materializedBox = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
			Function0 constructor = ComposeUiNode.Companion.getConstructor();
			if (applier == null) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			restartComposer.startReusableNode();
			if (restartComposer.getInserting()) {
				restartComposer.createNode(constructor);
			} else {
				restartComposer.useNode();
			}
			// The setters are kept in locals and reused for the inner column node.
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeInterop.set(restartComposer, boxPolicy, setMeasurePolicy);
			Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeInterop.set(restartComposer, localMap, setLocalMap);
			Integer integer = hashCode;
			Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			ComposeInterop.set(restartComposer, integer, setCompositeKeyHash);
			Function1 applyUpdates = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
			ComposeInterop.reconcile(restartComposer, applyUpdates);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeInterop.set(restartComposer, materializedBox, setModifier);
			androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
			// The inner column stacks its children from the top and centers them horizontally.
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, restartComposer, 48);
			int columnHashCode = Long.hashCode(restartComposer.getCompositeKeyHashCode());
			CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
			Modifier.Companion modifierCompanion = Modifier.Companion;
			Modifier materializedColumn = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
			// Same applier check as for the box; the column is a second node nested inside it.
			if (applier == null) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			restartComposer.startReusableNode();
			if (restartComposer.getInserting()) {
				restartComposer.createNode(constructor);
			} else {
				restartComposer.useNode();
			}
			ComposeInterop.set(restartComposer, columnPolicy, setMeasurePolicy);
			ComposeInterop.set(restartComposer, columnLocalMap, setLocalMap);
			ComposeInterop.set(restartComposer, Integer.valueOf(columnHashCode), setCompositeKeyHash);
			ComposeInterop.reconcile(restartComposer, applyUpdates);
			ComposeInterop.set(restartComposer, materializedColumn, setModifier);
			TextStyle titleStyle = AppTypography.title;
			long titleColor = AppTheme.INSTANCE.getColors(restartComposer, 0).mainText;
			int centerAlign = ComposeInterop.textAlignCenter;
			// dirty & 0xe passes title's slot bits to Text as the flags for its first parameter.
			ComposeInterop.Text(title, null, titleColor, 0L, null, null, null, 0L, null, ComposeInterop.textAlign(centerAlign), 0L, 0, false, 0, 0, null, titleStyle, restartComposer, dirty & 0xe, 0, 65018);
			// Each branch uses its own replace-group key, so switching between an empty and a
			// non-empty message replaces that part of the tree instead of reusing it.
			if (message.length() > 0) {
				restartComposer.startReplaceGroup(-241043496);
				SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 10.0F), restartComposer, 0);
				TextStyle messageStyle = AppTypography.caption;
				// dirty >> 3 moves message's 16/32 bits down to 2/4, the first-parameter position
				// for Text.
				ComposeInterop.Text(message, null, AppTheme.INSTANCE.getColors(restartComposer, 0).secondText, 0L, null, null, null, 0L, null, ComposeInterop.textAlign(centerAlign), 0L, 0, false, 0, 0, null, messageStyle, restartComposer, dirty >> 3 & 0xe, 0, 65018);
				restartComposer.endReplaceGroup();
			} else {
				restartComposer.startReplaceGroup(-240752313);
				restartComposer.endReplaceGroup();
			}
			// An ErrorState call leaves the intro defaulted, so it is empty here and this branch
			// draws nothing.
			if (introText.length() > 0) {
				restartComposer.startReplaceGroup(-240707301);
				SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 10.0F), restartComposer, 0);
				TextStyle introStyle = AppTypography.caption;
				// dirty >> 9 moves intro's slot (0xe00) down to 0xe.
				ComposeInterop.Text(introText, null, AppTheme.INSTANCE.getColors(restartComposer, 0).secondText, 0L, null, null, null, 0L, null, ComposeInterop.textAlign(centerAlign), 0L, 0, false, 0, 0, null, introStyle, restartComposer, dirty >> 9 & 0xe, 0, 65018);
				restartComposer.endReplaceGroup();
			} else {
				restartComposer.startReplaceGroup(-240419001);
				restartComposer.endReplaceGroup();
			}
			SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 24.0F), restartComposer, 0);
			// 0xe000 & dirty << 6 moves onRetryClick's slot (0x380) up to 0xe000, the button's
			// fifth argument. 0x30 fills the second slot for the fixed fillMaxWidth modifier.
			LoadingButtonKt.SecondaryLoadingButton(StringResources_androidKt.stringResource(StringResourceIds3.receive_key_retry, restartComposer, 0), SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
					false, false, onRetryClick, restartComposer, 0xe000 & dirty << 6 | 0x30, 12);
			// Two endNode calls close the column and then the box, in the reverse of the order
			// they were opened.
			restartComposer.endNode();
			restartComposer.endNode();
		} else {
			restartComposer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			// The restart captures introText, which is already empty if the body applied the
			// default.
			final String restartIntro = introText;
			scope.updateScope((restart, ignored) -> {
				RetryContent(title, message, onRetryClick, restartIntro, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
				return Unit.INSTANCE;
			});
		}
	}

	/**
	 * Scrollable column holding the password field, a hint and the receive button for a
	 * FoundState. It passes !isImporting to the field and isImporting to the button.
	 */
	public static final void PasswordContent(ReceiveKeyState.FoundState state, Function1<? super String, Unit> onPasswordChange,
			Function0<Unit> onReceiveClick, Composer composer, int changed) {
		Composer restartComposer = composer.startRestartGroup(-514076555);
		int dirty;
		if ((changed & 6) == 0) {
			// Bit 8 of changed selects changedInstance instead of changed for the state check.
			dirty = (((changed & 8) == 0 ? restartComposer.changed(state) : restartComposer.changedInstance(state)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= restartComposer.changedInstance(onPasswordChange) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= restartComposer.changedInstance(onReceiveClick) ? 256 : 128;
		}
		// 0x93 keeps bit 0 and the 2, 16 and 128 bits of the three slots; 146 (2+16+128) means all
		// three are unchanged, and only that value skips the body.
		if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, restartComposer, 0, 1), true, null, false);
			Modifier paddedModifier = ComposeInterop.padding(scrollModifier, 16.0F, 0.0F, 2);
			Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
			MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
			int hashCode = Long.hashCode(restartComposer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
			Function0 constructor = ComposeUiNode.Companion.getConstructor();
			Applier applier = restartComposer.getApplier();
			// Stays null unless the state carries a passwordError.
			String errorText = null;
			if (applier == null) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			restartComposer.startReusableNode();
			if (restartComposer.getInserting()) {
				restartComposer.createNode(constructor);
			} else {
				restartComposer.useNode();
			}
			ComposeInterop.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
			ComposeInterop.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			Integer integer = hashCode;
			ComposeInterop.set(restartComposer, integer, ComposeUiNode.Companion.getSetCompositeKeyHash());
			ComposeInterop.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
			ComposeInterop.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
			Modifier.Companion modifierCompanion = Modifier.Companion;
			SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 20.0F), restartComposer, 0);
			String password = state.password;
			boolean isImporting = state.isImporting;
			ErrorMessage passwordError = state.passwordError;
			Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
			String label = StringResources_androidKt.stringResource(StringResourceIds3.receive_key_password_label, restartComposer, 0);
			String placeholder = StringResources_androidKt.stringResource(StringResourceIds3.import_key_enter_password_placeholder, restartComposer, 0);
			// The null and non-null error paths use different group keys; only the non-null path
			// reads LocalContext and resolves the message through its Resources.
			if (passwordError == null) {
				restartComposer.startReplaceGroup(-962215346);
			} else {
				restartComposer.startReplaceGroup(-308133869);
				Resources resources = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources();
				resources.getClass();
				errorText = passwordError.resolve(resources);
			}
			restartComposer.endReplaceGroup();
			// passwordError != null is passed as the error flag. dirty & 0x70 forwards
			// onPasswordChange's slot, which is the second parameter here too, and 0x180 fills the
			// third slot for fillMaxWidth.
			PasswordFields.PasswordTextField(password, onPasswordChange, fillMaxWidth, label, placeholder, errorText, passwordError != null, !isImporting, null,
					restartComposer, dirty & 0x70 | 0x180, 256);
			SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 6.0F), restartComposer, 0);
			String hint = StringResources_androidKt.stringResource(StringResourceIds3.receive_key_password_hint, restartComposer, 0);
			TextStyle hintStyle = AppTypography.caption;
			ComposeInterop.Text(hint, null, AppTheme.INSTANCE.getColors(restartComposer, 0).secondText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, restartComposer, 0, 0, 65530);
			SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 24.0F), restartComposer, 0);
			// The third argument is true only for a non-empty password with no import running, the
			// same two checks ReceiveClickReference makes before launching. dirty << 9 & 0x70000
			// moves onReceiveClick's slot (0x380) to the sixth-argument position.
			LoadingButtonKt.PrimaryLoadingButton(StringResources_androidKt.stringResource(StringResourceIds3.receive_key_button, restartComposer, 0), fillMaxWidth,
					state.password.length() > 0 && !isImporting, state.isImporting, null, onReceiveClick, restartComposer,
					dirty << 9 & 0x70000 | 0x30, 16);
			restartComposer.endNode();
		} else {
			restartComposer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			scope.updateScope((restart, ignored) -> {
				PasswordContent(state, onPasswordChange, onReceiveClick, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				return Unit.INSTANCE;
			});
		}
	}

	/**
	 * Called from ReceiveKeyFragment.Content: a column with a TopBar and one body chosen by state.
	 * Every argument except modifier must be non-null; the getClass calls throw
	 * NullPointerException before any group is started.
	 */
	public static final void ReceiveKeyScreen(ReceiveKeyState state, Function0 onBackClick, Function0 onRetryClick, Function1 onPasswordChange,
			Function0 onReceiveClick, Modifier modifier, Composer composer, int changed) {
		state.getClass();
		onBackClick.getClass();
		onRetryClick.getClass();
		onPasswordChange.getClass();
		onReceiveClick.getClass();
		Composer restartComposer = composer.startRestartGroup(509051290);
		// Slot values are state 4/2, onBackClick 32/16, onRetryClick 256/128, onPasswordChange
		// 2048/1024, onReceiveClick 16384/8192 and modifier 131072/65536, and changed is ORed in.
		int dirty = changed | (restartComposer.changed(state) ? 4 : 2) | (restartComposer.changedInstance(onBackClick) ? 32 : 16)
				| (restartComposer.changedInstance(onRetryClick) ? 256 : 128) | (restartComposer.changedInstance(onPasswordChange) ? 2048 : 1024)
				| (restartComposer.changedInstance(onReceiveClick) ? 16384 : 8192) | (restartComposer.changed(modifier) ? 131072 : 65536);
		Modifier usedModifier;
		// 0x12493 keeps bit 0 and the unchanged bit of all six slots; 74898
		// (2+16+128+1024+8192+65536) is the only value that skips the body.
		if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
			// A null modifier (the fragment passes none) stands for the empty one.
			Modifier fillMaxSize = SizeKt.fillMaxSize(modifier != null ? modifier : Modifier.Companion, 1.0F);
			long background = AppTheme.INSTANCE.getColors(restartComposer, 0).background;
			Shape rectangle = RectangleShapeKt.getRectangleShape();
			// Theme background color with a rectangle shape; the same shape is reused for the top
			// bar.
			Modifier backgroundModifier = ComposeInterop.background(fillMaxSize, background, rectangle);
			Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
			MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
			int hashCode = Long.hashCode(restartComposer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, backgroundModifier);
			Function0 constructor = ComposeUiNode.Companion.getConstructor();
			if (restartComposer.getApplier() == null) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			restartComposer.startReusableNode();
			if (restartComposer.getInserting()) {
				restartComposer.createNode(constructor);
			} else {
				restartComposer.useNode();
			}
			ComposeInterop.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
			ComposeInterop.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			Integer integer = hashCode;
			ComposeInterop.set(restartComposer, integer, ComposeUiNode.Companion.getSetCompositeKeyHash());
			ComposeInterop.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
			ComposeInterop.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
			String title = StringResources_androidKt.stringResource(StringResourceIds3.receive_key_title, restartComposer, 0);
			long toolbarBackground = AppTheme.INSTANCE.getColors(restartComposer, 0).background;
			Modifier.Companion modifierCompanion = Modifier.Companion;
			// dirty & 0x70 forwards onBackClick's slot, which is the second parameter both here
			// and in TopBar.
			TopBarKt.TopBar(title, onBackClick, ComposeInterop.background(modifierCompanion, toolbarBackground, rectangle), 0, null, restartComposer,
					dirty & 0x70, 24);
			// LoadingState and NotFoundState are single instances matched with equals; ErrorState
			// and FoundState are matched by type because they carry data.
			if (state.equals(ReceiveKeyState.LoadingState.INSTANCE)) {
				restartComposer.startReplaceGroup(-1094104000);
				LoadingContent(restartComposer, 0);
				restartComposer.endReplaceGroup();
			} else if (state.equals(ReceiveKeyState.NotFoundState.INSTANCE)) {
				restartComposer.startReplaceGroup(442585701);
				// dirty & 0x380 passes onRetryClick's change bits through as they are, since it is
				// the third parameter both here and in RetryContent.
				RetryContent(StringResources_androidKt.stringResource(StringResourceIds3.receive_key_not_found_title, restartComposer, 0),
						StringResources_androidKt.stringResource(StringResourceIds3.receive_key_not_found_message, restartComposer, 0), onRetryClick,
						StringResources_androidKt.stringResource(StringResourceIds3.receive_key_intro, restartComposer, 0), restartComposer, dirty & 0x380, 0);
				restartComposer.endReplaceGroup();
			} else if (state instanceof ReceiveKeyState.ErrorState) {
				restartComposer.startReplaceGroup(-1094090680);
				ErrorMessage message = ((ReceiveKeyState.ErrorState) state).message;
				// The error message is resolved against the Resources of LocalContext each time
				// this branch runs.
				Resources resources = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources();
				resources.getClass();
				// Passing message "" and a null intro with defaults 8 makes RetryContent turn the
				// intro into "" and skip both optional texts, so only the resolved error shows, as
				// the title. 0x30 fills the message slot so RetryContent does not check it.
				RetryContent(message.resolve(resources), "", onRetryClick, null, restartComposer, dirty & 0x380 | 0x30, 8);
				restartComposer.endReplaceGroup();
			} else {
				// Any other subtype closes its group and throws NoWhenBranchMatchedException.
				if (!(state instanceof ReceiveKeyState.FoundState)) {
					restartComposer.startReplaceGroup(-1094105061);
						restartComposer.endReplaceGroup();
						throw new NoWhenBranchMatchedException();
				}
				restartComposer.startReplaceGroup(-1094083309);
				ReceiveKeyState.FoundState foundState = (ReceiveKeyState.FoundState) state;
				// Realigns the slots for PasswordContent: state keeps 0xe, while dirty >> 6 moves
				// onPasswordChange from 0x1c00 down to 0x70 and onReceiveClick from 0xe000 down to
				// 0x380.
				int shifted = dirty >> 6;
				PasswordContent(foundState, onPasswordChange, onReceiveClick, restartComposer, shifted & 0x380 | (dirty & 0xe | shifted & 0x70));
				restartComposer.endReplaceGroup();
			}
			restartComposer.endNode();
			// The restart always receives the given modifier.
			usedModifier = modifier;
		} else {
			restartComposer.skipToGroupEnd();
			usedModifier = modifier;
		}
		// The restart reruns the whole screen with the same arguments and with bit 1 added to
		// changed.
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			final Modifier restartModifier = usedModifier;
			scope.updateScope((restart, ignored) -> {
				ReceiveKeyScreen(state, onBackClick, onRetryClick, onPasswordChange, onReceiveClick, restartModifier, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				return Unit.INSTANCE;
			});
		}
	}
}
