/*
 * Re-invocable wrapper that calls ChatSectionsContent again with the captured state, callbacks and
 * change flags, plus the composer it receives. Both switch branches make the same call, so
 * switchId does not alter the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatSectionsLambda implements Function2 {
  public final int switchId;
  public final ChatSectionsState state;
  public final Function1 onItemClick;
  public final Function0 onBack;
  public final int changed;

    public ChatSectionsLambda(ChatSectionsState state, Function1 function1, Function0 function0, int i, int i2) {
        this.switchId = i2;
        this.state = state;
        this.onItemClick = function1;
        this.onBack = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchId = this.switchId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (switchId) {
            case 0:
              // Sets the lowest bit of the captured flags before updateChangedFlags adjusts them.
              int i = Preconditions.updateChangedFlags(this.changed  | 1);
              ChatsAndTagsScreen.ChatSectionsContent(this.state, this.onItemClick, this.onBack, composer, i);
              return Unit.INSTANCE;
        default:
            ChatsAndTagsScreen.ChatSectionsContent(this.state,  this.onItemClick,  this.onBack, composer, Preconditions.updateChangedFlags(1 | this.changed));
            return Unit.INSTANCE;
        }
    }
}
