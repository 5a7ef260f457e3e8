/*
 * Shows a vertical list of promotions, or an empty-state layout in its place. onCreateView
 * inflates and binds the views, and then onViewCreated builds the RecyclerView and its
 * BannerAdapter, so updateList needs the view to exist first; before that, the bound fields and
 * the adapter are null. updateList drops announcement banners, switches between the list and the
 * no-offers layout, and hands the remaining items to the adapter. Tapping an item opens
 * OffersDetailActivity with that promotion as an extra.
 */
package in.dorravel.suprabhat.ui.offers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.PromotionDetails;
import in.dorravel.suprabhat.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import timber.log.Timber;

public class OffersFragment extends BaseFragment implements BannerAdapter.onListItemClickListener{

    @BindView(R.id.promos_layout)
    LinearLayout promosLayout;
    @BindView(R.id.promos_list)
    RecyclerView promosList;
    @BindView(R.id.no_offers_layout)
    LinearLayout noOffersLayout;
    LinearLayoutManager layoutManager;
    BannerAdapter bannerAdapter;

    /**
     * Uses the ButterKnife-bound promosList, which is why it runs from onViewCreated. The adapter
     * starts with a null list until updateList supplies one.
     */
    private void initialize(){
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        promosList.setLayoutManager(layoutManager);

        bannerAdapter = new BannerAdapter(getContext(), null, this);
        promosList.setItemAnimator(new DefaultItemAnimator());

        promosList.setAdapter(bannerAdapter);
    }

    /**
     * The list is stored in the fragment arguments under the "promos" key.
     */
    public static OffersFragment newInstance(ArrayList<PromotionDetails> promotionDetails){
        OffersFragment offersFragment = new OffersFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("promos", promotionDetails);
        offersFragment.setArguments(args);
        return offersFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        if (getArguments() != null) {
            getArguments().getParcelableArrayList("promos");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.offer_fragment_layout, container, false);
        // Binding has to happen here, before onViewCreated reads promosList.
        ButterKnife.bind(this, view);

        Timber.tag("ContentValues");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    public void updateList(List<PromotionDetails> promotionDetails){

        List<PromotionDetails> modPromoList = new ArrayList<>();

        // Each item's banner type must be non-null, because equals is called on it. Example: three
        // items including one ANNOUNCEMENTS_BANNER give a two-item list and show the promos
        // layout. Input that holds only announcements, or null or empty input, shows the no-offers
        // layout and leaves the adapter's earlier list in place.
        if(promotionDetails!=null && promotionDetails.size()>0){
            for(int i = 0; i < promotionDetails.size(); i++){
                // Announcements are not offers, so they are left out of the list.
                if (!promotionDetails.get(i).getBannerType().equals("ANNOUNCEMENTS_BANNER")){
                    modPromoList.add(promotionDetails.get(i));
                }
            }
            if(modPromoList.size() > 0) {
                // A non-empty list shows the promos layout and hides the empty layout.
                noOffersLayout.setVisibility(View.GONE);
                promosLayout.setVisibility(View.VISIBLE);
                bannerAdapter.updatePromosList(modPromoList);
            } else {
                noOffersLayout.setVisibility(View.VISIBLE);
                promosLayout.setVisibility(View.GONE);
            }
        }
        else {
            noOffersLayout.setVisibility(View.VISIBLE);
            promosLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onListItemClicked(PromotionDetails promotionDetails) {
        Intent intent = new Intent(getActivity(), OffersDetailActivity.class);
        // The detail screen receives the clicked promotion under the "PromoDetails" extra key.
        intent.putExtra("PromoDetails", promotionDetails);
        startActivity(intent);
    }
}
