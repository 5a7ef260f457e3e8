/*
 * Shows a product's picture and description in a dialog with no title, closed by a cancel button
 * or a tap outside. newInstance puts the product in the arguments bundle, and onCreate reads it
 * back and has the presenter injected. onCreateView inflates and binds the views and attaches the
 * presenter, which onDestroyView detaches again. onViewCreated then fills in the image and the
 * text. Every presenter callback from the view interface is empty, so results from the presenter
 * change nothing here.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.RetailerWiseIndentResponse;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;

import java.util.List;

import javax.inject.Inject;

public class ViewProductDialogFragment extends BaseDialogFragment implements ChangeCustomerSubscriptionsMVPView{

    @Inject
    ChangeCustomerSubscriptionsPresenter presenter;



    @BindView(R.id.img_view)
    ImageView imgView;

    @BindView(R.id.description)
    TextView desc_txt;

    ProductDetail product;

    /**
     * The product travels as a Parcelable under "item_details", so it comes back with the
     * arguments when the fragment is recreated.
     */
    public static ViewProductDialogFragment newInstance(ProductDetail product) {

        ViewProductDialogFragment dialogFrag = new ViewProductDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("item_details", product);
        dialogFrag.setArguments(args);
        return dialogFrag;
    }

    @OnClick(R.id.button_cancel)
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the cancel button is routed here, through the click binding.
            case R.id.button_cancel:
                {
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fragments made through newInstance always carry arguments; otherwise product stays null.
        if (getArguments() != null) {
            product = getArguments().getParcelable("item_details");
        }
        // Injection happens here because onCreateView, which runs later, calls
        // presenter.attachView.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_view_product_dialog, container, false);
        ButterKnife.bind(this, view);


            // The dialog's window settings are applied while the view is created. requestFeature
            // must come before the dialog's content is set, so this step has to stay in this
            // method.
            if (getDialog() != null && getDialog().getWindow()!= null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                getDialog().setCanceledOnTouchOutside(true);
            }

        presenter.attachView(this);
        return view;

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check lets teardown run even if no presenter was injected.
        if(presenter != null)
            presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so imgView and desc_txt are already bound.
        initialize();

    }

    private void initialize(){
        // The picture source is chosen in order. First comes the S3 URL if it is non-null, not the
        // text "null" and not empty. Next comes the relative product URL appended to a fixed host.
        // Last comes a bundled logo. Example: S3 "" with relative "/p/1.png" loads the host
        // followed by "/p/1.png".
        if(product.getProducturlS3() != null && !product.getProducturlS3().equals("null") && !product.getProducturlS3().equals("")) {
            Picasso.with(getContext()).load(product.getProducturlS3()).into(imgView);
        } else if (product.getProducturl() != null && !product.getProducturl().equals("null") && !product.getProducturl().equals("")) {
            Picasso.with(getContext()).load("https://live.orders.example" + product.getProducturl()).into(imgView);
        } else {
            imgView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.dailyorders_logo_1));
        }

        // A missing or empty description sets empty text, so no earlier value stays on screen.
        if(product.getDescription() != null && !product.getDescription().equalsIgnoreCase("")) {
            desc_txt.setText(product.getDescription());
        }else{
            desc_txt.setText("");
        }

    }


    /**
     * These callbacks are required by ChangeCustomerSubscriptionsMVPView; none of them does
     * anything in this dialog.
     */
    @Override
    public void onAPICallStarted(int apiId) {

    }

    @Override
    public void onGetCustomerSubscriptionsSuccess(List<ProductDetail> productDetailsList) {

    }

    @Override
    public void onGetCustomerSubscriptionsFailed() {

    }

    @Override
    public void onChangeCustomerSubscriptionSuccess() {

    }

    @Override
    public void onChangeCustomerSubscriptionFailed(int errorcode, String errormsg) {

    }

    @Override
    public void onChangeSupplierSubscriptionSuccess() {

    }

    @Override
    public void onFetchListSuccess(List<CatelogBrandDetails> catelogCategoryDetails) {

    }

    @Override
    public void onLocalFetchListSuccess(List<CatelogBrandDetails> catelogCategoryDetails) {

    }

    @Override
    public void onFetchSupplierCatalogListSuccess(List<CatelogBrandDetails> catelogCategoryDetails) {
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onRetailerWiseIndentDetailsSucess(RetailerWiseIndentResponse retailerWiseIndentResponse) {

    }

    @Override
    public void onRetailerWiseIndentDetailsFailed(int errorCode, String errormsg) {

    }

    @Override
    public void onRetailerWiseIndentDetailsError(String errormsg) {

    }

}
