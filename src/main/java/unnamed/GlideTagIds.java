/*
 * Holds one integer id used as the Glide custom view target tag.
 */
package unnamed;

public final class GlideTagIds {
    public static final int glide_custom_view_target_tag = 2131362360;
}
