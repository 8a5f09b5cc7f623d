package u3;

/** Stand-in for a data store's data holder under its shortened name: c the flow of its data. */
public class f_2 {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> current = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public kotlinx.coroutines.flow.Flow c() {
        return current;
    }
}
