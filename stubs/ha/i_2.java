package ha;

import java.util.AbstractList;
import java.util.List;

/** Stand-in for the group-values list of a Kotlin MatchResult under its renamed name. */
public final class i_2 extends AbstractList<String> {
    private final List<String> values;

    public i_2(List<String> values) {
        this.values = values;
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
