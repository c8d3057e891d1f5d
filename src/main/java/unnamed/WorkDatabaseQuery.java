/*
 * Single-argument function that bundles many unrelated operations around one captured string,
 * chosen by mode. Most modes take an immutable UI state and return a copy with the string placed
 * in one field and sometimes a companion field reset. The database modes take a
 * DatabaseConnection, prepare SQL bound to the string, step it and close the statement in a
 * finally block, and one mode writes the string to a Sink. Everything runs inside a try whose
 * catch rethrows through rethrow, so checked exceptions reach the caller undeclared.
 */
package unnamed;

import io.ralravio.feature.changepassword.SetYourPasswordViewModel;
import io.ralravio.feature.chatlist.share.ShareViewModel;
import io.ralravio.feature.encryptionkey.receivekey.ReceiveKeyState;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyUiState;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;
import io.ralravio.feature.qrsignin.QrSignInState;
import io.ralravio.feature.qrsignin.QrSignInViewState;
import io.ralravio.feature.registration.RegistrationViewModel;
import io.ralravio.feature.twostepenable.TwoStepEnableViewModel;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.BackoffPolicy;
import androidx.room.util.SQLiteStatementUtil;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.WorkInfo;

public final class WorkDatabaseQuery implements Function1 {
    /**
     * Branch selector for invoke: 0 to 28 each have a case, and any other value, negative
     * included, runs the full workspec row read.
     */
    public final int mode;
    /**
     * Used as a SQL bind value in the database modes, as the replacement text in the state-copy
     * modes and as the prefix or fallback text in mode 21.
     */
    public final String workSpecId;

