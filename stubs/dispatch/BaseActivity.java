/*
 * Unlike ComponentActivity, results reach the launcher callback at once in any lifecycle state,
 * and a configuration change neither passes the view model store to the new activity nor clears
 * its models.
 */
package dispatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ModelStore;
import androidx.lifecycle.StoredModel;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.v_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the activity library's ComponentActivity under a renamed name: a lifecycle that
 * follows the activity's callbacks, a view model store (c) with its default factory (ownerFlow)
 * and creation extras (b), and result launchers whose results the activity hands on.
 */
public class BaseActivity extends Activity implements LifecycleOwner, v_2 {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ModelStore modelStore = new ModelStore();
    private final List<a1_2> launchers = new ArrayList<>();
    /** The default view model factory, made on first use. */
    public final kotlin.Lazy ownerFlow = kotlin.LazyKt.lazy(() -> new d1_2(getApplication()));

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public LifecycleRegistry f() {
        return lifecycle;
    }

    /** The view model store. */
    public ModelStore c() {
        return modelStore;
    }

    /** The default creation extras. */
    public extras.ExtrasBase b() {
        // ComponentActivity's default extras carry the application and the intent's extras; this
        // stub returns new empty extras on each call.
        return new extras.ExtrasBase();
    }

    /** registerForActivityResult: a launcher whose results go to the callback. */
    public a1_2 registerForResult(i8.e_2 callback, contract.ResultContract contract) {
        a1_2 launcher = new a1_2(this, 0x4b00 + launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    private a1_2 launcher(int requestCode) {
        for (a1_2 launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                return launcher;
            }
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        a1_2 launcher = launcher(requestCode);
        if (launcher != null) {
            launcher.callback.a(launcher.contract.parseResult(resultCode, data));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        a1_2 launcher = launcher(requestCode);
        if (launcher != null) {
            launcher.callback.a(launcher.contract.parsePermissionResult(grantResults));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.moveTo(o_2.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.moveTo(o_2.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.moveTo(o_2.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.moveTo(o_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.moveTo(o_2.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.moveTo(o_2.DESTROYED);
        if (!isChangingConfigurations()) {
            for (StoredModel model : modelStore.map.values()) {
                model.clear();
            }
            modelStore.map.clear();
        }
        super.onDestroy();
    }
}
