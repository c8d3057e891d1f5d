/*
 * Holds an immutable set of 33 colors stored as longs and gives it value semantics. equals
 * compares each field pair through ComposeInterop.colorEquals, hashCode folds every field into one
 * int in declaration order, and toString prints each field through ComposeInterop.colorToString.
 * All fields are public and final, so callers read them directly; only main and secondText also
 * have getters. Nothing changes after construction, so instances can be shared and need no call
 * order.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Palettes compare by value, so two built from the same 33 colors are interchangeable in equality
 * checks and as hash keys.
 */
public final class AppColorPalette {
   /**
    * Each color is a raw long, so a palette is 33 primitive values with no per-field objects. The
    * constructor, equals, hashCode and toString all follow this field order.
    */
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
   /**
    * The unread, edit and reply colors come in background and border pairs; each pair is stored,
    * compared and printed like every other field.
    */
   public final long unreadBackground;
   public final long unreadColorBorder;
   public final long editColorBorder;
   public final long replyColorBorder;
   public final long editBackground;
   public final long replyBackground;
   /**
    * The media colors close the field list; mediaBorder, the last of them, gets special handling
    * in hashCode.
    */
   public final long onMedia;
   public final long onMediaSecondary;
   public final long mediaScrim;
   public final long mediaPanel;
   public final long mediaDivider;
   public final long mediaBorder;

