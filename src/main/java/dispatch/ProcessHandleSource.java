package dispatch;

/** Base of CoreService; it declares nothing of its own. */
public interface ProcessHandleSource {
}
