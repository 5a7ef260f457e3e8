/*
 * Forwards each result delivered to this ResultReceiver to an AppReceiver callback, on the thread
 * of the handler given at construction. When appReceiver is null, the result is dropped.
 */
package in.dorravel.suprabhat.ui.customerlist;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class CustomResultReceiver extends ResultReceiver {

    private AppReceiver appReceiver;


    public CustomResultReceiver(Handler handler, AppReceiver appReceiver) {
        super(handler);
        this.appReceiver = appReceiver;
    }


    public interface AppReceiver {
        void onReceiveResult(int resultCode, Bundle resultData);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (appReceiver != null) {
            appReceiver.onReceiveResult(resultCode, resultData);
        }
    }
}
