package unnamed;

/**
 * Immutable set of 33 color values held as longs. Every field is final and set once in the
 * constructor, so an instance can be shared freely and compared by value.
 */
public final class AppColorPalette {
   public final long main;
   public final long textInLabels;
   public final long mainText;
   public final long secondText;
   public final long secondText2;
   public final long green;
   public final long orange;
   public final long softOrange;
   public final long blue;
   public final long gray;
   public final long lightBlue;
   public final long red;
   public final long background;
   public final long background2;
   public final long blockCell;
   public final long notAvatar;
   public final long section;
   public final long separator;
   public final long btnSeparator;
   public final long telegram;
   public final long qrCode;
   public final long unreadBackground;
   public final long unreadColorBorder;
   public final long editColorBorder;
   public final long replyColorBorder;
   public final long editBackground;
   public final long replyBackground;
   public final long onMedia;
   public final long onMediaSecondary;
   public final long mediaScrim;
   public final long mediaPanel;
   public final long mediaDivider;
   public final long mediaBorder;

   /**
    * Arguments are bound by position in field declaration order. All of them are long, so swapping
    * two of them still compiles and only shows up as a wrong color on screen.
    */
   public AppColorPalette(long main, long textInLabels, long mainText, long secondText, long secondText2, long green, long orange, long softOrange, long blue, long gray, long lightBlue, long red, long background, long background2, long blockCell, long notAvatar, long section, long separator, long btnSeparator, long telegram, long qrCode, long unreadBackground, long unreadColorBorder, long editColorBorder, long replyColorBorder, long editBackground, long replyBackground, long onMedia, long onMediaSecondary, long mediaScrim, long mediaPanel, long mediaDivider, long mediaBorder, cu2 marker) {
      this.main = main;
      this.textInLabels = textInLabels;
      this.mainText = mainText;
      this.secondText = secondText;
      this.secondText2 = secondText2;
      this.green = green;
      this.orange = orange;
      this.softOrange = softOrange;
      this.blue = blue;
      this.gray = gray;
      this.lightBlue = lightBlue;
      this.red = red;
      this.background = background;
      this.background2 = background2;
      this.blockCell = blockCell;
      this.notAvatar = notAvatar;
      this.section = section;
      this.separator = separator;
      this.btnSeparator = btnSeparator;
      this.telegram = telegram;
      this.qrCode = qrCode;
      this.unreadBackground = unreadBackground;
      this.unreadColorBorder = unreadColorBorder;
      this.editColorBorder = editColorBorder;
      this.replyColorBorder = replyColorBorder;
      this.editBackground = editBackground;
      this.replyBackground = replyBackground;
      this.onMedia = onMedia;
      this.onMediaSecondary = onMediaSecondary;
      this.mediaScrim = mediaScrim;
      this.mediaPanel = mediaPanel;
      this.mediaDivider = mediaDivider;
      this.mediaBorder = mediaBorder;
   }

   /**
    * Plain accessor for main. Only main and secondText have getters; the other colors are read
    * through their public fields.
    */
   public final long getMain() {
      return this.main;
   }

   public final long getSecondText() {
      return this.secondText;
   }

