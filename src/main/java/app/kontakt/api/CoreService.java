/*
 * Service contract that is also a ProcessHandleSource and exposes a MessageState through
 * getHelper.
 */
package app.kontakt.api;

import dispatch.ProcessHandleSource;

public interface CoreService extends ProcessHandleSource {
    MessageState getHelper();
}
