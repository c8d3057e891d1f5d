/*
 * Time mapper whose adjust returns its input unchanged; all construction is handed to
 * BaseTimeMapper.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IdentityTimeMapper extends BaseTimeMapper {

    @Override
    public final long adjust(long instant) {
        return instant;
    }

    public IdentityTimeMapper(TimeProvider provider, TimeProvider monotonicProvider, int typeId, DefaultConstructorMarker marker) {
        super(provider, monotonicProvider, typeId, marker);
    }
}
