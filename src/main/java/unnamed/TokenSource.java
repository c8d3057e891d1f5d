/*
 * Supplies an EncodedEvent on request through getToken.
 */
package unnamed;

public interface TokenSource
{ 
    EncodedEvent getToken();
}
