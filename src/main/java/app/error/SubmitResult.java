package app.error;

/** Outcome of sending one error report: accepted, to be retried later, or rejected for good. */
public interface SubmitResult {
}
