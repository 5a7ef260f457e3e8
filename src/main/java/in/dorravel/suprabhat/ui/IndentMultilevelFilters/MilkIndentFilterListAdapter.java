/*
 * Shows customers with their indented products in a RecyclerView, one row per customer, and
 * supports searching by customer name, customer code or product name. Each bind fills the row from
 * mValues and draws the product lines into a container that collapses to a fixed height when there
 * are more than five products. In mode 0 the row also shows delivery state and a switch whose
 * change is confirmed in a dialog and then passed to the LocationTransferer. Filtering always
 * searches mFilteredValues and replaces mValues with the result, while updateList resets both
 * lists and the route flags. The Callback hears row taps, edit taps, before/after-day rows and the
 * distinct customer count.
 */
package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.GoogleApiClient;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationTransferer;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ViewUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

/**
 * {@link RecyclerView.Adapter} that can display a Milk Indent
 */
class MilkIndentFilterListAdapter extends RecyclerView.Adapter<MilkIndentFilterListAdapter.ViewHolder> implements Filterable {

	/**
	 * List currently shown. Binding, the item count and the dialog's customer lookup all index
	 * into it, and the filter replaces it.
	 */
	private List<CustomerWithProducts> mValues;
	/**
	 * Unfiltered source that every search starts from. Only the constructor and updateList change
	 * it, so a narrow search can later widen again.
	 */
	private List<CustomerWithProducts> mFilteredValues;
	LayoutInflater inflater;// used for adding custom view dynamically to linear layout
	Callback callback;
	/**
	 * Shared by all rows: wrapParams lets the product container grow to fit, while
	 * fixedHeightParams caps it at itemHeight.
	 */
	LinearLayout.LayoutParams fixedHeightParams, wrapParams;
	/**
	 * Height in pixels of a collapsed product container, converted from 100dp in the constructor.
	 */
	int itemHeight = 0;
	String nilCountFlag = "";
	LocationTransferer locationTransferer;
	/**
	 * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
	 */
	private int lastPosition = -1;
	Context context;
	/**
	 * A value of 0 selects the delivery view of a row. Any other value hides the delivery, date
	 * and edit controls.
	 */
	int mode;

	private int allow_disallow_indicator = 0;

	Boolean locationEnabled,showDelivery;
	String routeStatus;
	String routeFinishedFlag,showCountFlag;

