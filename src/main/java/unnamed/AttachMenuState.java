package unnamed;

import io.ralravio.feature.attachmenu.AttachAction;

import java.util.Objects;

import kotlinx.collections.immutable.ImmutableList;

/**
 * The attach menu's own state: the open tab, the tabs offered and the action picked from the menu.
 */
public final class AttachMenuState {
    public final AttachmentTab activeTab;
    public final ImmutableList<AttachmentTab> tabs;
    public final AttachAction action;

    public AttachMenuState(AttachmentTab activeTab, ImmutableList<AttachmentTab> tabs, AttachAction action) {
        this.activeTab = activeTab;
        this.tabs = tabs;
        this.action = action;
    }

    /**
     * Bit n of keep takes field n from state (0 activeTab, 1 tabs, 2 action); the others take the
     * given values.
     */
    public static AttachMenuState copy(AttachMenuState state, AttachmentTab activeTab, ImmutableList<AttachmentTab> tabs, AttachAction action, int keep) {
        return new AttachMenuState((keep & 1) != 0 ? state.activeTab : activeTab, (keep & 2) != 0 ? state.tabs : tabs, (keep & 4) != 0 ? state.action : action);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachMenuState)) {
            return false;
        }
        AttachMenuState that = (AttachMenuState) other;
        return this.activeTab == that.activeTab && Objects.equals(this.tabs, that.tabs) && Objects.equals(this.action, that.action);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.activeTab, this.tabs, this.action);
    }

    @Override
    public String toString() {
        return "AttachMenuState(activeTab=" + this.activeTab + ", tabs=" + this.tabs + ", action=" + this.action + ")";
    }
}
