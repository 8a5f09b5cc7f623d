package j9;

/** Stand-in for kotlin.Result.Failure under its renamed name: the exception a failed result holds. */
public class k_2 implements java.io.Serializable {
    public final Throwable a;

    public k_2(Throwable exception) {
        this.a = exception;
    }
}
