/*
 * Builds shared saver constants once in the static block, and each constant pairs a save side with
 * a restore side. SelectorSaver entries take a flipY or SaveHandler plus a RestoreHandler or
 * MappingFunction3. ValueSaver entries take a save function and a restore function. saveValue runs
 * a converter and falls back to Boolean.FALSE when the value or the converted result is null.
 * ColorSaveFunction produces the same marker, and ColorRestoreFunction maps it to UNSPECIFIED.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaverDefaults {
   /**
    * All thirty fields are final and are each assigned once in the static block, so every constant
    * exists as soon as the class initializes.
    */
   public static final SelectorSaver ColorSaver;
   public static final SelectorSaver OffsetSaver;
   public static final SelectorSaver SizeSaver;
   public static final SelectorSaver RectSaver;
   public static final SelectorSaver ShapeSaver;
   public static final SelectorSaver BrushSaver;
   public static final SelectorSaver PathSaver;
   public static final SelectorSaver MatrixSaver;
   public static final SelectorSaver InsetsSaver;
   public static final SelectorSaver PointSaver;
   public static final SelectorSaver SpanSaver;
   public static final SelectorSaver FontSaver;
   public static final SelectorSaver TextSaver;
   public static final SelectorSaver ImageSaver;
   public static final SelectorSaver LocaleSaver;
   public static final ValueSaver ColorStateSaver;
   public static final ValueSaver OffsetStateSaver;
   public static final ValueSaver SizeStateSaver;
   public static final ValueSaver RectStateSaver;
   public static final SelectorSaver AlignSaver;
   public static final SelectorSaver ScaleSaver;
   public static final ValueSaver TextRangeSaver;
   public static final ValueSaver WeightSaver;
   public static final ValueSaver StyleSaver;
   public static final SelectorSaver TileModeSaver;
   public static final SelectorSaver FilterSaver;
   public static final SelectorSaver BlendSaver;
   public static final ValueSaver DensitySaver;
   public static final ValueSaver ClipSaver;
   public static final ValueSaver LineSaver;

   static {
      // The locals selector, save, restore and mapping are reassigned before each saver, so every
      // saver except ColorStateSaver receives handler instances of its own.
      flipY selector = new flipY(21);
      RestoreHandler restore = new RestoreHandler(2);
      new SelectorSaver(12, selector, restore);
      selector = new flipY(28);
      restore = new RestoreHandler(14);
      // ColorSaver, ShapeSaver, PointSaver, SpanSaver, FontSaver, TextSaver and ImageSaver take a
      // flipY as their save side; the other SelectorSaver fields use a SaveHandler.
      ColorSaver = new SelectorSaver(12, selector, restore);
      SaveHandler save = new SaveHandler(10);
      restore = new RestoreHandler(26);
      OffsetSaver = new SelectorSaver(12, save, restore);
      save = new SaveHandler(17);
      restore = new RestoreHandler(28);
      SizeSaver = new SelectorSaver(12, save, restore);
      save = new SaveHandler(19);
      restore = new RestoreHandler(29);
      RectSaver = new SelectorSaver(12, save, restore);
      selector = new flipY(26);
      restore = new RestoreHandler(11);
      ShapeSaver = new SelectorSaver(12, selector, restore);
      save = new SaveHandler(7);
      restore = new RestoreHandler(22);
      BrushSaver = new SelectorSaver(12, save, restore);
      save = new SaveHandler(18);
      // PathSaver and MatrixSaver restore through MappingFunction3, with arguments 0 and 1,
      // instead of a RestoreHandler.
      MappingFunction3 mapping = new MappingFunction3(0);
      PathSaver = new SelectorSaver(12, save, mapping);
      save = new SaveHandler(20);
      mapping = new MappingFunction3(1);
      MatrixSaver = new SelectorSaver(12, save, mapping);
      save = new SaveHandler(21);
      restore = new RestoreHandler(1);
      InsetsSaver = new SelectorSaver(12, save, restore);
      selector = new flipY(22);
      restore = new RestoreHandler(3);
      PointSaver = new SelectorSaver(12, selector, restore);
      selector = new flipY(23);
      restore = new RestoreHandler(4);
      SpanSaver = new SelectorSaver(12, selector, restore);
      selector = new flipY(24);
      restore = new RestoreHandler(5);
      FontSaver = new SelectorSaver(12, selector, restore);
      selector = new flipY(25);
      restore = new RestoreHandler(6);
      TextSaver = new SelectorSaver(12, selector, restore);
      selector = new flipY(27);
      restore = new RestoreHandler(7);
      ImageSaver = new SelectorSaver(12, selector, restore);
      selector = new flipY(29);
      restore = new RestoreHandler(8);
      new SelectorSaver(12, selector, restore);
      save = new SaveHandler(0);
      restore = new RestoreHandler(9);
      LocaleSaver = new SelectorSaver(12, save, restore);
      // Reuses the ColorSaveFunction and ColorRestoreFunction singletons, cast to Function2 and
      // Function1, so a saved FALSE is restored as an unspecified PackedColor.
      ColorStateSaver = new ValueSaver((Function2)ColorSaveFunction.INSTANCE, (Function1)ColorRestoreFunction.INSTANCE);
      save = new SaveHandler(1);
      restore = new RestoreHandler(10);
      OffsetStateSaver = new ValueSaver(save, restore);
      save = new SaveHandler(2);
      restore = new RestoreHandler(12);
      SizeStateSaver = new ValueSaver(save, restore);
      save = new SaveHandler(3);
      restore = new RestoreHandler(13);
      RectStateSaver = new ValueSaver(save, restore);
      save = new SaveHandler(4);
      restore = new RestoreHandler(15);
      AlignSaver = new SelectorSaver(12, save, restore);
      save = new SaveHandler(5);
      restore = new RestoreHandler(16);
      ScaleSaver = new SelectorSaver(12, save, restore);
      save = new SaveHandler(6);
      restore = new RestoreHandler(17);
      TextRangeSaver = new ValueSaver(save, restore);
      save = new SaveHandler(8);
      restore = new RestoreHandler(18);
      WeightSaver = new ValueSaver(save, restore);
      save = new SaveHandler(9);
      restore = new RestoreHandler(19);
      StyleSaver = new ValueSaver(save, restore);
      save = new SaveHandler(11);
      restore = new RestoreHandler(20);
      TileModeSaver = new SelectorSaver(12, save, restore);
      save = new SaveHandler(12);
      restore = new RestoreHandler(21);
      FilterSaver = new SelectorSaver(12, save, restore);
      save = new SaveHandler(13);
      restore = new RestoreHandler(23);
      BlendSaver = new SelectorSaver(12, save, restore);
      save = new SaveHandler(14);
      restore = new RestoreHandler(24);
      DensitySaver = new ValueSaver(save, restore);
      save = new SaveHandler(15);
      restore = new RestoreHandler(25);
      ClipSaver = new ValueSaver(save, restore);
      save = new SaveHandler(16);
      restore = new RestoreHandler(27);
      LineSaver = new ValueSaver(save, restore);
   }

   /**
    * Returns the converter's saveable form when value is non-null and toSaveable gives a non-null
    * result; otherwise it returns Boolean.FALSE.
    */
   public static final <T extends StateConverter<Original, Saveable>, Original, Saveable> Object saveValue(Original value, T converter, SaveScope scope) {
      if (value != null) {
         Object saved = converter.toSaveable(scope, value);
         if (saved != null) {
            return saved;
         }
      }

      // Both the null-input path and the null-result path end here, so code that restores this
      // output must accept FALSE in place of a Saveable.
      return Boolean.FALSE;
   }
}
