package o9;

/** Stand-in for kotlin.coroutines.Continuation under its shortened name. */
public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
