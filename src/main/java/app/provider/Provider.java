/*
 * Declares no members; it narrows InstanceProvider to the type that ScopedProvider.of accepts and
 * SwitchProvider implements.
 */
package app.provider;

import app.inject.InstanceProvider;

public interface Provider extends InstanceProvider {
}
