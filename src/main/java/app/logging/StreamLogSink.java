/*
 * Adapts a PrintStream or PrintWriter to the LogSink write contract by printing each string as one
 * line.
 */
package app.logging;

import java.io.PrintStream;
import java.io.PrintWriter;

import app.output.LogSink;

public final class StreamLogSink extends LogSink
{
  // 0 = PrintStream, anything else = PrintWriter
  public final int mode;
  
  public final Object sink;
  
  public StreamLogSink(Object out, int kind)
  { mode=kind; sink=out; }
  
  @Override
  public final void write(String str) {
    // The sink is cast on each write, so a mode that doesn't match the object's type throws
    // ClassCastException.
    switch (mode) {
      case 0: ((PrintStream)sink).println((Object)str); break;
      default: ((PrintWriter)sink).println((Object)str); break;
    }
  }
  
}
