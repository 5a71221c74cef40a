// Stand-in for the injector's instance factory: a provider that always returns the instance it holds.
package app.factory;

import app.inject.InstanceProvider;

public final class InstanceFactory implements InstanceProvider {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
