// Stand-in: kotlin.jvm.internal.markers.KMappedMarker under its R8 name.
package c0.x.c.x;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface a extends KMappedMarker {
}
