/*
 * A dialog for editing how one product is ordered: every day, alternate days with two quantities,
 * or a quantity per weekday. newInstance stores the product and the weekday list in the fragment
 * arguments and the callback in a field, and onCreate reads them back. onViewCreated fills the
 * form from the ProductDetail and only then calls initialize to attach the listeners, so the
 * prefill's setChecked calls never trigger the listeners that clear fields. On submit, the chosen
 * pattern type and a colon-joined value are written into that same ProductDetail object, the
 * dialog closes, and the callback is told.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.RetailerWiseIndentResponse;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as a ChangeCustomerSubscriptionsMVPView so the injected presenter can attach, but every
 * presenter callback below has an empty body, so the dialog's work is all local form handling.
 */
public class ChangeOrderDialogFragment extends BaseDialogFragment implements ChangeCustomerSubscriptionsMVPView {

    /**
     * Field-injected by fragmentComponent().inject in onCreate, attached in onCreateView and
     * detached in onDestroyView.
     */
    @Inject
    ChangeCustomerSubscriptionsPresenter presenter;

    @BindView(R.id.daysLayout)
    LinearLayout dayslayout;
    @BindView(R.id.alternateLayout)
    LinearLayout alternatelayout;
    @BindView(R.id.alldays)
    RadioButton mAlldays;
    @BindView(R.id.alternate)
    RadioButton mAlternate;
    @BindView(R.id.specific)
    RadioButton mSpecific;
    @BindView(R.id.qty1)
    EditText alternate_edt_qty1;
    @BindView(R.id.qty2)
    EditText alternate_edt_qty2;
    @BindView(R.id.sunday)
    CheckBox sunday;
    @BindView(R.id.monday)
    CheckBox monday;
    @BindView(R.id.tuesday)
    CheckBox tuesday;
    @BindView(R.id.wednesday)
    CheckBox wednesday;
    @BindView(R.id.thursday)
    CheckBox thursday;
    @BindView(R.id.friday)
    CheckBox friday;
    @BindView(R.id.saturday)
    CheckBox saturday;
    @BindView(R.id.sunday_edt)
    EditText sunday_edt;
    @BindView(R.id.monday_edt)
    EditText monday_edt;
    @BindView(R.id.tuesday_edt)
    EditText tuesday_edt;
    @BindView(R.id.wednesday_edt)
    EditText wednesday_edt;
    @BindView(R.id.thursday_edt)
    EditText thursday_edt;
    @BindView(R.id.friday_edt)
    EditText friday_edt;
    @BindView(R.id.saturday_edt)
    EditText saturday_edt;
    @BindView(R.id.productname)
    TextView productname;

    @BindView(R.id.alldaysParentLayout)
    LinearLayout alldaysParentLayout;
    @BindView(R.id.alternatedaysParentLayout)
    LinearLayout alternatedaysParentLayout;



    /**
     * Set directly by newInstance rather than through the arguments Bundle, so it holds whatever
     * object the caller passed in. A recreated dialog takes it again from its target fragment, the
     * hosting fragment newInstance was given.
     */
    Callback callback;
    /**
     * The same ProductDetail instance is read to prefill the form and mutated on submit, so the
     * caller sees the new pattern through its own reference once onSubmitClickListner fires.
     */
    ProductDetail productDetail;
    /**
     * Built on submit: seven colon-separated quantities (Sunday first) for DAYS_OF_WEEK, two for
     * ALTERNATE_DAY, or the product quantity as a double string for ALL_DAYS.
     */
    String patternValue;
    String patternType;
    /**
     * Weekday names that decide which day rows are shown when no special pattern applies; matched
     * by exact strings such as "Sunday".
     */
    ArrayList<String> patternDaysList;
    /**
     * Colon-separated per-day flags from the product, Sunday first; an entry containing "Y" means
     * that day may be ordered. If it is null or blank the dialog works in its normal three-mode
     * form, otherwise it is locked to the special-days form.
     */
    String specificPatternType;



    public ChangeOrderDialogFragment() {

    }


