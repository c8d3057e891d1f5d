/*
 * Binds an index to a one-argument callback so the pair can be run later as a no-argument
 * function. Running it picks a fixed value by the index, passes it to the callback and returns
 * Unit. The values are of several types (address fields, strings, second-factor types, code
 * channels, recipient filters and booleans), so the callback must accept whatever the chosen index
 * yields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChipSelectAction implements Function0 {
    public final Function1 callback;
    public final int index;

    public ChipSelectAction(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    /**
     * Each call passes exactly one value to the callback. For example, index 13 passes
     * CodeChannel.AUTHENTICATOR and index 19 passes RecipientFilter.DirectFilter.INSTANCE.
     */
    @Override
    public final Object invoke() {
        int i = this.index;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                function1.invoke(AddressField.From);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(AddressField.To);
                return Unit.INSTANCE;
            case 2:
                function1.invoke("groups");
                return Unit.INSTANCE;
            case 3:
                function1.invoke("direct");
                return Unit.INSTANCE;
            case 4:
                function1.invoke("unread");
                return Unit.INSTANCE;
            // Indices 5 to 10 and 15 to 17 all pass the same string literal, so the callback
            // cannot tell them apart by its argument.
            case 5:
                function1.invoke("");
                return Unit.INSTANCE;
            case 6:
                function1.invoke("");
                return Unit.INSTANCE;
            case 7:
                function1.invoke("");
                return Unit.INSTANCE;
            case 8:
                function1.invoke("");
                return Unit.INSTANCE;
            case 9:
                function1.invoke("");
                return Unit.INSTANCE;
            case 10:
                function1.invoke("");
                return Unit.INSTANCE;
            case 11:
                function1.invoke(SecondFactorType.SMS);
                return Unit.INSTANCE;
            case 12:
                function1.invoke(SecondFactorType.AUTHENTICATOR);
                return Unit.INSTANCE;
            case 13:
                function1.invoke(CodeChannel.AUTHENTICATOR);
                return Unit.INSTANCE;
            case 14:
                function1.invoke(CodeChannel.TELEGRAM);
                return Unit.INSTANCE;
            case 15:
                function1.invoke("");
                return Unit.INSTANCE;
            case 16:
                function1.invoke("");
                return Unit.INSTANCE;
            case 17:
                function1.invoke("");
                return Unit.INSTANCE;
            case 18:
                function1.invoke(RecipientFilter.GroupsFilter.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                function1.invoke(RecipientFilter.DirectFilter.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                function1.invoke(RecipientFilter.UnreadFilter.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any index not listed, including 22, larger values and negatives, passes
            // Boolean.TRUE; only index 21 passes FALSE.
            default:
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
