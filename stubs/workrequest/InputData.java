package workrequest;

import java.util.Map;

/** Stand-in for androidx.work.Data under another renamed name; see {@link work.InputData}. */
public class InputData extends work.InputData {
    public InputData(Map values) {
        super(values);
    }
}
