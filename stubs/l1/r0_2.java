package l1;

/** Stand-in for a solid colour brush under its shortened name: a is the colour (16: unspecified). */
public class r0_2 extends Brush {
    public final long a;

    public r0_2(long color) {
        this.a = color;
    }
}
