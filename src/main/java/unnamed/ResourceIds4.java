/*
 * Integer resource identifiers for one autofill string and two tooltip strings.
 */
package unnamed;

public final class ResourceIds4 {
    public static final int androidx_compose_foundation_autofill = 2131951741;
    public static final int tooltip_description = 2131953282;
    public static final int tooltip_label = 2131953283;
}
