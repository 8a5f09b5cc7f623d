package app.markers;

/** Marker type that AbstractEndpoint and AbstractEndpointSource carry; it declares nothing. */
public interface TypeMarker {
}
