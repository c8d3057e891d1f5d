/*
 * Extends Component with one no-argument method, release().
 */
package unnamed;

public interface Releasable extends Component {
    void release();
}
