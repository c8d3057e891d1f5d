/*
 * Value object with final fields for a uri, fid, refresh token, auth token result and response
 * code, each exposed through a getter override. equals accepts any InstallationResponseBase and
 * compares through its getters, with two nulls counting as equal. hashCode mixes the same five
 * fields, so objects that are equal hash alike. The nested builder class exposes four of the
 * fields as public mutable fields, without the response code.
 */
package unnamed;

public final class InstallationResponse extends InstallationResponseBase {
    public final AuthTokenResult authToken;
    public final String fid;
    public final String refreshToken;
    public final ResponseCode responseCode;
    public final String uri;

    /**
     * Holds uri, fid, refresh token and auth token; it has no response code field.
     */
    public static final class InstallationResponseBuilder extends Builder {
        public AuthTokenResult authToken;
        public String fid;
        public String refreshToken;
        public String uri;
    }

    public InstallationResponse(String uri, String fid, String refreshToken, AuthTokenResult authTokenResult, ResponseCode responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authTokenResult;
        this.responseCode = responseCode;
    }

    @Override
    public final AuthTokenResult getAuthToken() {
        return this.authToken;
    }

    @Override
    public final String getFid() {
        return this.fid;
    }

    @Override
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public final ResponseCode getResponseCode() {
        return this.responseCode;
    }

    @Override
    public final String getUri() {
        return this.uri;
    }

    /**
     * The seed is the uri hash XOR 1000003, times 1000003; each later field is XORed in and
     * multiplied by 1000003, with 0 standing in for a null field. With every field null the result
     * is 1000003 to the fifth power, wrapped to 32 bits.
     */
    public final int hashCode() {
        String str = this.uri;
        int iHashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        String str2 = this.fid;
        int iHashCode2 = (iHashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.refreshToken;
        int iHashCode3 = (iHashCode2 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        AuthTokenResult authTokenResult = this.authToken;
        int iHashCode4 = (iHashCode3 ^ (authTokenResult == null ? 0 : authTokenResult.hashCode())) * 1000003;
        ResponseCode responseCode = this.responseCode;
        // The last field is XORed in without a final multiply.
        return iHashCode4 ^ (responseCode != null ? responseCode.hashCode() : 0);
    }

    public final String toString() {
        return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + this.responseCode + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any InstallationResponseBase can compare equal, not only this class, as long as its
        // getters return equal values.
        if (!(obj instanceof InstallationResponseBase)) {
            return false;
        }
        InstallationResponseBase installationResponseBase = (InstallationResponseBase) obj;
        String str = this.uri;
        // Each field test treats null as equal only to null and otherwise uses equals; the first
        // mismatch returns false.
        if (str != null ? !str.equals(installationResponseBase.getUri()) : installationResponseBase.getUri() != null) {
            return false;
        }
        String str2 = this.fid;
        if (str2 != null ? !str2.equals(installationResponseBase.getFid()) : installationResponseBase.getFid() != null) {
            return false;
        }
        String str3 = this.refreshToken;
        if (str3 != null ? !str3.equals(installationResponseBase.getRefreshToken()) : installationResponseBase.getRefreshToken() != null) {
            return false;
        }
        AuthTokenResult authTokenResult = this.authToken;
        if (authTokenResult != null ? !authTokenResult.equals(installationResponseBase.getAuthToken()) : installationResponseBase.getAuthToken() != null) {
            return false;
        }
        ResponseCode responseCode = this.responseCode;
        // Once the other four fields match, the response code comparison alone decides the result.
        return responseCode == null ? installationResponseBase.getResponseCode() == null : responseCode.equals(installationResponseBase.getResponseCode());
    }
}
