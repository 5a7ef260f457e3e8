/*
 * Hands the Activity it was built with to the graph both as an Activity and as a Context qualified
 * with ActivityContext, so both requests yield the same object.
 */
package in.dorravel.suprabhat.injection.module;

import android.app.Activity;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import in.dorravel.suprabhat.injection.ActivityContext;

@Module
public class ActivityModule {

    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    Activity getActivity() {
        return mActivity;
    }

    @Provides
    @ActivityContext
    Context getActivityContext() {
        return mActivity;
    }

}
