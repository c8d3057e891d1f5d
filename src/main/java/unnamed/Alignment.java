/*
 * Declares alignment as a function from content size, available space and layout direction to a
 * result, with two-axis results carried in a long and one-axis variants using int. A shared
 * constants object offers nine two-axis presets plus three horizontal and three vertical ones, all
 * built from bias values of -1, 0 or 1.
 */
package unnamed;

/**
 * Aligns content of a given size inside a space of another size, taking the layout direction into
 * account.
 */
public interface Alignment {
        /**
         * Refers to the single Companion instance, so Alignment.Constants and
         * AlignmentConstants.Companion are the same object.
         */
        AlignmentConstants Constants = AlignmentConstants.Companion;

        long align(long size, long space, LayoutDirection layoutDirection);

        /** Stores preset alignments. */
        public static final class AlignmentConstants {
            public static final AlignmentConstants Companion = new AlignmentConstants();

            /**
             * In the two-axis presets the first bias follows the Start/Center/End part of the name
             * and the second follows the Top/Center/Bottom part, taking -1, 0 and 1 in that order.
             */
            public static final BiasAlignment TopStart = new BiasAlignment(-1.0F, -1.0F);
            public static final BiasAlignment TopCenter = new BiasAlignment(0.0F, -1.0F);
            public static final BiasAlignment TopEnd = new BiasAlignment(1.0F, -1.0F);
            public static final BiasAlignment CenterStart = new BiasAlignment(-1.0F, 0.0F);
            public static final BiasAlignment Center = new BiasAlignment(0.0F, 0.0F);
            public static final BiasAlignment CenterEnd = new BiasAlignment(1.0F, 0.0F);
            public static final BiasAlignment BottomStart = new BiasAlignment(-1.0F, 1.0F);
            public static final BiasAlignment BottomCenter = new BiasAlignment(0.0F, 1.0F);
            public static final BiasAlignment BottomEnd = new BiasAlignment(1.0F, 1.0F);

            // Horizontal alignments
            public static final BiasAlignment.Horizontal Start = new BiasAlignment.Horizontal(-1.0F);
            public static final BiasAlignment.Horizontal CenterHorizontally = new BiasAlignment.Horizontal(0.0F);
            public static final BiasAlignment.Horizontal End = new BiasAlignment.Horizontal(1.0F);

            // Vertical alignments
            public static final BiasAlignment.Vertical Top = new BiasAlignment.Vertical(-1.0F);
            public static final BiasAlignment.Vertical CenterVertically = new BiasAlignment.Vertical(0.0F);
            public static final BiasAlignment.Vertical Bottom = new BiasAlignment.Vertical(1.0F);
    }

        public interface HorizontalAlignment {
                /**
                 * Only the horizontal form receives the layout direction; the vertical form aligns
                 * from size and space alone.
                 */
                int align(int size, int space, LayoutDirection layoutDirection);
        }

        public interface VerticalAlignment {
            int align(int size, int space);
        }
}
