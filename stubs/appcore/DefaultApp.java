// Stand-in for the messaging SDK's default app object (FirebaseApp's default instance): offline,
// one per process, named "[DEFAULT]".
package appcore;

public final class DefaultApp {
    private static final DefaultApp DEFAULT = new DefaultApp("[DEFAULT]");
    public final String name;

    private DefaultApp(String name) {
        this.name = name;
    }

    public static DefaultApp getDefault() {
        return DEFAULT;
    }
}