	public MilkIndentFilterListAdapter(Context context, List<CustomerWithProducts> items, int allow_disallow_indicator, Callback callback, int mode, LocationTransferer locationTransferer, Boolean locationEnabled, GoogleApiClient locGoogleApiClient, Boolean showDelivery, String routeStatus, String routeFinishedFlag,String showCountFlag,String nilCountFlag) {
		// The list is kept by reference, not copied, so mValues and mFilteredValues start as the
		// same list object.
		mValues = items;
		this.mFilteredValues = items; //for search functionality
		inflater = LayoutInflater.from(context);
		this.callback = callback;
		this.locationTransferer = locationTransferer;
		this.mode = mode;
		this.context = context;
		this.locationEnabled = locationEnabled;
		this.showDelivery = showDelivery;
		this.routeStatus = routeStatus;
		this.routeFinishedFlag=routeFinishedFlag;
		this.showCountFlag=showCountFlag;
		itemHeight = ViewUtil.dpToPx(100);
		this.nilCountFlag=nilCountFlag;
		wrapParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
		// Both params use full width and weight 1. Only the height differs.
		fixedHeightParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight, 1);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.list_content_milk_indent, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {

		// Matches getItemCount, which reports zero rows when mValues is null.
		if (mValues == null) {
			return;
		}
		final Context context = holder.mView.getContext();
		allow_disallow_indicator = 0;
		holder.mItem = mValues.get(position);
		holder.mCustomerId.setText(holder.mItem.getExternalId());
		holder.mCustomerName.setText(holder.mItem.getCustomerName());
		holder.mRouteName.setText(holder.mItem.getRouteName());
		// A null or empty supply type hides the label entirely rather than showing empty brackets.
		// Otherwise a supply type S is shown as "(S)".
		if (holder.mItem.getSupplyType() != null && !holder.mItem.getSupplyType().equals("")) {
			holder.supplyType.setText("(" + holder.mItem.getSupplyType() + ")");
			holder.supplyType.setVisibility(View.VISIBLE);
		} else {
			holder.supplyType.setText("");
			holder.supplyType.setVisibility(View.GONE);
		}
		String fd = holder.mItem.getActualArrivalDate();
		String custdate = holder.mItem.getCustReceivedDateStr();
		if (holder.mItem.getPrimaryRouteName() != null && !holder.mItem.getPrimaryRouteName().equals("")) {
			holder.primary_route_id.setVisibility(View.VISIBLE);
			holder.tv_primary_route_heading.setVisibility(View.VISIBLE);
			holder.tv_primary_route.setVisibility(View.VISIBLE);
			holder.tv_primary_route.setText(holder.mItem.getPrimaryRouteName());
		} else {
			holder.primary_route_id.setVisibility(View.GONE);
			holder.tv_primary_route_heading.setVisibility(View.GONE);
			holder.tv_primary_route.setVisibility(View.GONE);
			holder.tv_primary_route.setText("");
		}

		// Only a pause flag of Y, in any case, shows the pause icon. Null or any other value hides
		// it.
		if (holder.mItem.getPauseSupply() != null && holder.mItem.getPauseSupply().equalsIgnoreCase("Y")) {
			holder.img_Pause_supply.setVisibility(View.VISIBLE);
		} else {
			holder.img_Pause_supply.setVisibility(View.GONE);
		}


		if (mode == 0) {
			String custRecAckVal = holder.mItem.getCustRecAckValue();
			// An acknowledgement of y shows the delivered check and n hides the icon. Any other
			// non-empty value leaves the icon visible without setting its image.
			if (custRecAckVal != null && !custRecAckVal.isEmpty()) {
				holder.iv_cust_rec_ack.setVisibility(View.VISIBLE);
				if (custRecAckVal.equalsIgnoreCase("y")) {
					holder.iv_cust_rec_ack.setVisibility(View.VISIBLE);
					holder.iv_cust_rec_ack.setImageResource(R.drawable.maps_delivered_check);// y
				} else if (custRecAckVal.equalsIgnoreCase("n")) {
					holder.iv_cust_rec_ack.setVisibility(View.GONE);
				}
			} else {
				holder.iv_cust_rec_ack.setVisibility(View.GONE);
			}

			if(showDelivery) {
				holder.fr_delivery.setVisibility(View.VISIBLE);
			}
			else
				holder.fr_delivery.setVisibility(View.GONE);

			// A non-empty delivery status hides the switch and shows the fr_on_top overlay with
			// the status instead. getDeliveryStatus must not return null here.
			if (!holder.mItem.getDeliveryStatus().isEmpty()) {
				holder.switch_compat.setVisibility(View.GONE); //for delivered and undeliverd
				holder.fr_on_top.setVisibility(View.VISIBLE);
				// Undelivered and cancelled rows show grey text, an unchecked switch and no "on"
				// time. Any other status is treated as delivered and shown green and checked, with
				// the user's name.
				if (holder.mItem.getDeliveryStatus().equalsIgnoreCase("UNDELIVERED") || holder.mItem.getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED")) {
					holder.tv_status.setText(holder.mItem.getDeliveryStatusMsg().toUpperCase());
					holder.tv_status_by.setText("");
					holder.tv_status.setTextColor(context.getResources().getColor(R.color.sendotp_grey));
					holder.switch_compat.setChecked(false);
					holder.tv_status_by_on.setVisibility(View.GONE);
				} else {
					holder.tv_status.setTextColor(Color.parseColor("#FF52A907"));
					holder.tv_status.setText(holder.mItem.getDeliveryStatusMsg().toUpperCase());
					holder.tv_status_by.setText("( by " + holder.mItem.getUser_name() + " )");
					holder.switch_compat.setChecked(true);
					holder.tv_status_by_on.setVisibility(View.VISIBLE);
				}

				// fd must have at least three space-separated parts: date, time and AM/PM marker.
				// For "d 10:30 AM" the line reads " on 10:30 AM". Fewer parts throw
				// ArrayIndexOutOfBoundsException.
				if (!fd.isEmpty()) {
					holder.ll_date_n_time.setVisibility(View.VISIBLE);
					String fd_arr[] = fd.split(" ");
					String date = fd_arr[0];
					String time = fd_arr[1];
					String amOrPm = fd_arr[2];

					if (!holder.mItem.getDeliveryStatus().equalsIgnoreCase("UNDELIVERED") && !holder.mItem.getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED")) {
						holder.tv_status_by_on.setTextColor(Color.parseColor("#FF52A907"));
						holder.tv_status_by_on.setText(" on " + time + " " + amOrPm);
					}
				} else {
					holder.ll_date_n_time.setVisibility(View.GONE);
				}

				if (custdate != null && !custdate.isEmpty()) {
					holder.layout_customer_conf.setVisibility(View.VISIBLE);
					holder.customer_cong_date.setTextColor(Color.parseColor("#FF52A907"));
					holder.customer_cong_date.setText("CUSTOMER CONFIRMED" + " on " + custdate);
				} else {
					holder.layout_customer_conf.setVisibility(View.GONE);
					holder.customer_cong_date.setText("");
				}

				// After ROUTE_FINISH, a finished flag of Y hides the delivery area. Any other flag
				// keeps the area but hides the status overlay and the switch.
				if(routeStatus.equalsIgnoreCase("ROUTE_FINISH")){
					if(routeFinishedFlag.equalsIgnoreCase("Y")){
						holder.fr_delivery.setVisibility(View.GONE);
						holder.switch_compat.setVisibility(View.GONE);
					}
					else{
						holder.fr_delivery.setVisibility(View.VISIBLE);
						holder.fr_on_top.setVisibility(View.GONE);
						holder.switch_compat.setVisibility(View.GONE);
					}

				}

			} else {
				holder.switch_compat.setVisibility(View.GONE);
				holder.fr_on_top.setVisibility(View.GONE);
				holder.layout_customer_conf.setVisibility(View.GONE);
				holder.tv_status.setText("");
				holder.tv_status.setTextColor(context.getResources().getColor(R.color.sendotp_grey));
			}

			// BEFORE and AFTER rows hide the status and the time. BEFORE may still show the
			// delivery area when routeFinishedFlag is N. Both cases notify the callback once per
			// bind, so it fires again whenever such a row is rebound. dayIndicator must not be
			// null.
			String dayIndicator = holder.mItem.getDayIndicator();
			if(dayIndicator.equals("BEFORE")){
				holder.fr_on_top.setVisibility(View.GONE);
				holder.switch_compat.setVisibility(View.GONE);
				holder.ll_date_n_time.setVisibility(View.GONE);
				if(routeFinishedFlag.equalsIgnoreCase("N"))
					holder.fr_delivery.setVisibility(View.VISIBLE);
				callback.beforeOrAfterDateDetected();
			}
			else if(dayIndicator.equals("AFTER")){
				holder.fr_delivery.setVisibility(View.GONE);
				holder.ll_date_n_time.setVisibility(View.GONE);
				callback.beforeOrAfterDateDetected();
			}

		} else { // for distwise,modelwise,brandwise means for sum flow cases
			// Other modes show only the customer, route and product lines.
			holder.fr_delivery.setVisibility(View.GONE);
			holder.ll_date_n_time.setVisibility(View.GONE);
			holder.edit_indent.setVisibility(View.GONE);
		}
		// Sum of product amounts, used only when counts are not shown. For example, amounts 2 and
		// 3 give 5.
		int sum = 0;
		for (int i = 0; i < holder.mItem.getProductList().size(); i++)
			sum += holder.mItem.getProductList().get(i).getAmount();

		// With showCountFlag Y the item's own count is shown, except that nilCountFlag Y turns a
		// count of A into Nil. Otherwise the summed amount is shown.
		if(showCountFlag!=null && showCountFlag.equals("Y")) {
			if(nilCountFlag!=null && nilCountFlag.equalsIgnoreCase("Y")) {
				if(holder.mItem.getCount().equalsIgnoreCase("A"))
					holder.mQuantity.setText(CommonUtils.getSpannedString(context, R.string.formatted_total, "Nil"));
				else
					holder.mQuantity.setText(CommonUtils.getSpannedString(context, R.string.formatted_total, holder.mItem.getCount()));
			}
			else
				holder.mQuantity.setText(CommonUtils.getSpannedString(context, R.string.formatted_total, holder.mItem.getCount()));
		}
		else
			holder.mQuantity.setText(CommonUtils.getSpannedString(context, R.string.formatted_total, String.valueOf(sum)));

		List<ProductDetail> itemList = holder.mItem.getProductList();
		// Recycled holders still contain the previous customer's product views, so those are
		// removed before this customer's are added.
		holder.mItemListContainer.removeAllViews();
		addItemListUI(holder.mItemListContainer, itemList, holder);
		setAnimation(holder.mView, position);

		// Listeners are set on every bind because holders are reused across positions. Each
		// listener reads holder.mItem when it is clicked.
		holder.mView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (callback != null) {
					callback.onEditIndent(holder.mItem);
				}
			}
		});
		// When this runs the switch has already toggled, so isChecked is the requested state:
		// checked asks to mark delivered (1) and unchecked asks for undelivered (0). Without
		// location the toggle is undone at once.
		holder.switch_compat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Boolean value = holder.switch_compat.isChecked();
				if (value) {
					if (locationEnabled) {
						startDialog(1, position, holder.switch_compat); //for delivered
					} else {
						holder.switch_compat.setChecked(false);//do not allow user for delivered
						Toast.makeText(context, "This feature needs location & location permission to be enabled", Toast.LENGTH_SHORT).show();
					}
				} //check for both value true and false
				else {
					if (locationEnabled) {
						startDialog(0, position, holder.switch_compat);  //for undelivered
					} else {
						holder.switch_compat.setChecked(true);//do not allow user for udelivered
						Toast.makeText(context, "This feature needs locationn & location permission to be enabled", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
		// Tapping the overlay toggles the switch exactly as a direct tap would.
		holder.fr_on_top.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				holder.switch_compat.performClick();
			}
		});

		// The count covers all of mValues, not just this row, so it is recomputed on every bind.
		callback.setText(getCustomerCountRouteWise(mValues));
		holder.switch_compat.setOnCheckedChangeListener(null);
	}

	/**
	 * Counts distinct non-null customer IDs; for IDs 5, 5, null, 7 the result is 2. Lookup uses
	 * the list's contains, so the time taken grows with the square of the list size.
	 */
	public int getCustomerCountRouteWise(List<CustomerWithProducts> mValues) {
		ArrayList<String> distinct_cust_list = new ArrayList<String>();
		if (mValues != null)
			for (int i = 0; i < mValues.size(); i++) {
				if (mValues.get(i).getCustomerId() != null && !distinct_cust_list.contains(mValues.get(i).getCustomerId()))
					distinct_cust_list.add(mValues.get(i).getCustomerId());
			}
		return distinct_cust_list.size();
	}


	/**
	 * Stops any running scale animation so a reused view does not begin its next bind
	 * mid-animation.
	 */
	@Override
	public void onViewDetachedFromWindow(ViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		holder.clearAnimation();
	}

	@Override
	public int getItemCount() {
		if (mValues == null) {
			return 0;
		}
		return mValues.size();
	}


    private void isContains() {

    }

	/**
	 * Holds one row's views, filled in by ButterKnife through the generated binding, together with
	 * the customer currently shown in the row.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		public final View mView;

		/**
		 * Fields marked Nullable may be left null when their id is missing from the layout. The
		 * unmarked ones must exist.
		 */
		@Nullable
		@BindView(R.id.awt_customer_id)
		TextView mCustomerId;

		@Nullable
		@BindView(R.id.awt_customer_name)
		TextView mCustomerName;

		@Nullable
		@BindView(R.id.awt_quantity)
		TextView mQuantity;

		@Nullable
		@BindView(R.id.awt_item_container)
		LinearLayout mItemListContainer;

		@BindView(R.id.ll_show_more_or_less)

		LinearLayout ll_show_more_or_less;

		@Nullable
		@BindView(R.id.ll_date_n_time)
		LinearLayout ll_date_n_time;

		@Nullable
		@BindView(R.id.awt_routename)
		TextView mRouteName;

		@Nullable
		@BindView(R.id.switch_compat)
		SwitchCompat switch_compat;


		@Nullable
		@BindView(R.id.tv_status)
		TextView tv_status;

		@Nullable
		@BindView(R.id.tv_date)
		TextView tv_date;

		@Nullable
		@BindView(R.id.tv_time)
		TextView tv_time;


		@Nullable
		@BindView(R.id.tv_status_by)
		TextView tv_status_by;

		@Nullable
		@BindView(R.id.tv_status_by_on)
		TextView tv_status_by_on;

		@BindView(R.id.tv_show_more)
		TextView tv_show_more;


		@BindView(R.id.tv_cust_conf_date)
		TextView customer_cong_date;

		@BindView(R.id.iv_up_or_down)
		ImageView iv_up_or_down;

		@Nullable
		@BindView(R.id.edit_indent_for_bvm)
		ImageView edit_indent;

		@Nullable
		@BindView(R.id.iv_cust_rec_ack)
		ImageView iv_cust_rec_ack;

		@Nullable
		@BindView(R.id.fr_delivery)
		FrameLayout fr_delivery;

		@Nullable
		@BindView(R.id.fr_on_top)
		FrameLayout fr_on_top;

		@BindView(R.id.ll_custconf_date_n_time)
		LinearLayout layout_customer_conf;

		/**
		 * Set on each bind; the listeners read it when clicked.
		 */
		public CustomerWithProducts mItem;

		@BindView(R.id.supplyType)
		TextView supplyType;

		@BindView(R.id.primary_route_id)
		LinearLayout primary_route_id;

		@BindView(R.id.tv_primary_route_heading)
		TextView tv_primary_route_heading;

		@BindView(R.id.tv_primary_route)
		TextView tv_primary_route;

		@BindView(R.id.img_Pause_supply)
		ImageView img_Pause_supply;

		public ViewHolder(View view) {
			super(view);
			// Fills the annotated fields. The listeners below need ll_show_more_or_less,
			// iv_up_or_down and edit_indent to be present by this point.
			ButterKnife.bind(this, itemView);

			ll_show_more_or_less.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The arrow's rotation holds the row state: -90 means expanded and 90 means
					// collapsed. The choice is also saved on the item so that a later bind of the
					// same customer restores it. Any other rotation makes a tap do nothing.
					if (iv_up_or_down.getRotation() == -90) {
						iv_up_or_down.setRotation(90);
						mItemListContainer.setLayoutParams(fixedHeightParams);
						tv_show_more.setText("Show more ");
						mItem.setExpand_or_collapse_temp_indicator(0);
					} else if (iv_up_or_down.getRotation() == 90) {
						iv_up_or_down.setRotation(-90);
						mItemListContainer.setLayoutParams(wrapParams);
						tv_show_more.setText("Show less ");
						mItem.setExpand_or_collapse_temp_indicator(1);
					}
				}
			});

			// Reports the row's current customer to the callback.
			edit_indent.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					callback.onBVMClicked(mItem);
				}
			});
			mView = view;
		}

		public void clearAnimation() {
			mView.clearAnimation();
		}


		@Override
		public String toString() {
			return super.toString() + " '" + mCustomerName.getText() + "'";
		}
	}

	/**
	 * Inflates one product line per entry into the container, in list order, then decides whether
	 * the container is capped. Any exception is shown as a toast instead of being thrown out of
	 * bind.
	 */
	private void addItemListUI(LinearLayout containerLayout, final List<ProductDetail> productDetailS, ViewHolder holder) {
		//inflater used here to inflate a custom layout and add to linear layout
		if (productDetailS == null || productDetailS.isEmpty()) {
			return;
		}
		try {
			int pos = 0;
			for (ProductDetail productDetail : productDetailS) {
				View child = inflater.inflate(R.layout.list_content_awt_product, null);
				final TextView productTextView = child.findViewById(R.id.ir_brand);
				productTextView.setText(getColoredBrandString(productDetail), TextView.BufferType.SPANNABLE);
				RelativeLayout relative_indentDiff = child.findViewById(R.id.relative_indentDiff);
				relative_indentDiff.setVisibility(View.GONE);
				containerLayout.addView(child, pos++, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			//to properly show the more option arrow if data is more then 5 records
			if (productDetailS.size() > 5) {
				// With more than five products, say six, a collapsed item (indicator 0) gets the
				// 100dp height, the arrow at 90 and "Show more ". Five or fewer products always
				// wrap and hide the toggle.
				holder.ll_show_more_or_less.setVisibility(View.VISIBLE);
				if (holder.mItem.getExpand_or_collapse_temp_indicator() == 0) {
					containerLayout.setLayoutParams(fixedHeightParams);
					holder.iv_up_or_down.setRotation(90);
					holder.tv_show_more.setText("Show more ");
				} else {
					containerLayout.setLayoutParams(wrapParams);
					holder.iv_up_or_down.setRotation(-90);
					holder.tv_show_more.setText("Show less ");
				}

			} else {
				holder.ll_show_more_or_less.setVisibility(View.GONE);
				containerLayout.setLayoutParams(wrapParams);

			}
		} catch (Exception e) {
			Toast.makeText(context, e + "", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Builds "name  quantity  (unit)" with the quantity in orange. A null or empty unit becomes
	 * "(Qty)", so name X, quantity 2 and no unit give "X  2  (Qty)".
	 */
	private SpannableStringBuilder getColoredBrandString(ProductDetail productDetail) {
		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append(productDetail.getProductName() + "  ");
		SpannableString productQuantityString = new SpannableString(productDetail.getQuantityAsString());
		productQuantityString.setSpan(new ForegroundColorSpan(Color.rgb(255, 116, 21)), 0, productQuantityString.length(), 0);
		builder.append(productQuantityString);
		if (productDetail.getUomDescription() != null && !productDetail.getUomDescription().equals(""))
			builder.append("  (" + productDetail.getUomDescription() + ")");
		else
			builder.append("  (Qty)");

		return builder;
	}

	/**
	 * Returns a new list: entries with null or empty sequence codes come first in their incoming
	 * order, followed by the rest sorted by CustomerWithProducts' natural ordering. For A(empty),
	 * B(3), C(null), D(1) the result starts A, C, then B and D in that ordering.
	 */
	public ArrayList<CustomerWithProducts> sortListsInAscendingOrder(ArrayList<CustomerWithProducts> selectedNames){
		ArrayList<CustomerWithProducts> sortListPieces1 = new ArrayList<>();
		ArrayList<CustomerWithProducts> sortListPieces2 = new ArrayList<>();

		for(int i = 0; i<selectedNames.size(); i++){
			CustomerWithProducts eachObjects = selectedNames.get(i);
			String seqCode = eachObjects.getCustomerSeqCode();
			if(seqCode != null){
				if(seqCode.isEmpty()){
					sortListPieces1.add(eachObjects);
				}else{
					sortListPieces2.add(eachObjects);
				}
			}else{
				sortListPieces1.add(eachObjects);
			}
		}

		if(sortListPieces2.size() > 0){
			Collections.sort(sortListPieces2);
		}
		sortListPieces1.addAll(sortListPieces2);

		return sortListPieces1;
	}


	/**
	 * Each call builds a fresh filter over mFilteredValues, the unfiltered list.
	 */
	@Override
	public Filter getFilter() {
		return new MilkIndentListFilter(this, mFilteredValues);
	}

	private class MilkIndentListFilter extends Filter {
		List<CustomerWithProducts> originalValues;
		MilkIndentFilterListAdapter adapter;

		public MilkIndentListFilter(MilkIndentFilterListAdapter milkIndentFilterListAdapter, List<CustomerWithProducts> list) {
			this.adapter = milkIndentFilterListAdapter;
			this.originalValues = list;
		}

		/**
		 * Runs on the Filter's worker thread. A null or empty query returns the unfiltered list
		 * unchanged; a non-empty one matches as a case-insensitive substring.
		 */
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults returnFilterResults = new FilterResults();
			if (constraint != null && constraint.length() > 0) {
				ArrayList<CustomerWithProducts> filteredMilkIndentList = new ArrayList<>();
				String filterPattern = constraint.toString().toUpperCase();
				// A customer is added once when its name, code or any of its product names matches.
				for (CustomerWithProducts customerWithProduct : originalValues) {
					if (customerWithProduct.getCustomerName().toUpperCase().contains(filterPattern) || customerWithProduct.getExternalId().toUpperCase().contains(filterPattern))
						filteredMilkIndentList.add(customerWithProduct); //if customername or customercode  matched
					else
						for (ProductDetail productDetail : customerWithProduct.getProductList()) {
							if (productDetail.getProductName().toUpperCase().contains(filterPattern)) { // if product matched
								filteredMilkIndentList.add(customerWithProduct);
								break;
							}
						}
				}
				// Sorting keeps every entry, so the count taken before it stays correct.
				returnFilterResults.count = filteredMilkIndentList.size();
				filteredMilkIndentList=sortListsInAscendingOrder(filteredMilkIndentList);
				returnFilterResults.values = filteredMilkIndentList;
			} else {
				returnFilterResults.count = originalValues.size();
				returnFilterResults.values = originalValues;
			}
			return returnFilterResults;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			Timber.i("publishResults : " + constraint); // Received query string as constraint.
			adapter.mValues = (ArrayList<CustomerWithProducts>) results.values;
			adapter.callback.setText(getCustomerCountRouteWise(adapter.mValues));
			adapter.notifyDataSetChanged();
		}
	}

    /**
     * Scales a row up from its centre the first time a position beyond lastPosition is bound.
     * Scrolling back to earlier positions does not animate them again.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
            // nextInt(501) yields 0 to 500 inclusive, so rows grow in at uneven speeds.
            animation.setDuration(new Random().nextInt(500 - 0 + 1) + 0); //to make duration random number between [0,500]
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

	/**
	 * re initializes the list instead of forcefully updating the list
	 *
	 * @param customerWithProducts list of customer with products, possibly containing new items or a completely new list
	 * @param f_element            route status to update
	 */
	public void updateList(List<CustomerWithProducts> customerWithProducts, Boolean f_showDelivery, String f_element, String f_routeFinishedFlag, String nil_products_flag) {
		// mode, locationEnabled, showCountFlag and lastPosition keep their values, so positions
		// already animated stay unanimated after the update.
		mValues = customerWithProducts;
		mFilteredValues = customerWithProducts; // needed for searchable filter logic
		showDelivery = f_showDelivery;
		routeStatus = f_element; //route status, e.g. ROUTE_FINISH
		routeFinishedFlag = f_routeFinishedFlag;
		nilCountFlag = nil_products_flag;
		notifyDataSetChanged();
	}

	/**
	 * Interface to manage delivery operation
	 */
	public interface Callback {

		/**
		 * Called when a row's edit icon is tapped.
		 */
		void onBVMClicked(@Nullable CustomerWithProducts customerWithProducts);

		/**
		 * Called when a row itself is tapped.
		 */
		void onEditIndent(@Nullable CustomerWithProducts customerWithProducts);

		/**
		 * Called from each bind of a mode-0 row whose day indicator is BEFORE or AFTER.
		 */
		void beforeOrAfterDateDetected();

		/**
		 * Receives the number of distinct customer IDs in the shown list.
		 */
		void setText(int size);

	}

	/**
	 * Asks for confirmation before a delivery change. The dialog cannot be dismissed by back or
	 * outside taps, so the user must choose. No puts the switch back to its state before the tap.
	 */
	private void startDialog(int indicator, int position, SwitchCompat switchCompat) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("Confirmation");
		builder.setMessage("Are you sure, you want to proceed?");
		builder.setCancelable(false);

		builder.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Passes the position bound into this dialog, the indicator and that row's
						// customer ID. The customer is looked up in mValues when Yes is tapped.
						locationTransferer.onLocationCalled(position, indicator, mValues.get(position).getCustomerId());
					}
				});

		builder.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						if (indicator == 1) {
							switchCompat.setChecked(false);
						} else {
							switchCompat.setChecked(true);
						}
						dialog.dismiss();
					}
				});

		builder.show();

	}
}
