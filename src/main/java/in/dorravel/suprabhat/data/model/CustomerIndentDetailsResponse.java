/*
 * Models the server's reply to a customer indent request. It holds feature switches as strings and
 * two CustomerProductsIndentMap blocks: one read from "customerProdsIndentMap" and one from
 * "customerProdsIndentMapForWeek". Convenience getters reach into either map and return null when
 * that map is absent, so callers need not check the map first. The nested map class groups
 * day-wise details, subscription data, supply type and customer id and name.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerIndentDetailsResponse {
	/**
	 * Each enable* switch arrives as a string, so callers test its text rather than a boolean.
	 */
	@SerializedName("enableLtrsDisplay")
	@Expose
	private String	 enableLtrsDisplay;

	@SerializedName("enablePOEntryInOrderSubmit")
	@Expose
	private String	 enablePOEntryInOrderSubmit;

	@SerializedName("enableFixedProductSeq")
	@Expose
	private String	 enableFixedProductSeq;


	@SerializedName("enableMultiRouteWiseDateWiseIndents")
	@Expose
	private String	enableMultiRouteWiseDateWiseIndents;

	@SerializedName("enableRepeatInEditScreen")
	@Expose
	private String	enableRepeatInEditScreen;

	/**
	 * Filled from "customerProdsIndentMapForWeek" and read through getPrevWeekDayWiseProductList
	 * and getPrevWeekDayWiseProductListRTWise.
	 */
	@SerializedName("customerProdsIndentMapForWeek")
	@Expose
	private CustomerProductsIndentMap productsIndentForPrevWeek;

	@SerializedName("customerProdsIndentMap")
	@Expose
	private CustomerProductsIndentMap customerProductsIndentMap;

	@SerializedName("responseMessage")
	@Expose
	private String	 responseMessage;

	/**
	 * The field shares its name with its element type; Java keeps field and type names apart, so
	 * the generic type still resolves to the class.
	 */
	@SerializedName("eligibleIndentProducts")
	@Expose
	private List<EligibleIndentDetails> EligibleIndentDetails = null;

	@SerializedName("enableSecConsolidatedIndent")
	@Expose
	private String	 enableSecConsolidatedIndent;

	public String getResponseMessage() {
		return responseMessage;
	}

	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}



	public CustomerProductsIndentMap getProductsIndentForPrevWeek() {
		return productsIndentForPrevWeek;
	}

	/**
	 * Returns null both when the map is missing and when the name is missing, so callers cannot
	 * tell the two cases apart.
	 */
	public String getConsumerName() {
		return customerProductsIndentMap == null ? null : customerProductsIndentMap.getConsumerName();
	}


	/**
	 * Fully qualified, but the class is in this same package, so it names the same type as the
	 * short name.
	 */
	public List<in.dorravel.suprabhat.data.model.CustomerDayWiseSubscriptionDetails> getCustomerDayWiseIntentDetails() {
			return (customerProductsIndentMap == null ? null : customerProductsIndentMap.getCustomerDayWiseIntentDetails());
	}



	/**
	 * Despite its name, it returns the map's subscriptionDataList of DayWiseIndentList, not the
	 * day-wise details.
	 */
	public List<in.dorravel.suprabhat.data.model.DayWiseIndentList> getCustomerDayWiseSubscriptionsDetails() {
			return (customerProductsIndentMap == null ? null : customerProductsIndentMap.getSubscriptionDataList());
	}

	public CustomerProductsIndentMap getCustomerProductsIndentMap() {
		return customerProductsIndentMap;
	}

	public void setCustomerProductsIndentMap(CustomerProductsIndentMap customerProductsIndentMap) {
		this.customerProductsIndentMap = customerProductsIndentMap;
	}

	public List<EligibleIndentDetails> getEligibleIndentDetails() {
		return EligibleIndentDetails;
	}

	public String getEnableFixedProductSeq() {
		return enableFixedProductSeq;
	}

	public void setEligibleIndentDetails(List<EligibleIndentDetails> eligibleIndentDetails) {
		EligibleIndentDetails = eligibleIndentDetails;
	}

	public String getEnableLtrsDisplay() {
		return enableLtrsDisplay;
	}

	public String getEnablePOEntryInOrderSubmit() {
		return enablePOEntryInOrderSubmit;
	}


	public void setEnablePOEntryInOrderSubmit(String enablePOEntryInOrderSubmit) {
		this.enablePOEntryInOrderSubmit = enablePOEntryInOrderSubmit;
	}

	public String getEnableMultiRouteWiseDateWiseIndents() {
		return enableMultiRouteWiseDateWiseIndents;
	}


	public void setEnableSecConsolidatedIndent(String enableSecConsolidatedIndent) {
		this.enableSecConsolidatedIndent = enableSecConsolidatedIndent;
	}

	public void setProductsIndentForPrevWeek(CustomerProductsIndentMap productsIndentForPrevWeek) {
		this.productsIndentForPrevWeek = productsIndentForPrevWeek;
	}

	public String getEnableRepeatInEditScreen() {
		return enableRepeatInEditScreen;
	}

	/**
	 * Delegates to the current map with the same null guard as the other pass-through getters.
	 */
	public String getSupplyType() {
		return customerProductsIndentMap == null ? null : customerProductsIndentMap.getSupplyType();
	}

	public String getEnableSecConsolidatedIndent() {
		return enableSecConsolidatedIndent;
	}

	/* CUSTOMER PRODUCTS INDENT MAP */
	public static class CustomerProductsIndentMap {

		/**
		 * Both the current and the week block parse into this same class, so a key change here
		 * affects both.
		 */
		@SerializedName("dayWiseDetails")
		@Expose
		private List<in.dorravel.suprabhat.data.model.CustomerDayWiseSubscriptionDetails> dayWiseDetails = null;

		@SerializedName("supplyType")
		@Expose
		private String supplyType;

		/**
		 * The JSON keys say "customer", while the fields say "consumer"; the annotations keep them
		 * linked.
		 */
		@SerializedName("customerId")
		@Expose
		private String consumerId;

		@SerializedName("customerName")
		@Expose
		private String consumerName;

		@SerializedName("subscriptionDataList")
		@Expose
		private List<in.dorravel.suprabhat.data.model.DayWiseIndentList> subscriptionDataList = null;

		public String getConsumerId() {
			return consumerId;
		}

		public String getConsumerName() {
			return consumerName;
		}


		/**
		 * Returns dayWiseDetails under a getter named "IntentDetails".
		 */
		public List<in.dorravel.suprabhat.data.model.CustomerDayWiseSubscriptionDetails> getCustomerDayWiseIntentDetails() {
			return dayWiseDetails;
		}

		public List<in.dorravel.suprabhat.data.model.DayWiseIndentList> getSubscriptionDataList() {
			return subscriptionDataList;
		}

		public String getSupplyType() {
			return supplyType;
		}


		public void setConsumerId(String consumerId) {
			this.consumerId = consumerId;
		}

		public void setConsumerName(String consumerName) {
			this.consumerName = consumerName;
		}


		public void setCustomerDayWiseIntentDetails(List<in.dorravel.suprabhat.data.model.CustomerDayWiseSubscriptionDetails> dayWiseDetails) {
			this.dayWiseDetails = dayWiseDetails;
		}

		public void setSubscriptionDataList(List<in.dorravel.suprabhat.data.model.DayWiseIndentList> subscriptionDataList) {
			this.subscriptionDataList = subscriptionDataList;
		}

		public void setSupplyType(String supplyType) {
			this.supplyType = supplyType;
		}
	}

	/**
	 * Same lookup as getCustomerDayWiseIntentDetails, but on the week map; it returns null when
	 * that map is absent.
	 */
	public List<CustomerDayWiseSubscriptionDetails> getPrevWeekDayWiseProductList() {
		return (productsIndentForPrevWeek == null ? null : productsIndentForPrevWeek.getCustomerDayWiseIntentDetails());
	}

	/**
	 * Same as getCustomerDayWiseSubscriptionsDetails, but on the week map.
	 */
	public List<DayWiseIndentList> getPrevWeekDayWiseProductListRTWise() {
		return (productsIndentForPrevWeek == null ? null : productsIndentForPrevWeek.getSubscriptionDataList());
	}


}
