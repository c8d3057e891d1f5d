/*
 * Adds a single onClose callback to the dy7 contract.
 */
package unnamed;

public interface CloseableScreen extends dy7 {
   void onClose();
}
