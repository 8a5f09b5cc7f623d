package i;

import java.util.Arrays;

/**
 * Stand-in for a scatter map (MutableScatterMap) under its shortened name: a its control words
 * (eight slots each, a byte below 128 marks a used slot), c the values by slot; a() clears it.
 */
public class a0_2 {
    public long[] a = {0x8080808080808080L, 0x8080808080808080L};
    public Object[] c = new Object[16];

    public void a() {
        Arrays.fill(a, 0x8080808080808080L);
        Arrays.fill(c, null);
    }
}