    @Override
    public final Object invoke(Object obj) {
        // Catching Throwable here lets checked exceptions from the database calls leave invoke,
        // which declares none, by way of rethrow.
        try {
            switch (mode) {
                case 0:
                    AccountState state = (AccountState) obj;
                    state.getClass();
                    // In the trailing Kotlin default mask a set bit keeps the original field: 2045
                    // is 0b11111111101, so only bit 1 is clear and only the second field becomes
                    // the string.
                    return AccountState.copy(state,
                            null,
                            workSpecId, null, false, false, false, false, false, null, false, 2045);
                case 1:
                    DatabaseConnection db = (DatabaseConnection) obj;
                    PreferenceQueries.LongQuery q = PreferenceQueries.QUERY;
                    String key = workSpecId;
                    Long l = null;
                    db.getClass();
                    // Reads one long preference by key; the statement is closed in finally whether
                    // the read returns or throws.
                    DatabaseStatement preferenceStatement = db.prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        preferenceStatement.bindString(1, key);
                        // No row (step false) or a SQL NULL long_value both give null instead of
                        // 0, so callers can tell a missing preference from a stored zero.
                        return (preferenceStatement.step() && !preferenceStatement.isNull(0)) ? Long.valueOf(preferenceStatement.getLong(0)) : l;
                    } finally {
                        preferenceStatement.close();
                    }
                case 2:
                    ProfileStatusesViewState state2 = (ProfileStatusesViewState) obj;
                    state2.getClass();
                    // Mask 252 is 0b11111100: bits 0 and 1 are clear, so the first two fields both
                    // become the string.
                    return ProfileStatusesViewState.copy(state2, workSpecId, workSpecId, null, null, false, false, false, false, 252);
                case 3:
                    ProfileStatusesViewState state3 = (ProfileStatusesViewState) obj;
                    state3.getClass();
                    // Mask 254 clears only bit 0, so just the first field changes; mode 4 does
                    // exactly the same.
                    return ProfileStatusesViewState.copy(state3, workSpecId, null, null, null, false, false, false, false, 254);
                case 4:
                    ProfileStatusesViewState state4 = (ProfileStatusesViewState) obj;
                    state4.getClass();
                    return ProfileStatusesViewState.copy(state4, workSpecId, null, null, null, false, false, false, false, 254);
                case 5:
                    ProfileStatusesViewState state5 = (ProfileStatusesViewState) obj;
                    // Mask 253 clears only bit 1, replacing the second field.
                    return ProfileStatusesViewState.copy(state5, null, workSpecId, null, null, false, false, false, false, 253);
                case 6:
                    QrSignInViewState state6 = (QrSignInViewState) obj;
                    QrSignInState.Success s = new QrSignInState.Success(workSpecId);
                    state6.getClass();
                    // The incoming state contributes nothing beyond the null check; a new view
                    // state wraps a Success built from the string.
                    return new QrSignInViewState(s);
                case 7:
                    ReceiveKeyState state7 = (ReceiveKeyState) obj;
                    state7.getClass();
                    // Only a FoundState is changed, and other states come back as passed. Mask 4
                    // is 0b100, so the first two arguments apply, the string and null, while the
                    // third field is kept.
                    return (state7 instanceof ReceiveKeyState.FoundState) ? ReceiveKeyState.FoundState.copy((ReceiveKeyState.FoundState) state7, workSpecId, null, false, 4) : state7;
                case 8:
                    TextFieldState state8 = (TextFieldState) obj;
                    int i = RegistrationViewModel.DEFAULT_CAPTCHA_ATTEMPTS;
                    state8.getClass();
                    // Matches the field order seen in RegistrationErrorAction: the second field
                    // (email) becomes the string and the fifth (e-mail error) is reset to an empty
                    // string.
                    return state8.copy( state8.component1(), workSpecId, state8.component3(), state8.component4(), "", state8.component6(), state8.component7());
                case 9:
                    TextFieldState state9 = (TextFieldState) obj;
                    int i2 = RegistrationViewModel.DEFAULT_CAPTCHA_ATTEMPTS;
                    state9.getClass();
                    // Mirror of mode 8 for the name: the first field is set to the string and the
                    // fourth (name error) is emptied.
                    return state9.copy( workSpecId, state9.component2(), state9.component3(), "", state9.component5(), state9.component6(), state9.component7());
                case 10:
                    RenameKeyUiState state10 = (RenameKeyUiState) obj;
                    state10.getClass();
                    // Mask 2 keeps the second field and replaces the first with the string.
                    return RenameKeyUiState.copy$default(state10, workSpecId, false, 2);
                case 11:
                    // Delegates the whole lookup to WorkSpecLookups with the string and the
                    // connection.
                    return WorkSpecLookups.loadWorkSpec(workSpecId, (DatabaseConnection) obj);
                case 12:
                    SinkWriters.writeTo((Sink) obj, workSpecId);
                    // Returns Unit so the Function1 contract still yields a value.
                    return Unit.INSTANCE;
                case 13:
                    SendMessageState state11 = (SendMessageState) obj;
                    state11.getClass();
                    // Both 13 and 14 replace only the first component with the string and pass
                    // every other component through.
                    return state11.copy( workSpecId, state11.component2(), state11.component3(), state11.component4(), state11.component5(), state11.component6(), state11.component7());
                case 14:
                    SendMessageState state12 = (SendMessageState) obj;
                    state12.getClass();
                    return state12.copy( workSpecId, state12.component2(), state12.component3(), state12.component4(), state12.component5(), state12.component6(), state12.component7());
                case 15:
                    SetPasswordViewState state13 = (SetPasswordViewState) obj;
                    int i3 = SetYourPasswordViewModel.defaultMask;
                    state13.getClass();
                    // Mask 54 is 0b110110, clearing bits 0 and 3: the first field becomes the
                    // string and the fourth becomes an empty string.
                    return SetPasswordViewState.copy$default(state13, workSpecId, null, false, "", null, false, 54);
                case 16:
                    SetPasswordViewState state14 = (SetPasswordViewState) obj;
                    int i4 = SetYourPasswordViewModel.defaultMask;
                    state14.getClass();
                    // Mask 45 is 0b101101, clearing bits 1 and 4: the second field becomes the
                    // string and the fifth is emptied.
                    return SetPasswordViewState.copy$default(state14, null, workSpecId, false, null, "", false, 45);
                case 17:
                    ShareKeyUiState state15 = (ShareKeyUiState) obj;
                    int i5 = ShareKeyViewModel.defaultValue;
                    state15.getClass();
                    // Mask 1967 is 0b11110101111, clearing bits 4 and 6: the fifth field becomes
                    // the string and the seventh is set to null.
                    return ShareKeyUiState.copy(state15, null, null, false, null, workSpecId, null, null, false, null, null, false, 1967);
                case 18:
                    ShareKeyUiState state16 = (ShareKeyUiState) obj;
                    int i6 = ShareKeyViewModel.defaultValue;
                    state16.getClass();
                    // Mask 2007 is 0b11111010111, clearing bits 3 and 5: the fourth field becomes
                    // the string and the sixth is set to null.
                    return ShareKeyUiState.copy(state16, null, null, false, workSpecId, null, null, null, false, null, null, false, 2007);
                case 19:
                    ShareViewState state17 = (ShareViewState) obj;
                    int i7 = ShareViewModel.DEFAULT_VALUE;
                    state17.getClass();
                    // Mask 1007 is 0b1111101111, clearing only bit 4, so only the fifth field
                    // changes.
                    return ShareViewState.copy(state17, null, null, null, false, workSpecId, false, false, null, null, 1007);
                case 20:
                    ShareViewState state18 = (ShareViewState) obj;
                    int i8 = ShareViewModel.DEFAULT_VALUE;
                    state18.getClass();
                    // Toggles the tag as a one-element selection rather than adding it to the set:
                    // selected {a, b} with string b gives an empty set, while {a} with string b
                    // gives {b}. Mask 1021 clears only bit 1, so just the second field is
                    // replaced.
                    return ShareViewState.copy(state18, null, state18.selectedTags.contains(workSpecId) ? ImmutableCollectionsKt.emptyImmutableSet() : ImmutableCollectionsKt.immutableSetOf(new String[]{workSpecId}), null, false, null, false, false, null, null, 1021);
                case 21:
                    String input = (String) obj;
                    input.getClass();
                    // Blank input keeps the longer text, and non-blank input gets the string as a
                    // prefix. With string ab, input of three spaces stays as is (3 >= 2), a single
                    // space gives ab, and x gives abx.
                    return StringsKt.isBlank(input) ? input.length() >= workSpecId.length() ? input : workSpecId : workSpecId + input;
                case 22:
                    DatabaseConnection db2 = (DatabaseConnection) obj;
                    SystemIdInfoQueries.Query q2 = SystemIdInfoQueries.QUERY;
                    String workSpecId1 = this.workSpecId;
                    db2.getClass();
                    // A single step runs the delete; no row count is read, so deleting nothing is
                    // not reported.
                    DatabaseStatement statement = db2.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        statement.bindString(1, workSpecId1);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                case 23:
                    CodeFieldState state19 = (CodeFieldState) obj;
                    state19.getClass();
                    // Mask 1018 is 0b1111111010, clearing bits 0 and 2: the first field becomes
                    // the string and the third becomes false.
                    return CodeFieldState.copy$default(state19, workSpecId, false, false, false, false, false, false, false, false, 1018);
                case 24:
                    PasswordSectionState state20 = (PasswordSectionState) obj;
                    int i9 = TwoStepEnableViewModel.UNSET;
                    state20.getClass();
                    // Mask 27 is 0b11011, clearing bit 2, so the third field becomes the string.
                    return PasswordSectionState.copy$default(state20, null, null, workSpecId, false, false, 27);
                case 25:
                    PasswordSectionState state21 = (PasswordSectionState) obj;
                    // Mask 29 is 0b11101, clearing bit 1, so the second field becomes the string.
                    return PasswordSectionState.copy$default(state21, null, workSpecId, null, false, false, 29);
                case 26:
                    FilterState state22 = (FilterState) obj;
                    state22.getClass();
                    // Mask 14 is 0b1110, so only the first field is replaced.
                    return FilterState.copy$default(state22, workSpecId, false, false, false, 14);
                case 27:
                    DatabaseConnection db3 = (DatabaseConnection) obj;
                    WorkNameQueries.Query q3 = WorkNameQueries.QUERY;
                    String workSpecId2 = this.workSpecId;
                    db3.getClass();
                    // Collects every name row for the id in the order step returns them; an id
                    // with no names yields an empty list, not null.
                    DatabaseStatement statement2 = db3.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                    try {
                        statement2.bindString(1, workSpecId2);
                        ArrayList<Object> result = new ArrayList();
                        while (statement2.step()) {
                            result.add(statement2.getString(0));
                        }
                        return result;
                    } finally {
                        statement2.close();
                    }
                case 28:
                    DatabaseConnection db4 = (DatabaseConnection) obj;
                    WorkProgressQueries.Query q4 = WorkProgressQueries.QUERY;
                    String workSpecId3 = this.workSpecId;
                    db4.getClass();
                    // Deletes the progress rows for the id; like mode 22, it returns Unit whatever
                    // the row count.
                    DatabaseStatement statement3 = db4.prepare("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        statement3.bindString(1, workSpecId3);
                        statement3.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement3.close();
                    }
                default:
                    DatabaseConnection db5 = (DatabaseConnection) obj;
                    WorkSpecQueries.Query q5 = WorkSpecQueries.QUERY;
                    String key2 = this.workSpecId;
                    db5.getClass();
                    // Reads one full work spec row by id and maps it to a WorkSpecRow, or returns
                    // null when no row matches.
                    DatabaseStatement statement4 = db5.prepare("SELECT * FROM workspec WHERE id=?");
                    try {
                        statement4.bindString(1, key2);
                        // Column positions are looked up by name before stepping, so the getters
                        // below do not depend on the column order of SELECT *.
                        int idIndex = SQLiteStatementUtil.getColumnIndex(statement4, "id");
                        int stateIndex = SQLiteStatementUtil.getColumnIndex(statement4, "state");
                        int workerClassNameIndex = SQLiteStatementUtil.getColumnIndex(statement4, "worker_class_name");
                        int inputMergerClassNameIndex = SQLiteStatementUtil.getColumnIndex(statement4, "input_merger_class_name");
                        int inputIndex = SQLiteStatementUtil.getColumnIndex(statement4, "input");
                        int outputIndex = SQLiteStatementUtil.getColumnIndex(statement4, "output");
                        int initialDelayIndex = SQLiteStatementUtil.getColumnIndex(statement4, "initial_delay");
                        int intervalDurationIndex = SQLiteStatementUtil.getColumnIndex(statement4, "interval_duration");
                        int flexDurationIndex = SQLiteStatementUtil.getColumnIndex(statement4, "flex_duration");
                        int runAttemptCountIndex = SQLiteStatementUtil.getColumnIndex(statement4, "run_attempt_count");
                        int backoffPolicyIndex = SQLiteStatementUtil.getColumnIndex(statement4, "backoff_policy");
                        int backoffDelayDurationIndex = SQLiteStatementUtil.getColumnIndex(statement4, "backoff_delay_duration");
                        int lastEnqueueTimeIndex = SQLiteStatementUtil.getColumnIndex(statement4, "last_enqueue_time");
                        int minimumRetentionDurationIndex = SQLiteStatementUtil.getColumnIndex(statement4, "minimum_retention_duration");
                        int scheduleRequestedAtIndex = SQLiteStatementUtil.getColumnIndex(statement4, "schedule_requested_at");
                        int runInForegroundIndex = SQLiteStatementUtil.getColumnIndex(statement4, "run_in_foreground");
                        int outOfQuotaPolicyIndex = SQLiteStatementUtil.getColumnIndex(statement4, "out_of_quota_policy");
                        int periodCountIndex = SQLiteStatementUtil.getColumnIndex(statement4, "period_count");
                        int generationIndex = SQLiteStatementUtil.getColumnIndex(statement4, "generation");
                        int nextScheduleTimeOverrideIndex = SQLiteStatementUtil.getColumnIndex(statement4, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationIndex = SQLiteStatementUtil.getColumnIndex(statement4, "next_schedule_time_override_generation");
                        int stopReasonIndex = SQLiteStatementUtil.getColumnIndex(statement4, "stop_reason");
                        int traceTagIndex = SQLiteStatementUtil.getColumnIndex(statement4, "trace_tag");
                        int backoffOnSystemInterruptionsIndex = SQLiteStatementUtil.getColumnIndex(statement4, "backoff_on_system_interruptions");
                        int requiredNetworkTypeIndex = SQLiteStatementUtil.getColumnIndex(statement4, "required_network_type");
                        int requiredNetworkRequestIndex = SQLiteStatementUtil.getColumnIndex(statement4, "required_network_request");
                        int requiresChargingIndex = SQLiteStatementUtil.getColumnIndex(statement4, "requires_charging");
                        int requiresDeviceIdleIndex = SQLiteStatementUtil.getColumnIndex(statement4, "requires_device_idle");
                        int requiresBatteryNotLowIndex = SQLiteStatementUtil.getColumnIndex(statement4, "requires_battery_not_low");
                        int requiresStorageNotLowIndex = SQLiteStatementUtil.getColumnIndex(statement4, "requires_storage_not_low");
                        int triggerContentUpdateDelayIndex = SQLiteStatementUtil.getColumnIndex(statement4, "trigger_content_update_delay");
                        int triggerMaxContentDelayIndex = SQLiteStatementUtil.getColumnIndex(statement4, "trigger_max_content_delay");
                        int contentUriTriggersIndex = SQLiteStatementUtil.getColumnIndex(statement4, "content_uri_triggers");
                        WorkSpecRow row;
                        // Only the first matching row is read; any further row is ignored.
                        if (statement4.step()) {
                            Boolean bool;
                            String string0 = statement4.getString(idIndex);
                            // Enum columns are stored as integers, narrowed from long to int and
                            // mapped by WorkTypeConverters, as is also done for backoff policy,
                            // out-of-quota policy and network type.
                            WorkInfo.State fromLong0 = WorkTypeConverters.intToState((int) statement4.getLong(stateIndex));
                            String string1 = statement4.getString(workerClassNameIndex);
                            String string2 = statement4.getString(inputMergerClassNameIndex);
                            // The input and output blobs are decoded into Data objects by
                            // fromByteArray.
                            androidx.work.Data fromByteArray0 = androidx.work.Data.Companion.fromByteArray(statement4.getBlob(inputIndex));
                            androidx.work.Data fromByteArray1 = androidx.work.Data.Companion.fromByteArray(statement4.getBlob(outputIndex));
                            long j = statement4.getLong(initialDelayIndex);
                            long j2 = statement4.getLong(intervalDurationIndex);
                            long j3 = statement4.getLong(flexDurationIndex);
                            int i10 = (int) statement4.getLong(runAttemptCountIndex);
                            BackoffPolicy fromLong1 = WorkTypeConverters.intToBackoffPolicy((int) statement4.getLong(backoffPolicyIndex));
                            long j4 = statement4.getLong(backoffDelayDurationIndex);
                            long j5 = statement4.getLong(lastEnqueueTimeIndex);
                            long j6 = statement4.getLong(minimumRetentionDurationIndex);
                            long j7 = statement4.getLong(scheduleRequestedAtIndex);
                            // Boolean columns are stored as integers and any nonzero value counts
                            // as true, so 2 reads as true as well as 1.
                            boolean zBooleanValue0 = ((int) statement4.getLong(runInForegroundIndex)) != 0;
                            OutOfQuotaPolicy fromLong2 = WorkTypeConverters.intToOutOfQuotaPolicy((int) statement4.getLong(outOfQuotaPolicyIndex));
                            int i11 = (int) statement4.getLong(periodCountIndex);
                            int i12 = (int) statement4.getLong(generationIndex);
                            long j8 = statement4.getLong(nextScheduleTimeOverrideIndex);
                            int i13 = (int) statement4.getLong(nextScheduleTimeOverrideGenerationIndex);
                            int i14 = (int) statement4.getLong(stopReasonIndex);
                            // trace_tag and backoff_on_system_interruptions are checked with
                            // isNull first, so these two can come back as null.
                            String string3 = statement4.isNull(traceTagIndex) ? null : statement4.getString(traceTagIndex);
                            if (statement4.isNull(backoffOnSystemInterruptionsIndex)) {
                                bool = null;
                            } else {
                                bool = Boolean.valueOf(((int) statement4.getLong(backoffOnSystemInterruptionsIndex)) != 0);
                            }

                            // Constraints takes the network request blob before the network type,
                            // the reverse of their column lookups, followed by the four
                            // requirement flags, the two content trigger delays and the decoded
                            // content URI triggers.
                            Constraints constraints = new Constraints(WorkTypeConverters.toNetworkRequest$work_runtime_release(statement4.getBlob(requiredNetworkRequestIndex)), WorkTypeConverters.intToNetworkType((int) statement4.getLong(requiredNetworkTypeIndex)), ((int) statement4.getLong(requiresChargingIndex)) != 0, ((int) statement4.getLong(requiresDeviceIdleIndex)) != 0, ((int) statement4.getLong(requiresBatteryNotLowIndex)) != 0, ((int) statement4.getLong(requiresStorageNotLowIndex)) != 0, statement4.getLong(triggerContentUpdateDelayIndex), statement4.getLong(triggerMaxContentDelayIndex), WorkTypeConverters.byteArrayToSetOfTriggers(statement4.getBlob(contentUriTriggersIndex)));
                            Boolean bool2 = bool;
                            row = new WorkSpecRow(string0, fromLong0, string1, string2, fromByteArray0, fromByteArray1, j, j2, j3, constraints, i10, fromLong1, j4, j5, j6, j7, zBooleanValue0, fromLong2, i11, i12, j8, i13, i14, string3, bool2);
                        } else {
                            row = null;
                        }
                        // Returned only after the finally block closes the statement; null signals
                        // an unknown id.
                        return row;
                    } finally {
                        statement4.close();
                    }
            }
        } catch (Throwable th) {
            // rethrow never returns normally; the throw keyword only gives the catch block a
            // terminating statement for the compiler.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged even when it is
        // checked.
        throw (T) th;
    }

    /**
     * Argument order (string, mode) is the reverse of the field declarations.
     */
    public WorkDatabaseQuery(String workSpecId, int mode) {
        this.mode = mode;
        this.workSpecId = workSpecId;
    }
}
