package unnamed

/** Anything that stands for one user and so has the user's id (profiles, users, image sources). */
interface UserEntity {
    val id: Int
}
