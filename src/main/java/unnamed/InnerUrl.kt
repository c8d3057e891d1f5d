package unnamed

/** A user by id: frontend + "#/threads/new-pm/<userId>". */
data class InnerUrl(val userId: Int) : InnerLink()
