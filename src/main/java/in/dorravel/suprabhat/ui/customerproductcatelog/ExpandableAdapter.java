/*
 * Feeds an expandable list in which each group is a brand and each child is one of that brand's
 * products. The constructor copies the given brands into two lists: allBrands keeps the full set,
 * and filterData rebuilds filteredBrands from it. Every count, item and view method reads
 * filteredBrands. Each row shows a name, an image loaded with Picasso and labelled detail fields,
 * and several presenter flags decide which fields are visible. Clicking a row calls back into the
 * context, which must implement CustomerProductSubscriptionMVPView, and passes the row's image
 * view and a transition name.
 */
package in.dorravel.suprabhat.ui.customerproductcatelog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CatalogBrandAndProdutsModel;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ExpandableAdapter extends BaseExpandableListAdapter {
    Context context;
    /**
     * Brands currently shown. Its indexes are the group positions, and filterData replaces its
     * contents.
     */
    List<CatalogBrandAndProdutsModel> filteredBrands;
    /**
     * Full brand list from the constructor. filterData reads it but never changes it, so every new
     * query starts from the complete data.
     */
    List<CatalogBrandAndProdutsModel> allBrands;
    private CustomerProductSubscriptionListPresenter mPresenter;
    private ImageLoader imageLoader = null;
    private AnimateFirstDisplayListener animateFirstDisplayListener;
    private DisplayImageOptions options;
    private DisplayImageOptions displayImageOptions;
    /**
     * Dark grey applied by convertSpannable to the value part of each labelled field, such as the
     * "3.5%" in "FAT : 3.5%".
     */
    private int color_value;
    String themeColor;

    /**
     * Both lists are new ArrayLists filled from the argument, so clearing or refilling
     * filteredBrands does not change the caller's list or allBrands.
     */
    public ExpandableAdapter(List<CatalogBrandAndProdutsModel> CatalogBrandAndProdutsModel, Context context, CustomerProductSubscriptionListPresenter mPresenter, String themecolor) {
        filteredBrands = new ArrayList<>();
        filteredBrands.addAll(CatalogBrandAndProdutsModel);
        allBrands = new ArrayList<>();
        allBrands.addAll(CatalogBrandAndProdutsModel);
        this.context = context;
        this.mPresenter=mPresenter;
        this.themeColor=themecolor;
        if (imageLoader == null) {
            // Image options with a fallback drawable for empty or failed URIs, memory and disc
            // caching, and rounded corners of radius 20.
            options = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.noimage)
                    .showImageOnFail(R.drawable.noimage)
                    .cacheInMemory(true).cacheOnDisc(true)
                    .displayer(new RoundedBitmapDisplayer(20))
                    .build();

            // Sets up the library's shared loader instance with a default configuration for this
            // context.
            imageLoader = ImageLoader.getInstance();
            imageLoader.init(ImageLoaderConfiguration.createDefault(context));
            displayImageOptions = options;
            animateFirstDisplayListener = new AnimateFirstDisplayListener();
        }
        color_value = context.getResources().getColor(R.color.cl_darkgrey);
    }

    /**
     * SRC_ATOP draws the theme colour over the drawable's opaque pixels, so the shape keeps its
     * alpha but takes the theme colour. A null drawable or a null or empty theme leaves the
     * drawable unchanged, and a string that Color.parseColor cannot read throws
     * IllegalArgumentException.
     */
    public void applyThemeToDrawable(Drawable myDrawable) {
        if (myDrawable!=null){
            if(themeColor!=null && !themeColor.isEmpty()) {
                myDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_ATOP));
            }
        }
    }

    /**
     * Only the length of the prefix is used, and its text is not checked. The span runs from that
     * length to the end of the message, so the label keeps its default colour. For example, "FAT :
     * 3.5%" with the prefix "FAT : " (6 characters) colours indexes 6 to 10, which is "3.5%". A
     * prefix longer than the message makes setSpan throw.
     */
    public Spannable convertSpannable(String stSpanMsg, String stStringToBeMasked, int color) {
        Spannable spannable = new SpannableString(stSpanMsg);
        ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(color);
        spannable.setSpan(mForegroundColorSpan, stStringToBeMasked.length(), stSpanMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * An empty query restores every brand. Any other query keeps only the brands that have at
     * least one matching product, and each kept brand holds only its matches. Product names are
     * trimmed and lower-cased before the contains check, while the query is used exactly as
     * passed. For example, "milk" on a brand with "Toned Milk" and "Curd" yields that brand with
     * only "Toned Milk". A null query throws at isEmpty.
     */
    public void filterData(String query) {
        // Clearing first stops the results of one call from piling onto the previous ones.
        filteredBrands.clear();
        if (query.isEmpty()) {
            filteredBrands.addAll(allBrands);
        } else {
            int size = allBrands.size();
            for (int i = 0; i < allBrands.size(); i++) {//Iterating over the available brands
                CatalogBrandAndProdutsModel brandModel = allBrands.get(i);
                List<CatelogBrandDetails> listOfProducts = brandModel.getListOfProductsForThisBrand();//Taking brand specific products into new list
                List<CatelogBrandDetails> filteredListOfProducts = new ArrayList<>();
                for (int n = 0; n < listOfProducts.size(); n++) {//Iterating over brand specific produts
                    CatelogBrandDetails product = listOfProducts.get(n);
                    if (product.getProductName().trim().toLowerCase().contains(query)) {//If a product name contains with search parameter then it will add to the new list
                        filteredListOfProducts.add(product);
                    }
                }
                if (filteredListOfProducts.size() > 0) {//If filtered products count is more than 0 then adding that brand into new brands list
                    // A new model is built instead of trimming brandModel's own product list, so
                    // the brands in allBrands keep all their products for the next query.
                    CatalogBrandAndProdutsModel productsModel = new CatalogBrandAndProdutsModel(brandModel.getBrandName(), brandModel.getBrandUrl(),brandModel.getBrandS3Url(), filteredListOfProducts);
                    filteredBrands.add(productsModel);
                }

            }
        }

        // Makes the list rebuild its rows from the new filteredBrands.
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return filteredBrands.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // After a filter this counts only the matched products, because the filtered brand models
        // hold just those.
        return filteredBrands.get(groupPosition).getListOfProductsForThisBrand().size();
    }

    @Override
    public CatalogBrandAndProdutsModel getGroup(int groupPosition) {
        return filteredBrands.get(groupPosition);
    }

    @Override
    public CatelogBrandDetails getChild(int groupPosition, int childPosition) {
        return filteredBrands.get(groupPosition).getListOfProductsForThisBrand().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the position, so it changes whenever filtering moves a brand.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only childPosition is used, so children in different groups share ids. hasStableIds
        // returning false tells the list not to rely on these ids across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {



        // convertView is reused when the list passes one in. In that case it still holds the views
        // of an earlier brand, so every field below is set again.
        final CatalogBrandAndProdutsModel brand = getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_header, null);
        }


        TextView txtListHeader = convertView.findViewById(R.id.listitem_product_name);
        if (brand.getBrandName() != null && !brand.getBrandName().equals("null")) {
            txtListHeader.setText(brand.getBrandName().trim());
        }

        ImageView prodIconImage = convertView.findViewById(R.id.brand_img);
        prodIconImage.setVisibility(View.VISIBLE);

        // Image source order: the S3 URL first, then the brand path added to a fixed host, and
        // finally a placeholder with the icon hidden. The literal string "null" counts as missing.
        if (brand.getBrandS3Url() != null && !brand.getBrandS3Url().equals("null") && !brand.getBrandS3Url().equals("")) {
            Log.d("ContentValues", "getGroupView: "+brand.getBrandS3Url());
            Picasso.with(this.context).load(brand.getBrandS3Url()).into(prodIconImage);
        } else if (brand.getBrandUrl() != null && !brand.getBrandUrl().equals("null") && !brand.getBrandUrl().isEmpty()) {
            Picasso.with(this.context).load("https://live.catalog.example"+brand.getBrandUrl()).into(prodIconImage);
        } else {
            prodIconImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.noproduct));
            // With no image the icon is hidden. It is made visible again above, so a recycled
            // header shows the icon for a later brand that has an image.
            prodIconImage.setVisibility(View.GONE);
        }
        // Gives the image a shared-element transition name: the trimmed brand name, or
        // "catalogitem" when there is no name.
        if (brand.getBrandName() != null && !brand.getBrandName().equals("null")) {
            ViewCompat.setTransitionName(prodIconImage, brand.getBrandName().trim());
        } else {
            ViewCompat.setTransitionName(prodIconImage, "catalogitem");
        }

        // Build.VERSION_CODES.M is API 23, so the theme colour is applied only on API 24 and
        // above, and only when a theme string is set.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if(themeColor!=null && !themeColor.isEmpty()) {
                txtListHeader.setTextColor(Color.parseColor(themeColor));
            }
        }
        // A new listener is attached on every bind, so a recycled header reports its current group
        // and brand. The click is ignored while the image has no drawable. The context cast throws
        // ClassCastException if the context does not implement the view interface.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (prodIconImage.getDrawable() != null) {
                    ((CustomerProductSubscriptionMVPView) context).onImageAdapterHeaderClickedNew(groupPosition, brand, prodIconImage, brand.getBrandName() != null ? brand.getBrandName().trim() : "catalogitem");
                }
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Final so the click listener below can capture the product of this bind.
        final
        CatelogBrandDetails product = getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_child, null);
        }

        TextView txtListHeader = convertView.findViewById(R.id.product_name);
        if (product.getProductName() != null && !product.getProductName().equals("null")) {
            txtListHeader.setText(product.getProductName().trim());
        }
        TextView FatTV = convertView.findViewById(R.id.fat);
        TextView categoryTV = convertView.findViewById(R.id.category);
        TextView UomTV = convertView.findViewById(R.id.uom);
        // Offer views in catalog.
        ImageView offersIconIV = convertView.findViewById(R.id.iv_offers_icon);
        LinearLayout offerDetailsLL =  convertView.findViewById(R.id.ll_offer_details);
        TextView offerTV = convertView.findViewById(R.id.tv_offer_text);
        ImageView promoIconIV = convertView.findViewById(R.id.iv_promo_icon);

        // The category label is cleared when no category exists, so a recycled row does not keep
        // the category of an earlier product.
        String category = "Category : ";
        // A missing category clears the text but leaves the view visible. Fat, UOM and SNF below
        // are hidden when missing instead.
        if (product.getCategoryType() != null && !product.getCategoryType().equals("null")) {
            category += product.getCategoryType();
            categoryTV.setText(convertSpannable(category, "Category : ", color_value));

        } else {
            categoryTV.setText("");
        }
        String fatStr = "FAT : ";
        // Fat is shown with a percent sign added, so "3.5" becomes "FAT : 3.5%". A missing value
        // hides the view and clears its text for later reuse.
        if (product.getFat() != null && !product.getFat().equals("null")) {
            FatTV.setVisibility(View.VISIBLE);
            fatStr += product.getFat().trim() + "%";

            FatTV.setText(convertSpannable(fatStr, "FAT : ", color_value));
        } else {
            FatTV.setVisibility(View.GONE);
            FatTV.setText("");
        }

        String UomStr = "UOM : ";
        // Unlike fat and SNF, an empty UOM string also counts as missing.
        if (product.getUomDescription() != null && !product.getUomDescription().equals("null") && !product.getUomDescription().equals("")) {
            UomStr += product.getUomDescription();
            UomTV.setVisibility(View.VISIBLE);
            UomTV.setText(convertSpannable(UomStr, "UOM : ", color_value));
        } else {
            UomTV.setVisibility(View.GONE);
            UomTV.setText("");
        }

        TextView snfTV = convertView.findViewById(R.id.snf);
        String snfStr = "SNF : ";

        String priceStr = "";
        // Same rule as fat: the value is trimmed, a percent sign is added, and the view is hidden
        // when the value is absent.
        if (product.getSnf() != null && !product.getSnf().equals("null")) {
            snfTV.setVisibility(View.VISIBLE);
            snfStr += product.getSnf().trim() + "%";
            snfTV.setText(convertSpannable(snfStr, "SNF : ", color_value));
        } else {
            snfTV.setVisibility(View.GONE);
            snfTV.setText("");
        }

        // Price and MRP text views
        TextView MrpTV = convertView.findViewById(R.id.mrp);
        TextView priceTV = convertView.findViewById(R.id.price);
        TextView MrpNPTV = (TextView) convertView.findViewById(R.id.mrp_new_position);
        String mrpStr;
        // A usable basic price must be non-null, non-empty and not exactly "0". A value such as
        // "0.00" still passes.
        if(product.getBasicPrice()!=null && !product.getBasicPrice().isEmpty() && !product.getBasicPrice().equalsIgnoreCase("0")) {
            // The presenter's currency code "Bangladesh", in any case, selects that currency's
            // symbol string. Any other value, including null, selects the rupee symbol.
            if (mPresenter.getCurrenySymbolCode()!=null&&mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")){
                priceStr = "Price : "+this.context.getResources().getString(R.string.bangledesh_currency_symbol) + product.getBasicPrice().trim();
            }
            else {
                priceStr = "Price : " + this.context.getResources().getString(R.string.rupee_symbol) + product.getBasicPrice().trim();
            }
            priceTV.setText(convertSpannable(priceStr, "Price : ", color_value));

            // The MRP is filled only when present and not "0". The same text goes into both the
            // regular MRP field and the new-position field, so whichever one the flags show later
            // has the value.
            if (product.getMrp() != null && !product.getMrp().equals("null") && !product.getMrp().equals("0")) {
                if (mPresenter.getCurrenySymbolCode()!=null&&mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")){
                    mrpStr="MRP : "+this.context.getResources().getString(R.string.bangledesh_currency_symbol) + product.getMrp().trim();
                }
                else {
                    mrpStr = "MRP : " + this.context.getResources().getString(R.string.rupee_symbol) + product.getMrp().trim();
                }
                MrpTV.setText(convertSpannable(mrpStr, "MRP : ", color_value));
                MrpTV.setVisibility(View.VISIBLE);
                MrpNPTV.setText(convertSpannable(mrpStr, "MRP : ", color_value));
            }
        }
        else{
            // With no usable basic price, the MRP is shown in the price field instead and the
            // separate MRP field is hidden. The new-position MRP field, shown when catalogue
            // prices are disabled, gets the MRP too.
            if (product.getMrp() != null && !product.getMrp().equals("null") && !product.getMrp().equals("0")) {
                if (mPresenter.getCurrenySymbolCode()!=null&&mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")){
                    priceStr = "Price : "+this.context.getResources().getString(R.string.bangledesh_currency_symbol) + product.getMrp().trim();
                    mrpStr = "MRP : " + this.context.getResources().getString(R.string.bangledesh_currency_symbol) + product.getMrp().trim();
                }
                else {
                    priceStr = "Rs : " + product.getMrp().trim();
                    mrpStr = "MRP : " + this.context.getResources().getString(R.string.rupee_symbol) + product.getMrp().trim();
                }
                priceTV.setText(convertSpannable(priceStr, priceStr.startsWith("Price : ") ? "Price : " : "Rs : ", color_value));
                MrpNPTV.setText(convertSpannable(mrpStr, "MRP : ", color_value));
            }
            // Without a basic price the MRP already appears in the price field, so the separate
            // MRP field is always hidden here.
            MrpTV.setVisibility(View.GONE);
        }

        TextView itemQtyLableTV = convertView.findViewById(R.id.item_qty_label);
        String itemQtyStr = "";
        // The quantity label shows only when the presenter flag is "Y" in any case and the crate
        // quantity is nonzero. The flag is read without a null check.
        if (mPresenter.getLastWeekIndentCount().equalsIgnoreCase("Y") && product.getCrateQty() != 0.0) {
            itemQtyLableTV.setVisibility(View.VISIBLE);
            itemQtyStr += "Item Qty : " + product.getCrateQty();
            itemQtyLableTV.setText(convertSpannable(itemQtyStr, "Item Qty : ", color_value));
        } else {
            itemQtyLableTV.setVisibility(View.GONE);
        }

        // These flag checks run after the price block and override the visibility it chose. Moving
        // them above that block would let prices show again.
        if (mPresenter.getDisablePPMPrice().equalsIgnoreCase("Y")) {
            MrpTV.setVisibility(View.GONE);
            priceTV.setVisibility(View.GONE);
        }

        // With catalogue prices disabled, price and MRP are hidden, and the new-position MRP is
        // shown only when the MRP is present and not "0". This branch is the only place that sets
        // that field's visibility.
        if (mPresenter.getDisablePriceInCatalog() != null && mPresenter.getDisablePriceInCatalog().equalsIgnoreCase("Y")) {
            priceTV.setVisibility(View.GONE);
            MrpTV.setVisibility(View.GONE);
            if (product.getMrp() != null && !product.getMrp().equals("null") && !product.getMrp().equals("0")) {
                MrpNPTV.setVisibility(View.VISIBLE);
            }
            else
                MrpNPTV.setVisibility(View.GONE);
        }

        // Runs after the UOM block, so the flag hides the UOM even when a value exists.
        if (mPresenter.getDisableUomInCatalog() != null && mPresenter.getDisableUomInCatalog().equalsIgnoreCase("Y")) {
            UomTV.setVisibility(View.GONE);
        }


        TextView gstLableTV = convertView.findViewById(R.id.gst_label);
        // Only visibility changes here. The label's text comes from the layout.
        if (product.getGst_label() != null && !product.getGst_label().isEmpty()) {
            gstLableTV.setVisibility(View.VISIBLE);
        } else {
            gstLableTV.setVisibility(View.GONE);
        }

        TextView productName = convertView.findViewById(R.id.product_name);

        if (product.getProductName() != null && !product.getProductName().equals("null")) {
            productName.setText(product.getProductName().trim());
        }

        // Final so the click listener can check whether the image has a drawable.
        final ImageView prodIconImage = convertView.findViewById(R.id.product_img);

        // Same order as the header image: the S3 URL, then the product path added to the fixed
        // host, then a placeholder. Here the placeholder stays visible.
        if (product.getProducturlS3() != null && !product.getProducturlS3().equals("null") && !product.getProducturlS3().equals("")) {
            Picasso.with(this.context).load(product.getProducturlS3()).into(prodIconImage);
        } else if (product.getProducturl() != null && !product.getProducturl().equals("null")) {
            Picasso.with(this.context).load("https://live.catalog.example"+product.getProducturl()).into(prodIconImage);
        } else {
            prodIconImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.noproduct));
        }

        // The product name is used untrimmed here, while the header trims the brand name.
        if (product.getProductName() != null && !product.getProductName().equals("null")) {
            ViewCompat.setTransitionName(prodIconImage, product.getProductName());
        } else {
            ViewCompat.setTransitionName(prodIconImage, "catalogitem");
        }

        // The presenter flag must equal "Y" exactly, while the product's promo flag is compared
        // ignoring case. The red icons and the theme text colour are applied only on API 24 and
        // above with a theme set. Otherwise the layout's defaults remain.
        if (mPresenter.getEnablePromosInCatalog()!=null && mPresenter.getEnablePromosInCatalog().equals("Y") &&  product.getIsPromoProduct() != null && product.getIsPromoProduct().equalsIgnoreCase("Y")) {
            offersIconIV.setVisibility(View.VISIBLE);
            offerDetailsLL.setVisibility(View.VISIBLE);
            offerTV.setText(product.getPromoName());
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if(themeColor!=null && !themeColor.isEmpty()) {
                    offerTV.setTextColor(Color.parseColor(themeColor));
                    offersIconIV.setImageResource(R.drawable.offers_image_red);
                    promoIconIV.setImageResource(R.drawable.ic_promos_red);
                }
            }
        }
        else{
            offersIconIV.setVisibility(View.GONE);
            offerDetailsLL.setVisibility(View.GONE);
        }

        // The receiver gets childPosition, the position within the brand, with no group position.
        // As in the header, a click is ignored while the image has no drawable.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (prodIconImage.getDrawable()!=null) {
                    ((CustomerProductSubscriptionMVPView) context).onImageAdapterClickedNew(childPosition, product, prodIconImage, product.getProductName());
                }
            }
        });

        return convertView;
    }

    /**
     * Returns false, so clicks are handled only by the listener set on each row view.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Fades an image in over 500 ms the first time its URI finishes loading. Later loads of the
     * same URI show without the animation. A null bitmap is neither animated nor recorded.
     */
    static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        /**
         * Static, so the record of already-shown URIs is shared by every listener instance for the
         * life of the process.
         */
        static final List<String> loadedImageUris = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !loadedImageUris.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    loadedImageUris.add(imageUri);
                }
            }
        }
    }
}
