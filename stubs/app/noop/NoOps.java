// Stand-in for the reactive library's shared no-op functions.
package app.noop;

import app.common.EmptyConsumer;

public final class NoOps {
    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();

    private NoOps() {
    }
}
