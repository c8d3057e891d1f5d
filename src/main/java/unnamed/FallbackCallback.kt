/*
 * Declares a SharedLibraryLoader.Callback implementation that adds no members.
 */
package unnamed

private class FallbackCallback : SharedLibraryLoader.Callback
