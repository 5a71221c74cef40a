// Stand-in for two library helpers the fragments call: the reactive library's global error hook
// (reportError hands an undeliverable error to errorHandler, or prints it when none is set) and the
// injector's null check for provided values.
package app.util;

import java.util.function.Consumer;

public final class SharedUtils {
    public static volatile Consumer<Throwable> errorHandler;

    private SharedUtils() {
    }

    public static void reportError(Throwable error) {
        Consumer<Throwable> handler = errorHandler;
        if (handler != null) {
            handler.accept(error);
        } else {
            // The reactive library also hands it to the uncaught-exception handler.
            error.printStackTrace();
        }
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
