/*
 * A fragment that shows one item enlarged: a feedback image, a subscription product, a catalog
 * product with its labelled details, or a catalog brand. Two static factories put the item, a
 * transition name and display flags into the arguments bundle, and they set two static fields,
 * screenSource and feedbackImageUrl. onCreate postpones the host activity's enter transition.
 * onViewCreated reads the arguments back, picks a path from screenSource, fills and shows or hides
 * the text views, and starts a Picasso load. On Lollipop and later, the Picasso callbacks in the
 * remote loaders resume the postponed transition once the image has loaded or failed.
 */
package in.dorravel.suprabhat.ui.customerproductcatelog;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.transition.TransitionInflater;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CatalogBrandAndProdutsModel;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.ProductDetail;

public class MagnifiedProductViewer extends Fragment {

    /**
     * Set by both factories and read in onViewCreated to choose the display path; because the
     * field is static, the most recent factory call decides it for every instance.
     */
    static String screenSource;
    ImageView productImage;
    TextView closeButton;
    TextView descriptionView;
    TextView productNameView;
    TextView categoryView;
    TextView uomView;
    TextView mrpView;
    TextView fatView, snfView;
    ScrollView descriptionScrollView;
    TextView priceView;
    /**
     * Resolved in onViewCreated and passed to convertSpannable, so the value part of each "Label :
     * value" line gets this colour.
     */
    int seventyPercentBlackColor;
    /**
     * Filled from the arguments in onViewCreated; a value of "Y", in any case, hides the matching
     * field in the product path.
     */
    String disablePpmPrice;
    String appThemeColorCode, disablePriceInCatalog, disableUomInCatalog;
    String hideCatalogDescription;
    /**
     * Holds the string stored under the "currencySymbol" key; it is compared with "Bangladesh" to
     * choose between the two currency symbol resources.
     */
    String countryName;
    private static final String transName = "TransitionName";
    /**
     * Exactly one of detailItem and headerDetailItem is set by newInstance, and onViewCreated
     * tests for headerDetailItem to decide between the brand and product layouts.
     */
    private static final String detailItem = "ListItem";
    private static final String headerDetailItem = "headerInfo";
    private static final String productDetailItem = "productInfo";
    private static final String value = "text";
    private static final String IMAGE_HEADER = "ImageUrlHeader";
    private static final String DISABLEPPMPRICE = "disablePPMPrice";


