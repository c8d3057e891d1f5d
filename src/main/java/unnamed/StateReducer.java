/*
 * Acts as a single-argument function whose branch is fixed by the caseId given at construction, so
 * one class serves many callbacks. Case 1 updates EditServerState, cases 2 to 11 update
 * EmailConfirmEmailState and 12 to 20 update EmailConfirmCodeState. Cases 0 and 21 to 28 check or
 * convert a single value. Each branch casts p0 to its own type, so an argument that does not match
 * the caseId throws ClassCastException.
 */
package unnamed;

import io.ralravio.core.data.emoji.EmojiRepositoryImpl;
import io.ralravio.feature.emailconfirm.EmailConfirmCodeViewModel;
import io.ralravio.feature.encryptionkey.EncryptionKeyState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StateReducer implements Function1 {
    /**
     * Ids 0 to 28 have their own branch; any other value, including negatives, takes the default
     * branch.
     */
    public final int caseId;

    public StateReducer(final int caseId) {
        super();
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(final Object p0) {
        return
            switch (this.caseId) {
                case 0 -> {
                    final String e = (String) p0;
                    // getClass() rejects a null string with NullPointerException; otherwise the
                    // string is ignored and Unit is returned.
                    e.getClass();
                    yield Unit.INSTANCE;
                }
                // No null check precedes this copy; the state goes straight to
                // EditServerState.copy.
                case 1 -> EditServerState.copy((EditServerState) p0, null, null, false, 111);
                case 2 -> {
                    final EmailConfirmEmailState e2 = (EmailConfirmEmailState) p0;
                    e2.getClass();
                    yield EmailConfirmEmailState.copy(e2, null, false, null, false, "", false, null, null, null, false, 207);
                }
                case 3 -> {
                    final EmailConfirmEmailState e3 = (EmailConfirmEmailState) p0;
                    e3.getClass();
                    // The error text comes from the email_confirm_email_error resource, passed
                    // through QueueDrainSubscriber.createSpacing.
                    yield EmailConfirmEmailState.copy(e3, null, false, null, false, null, false, QueueDrainSubscriber.createSpacing(StringResourceIds7.email_confirm_email_error), null, null, false, 447);
                }
                case 4 -> {
                    final EmailConfirmEmailState e4 = (EmailConfirmEmailState) p0;
                    e4.getClass();
                    yield EmailConfirmEmailState.copy(e4, null, false, null, false, null, false, null, null, null, true, 447);
                }
                case 5 -> {
                    final EmailConfirmEmailState e5 = (EmailConfirmEmailState) p0;
                    e5.getClass();
                    // Passes the same values as case 4 except the last argument, 255 instead of
                    // 447.
                    yield EmailConfirmEmailState.copy(e5, null, false, null, false, null, false, null, null, null, true, 255);
                }
                case 6 -> {
                    final EmailConfirmEmailState e6 = (EmailConfirmEmailState) p0;
                    e6.getClass();
                    // Cases 6, 8 and 11 pass identical arguments; only case 6 null-checks the
                    // state first.
                    yield EmailConfirmEmailState.copy(e6, null, false, null, false, null, false, null, null, null, false, 511);
                }
                case 7 -> {
                    final EmailConfirmEmailState e7 = (EmailConfirmEmailState) p0;
                    e7.getClass();
                    yield EmailConfirmEmailState.copy(e7, null, false, null, false, "", true, null, null, null, false, 975);
                }
                case 8 -> EmailConfirmEmailState.copy((EmailConfirmEmailState) p0, null, false, null, false, null, false, null, null, null, false, 511);
                case 10 -> EmailConfirmEmailState.copy((EmailConfirmEmailState) p0, null, false, null, false, "", false, null, null, null, false, 975);
                // Same arguments as case 7. Case 10 differs only in passing false instead of true
                // in the sixth position.
                case 9 -> EmailConfirmEmailState.copy((EmailConfirmEmailState) p0, null, false, null, false, "", true, null, null, null, false, 975);
                case 11 -> EmailConfirmEmailState.copy((EmailConfirmEmailState) p0, null, false, null, false, null, false, null, null, null, false, 511);
                case 12 -> {
                    EmailConfirmCodeState d = (EmailConfirmCodeState) p0;
                    int t = EmailConfirmCodeViewModel.INITIAL_FLAG;
                    d.getClass();
                    // Cases 12 and 13 are identical. Cases 14, 15 and 18 differ from them only by
                    // false in the fifth position.
                    yield EmailConfirmCodeState.copy(d, null, null, null, null, true, 0, 47);
                }
                case 13 -> {
                    EmailConfirmCodeState d2 = (EmailConfirmCodeState) p0;
                    int t2 = EmailConfirmCodeViewModel.INITIAL_FLAG;
                    d2.getClass();
                    yield EmailConfirmCodeState.copy(d2, null, null, null, null, true, 0, 47);
                }
                case 14 -> EmailConfirmCodeState.copy((EmailConfirmCodeState) p0, null, null, null, null, false, 0, 47);
                case 15 -> EmailConfirmCodeState.copy((EmailConfirmCodeState) p0, null, null, null, null, false, 0, 47);
                // The error text comes from the email_confirm_code_error resource.
                case 16 -> EmailConfirmCodeState.copy((EmailConfirmCodeState) p0, null, null, null, QueueDrainSubscriber.createSpacing(StringResourceIds7.email_confirm_code_error), false, 0, 55);
                case 17 -> EmailConfirmCodeState.copy((EmailConfirmCodeState) p0, null, EmailConfirmMode.ALREADY_SENT, null, null, false, 0, 45);
                case 18 -> EmailConfirmCodeState.copy((EmailConfirmCodeState) p0, null, null, null, null, false, 0, 47);
                // Puts 60 in the same position where case 20 puts the current
                // resendCooldownSeconds minus one. For example, a state holding 60 becomes 59
                // under case 20.
                case 19 -> EmailConfirmCodeState.copy((EmailConfirmCodeState) p0, null, null, null, null, false, 60, 31);
                case 20 -> EmailConfirmCodeState.copy((EmailConfirmCodeState) p0, null, null, null, null, false, ((EmailConfirmCodeState) p0).resendCooldownSeconds - 1, 31);
                case 21 -> {
                    final Duration2 duration = (Duration2) p0;
                    duration.getClass();
                    // The value read from the duration passes through ViewUtils.pack, and the
                    // result becomes the GridItemSpan.
                    yield new GridItemSpan(ViewUtils.pack(duration.value()));
                }
                case 22 -> {
                    ((EmojiItem) p0).getClass();
                    // Every non-null item maps to the same "emoji" label.
                    yield "emoji";
                }
                case 23 -> {
                    final String s2 = (String) p0;
                    s2.getClass();
                    // Returns the string unchanged after rejecting null.
                    yield s2;
                }
                case 24 -> {
                    ((Sink) p0).getClass();
                    yield Unit.INSTANCE;
                }
                case 25 -> {
                    final String s3 = (String) p0;
                    final int noIndex = EmojiRepositoryImpl.NO_INDEX;
                    s3.getClass();
                    // isBlank counts empty and whitespace-only strings as blank. So "" and "  "
                    // give false, and " a " gives true, returned as a boxed Boolean.
                    yield !StringsKt.isBlank(s3);
                }
                case 26 -> {
                    final UpdateSource.Event event = (UpdateSource.Event) p0;
                    // Has no null check, so a null event is accepted and Unit is still returned.
                    yield Unit.INSTANCE;
                }
                case 27 -> {
                    final  String s4 = (String) p0;
                    final DefaultDispatcherHolder holder = DefaultDispatcherHolder.defaultInstance;
                    // Returns FALSE for every input, null included.
                    yield Boolean.FALSE;
                }
                case 28 -> {
                    final ParsedTextToken parsedTextToken = (ParsedTextToken) p0;
                    parsedTextToken.getClass();
                    final String value = parsedTextToken.getValue();
                    String string = value;
                    // A token with no value maps to "" so the result is never null.
                    if (value == null) {
                        string = "";
                    }
                    yield string;
                }
                default -> {
                    final EncryptionKeyState encryptionKeyState = (EncryptionKeyState) p0;
                    // The input is cast but otherwise ignored; the result is always the shared
                    // Loading instance.
                    yield EncryptionKeyState.Loading.instance;
                }
            };
    }
}
