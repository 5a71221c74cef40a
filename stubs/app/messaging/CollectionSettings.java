// Stand-in for the in-app messaging library's data-collection setting: holds the flag.
package app.messaging;

public class CollectionSettings {
    public boolean enabled;

    public CollectionSettings(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
