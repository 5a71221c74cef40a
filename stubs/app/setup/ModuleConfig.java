// Stand-in for the messaging library's injector module passed to a provider's constructor; the code
// reads nothing from it.
package app.setup;

public final class ModuleConfig {
}
