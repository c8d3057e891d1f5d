/*
 * Declares the one-shot events that the paragraph chooser's view model emits; the only variant,
 * PublishParagraph, carries the chosen paragraph's text, and its equality and hash depend on that
 * text alone.
 */
package io.ralravio.feature.chat.chooseparagraph;


public interface ChooseParagraphSideEffect {
   public static final class PublishParagraph implements ChooseParagraphSideEffect {
      public final String text;

      public PublishParagraph(String text) {
         // Rejects a null text with a NullPointerException before storing it.
         text.getClass();
         this.text = text;
      }

      @Override
      public String toString() {
         return ("PublishParagraph(text=" + this.text + ")");
      }

      @Override
      public int hashCode() {
         return this.text.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ChooseParagraphSideEffect.PublishParagraph) {
               ChooseParagraphSideEffect.PublishParagraph that = (ChooseParagraphSideEffect.PublishParagraph)other;
               if (this.text.equals(that.text)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }
}
