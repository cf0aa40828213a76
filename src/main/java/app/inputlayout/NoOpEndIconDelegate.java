/*
 * Implements EndIconDelegate with an empty body, declaring no members of its own.
 */
package app.inputlayout;

public final class NoOpEndIconDelegate implements EndIconDelegate {
}
