package d5;

import java.util.Map;

/** Stand-in for androidx.work.Data under another renamed name; see {@link work.InputData}. */
public class WorkData extends work.InputData {
    public WorkData(Map values) {
        super(values);
    }
}
