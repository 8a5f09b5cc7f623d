package y;

/** Stand-in for a text field's drag handler under its shortened name: e the drag by an offset (x and y packed as float bits); the stand-in keeps the total. */
public class n0_2 {
    public float dragX;
    public float dragY;

    public void e(long delta) {
        dragX += Float.intBitsToFloat((int) (delta >> 32));
        dragY += Float.intBitsToFloat((int) (delta & 0xffffffffL));
    }
}
