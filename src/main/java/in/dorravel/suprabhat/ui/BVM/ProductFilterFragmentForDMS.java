/*
 * Shows a dialog that lists the distinct category descriptions of the given products, each with a
 * checkbox, below a leading "All" row, and reports the ticked set to a listener when Apply is
 * pressed. newInstance puts the products and theme colour in the argument bundle and keeps the
 * listener and application context in static fields. onCreate reads the arguments back, and
 * onViewCreated builds the category map before initialize wires the list to it. The
 * selectedCategories map is the shared state: the row click handler writes it and onClick reads
 * it.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.FFAIndentModel;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductFilterFragmentForDMS extends BaseDialogFragment {

    /**
     * Stays null when the fragment has no arguments, which getCategories treats as an empty list.
     */
    List<FFAIndentModel> products;


    ListView filterList;

    Button applyButton;
    Button cancelButton;

    String themeColorCode;



    /**
     * Insertion-ordered map from category name to checked flag, whose key order matches the list
     * rows, so row i corresponds to keys.get(i).
     */
    Map<String,Boolean> selectedCategories;
    /**
     * Static because neither value can go into the argument bundle; every instance shares them,
     * and each call to newInstance overwrites them.
     */
    static Context appContext;
    static CategoriesListener categoriesListener;

    public ProductFilterFragmentForDMS() {

    }

    /**
     * Receives the fragment's own map, so later changes to it are visible to the receiver.
     */
    public interface CategoriesListener{
        public void onCategoriesSelected(Map<String, Boolean> selectedCategories);
    }

    /**
     * Leaves selectedCategories empty on null or empty input, so the list shows no rows.
     */
    private void getCategories(List<FFAIndentModel> products) {

        selectedCategories = new LinkedHashMap<>();
        if(products == null || products.size()<=0)
            return;
        // "All" is inserted first so that it becomes row 0, which the click handler treats
        // specially.
        selectedCategories.put("All",false);
        for(int i=0; i<products.size(); i++){
            // Each category is kept once, e.g. products in categories A, B, A give the rows All,
            // A, B.
            if(!selectedCategories.containsKey(products.get(i).getCategoryDescription())) {
                selectedCategories.put(products.get(i).getCategoryDescription(), false);
            }

        }
    }

    private void initialize(View rootView) {

        filterList = (ListView) rootView.findViewById(R.id.product_filter);
        applyButton = (Button) rootView.findViewById(R.id.button_apply);
        cancelButton = (Button) rootView.findViewById(R.id.button_cancel);

        // Snapshot of the key order, so that a clicked row position can be turned back into a map
        // key.
        final List<String> keys = new ArrayList<>(selectedCategories.keySet());

        ArrayAdapter<String> categoriesAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_multiple_choice, keys);
        filterList.setAdapter(categoriesAdapter);

        filterList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping "All" while its flag is false sets every row checked and every flag
                // true; tapping it while true only clears the "All" flag and leaves the other rows
                // as they are.
                if(position == 0 ){
                    if(!selectedCategories.get(keys.get(position))){
                        int itemCount = filterList.getAdapter().getCount();
                        for(int i=0; i<itemCount; i++){
                            filterList.setItemChecked(i, true);
                            selectedCategories.put(keys.get(i), true);
                        }
                    }else{
                        selectedCategories.put(keys.get(position), false);
                    }
                }else{
                    // Any other row clears "All" in both the map and the list, then flips that
                    // row's own flag.
                    selectedCategories.put(keys.get(0), false);
                    filterList.setItemChecked(0, false);
                    if(!selectedCategories.get(keys.get(position))){
                        selectedCategories.put(keys.get(position), true);
                    }else{
                        selectedCategories.put(keys.get(position), false);
                    }
                }
            }
        });


        // The themed drawables and cancel text colour are used only above API 23 with a non-empty
        // colour code; Color.parseColor throws IllegalArgumentException on a string it cannot
        // parse.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (themeColorCode != null && !themeColorCode.isEmpty() ) {
                applyButton.setBackgroundResource(R.drawable.button_background_red);
                cancelButton.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
                cancelButton.setTextColor(Color.parseColor(themeColorCode));


            } else {
                applyButton.setBackgroundResource(R.drawable.button_background);
            }
        }else{
            applyButton.setBackgroundResource(R.drawable.button_background);
        }

    }

    public static ProductFilterFragmentForDMS newInstance(Context context, ArrayList<FFAIndentModel> products, CategoriesListener listener, String themeColorCode) {
        ProductFilterFragmentForDMS categoriesDialogFragment = new ProductFilterFragmentForDMS();
        // A null context leaves appContext null; otherwise the application context is kept rather
        // than the caller's.
        appContext = context != null ? context.getApplicationContext() : null;
        categoriesListener = listener;
        Bundle args = new Bundle();
        // The products travel in the bundle, so they must be Parcelable.
        args.putParcelableArrayList("products", products);
        args.putString("appThemeColorCode",themeColorCode);
        categoriesDialogFragment.setArguments(args);
        return categoriesDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.products = getArguments().getParcelableArrayList("products");
            this.themeColorCode = getArguments().getString("appThemeColorCode");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_filter_subscriptions, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The window takes 60% of the screen height, with the integer division done first, e.g.
        // 1925 pixels gives 192 * 6 = 1152.
        int height = (displaymetrics.heightPixels/10) * 6;
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is kept across configuration changes so that a recreated dialog can still
        // report; a missing activity counts as final teardown.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            categoriesListener = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map must exist before initialize copies its keys into the adapter.
        getCategories(products);
        initialize(view);
    }

    @OnClick({R.id.button_apply, R.id.button_cancel})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.button_apply:
                // With no listener, Apply does nothing and the dialog stays open.
                if (categoriesListener != null) {
                    boolean selectOne = false;
                    // Stops at the first true flag; a true "All" flag counts as a selection.
                    for(Map.Entry<String,Boolean> entry: selectedCategories.entrySet()){
                        if(entry.getValue()){
                            selectOne = true;
                            break;
                        }
                    }

                    if(selectOne){
                        categoriesListener.onCategoriesSelected(selectedCategories);
                        dismiss();
                    }else{
                        Toast.makeText(appContext, "Please select at least one category", Toast.LENGTH_SHORT).show();
                    }

                }
                break;


            case R.id.button_cancel:
                dismiss();
                break;

        }
    }
}
