/*
 * Adapts a one-argument function into a no-argument one: invoke passes the stored argument to the
 * stored block and returns Unit, with kind choosing a switch branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {

    public final ActionArgument argument;
        public final Function1 block;
        public final int kind;

       public ActionInvoker(Function1 block, ActionArgument argument, int kind) {
            this.kind=kind;
           this.block = block;
            this.argument = argument;
        }

        @Override
        public final Object invoke() {
            // Cases 0, 1, 2 and default all run block.invoke(argument) and drop its result, so
            // every kind, including negative or large values, behaves the same.
            switch (this.kind) {
                case 0:
                this.block.invoke(this.argument);
                return Unit.INSTANCE;
                case 1:
                    this.block.invoke(this.argument);
                    return Unit.INSTANCE;
                case 2:
                    this.block.invoke(this.argument);
                    return Unit.INSTANCE;
                default:
                    this.block.invoke(this.argument);
                    return Unit.INSTANCE;
            }
        }
    }
