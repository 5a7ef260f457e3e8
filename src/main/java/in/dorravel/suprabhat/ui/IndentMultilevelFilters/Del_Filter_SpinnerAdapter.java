/*
 * Drives a spinner whose rows each show a title and a checkbox, and records which titles are
 * ticked for one of five filter levels, chosen by the level string. Ticking or unticking a row, or
 * binding a row whose model is already selected, updates a comma-separated selection string and a
 * list of row positions for that level. Both are written into the application singleton, and a
 * local broadcast names the level. Selection strings start as null and use the literal text "null"
 * as a placeholder, which the append paths strip by replacing "null," with nothing. While a row is
 * rebound, the isFromView flag keeps the checkbox listener from treating the programmatic
 * setChecked as user input.
 */
package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Both getView and getDropDownView build rows through getCustomView, so the closed spinner and its
 * open list share one row layout and the same listener logic.
 */
public class Del_Filter_SpinnerAdapter extends ArrayAdapter<Del_CheckBoxModel> {

    private Context mContext;
    /**
     * The same list passed to the superclass; selection flags set on its models are read back on
     * the next bind of each row.
     */
    private ArrayList<Del_CheckBoxModel> listState;
    private Del_Filter_SpinnerAdapter myAdapter;
    /**
     * Positions of ticked rows, one list per level, in the order they were added. On untick a list
     * is replaced by the one held by the application when that one is non-empty, after which both
     * names refer to one object.
     */
    private List<Integer> positionsList = new ArrayList<>();
    private List<Integer> positionsListlevel2 = new ArrayList<>();
    private List<Integer> positionsListlevel3 = new ArrayList<>();
    private List<Integer> positionsListlevel4 = new ArrayList<>();
    private List<Integer> positionsListlevel5 = new ArrayList<>();

    /**
     * Compared against "level1" through "level5"; with any other value the listener and
     * setCheckedData change nothing.
     */
    private String level;
    /**
     * Each title holds the row last handled at that level. Each selection starts as null and grows
     * as comma-joined titles, for example "A" and then "A,B".
     */
    String level1Title,level2Title,level3Title,level4Title,level5Title,
            level1Selection,level2Selection,level3Selection,level4Selection,level5Selection;
    /**
     * Set only around the programmatic setChecked in getCustomView, so a listener still attached
     * to a recycled checkbox returns without acting.
     */
    private boolean isFromView = false;

    public Del_Filter_SpinnerAdapter(Context context, int resource,
                                 ArrayList<Del_CheckBoxModel> objects,String level) {
        super(context, resource, objects);
        mContext = context;
        listState = objects;
        myAdapter = this;
        this.level = level;
    }

    /**
     * Splits on commas and compares whole entries, so "AB,C" contains "C" but not "A"; the limit
     * of -1 keeps trailing empty entries. A null selection gives false.
     */
    private static boolean containsTitle(String selection, String title) {
        return selection != null && Arrays.asList(selection.split(",", -1)).contains(title);
    }

    /**
     * Only the first entry equal to the title is dropped, and a null selection comes back as null.
     */
    private static String removeTitle(String selection, String title) {
        if (selection == null) {
            return null;
        }
        // Copied into an ArrayList because the list from Arrays.asList cannot shrink.
        List<String> parts = new ArrayList<>(Arrays.asList(selection.split(",", -1)));
        // Removes one whole-entry match, so "A,A" with A removed becomes "A", and "AB,C" with A
        // removed is unchanged.
        parts.remove(title);
        // An empty result is the "null" token that the filter screen reads as nothing selected.
        return parts.isEmpty() ? "null" : TextUtils.join(",", parts);
    }

    /**
     * Stored in the row view's tag so a recycled row skips the findViewById lookups.
     */
    private class ViewHolder {
        private CheckBox mCheckBox;
        private TextView mTextView;
    }

    /**
     * Fetched once when the adapter is created; the selection strings and position lists of all
     * five levels are stored on this shared instance.
     */
    SuprabhatApplication application = SuprabhatApplication.getInstance();

