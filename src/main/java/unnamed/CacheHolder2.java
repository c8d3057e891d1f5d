/*
 * Holds one Cache instance, created with the holder and never replaced.
 */
package unnamed;

public final class CacheHolder2 {
   public final Cache cache = new Cache();
}
