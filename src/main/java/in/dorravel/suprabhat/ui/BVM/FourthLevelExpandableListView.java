/*
 * Expandable list whose onMeasure replaces the height constraint with a very large AT_MOST limit,
 * so it measures to the total height of its rows rather than its parent's bound, while width is
 * measured as given.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.content.Context;
import android.widget.ExpandableListView;

public class FourthLevelExpandableListView extends ExpandableListView {

    public FourthLevelExpandableListView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A large AT_MOST height lets every row be measured
        int expandSpec = MeasureSpec.makeMeasureSpec(999999, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
