/*
 * Creates a presenter for each given chat alias key.
 */
package unnamed;

public interface PresenterFactory {
    Presenter create(ChatAliasKey key);
}
