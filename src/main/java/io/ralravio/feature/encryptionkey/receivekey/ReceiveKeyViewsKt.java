package io.ralravio.feature.encryptionkey.receivekey;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.f;

import unnamed.Alignment;
import unnamed.AndroidLocals;
import unnamed.AppTheme;
import unnamed.Applier;
import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.BiasAlignment;
import unnamed.BoxLayout;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposeErrors;
import unnamed.ComposeHelpers;
import unnamed.ComposeUiNode;
import unnamed.CompositionLocalMap;
import unnamed.CompositionMarker;
import unnamed.Dp;
import unnamed.ErrorMessage;
import unnamed.FillModifier;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.IntRestartLambda;
import unnamed.LayoutHelpers;
import unnamed.LoadingButtonKt;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierMaterializer;
import unnamed.NodeAction;
import unnamed.NodeFactory;
import unnamed.NodeHelpers;
import unnamed.NodeSetter;
import unnamed.NodeUpdater;
import unnamed.PasswordFields;
import unnamed.ProgressIndicators;
import unnamed.ReceiveKeyScreenRestartLambda;
import unnamed.RetryContentRestartLambda;
import unnamed.ScrollModifiers;
import unnamed.Shape;
import unnamed.Shapes;
import unnamed.SizeModifiers;
import unnamed.StateCallbacksRestartLambda;
import unnamed.StringResourceIds3;
import unnamed.TextAlignment;
import unnamed.TextComposables;
import unnamed.TextStyle;
import unnamed.Toolbars;
import unnamed.Typography;
import unnamed.Unit;

public final class ReceiveKeyViewsKt {
	/**
	 * Full-size column centred both ways: a spinner, a 16dp gap, then the loading text in the
	 * secondary colour.
	 */
	public static final void LoadingContent(androidx.compose.runtime.a composer, int changed) {
		androidx.compose.runtime.c restartComposer = composer.h(318235055);
		// p gets false as its second argument only when changed is 0.
		if (restartComposer.p(changed & 1, changed != 0)) {
			CompositionMarker marker = androidx.compose.runtime.b.a_4;
			FillModifier fillMaxSize = SizeModifiers.FillMaxSize;
			Arrangements.CenterArrangement center = Arrangements.Center;
			Alignment.Companion.getClass();
			ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(center, Alignment.Defaults.CenterHorizontally, restartComposer, 54);
			int hashCode = Long.hashCode(restartComposer.T);
			CompositionLocalMap localMap = restartComposer.S();
			Modifier modifier = ModifierMaterializer.materialize(fillMaxSize, restartComposer);
			ComposeUiNode.Companion.getClass();
			NodeFactory constructor = ComposeUiNode.Setters.Constructor;
			// If invalidApplier returns, throw null raises NullPointerException, so the node is
			// never built without an applier. The same pattern repeats below.
			if (restartComposer.a_4 == null) {
				LayoutHelpers.invalidApplier();
				throw null;
			}
			restartComposer.z();
			if (restartComposer.S) {
				restartComposer.w(constructor);
			} else {
				restartComposer.o();
			}
			NodeUpdater.set(ComposeUiNode.Setters.SetMeasurePolicy, restartComposer, measurePolicy);
			NodeUpdater.set(ComposeUiNode.Setters.SetLocalMap, restartComposer, localMap);
			Integer integer = hashCode;
			NodeUpdater.set(ComposeUiNode.Setters.SetCompositeKeyHash, restartComposer, integer);
			NodeUpdater.apply(ComposeUiNode.Setters.ApplyUpdates, restartComposer);
			NodeUpdater.set(ComposeUiNode.Setters.SetModifier, restartComposer, modifier);
			ProgressIndicators.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, 0.0F, restartComposer, 0, 63);
			Dp.Companion dpCompanion = Dp.Companion;
			ComposeHelpers.Spacer(SizeModifiers.height(Modifier.Companion.INSTANCE, 16.0F), restartComposer);
			String text = ComposeHelpers.stringResource(restartComposer, StringResourceIds3.receive_key_loading);
			AppTheme.INSTANCE.getClass();
			TextStyle style = Typography.bodyStyle;
			TextComposables.Text(text, null, AppTheme.colors(restartComposer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style,
					restartComposer, 0, 0, 131066);
			restartComposer.X(true);
		} else {
			restartComposer.B();
		}
		f scope = restartComposer.Z();
		if (scope != null) {
			scope.d = new IntRestartLambda(changed, 17);
		}
	}

