/*
 * Ends a press scope by calling the scope's own cancel.
 */
package unnamed

fun SuspendableDensityScope.cancelPressScope()
{
	this.cancel()
}
