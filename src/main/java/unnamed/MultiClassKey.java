/*
 * Key built from two or three classes. equals requires the exact same class, equal first and
 * second, and a third that is either null in both or equal. hashCode computes (first*31 +
 * second)*31 + third, using 0 for a null third, so (A, B) and (A, B, null) are equal and hash
 * alike. first and second must be non-null for equals and hashCode, so fields left unset by the
 * no-argument constructor have to be filled before the key is used.
 */
package unnamed;

public final class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;


    public MultiClassKey(Class<?> first, Class<?> second) {
        this.first = first;
        this.second = second;
        this.third = null;
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        if (!this.first.equals(multiClassKey.first) || !this.second.equals(multiClassKey.second)) {
            return false;
        }
        return ClassKeyUtils.bothNullOrEqual(this.third, multiClassKey.third);
    }

    @Override
    public final int hashCode() {
        int hashCode = ((this.first.hashCode() * 31) + this.second.hashCode()) * 31;
        return hashCode + (this.third != null ? this.third.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    public MultiClassKey() {
    }
}