    /**
     * Stores headerItem under headerDetailItem when it is non-null and drops productItem;
     * otherwise it stores productItem under detailItem, so the caller picks the brand or product
     * display by passing null for the other.
     */
    public static MagnifiedProductViewer newInstance(CatalogBrandAndProdutsModel headerItem, CatelogBrandDetails
            productItem, String transitionName, String text, String screenSource, String backgroundImageUrl, String ImageHeader, String disablePPMPrice,
                                                     String currencySymbolCode, String appThemeColorCode, String disablePriceInCatalogFlag, String disableUomInCatalog, String hideCatalogDescription) {
        // These two values go into static fields instead of the bundle, so they are class-wide and
        // are not part of the fragment's arguments.
        MagnifiedProductViewer.screenSource = screenSource;
        MagnifiedProductViewer fragment = new MagnifiedProductViewer();
        MagnifiedProductViewer.feedbackImageUrl = backgroundImageUrl;
        Bundle args = new Bundle();
        if (headerItem == null)
            args.putParcelable(detailItem, productItem);
        else args.putParcelable(headerDetailItem, headerItem);

        args.putString(transName, transitionName);
        args.putString(value, text);
        args.putString(IMAGE_HEADER, ImageHeader);
        args.putString(DISABLEPPMPRICE, disablePPMPrice);
        // Callers pass the currency code here; onViewCreated reads it back as countryName.
        args.putString("currencySymbol", currencySymbolCode);
        // The key spelling, with a capital O, must match the read in onViewCreated character for
        // character, or the theme colour comes back null and the primary colour is used.
        args.putString("appThemeColorCOde", appThemeColorCode);
        args.putString("disablePriceInCatalog", disablePriceInCatalogFlag);
        args.putString("disableUomInCatalog", disableUomInCatalog);
        args.putString("hideCatalogDesc", hideCatalogDescription);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores only the transition name and productItem; the flag keys are never put, so getString
     * returns null for them in onViewCreated, and the subscriptions path does not read them.
     */
    public static MagnifiedProductViewer newInstanceforSubsciptions(ProductDetail headerItem, ProductDetail
            productItem, String transitionName, String text, String screenSource, String imgurl) {
        MagnifiedProductViewer.screenSource = screenSource;
        MagnifiedProductViewer fragment = new MagnifiedProductViewer();
        MagnifiedProductViewer.feedbackImageUrl = imgurl;
        Bundle args = new Bundle();
        args.putString(transName, transitionName);
        args.putParcelable(productDetailItem, productItem);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Colours from the prefix's length to the end of stringData, using only unwantedData.length()
     * and never its content: for "FAT : 4.5%" with prefix "FAT : " (6 chars), indices 6 to 10,
     * "4.5%", are coloured. A prefix longer than stringData makes setSpan throw.
     */
    public Spannable convertSpannable(String stringData, String unwantedData, int ForgroundColor) {
        Spannable spannable = new SpannableString(stringData);
        ForegroundColorSpan ForeSpan = new ForegroundColorSpan(ForgroundColor);
        spannable.setSpan(ForeSpan, unwantedData.length(), stringData.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Set by both factories and read only by feedBackImage on the feedback path.
     */
    static String feedbackImageUrl = "";

    /**
     * Switches the image to wrap its content in both directions, so the feedback image shows at
     * its natural size, then loads feedbackImageUrl with the no-product drawable on error.
     */
    public void feedBackImage() {
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 10;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        productImage.setLayoutParams(layoutParams);
        loadImageFromUrl(feedbackImageUrl, productImage);
    }

    /**
     * Loads without a fade. Whether the load succeeds or fails, it resumes the enter transition
     * that onCreate postponed. This only happens on Lollipop or later and while the fragment is
     * still attached to an activity.
     */
    public void loadImageFromRemoteBase(final String imageUrl, final ImageView imageView, final CatelogBrandDetails productDeta) {

        Picasso.with(getActivity()).load(imageUrl).noFade().into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                // The same API level gate as the postponement in onCreate, so the transition is
                // resumed only where it was postponed.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (getActivity() != null) {
                        getActivity().startPostponedEnterTransition();
                    }

                }
            }

            @Override
            public void onError() {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (getActivity() != null) {
                        getActivity().startPostponedEnterTransition();
                        // The no-product drawable is set by hand here only inside the API and
                        // attachment checks, because this request has no Picasso error drawable.
                        imageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.noproduct));
                    }
                }
            }
        });
    }

    /**
     * Behaves like loadImageFromRemoteBase for the subscription path, and first logs the target
     * view id and the URL.
     */
    public void loadImageFromRemoteBaseSubscriptions(final String imageUrl, final ImageView imageView, final ProductDetail productDeta) {
        Log.v("view data", "" + imageView.getId());
        Log.v("url", "" + imageUrl);

        Picasso.with(getActivity()).load(imageUrl).noFade().into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (getActivity() != null) {
                        getActivity().startPostponedEnterTransition();
                    }

                }
            }

            @Override
            public void onError() {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (getActivity() != null) {
                        getActivity().startPostponedEnterTransition();
                        imageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.noproduct));
                    }
                }
            }
        });
    }

    /**
     * Has no callback, so it does not touch the postponed transition; Picasso itself swaps in the
     * no-product drawable when the load fails.
     */
    public void loadImageFromUrl(String imageUrl, ImageView imageView) {
        Picasso.with(getActivity()).load(imageUrl).error(R.drawable.noproduct).into(imageView);
    }

    /**
     * Postpones the host activity's enter transition until an image callback releases it. The
     * shared element slides in from the right, and the return transition is null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().postponeEnterTransition();
            setSharedElementEnterTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.slide_right));
            setSharedElementReturnTransition(null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot, because the fragment manager adds the inflated view to
        // the container itself.
        return inflater.inflate(R.layout.layout_prod_magnifier, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String bckImageUrl = getArguments().getString(IMAGE_HEADER);
        disablePpmPrice = getArguments().getString(DISABLEPPMPRICE);
        countryName = getArguments().getString("currencySymbol");
        appThemeColorCode = getArguments().getString("appThemeColorCOde");
        disablePriceInCatalog = getArguments().getString("disablePriceInCatalog");
        disableUomInCatalog = getArguments().getString("disableUomInCatalog");
        // Defaults to an empty string so that the later equals("Y") check can run when the key is
        // missing.
        hideCatalogDescription = getArguments().getString("hideCatalogDesc") != null ? getArguments().getString("hideCatalogDesc") : "";

        productImage = (ImageView) view.findViewById(R.id.iv_prod_img);
        closeButton = (TextView) view.findViewById(R.id.tv_close);
        // A theme colour is used only above API level M; at M and below, or when the code is null
        // or empty, the app's primary colour is used. Color.parseColor throws on a string it
        // cannot parse, for example one without the leading '#'.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (appThemeColorCode != null && !appThemeColorCode.isEmpty()) {
                closeButton.setBackgroundColor(Color.parseColor(appThemeColorCode));
            } else
                closeButton.setBackgroundColor(getActivity().getResources().getColor(R.color.primary));
        } else
            closeButton.setBackgroundColor(getActivity().getResources().getColor(R.color.primary));

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing pops the top back stack entry of the activity's fragment manager, which
                // returns to the previous screen.
                getActivity().getFragmentManager().popBackStack();

            }
        });

        // Three paths follow: a feedback image only, a subscription product with image and
        // description, or, for any other source, a catalog product or brand.
        if (screenSource == "FROMFEEDBACK") {
            feedBackImage();
        } else if (screenSource == "CUSTOMER_SUBSCRIPTIONS") {
            // The view lookups and the image sizing are repeated in the catalog branch below, so a
            // layout id change has to be made in both places.
            descriptionScrollView = (ScrollView) view.findViewById(R.id.description_scrollView);
            descriptionView = (TextView) view.findViewById(R.id.tv_description);
            productNameView = (TextView) view.findViewById(R.id.tv_prod_name);
            categoryView = (TextView) view.findViewById(R.id.category);
            uomView = (TextView) view.findViewById(R.id.uom);
            mrpView = (TextView) view.findViewById(R.id.mrp);
            fatView = (TextView) view.findViewById(R.id.fat);
            snfView = (TextView) view.findViewById(R.id.snf);
            priceView = (TextView) view.findViewById(R.id.price);
            seventyPercentBlackColor = getActivity().getResources().getColor(R.color.seventy_percent_black);

            CardView cardViewLay = (CardView) view.findViewById(R.id.cd_action_layout);
            int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
            // Divides before multiplying, so the image is 9/20 of the display height rounded down
            // to a multiple of 9: 1920 gives 96 * 9 = 864, while 1919 gives 95 * 9 = 855.
            int percentageHeight = (height / 20) * 9;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    percentageHeight);
            productImage.setLayoutParams(layoutParams);
            // Without a subscription product in the arguments, this only logs, and no text or
            // image is set.
            if (getArguments().getParcelable(productDetailItem) == null)
                Log.v("is null", "is null");
            else {
                Log.v("not null", "not null");
                ProductDetail productInfo = getArguments().getParcelable(productDetailItem);
                String transitionName = getArguments().getString(transName);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    productImage.setTransitionName(transitionName);
                }

                // The product URL is treated as a path relative to the media host and is appended
                // to its prefix.
                String url = "https://media.catalog-host.example" + productInfo.getProducturl();
                Log.v("url ", productInfo.getProducturl());
                // Only the description is filled on this path; the name, price and nutrient views
                // keep whatever the layout gives them.
                descriptionView.setText(productInfo.getDescription());
                loadImageFromRemoteBaseSubscriptions(url, productImage, productInfo);
            }
        } else {
            descriptionScrollView = (ScrollView) view.findViewById(R.id.description_scrollView);
            descriptionView = (TextView) view.findViewById(R.id.tv_description);
            productNameView = (TextView) view.findViewById(R.id.tv_prod_name);
            categoryView = (TextView) view.findViewById(R.id.category);
            uomView = (TextView) view.findViewById(R.id.uom);
            mrpView = (TextView) view.findViewById(R.id.mrp);
            fatView = (TextView) view.findViewById(R.id.fat);
            snfView = (TextView) view.findViewById(R.id.snf);
            priceView = (TextView) view.findViewById(R.id.price);
            seventyPercentBlackColor = getActivity().getResources().getColor(R.color.seventy_percent_black);

            CardView cardViewLay = (CardView) view.findViewById(R.id.cd_action_layout);
            int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
            int percentageHeight = (height / 20) * 9;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    percentageHeight);
            productImage.setLayoutParams(layoutParams);
            // A missing header entry means newInstance received a product, so the detail entry is
            // read instead.
            if (getArguments().getParcelable(headerDetailItem) == null) {
                CatelogBrandDetails productInfo = getArguments().getParcelable(detailItem);
                String transitionName = getArguments().getString(transName);
                String txt_descp = getArguments().getString(value);
                // The literal string "null" counts as missing, as in every check below; when the
                // name is missing the view keeps its layout visibility.
                if (productInfo.getProductName() != null && !productInfo.getProductName().equals("null")) {
                    String productName = productInfo.getProductName().trim();
                    productNameView.setText(productName);
                    productNameView.setVisibility(View.VISIBLE);
                }

                // The product's own description wins unless hideCatalogDescription is "Y".
                // Otherwise the text argument is used, but its scroll view is set GONE, so the
                // fallback text is set without being visible.
                if (productInfo.getDescription() != null && !productInfo.getDescription().equals("null") && !productInfo.getDescription().equals("") && !hideCatalogDescription.equals("Y")) {
                    String fatTxt = "Description : " + productInfo.getDescription();
                    descriptionView.setText(convertSpannable(fatTxt, "Description : ", seventyPercentBlackColor));
                    descriptionScrollView.setVisibility(View.VISIBLE);
                } else if (txt_descp != null && !txt_descp.equals("") && !txt_descp.equalsIgnoreCase("null")) {
                    String fatTxt = "Description : " + txt_descp;
                    descriptionView.setText(convertSpannable(fatTxt, "Description : ", seventyPercentBlackColor));
                    descriptionScrollView.setVisibility(View.GONE);
                }

                if (productInfo.getCategoryType() != null && !productInfo.getCategoryType().equals("null")) {
                    String categoryType = "Category : " + productInfo.getCategoryType();
                    categoryView.setText(convertSpannable(categoryType, "Category : ", seventyPercentBlackColor));
                    categoryView.setVisibility(View.VISIBLE);
                }

                // The value is trimmed and given a percent sign, so a fat value of "4.5 " becomes
                // "FAT : 4.5%", with "4.5%" coloured; SNF below is built the same way.
                if (productInfo.getFat() != null && !productInfo.getFat().equals("null")) {
                    String fatTxt = "FAT : " + productInfo.getFat().trim() + "%";
                    fatView.setText(convertSpannable(fatTxt, "FAT : ", seventyPercentBlackColor));
                    fatView.setVisibility(View.VISIBLE);
                } else
                    fatView.setVisibility(View.GONE);

                // Unlike fat and SNF, an empty UOM string is treated as missing here as well.
                if (productInfo.getUomDescription() != null && !productInfo.getUomDescription().equals("null") && !productInfo.getUomDescription().equals("")) {
                    String uom = "UOM : " + productInfo.getUomDescription();
                    uomView.setText(convertSpannable(uom, "UOM : ", seventyPercentBlackColor));
                    uomView.setVisibility(View.VISIBLE);
                } else {

                    uomView.setVisibility(View.GONE);
                }
                if (productInfo.getSnf() != null && !productInfo.getSnf().equals("null")) {
                    String snf = "SNF : " + productInfo.getSnf().trim() + "%";
                    snfView.setText(convertSpannable(snf, "SNF : ", seventyPercentBlackColor));
                    snfView.setVisibility(View.VISIBLE);
                } else
                    snfView.setVisibility(View.GONE);

                // A basic price of "0" counts as missing. MRP is then shown in the price's place
                // with a different label, which is left out of the colour span.
                if (productInfo.getBasicPrice() != null && !productInfo.getBasicPrice().equals("null") && !productInfo.getBasicPrice().equals("0")) {
                    priceView.setVisibility(View.VISIBLE);
                    String price;
                    // Any country value other than "Bangladesh", in any case, including null, uses
                    // the rupee symbol resource.
                    if (countryName != null && countryName.equalsIgnoreCase("Bangladesh")) {
                        price = "Price : " + getActivity().getResources().getString(R.string.bangledesh_currency_symbol) + productInfo.getBasicPrice().trim();
                    } else {
                        price = "Price : " + getActivity().getResources().getString(R.string.rupee_symbol) + productInfo.getBasicPrice().trim();
                    }
                    priceView.setText(convertSpannable(price, "Price : ", seventyPercentBlackColor));
                    // With a real price, MRP is shown beside it only when it too is non-null, not
                    // "null" and not "0"; otherwise mrpView keeps its layout visibility.
                    if (productInfo.getMrp() != null && !productInfo.getMrp().equals("null") && !productInfo.getMrp().equals("0")) {
                        String mrpTxt;
                        if (countryName != null && countryName.equalsIgnoreCase("Bangladesh")) {
                            mrpTxt = "MRP : " + getActivity().getResources().getString(R.string.bangledesh_currency_symbol) + productInfo.getMrp().trim();
                        } else {
                            mrpTxt = "MRP : " + getActivity().getResources().getString(R.string.rupee_symbol) + productInfo.getMrp().trim();
                        }
                        mrpView.setText(convertSpannable(mrpTxt, "MRP : ", seventyPercentBlackColor));
                        mrpView.setVisibility(View.VISIBLE);
                    }
                } else {
                    priceView.setVisibility(View.GONE);
                    if (productInfo.getMrp() != null && !productInfo.getMrp().equals("null") && !productInfo.getMrp().equals("0")) {
                        String mrpTxt;
                        if (countryName != null && countryName.equalsIgnoreCase("Bangladesh")) {
                            mrpTxt = "Price : " + getActivity().getResources().getString(R.string.bangledesh_currency_symbol) + productInfo.getMrp().trim();
                        } else {
                            mrpTxt = "Rs : " + getActivity().getResources().getString(R.string.rupee_symbol) + productInfo.getMrp().trim();
                        }
                        // The prefix passed has to match the label that was chosen, or the wrong
                        // number of leading characters is left uncoloured: for "Rs : " plus the
                        // symbol and "50", the first 5 characters stay plain.
                        mrpView.setText(convertSpannable(mrpTxt, mrpTxt.startsWith("Price : ") ? "Price : " : "Rs : ", seventyPercentBlackColor));
                        mrpView.setVisibility(View.VISIBLE);
                    }
                }
                // These flag checks run after the price and MRP logic, so they override any
                // visibility set above. disablePriceInCatalog hides both price and MRP.
                if (disablePpmPrice.equalsIgnoreCase("Y"))
                    mrpView.setVisibility(View.GONE);
                if (disablePriceInCatalog != null && disablePriceInCatalog.equalsIgnoreCase("Y")) {
                    priceView.setVisibility(View.GONE);
                    mrpView.setVisibility(View.GONE);
                }
                if (disableUomInCatalog != null && disableUomInCatalog.equalsIgnoreCase("Y")) {
                    uomView.setVisibility(View.GONE);
                }

                // Giving the image the caller's transition name pairs it with the shared element
                // from the previous screen.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    productImage.setTransitionName(transitionName);

                // The S3 URL is used as given unless it is null, or "null" or empty in any case;
                // otherwise the relative product URL is prefixed with the media host.
                String url = (productInfo.getProducturlS3() != null && !productInfo.getProducturlS3().equalsIgnoreCase("null") && !productInfo.getProducturlS3().equalsIgnoreCase("")) ? productInfo.getProducturlS3() : "https://media.catalog-host.example" + productInfo.getProducturl();

                loadImageFromRemoteBase(url, productImage, productInfo);
            } else {
                // A brand shows only its trimmed name, in the category view, and the product-only
                // views are hidden. This happens only when the name is present; otherwise every
                // view keeps its layout state.
                CatalogBrandAndProdutsModel headerInfo = getArguments().getParcelable(headerDetailItem);
                String transitionName = getArguments().getString(transName);

                if (headerInfo.getBrandName() != null && !headerInfo.getBrandName().equals("null")) {
                    String categoryType = headerInfo.getBrandName().trim();
                    categoryView.setText(categoryType);
                    categoryView.setVisibility(View.VISIBLE);
                    productNameView.setVisibility(View.GONE);
                    uomView.setVisibility(View.GONE);
                    mrpView.setVisibility(View.GONE);
                    fatView.setVisibility(View.GONE);
                    snfView.setVisibility(View.GONE);
                }

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    productImage.setTransitionName(transitionName);

                // The S3 address comes first, then the relative brand URL on the media host. If
                // both are empty, no image is loaded.
                String brandImageUrl = null;
                if (headerInfo.getBrandS3Url() != null && !headerInfo.getBrandS3Url().isEmpty() && !headerInfo.getBrandS3Url().equals("")) {
                    String url = headerInfo.getBrandS3Url();
                    brandImageUrl = url;

                } else if (headerInfo.getBrandUrl() != null && !headerInfo.getBrandUrl().isEmpty()) {
                    String url = "https://media.catalog-host.example" + headerInfo.getBrandUrl();
                    brandImageUrl = url;
                }
                if (brandImageUrl != null)
                    loadImageFromRemoteBase(brandImageUrl, productImage, null);

            }

        }

    }

}
