/*
 * Holds a PresenterFactory and falls back to a new DefaultPresenterFactory when none is given.
 */
package unnamed;

public final class ConfigHolder {
   public final PresenterFactory provider;

   public ConfigHolder(PresenterFactory provider) {
      this.provider = provider;
   }

   public ConfigHolder() {
      this(new DefaultPresenterFactory());
   }
}
