/*
 * Connects UploadTravelFormFragment's view fields to the widgets of an inflated layout, and sends
 * clicks from eight widgets to the fragment's single onClick method, using ButterKnife helpers.
 * The constructor looks up each view by resource id, casts it to the field's widget type and
 * stores it on the fragment. For each clickable widget it also keeps the View in a private field
 * so unbind can later detach the listener. unbind undoes all of this and may run only once.
 * Afterwards the fragment's view fields are null, and no widget holds a listener that points back
 * to the fragment.
 */
package in.dorravel.suprabhat.ui.TravelForms;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

 public class UploadTravelFormFragment_ViewBinding implements Unbinder {
   /**
    * The fragment whose fields get filled in. unbind sets this to null, which is how a second
    * unbind call is detected.
    */
   private UploadTravelFormFragment target;

   /**
    * Each of the eight *View fields keeps a clickable widget only so unbind can remove its
    * listener; nothing else in this class reads them.
    */
   private View billDateView;

   private View fromDateView;

   private View thruDateView;

   private View buttonCancelView;

   private View buttonSubmitView;

   private View editIconView;

   private View uploadFileView;

   private View cancelBtnView;

   /**
    * Must run on the UI thread once source holds the layout. A missing id makes findRequiredView
    * throw, and a widget of the wrong class makes the cast throw, so the layout and these field
    * types have to agree. The quoted description names the field in that error message.
    */
   @UiThread
   public UploadTravelFormFragment_ViewBinding(final UploadTravelFormFragment target, View source) {
     this.target = target;

     View view;
     target.expenses_spinner = Utils.findRequiredViewAsType(source, R.id.expenses_spinner, "field 'expenses_spinner'", Spinner.class);
     target.ll_traveFromTo = Utils.findRequiredViewAsType(source, R.id.ll_traveFromTo, "field 'll_traveFromTo'", LinearLayout.class);
     target.travel_from = Utils.findRequiredViewAsType(source, R.id.travel_from, "field 'travel_from'", EditText.class);
     target.uploaded_image = Utils.findRequiredViewAsType(source, R.id.uploaded_image, "field 'uploaded_image'", ImageView.class);
     target.travel_to = Utils.findRequiredViewAsType(source, R.id.travel_to, "field 'travel_to'", EditText.class);
     target.mode = Utils.findRequiredViewAsType(source, R.id.mode, "field 'mode'", EditText.class);
     target.bill_number = Utils.findRequiredViewAsType(source, R.id.bill_number, "field 'bill_number'", EditText.class);
     // Clickable widgets are first fetched as plain Views, so the same object can be cast into the
     // field and also receive the listener.
     view = Utils.findRequiredView(source, R.id.bill_date, "field 'bill_date' and method 'onClick'");
     target.bill_date = Utils.castView(view, R.id.bill_date, "field 'bill_date'", TextView.class);
     billDateView = view;
     // DebouncingOnClickListener drops rapid repeat clicks. Every bound widget calls the same
     // target.onClick, so that method has to tell the widgets apart by the view it receives, for
     // example by its id.
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onClick(p0);
       }
     });
     view = Utils.findRequiredView(source, R.id.from_date, "field 'from_date' and method 'onClick'");
     target.from_date = Utils.castView(view, R.id.from_date, "field 'from_date'", TextView.class);
     fromDateView = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onClick(p0);
       }
     });
     view = Utils.findRequiredView(source, R.id.thru_date, "field 'thru_date' and method 'onClick'");
     target.thru_date = Utils.castView(view, R.id.thru_date, "field 'thru_date'", TextView.class);
     thruDateView = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onClick(p0);
       }
     });
     target.bill_amount = Utils.findRequiredViewAsType(source, R.id.bill_amount, "field 'bill_amount'", EditText.class);
     target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
     view = Utils.findRequiredView(source, R.id.button_cancel, "field 'button_cancel' and method 'onClick'");
     target.button_cancel = Utils.castView(view, R.id.button_cancel, "field 'button_cancel'", TextView.class);
     buttonCancelView = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onClick(p0);
       }
     });
     view = Utils.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'onClick'");
     target.button_submit = Utils.castView(view, R.id.button_submit, "field 'button_submit'", TextView.class);
     buttonSubmitView = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onClick(p0);
       }
     });
     target.ll_dateFromTo = Utils.findRequiredViewAsType(source, R.id.ll_dateFromTo, "field 'll_dateFromTo'", LinearLayout.class);
     target.ll_expenseDate = Utils.findRequiredViewAsType(source, R.id.ll_expenseDate, "field 'll_expenseDate'", LinearLayout.class);
     target.ll_fromdate = Utils.findRequiredViewAsType(source, R.id.ll_fromdate, "field 'll_fromdate'", LinearLayout.class);
     target.ll_thrudate = Utils.findRequiredViewAsType(source, R.id.ll_thrudate, "field 'll_thrudate'", LinearLayout.class);
     target.ll_travelLocation = Utils.findRequiredViewAsType(source, R.id.ll_travelLocation, "field 'll_travelLocation'", LinearLayout.class);
     target.ll_travel_mode = Utils.findRequiredViewAsType(source, R.id.ll_travel_mode, "field 'll_travel_mode'", LinearLayout.class);
     // The field name and the id differ here: the EditText with id travel_location is stored in
     // et_travel_location.
     target.et_travel_location = Utils.findRequiredViewAsType(source, R.id.travel_location, "field 'et_travel_location'", EditText.class);
     view = Utils.findRequiredView(source, R.id.edit_icon, "field 'edit_icon' and method 'onClick'");
     target.edit_icon = Utils.castView(view, R.id.edit_icon, "field 'edit_icon'", ImageView.class);
     editIconView = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onClick(p0);
       }
     });
     target.ll_bottom_controls = Utils.findRequiredViewAsType(source, R.id.ll_bottom_controls, "field 'll_bottom_controls'", LinearLayout.class);
     view = Utils.findRequiredView(source, R.id.upload_file, "field 'upload_file' and method 'onClick'");
     target.upload_file = Utils.castView(view, R.id.upload_file, "field 'upload_file'", LinearLayout.class);
     uploadFileView = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onClick(p0);
       }
     });
     // cancel_btn is wired only for clicks. The fragment has no field for it, so unbind clears
     // only its listener and the local reference.
     view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
     cancelBtnView = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onClick(p0);
       }
     });
   }

   /**
    * An override must call this method so that these bindings still get released.
    */
   @Override
   @CallSuper
   public void unbind() {
     UploadTravelFormFragment target = this.target;
     // A second call finds target already null and throws, so callers must unbind exactly once per
     // binding.
     if (target == null) throw new IllegalStateException("Bindings already cleared.");
     this.target = null;

     // Nulling the fragment's widget fields lets the view hierarchy be collected while the
     // fragment lives on. The fragment must not use these fields after unbind.
     target.expenses_spinner = null;
     target.ll_traveFromTo = null;
     target.travel_from = null;
     target.uploaded_image = null;
     target.travel_to = null;
     target.mode = null;
     target.bill_number = null;
     target.bill_date = null;
     target.from_date = null;
     target.thru_date = null;
     target.bill_amount = null;
     target.remarks = null;
     target.button_cancel = null;
     target.button_submit = null;
     target.ll_dateFromTo = null;
     target.ll_expenseDate = null;
     target.ll_fromdate = null;
     target.ll_thrudate = null;
     target.ll_travelLocation = null;
     target.ll_travel_mode = null;
     target.et_travel_location = null;
     target.edit_icon = null;
     target.ll_bottom_controls = null;
     target.upload_file = null;

     // Removing each listener breaks the reference from the widget back to the fragment, which the
     // anonymous listener captured.
     billDateView.setOnClickListener(null);
     billDateView = null;
     fromDateView.setOnClickListener(null);
     fromDateView = null;
     thruDateView.setOnClickListener(null);
     thruDateView = null;
     buttonCancelView.setOnClickListener(null);
     buttonCancelView = null;
     buttonSubmitView.setOnClickListener(null);
     buttonSubmitView = null;
     editIconView.setOnClickListener(null);
     editIconView = null;
     uploadFileView.setOnClickListener(null);
     uploadFileView = null;
     cancelBtnView.setOnClickListener(null);
     cancelBtnView = null;
   }
 }
