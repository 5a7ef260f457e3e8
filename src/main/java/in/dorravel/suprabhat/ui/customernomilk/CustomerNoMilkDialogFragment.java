/*
 * Shows a dialog where the user picks a from date and a to date, plus a subscription when the
 * customer has more than one, then asks the presenter to stop milk for that range. newInstance
 * stores the customer id, screen type and subscriptions as arguments and keeps a Callback in a
 * field. onCreate reads the arguments and injects the presenter. onCreateView binds the views and
 * attaches the presenter, and onViewCreated builds the date pickers and fills the UI. Submit sends
 * a customer or retailer no-milk request depending on the screen type. The presenter's result
 * callbacks show a toast or error, notify the Callback, and close the dialog unless the last-week
 * indent flag is Y.
 */
package in.dorravel.suprabhat.ui.customernomilk;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.SubscriptionsDataListResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;
import in.dorravel.suprabhat.util.DatePickerHelper;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerNoMilkDialogFragment extends BaseDialogFragment implements CustomerNoMilkMvpView  {

    static {AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);}

    @Inject
    CustomerNoMilkPresenter presenter;

    /**
     * Replaced with a new adapter on each updateUI call that shows the spinner.
     */
    CustomerSubscriptionSpinnerAdapter subscriptionAdapter;
    @BindView(R.id.cnm_date_to)
    EditText mToDateView;

    @BindView(R.id.subscriptions_layout_heading)
    LinearLayout cd_subscriptions_layout_heading;

    @BindView(R.id.subscriptions_layout)
    LinearLayout cd_subscriptions_layout;

    @BindView(R.id.subscriptions_list)
    Spinner cd_subscriptions_list;

    @BindView(R.id.cnm_date_from)
    EditText mFromDateView;

    @BindView(R.id.cnm_description)
    TextView mDescriptionView;
    @BindView(R.id.button_cancel)
    Button button_cancel;
    @BindView(R.id.button_submit)
    Button button_submit;

    @BindView(R.id.tv_title)
    TextView tv_title;



    private String mCustomerId;
    /**
     * Selects the request type: 2 sends a customer no-milk request and any other value sends a
     * retailer request. It stays 2 with no arguments, but onCreate sets it to 0 when the arguments
     * lack screen_type.
     */
    private int mScreenType = 2;

    /**
     * Created in initialize and read by updateUI and makeNoMilkRequest, so initialize must run
     * before either of them.
     */
    DatePickerHelper fromDatePicker, toDatePicker;
    /**
     * Set only by the two newInstance methods and not kept in the arguments, which is why every
     * use is null-checked.
     */
    Callback callback;
    /**
     * Read from the arguments in onCreate; it stays null when no arguments were given.
     */
    List<SubscriptionsDataListResponse> subscriptions;

    /**
     * Callback for reporting the result of a no milk request.
     */
    public interface Callback {

        /* Called after turning on/off no milk successful */
        void onNoMilkRequestSuccessful();

        /* Called when turning on/off milk fails */
        void onNoMilkRequestFailure();
    }

    @SuppressLint("ResourceType")
    private void initialize() {

        // With the flag Y, both pickers are built with the extra Y argument; otherwise the shorter
        // constructor is used. Both branches wire the same listeners.
        if(presenter.getLastWeekIndentCount().equalsIgnoreCase("Y"))
        {
            fromDatePicker  = new DatePickerHelper(
                    getActivity(),
                    "Y",
                    "fromDate",
                    new DatePickerHelper.DateSetListener() {
                        @Override
                        public void onDateSet(int year, int month, int day) {
                            // The plain date callback passes an empty tag, so updateUI takes its
                            // else branch and shows each picker's own date.
                            updateUI("");
                        }

                        @Override
                        public void onDateSet(int shift, int oldshift, int newshift, String selectedDate) {
                            // The tagged callback forwards selectedDate to updateUI, where a
                            // fromDate tag makes the to date follow the from date.
                            updateUI(selectedDate);
                        }
                    });

            toDatePicker  = new DatePickerHelper(
                    getActivity(),
                    "Y",
                    "toDate",
                    new DatePickerHelper.DateSetListener() {
                        @Override
                        public void onDateSet(int year, int month, int day) {
                            updateUI("");
                        }

                        @Override
                        public void onDateSet(int shift, int oldshift, int newshift, String selectedDate) {
                            updateUI(selectedDate);
                        }
                    });
        }
        else {
            fromDatePicker  = new DatePickerHelper(
                    getActivity(),
                    "fromDate",
                    new DatePickerHelper.DateSetListener() {
                        @Override
                        public void onDateSet(int year, int month, int day) {
                            updateUI("");
                        }

                        @Override
                        public void onDateSet(int shift, int oldshift, int newshift, String selectedDate) {
                            updateUI(selectedDate);
                        }
                    });

            toDatePicker  = new DatePickerHelper(
                    getActivity(),
                    "toDate",
                    new DatePickerHelper.DateSetListener() {
                        @Override
                        public void onDateSet(int year, int month, int day) {
                            updateUI("");
                        }

                        @Override
                        public void onDateSet(int shift, int oldshift, int newshift, String selectedDate) {
                            updateUI(selectedDate);
                        }
                    });
        }


        mFromDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromDatePicker.show();
            }
        });

        mToDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDatePicker.show();
            }
        });

        // Theming runs only on API levels above 23 and only with a non-empty colour code.
        // Color.parseColor throws IllegalArgumentException on a code it cannot parse.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
            tv_title.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
            button_cancel.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
            int mColor = Color.parseColor(presenter.getAppThemeColorCode());
            Drawable backgroundDrawable = button_submit.getBackground();
            // SRC mode paints the theme colour in place of the submit background's own colours.
            backgroundDrawable.setColorFilter(new PorterDuffColorFilter(mColor, PorterDuff.Mode.SRC));
            // Only this exact lowercase code gets the red cancel background; every other code,
            // including the same colour written in uppercase, gets the green one.
            if(presenter.getAppThemeColorCode().equals("#e80204")) {
                button_cancel.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
            } else {
                button_cancel.setBackgroundResource(R.drawable.layout_bg_cancel_greencolor);
            }
        }

        // Fills the date fields and the description once both pickers exist.
        updateUI("");

    }

    /**
     * Sends the request only when a presenter exists and the network is up; otherwise a snackbar
     * is shown. mSubscriptionId stays null unless the spinner listener has chosen a subscription,
     * which never happens with one subscription or none.
     */
    private void makeNoMilkRequest() {
        if (presenter != null && isNetworkConnectedForSnackBar()) {
            if(mScreenType == 2) {
                presenter.makeNoMilkRequest(mCustomerId, mSubscriptionId, fromDatePicker.getSelectedDate(), toDatePicker.getSelectedDate());
            }
            else{
                presenter.makeRetailerNoMilkRequest(mCustomerId, mSubscriptionId, fromDatePicker.getSelectedDate(), toDatePicker.getSelectedDate());
            }
        } else {
            showSnackbar();
        }
    }

    /**
     * Placeholder for the no-argument newInstance, so that callback is not null on that path.
     */
    Callback emptyCallback = new Callback() {
        @Override
        public void onNoMilkRequestSuccessful() {
            // Do Nothing
        }

        @Override
        public void onNoMilkRequestFailure() {
            // Do Nothing
        }
    };
    /**
     * Set only by the spinner listener in updateUI.
     */
    private String mSubscriptionId;

    /**
     * Method to get an instance of this Dialog Fragment.
     * @return an instance of this Dialog Fragment.
     */
    public static CustomerNoMilkDialogFragment newInstance() {
        CustomerNoMilkDialogFragment customerNoMilkDialogFragment = new CustomerNoMilkDialogFragment();
        // No arguments are set here, so onCreate leaves the customer id and subscriptions null and
        // keeps mScreenType at 2.
        customerNoMilkDialogFragment.callback = customerNoMilkDialogFragment.emptyCallback;
        return  customerNoMilkDialogFragment;
    }

    /**
     * Method to get an instance of this Dialog Fragment.
     * @param id The String Id of the Customer
     * @return an instance of this Dialog Fragment.
     */
    public static CustomerNoMilkDialogFragment newInstance(List<SubscriptionsDataListResponse> slist, String id,int screenType,
                                                           Callback callback) {

        CustomerNoMilkDialogFragment customerNoMilkDialogFragment = new CustomerNoMilkDialogFragment();
        Bundle args = new Bundle();
        args.putString("customer_id", id);
        args.putInt("screen_type", screenType);
        // The cast requires slist to be an ArrayList; any other List type throws
        // ClassCastException here.
        args.putParcelableArrayList("subscriptionList", (ArrayList<SubscriptionsDataListResponse>) slist);
        customerNoMilkDialogFragment.setArguments(args);
        customerNoMilkDialogFragment.callback = callback;
        return  customerNoMilkDialogFragment;
    }
    /**
     * Redraws the subscription chooser, the two date fields and the description. selectedDate is
     * the picker tag, not a date.
     */
    private void updateUI(String selectedDate) {

        // A single subscription, or none, hides the chooser entirely.
        if (subscriptions != null && subscriptions.size() > 1){

            cd_subscriptions_layout.setVisibility(View.VISIBLE);
            cd_subscriptions_layout_heading.setVisibility(View.VISIBLE);

            // Builds a new adapter and listener on every date change; the previous spinner
            // selection is restored.
            int selectedPosition = cd_subscriptions_list.getSelectedItemPosition();
            subscriptionAdapter = new CustomerSubscriptionSpinnerAdapter(getActivity(), R.layout.route_spinner_item,R.id.listitem_ac_route,subscriptions);

            cd_subscriptions_list.setAdapter(subscriptionAdapter);
            // After setAdapter the spinner starts at position 0, so only a later position that
            // still fits the list is restored.
            if (selectedPosition > 0 && selectedPosition < subscriptions.size()) {
                cd_subscriptions_list.setSelection(selectedPosition);
            }
            cd_subscriptions_list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                    // Maps the chosen row to its subscription by the same index in subscriptions.
                    mSubscriptionId = subscriptions.get(position).getSubscriptionId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {

                }

            });
        }
        else{
            cd_subscriptions_layout.setVisibility(View.GONE);
            cd_subscriptions_layout_heading.setVisibility(View.GONE);
        }
        // Example: a new from date tagged fromDate sets both text fields to that date and hands it
        // to toDatePicker through setFromSelectedDates, so the range starts as a single day.
        if (selectedDate!=null && selectedDate.equalsIgnoreCase("fromDate")) {
            mFromDateView.setText(fromDatePicker.getFormattedDate());
            mToDateView.setText(fromDatePicker.getFormattedDate());
            toDatePicker.setFromSelectedDates(fromDatePicker.getSelectedDate(), fromDatePicker.getmFormattedDate());
        } else {
            mFromDateView.setText(fromDatePicker.getFormattedDate());
            mToDateView.setText(toDatePicker.getFormattedDate());
        }

        String description = getString(R.string.cnm_no_milk_description);
        String from_date = fromDatePicker.getFormattedDate();
        String to_date = toDatePicker.getFormattedDate();
        // Built from both pickers after any update; right after a fromDate change the same date
        // appears on both sides of the word to.
        mDescriptionView.setText(description + " " + from_date+ " to " +to_date);

    }

    /**
     * Tints the drawable with the theme colour using SRC_ATOP, which keeps the drawable's own
     * transparency. A null drawable or an empty colour code leaves it unchanged.
     */
    public void applyThemeToDrawable(Drawable drawable) {
        if (drawable!=null && presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
            drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(presenter.getAppThemeColorCode()), PorterDuff.Mode.SRC_ATOP));
        }
    }

    /* Shows the progress bar when an API call starts */
    @Override
    public void onAPICallStarted(int requestCode) {
        ((BaseActivity)getActivity()).showProgressbar(requestCode);
    }

    /**
     * Cancel closes the dialog without a request, while submit goes through the presenter and
     * network checks in makeNoMilkRequest.
     */
    @OnClick({R.id.button_cancel, R.id.button_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_cancel:
                dismiss();
                break;

            case R.id.button_submit:
                makeNoMilkRequest();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave mCustomerId and subscriptions null and mScreenType at 2.
        if (getArguments() != null) {
            mCustomerId = getArguments().getString("customer_id");
            mScreenType = getArguments().getInt("screen_type");
            subscriptions = getArguments().getParcelableArrayList("subscriptionList");
        }
        // Injection happens here, before onCreateView attaches the presenter and onViewCreated
        // reads from it.
        fragmentComponent().inject(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_customer_no_milk, container, false);
        // Binding must come before initialize, which sets listeners and text on the bound views.
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter!=null) {
            // Pairs with the attachView in onCreateView.
            presenter.detachView();
        }
    }

    /* Called when any operation is failed */
    @Override
    public void onError(String errorMeesage) {

        ((BaseActivity)getActivity()).stopProgressbar();
        // Shows the message, reports failure to the callback, and closes the dialog unless the
        // last-week flag is Y, which is the same rule the other two result handlers follow.
        ToastUtil.showToastLong(getContext(), errorMeesage);
        if (callback != null) {
            callback.onNoMilkRequestFailure();
        }

        if(!presenter.getLastWeekIndentCount().equalsIgnoreCase("Y")) {
            dismiss();
        }
    }

    @Override
    public void onNoMilkRequestFailure(int requestCode, String errorMessage) {

        ((BaseActivity)getActivity()).onAPICallFailure(requestCode, getString(R.string.error_message_no_milk_failed));
        // The activity is given the fixed no-milk failure string before the callback hears of the
        // failure.
        if (callback != null) {
            callback.onNoMilkRequestFailure();
        }

        // With the flag Y the dialog stays open after a failure, just as in onError.
        if(!presenter.getLastWeekIndentCount().equalsIgnoreCase("Y")) {
            dismiss();
        }
    }

    @Override
    public void onNoMilkRequestSuccessful() {

        ((BaseActivity)getActivity()).stopProgressbar();
        // The success toast is shown before the callback runs, and the dialog closes afterwards
        // unless the flag is Y.
        ToastUtil.showToastLong(getContext(), R.string.error_message_no_milk_success);
        if (callback != null) {
            callback.onNoMilkRequestSuccessful();
        }

        if(!presenter.getLastWeekIndentCount().equalsIgnoreCase("Y")) {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the ButterKnife binding in onCreateView, so every view that initialize
        // touches is already bound.
        initialize();
    }


}
