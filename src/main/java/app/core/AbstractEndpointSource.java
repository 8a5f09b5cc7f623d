/*
 * Abstract base that also implements SupportDatabase and TypeMarker without adding any members.
 */
package app.core;

import app.database.SupportDatabase;
import app.markers.TypeMarker;

public abstract class AbstractEndpointSource implements SupportDatabase, TypeMarker {
}
