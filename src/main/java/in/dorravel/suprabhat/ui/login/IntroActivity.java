/*
 * Shows one page per string from the intro_pages array in a ViewPager, inflating one view per page
 * on demand. Next moves forward a page and, from the last one, leaves for login; Skip leaves at
 * once. Both ways out go through one method, which opens LoginActivity and then finishes this
 * activity.
 */
package in.dorravel.suprabhat.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.base.BaseActivity;

/**
 * Intro pages shown on the first launch; Skip, or Next on the last page, goes on to LoginActivity.
 */
public class IntroActivity extends BaseActivity {

    ViewPager mViewPager;
    Button mNextButton;
    String[] mPages;

    public static void launchScreen(Activity activity) {
        Intent intent = new Intent(activity, IntroActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        // mPages is loaded before the adapter is set, because getCount and instantiateItem read it
        // as soon as the pager asks for pages.
        mPages = getResources().getStringArray(R.array.intro_pages);
        mViewPager = findViewById(R.id.intro_view_pager);
        mNextButton = findViewById(R.id.btn_intro_next);
        Button skipButton = findViewById(R.id.btn_intro_skip);

        mViewPager.setAdapter(new IntroPagerAdapter());
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three pages, Next on the last page (index 2) gives 3, which is not below 3,
                // so login opens instead of a page change.
                int next = mViewPager.getCurrentItem() + 1;
                if (next < mPages.length) {
                    mViewPager.setCurrentItem(next);
                } else {
                    launchLoginScreen();
                }
            }
        });
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchLoginScreen();
            }
        });
    }

    private void launchLoginScreen() {
        // LoginActivity.launchScreen starts a new, cleared task, and finish also closes this
        // screen, so Back cannot return to the intro.
        LoginActivity.launchScreen(this);
        finish();
    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    class IntroPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Each page is keyed by its own view, the object instantiateItem returns, so this
            // identity check is enough.
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(IntroActivity.this)
                    .inflate(R.layout.app_introduction_view_pager, container, false);
            ((TextView) view.findViewById(R.id.intro_page_text)).setText(mPages[position]);
            // The pager adapter has to add the page to the container itself, and destroyItem
            // removes it again when the pager drops it.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
