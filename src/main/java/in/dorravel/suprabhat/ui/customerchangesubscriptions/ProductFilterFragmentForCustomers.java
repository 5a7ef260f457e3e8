/*
 * Shows a dialog that lists the product categories found in a product list, lets the user tick
 * them, and on Apply hands the whole selection map to a listener. newInstance puts the products
 * and theme color in the arguments, which onCreate reads back. onViewCreated then builds the
 * category map and the list from it. The map's key order matches the list rows, with "All" always
 * at row 0.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductFilterFragmentForCustomers extends BaseDialogFragment {

    /**
     * Static, so every instance shares the context and listener most recently passed to
     * newInstance; creating a second dialog replaces them for the first one too.
     */
    static Context			    context;
    static CategoriesListener	categoriesListener;
    ListView mProductListView;
    Button		 				applyButton;
    Button		 				cancelButton;

    List<ProductDetail>			products;
    /**
     * Keys are "All" plus each distinct product type in first-seen order; the values track ticks
     * and are what the listener receives.
     */
    Map<String,Boolean> 		categorySelections;
    String appThemeColorCodee;

    interface CategoriesListener{
        void onCategoriesSelected(Map<String,Boolean> categorySelections);
    }

    /**
     * What a listener's list shows for the selection it received. When the first ticked key (in
     * the map's order) is "All" this is products itself, and any other ticks are ignored;
     * otherwise the products whose type equals a ticked key, gathered category by category. Null
     * means the list stays as it is: no product matched, or nothing was ticked, which a toast on
     * context says.
     */
    static List<ProductDetail> productsOfCategories(Context context, Map<String, Boolean> categorySelections,
                                                    List<ProductDetail> products) {
        List<String> selectedCategories = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : categorySelections.entrySet()) {
            if (entry.getValue()) {
                selectedCategories.add(entry.getKey());
            }
        }
        if (selectedCategories.isEmpty()) {
            Toast.makeText(context, "Please select at least one category ", Toast.LENGTH_SHORT).show();
            return null;
        }
        if (selectedCategories.get(0).equals("All")) {
            return products;
        }
        List<ProductDetail> filteredProducts = new ArrayList<>();
        for (int i = 0; i < selectedCategories.size(); i++) {
            for (int j = 0; j < products.size(); j++) {
                if (products.get(j).getType().equals(selectedCategories.get(i))) {
                    filteredProducts.add(products.get(j));
                }
            }
        }
        return filteredProducts.isEmpty() ? null : filteredProducts;
    }



    public static ProductFilterFragmentForCustomers newInstance(Context activityContext, List<ProductDetail> products, CategoriesListener selectionListener, String appThemeColorCode){
        ProductFilterFragmentForCustomers productFilterFragment = new ProductFilterFragmentForCustomers();
        context = activityContext != null ? activityContext.getApplicationContext() : null;
        categoriesListener = selectionListener;
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to be an ArrayList; its items are written as
        // Parcelable values.
        bundle.putParcelableArrayList("products", (ArrayList<? extends Parcelable>) products);
        bundle.putString("appThemeColorCode", appThemeColorCode);

        productFilterFragment.setArguments(bundle);
        return productFilterFragment;
    }

    public ProductFilterFragmentForCustomers() {
        // Required empty public constructor
    }

    @OnClick({ R.id.button_apply, R.id.button_cancel })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_apply:
                // With no listener, Apply does nothing, not even dismiss. Example: {All=false,
                // Milk=true} stops at Milk, passes the whole map and dismisses; an all-false map
                // shows the toast and keeps the dialog open.
                if (categoriesListener != null) {
                    for (Map.Entry<String, Boolean> entry : categorySelections.entrySet()) {
                        if (entry.getValue()) {
                            categoriesListener.onCategoriesSelected(categorySelections);
                            dismiss();
                            return;
                        }
                    }
                    Toast.makeText(context, "Please select at least one category", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.button_cancel:
                dismiss();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            products = getArguments().getParcelableArrayList("products");
            appThemeColorCodee = getArguments().getString("appThemeColorCode");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_filter_subscriptions, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dividing by 10 before multiplying truncates the height: 1925 pixels gives 192 * 6 =
        // 1152. getContext must be an Activity for this cast.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext())
                .getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        // Dialog takes 60% of the screen height
        int height = (displayMetrics.heightPixels / 10) * 6;
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            categoriesListener = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getCategories(products);
        initialize(view);
    }

    private void getCategories(List<ProductDetail> products) {
        // With a null or empty product list the map is never created and stays null.
        if (products != null && products.size() > 0) {
            categorySelections = new LinkedHashMap<>();
            categorySelections.put("All", false);
            for (int i = 0; i < products.size(); i++) {
                // containsKey skips repeated types, so each type appears once, at the position of
                // its first product; a type equal to "All" merges into that entry.
                if (!categorySelections.containsKey(products.get(i).getType()))
                    categorySelections.put(products.get(i).getType(), false);
            }
        }
    }
    private void initialize(View view) {
        // These lookups fill the fields directly; the Butter Knife binding only attaches the Apply
        // and Cancel click listeners.
        mProductListView = (ListView) view.findViewById(R.id.product_filter);
        applyButton = (Button) view.findViewById(R.id.button_apply);
        cancelButton = (Button) view.findViewById(R.id.button_cancel);

        // A snapshot of the keys in insertion order, so list position i names the same category as
        // map key i.
        final List<String> categoryNames = new ArrayList<>(categorySelections.keySet());

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_multiple_choice, categoryNames);
      mProductListView.setAdapter(adapter);
      mProductListView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is "All". Tapping it while it is unset checks every row and marks every
                // entry true; tapping it while it is set clears only "All" and leaves the others
                // true. Any other row clears "All" in the map and on screen, then toggles its own
                // entry.
                if (position == 0) {
                    if (!categorySelections.get(categoryNames.get(position))) {
                        int count = mProductListView.getAdapter().getCount();
                        for (int i = 0; i < count; i++) {
                          mProductListView.setItemChecked(i, true);
                            categorySelections.put(categoryNames.get(i), true);
                        }
                    } else {
                        categorySelections.put(categoryNames.get(position), false);
                    }
                } else {
                    categorySelections.put(categoryNames.get(0), false);
                 mProductListView.setItemChecked(0, false);
                    if (!categorySelections.get(categoryNames.get(position))) {
                        categorySelections.put(categoryNames.get(position), true);
                    } else {
                        categorySelections.put(categoryNames.get(position), false);
                    }
                }
            }
        });

        // Theming runs only above API 23. Older devices, and an empty or absent color, get the
        // default button background. Color.parseColor throws on a string it cannot parse.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (appThemeColorCodee != null && !appThemeColorCodee.isEmpty()) {
                //set text color to cancel button
                cancelButton.setTextColor(Color.parseColor(appThemeColorCodee));


                int appThemeColoree = Color.parseColor(appThemeColorCodee);
                applyButton.getBackground().setColorFilter
                        (new PorterDuffColorFilter(appThemeColoree, PorterDuff.Mode.SRC));

                // Exact, case-sensitive match; any other color, including the same hex in
                // capitals, gets the green drawable.
                if (appThemeColorCodee.equals("#e80204")) {
                    cancelButton.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
                } else {
                    cancelButton.setBackgroundResource(R.drawable.layout_bg_cancel_greencolor);
                }
            } else {
                applyButton.setBackgroundResource(R.drawable.button_background);
            }
        } else {
            applyButton.setBackgroundResource(R.drawable.button_background);
        }
    }

    }
