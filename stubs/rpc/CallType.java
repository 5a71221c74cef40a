// Stand-in for the RPC library's method types.
package rpc;

public enum CallType {
    UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING, UNKNOWN
}
