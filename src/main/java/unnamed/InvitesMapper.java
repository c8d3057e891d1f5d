/*
 * Packs many single-argument callbacks into one Function1 class, with kind choosing the behavior
 * on each invoke. Kinds 0 to 4 test a character. Kinds 5 to 22 hand their argument to static
 * handlers of the invites screens and presenters. Kinds 23 and 24 build JSON descriptor elements
 * or text, and 25 to 28 return fixed results. The argument is cast to the type the chosen case
 * expects, so an argument of the wrong type raises ClassCastException.
 */
package unnamed;

import io.ralravio.databinding.FragmentInvitesBinding;
import io.ralravio.ui.invites.InvitesPresenter;
import io.ralravio.ui.invites.acceptance.InviteAcceptancePresenter;
import io.ralravio.ui.invites.chat.InvitesChatPresenter;
import io.ralravio.ui.invites.details.InvitePresenter;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvitesMapper implements Function1 {
    public final int kind;

    public InvitesMapper(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            // Kinds 0 through 3 each match one separator character; kinds 2 and 3 both accept only
            // a colon.
            case 0:
                char c = ((Character) object).charValue();
                return c == '-';
            case 1:
                char c2 = ((Character) object).charValue();
                return c2 == 'T' || c2 == 't';
            case 2:
                char c3 = ((Character) object).charValue();
                return c3 == ':';
            case 3:
                char c4 = ((Character) object).charValue();
                return c4 == ':';
            case 4:
                char c5 = ((Character) object).charValue();
                // ':' comes right after '9' in ASCII, so this half-open range accepts exactly the
                // digits 0 to 9: '7' passes, while ':' and '/' fail.
                return '0' <= c5 && c5 < ':';
            case 5:
                // Error kinds pass the throwable on and return whatever the handler returns.
                Throwable it = ((Throwable) object);
                return InviteAcceptancePresenter.logDeclineError(it);
            case 6:
                Throwable it2 = ((Throwable) object);
                return InvitePresenter.handleRemoveError(it2);
            case 7:
                // Binding, entry and string kinds also delegate to static fragment callbacks and
                // return their result.
                FragmentInvitesBinding it3 = ((FragmentInvitesBinding) object);
                return InvitesFragment.hideCompleteUsers(it3);
            case 8:
                InviteEntry it4 = ((InviteEntry) object);
                return InvitesFragment.ignoreNullableEntry(it4);
            case 9:
                String it5 = ((String) object);
                return InvitesFragment.ignoreCompleteUserString(it5);
            case 10:
                FragmentInvitesBinding it6 = ((FragmentInvitesBinding) object);
                return InvitesFragment.clearInputFields(it6);
            case 11:
                Throwable it7 = ((Throwable) object);
                return InvitesChatPresenter.logInitError(it7);
            case 12:
                Throwable it8 = ((Throwable) object);
                return InvitesChatPresenter.logSubmitInviteError(it8);
            case 13:
                Throwable it9 = ((Throwable) object);
                return InvitesChatPresenter.logRemoveInviteError(it9);
            case 14:
                // List kinds map the whole list through the presenter's conversion and return the
                // new value.
                List it10 = (List) object;
                return InvitesChatPresenter.toInviteItems(it10);
            case 15:
                InviteEntry it11 = ((InviteEntry) object);
                return InvitesFragment2.ignoreSelection(it11);
            case 16:
                String it12 = ((String) object);
                return InvitesFragment2.ignoreQuery(it12);
            case 17:
                FragmentInvitesBinding it13 = ((FragmentInvitesBinding) object);
                return InvitesFragment2.hideCompleteList(it13);
            case 18:
                FragmentInvitesBinding it14 = ((FragmentInvitesBinding) object);
                return InvitesFragment2.clearInputFields(it14);
            case 19:
                Throwable it15 = ((Throwable) object);
                return InvitesPresenter.logInitError(it15);
            case 20:
                Throwable it16 = ((Throwable) object);
                return InvitesPresenter.logRemoveInviteError(it16);
            case 21:
                Throwable it17 = ((Throwable) object);
                return InvitesPresenter.logSubmitInviteError(it17);
            case 22:
                List it18 = (List) object;
                return InvitesPresenter.toUserItems(it18);
            case 23:
                // Adds five named elements to the builder in a fixed order. Each wraps its own
                // provider, numbered 13 to 17, in a descriptor. The builder is changed in place,
                // and the case returns Unit.
                DescriptorBuilder it19 = (DescriptorBuilder) object;
                DefaultProvider decl =
                        new DefaultProvider(13);
                // A null builder throws NullPointerException here, before any element is added.
                it19.getClass();
                DescriptorBuilder.addElement(it19, "JsonPrimitive", new LazySerialDescriptor(decl));
                DefaultProvider decl2 =
                        new DefaultProvider(14);
                DescriptorBuilder.addElement(it19, "JsonNull", new LazySerialDescriptor(decl2));
                DefaultProvider decl3 =
                        new DefaultProvider(15);
                DescriptorBuilder.addElement(it19, "JsonLiteral", new LazySerialDescriptor(decl3));
                DefaultProvider decl4 =
                        new DefaultProvider(16);
                DescriptorBuilder.addElement(it19, "JsonObject", new LazySerialDescriptor(decl4));
                DefaultProvider decl5 =
                        new DefaultProvider(17);
                DescriptorBuilder.addElement(it19, "JsonArray", new LazySerialDescriptor(decl5));
                return Unit.INSTANCE;
            case 24:
                Map.Entry entry = (Map.Entry) object;
                // A null entry fails here, and a key that is not a String fails at the cast.
                entry.getClass();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder builder = new StringBuilder();
                JsonStrings.appendQuoted(key, builder);
                // For key id and value 7, the text is the quoted id followed by :7. The value is
                // written through its string form, so a null value appears as null.
                return builder.append(':').append(value).toString();
            case 25:
                return Unit.INSTANCE;
            case 26:
                List<Number> it20 = (List<Number>) object;
                // Uses only the first two numbers, truncated to int: [3, 4.9, 8] gives the pair 3
                // and 4. A list with fewer than two elements throws IndexOutOfBoundsException.
                return new IntPair(it20.get(0).intValue(), it20.get(1).intValue());
            case 27:
                // The argument is unboxed, so null throws, but its value does not affect the
                // result.
                int it21 = ((Integer) object).intValue();
                return EmptyResult.INSTANCE;
            case 28:
                int it22 = ((Integer) object).intValue();
                return -1;
            default:
                // Kinds outside 0 to 28 return null without reading the argument.
                return null;

        }
    }

}
