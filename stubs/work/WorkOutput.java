package work;

import java.util.Collections;
import java.util.Map;

/** Stand-in for androidx.work.Data as a work's output under a renamed name; DEFAULT is the empty data. */
public class WorkOutput extends InputData {
    public static final WorkOutput DEFAULT = new WorkOutput(Collections.emptyMap());

    public WorkOutput(Map values) {
        super(values);
    }
}
