// Stand-in for the coroutines library's internal symbol: a named marker object compared by
// identity; it prints as <name>.
package N3;

public final class A_2 {
    public final String symbol;

    public A_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
