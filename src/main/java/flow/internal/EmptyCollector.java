package flow.internal;

public final class EmptyCollector implements H5.d_2 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final EmptyCollector INSTANCE = new EmptyCollector();

    @Override
    public final H5.i_2 getContext() {
        return H5.j_2.v;
    }

    // Results are ignored.
    @Override
    public final void g(Object result) {

    }
}
