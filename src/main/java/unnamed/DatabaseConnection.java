/*
 * Closeable database connection that prepares SQL statements. Implementations that do not override
 * inTransaction throw UnsupportedOperation.
 */
package unnamed;

public interface DatabaseConnection extends AutoCloseable {
  
  Statement prepare(String sql);
  
  default boolean inTransaction() {
    throw new UnsupportedOperation(this + " does not implement inTransaction().");
  }
}
