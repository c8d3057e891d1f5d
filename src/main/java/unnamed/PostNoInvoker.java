package unnamed;

public final class PostNoInvoker implements Invokable0 {
  public final Invokable1<Integer, UnitValue> callback;
  public final ChatMessage source;

  public PostNoInvoker(ChatMessage source, Invokable1 callback) {
    this.callback = callback;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    // source must be an AudioMessage, otherwise a ClassCastException is thrown. Its post number
    // goes to the callback.
    Integer postNo = ((ChatMessage.AudioMessage) this.source).getPost().getPostNo();
    this.callback.invoke(postNo);
    return UnitValue.INSTANCE;
  }
}
