/*
 * SettingChecker that reports view type 9, is enabled by the model's settings flag, and matches a
 * value only when it is Boolean false.
 */
package unnamed;

public final class NegatedBooleanChecker extends SettingChecker {
   public final int typeId = 9;

   public NegatedBooleanChecker(AppValueSource source) {
      super(source);
   }

   @Override
   public int getViewType() {
      return this.typeId;
   }

   @Override
   public boolean isEnabled(SettingsModel model) {
      model.getClass();
      return model.settings.flag;
   }

   @Override
   public boolean matchesValue(Object value) {
      // A null value throws on unboxing.
      Boolean flag = (Boolean)value;
      return !flag;
   }
}
