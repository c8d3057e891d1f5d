/*
 * Holds a repeated list of ItemMessage values behind a single default instance registered when the
 * class is initialized. The s method returns the parts the base class asks for, chosen by an
 * operation code.
 */
package unnamed;

public final class ListMessage extends cuc implements byc {
    private static final ListMessage DEFAULT_INSTANCE;
    private tuc items = dzc.d;

    public static void addItems(ListMessage listMessage, ItemMessage message) {
        tuc current = listMessage.items;
        // When the list fails the b() check it is replaced through g with a larger capacity: 10
        // when empty, otherwise doubled, so 4 becomes 8.
        if (!current.b()) {
            int size = current.size();
            listMessage.items = current.g(size == 0 ? 10 : size + size);
        }
        listMessage.items.add(message);
    }

    public static ListMessageBuilder newBuilder() {
        return (ListMessageBuilder) DEFAULT_INSTANCE.j();
    }

    @Override // unnamed.cuc
    public final Object s(int methodToInvoke, cuc arg1) {
        // Codes are 1-based: 1 returns byte 1, 3 the schema with ItemMessage, 4 a new instance, 5
        // a builder, 6 the default instance, and 2 or others return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new hzc(DEFAULT_INSTANCE, "", new Object[]{"", ItemMessage.class});
            case 3:
                return new ListMessage();
            case 4:
                return new ListMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        ListMessage listMessage = new ListMessage();
        DEFAULT_INSTANCE = listMessage;
        cuc.o(ListMessage.class, listMessage);
    }
}
