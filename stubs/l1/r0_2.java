package l1;

/** Stand-in for a brush of one colour (SolidColor) under its shortened name: a the colour (16, unspecified). */
public class r0_2 extends Brush {
    public final long a;

    public r0_2(long color) {
        this.a = color;
    }
}
