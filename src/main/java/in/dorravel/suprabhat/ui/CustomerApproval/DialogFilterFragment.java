/*
 * Shows a multi-choice dialog of approval statuses, headed by an "All" row, and hands a map of
 * status to checked flag back to the caller's listener when Apply is pressed with at least one row
 * checked. newInstance keeps the context and listener in static fields and packs the status list,
 * theme color, filter type and earlier selection into the arguments. onCreate builds
 * categoryChecks from those arguments, and onViewCreated then calls initialize to fill the list,
 * restore earlier checks and wire the click rules. The list's click handler and the Apply button
 * both rely on that one map, so every change to a row's check state must also be written into it.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerApprovalListResponse;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DialogFilterFragment extends BaseDialogFragment {
    /**
     * Only the value "customerApprovalFilter" makes onCreate read the status list and build
     * categoryChecks.
     */
    String filterType = "";


    @BindView(R.id.product_filter)
    ListView listView ;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Cancel closes the dialog without telling the listener. Apply closes it only when a listener
     * is set and at least one map value is true; otherwise it shows a toast and the dialog stays
     * open.
     */
    @OnClick({R.id.button_apply ,R.id.button_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_cancel: {
                dismiss();
                break;
            }
            case R.id.button_apply: {
                if (listener != null) {
                    boolean isChecked = false;
                    for (Map.Entry<String, Boolean> entry : categoryChecks.entrySet()) {
                        if (entry.getValue()) {
                            isChecked = true;
                            break;
                        }
                    }
                    if (isChecked) {
                        listener.onFilterSelected(categoryChecks);
                        dismiss();
                    } else {
                        Toast.makeText(context, "Please select at least one category", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
    }
    @BindView(R.id.button_apply)
    Button button_apply;
    @BindView(R.id.button_cancel)
    Button button_cancel;
    String themeColorCode;
    /**
     * A LinkedHashMap keeps insertion order, so "All" is always the first key and the statuses
     * follow in first-seen order; initialize relies on this to match list row i with key i.
     */
    Map<String, Boolean> categoryChecks;
    interface FilterListener {
        void onFilterSelected(Map<String, Boolean> filterBy);
    }

    List<String> selectedCategories ;
    List<CustomerApprovalListResponse.Status> statusList ;
    /**
     * Example: statuses [Pending, Approved, Pending] give {All=false, Pending=false,
     * Approved=false}, because a repeated status is skipped by the containsKey check. A null or
     * empty list leaves categoryChecks unassigned.
     */
    private void getCategories(List<CustomerApprovalListResponse.Status> list) {
        // Get categories
        if (list != null && list.size() > 0) {
            categoryChecks = new LinkedHashMap<>();
            categoryChecks.put("All", false);
            for (int i = 0; i < list.size(); i++) {
                if (!categoryChecks.containsKey(list.get(i).getStatus()))
                    categoryChecks.put(list.get(i).getStatus(), false);
            }
        }
    }
    private void initialize(View v) {
        listView = (ListView)v.findViewById(R.id.product_filter);
        button_apply = (Button)v.findViewById(R.id.button_apply);
        button_cancel = (Button)v.findViewById(R.id.button_cancel);
        tv_title = (TextView) v.findViewById(R.id.tv_title);

        tv_title.setText("Approval Status:");

        // The labels are copied once, so adapter row i, labels.get(i) and the click position i all
        // name the same key.
        final List<String> labels = new ArrayList<>(categoryChecks.keySet());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.simple_list_item_multiple_choice, labels);
        listView.setAdapter(adapter);

        // Restores the earlier selection by checking each matching row in both the ListView and
        // the map, so a dialog that is reopened shows what was applied last time.
        for (int i = 0; i < labels.size(); i++) {
            if (selectedCategories.contains(labels.get(i))) {
                listView.setItemChecked(i, true);
                categoryChecks.put(labels.get(i), true);
            }
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Row 0 is "All". Its current map value decides the action: when unchecked it
                // checks every row including itself, and when checked it clears every row.
                if (i == 0) {
                    if (!categoryChecks.get(labels.get(i))) {
                        // Check all
                        int size = listView.getAdapter().getCount();
                        for (int j = 0; j < size; j++) {
                            listView.setItemChecked(j, true);
                            categoryChecks.put(labels.get(j), true);
                        }
                    } else {
                        // Uncheck all
                        int size = listView.getAdapter().getCount();
                        for (int j = 0; j < size; j++) {
                            listView.setItemChecked(j, false);
                            categoryChecks.put(labels.get(j), false);
                        }
                    }
                } else {
                    // Tapping any single status clears "All" in the map and the list, because the
                    // selection may no longer cover every status. The tapped status's map value is
                    // then flipped.
                    categoryChecks.put(labels.get(0), false);
                    listView.setItemChecked(0, false);

                    if (!categoryChecks.get(labels.get(i))) {
                        categoryChecks.put(labels.get(i), true);
                    } else {
                        categoryChecks.put(labels.get(i), false);
                    }
                }
            }
        });

        //access the api level version.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (themeColorCode != null && !themeColorCode.isEmpty()) {
                button_cancel.setTextColor(Color.parseColor(themeColorCode));
                int color = Color.parseColor(themeColorCode);
                button_apply.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                // The comparison is an exact, case-sensitive string match. Any other non-empty
                // theme code gets the other cancel background.
                if (themeColorCode.equals("#e80204")) {
                    button_cancel.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
                } else {
                    button_cancel.setBackgroundResource(R.drawable.layout_bg_cancel_greencolor);
                }
            } else {
                button_apply.setBackgroundResource(R.drawable.button_background);
            }
        } else {
            button_apply.setBackgroundResource(R.drawable.button_background);
        }
    }


    /**
     * These are static, so every instance shares them and the latest newInstance call wins. They
     * are not in the arguments bundle.
     */
    static Context context;
    static FilterListener listener;
    /**
     * The list and selectedCategries are cast to ArrayList for the bundle, so callers must pass
     * ArrayList instances.
     */
    public static DialogFilterFragment newInstance(Context mcontext,List<Parcelable> list , String appThemeColor,FilterListener flistener,String type,List<String> selectedCategries) {
        DialogFilterFragment fragment = new DialogFilterFragment();
        context = mcontext != null ? mcontext.getApplicationContext() : null;
        listener = flistener;
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
        args.putString("appThemeColorCode", appThemeColor);
        args.putString("customerApprovalFilter",type);
        args.putStringArrayList("selectedCategories", (ArrayList<String>) selectedCategries);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context host) {
        super.onAttach(host);
        // A dialog recreated with its Activity reports to the new Activity, not the destroyed one.
        if (host instanceof FilterListener) {
            listener = (FilterListener) host;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            themeColorCode = getArguments().getString("appThemeColorCode");
            filterType = getArguments().getString("customerApprovalFilter");
            selectedCategories = getArguments().getStringArrayList("selectedCategories");
            //for Customer Approval List filter
            if(filterType.equals("customerApprovalFilter")) {
                statusList = getArguments().getParcelableArrayList("list");
                getCategories(statusList);
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.activity_filter_subscriptions, container, false);
        // Binding here populates the annotated fields before onViewCreated runs initialize.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the dialog window to full width and six tenths of the screen height. The division
        // happens first: 1925 px gives 192, times 6, so 1152. The fragment's context must be an
        // Activity for the cast.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = metrics.heightPixels/10;
        height = height * 6;
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            listener = null;
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreate has built categoryChecks and after the layout exists, which is the
        // order initialize needs.
        initialize(view);
    }
}
