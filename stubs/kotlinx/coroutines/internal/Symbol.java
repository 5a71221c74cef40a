// Stand-in for the coroutines library's internal symbol, kotlinx.coroutines.internal.Symbol: a
// named marker object compared by identity; it prints as <name>.
package kotlinx.coroutines.internal;

public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
