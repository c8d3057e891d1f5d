/*
 * Pairs a ValueDescriptor with a method that writes a T to a ValueEncoder.
 */
package unnamed;

public interface ValueCodec<T> {

   ValueDescriptor descriptor();

   void encodeTo(ValueEncoder enc, T value);
}
