package flow.internal;

import kotlinx.coroutines.internal.Symbol;

public abstract class FlowSymbols {

    /**
     * The single shared Symbol instance labelled NULL.
     */
    public static final Symbol NULL = new Symbol("NULL");
}
