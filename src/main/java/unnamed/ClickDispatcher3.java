/*
 * Sends a member-row click to one of two adapter handlers: id 0 goes to the chat group member
 * adapter's bind handler and any other id goes to the group member adapter's handler, each
 * receiving the captured row, the entry and the clicked view.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final int id;
    public final MemberRow row;
    public final MemberEntry entry;

    public ClickDispatcher3(MemberRow row, MemberEntry entry, int id) {
        this.id = id;
        this.row = row;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ChatGroupMemberAdapter.bind$lambda$2$lambda$1(this.row, this.entry, view);
                return;
            default:
                GroupMemberAdapter.bindProvided$lambda$10(this.row, this.entry, view);
                return;
        }
    }
}
