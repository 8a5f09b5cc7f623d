package ka;

/** Stand-in for kotlinx.coroutines' cancellable continuation under its shortened name. */
public interface j_2 extends kotlin.coroutines.Continuation {
}
