/*
 * Holds three constants built once at class load: an IntValue of 0 and two LongValues from
 * ValueFactory.createLong.
 */
package unnamed;

public final class SharedSpecs
{
    public static final IntValue zeroSpec;
    public static final LongValue firstSpec;
    public static final LongValue secondSpec;
    
    static {
        zeroSpec = ValueFactory.createInt(0);
        firstSpec = ValueFactory.createLong();
        secondSpec = ValueFactory.createLong();
    }
}
