/*
 * Declares one method that returns a version string for a given context.
 */
package app.push;

import android.content.Context;

public interface VersionProvider {
    String getVersion(Context context);
}
