/*
 * Zero-argument callback that reads the post number of the captured message and passes it to the
 * stored callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PostNoInvoker implements Function0 {
  public final Function1<Integer, Unit> callback;
  public final ChatMessage source;

  public PostNoInvoker(ChatMessage source, Function1 callback) {
    this.callback = callback;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    // The source must be a ChatMessage.AudioMessage; any other message type throws
    // ClassCastException.
    Integer postNo = ((ChatMessage.AudioMessage) this.source).getPost().getPostNo();
    this.callback.invoke(postNo);
    return Unit.INSTANCE;
  }
}
