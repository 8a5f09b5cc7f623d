/*
 * Describes the throwable behind an error report by its type name, message, stack trace text and
 * thread name, all nullable strings. Redactor.sanitize masks message and stackTrace with
 * redactSecrets and keeps type and thread. AppErrorReport relies on the equals and hashCode
 * defined here.
 */
package app.error;

import z9.j_2;

public final class AppErrorExceptionContext {
    public final String message;
    public final String stackTrace;
    public final String thread;
    public final String type;

    public AppErrorExceptionContext(String type, String message, String stackTrace, String thread) {
        this.type = type;
        this.message = message;
        this.stackTrace = stackTrace;
        this.thread = thread;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppErrorExceptionContext)) {
            return false;
        }
        AppErrorExceptionContext appErrorExceptionContext = (AppErrorExceptionContext) obj;
        return j_2.a(this.type, appErrorExceptionContext.type) && j_2.a(this.message, appErrorExceptionContext.message) && j_2.a(this.stackTrace, appErrorExceptionContext.stackTrace) && j_2.a(this.thread, appErrorExceptionContext.thread);
    }

    @Override
    public final int hashCode() {
        String type = this.type;
        // Each null field adds 0 before the running value is multiplied by 31, so an instance with
        // all four fields null hashes to 0.
        int hash = (type == null ? 0 : type.hashCode()) * 31;
        String message = this.message;
        int hash2 = (hash + (message == null ? 0 : message.hashCode())) * 31;
        String stackTrace = this.stackTrace;
        int hash3 = (hash2 + (stackTrace == null ? 0 : stackTrace.hashCode())) * 31;
        String thread = this.thread;
        return hash3 + (thread != null ? thread.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The stack trace is printed in full, so the output is only as masked as the instance it
        // is called on.
        StringBuilder sb = new StringBuilder("AppErrorExceptionContext(type=");
        sb.append(this.type);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", stackTrace=");
        sb.append(this.stackTrace);
        sb.append(", thread=");
        sb.append(this.thread);
        sb.append(")");
        return sb.toString();
    }
}
