/*
 * Value class wrapping one gk2.e.b trigger, exposed through a(). Equality, hashing and the string
 * form all derive from that trigger.
 */
package unnamed;

public final class ProfilingManagerInfo extends gk2.e {
   public final gk2.e.b profilingTrigger;

   public ProfilingManagerInfo(gk2.e.b profilingTrigger) {
      this.profilingTrigger = profilingTrigger;
   }

   @Override
   public final gk2.e.b a() {
      return this.profilingTrigger;
   }

   @Override
   public final boolean equals(Object other) {
      boolean matched = true;
      if(other == this) {
         return true;
      } else {
         boolean result;
         if(other instanceof gk2.e) {
            gk2.e info = (gk2.e)other;
            // Any gk2.e counts as equal when its a() equals this trigger, not only another
            // ProfilingManagerInfo. A null trigger makes equals and hashCode throw
            // NullPointerException.
            if(this.profilingTrigger.equals(info.a())) {
               result = matched;
               return result;
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public final int hashCode() {
      return this.profilingTrigger.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      String trigger = String.valueOf(this.profilingTrigger);
      return (new StringBuilder(trigger.length() + 31)).append("ProfilingManagerInfo{profilingTrigger=").append(trigger).append("}").toString();
   }

   public static final class Builder extends gk2.e.a {
      public gk2.e.b profilingTrigger;
   }
}
