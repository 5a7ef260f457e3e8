/*
 * Shows the details text of one DummyContent item chosen by the "item_id" argument. onCreate looks
 * that id up in DummyContent.ITEM_MAP and, when the host activity has a toolbar_layout view, sets
 * its title to the item's content. onCreateView then puts the item's details into the
 * payment_detail text view, but only when the lookup found an item.
 */
package in.dorravel.suprabhat.ui.payments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.payments.dummy.DummyContent;

public class PaymentDetailFragment extends Fragment {
    /**
     * The fragment argument representing the item ID that this fragment
     * represents.
     */
    public static final String ARG_ITEM_ID = "item_id";

    /**
     * The dummy content this fragment is presenting.
     */
    private DummyContent.DummyItem mItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments().containsKey(ARG_ITEM_ID)) {
            // Load the dummy content specified by the fragment
            // arguments.
            mItem = DummyContent.ITEM_MAP.get(getArguments().getString(ARG_ITEM_ID));

            // The toolbar is looked up in the activity, not in this fragment's view, so hosts
            // without it skip the title through the null check.
            CollapsingToolbarLayout appBarLayout = (CollapsingToolbarLayout) getActivity().findViewById(R.id.toolbar_layout);
            if (appBarLayout != null && mItem != null) {
                appBarLayout.setTitle(mItem.content);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.payment_detail, container, false);

        // Show the dummy content as text in a TextView.
        if (mItem != null) {
            ((TextView) rootView.findViewById(R.id.payment_detail)).setText(mItem.details);
        }

        return rootView;
    }
}
