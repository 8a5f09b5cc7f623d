package e1;

/** Stand-in for a vertical alignment under its shortened name; see modifiers.StyleValue. */
public interface f_2 {
    /** The offset of an item of size in space: Top, CenterVertically or Bottom. */
    default int a(int size, int space) {
        String name = this instanceof modifiers.StyleValue ? ((modifiers.StyleValue) this).name : "Top";
        float bias = name.equals("Bottom") ? 1F : name.equals("CenterVertically") ? 0F : -1F;
        return Math.round((space - size) / 2F * (1 + bias));
    }
}
