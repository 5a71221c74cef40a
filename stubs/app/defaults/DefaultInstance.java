// Stand-in for the plain object the messaging library's providers build by default; the code calls
// no members on it.
package app.defaults;

public final class DefaultInstance {
}
