package flow.internal;

import N3.A_2;

public abstract class FlowSymbols {

    /**
     * Shared single instance, so callers can compare against it by reference.
     */
    public static final A_2 NULL = new A_2("NULL");
}
