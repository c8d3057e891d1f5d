package unnamed

/**
 * Polls in posts; bound in RepositoryModule to PollRepositoryImpl. No caller asks it for a member yet.
 */
interface PollRepository
