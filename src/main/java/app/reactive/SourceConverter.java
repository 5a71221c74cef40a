/*
 * Single-method hook that hands a SourceObserver to whatever implements accept.
 */
package app.reactive;

import app.internal.SourceObserver;

public interface SourceConverter {
   void accept(SourceObserver observer);
}