   /**
    * Two palettes are equal only when all 33 fields match. The checks run in declaration order and
    * stop at the first mismatch. A new field must also be added here, in hashCode and in toString,
    * or palettes that differ only in that field will compare equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppColorPalette)) {
         return false;
      } else {
         AppColorPalette palette = (AppColorPalette)other;
         if (!r02.c(this.main, palette.main)) {
            return false;
         } else if (!r02.c(this.textInLabels, palette.textInLabels)) {
            return false;
         } else if (!r02.c(this.mainText, palette.mainText)) {
            return false;
         } else if (!r02.c(this.secondText, palette.secondText)) {
            return false;
         } else if (!r02.c(this.secondText2, palette.secondText2)) {
            return false;
         } else if (!r02.c(this.green, palette.green)) {
            return false;
         } else if (!r02.c(this.orange, palette.orange)) {
            return false;
         } else if (!r02.c(this.softOrange, palette.softOrange)) {
            return false;
         } else if (!r02.c(this.blue, palette.blue)) {
            return false;
         } else if (!r02.c(this.gray, palette.gray)) {
            return false;
         } else if (!r02.c(this.lightBlue, palette.lightBlue)) {
            return false;
         } else if (!r02.c(this.red, palette.red)) {
            return false;
         } else if (!r02.c(this.background, palette.background)) {
            return false;
         } else if (!r02.c(this.background2, palette.background2)) {
            return false;
         } else if (!r02.c(this.blockCell, palette.blockCell)) {
            return false;
         } else if (!r02.c(this.notAvatar, palette.notAvatar)) {
            return false;
         } else if (!r02.c(this.section, palette.section)) {
            return false;
         } else if (!r02.c(this.separator, palette.separator)) {
            return false;
         } else if (!r02.c(this.btnSeparator, palette.btnSeparator)) {
            return false;
         } else if (!r02.c(this.telegram, palette.telegram)) {
            return false;
         } else if (!r02.c(this.qrCode, palette.qrCode)) {
            return false;
         } else if (!r02.c(this.unreadBackground, palette.unreadBackground)) {
            return false;
         } else if (!r02.c(this.unreadColorBorder, palette.unreadColorBorder)) {
            return false;
         } else if (!r02.c(this.editColorBorder, palette.editColorBorder)) {
            return false;
         } else if (!r02.c(this.replyColorBorder, palette.replyColorBorder)) {
            return false;
         } else if (!r02.c(this.editBackground, palette.editBackground)) {
            return false;
         } else if (!r02.c(this.replyBackground, palette.replyBackground)) {
            return false;
         } else if (!r02.c(this.onMedia, palette.onMedia)) {
            return false;
         } else if (!r02.c(this.onMediaSecondary, palette.onMediaSecondary)) {
            return false;
         } else if (!r02.c(this.mediaScrim, palette.mediaScrim)) {
            return false;
         } else if (!r02.c(this.mediaPanel, palette.mediaPanel)) {
            return false;
         } else if (!r02.c(this.mediaDivider, palette.mediaDivider)) {
            return false;
         } else {
            return r02.c(this.mediaBorder, palette.mediaBorder);
         }
      }
   }

   /**
    * The hash follows the 31-multiplier pattern. Long.hashCode(main) * 31 seeds it, each nested
    * call folds in the next field with 31, and mediaBorder is added last without a multiply. The
    * nesting follows field order, and reordering it changes every hash.
    */
   @Override
   public int hashCode() {
      r02.a colorCompanion = r02.b;
      ieb.a valueCompanion = ieb.b;
      int hash = ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(ub.b(Long.hashCode(this.main) * 31, 31, this.textInLabels), 31, this.mainText), 31, this.secondText), 31, this.secondText2), 31, this.green), 31, this.orange), 31, this.softOrange), 31, this.blue), 31, this.gray), 31, this.lightBlue), 31, this.red), 31, this.background), 31, this.background2), 31, this.blockCell), 31, this.notAvatar), 31, this.section), 31, this.separator), 31, this.btnSeparator), 31, this.telegram), 31, this.qrCode), 31, this.unreadBackground), 31, this.unreadColorBorder), 31, this.editColorBorder), 31, this.replyColorBorder), 31, this.editBackground), 31, this.replyBackground), 31, this.onMedia), 31, this.onMediaSecondary), 31, this.mediaScrim), 31, this.mediaPanel), 31, this.mediaDivider);
      // The last field closes the chain by plain addition, matching the final step of the
      // 31-multiplier pattern.
      return Long.hashCode(this.mediaBorder) + hash;
   }

   /**
    * Each field is formatted through the same helper before any text is built. The result lists
    * all 33 colors as name=value pairs in declaration order.
    */
   @Override
   public String toString() {
      String mainStr = r02.i(this.main);
      String textInLabelsStr = r02.i(this.textInLabels);
      String mainTextStr = r02.i(this.mainText);
      String secondTextStr = r02.i(this.secondText);
      String secondText2Str = r02.i(this.secondText2);
      String greenStr = r02.i(this.green);
      String orangeStr = r02.i(this.orange);
      String softOrangeStr = r02.i(this.softOrange);
      String blueStr = r02.i(this.blue);
      String grayStr = r02.i(this.gray);
      String lightBlueStr = r02.i(this.lightBlue);
      String redStr = r02.i(this.red);
      String backgroundStr = r02.i(this.background);
      String background2Str = r02.i(this.background2);
      String blockCellStr = r02.i(this.blockCell);
      String notAvatarStr = r02.i(this.notAvatar);
      String sectionStr = r02.i(this.section);
      String separatorStr = r02.i(this.separator);
      String btnSeparatorStr = r02.i(this.btnSeparator);
      String telegramStr = r02.i(this.telegram);
      String qrCodeStr = r02.i(this.qrCode);
      String unreadBackgroundStr = r02.i(this.unreadBackground);
      String unreadColorBorderStr = r02.i(this.unreadColorBorder);
      String editColorBorderStr = r02.i(this.editColorBorder);
      String replyColorBorderStr = r02.i(this.replyColorBorder);
      String editBackgroundStr = r02.i(this.editBackground);
      String replyBackgroundStr = r02.i(this.replyBackground);
      String onMediaStr = r02.i(this.onMedia);
      String onMediaSecondaryStr = r02.i(this.onMediaSecondary);
      String mediaScrimStr = r02.i(this.mediaScrim);
      String mediaPanelStr = r02.i(this.mediaPanel);
      String mediaDividerStr = r02.i(this.mediaDivider);
      String mediaBorderStr = r02.i(this.mediaBorder);
      // The string arguments alternate between value and label. The first call holds the first two
      // pairs and the label of the third. Every following call must start with the value whose
      // label ended the previous call, or names and values drift out of step.
      StringBuilder builder = cz0.o("AppColorPalette(main=", mainStr, ", textInLabels=", textInLabelsStr, ", mainText=");
      a73.k(builder, mainTextStr, ", secondText=", secondTextStr, ", secondText2=");
      a73.k(builder, secondText2Str, ", green=", greenStr, ", orange=");
      a73.k(builder, orangeStr, ", softOrange=", softOrangeStr, ", blue=");
      a73.k(builder, blueStr, ", gray=", grayStr, ", lightBlue=");
      a73.k(builder, lightBlueStr, ", red=", redStr, ", background=");
      a73.k(builder, backgroundStr, ", background2=", background2Str, ", blockCell=");
      a73.k(builder, blockCellStr, ", notAvatar=", notAvatarStr, ", section=");
      a73.k(builder, sectionStr, ", separator=", separatorStr, ", btnSeparator=");
      a73.k(builder, btnSeparatorStr, ", telegram=", telegramStr, ", qrCode=");
      a73.k(builder, qrCodeStr, ", unreadBackground=", unreadBackgroundStr, ", unreadColorBorder=");
      a73.k(builder, unreadColorBorderStr, ", editColorBorder=", editColorBorderStr, ", replyColorBorder=");
      a73.k(builder, replyColorBorderStr, ", editBackground=", editBackgroundStr, ", replyBackground=");
      a73.k(builder, replyBackgroundStr, ", onMedia=", onMediaStr, ", onMediaSecondary=");
      a73.k(builder, onMediaSecondaryStr, ", mediaScrim=", mediaScrimStr, ", mediaPanel=");
      a73.k(builder, mediaPanelStr, ", mediaDivider=", mediaDividerStr, ", mediaBorder=");
      // Appends the final value and the closing parenthesis.
      return zi1.g(builder, mediaBorderStr, ")");
   }
}
