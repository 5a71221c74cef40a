// Stand-in for the RPC library's progress of a closed stream.
package rpccall;

public enum Progress {
    PROCESSED, REFUSED, DROPPED, MISCARRIED
}
