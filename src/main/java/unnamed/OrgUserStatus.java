/*
 * Gson-mapped record of a user's status within an organisation, read through getters; the JSON
 * keys come from the SerializedName annotations.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class OrgUserStatus {
    @SerializedName("org_id")
    private final int orgId;
    @SerializedName("status")
    private final String status;
    @SerializedName("user_id")
    private final int userId;

    public OrgUserStatus(int orgId, int userId, String status) {
        super();
        // A null status fails here with a NullPointerException.
        status.getClass();
        this.orgId = orgId;
        this.userId = userId;
        this.status = status;
    }

    public final int getOrgId() {
        return this.orgId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getUserId() {
        return this.userId;
    }
}
