package unnamed;

import java.io.IOException;

/**
 * Shared through INSTANCE; the static block runs once, when the class loads.
 */
public final class MessageEncoder2 implements ValueStore {

	public static final MessageEncoder2 INSTANCE = new MessageEncoder2();

	// Field descriptors for tags 1 to 7.
	static {
		// Each builder after the first comes from next() on the previous descriptor, and the
		// seventh goes to last(). The tags therefore form one ordered chain, and a new tag must be
		// spliced in between its neighbours.
		ProtobufTagBuilder builder1 = new ProtobufTagBuilder();
		builder1.tag = 1;
		ProtobufTagBuilder builder2 = EncoderFields.next(EncoderFields.describe(ProtobufTag.class, builder1.build()));
		builder2.tag = 2;
		ProtobufTagBuilder builder3 = EncoderFields.next(EncoderFields.describe(ProtobufTag.class, builder2.build()));
		builder3.tag = 3;
		ProtobufTagBuilder builder4 = EncoderFields.next(EncoderFields.describe(ProtobufTag.class, builder3.build()));
		builder4.tag = 4;
		ProtobufTagBuilder builder5 = EncoderFields.next(EncoderFields.describe(ProtobufTag.class, builder4.build()));
		builder5.tag = 5;
		ProtobufTagBuilder builder6 = EncoderFields.next(EncoderFields.describe(ProtobufTag.class, builder5.build()));
		builder6.tag = 6;
		ProtobufTagBuilder builder7 = EncoderFields.next(EncoderFields.describe(ProtobufTag.class, builder6.build()));
		builder7.tag = 7;
		EncoderFields.last(EncoderFields.describe(ProtobufTag.class, builder7.build()));
	}

	@Override
	public final void accept(Object value, Object context) throws IOException {
		EncodedMessage message = (EncodedMessage) value;
		throw null;
	}

}
