// Stand-in for the HTTP/2 library's connection class; Http2Util only names it for its logger.
package http2.frame;

public final class Http2Connection {
}