	/**
	 * Draws a centred title with an optional message and intro below it, then a full-width retry
	 * button. An empty message or intro skips that text and its 10dp spacer. intro must be
	 * non-null unless the 8 bit of defaults is set, in which case the body uses "".
	 */
	public static final void RetryContent(String title, String message, Function0<Unit> onRetryClick, String intro,
			androidx.compose.runtime.a composer, int changed, int defaults) {
		androidx.compose.runtime.c restartComposer = composer.h(-1244304321);
		Applier applier = restartComposer.a_4;
		int dirty;
		// Each argument owns a slot in dirty: title 0x6, message 0x30, onRetryClick 0x180, intro
		// 0xc00. A slot already set in changed is kept; otherwise the check adds that slot's high
		// or low value, for example 4 or 2 for title.
		if ((changed & 6) == 0) {
			dirty = (restartComposer.I(title) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= restartComposer.I(message) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= restartComposer.v(onRetryClick) ? 256 : 128;
		}
		int introDefault = defaults & 8;
		String introText;
		if (introDefault != 0) {
			// A defaulted intro marks its slot as 0xc00 without checking the value.
			dirty |= 0xc00;
			introText = intro;
		} else if ((changed & 0xc00) == 0) {
			introText = intro;
			dirty |= restartComposer.I(intro) ? 2048 : 1024;
		} else {
			introText = intro;
		}
		// p gets false only when dirty & 0x493 equals 1170 = 2+16+128+1024. That means bit 0 is
		// clear and the lower bit of every slot is set, as with 2, 16, 128, 1024 or a caller-set
		// 0x30 or 0xc00.
		if (restartComposer.p(dirty & 1, (dirty & 0x493) != 1170)) {
			if (introDefault != 0) {
				introText = "";
			}
			CompositionMarker marker = androidx.compose.runtime.b.a_4;
			FillModifier fillMaxSize = SizeModifiers.FillMaxSize;
			Dp.Companion dpCompanion = Dp.Companion;
			Modifier boxModifier = LayoutHelpers.padding(fillMaxSize, 24.0F, 0.0F, 2);
			Alignment.Companion.getClass();
			MeasurePolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(Alignment.Defaults.Center, false);
			int hashCode = Long.hashCode(restartComposer.T);
			CompositionLocalMap localMap = restartComposer.S();
			Modifier materializedBox = ModifierMaterializer.materialize(boxModifier, restartComposer);
			ComposeUiNode.Companion.getClass();
			NodeFactory constructor = ComposeUiNode.Setters.Constructor;
			if (applier == null) {
				LayoutHelpers.invalidApplier();
				throw null;
			}
			restartComposer.z();
			if (restartComposer.S) {
				restartComposer.w(constructor);
			} else {
				restartComposer.o();
			}
			NodeSetter setMeasurePolicy = ComposeUiNode.Setters.SetMeasurePolicy;
			NodeUpdater.set(setMeasurePolicy, restartComposer, boxPolicy);
			NodeSetter setLocalMap = ComposeUiNode.Setters.SetLocalMap;
			NodeUpdater.set(setLocalMap, restartComposer, localMap);
			Integer integer = hashCode;
			NodeSetter setCompositeKeyHash = ComposeUiNode.Setters.SetCompositeKeyHash;
			NodeUpdater.set(setCompositeKeyHash, restartComposer, integer);
			NodeAction applyUpdates = ComposeUiNode.Setters.ApplyUpdates;
			NodeUpdater.apply(applyUpdates, restartComposer);
			NodeSetter setModifier = ComposeUiNode.Setters.SetModifier;
			NodeUpdater.set(setModifier, restartComposer, materializedBox);
			BiasAlignment.Horizontal centerHorizontally = Alignment.Defaults.CenterHorizontally;
			ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, centerHorizontally, restartComposer, 48);
			int columnHashCode = Long.hashCode(restartComposer.T);
			CompositionLocalMap columnLocalMap = restartComposer.S();
			Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
			Modifier materializedColumn = ModifierMaterializer.materialize(modifierCompanion, restartComposer);
			if (applier == null) {
				LayoutHelpers.invalidApplier();
				throw null;
			}
			restartComposer.z();
			if (restartComposer.S) {
				restartComposer.w(constructor);
			} else {
				restartComposer.o();
			}
			NodeUpdater.set(setMeasurePolicy, restartComposer, columnPolicy);
			NodeUpdater.set(setLocalMap, restartComposer, columnLocalMap);
			NodeHelpers.setCompositeKeyHash(columnHashCode, restartComposer, setCompositeKeyHash, restartComposer, applyUpdates);
			NodeUpdater.set(setModifier, restartComposer, materializedColumn);
			AppTheme.INSTANCE.getClass();
			TextStyle titleStyle = Typography.titleStyle;
			long titleColor = AppTheme.colors(restartComposer).textPrimary;
			TextAlignment.Companion.getClass();
			int centerAlign = TextAlignment.CENTER;
			// dirty & 0xe hands title's slot on in the lowest slot position.
			TextComposables.Text(title, null, titleColor, 0L, null, null, 0L, new TextAlignment(centerAlign), 0L, 0, false, 0, 0, null, titleStyle,
					restartComposer, dirty & 0xe, 0, 130042);
			if (message.length() > 0) {
				restartComposer.J(-241043496);
				ComposeHelpers.Spacer(SizeModifiers.height(modifierCompanion, 10.0F), restartComposer);
				TextStyle messageStyle = Typography.captionStyle;
				// dirty >> 3 moves message's slot 0x30 down to 0x6, so 32 becomes 4.
				TextComposables.Text(message, null, AppTheme.colors(restartComposer).textSecondary, 0L, null, null, 0L, new TextAlignment(centerAlign), 0L, 0,
						false, 0, 0, null, messageStyle, restartComposer, dirty >> 3 & 0xe, 0, 130042);
				restartComposer.X(false);
			} else {
				restartComposer.J(-240752313);
				restartComposer.X(false);
			}
			if (introText.length() > 0) {
				restartComposer.J(-240707301);
				ComposeHelpers.Spacer(SizeModifiers.height(modifierCompanion, 10.0F), restartComposer);
				TextStyle introStyle = Typography.captionStyle;
				// dirty >> 9 moves intro's slot 0xc00 down to 0x6, so 2048 becomes 4.
				TextComposables.Text(introText, null, AppTheme.colors(restartComposer).textSecondary, 0L, null, null, 0L, new TextAlignment(centerAlign), 0L,
						0, false, 0, 0, null, introStyle, restartComposer, dirty >> 9 & 0xe, 0, 130042);
				restartComposer.X(false);
			} else {
				restartComposer.J(-240419001);
				restartComposer.X(false);
			}
			ComposeHelpers.Spacer(SizeModifiers.height(modifierCompanion, 24.0F), restartComposer);
			// dirty << 6 moves onRetryClick's slot 0x180 to 0x6000 inside 0xe000, so 256 becomes
			// 16384.
			LoadingButtonKt.SecondaryButton(ComposeHelpers.stringResource(restartComposer, StringResourceIds3.receive_key_retry), SizeModifiers.FillMaxWidth,
					false, false, onRetryClick, restartComposer, 0xe000 & dirty << 6 | 0x30, 12);
			restartComposer.X(true);
			restartComposer.X(true);
		} else {
			restartComposer.B();
		}
		f scope = restartComposer.Z();
		if (scope != null) {
			scope.d = new RetryContentRestartLambda(title, message, onRetryClick, introText, changed, defaults);
		}
	}