    /**
     * The broadcast stays inside the app's process; the action is "custom-event-name" and the
     * "message" extra carries the level name, such as "level2".
     */
    private void sendMessage(String message) {
        Log.d("sender", "Broadcasting message");
        Intent intent = new Intent("custom-event-name");
        // You can also include some extra data.
        intent.putExtra("message", message);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * Reuses convertView when one is given, binds the title and check state from the model,
     * records an already-selected row through setCheckedData, and replaces the checkbox listener
     * so that it acts on this position.
     */
    public View getCustomView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {

            LayoutInflater vi = LayoutInflater.from(mContext);
            convertView = vi.inflate(R.layout.spinner_item_deliveries, null);

            holder = new ViewHolder();
            holder.mTextView = (TextView) convertView.findViewById(R.id.text);
            holder.mCheckBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The model at position supplies the title and state on every bind, so a recycled view
        // shows its new row rather than the old one.
        holder.mTextView.setText(listState.get(position).getTitle());

        // To check whether the checked event fires from getView() or from user input
        isFromView = true;
        holder.mCheckBox.setChecked(listState.get(position).isSelected());
        isFromView = false;
        // Runs on every bind. For a selected row it adds the title only when it is not already in
        // the selection, so with level1Selection "A", rebinding the row titled A changes nothing.
        setCheckedData("",position,listState.get(position).isSelected());
        // Row 0 keeps its space but hides its checkbox, so the user cannot tick it there.
        if(position == 0){
            holder.mCheckBox.setVisibility(View.INVISIBLE);
        }
        else{
            holder.mCheckBox.setVisibility(View.VISIBLE);
        }

        // The position goes in the default tag and the level under R.id.TAG_FILTERDROPDOWN_ID; the
        // listener reads both back from the checkbox it receives.
        holder.mCheckBox.setTag(position);
        holder.mCheckBox.setTag(R.id.TAG_FILTERDROPDOWN_ID, level);

        // Attached after setChecked, so this listener never sees the bind-time change; on a
        // recycled view the earlier listener is the one that isFromView silences.
        holder.mCheckBox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton seller,
                                                 boolean isChecked) {

                        // Equals position for this binding, since the tag and the captured
                        // variable are both set in the same bind.
                        final int getPosition = (Integer) seller.getTag();
                        final String level = (String) seller.getTag(R.id.TAG_FILTERDROPDOWN_ID);
                        if (!isFromView) {
                            // The model is updated first so the next bind restores the state the
                            // user chose.
                            listState.get(position).setSelected(isChecked);

                            if(level.equals("level1")){
                                if (isChecked){
                                    level1Title = listState.get(position).getTitle();
                                    // Appending to a null selection gives "null,A", which the next
                                    // line turns into "A"; appending to the "null" left by
                                    // removeTitle works the same way.
                                    level1Selection =level1Selection+","+level1Title;
                                    // Every "null," occurrence is removed, not only a leading one.
                                    level1Selection = level1Selection.replace("null,","");
                                    positionsList.add(getPosition);
                                    application.setPositionsList(positionsList);
                                    application.setSpinnerLevel1(level1Selection);
                                    sendMessage("level1");
                                }
                                else{
                                    // Adopting the stored list makes the edits below apply to the
                                    // application's own object; a null or empty stored list leaves
                                    // the local one in use.
                                    if(application.getPositionsList() != null &&  application.getPositionsList().size() > 0){
                                        positionsList = application.getPositionsList();
                                    }
                                    // Only positions recorded earlier are removed, so unticking a
                                    // row that was never recorded leaves the selection string and
                                    // the broadcast untouched.
                                    if(positionsList.contains(getPosition)){
                                        level1Title = listState.get(position).getTitle();
                                        // new Integer selects List.remove(Object), which removes
                                        // the value rather than the element at index getPosition;
                                        // for [3,1], removing 1 gives [3].
                                        positionsList.remove(new Integer(getPosition));
                                        // The entry equal to the removed title is dropped. For
                                        // example, "A,B" with A unchecked becomes "B"; an empty
                                        // result becomes "null".
                                        level1Selection = removeTitle(level1Selection, level1Title);
                                        application.setPositionsList(positionsList);
                                        application.setSpinnerLevel1(level1Selection);
                                        sendMessage("level1");
                                    }
                                }

                            }
                           else if(level.equals("level2")){
                                // Same steps as level1, using the level2 title, selection,
                                // position list and setters; levels 3 to 5 below repeat this
                                // pattern with their own fields.
                                if (isChecked){
                                    level2Title = listState.get(position).getTitle();
                                    level2Selection =level2Selection+","+level2Title;
                                    level2Selection = level2Selection.replace("null,","");
                                    positionsListlevel2.add(getPosition);
                                    application.setSpinnerLevel2(level2Selection);
                                    application.setPositionsListlevel2(positionsListlevel2);
                                    sendMessage("level2");
                                }
                                else{
                                    // As in level1, the stored list replaces the local one only
                                    // when it is non-null and non-empty.
                                    if(application.getPositionsListlevel2() != null &&  application.getPositionsListlevel2().size() > 0){
                                        positionsListlevel2 = application.getPositionsListlevel2();
                                    }
                                    // Unrecorded positions are ignored, so the level2 selection
                                    // string only loses titles that were added with a recorded
                                    // position.
                                    if(positionsListlevel2.contains(getPosition)){
                                        level2Title = listState.get(position).getTitle();
                                        level2Selection = removeTitle(level2Selection, level2Title);
                                        positionsListlevel2.remove(new Integer(getPosition));
                                        application.setSpinnerLevel2(level2Selection);
                                        application.setPositionsListlevel2(positionsListlevel2);
                                        sendMessage("level2");
                                    }
                                }

                            }
                           else if(level.equals("level3")){
                                if (isChecked){
                                    level3Title = listState.get(position).getTitle();
                                    level3Selection =level3Selection+","+level3Title;
                                    level3Selection = level3Selection.replace("null,","");
                                    positionsListlevel3.add(getPosition);
                                    application.setSpinnerLevel3(level3Selection);
                                    application.setPositionsListlevel3(positionsListlevel3);
                                    sendMessage("level3");
                                }
                                else{
                                    if(application.getPositionsListlevel3() != null &&  application.getPositionsListlevel3().size() > 0){
                                        positionsListlevel3 = application.getPositionsListlevel3();
                                    }
                                    if(positionsListlevel3.contains(getPosition)){
                                        level3Title = listState.get(position).getTitle();
                                        level3Selection = removeTitle(level3Selection, level3Title);
                                        positionsListlevel3.remove(new Integer(getPosition));
                                        application.setSpinnerLevel3(level3Selection);
                                        application.setPositionsListlevel3(positionsListlevel3);
                                        sendMessage("level3");
                                    }
                                }

                            }
                           else if(level.equals("level4")){
                                if (isChecked){
                                    level4Title = listState.get(position).getTitle();
                                    level4Selection =level4Selection+","+level4Title;
                                    level4Selection = level4Selection.replace("null,","");
                                    positionsListlevel4.add(getPosition);
                                    application.setSpinnerLevel4(level4Selection);
                                    application.setPositionsListlevel4(positionsListlevel4);
                                    sendMessage("level4");
                                }
                                else{
                                    if(application.getPositionsListlevel4() != null &&  application.getPositionsListlevel4().size() > 0){
                                        positionsListlevel4 = application.getPositionsListlevel4();
                                    }
                                    if(positionsListlevel4.contains(getPosition)){
                                        level4Title = listState.get(position).getTitle();
                                        level4Selection = removeTitle(level4Selection, level4Title);
                                        positionsListlevel4.remove(new Integer(getPosition));
                                        application.setSpinnerLevel4(level4Selection);
                                        application.setPositionsListlevel4(positionsListlevel4);
                                        sendMessage("level4");
                                    }
                                }

                            }

                           else if(level.equals("level5")){
                                if (isChecked){
                                    level5Title = listState.get(position).getTitle();
                                    level5Selection =level5Selection+","+level5Title;
                                    level5Selection = level5Selection.replace("null,","");
                                    positionsListlevel5.add(getPosition);
                                    application.setSpinnerLevel5(level5Selection);
                                    application.setPositionsListlevel5(positionsListlevel5);
                                    sendMessage("level5");
                                }
                                else{
                                    if(application.getPositionsListlevel5() != null &&  application.getPositionsListlevel5().size() > 0){
                                        positionsListlevel5 = application.getPositionsListlevel5();
                                    }
                                    if(positionsListlevel5.contains(getPosition)){
                                        level5Title = listState.get(position).getTitle();
                                        level5Selection = removeTitle(level5Selection, level5Title);
                                        positionsListlevel5.remove(new Integer(getPosition));
                                        application.setSpinnerLevel5(level5Selection);
                                        application.setPositionsListlevel5(positionsListlevel5);
                                        sendMessage("level5");
                                    }
                                }

                            }
                        }
                    }
                });
        return convertView;
    }

    /**
     * Rows in the open list are built the same way as the closed spinner, including the call to
     * setCheckedData.
     */
    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * The closed spinner face also goes through getCustomView, so showing the current item can
     * record its title when its model is selected.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * Acts only when isChecked is true; unticked rows return without change. For a selected row
     * whose title is missing from the level's selection, it appends the title, adds the position,
     * stores both in the application and broadcasts the level name.
     */
    public void setCheckedData(String s,int position,boolean isChecked) {
        if (level.equals("level1")) {
            if (isChecked) {
                level1Title = listState.get(position).getTitle();
                // With selection "A,B" a row titled B is skipped, while a row titled C gives
                // "A,B,C"; a null selection always takes the append path.
                if (level1Selection == null || !containsTitle(level1Selection, level1Title)) {
                    // A null selection turns into "null,A" here, which the next line reduces to
                    // "A".
                    level1Selection = level1Selection + "," + level1Title;
                    level1Selection = level1Selection.replace("null,", "");
                    // Only the level1 branch also marks the model selected here; the other levels
                    // leave setSelected to the listener.
                    listState.get(position).setSelected(isChecked);
                    positionsList.add(position);
                    application.setPositionsList(positionsList);
                    application.setSpinnerLevel1(level1Selection);
                    sendMessage("level1");
                }
            }

        }

        else     if (level.equals("level2")) {
            // Mirrors level1 with the level2 fields, without calling setSelected on the model.
            if (isChecked) {
                level2Title = listState.get(position).getTitle();
                if (level2Selection == null || !containsTitle(level2Selection, level2Title)) {
                    level2Selection = level2Selection + "," + level2Title;
                    level2Selection = level2Selection.replace("null,", "");
                    positionsListlevel2.add(position);
                    application.setSpinnerLevel2(level2Selection);
                    application.setPositionsListlevel2(positionsListlevel2);
                    sendMessage("level2");
                }
            }
        }
       else if (level.equals("level3")) {
            if (isChecked) {
                level3Title = listState.get(position).getTitle();
                if (level3Selection == null || !containsTitle(level3Selection, level3Title)) {
                    level3Selection = level3Selection + "," + level3Title;
                    level3Selection = level3Selection.replace("null,", "");
                    positionsListlevel3.add(position);
                    application.setSpinnerLevel3(level3Selection);
                    application.setPositionsListlevel3(positionsListlevel3);
                    sendMessage("level3");
                }
            }
        }
        else if (level.equals("level4")) {
            if (isChecked) {
                level4Title = listState.get(position).getTitle();
                if (level4Selection == null || !containsTitle(level4Selection, level4Title)) {
                    level4Selection = level4Selection + "," + level4Title;
                    level4Selection = level4Selection.replace("null,", "");
                    positionsListlevel4.add(position);
                    application.setSpinnerLevel4(level4Selection);
                    application.setPositionsListlevel4(positionsListlevel4);
                    sendMessage("level4");
                }
            }
        }
        else  if (level.equals("level5")) {
            // Mirrors level1 with the level5 fields; a level string that matches none of the five
            // branches falls through with no effect.
            if (isChecked) {
                level5Title = listState.get(position).getTitle();
                if (level5Selection == null || !containsTitle(level5Selection, level5Title)) {
                    level5Selection = level5Selection + "," + level5Title;
                    level5Selection = level5Selection.replace("null,", "");
                    positionsListlevel5.add(position);
                    application.setSpinnerLevel5(level5Selection);
                    application.setPositionsListlevel5(positionsListlevel5);
                    sendMessage("level5");
                }
            }
        }
    }
}
