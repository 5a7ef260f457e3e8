/*
 * Shows one promotion full screen. onCreate binds the views, reads the Parcelable extra, sets the
 * toolbar with an up arrow and the promotion's name, then fills the description and loads the
 * banner image. With no extra, the title is empty and the description and image keep their layout
 * defaults. The up arrow acts like the back button.
 */
package in.dorravel.suprabhat.ui.offers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.PromotionDetails;
import in.dorravel.suprabhat.ui.base.BaseActivity;

/**
 * Detail of one promotion: its banner image and description, the name as the title. The
 * promotion comes in the "PromoDetails" extra, put by launchScreen or by OffersFragment.
 */
public class OffersDetailActivity extends BaseActivity {

    /**
     * Both launchScreen and onCreate use this key, so any other caller must put the promotion
     * under the same key.
     */
    public static final String PROMO_DETAILS = "PromoDetails";

    @BindView(R.id.offer_description)
    TextView offerDescriptionTextview;
    @BindView(R.id.offer_image)
    ImageView offerImage;

    public static void launchScreen(Context context, PromotionDetails promotionDetails) {
        Intent intent = new Intent(context, OffersDetailActivity.class);
        intent.putExtra(PROMO_DETAILS, promotionDetails);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers_detail);
        // This must follow setContentView, because it binds the fields to views of the layout just
        // set.
        ButterKnife.bind(this);
        // The extra must be a PromotionDetails Parcelable. A missing intent or extra gives null,
        // which the later checks handle.
        PromotionDetails promotionDetails = getIntent() != null ? (PromotionDetails) getIntent().getParcelableExtra(PROMO_DETAILS) : null;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(promotionDetails != null && promotionDetails.getPromoName() != null ? promotionDetails.getPromoName() : "");
        }
        if (promotionDetails != null) {
            offerDescriptionTextview.setText(promotionDetails.getPromoDescription() != null ? promotionDetails.getPromoDescription() : "");
            ((SuprabhatApplication) getApplicationContext()).getImageLoader().displayImage(promotionDetails.getPromoUrl(), offerImage,
                    BannerAdapter.BANNER_IMAGE_OPTIONS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes back to the previous screen instead of starting a parent activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }
}
