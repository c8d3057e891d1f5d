package unnamed;

public interface CoroutineElement extends oi2.a {
    @Override
    default oi2.b<?> getKey() {
        return Key.INSTANCE;
    }

    Object invoke(vg2 continuation, hd4 block);

    final class Key implements oi2.b<CoroutineElement> {
        public static final Key INSTANCE = new Key();
    }
}