    /**
     * Wires the mode radio buttons and day checkboxes. Each mode listener unchecks the other two,
     * so only one mode stays checked, and clears the inputs belonging to the modes it leaves. It
     * runs at the end of onViewCreated, after the prefill, so the prefill's setChecked calls do
     * not clear the values just loaded.
     */
    private void initialize(){

        // Choosing all days hides both detail layouts and blanks every day and alternate quantity,
        // since the ALL_DAYS value comes from the product quantity, not from these fields.
        mAlldays.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                dayslayout.setVisibility(View.GONE);
                alternatelayout.setVisibility(View.GONE);

                mAlternate.setChecked(false);
                mSpecific.setChecked(false);
                sunday.setChecked(false);
                monday.setChecked(false);
                tuesday.setChecked(false);
                wednesday.setChecked(false);
                thursday.setChecked(false);
                friday.setChecked(false);
                saturday.setChecked(false);


                alternate_edt_qty1.setText("");
                alternate_edt_qty2.setText("");
                monday_edt.setText("");
                tuesday_edt.setText("");
                wednesday_edt.setText("");
                thursday_edt.setText("");
                friday_edt.setText("");
                saturday_edt.setText("");
                sunday_edt.setText("");
            }
        });

        // Choosing alternate days shows the two-quantity layout and resets the weekday checkboxes
        // and fields; the alternate quantities themselves are kept.
        mAlternate.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (isChecked) {
                        dayslayout.setVisibility(View.GONE);
                        alternatelayout.setVisibility(View.VISIBLE);

                        mAlldays.setChecked(false);
                        mSpecific.setChecked(false);
                        sunday.setChecked(false);
                        monday.setChecked(false);
                        tuesday.setChecked(false);
                        wednesday.setChecked(false);
                        thursday.setChecked(false);
                        friday.setChecked(false);
                        saturday.setChecked(false);

                        monday_edt.setText("");
                        tuesday_edt.setText("");
                        wednesday_edt.setText("");
                        thursday_edt.setText("");
                        friday_edt.setText("");
                        saturday_edt.setText("");
                        sunday_edt.setText("");
                    }
                });

        // Only in the normal form does the specific-days button get a listener. In special-days
        // mode mSpecific is checked by onViewCreated and the day fields must stay visible, so this
        // listener, which hides every day field, is not attached.
        if(specificPatternType==null ||specificPatternType.trim().equals("")){
            mSpecific.setOnCheckedChangeListener(
                    (buttonView, isChecked) -> {
                        if (isChecked) {
                            // The day fields start hidden here and each one reappears only when
                            // its checkbox is ticked, through the checkbox listeners below. The
                            // checkboxes are not unchecked here.
                            dayslayout.setVisibility(View.VISIBLE);
                            alternatelayout.setVisibility(View.GONE);
                            sunday_edt.setVisibility(View.INVISIBLE);
                            monday_edt.setVisibility(View.INVISIBLE);
                            tuesday_edt.setVisibility(View.INVISIBLE);
                            wednesday_edt.setVisibility(View.INVISIBLE);
                            thursday_edt.setVisibility(View.INVISIBLE);
                            friday_edt.setVisibility(View.INVISIBLE);
                            saturday_edt.setVisibility(View.INVISIBLE);

                            mAlldays.setChecked(false);
                            mAlternate.setChecked(false);


                            alternate_edt_qty1.setText("");
                            alternate_edt_qty2.setText("");

                        }

                    }
            );

        }



        // Each day checkbox shows its quantity field when ticked. Unticking hides it only in the
        // normal form; in special-days mode the field stays visible so disabled days keep their
        // red "X" hint on screen.
        sunday.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (isChecked) {
                        sunday_edt.setVisibility(View.VISIBLE);
                    } else {

                        if(specificPatternType==null ||specificPatternType.trim().equals("")) {
                            sunday_edt.setVisibility(View.INVISIBLE);
                            sunday_edt.setText("");
                        }
                    }

                }
        );

        monday.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (isChecked) {
                        monday_edt.setVisibility(View.VISIBLE);
                    } else {
                        if(specificPatternType==null ||specificPatternType.trim().equals("")) {
                            monday_edt.setVisibility(View.INVISIBLE);
                            monday_edt.setText("");
                        }
                    }

                }
        );

        tuesday.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (isChecked) {
                        tuesday_edt.setVisibility(View.VISIBLE);
                    } else {
                        if(specificPatternType==null ||specificPatternType.trim().equals("")) {
                            tuesday_edt.setVisibility(View.INVISIBLE);
                            tuesday_edt.setText("");
                        }
                    }

                }
        );

        wednesday.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (isChecked) {
                        wednesday_edt.setVisibility(View.VISIBLE);
                    } else {
                        if(specificPatternType==null ||specificPatternType.trim().equals("")) {
                            wednesday_edt.setVisibility(View.INVISIBLE);
                            wednesday_edt.setText("");
                        }
                    }

                }
        );

        thursday.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (isChecked) {
                        thursday_edt.setVisibility(View.VISIBLE);
                    } else {
                        if(specificPatternType==null ||specificPatternType.trim().equals("")) {
                            thursday_edt.setVisibility(View.INVISIBLE);
                            thursday_edt.setText("");
                        }
                    }

                }
        );

        friday.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (isChecked) {
                        friday_edt.setVisibility(View.VISIBLE);
                    } else {
                        if(specificPatternType==null ||specificPatternType.trim().equals("")) {
                            friday_edt.setVisibility(View.INVISIBLE);
                            friday_edt.setText("");
                        }
                    }

                }
        );

        saturday.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (isChecked) {
                        saturday_edt.setVisibility(View.VISIBLE);
                    } else {
                        if(specificPatternType==null ||specificPatternType.trim().equals("")) {
                            saturday_edt.setVisibility(View.INVISIBLE);
                            saturday_edt.setText("");
                        }
                    }

                }
        );


    }

    /**
     * Factory for the dialog. The product is passed as a Parcelable and the weekday list as a
     * string ArrayList, both under keys that onCreate reads back. filterdDate and customerId are
     * also stored, but onCreate discards their values.
     */
    public static ChangeOrderDialogFragment newInstance(Callback callback, ProductDetail productDetail, String filterdDate, String customerId, ArrayList<String> patternDaysList) {
        ChangeOrderDialogFragment fragment = new ChangeOrderDialogFragment();
        fragment.callback = callback;
        if (callback instanceof Fragment) fragment.setTargetFragment((Fragment) callback, 0);
        Bundle args = new Bundle();
        args.putParcelable("item_details", productDetail);
        args.putString("filter_date", filterdDate);
        args.putString("customer_id", customerId);
        args.putStringArrayList("patternDaysList", patternDaysList);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Reads the arguments before injecting. productDetail must be present whenever arguments
     * exist, because its special pattern type is read from it right away.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            productDetail = getArguments().getParcelable("item_details");
            getArguments().getString("filter_date");
            getArguments().getString("customer_id");
            patternDaysList = getArguments().getStringArrayList("patternDaysList");
            specificPatternType = productDetail.getSpecificProdPatternType();
        }

        fragmentComponent().inject(this);
        if (callback == null && getTargetFragment() instanceof Callback) {
            // Recreated: the hosting fragment that passed itself as the callback is its target.
            callback = (Callback) getTargetFragment();
        }


    }


    /**
     * Inflates the layout, binds the views, and attaches the presenter. The title feature is
     * requested here, before the dialog sets its content, because Android rejects requestFeature
     * after content has been added.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;


        view = inflater.inflate(R.layout.dialogfragment_change_order_agent, container, false);

        ButterKnife.bind(this, view);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);


        presenter.attachView(this);



        return view;
    }

    /**
     * Detaches the presenter when the view goes away. The null check covers the case where
     * injection never set it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null)
            presenter.detachView();
    }

    public interface ChangeOrderFragmentListener {
        void onChangeOrderFragmentInteraction(String filterDate, String indentType);
    }

    /**
     * Only onSubmitClickListner is invoked in this class; the success and failure methods are
     * declared for implementers but are not called here.
     */
    public interface Callback {
        void onSubmitClickListner();

        void onChangeCustomerSubscriptionSuccess();

        void onChangeCustomerSubscriptionFailed();
    }

    /**
     * Cancel only dismisses and leaves productDetail untouched. Submit encodes the checked mode
     * and writes it back.
     */
    @OnClick({R.id.button_cancel, R.id.button_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_cancel:
                dismiss();
                break;
            case R.id.button_submit:

                {

                    // Blank day fields are written back as "0" before joining, so the value always
                    // has seven slots in Sunday-to-Saturday order. For example, Sunday "2", Monday
                    // blank and the rest "1" gives "2:0:1:1:1:1:1", which onViewCreated splits by
                    // the same positions next time.
                    if (mSpecific.isChecked()) {
                        patternType = "DAYS_OF_WEEK";
                        if (sunday_edt.getText().toString().equals(""))
                            sunday_edt.setText("0");
                        if (monday_edt.getText().toString().equals(""))
                            monday_edt.setText("0");
                        if (tuesday_edt.getText().toString().equals(""))
                            tuesday_edt.setText("0");
                        if (wednesday_edt.getText().toString().equals(""))
                            wednesday_edt.setText("0");
                        if (thursday_edt.getText().toString().equals(""))
                            thursday_edt.setText("0");
                        if (friday_edt.getText().toString().equals(""))
                            friday_edt.setText("0");
                        if (saturday_edt.getText().toString().equals(""))
                            saturday_edt.setText("0");
                        patternValue = sunday_edt.getText().toString() + ":" +
                                monday_edt.getText().toString() + ":" +
                                tuesday_edt.getText().toString() + ":" +
                                wednesday_edt.getText().toString() + ":" +
                                thursday_edt.getText().toString() + ":" +
                                friday_edt.getText().toString() + ":" +
                                saturday_edt.getText().toString();
                    } else if (mAlternate.isChecked()) {
                        // Blank alternate quantities become "0" too, so the value always has two
                        // slots. For example, "1" and blank gives "1:0", which is read back as
                        // alternatevalue[0] and [1].
                        patternType = "ALTERNATE_DAY";
                        if (alternate_edt_qty1.getText().toString().equals(""))
                            alternate_edt_qty1.setText("0");
                        if (alternate_edt_qty2.getText().toString().equals(""))
                            alternate_edt_qty2.setText("0");


                        patternValue = alternate_edt_qty1.getText().toString() + ":" +
                                alternate_edt_qty2.getText().toString();
                    } else if (mAlldays.isChecked()) {
                        // Uses the product's existing quantity, not any field. A quantity of 2
                        // becomes "2.0" through Double.toString.
                        patternType = "ALL_DAYS";
                        patternValue = Double.toString(productDetail.getQuantity());
                    }

                    Log.v("patterntype", patternType);
                    Log.v("pattern", patternValue);


                    // The value is stored with setDaysOfweek for every pattern type, including the
                    // two-slot alternate value and the single all-days quantity. dismiss runs
                    // before the callback, so the caller acts on the updated product after the
                    // dialog has closed.
                    productDetail.setDaysOfweek(patternValue);
                    productDetail.setPatternType(patternType);
                    dismiss();
                    callback.onSubmitClickListner();
                }



                break;
        }
    }

    /**
     * Sets up one of two forms. A special pattern containing "Y" or "N" locks the dialog to
     * per-day entry; otherwise the three modes are offered, possibly limited to patternDaysList,
     * and the saved pattern type selects and prefills one. initialize is called last, once the
     * views hold their prefilled state.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Special-days form: the other two mode rows are hidden and mSpecific is checked and
        // relabelled. No listeners exist yet, so checking it here does not hide the day fields.
        if(specificPatternType!=null && (specificPatternType.contains("Y")|| specificPatternType.contains("N"))){
            alternatedaysParentLayout.setVisibility(View.GONE);
            alldaysParentLayout.setVisibility(View.GONE);

            mSpecific.setChecked(true);
            mSpecific.setText("Special Days");
            productname.setText(productDetail.getProductName());


            // The flags are read by position, Sunday at index 0 to Saturday at index 6. For
            // "Y:N:Y:Y:Y:Y:N", the Monday and Saturday fields become disabled with a red "X" hint,
            // while every day row stays visible.
            String days[] = specificPatternType.split(":");
            if(days[0]!=null && days[0].contains("Y")) {
                sunday.setVisibility(View.VISIBLE);
                sunday_edt.setVisibility(View.VISIBLE);
            }
            else  {
                sunday.setVisibility(View.VISIBLE);
                sunday_edt.setVisibility(View.VISIBLE);
                sunday_edt.setTextColor(getResources().getColor(R.color.red));
                sunday_edt.setHint("X");
                sunday_edt.setEnabled(false);
            }

            if(days[1]!=null && days[1].contains("Y")) {
                monday.setVisibility(View.VISIBLE);
                monday_edt.setVisibility(View.VISIBLE);
            }
            else  {
                monday.setVisibility(View.VISIBLE);
                monday_edt.setVisibility(View.VISIBLE);
                monday_edt.setTextColor(getResources().getColor(R.color.red));
                monday_edt.setHint("X");
                monday_edt.setEnabled(false);
            }

            if(days[2]!=null && days[2].contains("Y")) {
                tuesday.setVisibility(View.VISIBLE);
                tuesday_edt.setVisibility(View.VISIBLE);
            }

            else  {
                tuesday.setVisibility(View.VISIBLE);
                tuesday_edt.setVisibility(View.VISIBLE);
                tuesday_edt.setTextColor(getResources().getColor(R.color.red));
                tuesday_edt.setHint("X");
                tuesday_edt.setEnabled(false);
            }

            if (days[3]!=null && days[3].contains("Y")) {
                wednesday.setVisibility(View.VISIBLE);
                wednesday_edt.setVisibility(View.VISIBLE);

            }
            else  {
                wednesday.setVisibility(View.VISIBLE);
                wednesday_edt.setVisibility(View.VISIBLE);
                wednesday_edt.setTextColor(getResources().getColor(R.color.red));
                wednesday_edt.setHint("X");
                wednesday_edt.setEnabled(false);
            }

            if(days[4]!=null && days[4].contains("Y")){
                thursday.setVisibility(View.VISIBLE);
                thursday_edt.setVisibility(View.VISIBLE);

            }
            else  {
                thursday.setVisibility(View.VISIBLE);
                thursday_edt.setVisibility(View.VISIBLE);
                thursday_edt.setTextColor(getResources().getColor(R.color.red));
                thursday_edt.setHint("X");
                thursday_edt.setEnabled(false);
            }

            if(days[5]!=null && days[5].contains("Y")) {
                friday.setVisibility(View.VISIBLE);
                friday_edt.setVisibility(View.VISIBLE);
            }
            else  {
                friday.setVisibility(View.VISIBLE);
                friday_edt.setVisibility(View.VISIBLE);
                friday_edt.setTextColor(getResources().getColor(R.color.red));
                friday_edt.setHint("X");
                friday_edt.setEnabled(false);
            }

            if (days[6]!=null && days[6].contains("Y")) {
                saturday.setVisibility(View.VISIBLE);
                saturday_edt.setVisibility(View.VISIBLE);
            }
            else  {
                saturday.setVisibility(View.VISIBLE);
                saturday_edt.setVisibility(View.VISIBLE);
                saturday_edt.setTextColor(getResources().getColor(R.color.red));
                saturday_edt.setHint("X");
                saturday_edt.setEnabled(false);
            }

            // Restores saved per-day quantities by the same positions. "0" entries are skipped so
            // those fields stay empty and show their hint, which keeps the "X" visible on disabled
            // days.
            String sunday = productDetail.getDaysOfweek();
            if(sunday!=null && sunday.length()>0){
                String sundayvalue[] = sunday.split(":");
                if (sundayvalue[0] != null && !sundayvalue[0].equals("0"))
                    sunday_edt.setText(sundayvalue[0]);
                if (sundayvalue[1] != null && !sundayvalue[1].equals("0"))
                    monday_edt.setText(sundayvalue[1]);
                if (sundayvalue[2] != null && !sundayvalue[2].equals("0"))
                    tuesday_edt.setText(sundayvalue[2]);
                if (sundayvalue[3] != null && !sundayvalue[3].equals("0"))
                    wednesday_edt.setText(sundayvalue[3]);
                if (sundayvalue[4] != null && !sundayvalue[4].equals("0"))
                    thursday_edt.setText(sundayvalue[4]);
                if (sundayvalue[5] != null && !sundayvalue[5].equals("0"))
                    friday_edt.setText(sundayvalue[5]);
                if (sundayvalue[6] != null && !sundayvalue[6].equals("0"))
                    saturday_edt.setText(sundayvalue[6]);
            }

            }
        else {
            // Normal form with a weekday list: the alternate and all-days rows are hidden and only
            // the listed days are visible. INVISIBLE rather than GONE keeps the positions of the
            // remaining rows unchanged.
            if(patternDaysList!=null && patternDaysList.size()>0){
                alternatedaysParentLayout.setVisibility(View.GONE);
                alldaysParentLayout.setVisibility(View.GONE);
                if(patternDaysList.contains("Sunday")) {
                    sunday.setVisibility(View.VISIBLE);
                    sunday_edt.setVisibility(View.VISIBLE);
                }
                else {
                    sunday.setVisibility(View.INVISIBLE);
                    sunday_edt.setVisibility(View.INVISIBLE);
                }
                if(patternDaysList.contains("Monday")){
                    monday.setVisibility(View.VISIBLE);
                    monday_edt.setVisibility(View.VISIBLE);
                }
                else {
                    monday.setVisibility(View.INVISIBLE);
                    monday_edt.setVisibility(View.INVISIBLE);
                }
                if(patternDaysList.contains("Tuesday")) {
                    tuesday.setVisibility(View.VISIBLE);
                    tuesday_edt.setVisibility(View.VISIBLE);
                }
                else {
                    tuesday.setVisibility(View.INVISIBLE);
                    tuesday_edt.setVisibility(View.INVISIBLE);
                }
                if(patternDaysList.contains("Wednesday")){
                    wednesday.setVisibility(View.VISIBLE);
                    wednesday_edt.setVisibility(View.VISIBLE);


                }
                else {
                    wednesday.setVisibility(View.INVISIBLE);
                    wednesday_edt.setVisibility(View.INVISIBLE);
                }
                if(patternDaysList.contains("Thursday")) {
                    thursday.setVisibility(View.VISIBLE);
                    thursday_edt.setVisibility(View.VISIBLE);

                }
                else {
                    thursday.setVisibility(View.INVISIBLE);
                    thursday_edt.setVisibility(View.INVISIBLE);
                }
                if(patternDaysList.contains("Friday")){
                    friday.setVisibility(View.VISIBLE);
                    friday_edt.setVisibility(View.VISIBLE);
                }
                else {
                    friday.setVisibility(View.INVISIBLE);
                    friday_edt.setVisibility(View.INVISIBLE);
                }
                if(patternDaysList.contains("Saturday")){
                    saturday.setVisibility(View.VISIBLE);
                    saturday_edt.setVisibility(View.VISIBLE);

                }
                else {
                    saturday.setVisibility(View.INVISIBLE);
                    saturday_edt.setVisibility(View.INVISIBLE);
                }
            }
            else {
                // Without a weekday list, all three modes are offered.
                alternatedaysParentLayout.setVisibility(View.VISIBLE);
                alldaysParentLayout.setVisibility(View.VISIBLE);
            }


            // A unit that is blank, "Qty" in any letter case, or exactly "Pkts" takes whole
            // numbers only; any other unit gets the decimal-number flag on every quantity field.
            if ((productDetail.getUomDescription()==null || productDetail.getUomDescription().equals("") ||
                    (productDetail.getUomDescription().equalsIgnoreCase("Qty") || (productDetail.getUomDescription().equals("Pkts"))))) {
                alternate_edt_qty1.setInputType(InputType.TYPE_CLASS_NUMBER);
                alternate_edt_qty2.setInputType(InputType.TYPE_CLASS_NUMBER);
                sunday_edt.setInputType(InputType.TYPE_CLASS_NUMBER);
                monday_edt.setInputType(InputType.TYPE_CLASS_NUMBER);
                tuesday_edt.setInputType(InputType.TYPE_CLASS_NUMBER);
                wednesday_edt.setInputType(InputType.TYPE_CLASS_NUMBER);
                thursday_edt.setInputType(InputType.TYPE_CLASS_NUMBER);
                friday_edt.setInputType(InputType.TYPE_CLASS_NUMBER);
                saturday_edt.setInputType(InputType.TYPE_CLASS_NUMBER);


            } else {
                alternate_edt_qty1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                alternate_edt_qty2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                sunday_edt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                monday_edt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                tuesday_edt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                wednesday_edt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                thursday_edt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                friday_edt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                saturday_edt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }

            productname.setText(productDetail.getProductName());
            // Both detail layouts start hidden, and only the branch for the saved pattern type
            // below reveals its own layout.
            dayslayout.setVisibility(View.GONE);
            alternatelayout.setVisibility(View.GONE);

            // ALL_DAYS needs no fields, because its quantity comes from the product itself at
            // submit time.
            if(productDetail.getPatternType()!=null && productDetail.getPatternType().equals("ALL_DAYS")){
                mAlldays.setChecked(true);
            }else if(productDetail.getPatternType()!=null && productDetail.getPatternType().equals("ALTERNATE_DAY")){
                mAlternate.setChecked(true);
                alternatelayout.setVisibility(View.VISIBLE);
                // Expects the two-slot "qty1:qty2" form written by submit, for example "1:2" fills
                // the fields with 1 and 2.
                String alternatevalue[] = productDetail.getDaysOfweek().split(":");
                alternate_edt_qty1.setText(alternatevalue[0]);
                alternate_edt_qty2.setText(alternatevalue[1]);
            }else if(productDetail.getPatternType()!=null && productDetail.getPatternType().equals("DAYS_OF_WEEK")){
                mSpecific.setChecked(true);
                dayslayout.setVisibility(View.VISIBLE);


                // Expects the seven-slot Sunday-first form written by submit. Any non-"0" entry
                // ticks that day's checkbox, and all seven values are copied into the fields,
                // zeros included.
                String week[] = productDetail.getDaysOfweek().split(":");
                if(!week[0].equals("0"))
                    sunday.setChecked(true);
                else
                    sunday.setChecked(false);
                if(!week[1].equals("0"))
                    monday.setChecked(true);
                else
                    monday.setChecked(false);
                if(!week[2].equals("0"))
                    tuesday.setChecked(true);
                else
                    tuesday.setChecked(false);
                if(!week[3].equals("0"))
                    wednesday.setChecked(true);
                else
                    wednesday.setChecked(false);
                if(!week[4].equals("0"))
                    thursday.setChecked(true);
                else
                    thursday.setChecked(false);
                if(!week[5].equals("0"))
                    friday.setChecked(true);
                else
                    friday.setChecked(false);
                if(!week[6].equals("0"))
                    saturday.setChecked(true);
                else
                    saturday.setChecked(false);
                sunday_edt.setText(week[0]);
                monday_edt.setText(week[1]);
                tuesday_edt.setText(week[2]);
                wednesday_edt.setText(week[3]);
                thursday_edt.setText(week[4]);
                friday_edt.setText(week[5]);
                saturday_edt.setText(week[6]);




            }
            else if(productDetail.getPatternType()==null){
                mAlldays.setChecked(true);
            }
        }

        // Listeners are attached only after all the setChecked and setText calls above, so none of
        // the prefill triggers the clearing logic in initialize.
        initialize();
    }



    /**
     * This and the remaining presenter callbacks have empty bodies, so any presenter result that
     * reaches this dialog changes nothing on screen.
     */
    @Override
    public void onFetchListSuccess(List<CatelogBrandDetails> catelogBrandDetailsList) {

    }

    @Override
    public void onRetailerWiseIndentDetailsSucess(RetailerWiseIndentResponse retailerWiseIndentResponse) {

    }

    @Override
    public void onRetailerWiseIndentDetailsFailed(int code, String message) {

    }

    @Override
    public void onRetailerWiseIndentDetailsError(String message) {

    }

    @Override
    public void onChangeCustomerSubscriptionSuccess() {

    }

    @Override
    public void onChangeSupplierSubscriptionSuccess() {

    }

    @Override
    public void onFetchSupplierCatalogListSuccess(List<CatelogBrandDetails> data) {

    }

    /**
     * Failures reported by the presenter are ignored here. The callback's failure methods are not
     * called from this class.
     */
    @Override
    public void onChangeCustomerSubscriptionFailed(int code, String errormessage) {

    }

    @Override
    public void onLocalFetchListSuccess(List<CatelogBrandDetails> catelogBrandDetailsList) {

    }

    @Override
    public void onAPICallStarted(int requestCode) {

    }

    /**
     * Both onError overloads do nothing, so string and Throwable errors from the presenter are
     * silently dropped while the dialog is attached.
     */
    @Override
    public void onError(String message) {

    }
    @Override
    public void onError(Throwable e) {

    }


    /**
     * Fetched subscription lists are not used by this dialog; it works only on the ProductDetail
     * passed to newInstance.
     */
    @Override
    public void onGetCustomerSubscriptionsSuccess(List<ProductDetail> customersubscriptions) {

    }

    @Override
    public void onGetCustomerSubscriptionsFailed() {

    }



}
