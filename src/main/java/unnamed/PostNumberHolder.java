/*
 * A mutable holder for one int that Gson maps to and from the JSON key post_no, with a plain
 * getter and setter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PostNumberHolder {

    @SerializedName("post_no")
    private int postNo;

    public PostNumberHolder(int postNo) {
        this.postNo = postNo;
    }

    public final int getPostNo() {
        return this.postNo;
    }

    public final void setPostNo(int i) {
        this.postNo = i;
    }
}
