/*
 * Declares only abstract getters, so a subclass supplies every value: an OverrideState account, a
 * request and response pair, raw payload bytes, and timing, count and size figures; the nested
 * Builder is empty.
 */
package unnamed;

public abstract class AbstractSnapshot {
   public abstract OverrideState getAccount();

   public abstract Integer getCount();

   public abstract long getTimestamp();

   public abstract long getDuration();

   public abstract SnapshotRequest getRequest();

   public abstract SnapshotResponse getResponse();

   public abstract byte[] getPayload();

   public abstract String getLabel();

   public abstract long getSize();

   public abstract static class Builder {}
}
