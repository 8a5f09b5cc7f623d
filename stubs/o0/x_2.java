package o0;

/** Stand-in for a derived state with a mutation policy (derivedStateOf(policy, calculation)) under its shortened name. */
public class x_2 extends runtime.DerivedState {
    public final c_2 a;

    public x_2(kotlin.jvm.functions.Function0 calculation, c_2 policy) {
        super(calculation);
        this.a = policy;
    }
}
