/*
 * Reads typed attribute values for an XML element through its parser. It also keeps the union of
 * the changing-configuration flags from every TypedArray it consults.
 */
package unnamed;

import android.content.res.TypedArray;

import org.xmlpull.v1.XmlPullParser;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParserAttributes {
    public int attributeCount;
    public int[] attributeIndices;
    public int changingConfigurations;
    public final ParsedValueCache tempValues;
    public final XmlPullParser parser;

    public ParserAttributes(XmlPullParser parser, int i) {
        this.parser = parser;
        this.changingConfigurations = i;
        this.tempValues = new ParsedValueCache();
    }

    public final void addChangingConfigurations(int i) {
        // Flags are OR-ed, so they only accumulate: 0x1 followed by 0x4 leaves 0x5.
        this.changingConfigurations = i | this.changingConfigurations;
    }

    /**
     * Returns the TypedArray float only when the parser has an attribute named str, otherwise the
     * default f. Either way, the array's changing configurations are merged in.
     */
    public final float getNamedFloat(TypedArray typedArray, String str, int i, float f) {
        float f2 = XmlAttrs.hasAttribute(this.parser, str) ? typedArray.getFloat(i, f) : f;
        addChangingConfigurations(typedArray.getChangingConfigurations());
        return f2;
    }

    /**
     * If bit 2 of i2 is set, i is replaced with 0. The parser argument has no default.
     */
    public ParserAttributes(XmlPullParser parser, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(parser, (i2 & 2) != 0 ? 0 : i);
    }
}
