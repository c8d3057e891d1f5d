/*
 * Value object of two times and a timescale, with equals, hashCode and toString all based on the
 * three fields.
 */
package unnamed;

/**
 * Holds the creation time, modification time and timescale of an MP4 file.
 */
public final class Mp4Timestamp implements gj6.a {

	/** Creation time. */
	public final long creationTime;
	/** Modification time. */
	public final long modificationTime;
	/** The timescale, or -1 if it was not given. */
	public final long timescale;

	/**
	 * Two objects from this constructor with the same two times are equal, because both have
	 * timescale -1.
	 */
	public Mp4Timestamp(long creationTime, long modificationTime) {
		this.creationTime = creationTime;
		this.modificationTime = modificationTime;
		this.timescale = -1L;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		// instanceof also rejects null.
		if (!(obj instanceof Mp4Timestamp)) return false;
		Mp4Timestamp other = (Mp4Timestamp) obj;
		return this.creationTime == other.creationTime
				&& this.modificationTime == other.modificationTime
				&& this.timescale == other.timescale;
	}

	@Override
	public final int hashCode() {
		// The two times are folded through HashUtils.hash, and the timescale's hash is then added
		// without a multiplier.
		int hash = HashUtils.hash(HashUtils.hash(527, 31, creationTime), 31, modificationTime);
		return Long.hashCode(timescale) + hash;
	}

	@Override
	public final String toString() {
		return "Mp4Timestamp: creation time=" + creationTime
		       + ", modification time=" + modificationTime
		       + ", timescale=" + timescale;
	}

	/**
	 * Any timescale value is accepted, including -1, which makes the object equal to one built
	 * with two arguments.
	 */
	public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
		this.creationTime = creationTime;
		this.modificationTime = modificationTime;
		this.timescale = timescale;
	}
}
