/*
 * ensureInstance creates the shared instance on its first call and is synchronized against
 * concurrent callers.
 */
package unnamed;

public final class SingletonHolder {
    public static SingletonHolder instance;

    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new SingletonHolder();
        }
    }
}
