package unnamed;

public final class PostNumberCallback implements hd4 {
    public final vd4<Integer, String, zfb> callback;
    public final ChatMessage post;

    public PostNumberCallback(vd4<? super Integer, ? super String, zfb> callback, ChatMessage post) {
        this.callback = (vd4<Integer, String, zfb>) callback;
        this.post = post;
    }

    @Override
    public final Object invoke(Object obj) {
        String number = (String) obj;
        // getClass() throws on a null number.
        number.getClass();
        // post must be a FileMessage, otherwise the cast throws ClassCastException.
        Integer postNo = ((ChatMessage.FileMessage) this.post).getPost().getPostNo();
        this.callback.invoke(postNo, number);
        return zfb.INSTANCE;
    }
}