	/**
	 * Scrollable column with the password field, a hint, then the receive button.
	 */
	public static final void PasswordContent(ReceiveKeyState.FoundState state, Function1<? super String, Unit> onPasswordChange,
			Function0<Unit> onReceiveClick, androidx.compose.runtime.a composer, int changed) {
		androidx.compose.runtime.c restartComposer = composer.h(-514076555);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (((changed & 8) == 0 ? restartComposer.I(state) : restartComposer.v(state)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= restartComposer.v(onPasswordChange) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= restartComposer.v(onReceiveClick) ? 256 : 128;
		}
		// p gets false only when dirty & 0x93 equals 146 = 2+16+128.
		if (restartComposer.p(dirty & 1, (dirty & 0x93) != 146)) {
			CompositionMarker marker = androidx.compose.runtime.b.a_4;
			Modifier scrollModifier = ScrollModifiers.verticalScroll(SizeModifiers.FillMaxSize, ScrollModifiers.rememberScrollState(restartComposer), 14);
			Dp.Companion dpCompanion = Dp.Companion;
			Modifier paddedModifier = LayoutHelpers.padding(scrollModifier, 16.0F, 0.0F, 2);
			Arrangements.Vertical top = Arrangements.Top;
			Alignment.Companion.getClass();
			ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(top, Alignment.Defaults.Start, restartComposer, 0);
			int hashCode = Long.hashCode(restartComposer.T);
			CompositionLocalMap localMap = restartComposer.S();
			Modifier materialized = ModifierMaterializer.materialize(paddedModifier, restartComposer);
			ComposeUiNode.Companion.getClass();
			NodeFactory constructor = ComposeUiNode.Setters.Constructor;
			Applier applier = restartComposer.a_4;
			String errorText = null;
			if (applier == null) {
				LayoutHelpers.invalidApplier();
				throw null;
			}
			restartComposer.z();
			if (restartComposer.S) {
				restartComposer.w(constructor);
			} else {
				restartComposer.o();
			}
			NodeUpdater.set(ComposeUiNode.Setters.SetMeasurePolicy, restartComposer, measurePolicy);
			NodeUpdater.set(ComposeUiNode.Setters.SetLocalMap, restartComposer, localMap);
			Integer integer = hashCode;
			NodeUpdater.set(ComposeUiNode.Setters.SetCompositeKeyHash, restartComposer, integer);
			NodeUpdater.apply(ComposeUiNode.Setters.ApplyUpdates, restartComposer);
			NodeUpdater.set(ComposeUiNode.Setters.SetModifier, restartComposer, materialized);
			Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
			ComposeHelpers.Spacer(SizeModifiers.height(modifierCompanion, 20.0F), restartComposer);
			String password = state.password;
			boolean isImporting = state.isImporting;
			ErrorMessage passwordError = state.passwordError;
			FillModifier fillMaxWidth = SizeModifiers.FillMaxWidth;
			String label = ComposeHelpers.stringResource(restartComposer, StringResourceIds3.receive_key_password_label);
			String placeholder = ComposeHelpers.stringResource(restartComposer, StringResourceIds3.import_key_enter_password_placeholder);
			// errorText stays null without a passwordError. When one is present, it is resolved
			// through the current Context's Resources.
			if (passwordError == null) {
				restartComposer.J(-962215346);
			} else {
				restartComposer.J(-308133869);
				Resources resources = ((Context) restartComposer.j(AndroidLocals.LocalContext)).getResources();
				resources.getClass();
				errorText = passwordError.asString(resources);
			}
			restartComposer.X(false);
			// dirty & 0x70 passes onPasswordChange's slot on unchanged. The field is editable only
			// while no import is running.
			PasswordFields.PasswordTextField(password, onPasswordChange, fillMaxWidth, label, placeholder, errorText, passwordError != null, !isImporting,
					restartComposer, dirty & 0x70 | 0x180, 256);
			ComposeHelpers.Spacer(SizeModifiers.height(modifierCompanion, 6.0F), restartComposer);
			String hint = ComposeHelpers.stringResource(restartComposer, StringResourceIds3.receive_key_password_hint);
			AppTheme.INSTANCE.getClass();
			TextStyle hintStyle = Typography.captionStyle;
			TextComposables.Text(hint, null, AppTheme.colors(restartComposer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle,
					restartComposer, 0, 0, 131066);
			ComposeHelpers.Spacer(SizeModifiers.height(modifierCompanion, 24.0F), restartComposer);
			// Enabled only with a non-empty password and no import running, matching
			// ReceiveClickReference's checks. dirty << 9 moves onReceiveClick's slot 0x180 to
			// 0x30000, so 256 becomes 131072.
			LoadingButtonKt.LoadingButton(ComposeHelpers.stringResource(restartComposer, StringResourceIds3.receive_key_button), fillMaxWidth,
					state.password.length() > 0 && !isImporting, state.isImporting, null, onReceiveClick, restartComposer,
					dirty << 9 & 0x70000 | 0x30, 16);
			restartComposer.X(true);
		} else {
			restartComposer.B();
		}
		f scope = restartComposer.Z();
		if (scope != null) {
			scope.d = new StateCallbacksRestartLambda(state, onPasswordChange, onReceiveClick, changed, 5);
		}
	}

	/**
	 * Draws a column with a top bar, then one body chosen by state: LoadingState and NotFoundState
	 * by equals, ErrorState and FoundState by type. Any other state throws from
	 * ComposeErrors.unexpectedBranch. The five non-modifier arguments throw NullPointerException
	 * when null.
	 */
	public static final void ReceiveKeyScreen(ReceiveKeyState state, Function0 onBackClick, Function0 onRetryClick, Function1 onPasswordChange,
			Function0 onReceiveClick, Modifier modifier, androidx.compose.runtime.a composer, int changed) {
		state.getClass();
		onBackClick.getClass();
		onRetryClick.getClass();
		onPasswordChange.getClass();
		onReceiveClick.getClass();
		androidx.compose.runtime.c restartComposer = composer.h(509051290);
		// Slot values are state 4/2, onBackClick 32/16, onRetryClick 256/128, onPasswordChange
		// 2048/1024 and onReceiveClick 16384/8192. The modifier slot is always set to 0x30000
		// without a check, and changed is ORed in.
		int dirty = changed | (restartComposer.I(state) ? 4 : 2) | (restartComposer.v(onBackClick) ? 32 : 16)
				| (restartComposer.v(onRetryClick) ? 256 : 128) | (restartComposer.v(onPasswordChange) ? 2048 : 1024)
				| (restartComposer.v(onReceiveClick) ? 16384 : 8192) | 0x30000;
		Modifier usedModifier;
		// p gets false only when dirty & 0x12493 equals 74898 = 2+16+128+1024+8192+65536. That
		// means bit 0 is clear and every check took its low value.
		if (restartComposer.p(dirty & 1, (0x12493 & dirty) != 74898)) {
			CompositionMarker marker = androidx.compose.runtime.b.a_4;
			FillModifier fillMaxSize = SizeModifiers.FillMaxSize;
			long background = AppTheme.colors(restartComposer).background;
			Shape rectangle = Shapes.Rectangle;
			Modifier backgroundModifier = BackgroundModifiers.background(fillMaxSize, background, rectangle);
			Arrangements.Vertical top = Arrangements.Top;
			Alignment.Companion.getClass();
			ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(top, Alignment.Defaults.Start, restartComposer, 0);
			int hashCode = Long.hashCode(restartComposer.T);
			CompositionLocalMap localMap = restartComposer.S();
			Modifier materialized = ModifierMaterializer.materialize(backgroundModifier, restartComposer);
			ComposeUiNode.Companion.getClass();
			NodeFactory constructor = ComposeUiNode.Setters.Constructor;
			if (restartComposer.a_4 == null) {
				LayoutHelpers.invalidApplier();
				throw null;
			}
			restartComposer.z();
			if (restartComposer.S) {
				restartComposer.w(constructor);
			} else {
				restartComposer.o();
			}
			NodeUpdater.set(ComposeUiNode.Setters.SetMeasurePolicy, restartComposer, measurePolicy);
			NodeUpdater.set(ComposeUiNode.Setters.SetLocalMap, restartComposer, localMap);
			Integer integer = hashCode;
			NodeUpdater.set(ComposeUiNode.Setters.SetCompositeKeyHash, restartComposer, integer);
			NodeUpdater.apply(ComposeUiNode.Setters.ApplyUpdates, restartComposer);
			NodeUpdater.set(ComposeUiNode.Setters.SetModifier, restartComposer, materialized);
			String title = ComposeHelpers.stringResource(restartComposer, StringResourceIds3.receive_key_title);
			long toolbarBackground = AppTheme.colors(restartComposer).background;
			Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
			// dirty & 0x70 passes onBackClick's slot on unchanged.
			Toolbars.TopBar(title, onBackClick, BackgroundModifiers.background(modifierCompanion, toolbarBackground, rectangle), 0, null, restartComposer,
					dirty & 0x70, 24);
			if (state.equals(ReceiveKeyState.LoadingState.INSTANCE)) {
				restartComposer.J(-1094104000);
				LoadingContent(restartComposer, 0);
				restartComposer.X(false);
			} else if (state.equals(ReceiveKeyState.NotFoundState.INSTANCE)) {
				restartComposer.J(442585701);
				// dirty & 0x380 keeps onRetryClick in its 0x180 slot, the same slot RetryContent
				// uses. defaults 0 means the intro string is used.
				RetryContent(ComposeHelpers.stringResource(restartComposer, StringResourceIds3.receive_key_not_found_title),
						ComposeHelpers.stringResource(restartComposer, StringResourceIds3.receive_key_not_found_message), onRetryClick,
						ComposeHelpers.stringResource(restartComposer, StringResourceIds3.receive_key_intro), restartComposer, dirty & 0x380, 0);
				restartComposer.X(false);
			} else if (state instanceof ReceiveKeyState.ErrorState) {
				restartComposer.J(-1094090680);
				ErrorMessage message = ((ReceiveKeyState.ErrorState) state).message;
				Resources resources = ((Context) restartComposer.j(AndroidLocals.LocalContext)).getResources();
				resources.getClass();
				// The empty message and the defaulted intro (defaults 8) leave only the title and
				// the retry button. 0x30 marks the constant message's slot as set.
				RetryContent(message.asString(resources), "", onRetryClick, null, restartComposer, dirty & 0x380 | 0x30, 8);
				restartComposer.X(false);
			} else {
				if (!(state instanceof ReceiveKeyState.FoundState)) {
					throw ComposeErrors.unexpectedBranch(restartComposer, -1094105061, false);
				}
				restartComposer.J(-1094083309);
				ReceiveKeyState.FoundState foundState = (ReceiveKeyState.FoundState) state;
				// dirty >> 6 moves onPasswordChange from 0xc00 to 0x30 and onReceiveClick from
				// 0x6000 to 0x180, so 2048 becomes 32. State's slot is kept through dirty & 0xe.
				int shifted = dirty >> 6;
				PasswordContent(foundState, onPasswordChange, onReceiveClick, restartComposer, shifted & 0x380 | (dirty & 0xe | shifted & 0x70));
				restartComposer.X(false);
			}
			restartComposer.X(true);
			// When the body runs, the restart receives Modifier.Companion; when it is skipped, the
			// given modifier is passed on.
			usedModifier = modifierCompanion;
		} else {
			restartComposer.B();
			usedModifier = modifier;
		}
		f scope = restartComposer.Z();
		if (scope != null) {
			scope.d = new ReceiveKeyScreenRestartLambda(state, onBackClick, onRetryClick, onPasswordChange, onReceiveClick, usedModifier, changed);
		}
	}
}
