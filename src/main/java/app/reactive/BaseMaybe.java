/*
 * subscribe runs the subclass's subscribeActual and lets a NullPointerException through unchanged.
 * Any other Throwable first goes to FatalErrors.throwIfFatal and is then rethrown as a
 * NullPointerException whose cause is the original.
 */
package app.reactive;

import app.errors.FatalErrors;

public abstract class BaseMaybe {
    public abstract void subscribeActual(CallbackObserver observer);

    public final void subscribe(CallbackObserver observer) {
        try {
            this.subscribeActual(observer);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable error) {
            FatalErrors.throwIfFatal(error);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(error);
            throw wrapped;
        }
    }
}
