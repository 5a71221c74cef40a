package dialogs;

/** Called before the daily channel is built; the framework channel needs no preparation. */
public final class ChannelSetup {
    /**
     * No instances; only the static hook is called.
     */
    private ChannelSetup() {
    }

    public static void prepare() {
    }
}
