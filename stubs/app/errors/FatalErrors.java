// Stand-in for the reactive library's exception helper: rethrows the errors no code should swallow
// (virtual machine errors, thread death, linkage errors); any other error returns normally.
package app.errors;

public final class FatalErrors {
    private FatalErrors() {
    }

    @SuppressWarnings("deprecation")
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
