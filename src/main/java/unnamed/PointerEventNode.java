package unnamed;

public final class PointerEventNode extends ln6.c implements tm5 {
    /**
     * The handler is mutable, so each event goes to whichever handler is set when it arrives.
     */
    public hd4<? super wm5, zfb> handler;

    public PointerEventNode(hd4<? super wm5, zfb> handler) {
        this.handler = handler;
    }

    @Override
    public final void onPointerEvent(wm5 value) {
        this.handler.invoke(value);
    }
}
