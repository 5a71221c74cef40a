/*
 * Uses the same subscribe guard as the other bases, for a SingleObserver: a NullPointerException
 * passes through unchanged, and other non-fatal errors are reported through
 * SharedUtils.reportError and rethrown inside a NullPointerException with the original as cause.
 */
package app.reactive;

import app.errors.FatalErrors;
import app.util.SharedUtils;

 public abstract  class BaseSingle  {
     public final void subscribe(SingleObserver observer) {
         try {
             this.subscribeActual(observer);
         } catch (NullPointerException npe) {
             throw npe;
         } catch (Throwable error) {
             FatalErrors.throwIfFatal(error);
             SharedUtils.reportError(error);
             // Only a NullPointerException may leave here, so the cause is wrapped in one.
             NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
             wrapped.initCause(error);
             throw wrapped;
         }
     }

     public abstract void subscribeActual(SingleObserver observer);
}
