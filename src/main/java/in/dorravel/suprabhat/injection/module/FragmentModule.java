/*
 * Exposes the wrapped fragment as the Fragment binding and that fragment's host activity as the
 * ActivityContext-qualified Context. The activity is read on each request, so it is null before
 * the fragment attaches and after it detaches.
 */
package in.dorravel.suprabhat.injection.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

import in.dorravel.suprabhat.injection.ActivityContext;

@Module
public class FragmentModule {

    private Fragment mFragment;

    public  FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @Provides
    Fragment getFragment() {
        return mFragment;
    }

    @Provides
    @ActivityContext
    Context getActivityContext() {
        return mFragment.getActivity();
    }

}
