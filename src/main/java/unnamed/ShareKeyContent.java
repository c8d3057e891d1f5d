/*
 * Compose content function whose mode picks one of two renderings. Mode 0 renders
 * TwoStepDisableFragment.Content with the note and callback and ignores obj2. Mode 1 shows the
 * note as clickable text. When the note is blank, it falls back to a string resource and the
 * secondary text color, and it passes content on to ClickableText.
 */
package unnamed;

import io.ralravio.R;
import io.ralravio.feature.encryptionkey.sharekey.TwoStepDisableFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ShareKeyContent implements Function2 {
    public final int mode;
    public final Function0 content;
    public final String note;

    // the int argument is not stored; this form always renders the first branch
    public ShareKeyContent(int i, String str, Function0 function0) {
        this.mode = 0;
        this.note = str;
        this.content = function0;
    }

    public ShareKeyContent(String str, Function0 function0) {
        // Selects the clickable-note branch in invoke.
        this.mode = 1;
        this.note = str;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text;
        String str = this.note;
        Function0 function0 = this.content;
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj;
                // Passes updateChangedFlags(1) rather than flags taken from obj2.
                int changedFlags = ComposeFlags.updateChangedFlags(1);
                TwoStepDisableFragment.Content(str, function0, aVar, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj;
                // obj2 must be an Integer; a null or any other type fails here.
                int intValue = (Integer) obj2;
                // For example, an intValue of 2 gives 2 & 3 == 2 and a false second argument; when
                // p returns false, B is called and nothing is drawn.
                if (aVar.p(intValue & 1, (intValue & 3) != 2)) {
                    RuntimeMarker marker = androidx.compose.runtime.b.a_4;
                    aVar.J(825292327);
                    // isBlank is true for "" or for whitespace only, such as "  ", and in that
                    // case the resource string is shown.
                    if (StringsKt.isBlank(str)) {
                        text = StringResources.get(aVar, R.string._profile_user_note_empty);
                    } else {
                        text = str;
                    }
                    aVar.D();
                    TextStyleSpec style = AppTypography.body;
                    long j;
                    // The same blank test picks the color, so the text and its color always match:
                    // secondText for the resource string, mainText for the note.
                    if (StringsKt.isBlank(str)) {
                        aVar.J(825297812);
                        j = AppTheme.INSTANCE.getColors(aVar, 0).secondText;
                    } else {
                        aVar.J(825298834);
                        j = AppTheme.INSTANCE.getColors(aVar, 0).mainText;
                    }
                    aVar.D();
                    Texts.ClickableText(text, style, j, null, function0, aVar, 0, 8);
                } else {
                    aVar.B();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
