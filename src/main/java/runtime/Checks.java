/*
 * Throws with a message naming the null parameter, the null expression or the uninitialized
 * lateinit property, so a failure points at its source.
 */
package runtime;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null checks that name what was null.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Always throws, so nothing after this call in the caller runs.
     */
    public static void throwUninitialized(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
