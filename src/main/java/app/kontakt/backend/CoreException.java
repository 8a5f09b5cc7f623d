/*
 * Unchecked exception that carries a CoreFailure and passes its message and cause to
 * RuntimeException.
 */
package app.kontakt.backend;

public final class CoreException extends RuntimeException {


    public final CoreFailure failure;

    public CoreException(CoreFailure coreFailure) {
        super(coreFailure.message, coreFailure.cause);
        failure = coreFailure;
    }
}
