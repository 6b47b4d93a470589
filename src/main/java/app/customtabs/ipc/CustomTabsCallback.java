package app.customtabs.ipc;

import android.os.Binder;

/**
 * Callback that a Custom Tabs session reports to; its stub is the binder handed to the service.
 */
public interface CustomTabsCallback {
    abstract class CustomTabsCallbackStub extends Binder implements CustomTabsCallback {
    }
}
