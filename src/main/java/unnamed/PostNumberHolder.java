package unnamed;

public final class PostNumberHolder {

    @JsonName("post_no")
    private int postNo;

    public PostNumberHolder(int i) {
        this.postNo = i;
    }

    public final int getPostNo() {
        return this.postNo;
    }

    public final void setPostNo(int i) {
        this.postNo = i;
    }
}
