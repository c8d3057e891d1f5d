package unnamed;

/**
 * The app's update checks; UpdateRepositoryImpl is bound to it.
 */
public interface UpdateRepository {
}
