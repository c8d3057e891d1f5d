/*
 * Refers to a string resource by id with optional Serializable format arguments, resolved through
 * Resources.getString. equals and hashCode use both the id and the argument list, so two instances
 * with the same id and equal lists match.
 */
package unnamed;

import android.content.res.Resources;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IdTextResource implements ErrorMessage {
    private final int id;
    private final List<Serializable> args;

    /**
     * Default-argument constructor: when i has bit 2 set, args becomes null whatever list was
     * passed.
     */
    public IdTextResource(int id, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, (i & 2) != 0 ? null : list);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdTextResource)) {
            return false;
        }
        IdTextResource idTextResource = (IdTextResource) other;
        if (this.id != idTextResource.id || !Intrinsics.areEqual(this.args, idTextResource.args)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int iHashCode = Integer.hashCode(this.id) * 31;
        List<Serializable> list = this.args;
        return iHashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String resolve(Resources r) {
        r.getClass();
        List<Serializable> list = this.args;
        String string;
        if (list != null) {
            // Non-null args are copied into an array and passed as format arguments. Null args use
            // getString without any, so an empty list and null take different calls.
            Serializable[] serializables = (Serializable[]) ((Collection) list).toArray(new Serializable[0]);
            string = r.getString(this.id, Arrays.copyOf(serializables, serializables.length));
        } else {
            string = r.getString(this.id);
        }
        string.getClass();
        return string;
    }

    @Override
    public String toString() {
        return "IdTextResource(id=" + this.id + ", args=" + this.args + ")";
    }

    public IdTextResource(int i, List<? extends Serializable> list) {
        this.id = i;
        this.args = (List<Serializable>) list;
    }
}
