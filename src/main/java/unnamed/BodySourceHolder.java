/*
 * Nests an abstract source that supplies output options and a byte packet.
 */
package unnamed;

public class BodySourceHolder {

    public abstract static class BodySource {

        public abstract Output.Options getFlow();

        public abstract Packet<byte[]> getBytes();

    }

}
