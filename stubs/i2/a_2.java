package i2;

/** Stand-in for a parent that brings a child into view (BringIntoViewParent) under its shortened name: k brings the bounds in. */
public interface a_2 {
    Object k(d2.h1_2 childCoordinates, y9.a_2 boundsProvider, kotlin.coroutines.Continuation continuation);
}
