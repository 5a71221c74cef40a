// Stand-in for the logging library's output sink: write takes one message.
package app.output;

public abstract class LogSink {
    public abstract void write(String message);
}
