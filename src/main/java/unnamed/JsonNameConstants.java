/*
 * Holds the set of five JSON field names handed to a token reader.
 */
package unnamed;

public final class JsonNameConstants {
   public static final JsonTokenReader.NameSet FIELD_NAMES = JsonTokenReader.NameSet.of("nm", "p", "s", "hd", "d");
}
