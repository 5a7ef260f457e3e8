/*
 * Gives subclasses one of two hosts in activity_base_detail: a plain LinearLayout or a
 * NestedScrollView, with only one visible at a time. Each setter sets the title, switches
 * visibility and then replaces the fragment in the host it chose. onCreate shows the scroll host
 * again when a restored fragment already sits there.
 */
package in.dorravel.suprabhat.ui.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;

/**
 * Base for screens that show one fragment under a toolbar with an up arrow. The fragment goes
 * either into a plain container (setFragment) or into a scroll view (setFragmentToNestedScrollView).
 */
public abstract class BaseDetailActivity extends BaseActivity {

    @BindView(R.id.base_detail_container)
    LinearLayout mBaseDetailContainer;
    @BindView(R.id.nested_scrollview_container)
    NestedScrollView mNestedScrollviewContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before bind, and bind must run before showNestedScrollView
        // touches the two container fields.
        setContentView(R.layout.activity_base_detail);
        ButterKnife.bind(this);

        // initActionBar can return null, in which case no up arrow is shown.
        ActionBar actionBar = initActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // After recreation the fragment manager restores the fragment into its old container.
        if (getSupportFragmentManager().findFragmentById(R.id.nested_scrollview_container) != null) {
            showNestedScrollView(true);
        }
    }

    /**
     * The two hosts always get opposite visibility, so only one of them takes up the screen.
     */
    private void showNestedScrollView(boolean show) {
        mNestedScrollviewContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        mBaseDetailContainer.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    public void setFragment(String title, Fragment fragment) {
        setToolBarTitle(title);
        // replace affects only base_detail_container; a fragment already in the scroll host stays
        // attached there, only hidden.
        showNestedScrollView(false);
        // commit() runs the transaction later but switches visibility at once, and it throws if
        // called after the activity has saved its state.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.base_detail_container, fragment)
                .commit();
    }

    public void setFragmentToNestedScrollView(String title, Fragment fragment) {
        setToolBarTitle(title);
        showNestedScrollView(true);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nested_scrollview_container, fragment)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through onBackPressed, so it behaves exactly like the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