   /**
    * Takes all 33 colors by position in field order. Every parameter is a long, so passing two of
    * them in the wrong order still compiles and silently swaps those colors. The trailing
    * DefaultConstructorMarker is never read, so callers can pass null.
    */
   public AppColorPalette(long main, long textInLabels, long mainText, long secondText, long secondText2, long green, long orange, long softOrange, long blue, long gray, long lightBlue, long red, long background, long background2, long blockCell, long notAvatar, long section, long separator, long btnSeparator, long telegram, long qrCode, long unreadBackground, long unreadColorBorder, long editColorBorder, long replyColorBorder, long editBackground, long replyBackground, long onMedia, long onMediaSecondary, long mediaScrim, long mediaPanel, long mediaDivider, long mediaBorder, DefaultConstructorMarker marker) {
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
    * Only main and secondText have getters; every other color is read straight from its public
    * field.
    */
   public final long getMain() {
      return this.main;
   }

   public final long getSecondText() {
      return this.secondText;
   }

   /**
    * Checks identity first, then rejects anything that is not an AppColorPalette, then compares
    * fields in declaration order. It returns false at the first pair that
    * ComposeInterop.colorEquals rejects, so later fields are not examined once one differs.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppColorPalette)) {
         return false;
      } else {
         AppColorPalette palette = (AppColorPalette)other;
         // Colors go through ComposeInterop.colorEquals rather than ==, so equality follows
         // whatever rule that helper applies to the packed values.
         if (!ComposeInterop.colorEquals(this.main, palette.main)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.textInLabels, palette.textInLabels)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.mainText, palette.mainText)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.secondText, palette.secondText)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.secondText2, palette.secondText2)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.green, palette.green)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.orange, palette.orange)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.softOrange, palette.softOrange)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.blue, palette.blue)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.gray, palette.gray)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.lightBlue, palette.lightBlue)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.red, palette.red)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.background, palette.background)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.background2, palette.background2)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.blockCell, palette.blockCell)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.notAvatar, palette.notAvatar)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.section, palette.section)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.separator, palette.separator)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.btnSeparator, palette.btnSeparator)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.telegram, palette.telegram)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.qrCode, palette.qrCode)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.unreadBackground, palette.unreadBackground)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.unreadColorBorder, palette.unreadColorBorder)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.editColorBorder, palette.editColorBorder)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.replyColorBorder, palette.replyColorBorder)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.editBackground, palette.editBackground)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.replyBackground, palette.replyBackground)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.onMedia, palette.onMedia)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.onMediaSecondary, palette.onMediaSecondary)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.mediaScrim, palette.mediaScrim)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.mediaPanel, palette.mediaPanel)) {
            return false;
         } else if (!ComposeInterop.colorEquals(this.mediaDivider, palette.mediaDivider)) {
            return false;
         } else {
            // The last field decides the result directly: a palette that matches on all 33 colors
            // is equal.
            return ComposeInterop.colorEquals(this.mediaBorder, palette.mediaBorder);
         }
      }
   }

   /**
    * Seeds the hash with Long.hashCode(main) times 31, folds the next 31 fields in order through
    * HashUtils.hash with 31 as the multiplier argument, and finally adds
    * Long.hashCode(mediaBorder). For example, a main of 5L gives a seed of 5 * 31 = 155 before
    * textInLabels is folded in.
    */
   @Override
   public int hashCode() {
      int hash = HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(Long.hashCode(this.main) * 31, 31, this.textInLabels), 31, this.mainText), 31, this.secondText), 31, this.secondText2), 31, this.green), 31, this.orange), 31, this.softOrange), 31, this.blue), 31, this.gray), 31, this.lightBlue), 31, this.red), 31, this.background), 31, this.background2), 31, this.blockCell), 31, this.notAvatar), 31, this.section), 31, this.separator), 31, this.btnSeparator), 31, this.telegram), 31, this.qrCode), 31, this.unreadBackground), 31, this.unreadColorBorder), 31, this.editColorBorder), 31, this.replyColorBorder), 31, this.editBackground), 31, this.replyBackground), 31, this.onMedia), 31, this.onMediaSecondary), 31, this.mediaScrim), 31, this.mediaPanel), 31, this.mediaDivider);
      // mediaBorder is added rather than folded, so a field appended after it must be placed here
      // and mediaBorder moved into the chain. A field added to equals but not here would let
      // unequal palettes collide more and breaks the equals/hashCode pairing if the two rules
      // diverge.
      return Long.hashCode(this.mediaBorder) + hash;
   }

   /**
    * Converts every color with ComposeInterop.colorToString first, then joins them as name=value
    * pairs in declaration order inside AppColorPalette(...).
    */
   @Override
   public String toString() {
      String mainStr = ComposeInterop.colorToString(this.main);
      String textInLabelsStr = ComposeInterop.colorToString(this.textInLabels);
      String mainTextStr = ComposeInterop.colorToString(this.mainText);
      String secondTextStr = ComposeInterop.colorToString(this.secondText);
      String secondText2Str = ComposeInterop.colorToString(this.secondText2);
      String greenStr = ComposeInterop.colorToString(this.green);
      String orangeStr = ComposeInterop.colorToString(this.orange);
      String softOrangeStr = ComposeInterop.colorToString(this.softOrange);
      String blueStr = ComposeInterop.colorToString(this.blue);
      String grayStr = ComposeInterop.colorToString(this.gray);
      String lightBlueStr = ComposeInterop.colorToString(this.lightBlue);
      String redStr = ComposeInterop.colorToString(this.red);
      String backgroundStr = ComposeInterop.colorToString(this.background);
      String background2Str = ComposeInterop.colorToString(this.background2);
      String blockCellStr = ComposeInterop.colorToString(this.blockCell);
      String notAvatarStr = ComposeInterop.colorToString(this.notAvatar);
      String sectionStr = ComposeInterop.colorToString(this.section);
      String separatorStr = ComposeInterop.colorToString(this.separator);
      String btnSeparatorStr = ComposeInterop.colorToString(this.btnSeparator);
      String telegramStr = ComposeInterop.colorToString(this.telegram);
      String qrCodeStr = ComposeInterop.colorToString(this.qrCode);
      String unreadBackgroundStr = ComposeInterop.colorToString(this.unreadBackground);
      String unreadColorBorderStr = ComposeInterop.colorToString(this.unreadColorBorder);
      String editColorBorderStr = ComposeInterop.colorToString(this.editColorBorder);
      String replyColorBorderStr = ComposeInterop.colorToString(this.replyColorBorder);
      String editBackgroundStr = ComposeInterop.colorToString(this.editBackground);
      String replyBackgroundStr = ComposeInterop.colorToString(this.replyBackground);
      String onMediaStr = ComposeInterop.colorToString(this.onMedia);
      String onMediaSecondaryStr = ComposeInterop.colorToString(this.onMediaSecondary);
      String mediaScrimStr = ComposeInterop.colorToString(this.mediaScrim);
      String mediaPanelStr = ComposeInterop.colorToString(this.mediaPanel);
      String mediaDividerStr = ComposeInterop.colorToString(this.mediaDivider);
      String mediaBorderStr = ComposeInterop.colorToString(this.mediaBorder);
      // Each append chain ends with the next field's label, so the following line starts with that
      // field's value. A new field needs its label and value added at matching points.
      StringBuilder builder = new StringBuilder("AppColorPalette(main=").append(mainStr).append(", textInLabels=").append(textInLabelsStr).append(", mainText=");
      builder.append(mainTextStr).append(", secondText=").append(secondTextStr).append(", secondText2=");
      builder.append(secondText2Str).append(", green=").append(greenStr).append(", orange=");
      builder.append(orangeStr).append(", softOrange=").append(softOrangeStr).append(", blue=");
      builder.append(blueStr).append(", gray=").append(grayStr).append(", lightBlue=");
      builder.append(lightBlueStr).append(", red=").append(redStr).append(", background=");
      builder.append(backgroundStr).append(", background2=").append(background2Str).append(", blockCell=");
      builder.append(blockCellStr).append(", notAvatar=").append(notAvatarStr).append(", section=");
      builder.append(sectionStr).append(", separator=").append(separatorStr).append(", btnSeparator=");
      builder.append(btnSeparatorStr).append(", telegram=").append(telegramStr).append(", qrCode=");
      builder.append(qrCodeStr).append(", unreadBackground=").append(unreadBackgroundStr).append(", unreadColorBorder=");
      builder.append(unreadColorBorderStr).append(", editColorBorder=").append(editColorBorderStr).append(", replyColorBorder=");
      builder.append(replyColorBorderStr).append(", editBackground=").append(editBackgroundStr).append(", replyBackground=");
      builder.append(replyBackgroundStr).append(", onMedia=").append(onMediaStr).append(", onMediaSecondary=");
      builder.append(onMediaSecondaryStr).append(", mediaScrim=").append(mediaScrimStr).append(", mediaPanel=");
      builder.append(mediaPanelStr).append(", mediaDivider=").append(mediaDividerStr).append(", mediaBorder=");
      return builder.append(mediaBorderStr).append(")").toString();
   }
}
