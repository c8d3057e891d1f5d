/*
 * Applies one stored string to invoke's single argument, with switchId choosing one of 29 numbered
 * cases or the default. The string can go into view bindings or app-bar titles, qp9 semantics
 * through op9, copied state objects, rank or filter calls, or SQL queries over the dependency
 * table. Effect-only cases return Unit. The others return a new state, an Integer, a Boolean, a
 * list or a String. Any throwable raised inside is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import io.ralravio.databinding.FragmentChangeUsernameBinding;
import io.ralravio.databinding.FragmentSetUserNoteBinding;
import io.ralravio.feature.branches.databinding.FragmentBranchesListBinding;
import io.ralravio.feature.call.databinding.FragmentCallBinding;
import io.ralravio.feature.calls.legacy.main.CallFragment;
import io.ralravio.feature.changepassword.ChangePasswordViewModel;
import io.ralravio.feature.chatsections.section.ChatSectionViewModel;
import io.ralravio.feature.emailconfirm.EmailConfirmCodeViewModel;
import io.ralravio.feature.search.ChatSearchUiState;
import io.ralravio.feature.search.ChatSearchViewModel;
import io.ralravio.utils.CompleteManager;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class StringActionLambda implements Function1 {
    /**
     * Any value outside 0 to 28 falls to the default branch, which calls op9.d like cases 3, 6 and
     * 15.
     */
    public final int switchId;
    public final String text;

    public StringActionLambda(String text, int switchId) {
        this.switchId = switchId;
        this.text = text;
    }

    public StringActionLambda(CompleteManager completeManager, String text, int switchId) {
        this.switchId = switchId;
        this.text = text;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (this.switchId) {
                case 0:
                    return DataBinder.bindNote(this.text, (FragmentSetUserNoteBinding) input);
                case 1:
                    return DataBinder.bindNoteInput(this.text, (FragmentSetUserNoteBinding) input);
                case 2: {
                    qp9 semantics = (qp9) input;
                    jz5.b.getClass();
                    // op9.g with jz5.c runs before op9.h receives the string.
                    op9.g(semantics, jz5.c);
                    op9.h(semantics, this.text);
                    return Unit.INSTANCE;
                }
                case 3:
                    op9.d((qp9) input, this.text);
                    return Unit.INSTANCE;
                case 4: {
                    String title = this.text;
                    BranchesListFragment.Companion companion = BranchesListFragment.Companion;
                    ((FragmentBranchesListBinding) input).chatAppBar.setTitles(title, null);
                    return Unit.INSTANCE;
                }
                case 5: {
                    String title = this.text;
                    int defaultFlags = CallFragment.DEFAULT_FLAGS;
                    ((FragmentCallBinding) input).appBar.setTitle(title);
                    return Unit.INSTANCE;
                }
                case 6:
                    op9.d((qp9) input, this.text);
                    return Unit.INSTANCE;
                case 7:
                    // 2097147 is 0x1FFFFB: the low 21 bits set except the bit worth 4. That clear
                    // bit matches the third argument, the string. The other 20 arguments carry
                    // null, 0 or false.
                    return CallViewState.copy((CallViewState) input, null, 0, this.text, false, false, null, false, false, false, false, null, false, null, null, null, null, false, false, null, null, null, 2097147);
                case 8: {
                    int stability = ChangePasswordViewModel.stability;
                    // 187 is 10111011 in binary. Its clear bits, 2 and 6, sit at the string and
                    // the empty string. Cases 9 and 10 shift this pattern: string at slot k, "" at
                    // slot k + 4.
                    return ChangePasswordViewState.copy((ChangePasswordViewState) input, null, null, this.text, false, null, null, "", false, 187);
                }
                case 9: {
                    int stability = ChangePasswordViewModel.stability;
                    // 221 is 11011101, with bits 1 and 5 clear: the string and the empty string.
                    return ChangePasswordViewState.copy((ChangePasswordViewState) input, null, this.text, null, false, null, "", null, false, 221);
                }
                case 10: {
                    int stability = ChangePasswordViewModel.stability;
                    // 238 is 11101110, with bits 0 and 4 clear: the string and the empty string.
                    return ChangePasswordViewState.copy((ChangePasswordViewState) input, this.text, null, null, false, "", null, null, false, 238);
                }
                case 11:
                    // 79 is 1001111, with bits 4 and 5 clear: the string and the null right after
                    // it.
                    return ChatState.copy((ChatState) input, null, null, null, false, this.text, null, false, 79);
                case 12:
                    return ChangeUsernameFragment.bindUsername(this.text, (FragmentChangeUsernameBinding) input);
                case 13: {
                    int stability = ChatSearchViewModel.stability;
                    String query = this.text;
                    // 126 is 1111110, so bit 0 (query) is clear, and so are bits 7 and 8:
                    // !isBlank(query) and false. A query of "  " gives false there, "ab" gives
                    // true.
                    return ChatSearchUiState.copy((ChatSearchUiState) input, query, null, null, null, null, null, null, !StringsKt.isBlank(query), false, 126);
                }
                case 14: {
                    int stability = ChatSectionViewModel.stability;
                    // 31731 is 0x7BF3, with bits 2, 3 and 10 clear: the string, the null after it
                    // and the first false.
                    return ChatSectionUiState.copy((ChatSectionUiState) input, null, null, this.text, null, null, null, null, null, null, null, false, false, null, null, null, 31731);
                }
                case 15:
                    op9.d((qp9) input, this.text);
                    return Unit.INSTANCE;
                case 16:
                    // 253 is 11111101, so only bit 1, the string's slot, is clear.
                    return ChatTagSettingsViewState.copy((ChatTagSettingsViewState) input, null, this.text, false, 0, 0, null, null, false, 253);
                case 17: {
                    String query = this.text;
                    int stability = CompleteManager.stability;
                    UserInfo2 info = (UserInfo2) input;
                    String name = info.getName();
                    String uniqueName = info.getUniqueName();
                    // The result is the smaller of the two ranks; ranks 5 and 2 give 2.
                    return Integer.valueOf(Math.min(CompleteManager.matchRank(name, query), CompleteManager.matchRank(uniqueName, query)));
                }
                case 18: {
                    String query = this.text;
                    int stability = CompleteManager.stability;
                    GroupInfo info = (GroupInfo) input;
                    String name = info.getName();
                    String uniqueName = info.getUniqueName();
                    // Same ranking as case 17, applied to GroupInfo.
                    return Integer.valueOf(Math.min(CompleteManager.matchRank(name, query), CompleteManager.matchRank(uniqueName, query)));
                }
                case 19:
                    return ((QueryFilter) input).apply(this.text);
                case 20:
                    // 2 is binary 10. Bit 0, the string's slot, is clear, and bit 1, the false, is
                    // set.
                    return InputState.copy((InputState) input, this.text, false, 2);
                case 21:
                    op9.h((qp9) input, this.text);
                    return Unit.INSTANCE;
                case 22: {
                    String prerequisiteId = this.text;
                    a13.b loggerCompanion = a13.c;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    // Index 1 is SQLite's first placeholder. A first column that truncates to a
                    // nonzero int gives true, and a step() that finds no row gives false.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(1, prerequisiteId);
                        boolean hasDependents = false;
                        if (statement.step() && ((int) statement.getLong(0)) != 0) {
                            hasDependents = true;
                        }
                        return Boolean.valueOf(hasDependents);
                    } finally {
                        // Closes the statement on every path, including a failing bind or step,
                        // before the result or exception leaves.
                        statement.close();
                    }
                }
                case 23: {
                    String prerequisiteId = this.text;
                    a13.b loggerCompanion = a13.c;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(1, prerequisiteId);
                        ArrayList list = new ArrayList<>();
                        // Collects one text value per row; no matching rows give an empty list.
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 24: {
                    String workSpecId = this.text;
                    a13.b loggerCompanion = a13.c;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    // True when this work spec has no dependency whose prerequisite id is a
                    // workspec row with state other than 2. This includes a work spec with no
                    // dependency rows.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        statement.bindText(1, workSpecId);
                        boolean allCompleted = false;
                        if (statement.step() && ((int) statement.getLong(0)) != 0) {
                            allCompleted = true;
                        }
                        return Boolean.valueOf(allCompleted);
                    } finally {
                        statement.close();
                    }
                }
                case 25:
                    // 891 is 1101111011, with bits 2 and 7 clear: the string and the null in the
                    // eighth slot.
                    return FormState.copy((FormState) input, null, false, this.text, false, null, false, null, null, null, false, 891);
                case 26:
                    // 751 is 1011101111, with bits 4 and 8 clear: the string and the null in the
                    // ninth slot.
                    return FormState.copy((FormState) input, null, false, null, false, this.text, false, null, null, null, false, 751);
                case 27: {
                    int stability = EmailConfirmCodeViewModel.stability;
                    // Trimmed, upper-cased with Locale.ROOT so device locale has no effect, then
                    // cut to at most 6 characters: " ab12cd9 " becomes "AB12CD". Mask 51 (110011)
                    // leaves clear bits 2 and 3, the code and the null after it.
                    String upperCase = StringsKt.trim(this.text).toString().toUpperCase(Locale.ROOT);
                    return EmailConfirmCodeState.copy((EmailConfirmCodeState) input, null, null, StringsKt.take(upperCase, 6), null, false, 0, 51);
                }
                case 28:
                    // "abc" with key 7 gives "abc-7". Because this is string concatenation, a null
                    // text or key appears as "null".
                    return ("" + this.text + "-" + ((KeyedEntry) input).key);
                default:
                    op9.d((qp9) input, this.text);
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally, so this throw only satisfies the compiler's flow
            // check; the original throwable is what propagates.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original object is thrown as is.
        throw (T) thrown;
    }
}
