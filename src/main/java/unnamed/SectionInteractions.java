/*
 * A section header listener whose three callbacks ignore every event, so header search, collapse
 * and organization taps do nothing.
 */
package unnamed;

public final class SectionInteractions implements SectionHeaderAdapterDelegate.SectionHeaderListener {
    @Override
    public void onSearchClick(String sectionKey) {
    }

    @Override
    public void onCollapseChanged(String sectionKey, boolean isCollapsed) {
    }

    @Override
    public void onOtherOrganizationsClick(String sectionKey) {
    }
}
