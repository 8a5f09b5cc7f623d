package builders;

/** Stand-in for kotlin.collections.builders.ListBuilder under a readable name; the same list as l9.b_2. */
public class GrowableList extends l9.b_2 {
    @Override
    public java.util.ListIterator listIterator(int index) {
        return new iterators.BuilderListIterator(super.listIterator(index));
    }
}
