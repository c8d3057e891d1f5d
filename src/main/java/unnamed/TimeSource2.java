/*
 * One abstract method returning a long, so an implementation can be supplied as a lambda.
 */
package unnamed;

@e13
public interface TimeSource2 {
    long now();
}
