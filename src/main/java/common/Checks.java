/*
 * Thin static wrappers over java.util.Objects: both null checks throw NullPointerException with
 * the given name as message, and areEqual treats two nulls as equal.
 */
package common;

import java.util.Objects;

public final class Checks {

    public static void checkNotNullParameter(Object value, String name) {
        Objects.requireNonNull(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Objects.requireNonNull(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

}
