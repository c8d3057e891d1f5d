/*
 * One Function1 that holds many small functions and picks one by the index fixed at construction.
 * Depending on the index, it sends database connections to provider methods, returns edited copies
 * of key-receiving, text-field, reminder and rename-key states, turns destinations into named
 * screen routes, or joins or wraps plain values. Most cases cast their argument first, so passing
 * the wrong type for an index throws ClassCastException.
 */
package unnamed;

import io.ralravio.feature.encryptionkey.receivekey.ReceiveKeyState;
import io.ralravio.feature.registration.RegistrationViewModel;
import io.ralravio.feature.reminders.RemindersViewModel;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction3 implements Function1 {
    /**
     * Selector for the switch in invoke: 0 to 28 pick a listed case, and every other value,
     * negatives included, falls to default.
     */
    public final int index;

    public DispatchFunction3(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return ChatDatabase.providePrimary((DatabaseConnection) obj);
            case 1:
                return ChatDatabase.provideSecondary((DatabaseConnection) obj);
            case 2:
                ((ReceiveKeyState) obj).getClass();
                return ReceiveKeyState.LoadingState.INSTANCE;
            case 3:
                ReceiveKeyState receiveKeyState2 = (ReceiveKeyState) obj;
                receiveKeyState2.getClass();
                // The cast throws unless the state is a FoundState. The true and the trailing 3 go
                // straight to copy.
                return ReceiveKeyState.FoundState.copy((ReceiveKeyState.FoundState) receiveKeyState2, null, null, true, 3);
            case 4:
                ReceiveKeyState receiveKeyState3 = (ReceiveKeyState) obj;
                // Ignores the input and builds a fresh FoundState from null, null, false and the
                // trailing 7.
                return new ReceiveKeyState.FoundState(null, null, false, 7, null);
            case 5:
                ReceiveKeyState receiveKeyState4 = (ReceiveKeyState) obj;
                return ReceiveKeyState.NotFoundState.INSTANCE;
            case 6: {
                // Cases 6, 7 and 9 give the same result: a copy that keeps every component except
                // the sixth, which becomes null.
                TextFieldState textFieldState = (TextFieldState) obj;
                int attempts = RegistrationViewModel.DEFAULT_CAPTCHA_ATTEMPTS;
                textFieldState.getClass();
                return textFieldState.copy( textFieldState.component1(), textFieldState.component2(), textFieldState.component3(), textFieldState.component4(), textFieldState.component5(), null, textFieldState.component7());
            }
            case 7: {
                TextFieldState textFieldState2 = (TextFieldState) obj;
                int attempts = RegistrationViewModel.DEFAULT_CAPTCHA_ATTEMPTS;
                textFieldState2.getClass();
                return textFieldState2.copy( textFieldState2.component1(), textFieldState2.component2(), textFieldState2.component3(), textFieldState2.component4(), textFieldState2.component5(), null, textFieldState2.component7());
            }
            case 8: {
                TextFieldState textFieldState3 = (TextFieldState) obj;
                int attempts = RegistrationViewModel.DEFAULT_CAPTCHA_ATTEMPTS;
                textFieldState3.getClass();
                // Sets the third component to true and keeps the rest; cases 10 and 11 set it to
                // false instead.
                return textFieldState3.copy( textFieldState3.component1(), textFieldState3.component2(), true, textFieldState3.component4(), textFieldState3.component5(), textFieldState3.component6(), textFieldState3.component7());
            }
            case 9: {
                TextFieldState textFieldState4 = (TextFieldState) obj;
                int attempts = RegistrationViewModel.DEFAULT_CAPTCHA_ATTEMPTS;
                textFieldState4.getClass();
                return textFieldState4.copy( textFieldState4.component1(), textFieldState4.component2(), textFieldState4.component3(), textFieldState4.component4(), textFieldState4.component5(), null, textFieldState4.component7());
            }
            case 10:
                return ((TextFieldState) obj).copy(((TextFieldState) obj).component1(), ((TextFieldState) obj).component2(), false, ((TextFieldState) obj).component4(), ((TextFieldState) obj).component5(), ((TextFieldState) obj).component6(), ((TextFieldState) obj).component7());
            case 11:
                return ((TextFieldState) obj).copy(((TextFieldState) obj).component1(), ((TextFieldState) obj).component2(), false, ((TextFieldState) obj).component4(), ((TextFieldState) obj).component5(), ((TextFieldState) obj).component6(), ((TextFieldState) obj).component7());
            case 12:
                return RemindersDatabase.providePrimary((DatabaseConnection) obj);
            case 13:
                return RemindersDatabase.provideSecondary((DatabaseConnection) obj);
            case 14:
                return RemindersDatabase.provideTertiary((DatabaseConnection) obj);
            case 15:
                ((Destination.Reminders) obj).getClass();
                // Builds the reminders route; the Destination value is only null-checked and
                // contributes nothing else.
                ScreenContentFunction screenContent = new ScreenContentFunction(24);
                return new ScreenRoute("reminders_screen", screenContent, true);
            case 16:
                Destination.CreateReminder createReminder = (Destination.CreateReminder) obj;
                createReminder.getClass();
                int chatId = createReminder.chatId;
                int postNo = createReminder.postNo;
                // The route carries the destination's chatId and postNo into the factory, together
                // with the flag 1.
                ChatFragmentFactory chatFragmentFactory0 = new ChatFragmentFactory(chatId, postNo, 1);
                return new ScreenRoute("create_reminder_screen", chatFragmentFactory0, true);
            case 17:
                List list = (List) obj;
                list.getClass();
                // Needs at least two elements, or get throws IndexOutOfBoundsException. Example:
                // ["room", 7] gives "room:7"; a null element prints as "null".
                Object first = list.get(0);
                Object second = list.get(1);
                return first + ":" + second;
            case 18: {
                RemindersState remindersState0 = (RemindersState) obj;
                int stability = RemindersViewModel.stability;
                remindersState0.getClass();
                // Cases 18 and 19 edit the reminders state through copy$default, passing true in
                // the fifth and the sixth value slot respectively, with 47 and 31 forwarded as
                // given.
                return RemindersState.copy$default(remindersState0, null, null, 0, false, true, false, 47);
            }
            case 19: {
                RemindersState remindersState1 = (RemindersState) obj;
                int stability = RemindersViewModel.stability;
                remindersState1.getClass();
                return RemindersState.copy$default(remindersState1, null, null, 0, false, false, true, 31);
            }
            case 20:
                RenameKeyUiState renameKeyUiState0 = (RenameKeyUiState) obj;
                renameKeyUiState0.getClass();
                // Case 20 passes true and cases 21 and 22 pass false as the second copy argument;
                // the trailing 1 is forwarded unchanged.
                return RenameKeyUiState.copy$default(renameKeyUiState0, null, true, 1);
            case 21:
                return RenameKeyUiState.copy$default((RenameKeyUiState) obj, null, false, 1);
            case 22:
                return RenameKeyUiState.copy$default((RenameKeyUiState) obj, null, false, 1);
            case 23:
                ScreenData screenData0 = (ScreenData) obj;
                StateMappers.Companion companion = StateMappers.DEFAULT;
                screenData0.getClass();
                // Maps the wrapped value through the default mapper after rejecting a null
                // ScreenData.
                return StateMappers.Companion.map(StateMappers.DEFAULT, screenData0.value);
            case 24:
                ((Unit) obj).getClass();
                // Any non-null Unit yields TRUE.
                return Boolean.TRUE;
            case 25:
                UiEvent.Event event0 = (UiEvent.Event) obj;
                // Accepts any event and returns Unit without reading it.
                return Unit.INSTANCE;
            case 26:
                return ContactsDatabase.providePrimary((DatabaseConnection) obj);
            case 27:
                return ContactsDatabase.provideSecondary((DatabaseConnection) obj);
            case 28:
                return ContactsDatabase.provideTertiary((DatabaseConnection) obj);
            default:
                // Reached for every index not listed above; the argument must be a Map, which is
                // wrapped unchanged.
                Map map = (Map) obj;
                return new MapHolder(map);
        }
    }
}
