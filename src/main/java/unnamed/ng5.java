package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;
import com.google.gson.JsonElement;

/**
 * Wraps one JSON scalar for Gson: a String, Number or Boolean, with a Character stored as its
 * String form. Accessors read a Number directly and otherwise parse the text from q, so a
 * non-numeric string can throw NumberFormatException. Equality and hashing compare whole-number
 * types by long value, or exactly when either side is a BigInteger. Two BigDecimals compare with
 * compareTo, other numbers compare as doubles with NaN equal to NaN, and non-numbers use equals.
 */
public final class ng5 extends JsonElement {
    public final Serializable a;

    public ng5(Character ch) {
        Objects.requireNonNull(ch);
        this.a = ch.toString();
    }

    // true when the value is a whole-number type
    public static boolean u(ng5 primitive) {
        Serializable value = primitive.a;
        if (value instanceof Number) {
            Number number = (Number) value;
            if (number instanceof BigInteger || number instanceof Long || number instanceof Integer
                    || number instanceof Short || number instanceof Byte) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final JsonElement a() {
        return this;
    }

    @Override
    public final boolean d() {
        Serializable serializable = this.a;
        // A Boolean value returns itself. Any other value is true only if its text equals "true"
        // ignoring case, so the number 1 gives false.
        return serializable instanceof Boolean ? ((Boolean) serializable).booleanValue() : Boolean.parseBoolean(q());
    }

    @Override
    public final int e() {
        return this.a instanceof Number ? t().intValue() : Integer.parseInt(q());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ng5.class != obj.getClass()) {
            return false;
        }
        ng5 other = (ng5) obj;
        Serializable serializable = other.a;
        Serializable serializable2 = this.a;
        if (serializable2 == null) {
            return serializable == null;
        }
        // Integer 3 and Long 3 are equal through longValue. If either side is a BigInteger, both
        // sides go through r, so values beyond the long range still compare exactly.
        if (u(this) && u(other)) {
            if (serializable2 instanceof BigInteger || serializable instanceof BigInteger) {
                return r().equals(other.r());
            }
            return t().longValue() == other.t().longValue();
        }
        // If either side is not a Number, plain equals is used, so the string "1" never equals the
        // number 1.
        if (!(serializable2 instanceof Number) || !(serializable instanceof Number)) {
            return serializable2.equals(serializable);
        }
        // Two BigDecimals compare by compareTo, so 1.0 and 1.00 are equal even though their scales
        // differ.
        if (serializable2 instanceof BigDecimal && serializable instanceof BigDecimal) {
            BigDecimal bigDecimal = serializable2 instanceof BigDecimal ? (BigDecimal) serializable2 : cd.P(q());
            BigDecimal bigDecimal2 = serializable instanceof BigDecimal ? (BigDecimal) serializable : cd.P(other.q());
            return bigDecimal.compareTo(bigDecimal2) == 0;
        }
        // Other numeric pairs compare as doubles, so Float 0.5 equals Double 0.5, and two NaN
        // values count as equal even though == alone says otherwise.
        double asDouble = s();
        double asDouble2 = other.s();
        return asDouble == asDouble2 || Double.isNaN(asDouble) && Double.isNaN(asDouble2);
    }

    @Override
    public final int hashCode() {
        Serializable serializable = this.a;
        if (serializable == null) {
            return 31;
        }
        long longValue;
        // Whole numbers fold their long value as (int)(v ^ v >>> 32), so Integer 5 and Long 5 both
        // hash to 5, in line with equals. Other numbers fold their double bits.
        if (u(this)) {
            longValue = t().longValue();
        } else if (serializable instanceof Number) {
            longValue = Double.doubleToLongBits(t().doubleValue());
        } else {
            return serializable.hashCode();
        }
        return (int) (longValue ^ (longValue >>> 32));
    }

    @Override
    public final long n() {
        return this.a instanceof Number ? t().longValue() : Long.parseLong(q());
    }

    @Override
    public final String q() {
        Serializable serializable = this.a;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        if (serializable instanceof Number) {
            return t().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).toString();
        }
        throw new AssertionError("Unexpected value type: " + String.valueOf(serializable.getClass()));
    }

    /**
     * Returns a BigInteger as is and widens other whole numbers through long. Anything else has
     * its text passed to cd.p and then parsed, and a string such as "1.5" throws
     * NumberFormatException in the BigInteger constructor.
     */
    public final BigInteger r() {
        Serializable serializable = this.a;
        if (serializable instanceof BigInteger) {
            return (BigInteger) serializable;
        }
        if (u(this)) {
            return BigInteger.valueOf(t().longValue());
        }
        String asString = q();
        cd.p(asString);
        return new BigInteger(asString);
    }

    public final double s() {
        return this.a instanceof Number ? t().doubleValue() : Double.parseDouble(q());
    }

    /**
     * A String value yields an ao5 built from its text, which is how numeric accessors work on
     * string values. A Boolean value reaches sc4.x, and null is returned after that.
     */
    public final Number t() {
        Serializable serializable = this.a;
        if (serializable instanceof Number) {
            return (Number) serializable;
        }
        if (serializable instanceof String) {
            return new ao5((String) serializable);
        }
        sc4.x("Primitive is neither a number nor a string");
        return null;
    }

    public ng5(Number number) {
        Objects.requireNonNull(number);
        this.a = number;
    }

    public ng5(String str) {
        Objects.requireNonNull(str);
        this.a = str;
    }

    public ng5(Boolean bool) {
        Objects.requireNonNull(bool);
        this.a = bool;
    }
}
