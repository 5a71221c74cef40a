// Stand-in for the ad SDK's object wrapper: carries one object across its API boundary.
package wrapper;

public final class WrappedObject {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
