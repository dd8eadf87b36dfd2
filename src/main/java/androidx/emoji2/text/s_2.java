package androidx.emoji2.text;

/** A named marker value. */
public final class s_2 {
    public final String symbol;
    public final int kind;

    public s_2(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
