package app.encoding;

import java.util.Arrays;

/** The cost and code of latching (LATCH_TABLE) or shifting (SHIFT_TABLE) between text modes. */
public final class TransitionTable {
    /**
     * Both tables are indexed in this order. For example, LATCH_TABLE[2][4] is 14 bits holding
     * codes 14, 29 and 30 in 4, 5 and 5 bits.
     */
    public static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};
    /** High 16 bits: the bit count; low 16 bits: the code. */
    public static final int[][] LATCH_TABLE = {
            {0, (5 << 16) + 28, (5 << 16) + 30, (10 << 16) + (30 << 5) + 29, (5 << 16) + 29},
            {(9 << 16) + (30 << 4) + 14, 0, (5 << 16) + 30, (10 << 16) + (30 << 5) + 29, (5 << 16) + 29},
            {(4 << 16) + 14, (9 << 16) + (14 << 5) + 28, 0, (9 << 16) + (14 << 5) + 29, (14 << 16) + (14 << 10) + (29 << 5) + 30},
            {(5 << 16) + 29, (5 << 16) + 28, (10 << 16) + (29 << 5) + 30, 0, (5 << 16) + 30},
            {(5 << 16) + 31, (10 << 16) + (31 << 5) + 28, (10 << 16) + (31 << 5) + 30, (10 << 16) + (31 << 5) + 29, 0},
    };
    /** The shift code from one mode to another, or -1 where no shift exists. */
    public static final int[][] SHIFT_TABLE = new int[6][6];

    static {
        for (int[] row : SHIFT_TABLE) {
            // Every pair starts with no shift; only the six pairs set below get one.
            Arrays.fill(row, -1);
        }
        SHIFT_TABLE[0][4] = 0;
        SHIFT_TABLE[1][4] = 0;
        SHIFT_TABLE[1][0] = 28;
        SHIFT_TABLE[3][4] = 0;
        SHIFT_TABLE[2][4] = 0;
        SHIFT_TABLE[2][0] = 15;
    }

    private TransitionTable() {
    }
}
