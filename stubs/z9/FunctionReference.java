package z9;

/** Stand-in for Kotlin's function reference base under the name z9.FunctionReference; see FunctionReferenceImpl. */
public class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
