package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.google.android.gms.common.api.GoogleApiClient;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.LevelDetails;
import in.dorravel.suprabhat.data.model.RoutesDetails;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationTransferer;
import in.dorravel.suprabhat.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class IndentFiltersViewActivity extends BaseActivity implements IndentFilterViewMVPView,LocationTransferer,
        GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener {

    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    TextView level1Text;
    TextView level2Text;

    FrameLayout.LayoutParams frameLayoutParams;
    FrameLayout.LayoutParams bottomLayoutParams;

    List<CustomerWithProducts> customersWithProducts;
    int activeTabIndex = 0;
    private SuprabhatApplication mApp;

    public int router_position_selected = 0;
    public int delivered_items_count = 0;
    public int present_route_list_size = 0;
    /**
     * Holds the last snapped position of the swipe bar, either 15 or 85; it starts at 15.
     */
    public int previous_progress_storage = 15;
    String lastEventTime = "";

    Del_Filter_SpinnerAdapter areaFilterAdapter;

    public void populateSwiper(){

        Display display = this.getWindowManager().getDefaultDisplay();

        // Each label takes five eighths of the display width, for example 450 of a 720 pixel
        // display (360 + 90), so the two overlap in the middle.
        int parms = display.getWidth()/2+display.getWidth()/8;


        frameLayoutParams = new FrameLayout.LayoutParams(parms, FrameLayout.LayoutParams.MATCH_PARENT);
        frameLayoutParams.gravity = Gravity.LEFT;
        tv_left.setLayoutParams(frameLayoutParams);
        bottomLayoutParams = new FrameLayout.LayoutParams(parms, FrameLayout.LayoutParams.MATCH_PARENT);
        bottomLayoutParams.gravity = Gravity.RIGHT;
        tv_right.setLayoutParams(bottomLayoutParams);
        seekBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activeTabIndex = 1;
            }
        });

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activeTabIndex = 1;
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activeTabIndex = 1;
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A click on the bar or either label sets activeTabIndex to 1, so the progress
                // change that follows the click leaves the text and labels untouched; the flag is
                // cleared again below for the next change.
                if(activeTabIndex ==0) {
                    tv_left.setVisibility(View.GONE);
                    tv_right.setVisibility(View.GONE);

                    // 50 is the midpoint that splits the two states; the same threshold decides
                    // the snap when the touch ends.
                    if ( progress >= 50) {
                        seekBar.setThumb(getResources().getDrawable(R.drawable.stop_delivery));
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            tv_text.setBackground(getResources().getDrawable(R.drawable.text_bg));
                        } else {
                            tv_text.setBackground(getResources().getDrawable(R.drawable.text_bg_for_below_versions));
                        }
                        tv_text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                        tv_text.setText(delivered_items_count +"/"+present_route_list_size+" "+getResources().getString(R.string.started_on)+"\n"+lastEventTime);
                    } else if (progress < 50) {
                        seekBar.setThumb(getResources().getDrawable(R.drawable.start_delivery));

                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            tv_text.setBackground(getResources().getDrawable(R.drawable.text_bg_green));
                        } else {
                            tv_text.setBackground(getResources().getDrawable(R.drawable.text_bg_green_for_below_versions));
                        }
                        tv_text.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                        tv_text.setText(getResources().getString(R.string.swipe_right_to_start) + delivered_items_count +"/"+present_route_list_size);
                    }
                }
                // Reset after every change, so a click suppresses at most one progress update.
                activeTabIndex = 0;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                try {
                    // Past the midpoint on a route that has not started, the thumb snaps to 85;
                    // below it on a started route it snaps to 15. Any other release restores the
                    // last snapped position and its look.
                    if (seekBar.getProgress() >= 50 && ((RoutesDetails) mApp.getRouteListInIndents().get(router_position_selected)).getEventTypeIndicator()
                            .equalsIgnoreCase("NOT_INITIATED")) {
                        seekBar.setProgress(85);
                        tv_right.setVisibility(View.GONE);
                        tv_left.setVisibility(View.VISIBLE);
                        // The server is hit only when the snap covers at least 35 from the stored
                        // position, so a release from 15 to 85 (a move of 70) triggers it while
                        // snapping back to 85 from 85 does not.
                        if (Math.abs(seekBar.getProgress() - previous_progress_storage) >= 35) {
                            showDialogAndHitServer(seekBar, 0);
                        }
                        // The stored position is updated after the dialog call, so the distance
                        // check above compares against the position before this swipe.
                        previous_progress_storage = 85;
                    } else if (seekBar.getProgress() < 50 && ((RoutesDetails) mApp.getRouteListInIndents().get(router_position_selected)).getEventTypeIndicator()
                            .equalsIgnoreCase("ROUTE_START")) {
                        seekBar.setProgress(15);
                        tv_left.setVisibility(View.GONE);
                        tv_right.setVisibility(View.VISIBLE);
                        if (Math.abs(seekBar.getProgress() - previous_progress_storage) >= 35) {
                            showDialogAndHitServer(seekBar, 1);
                        }
                        previous_progress_storage = 15;
                    } else if (previous_progress_storage == 15 && ((RoutesDetails) mApp.getRouteListInIndents().get(router_position_selected)).getEventTypeIndicator()
                            .equalsIgnoreCase("NOT_INITIATED")) {
                        seekBar.setProgress(previous_progress_storage);

                        seekBar.setThumb(getResources().getDrawable(R.drawable.start_delivery));

                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            tv_text.setBackground(getResources().getDrawable(R.drawable.text_bg_green));
                        } else {
                            tv_text.setBackground(getResources().getDrawable(R.drawable.text_bg_green_for_below_versions));
                        }
                        tv_text.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                        tv_text.setText(getResources().getString(R.string.swipe_right_to_start) + delivered_items_count +"/"+present_route_list_size);

                    } else if (previous_progress_storage == 85 && ((RoutesDetails) mApp.getRouteListInIndents().get(router_position_selected)).getEventTypeIndicator()
                            .equalsIgnoreCase("ROUTE_START")) {
                        seekBar.setProgress(previous_progress_storage);

                        seekBar.setThumb(getResources().getDrawable(R.drawable.stop_delivery));
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            tv_text.setBackground(getResources().getDrawable(R.drawable.text_bg));
                        } else {
                            tv_text.setBackground(getResources().getDrawable(R.drawable.text_bg_for_below_versions));
                        }
                        tv_text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                        tv_text.setText(delivered_items_count +"/"+present_route_list_size+" "+getResources().getString(R.string.started_on)+"\n"+((RoutesDetails) mApp.getRouteListInIndents().get(router_position_selected)).getStartTime());
                    }
                }catch (Exception e)
                {
                    Toast.makeText(IndentFiltersViewActivity.this,""+e,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Clears the stored milk list on the application object; any exception is swallowed, so the
     * call never fails to the caller.
     */
    public void removeDeliveryData(){
        try {
            if (mApp!=null) {
                mApp.setMilkList(null);
            }
        }catch (Exception e)
        {

        }
    }



    /**
     * Builds the distinct parent values of the nodes in the comma separated selected_list at the
     * clicked level and stores them as the filter for the level above. Clicking level2 collects
     * level 1 values, level3 collects level 2 values; level1 collects its own values and stores
     * nothing.
     */
    public void setNextLevelData(String selected_list,String clicked_level){

        String[] selected_nodes =selected_list.split(",");
        List<LevelDetails> levels_list = mApp.getLevelsList();
        List<String> nextlevel_list = new ArrayList<String>();
        ArrayList<Integer> index_list = new ArrayList<Integer>();
        try {
            for(int i=0;i<selected_nodes.length;i++) {
                for (int j = 0;j<levels_list.size() ;j++) {
                    // A failing entry is logged and skipped, the rest are still processed
                    try {
                        LevelDetails level_details = levels_list.get(j);
                        boolean add_data = true;
                        // Duplicates are skipped by a linear scan of the list built so far, so the
                        // result keeps first seen order.
                        if (clicked_level.equals("level1") && level_details.getRLevel1().equals(selected_nodes[i])) {
                            if (nextlevel_list.size() > 0) {
                                for (String nextlevlel:nextlevel_list
                                     ) {
                                    if (nextlevlel.equals(level_details.getRLevel1())){
                                        add_data = false;
                                        break;
                                    }
                                }
                            }
                            if(add_data){
                                nextlevel_list.add(level_details.getRLevel1());
                            }
                        }
                        // Matching is on the level 2 value but the value collected is the level 1
                        // parent.
                        if (clicked_level.equals("level2") && level_details.getRLevel2().equals(selected_nodes[i])) {
                            if (nextlevel_list.size() > 0) {
                                for (String nextlevlel:nextlevel_list
                                        ) {
                                    if (nextlevlel.equals(level_details.getRLevel1())){
                                        add_data = false;
                                        break;
                                    }
                                }
                            }
                            if(add_data){
                                nextlevel_list.add(level_details.getRLevel1());
                            }
                        }
                        if (clicked_level.equals("level3") && level_details.getRLevel3().equals(selected_nodes[i])) {
                            if (nextlevel_list.size() > 0) {
                                for (String nextlevlel:nextlevel_list
                                        ) {
                                    if (nextlevlel.equals(level_details.getRLevel2())){
                                        add_data = false;
                                        break;
                                    }
                                }
                            }
                            if(add_data){
                                nextlevel_list.add(level_details.getRLevel2());
                            }
                        }
                    }catch (Exception e)
                    {
                        Timber.e("Excep"+e.toString());
                    }
                }
            }
            // When anything was collected, the spinner list starts with an unselected entry with
            // no title; every collected value follows it selected, and its index is position + 1
            // to account for that first entry.
            ArrayList<Del_CheckBoxModel> spinnerItems = new ArrayList<Del_CheckBoxModel>();
            String selected_combined_string = "";
            if (nextlevel_list.size() > 0)
            {
                Del_CheckBoxModel del_checkBoxModel = new Del_CheckBoxModel();
                del_checkBoxModel.setSelected(false);
                spinnerItems.add(del_checkBoxModel);
                for (int position = 0; position < nextlevel_list.size(); position++) {
                    // Joins the values with commas, for example "A" then "A,B".
                    if (selected_combined_string.equals("")) {
                        selected_combined_string = nextlevel_list.get(position);
                    } else {
                        selected_combined_string = selected_combined_string + "," + nextlevel_list.get(position);
                    }
                    Del_CheckBoxModel on_fly = new Del_CheckBoxModel();
                    on_fly.setTitle(nextlevel_list.get(position));
                    on_fly.setSelected(true);
                    spinnerItems.add(on_fly);
                    index_list.add(position + 1);
                }
            }

            if (clicked_level.equals("level1")){

            }
            if (clicked_level.equals("level2")){
                mApp.setSpinnerLevel1(selected_combined_string);
                mApp.setPositionsList(index_list);
                mApp.setLevel1FilteredItems(spinnerItems);
                // The text drops any ",null" pieces from the stored string before it is shown.
                level1Text.setText(mApp.getSpinnerLevel1().toString().replace(",null", ""));
            }
            if (clicked_level.equals("level3")){
                mApp.setSpinnerLevel2(selected_combined_string);
                mApp.setPositionsListlevel2(index_list);
                mApp.setLevel2FilteredItems(spinnerItems);
                level2Text.setText(mApp.getSpinnerLevel2().toString().replace(",null", ""));
                // After setting the level 2 filter, the level 1 filter is recomputed from it so
                // both levels above the clicked one stay consistent.
                setNextLevelData(mApp.getSpinnerLevel2(),"level2");
            }
        }catch (Exception e)
        {
            Timber.e("Excep"+e.toString());
        }
    }

}
