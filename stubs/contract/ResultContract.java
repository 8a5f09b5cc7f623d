package contract;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the activity library's result contracts under a renamed name, by kind: 1 starts an
 * activity for its result (input an Intent, result an {@link e.b_2}); 0 asks for one runtime
 * permission (input its name, result whether it was granted).
 */
public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public boolean isPermission() {
        return kind == 0;
    }

    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    /** The result a callback gets for an activity result. */
    public Object parseResult(int resultCode, Intent data) {
        return new e.b_2(resultCode, data);
    }

    /** The result a callback gets for a permission request. */
    public Object parsePermissionResult(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == 0;
    }
}
