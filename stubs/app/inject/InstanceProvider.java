// Stand-in for the injector's provider interface: get() supplies an instance.
package app.inject;

public interface InstanceProvider {
    Object get();
}
