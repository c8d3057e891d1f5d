package unnamed

/**
 * Reactions kept in the stored posts; bound in RepositoryModule to ReactionsRepositoryImpl. No
 * caller asks it for a member yet.
 */
interface ReactionsRepository
