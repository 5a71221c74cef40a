// Stand-in for the image library's resource: wraps one decoded value.
package resource;

public interface ResourceHolder {
    Object get();
}
