/*
 * Screen that shows an agent's subscribed products in a fragment. launchScreen packs a filter
 * date, a quantity and a parcelable product list into the intent, and onCreate hands them to a new
 * AgentSubscribedProductListFragment.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import in.dorravel.suprabhat.data.model.AgentSubscribedProduct;
import in.dorravel.suprabhat.ui.base.BaseDetailActivity;

import java.util.ArrayList;

public class AgentSubscribedProductListActivity extends BaseDetailActivity {

    private void initialize(Bundle savedInstanceState) {
        // The fragment is built only on first creation, and after recreation the framework
        // restores the earlier one. The extras keys here must match those written in launchScreen.
        if (savedInstanceState == null)
            setFragment("Product List", AgentSubscribedProductListFragment.newInstance(getIntent().getStringExtra("filter_date"), getIntent().getStringExtra("quantity"), getIntent().<AgentSubscribedProduct>getParcelableArrayListExtra("list"), ""));
    }

    public static void launchScreen(Activity mActivity, String filterDate, String quantity, ArrayList<AgentSubscribedProduct> mList) {
        Intent mIntent = new Intent(mActivity, AgentSubscribedProductListActivity.class);
        mIntent.putExtra("filter_date", filterDate);
        mIntent.putExtra("quantity", quantity);
        mIntent.putParcelableArrayListExtra("list", mList);
        mActivity.startActivity(mIntent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize(savedInstanceState);
    }
}
