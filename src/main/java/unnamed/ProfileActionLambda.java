/*
 * Holds thirty one-argument actions in one class, chosen by the kind given to the constructor:
 * cases 0 to 28 plus a default. Most cases are reducers that take a profile settings, profile
 * statuses, profile note or QR sign-in view state and return a new one. The rest configure
 * keyframes or semantics, draw, log push registration failures, build objects, or run push-dump
 * database calls. Each case casts the argument to the type it expects, so a mismatched argument
 * throws ClassCastException.
 */
package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewState;
import io.ralravio.feature.profilesettings.TelegramBotState;
import io.ralravio.feature.qrsignin.QrSignInState;
import io.ralravio.feature.qrsignin.QrSignInViewState;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public final class ProfileActionLambda implements Function1 {
    /**
     * Fixed at construction, so each instance always performs the same case.
     */
    public final int kind;

    public ProfileActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ProfileSettingsViewState profileSettingsViewState = (ProfileSettingsViewState) obj;
                // Cases 0 to 7 each build a new ProfileSettingsViewState through copy and differ
                // only in the trailing integer and, in some cases, one argument.
                return ProfileSettingsViewState.copy(profileSettingsViewState, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 67108607);
            case 1:
                ProfileSettingsViewState currentSettings = (ProfileSettingsViewState) obj;
                // A telegramBot that is already Loaded returns the same instance unchanged. Any
                // other state is copied with TelegramBotState.Failed passed in, so a failure never
                // overwrites loaded bot data.
                return currentSettings.telegramBot instanceof TelegramBotState.Loaded ? currentSettings : ProfileSettingsViewState.copy(currentSettings, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, TelegramBotState.Failed.INSTANCE, false, false, false, false, false, 66060287);
            case 2:
                // Passes a fresh TelegramBotState.Loaded(false, null) in the same argument slot
                // where case 1 passes Failed.
                return ProfileSettingsViewState.copy((ProfileSettingsViewState) obj, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, new TelegramBotState.Loaded(false, null), false, false, false, false, false, 55574527);
            case 3:
                return ProfileSettingsViewState.copy((ProfileSettingsViewState) obj, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 65011711);
            case 4:
                return ProfileSettingsViewState.copy((ProfileSettingsViewState) obj, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 67026943);
            case 5:
                return ProfileSettingsViewState.copy((ProfileSettingsViewState) obj, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 67043327);
            case 6:
                return ProfileSettingsViewState.copy((ProfileSettingsViewState) obj, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, true, false, 49676287);
            case 7:
                return ProfileSettingsViewState.copy((ProfileSettingsViewState) obj, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 66584575);
            case 8:
                ProfileStatusesViewState profileStatusesViewState = (ProfileStatusesViewState) obj;
                profileStatusesViewState.getClass();
                // Cases 8 to 12 do the same for ProfileStatusesViewState. The getClass call only
                // forces a NullPointerException on a null argument.
                return ProfileStatusesViewState.copy(profileStatusesViewState, null, null, null, null, false, false, true, false, 191);
            case 9:
                ProfileStatusesViewState collapsibleStatuses = (ProfileStatusesViewState) obj;
                // Passes the negation of the current isTeamStatusesCollapsed, so repeated calls
                // toggle between collapsed and expanded.
                return ProfileStatusesViewState.copy(collapsibleStatuses, null, null, null, null, !collapsibleStatuses.isTeamStatusesCollapsed, false, false, false, 239);
            case 10:
                ProfileStatusesViewState clearedStatuses = (ProfileStatusesViewState) obj;
                clearedStatuses.getClass();
                return ProfileStatusesViewState.copy(clearedStatuses, "", null, null, null, false, false, false, false, 254);
            case 11:
                // Passes true in the last boolean position, where case 12 passes false.
                return ProfileStatusesViewState.copy((ProfileStatusesViewState) obj, null, null, null, null, false, false, false, true, 95);
            case 12:
                return ProfileStatusesViewState.copy((ProfileStatusesViewState) obj, null, null, null, null, false, false, false, false, 191);
            case 13:
                KeyframesSpec.KeyframesSpecConfig keyframesSpecConfig = (KeyframesSpec.KeyframesSpecConfig) obj;
                // Builds a 6-second stepped rotation. Each 90-degree step is reached 300 ms after
                // the previous hold ends and is then held for 1200 ms. For example, 90 is reached
                // at 300 ms and held until 1500, 180 is reached at 1800 and held until 3000, and
                // 360 is reached at 4800 and held until 6000.
                keyframesSpecConfig.durationMillis = 6000;
                Float quarterTurn = Float.valueOf(90.0f);
                // Only this first keyframe has its easing field assigned; the later at calls leave
                // easing untouched.
                keyframesSpecConfig.at(quarterTurn, 300).easing = Easings.DEFAULT;
                keyframesSpecConfig.at(quarterTurn, 1500);
                Float halfTurn = Float.valueOf(180.0f);
                keyframesSpecConfig.at(halfTurn, 1800);
                keyframesSpecConfig.at(halfTurn, 3000);
                Float threeQuarterTurn = Float.valueOf(270.0f);
                keyframesSpecConfig.at(threeQuarterTurn, 3300);
                keyframesSpecConfig.at(threeQuarterTurn, 4500);
                Float fullTurn = Float.valueOf(360.0f);
                keyframesSpecConfig.at(fullTurn, 4800);
                keyframesSpecConfig.at(fullTurn, 6000);
                return Unit.INSTANCE;
            case 14:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                IconDefaults.INSTANCE.getClass();
                SemanticsSetters.apply(receiver, IconDefaults.SEMANTICS_VALUE);
                return Unit.INSTANCE;
            case 15:
                SourceInput input = (SourceInput) obj;
                // Each of the 32 elements gets its own new SlotState, so no slot instance is
                // shared. The array is passed to SegmentedSource along with 0.
                SlotState[] slots = new SlotState[32];
                for (int index = 0; index < 32; index++) {
                    slots[index] = new SlotState();
                }
                return new SegmentedSource(input, slots, 0);
            case 16:
                // Cases 16 and 17 only cast the argument to List, which throws for null or for
                // another type, and then return Unit.
                BatchingChannel.Companion companion = BatchingChannel.Companion;
                ((List) obj).getClass();
                return Unit.INSTANCE;
            case 17:
                BatchingChannel.Companion batchingCompanion = BatchingChannel.Companion;
                ((List) obj).getClass();
                return Unit.INSTANCE;
            case 18:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                ClipDefaults.INSTANCE.getClass();
                int clipOp = ClipDefaults.CLIP_OP;
                DrawContext drawContext = contentDrawScope.getDrawContext();
                long previousSize = drawContext.getSize();
                // The save is paired with the restore in finally, which also puts back the
                // previous size even if drawContent throws.
                drawContext.getCanvas().save();
                try {
                    // The rectangle covers every x value and runs from y = 0 downward, so it
                    // bounds only the top edge. The clip operation comes from
                    // ClipDefaults.CLIP_OP.
                    drawContext.getTransform().clipRect(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, clipOp);
                    contentDrawScope.drawContent();
                    return Unit.INSTANCE;
                } finally {
                    CanvasState.restore(drawContext, previousSize);
                }
            case 19:
                // Wraps the float argument in an Animatable labelled "Animatable" that uses the
                // float vector converter.
                return new FloatAnimatableHolder(new Animatable2((Float) obj, VectorConverters.FLOAT_CONVERTER, null, "Animatable"));
            case 20:
                return PushDumpDaoImpl.selectPushDump((DatabaseConnection) obj);
            case 21:
                // Cases 21, 22 and 24 log a push provider registration failure at info level with
                // the PUSH tag and the full stack trace. Cases 21 and 24 produce identical hms
                // messages.
                Throwable hmsError = (Throwable) obj;
                hmsError.getClass();
                Timber.Forest hmsScope = Timber.Forest;
                LogCategoryKt.tag(hmsScope, LogCategory.PUSH);
                hmsScope.i("register provider=hms fail ex=".concat(Diagnostics.stackTraceString(hmsError)));
                return Unit.INSTANCE;
            case 22:
                Throwable fcmError = (Throwable) obj;
                fcmError.getClass();
                Timber.Forest fcmScope = Timber.Forest;
                LogCategoryKt.tag(fcmScope, LogCategory.PUSH);
                fcmScope.i("register provider=fcm fail ex=".concat(Diagnostics.stackTraceString(fcmError)));
                return Unit.INSTANCE;
            case 23:
                String text = (String) obj;
                text.getClass();
                // The predicate is true for any non-empty string, including whitespace-only
                // strings such as " ". A null argument throws from getClass.
                return Boolean.valueOf(!text.isEmpty());
            case 24:
                Throwable hmsRegisterError = (Throwable) obj;
                hmsRegisterError.getClass();
                Timber.Forest hmsRegisterScope = Timber.Forest;
                LogCategoryKt.tag(hmsRegisterScope, LogCategory.PUSH);
                hmsRegisterScope.i("register provider=hms fail ex=".concat(Diagnostics.stackTraceString(hmsRegisterError)));
                return Unit.INSTANCE;
            case 25:
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                // Draws a half-transparent BASE scrim over the whole area, then a centred rounded
                // square whose side is 0.6 times minDimension. For example, if minDimension gives
                // 600 for a 1000 x 600 size, the side is 360, left is (1000 - 360) / 2 = 320 and
                // top is (600 - 360) / 2 = 120.
                float minDimension = PackedSizes.minDimension(drawScope.getSize()) * 0.6f;
                // Width is in the high 32 bits of the packed size and height is in the low 32
                // bits.
                float left = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - minDimension) / 2.0f;
                float top = (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - minDimension) / 2.0f;
                DrawScope.drawRect$default(drawScope, ColorPalette.copyWithAlpha(ColorPalette.BASE, 0.5f), 0L, drawScope.getSize(), 0.0f, null, 0, 122);
                // Offsets, sizes and corner radii are two floats packed into one long.
                long topLeft = ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xffffffffL);
                long rectSize = ((long) Float.floatToRawIntBits(minDimension) << 32) | (Float.floatToRawIntBits(minDimension) & 0xffffffffL);
                float radiusX = drawScope.toPx(24.0f);
                float radiusY = drawScope.toPx(24.0f);
                // Both radii are 24 converted with toPx, so the corners are circular.
                long cornerRadius = ((long) Float.floatToRawIntBits(radiusX) << 32) | (Float.floatToRawIntBits(radiusY) & 0xffffffffL);
                DrawScope.drawRoundRect$default(drawScope, ColorPalette.DEFAULT_COLOR, topLeft, rectSize, cornerRadius, null, 112);
                return Unit.INSTANCE;
            case 26:
                ProfileNoteViewState profileNoteViewState = (ProfileNoteViewState) obj;
                profileNoteViewState.getClass();
                return ProfileNoteViewState.copy$default(profileNoteViewState, null, 6);
            case 27:
                ((QrSignInViewState) obj).getClass();
                QrSignInState.Loading loading = QrSignInState.Loading.INSTANCE;
                loading.getClass();
                // Cases 27 and 28 discard the current QR sign-in state after checking only that it
                // is non-null. They return a new view state holding Loading or Error.
                return new QrSignInViewState(loading);
            case 28:
                QrSignInViewState qrSignInViewState = (QrSignInViewState) obj;
                QrSignInState.Error errorState = QrSignInState.Error.INSTANCE;
                qrSignInViewState.getClass();
                errorState.getClass();
                return new QrSignInViewState(errorState);
            default:
                // Any kind outside 0 to 28, including a negative one, clears the push dump on the
                // given connection.
                return PushDumpDao.clearPushDump((DatabaseConnection) obj);
        }
    }
}
