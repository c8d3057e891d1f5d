/*
 * Abstract snapshot of a session split into three abstract parts: a user, a device and a token,
 * each reached through its own getter. Subclasses supply every value.
 */
package unnamed;

public abstract class SessionSnapshot {
   public abstract SessionSnapshot.SessionUser getUser();

   public abstract SessionSnapshot.SessionDevice getDevice();

   public abstract SessionSnapshot.SessionToken getToken();

   /**
    * Device part: width and height, label, locale, region, priority, an enabled flag and two long
    * time values.
    */
   public abstract static class SessionDevice {
      public abstract int getHeight();

      public abstract String getLabel();

      public abstract String getLocale();

      public abstract int getPriority();

      public abstract String getRegion();

      public abstract long getTimestamp();

      public abstract long getUpdatedAt();

      public abstract int getWidth();

      public abstract boolean isEnabled();
   }

   /**
    * Token part: access and refresh token strings plus an active flag.
    */
   public abstract static class SessionToken {
      public abstract String getAccessToken();

      public abstract String getRefreshToken();

      public abstract boolean isActive();
   }

   /**
    * User part: name, email, phone, url, a count and a UserDetails object.
    */
   public abstract static class SessionUser {
      public abstract int getCount();

      public abstract UserDetails getDetails();

      public abstract String getEmail();

      public abstract String getName();

      public abstract String getPhone();

      public abstract String getUrl();
   }
}
