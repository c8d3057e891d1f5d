package unnamed;

public final class MentionQuery {
	public final boolean groupOnly;
	public final String query;

	public MentionQuery(String query, boolean groupOnly) {
		// Throws NullPointerException on a null query, so equals and hashCode never see one.
		query.getClass();
		this.query = query;
		this.groupOnly = groupOnly;
	}

	/**
	 * Both equals and hashCode cover query and groupOnly, so they stay consistent.
	 */
	public boolean equals(Object other) {
		if(this != other) {
			if(other instanceof MentionQuery) {
				MentionQuery that = (MentionQuery) other;
				if(this.query.equals(that.query) && this.groupOnly == that.groupOnly) {
					return true;
				}

				return false;
			}

			return false;
		} else {
			return true;
		}
	}

	public int hashCode() {
		int result = this.query.hashCode();
		return result * 31 + Boolean.hashCode(this.groupOnly);
	}

	public String toString() {
		return "MentionQuery(query=" + this.query + ", groupOnly=" + this.groupOnly + ")";
	}
}
