/*
 * Holds one null check that throws NullPointerException with the caller's message and otherwise
 * returns the value, so it can wrap an assignment.
 */
package app.bitmap;

public final class Preconditions {
    /** Returns value, or throws a NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
