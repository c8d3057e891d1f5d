/*
 * Combines many small one-argument lambdas in one Function1 class, with the variant chosen at
 * construction deciding which body invoke runs. Cases that use their argument cast it to the type
 * they expect, so the wrong kind of object for a variant fails with a ClassCastException. Variants
 * 0 to 6 read or derive a value from chat links, files, bookmark rows or parsed text tokens, or
 * build a grid span. Variant 7 and every later one, including any number above 28, return the
 * result of ProfileSettingsViewState.copy on the incoming state.
 */
package unnamed;

import java.util.List;

import io.ralravio.feature.profilesettings.ProfileSettingsViewState;
import io.ralravio.feature.profilesettings.TelegramBotState;
import kotlin.jvm.functions.Function1;

public final class FunctionSwitch implements Function1 {
    /**
     * Fixed for the life of the object, and any value outside 0 to 28, negative ones included,
     * takes the default branch.
     */
    public final int variant;

    public FunctionSwitch(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Cases 0 and 1 run identical code and return the link's URL, so either variant gives
            // the same result.
            case 0:
                ChatLink chatLink = (ChatLink) obj;
                return chatLink.getUrl();
            case 1:
                ChatLink chatLink2 = (ChatLink) obj;
                return chatLink2.getUrl();
            case 2:
                ChatFile chatFile = (ChatFile) obj;
                return chatFile.getId();
            // Cases 3 and 4 never read obj, so any argument, null included, works, and each call
            // builds a fresh GridItemSpan from ViewUtils.gridSpan(3).
            case 3:
                return new GridItemSpan(ViewUtils.gridSpan(3));
            case 4:
                return new GridItemSpan(ViewUtils.gridSpan(3));
            case 5:
                BookmarkRow bookmarkRow = (BookmarkRow) obj;
                return bookmarkRow.value;
            case 6:
                // Case 6 unescapes HTML in the token's value and turns a null result into an empty
                // string, so this case always returns a non-null String.
                ParsedTextToken parsedTextToken = (ParsedTextToken) obj;
                List<Character> list = TextUtils2.EMPTY_CHARS;
                String unescapeHtml = TextUtils2.unescapeHtml(parsedTextToken.getValue());
                return unescapeHtml == null ? "" : unescapeHtml;
            // Every case from here on passes the state to copy, and the cases differ only in which
            // positional arguments they set and in the trailing int they hand over. Case 7 is the
            // only one that fills the TelegramBotState slot, with Loading.
            case 7:
                ProfileSettingsViewState profileSettingsViewState = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, TelegramBotState.Loading.INSTANCE, false, false, false, false, false, 66060287);
            // Case 8 passes the same trailing int as cases 12 and 19 but has true in one boolean
            // slot where those two pass false. Cases 12 and 19 are otherwise identical.
            case 8:
                ProfileSettingsViewState profileSettingsViewState2 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState2, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, true, null, false, null, false, false, false, false, false, 66977791);
            // Case 9 passes no true, non-null or special arguments, and its trailing value appears
            // in no other case.
            case 9:
                ProfileSettingsViewState profileSettingsViewState3 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState3, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 67026943);
            // Cases 10 and 20 are identical. Case 26 shares their trailing int but passes true in
            // one boolean slot.
            case 10:
                ProfileSettingsViewState profileSettingsViewState4 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState4, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 67100671);
            // Case 11 sets a boolean slot that no other case sets, together with a trailing int of
            // its own.
            case 11:
                ProfileSettingsViewState profileSettingsViewState5 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState5, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, true, null, false, false, false, false, false, 66584575);
            case 12:
                ProfileSettingsViewState profileSettingsViewState6 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState6, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 66977791);
            // Cases 13 and 14 each pass only defaults in their argument slots and differ only in
            // their trailing ints.
            case 13:
                ProfileSettingsViewState profileSettingsViewState7 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState7, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 50331647);
            case 14:
                ProfileSettingsViewState profileSettingsViewState8 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState8, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 66453503);
            // Case 15 passes true in a boolean slot of its own, together with its own trailing
            // int.
            case 15:
                ProfileSettingsViewState profileSettingsViewState9 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState9, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, true, false, null, false, null, false, false, false, false, false, 67043327);
            // Case 16 shares its trailing int with case 27, which also passes true in one boolean
            // slot.
            case 16:
                ProfileSettingsViewState profileSettingsViewState10 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState10, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 67092479);
            // Cases 17 and 18 each set a different boolean slot that no other case sets.
            case 17:
                ProfileSettingsViewState profileSettingsViewState11 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState11, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, true, false, false, false, false, 65011711);
            case 18:
                ProfileSettingsViewState profileSettingsViewState12 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState12, null, null, null, null, null, null, false, null, true, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 67108607);
            case 19:
                ProfileSettingsViewState profileSettingsViewState13 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState13, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 66977791);
            case 20:
                ProfileSettingsViewState profileSettingsViewState14 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState14, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 67100671);
            // Case 21 shares its trailing int with case 28 and the default branch but passes true
            // in the last boolean slot, where they pass false.
            case 21:
                ProfileSettingsViewState profileSettingsViewState15 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState15, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, true, 33554431);
            case 22:
                ProfileSettingsViewState profileSettingsViewState16 = (ProfileSettingsViewState) obj;
                // Case 22 turns a NETWORK profile source into STALE and passes any other source,
                // null included, through unchanged in the same slot.
                ProfileSource profileSource = profileSettingsViewState16.profileSource;
                return ProfileSettingsViewState.copy(profileSettingsViewState16, null, null, null, null, null, null, false, profileSource == ProfileSource.NETWORK ? ProfileSource.STALE : profileSource, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 67108479);
            // Case 23 shares its trailing int with case 25 but passes true in one boolean slot,
            // where case 25 passes false.
            case 23:
                ProfileSettingsViewState profileSettingsViewState17 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState17, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, true, false, false, 58720255);
            // Case 24 passes only defaults with a trailing int found in no other case.
            case 24:
                ProfileSettingsViewState profileSettingsViewState18 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState18, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 62914559);
            case 25:
                ProfileSettingsViewState profileSettingsViewState19 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState19, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 58720255);
            case 26:
                ProfileSettingsViewState profileSettingsViewState20 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState20, null, null, null, null, null, null, false, null, false, false, false, null, true, false, null, false, false, null, false, null, false, false, false, false, false, 67100671);
            case 27:
                ProfileSettingsViewState profileSettingsViewState21 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState21, null, null, null, null, null, null, false, null, false, false, false, null, false, true, null, false, false, null, false, null, false, false, false, false, false, 67092479);
            // Case 28 and the default branch are identical, so variant 28 behaves like any
            // out-of-range variant.
            case 28:
                ProfileSettingsViewState profileSettingsViewState22 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState22, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 33554431);
            default:
                ProfileSettingsViewState profileSettingsViewState23 = (ProfileSettingsViewState) obj;
                return ProfileSettingsViewState.copy(profileSettingsViewState23, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 33554431);
        }
    }
}
