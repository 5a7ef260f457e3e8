/*
 * Keeps the app's local SQLite cache behind one reactive wrapper. Server responses are written as
 * replace-all table contents, offline work such as deliveries, receipts, field visits and location
 * points is stored, and reads come back as lists of model objects. Most multi-row writes run
 * inside one BriteDatabase transaction wrapped in an RxJava 1 Observable, so nothing is written
 * until the Observable is subscribed, and a failure undoes everything that call wrote, including
 * its opening deletes. Reads built with createQuery emit on subscribe and again whenever a write
 * through the same mDb touches their table, so the setters here refresh any open list. A few reads
 * and counts go straight to DbOpenHelper and return plain objects once, while the synchronous
 * location writers return "OK" or the exception text instead of throwing.
 */
package in.dorravel.suprabhat.data.local;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import in.dorravel.suprabhat.data.model.BvmIndentsModel;
import in.dorravel.suprabhat.data.model.BvmTotalModel;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerProductSubscriptionsResponse;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesListResponse;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.DebitPaymentTypes;
import in.dorravel.suprabhat.data.model.DeliveryPointDetails;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.data.model.ExtraCharge;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.FieldStaffImagesUrlsListModel;
import in.dorravel.suprabhat.data.model.FieldStaffPatronsData;
import in.dorravel.suprabhat.data.model.GetSupplierListOfRetailerResponse;
import in.dorravel.suprabhat.data.model.IndividualImages;
import in.dorravel.suprabhat.data.model.NotificationDetails;
import in.dorravel.suprabhat.data.model.NotificationsResponse;
import in.dorravel.suprabhat.data.model.OfflineReceiptDetails;
import in.dorravel.suprabhat.data.model.PaymentMethodTypes;
import in.dorravel.suprabhat.data.model.ProfileDetails;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.data.model.SupplierPasswordPattern;
import in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersInListFragment;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@Singleton
public class DatabaseHelper {

    /**
     * All writes and live reads go through this wrapper. Only inserts, updates and deletes made
     * through it notify queries created with createQuery on the same table name.
     */
    private final BriteDatabase mDb;
    /**
     * Kept for the synchronous lookups that DbOpenHelper implements itself. Reads through it
     * return a snapshot and never re-emit when tables change.
     */
    private DbOpenHelper dbOpenHelper;

    @Inject
    public DatabaseHelper(DbOpenHelper dbOpenHelper) {
        // Builds the SqlBrite factory with its defaults; only the wrapper it produces is kept.
        SqlBrite sqlBrite = new SqlBrite.Builder().build();
        // Schedulers.immediate() makes query emissions run on whichever thread subscribes or
        // commits the change, so callers choose threads with their own subscribeOn and observeOn.
        mDb = sqlBrite.wrapDatabaseHelper(dbOpenHelper, Schedulers.immediate());
        this.dbOpenHelper = dbOpenHelper;
    }

    /**
     * Saves one BVM delivery for dateOfDelivery in a single transaction: the delivery row first,
     * then one row per product and one per image. It emits the same object on success.
     * CONFLICT_REPLACE means a row that clashes with an existing one on a unique constraint
     * replaces it, so saving the same delivery again overwrites it rather than failing. Nothing
     * runs until the returned Observable is subscribed.
     */
    public Observable<BvmTotalModel> setBVMDataOffline(final BvmTotalModel bvmPassingObj, final String dateOfDelivery) {
        return Observable.create(new Observable.OnSubscribe<BvmTotalModel>() {
            @Override
            public void call(Subscriber<? super BvmTotalModel> subscriber) {
                // A subscriber that has already gone gets nothing, and no transaction is opened,
                // so there is nothing to end.
                if (subscriber.isUnsubscribed()) return;
                // Every insert below joins this transaction. SqlBrite holds back table-change
                // notifications until it ends, so watching queries see the whole delivery at once
                // instead of row by row.
                BriteDatabase.Transaction transaction = mDb.newTransaction();
                try {
                    long result = mDb.insert("BVM_delivery_info_table",
                            Db.BVMDeliveryInfo.toContentValues(bvmPassingObj.getShipmentId(), bvmPassingObj.getDeliverId(), bvmPassingObj.getFacilityId(),
                                    bvmPassingObj.getRouteId(), bvmPassingObj.getSupplyDate(), bvmPassingObj.getNotDeliveredFlag(), bvmPassingObj.getNotes(),
                                    bvmPassingObj.getSignImageLocalUrl(), bvmPassingObj.getSignatureUrl(), bvmPassingObj.getTruckQty(), bvmPassingObj.getLatitude(),
                                    bvmPassingObj.getLongitude(), bvmPassingObj.getReceiptAmount(), bvmPassingObj.getReceiptComments(), bvmPassingObj.getPaymentMode(),
                                    bvmPassingObj.getBankName(), bvmPassingObj.getChequeNum(), bvmPassingObj.getChequeDate(), dateOfDelivery, bvmPassingObj.getCurrentDate()), SQLiteDatabase.CONFLICT_REPLACE);
                    // The returned row id is only logged; the code moves on to the product rows
                    // without checking it.
                    Timber.i("Insert Successful : " + result);

                    // A null or empty product list skips this block and leaves a delivery row with
                    // no products. Each product row repeats the parent's facility id and
                    // dateOfDelivery, which ties it back to the delivery row.
                    ArrayList<BvmIndentsModel> productInfoList = bvmPassingObj.getProductDetails();
                    if (productInfoList != null && productInfoList.size() > 0) {
                        for (int i = 0; i < productInfoList.size(); i++) {
                            BvmIndentsModel indentsModel = productInfoList.get(i);
                            long result1 = mDb.insert("BVM_product_info_table",
                                    Db.BVMProductInfo.toContentValues(indentsModel.getProductName(), indentsModel.getProductId(), indentsModel.getItemSeqId(),
                                            indentsModel.getAvailableStock(), indentsModel.getTodaysIndent(), indentsModel.getDelivery(),
                                            indentsModel.getReturnsQty(), indentsModel.getReturnsListAsString(), indentsModel.getNextIndentQty(),
                                            indentsModel.getDeliveryDetailsTypeId(), dateOfDelivery, bvmPassingObj.getFacilityId(),
                                            indentsModel.getTimeStamp()), SQLiteDatabase.CONFLICT_REPLACE);
                            Timber.i("Inser Sucessfull : " + result1);
                        }
                    }

                    // Images follow the same rule as products: a null or empty list skips them,
                    // and each row carries the facility id and dateOfDelivery of its delivery.
                    ArrayList<IndividualImages> imageList = bvmPassingObj.getImageUrls();
                    if (imageList != null && imageList.size() > 0) {
                        for (int i = 0; i < imageList.size(); i++) {
                            IndividualImages imgObj = imageList.get(i);
                            long result1 = mDb.insert("BVM_images_info",
                                    Db.BVMImagesInfo.toContentValues(bvmPassingObj.getFacilityId(), imgObj.getImageName(),
                                            imgObj.getLocalImageLocation(), imgObj.getImageStr(), dateOfDelivery), SQLiteDatabase.CONFLICT_REPLACE);
                            Timber.i("Inser Sucessfull : " + result1);
                        }
                    }

                    // Success is marked before the object is emitted, so the commit is already
                    // decided when subscribers see it. The actual commit happens in
                    // transaction.end() below.
                    transaction.markSuccessful();
                    subscriber.onNext(bvmPassingObj);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                } finally {
                    // end() commits only if markSuccessful ran and otherwise undoes the inserts.
                    // It sits in finally so it runs on both paths.
                    transaction.end();
                    subscriber.onCompleted();
                }
            }
        });
    }

    /**
     * Rebuilds a saved BVM delivery synchronously. The delivery row is read first; only if it
     * exists are its product and image lists for the same customerId and dateOfIndent read and
     * attached. Returns null when no delivery row matches, so callers must check before use.
     */
    public BvmTotalModel getDesiredBVMCustomerFromLocalStorage(String customerId, String dateOfIndent) {
        BvmTotalModel obj = dbOpenHelper.getLocalBVMPointInfo(customerId, dateOfIndent);
        if (obj != null) {
            ArrayList<BvmIndentsModel> productList = dbOpenHelper.getLocalBVMProductInfo(customerId, dateOfIndent);
            ArrayList<IndividualImages> imagesList = dbOpenHelper.getLocalBVMImagesList(customerId, dateOfIndent);
            obj.setProductDetails(productList);
            obj.setImageUrls(imagesList);
        }
        return obj;
    }

    public Observable<DeliveryPointDetails> storeBVMDataLocally(final CustomerWithProducts custObject, final BvmTotalModel obj,final String note){
        return null;
    }

    /**
     * Empties all three BVM tables that setBVMDataOffline fills. Each delete is its own statement
     * outside a transaction, so a failure part way leaves the earlier tables already empty.
     */
    public void deleteBulkBvmData(){
        mDb.delete("BVM_delivery_info_table",null);
        mDb.delete("BVM_product_info_table",null);
        mDb.delete("BVM_images_info",null);
    }

    /**
     * Replaces the customer product catalog and its extra charges with this response in one
     * transaction. Extra charges go in first, then catalog rows, and data is emitted once per
     * catalog row. For example, two extra charges and three brands give five inserts and three
     * emissions, then onCompleted. An empty catalog list emits nothing but still completes,
     * leaving the catalog table empty.
     */
    public Observable<CustomerProductSubscriptionsResponse> setProductCatelog(final CustomerProductSubscriptionsResponse data) {
        return Observable.create(new Observable.OnSubscribe<CustomerProductSubscriptionsResponse>() {
            @Override
            public void call(Subscriber<? super CustomerProductSubscriptionsResponse> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                BriteDatabase.Transaction transaction = mDb.newTransaction();
                try {
                    // Both tables are cleared first so they hold exactly this response. The
                    // deletes are undone if anything later in the transaction throws.
                    mDb.delete("customer_product_catelog", null);

                    mDb.delete("extra_charges", null);

                    List<CatelogBrandDetails> catlogList = data.getCatalogBrandDetailList();

                    List<ExtraCharge> extraList = data.getExtraChargeList();

                    // Extra charges are optional: a null or empty list leaves extra_charges empty
                    // after the delete above.
                    if (extraList != null && extraList.size() > 0) {
                        for (ExtraCharge charge : extraList) {
                            long result = mDb.insert("extra_charges",
                                    Db.ExtraChargeTable.toContentValues(charge), SQLiteDatabase.CONFLICT_REPLACE);
                            Timber.i("ExtraCharge - Insert Successful : " + result);
                        }
                    }

                    // The catalog list is not null-checked. A null list throws here,
                    // markSuccessful is skipped, and end() below restores both deleted tables.
                    for (CatelogBrandDetails details : catlogList) {
                        long result = mDb.insert("customer_product_catelog",
                                Db.ProductCatelogTable.toContentValues(details), SQLiteDatabase.CONFLICT_REPLACE);
                        Timber.i("Catalog - Insert Successful : " + result);
                        // Emitting inside the loop sends one onNext per catalog row, before the
                        // transaction has committed.
                        subscriber.onNext(data);
                    }

                    // There is no catch block, so any exception skips this step. RxJava 1 passes
                    // an exception thrown from call() on to the subscriber's onError, after the
                    // finally has ended the transaction.
                    transaction.markSuccessful();
                    subscriber.onCompleted();
                } finally {
                    transaction.end();
                }
            }
        });
    }

    /**
     * Same replace-all pattern as setProductCatelog, but for supplier_product_catelog alone and
     * with no extra charges. The table is cleared, every brand row inserted, and data emitted once
     * per row, all undone together if any insert throws. A null catalog list throws before
     * markSuccessful, which restores the old rows.
     */
    public Observable<CustomerProductSubscriptionsResponse> setSupplierProductCatelog(final CustomerProductSubscriptionsResponse data) {
        return Observable.create(new Observable.OnSubscribe<CustomerProductSubscriptionsResponse>() {
            @Override
            public void call(Subscriber<? super CustomerProductSubscriptionsResponse> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                BriteDatabase.Transaction transaction = mDb.newTransaction();
                try {
                    mDb.delete("supplier_product_catelog", null);

                    List<CatelogBrandDetails> catlogList = data.getCatalogBrandDetailList();

                    for (CatelogBrandDetails details : catlogList) {
                        long result = mDb.insert("supplier_product_catelog",
                                Db.SupplierProductCatelogTable.toContentValues(details), SQLiteDatabase.CONFLICT_REPLACE);
                        Timber.i("Catalog - Insert Successful : " + result);
                        subscriber.onNext(data);
                    }

                    transaction.markSuccessful();
                    subscriber.onCompleted();
                } finally {
                    transaction.end();
                }
            }
        });
    }

    /**
     * Keeps customer_profile_dashboard as a single row: the old row is deleted and this response
     * inserted in one transaction, then the object is emitted once. getCustomerProfileForDashBoard
     * relies on that single row, since it reads with mapToOneOrDefault.
     */
    public Observable<CustomerProfileDetailsResponse> setCustomerProfileDetails(final CustomerProfileDetailsResponse responseObj) {

        // This log runs when the Observable is built, not when it is subscribed, so it appears
        // even if nothing ever subscribes.
        Timber.i("CustomerProfileDetailsResponse db : " + responseObj);

        return Observable.create(new Observable.OnSubscribe<CustomerProfileDetailsResponse>() {
            @Override
            public void call(Subscriber<? super CustomerProfileDetailsResponse> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                BriteDatabase.Transaction transaction = mDb.newTransaction();
                try {
                    mDb.delete("customer_profile_dashboard", null);
                    long result = mDb.insert("customer_profile_dashboard",
                            Db.CustomerProfileForDashboardTable.toContentValues(responseObj), SQLiteDatabase.CONFLICT_REPLACE);

                    Timber.i("Insert Successful : " + result);
                    // The emission happens inside the open transaction; readers of the table are
                    // notified only after end() below.
                    subscriber.onNext(responseObj);
                    transaction.markSuccessful();
                    subscriber.onCompleted();
                } finally {
                    transaction.end();
                }
            }
        });
    }

    /**
     * Same single-row replacement as setCustomerProfileDetails, for customer_invoice_receipt.
     * getCustomerDashboardDetailsForMonth later reads this row back by matching filter_date with
     * LIKE.
     */
    public Observable<CustomerInvoiceAndPaymentDetailsResponse> setCustomerDashboardDetails(final CustomerInvoiceAndPaymentDetailsResponse responseObj) {

        Timber.i("setCustomerDashboardDetails db : " + responseObj);

        return Observable.create(new Observable.OnSubscribe<CustomerInvoiceAndPaymentDetailsResponse>() {
            @Override
            public void call(Subscriber<? super CustomerInvoiceAndPaymentDetailsResponse> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                BriteDatabase.Transaction transaction = mDb.newTransaction();
                try {
                    mDb.delete("customer_invoice_receipt", null);
                    long result = mDb.insert("customer_invoice_receipt",
                            Db.CustomerDashboardDetailsTable.toContentValues(responseObj), SQLiteDatabase.CONFLICT_REPLACE);

                    Timber.i("Insert Successful : " + result);
                    subscriber.onNext(responseObj);
                    transaction.markSuccessful();
                    subscriber.onCompleted();
                } finally {
                    transaction.end();
                }
            }
        });
    }

    /**
     * Replaces the notifications table with this response's list in one transaction and emits data
     * once after all rows are in. A null list throws before markSuccessful, so the delete is
     * rolled back and the old notifications stay.
     */
    public Observable<NotificationsResponse> setNotifications(final NotificationsResponse data) {
        return Observable.create(new Observable.OnSubscribe<NotificationsResponse>() {
            @Override
            public void call(Subscriber<? super NotificationsResponse> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                BriteDatabase.Transaction transaction = mDb.newTransaction();
                try {
                    mDb.delete("notifications", null);

                    List<NotificationDetails> notiList = data.getNotificationsList();
                    for (NotificationDetails details : notiList) {
                        long result = mDb.insert("notifications",
                                Db.NotificationsTable.toContentValues(details), SQLiteDatabase.CONFLICT_REPLACE);
                        Timber.i("Insert Successful : " + result);
                    }

                    subscriber.onNext(data);
                    transaction.markSuccessful();
                    subscriber.onCompleted();
                } finally {
                    transaction.end();
                }
            }
        });
    }

    /**
     * Replaces only debit_payment_types from the profile details. setPaymentTypes also rewrites
     * this table, so whichever of the two runs last decides its contents.
     */
    public Observable<ProfileDetails> setDebitPaymentTypes(final ProfileDetails data) {
        return Observable.create(new Observable.OnSubscribe<ProfileDetails>() {
            @Override
            public void call(Subscriber<? super ProfileDetails> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                BriteDatabase.Transaction transaction = mDb.newTransaction();
                try {
                    mDb.delete("debit_payment_types", null);
                    List<DebitPaymentTypes> paymentTypesList = data.getDebitPaymentTypes();
                    for (DebitPaymentTypes details : paymentTypesList) {
                        long result = mDb.insert("debit_payment_types",
                                Db.DebitPaymentTypeTable.toContentValues(details), SQLiteDatabase.CONFLICT_REPLACE);
                        Timber.i("Insert Successful : " + result);
                    }
                    subscriber.onNext(data);
                    transaction.markSuccessful();
                    subscriber.onCompleted();
                } finally {
                    transaction.end();
                }
            }
        });
    }

    /**
     * Refreshes three lookup tables from one profile response in a single transaction:
     * payment_types, debit_payment_types and password_pattern_type. All three are cleared before
     * any insert, so a failure part way restores the old contents of all three at once.
     */
    public Observable<ProfileDetails> setPaymentTypes(final ProfileDetails data) {
        return Observable.create(new Observable.OnSubscribe<ProfileDetails>() {
            @Override
            public void call(Subscriber<? super ProfileDetails> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                BriteDatabase.Transaction transaction = mDb.newTransaction();
                try {
                    mDb.delete("payment_types", null);
                    // The payment and debit lists are used below without null checks. A null for
                    // either throws and undoes all three deletes.
                    List<PaymentMethodTypes> paymentList = data.getPaymentTypeList();


                    mDb.delete("debit_payment_types", null);
                    List<DebitPaymentTypes> paymentTypesList = data.getDebitPaymentTypes();


                    mDb.delete("password_pattern_type", null);
                    List<SupplierPasswordPattern> supplierPasswordPatternList = data.getSupplierPasswordPatternList();


                    for (PaymentMethodTypes details : paymentList) {
                        long result = mDb.insert("payment_types",
                                Db.PaymentTypeTable.toContentValues(details), SQLiteDatabase.CONFLICT_REPLACE);
                        Timber.i("Insert Successful : " + result);
                    }

                    for (DebitPaymentTypes details : paymentTypesList) {
                        long result = mDb.insert("debit_payment_types",
                                Db.DebitPaymentTypeTable.toContentValues(details), SQLiteDatabase.CONFLICT_REPLACE);
                        Timber.i("Insert Successful : " + result);
                    }

                    // Password patterns are optional: null leaves password_pattern_type empty
                    // after its delete.
                    if (supplierPasswordPatternList != null) {
                        for (SupplierPasswordPattern details : supplierPasswordPatternList) {
                            long result = mDb.insert("password_pattern_type",
                                    Db.SupplierPasswordPatternTable.toContentValues(details), SQLiteDatabase.CONFLICT_REPLACE);
                            Timber.i("Insert Successful : " + result);
                        }
                    }

                    subscriber.onNext(data);
                    transaction.markSuccessful();
                    subscriber.onCompleted();
                } finally {
                    transaction.end();
                }
            }
        });
    }

    /**
     * Replaces all field staff visit rows and their image rows with this response for date, in one
     * transaction. Regular customers are stored with the last flag "N" and PJP customers with "Y";
     * both pass "0" where updateFieldStaffNotesOffline passes "1". Each image URL of a customer
     * becomes its own image row. Any exception rolls everything back, including the old rows, and
     * is sent to onError.
     */
    public Observable<FieldStaffPatronsData> storeFieldStaffDataOffline(final FieldStaffPatronsData custObject, final String date, final String noteTime) {
        return Observable.create(new Observable.OnSubscribe<FieldStaffPatronsData>() {
            @Override
            public void call(Subscriber<? super FieldStaffPatronsData> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                BriteDatabase.Transaction transaction = mDb.newTransaction();
                try {
                    // These deletes remove every stored visit and image, including rows written by
                    // updateFieldStaffNotesOffline, not just those for date.
                    mDb.delete("Field_local_info", null);
                    mDb.delete("FSR_individual_customer_field_images_stack_modified", null);

                    List<FieldStaffCustomerDetails> list = custObject.getCustomerDetailList();
                    for (FieldStaffCustomerDetails obj : list) {
                        long result = mDb.insert("Field_local_info",
                                Db.FieldStaffLocalInfo.toContentValues(obj, date, noteTime, "0","N"), SQLiteDatabase.CONFLICT_REPLACE);
                        Timber.i("Insert Successful : " + result);
                        // getImageUrls is iterated without a null check. A customer with a null
                        // image list throws, and the catch below turns that into a rollback and
                        // onError.
                        ArrayList<FieldStaffImagesUrlsListModel> imagesList = obj.getImageUrls();

                        for (int i = 0; i < imagesList.size(); i++) {
                            FieldStaffImagesUrlsListModel imgModel = imagesList.get(i);
                            long result1 = mDb.insert("FSR_individual_customer_field_images_stack_modified",
                                    Db.FSRIndividualCustomerFieldImagesStack.toContentValues(obj.getCustomerId(), "", "", imgModel.getImageUrl(), date), SQLiteDatabase.CONFLICT_REPLACE);
                            Timber.i("Inser Sucessfull : " + result1);
                        }
                    }

                    // The PJP list is optional: null or empty adds no "Y" rows.
                    List<FieldStaffCustomerDetails> pjpList = custObject.getPjpCustomerDetailList();
                    if (pjpList != null && pjpList.size()>0){
                        for (FieldStaffCustomerDetails objPjp:pjpList){
                            long result = mDb.insert("Field_local_info",
                                    Db.FieldStaffLocalInfo.toContentValues(objPjp, date, noteTime, "0","Y"), SQLiteDatabase.CONFLICT_REPLACE);
                            Timber.i("Insert Successful : " + result);
                            ArrayList<FieldStaffImagesUrlsListModel> imagesList = objPjp.getImageUrls();
                            for (int i = 0; i < imagesList.size(); i++) {
                                FieldStaffImagesUrlsListModel imgModel = imagesList.get(i);
                                long result1 = mDb.insert("FSR_individual_customer_field_images_stack_modified",
                                        Db.FSRIndividualCustomerFieldImagesStack.toContentValues(objPjp.getCustomerId(), "", "", imgModel.getImageUrl(), date), SQLiteDatabase.CONFLICT_REPLACE);
                                Timber.i("Inser Sucessfull : " + result1);
                            }
                        }
                    }

                    transaction.markSuccessful();
                    subscriber.onNext(custObject);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                } finally {
                    transaction.end();
                    subscriber.onCompleted();
                }
            }
        });
    }

    /**
     * Replaces customer_profile and then customer_list_filter_levels in one transaction. data is
     * emitted once per customer row and once per filter level, so five customers and two levels
     * give seven emissions before onCompleted. Neither list is null-checked; a null one throws,
     * skips markSuccessful and restores both tables.
     */
    public Observable<CustomerWiseBalancesListResponse> setCustomers(final CustomerWiseBalancesListResponse data) {
        return Observable.create(new Observable.OnSubscribe<CustomerWiseBalancesListResponse>() {
            @Override
            public void call(Subscriber<? super CustomerWiseBalancesListResponse> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                BriteDatabase.Transaction transaction = mDb.newTransaction();
                try {
                    mDb.delete("customer_profile", null);
                    List<CustomerWiseBalancesList> custmerList = data.getConsumerWiseBalancesList();
                    for (CustomerWiseBalancesList details : custmerList) {
                        long result = mDb.insert("customer_profile",
                                Db.CustomerTable.toContentValues(details), SQLiteDatabase.CONFLICT_REPLACE);
                        Timber.i("Insert Successful : " + result);
                        subscriber.onNext(data);
                    }

                    mDb.delete("customer_list_filter_levels", null);
                    List<CustomerWiseBalancesListResponse.IndividualLevels> filters = data.getLevelsList();
                    for (CustomerWiseBalancesListResponse.IndividualLevels obj:filters){
                        long result = mDb.insert("customer_list_filter_levels",
                                Db.CustomerListMultiFilters.toContentValues(obj), SQLiteDatabase.CONFLICT_REPLACE);
                        Timber.i("Insert Successful : " + result);
                        subscriber.onNext(data);
                    }

                    transaction.markSuccessful();
                    subscriber.onCompleted();
                } finally {
                    transaction.end();
                }
            }
        });
    }

    /**
     * Adds one offline receipt row without clearing the table, so receipts accumulate until
     * removeLocalReceipt deletes them by receipt id. The Observable never calls onNext: a
     * subscriber sees only onCompleted, or an error if the insert throws.
     */
    public Observable<OfflineReceiptDetails> setReceipts(final String receiptId, final String customerId,
                                                         final String orderId, final String orderType, final String entryType,
                                                         final String receiptDate, final String receiptType,
                                                         final String paymentType, final String amount,
                                                         final String comments, final String chequeNum) {
        return Observable.create(new Observable.OnSubscribe<OfflineReceiptDetails>() {
            @Override
            public void call(Subscriber<? super OfflineReceiptDetails> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                BriteDatabase.Transaction transaction = mDb.newTransaction();
                try {
                    // CONFLICT_REPLACE lets a row that clashes with an existing one on a unique
                    // constraint overwrite it instead of failing.
                    long result = mDb.insert("receipts_table",
                            Db.ReceiptsTable.toContentValues(customerId, orderType, orderId, entryType, receiptId,
                                    receiptDate, receiptType, paymentType, amount, comments, chequeNum), SQLiteDatabase.CONFLICT_REPLACE);
                    Timber.i("Insert Successful : " + result);

                    transaction.markSuccessful();
                    subscriber.onCompleted();
                } finally {
                    transaction.end();
                }
            }
        });
    }

    /**
     * Emits all stored receipts on subscribe, and again after each setReceipts or
     * removeLocalReceipt call, since both change receipts_table through mDb.
     */
    public Observable<List<OfflineReceiptDetails>> getOfflineReceiptList() {
        final String query = "SELECT * FROM receipts_table";
        // mapToList runs parseCursor once per row and builds a new list for every emission.
        return mDb.createQuery("receipts_table", query).mapToList(new Func1<Cursor, OfflineReceiptDetails>() {
            @Override
            public OfflineReceiptDetails call(Cursor cursor) {
                return Db.ReceiptsTable.parseCursor(cursor);
            }
        });
    }

    /**
     * The receipt id is bound as an argument rather than concatenated. Deleting an id that is not
     * stored removes nothing and raises no error.
     */
    public void removeLocalReceipt(String receiptId) {
        mDb.delete("receipts_table", "receipt_id=?", receiptId);
    }

    /**
     * Reads every row of the table named tableName synchronously and maps each row by column name
     * into an EligibleProdList. The name is concatenated into the SQL because SQLite cannot bind
     * table names. If the query itself fails, the error is logged and an empty list is returned.
     */
    public List<EligibleProdList> getDynamicEligibleProdListFromLocalForSyncAll(String tableName) {

        List<EligibleProdList> completDataList = new ArrayList<EligibleProdList>();

        Cursor productsCursor = null;

        try {
            // Uses the wrapper's one-off query, which returns a cursor once and does not watch for
            // changes.
            productsCursor = mDb.query("select * from " + tableName);
        } catch (final Exception ex) {
            Timber.e("exception", ex.toString());
        }

        if (productsCursor != null) {
            // On an empty cursor, moveToFirst fails and getCount is zero, so the loop never runs
            // and the list stays empty.
            productsCursor.moveToFirst();
            for (int i = 0; i < productsCursor.getCount(); i++) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the table lacks a
                // column. That exception is not caught here and reaches the caller.
                String productId = productsCursor.getString(productsCursor.getColumnIndexOrThrow("productId"));
                String mrp = productsCursor.getString(productsCursor.getColumnIndexOrThrow("mrp"));
                String description = productsCursor.getString(productsCursor.getColumnIndexOrThrow("description"));
                String productUrls3 = productsCursor.getString(productsCursor.getColumnIndexOrThrow("producturls3"));
                String minimumQty = productsCursor.getString(productsCursor.getColumnIndexOrThrow("minimumQty"));
                String multiplesOfQty = productsCursor.getString(productsCursor.getColumnIndexOrThrow("multiplesOfQty"));
                String isPromoProduct = productsCursor.getString(productsCursor.getColumnIndexOrThrow("isPromoProduct"));
                String promoName = productsCursor.getString(productsCursor.getColumnIndexOrThrow("promoName"));
                String uomId = productsCursor.getString(productsCursor.getColumnIndexOrThrow("uomId"));
                String uomDescription = productsCursor.getString(productsCursor.getColumnIndexOrThrow("uomDescription"));
                String level = productsCursor.getString(productsCursor.getColumnIndexOrThrow("level"));
                String productName = productsCursor.getString(productsCursor.getColumnIndexOrThrow("productName"));

                String categoryType = productsCursor.getString(productsCursor.getColumnIndexOrThrow("categoryType"));

                String value = productsCursor.getString(productsCursor.getColumnIndexOrThrow("value"));
                // The quantity column is read into qty. crateQty is the only value read as a
                // number rather than text.
                String qty = productsCursor.getString(productsCursor.getColumnIndexOrThrow("quantity"));
                String editedRouteId = productsCursor.getString(productsCursor.getColumnIndexOrThrow("editedRouteId"));
                Double crateQty = productsCursor.getDouble(productsCursor.getColumnIndexOrThrow("crateQty"));


                completDataList.add(new EligibleProdList(productId, mrp, description, productUrls3, minimumQty, multiplesOfQty,
                        isPromoProduct, promoName, uomId, uomDescription, level, productName, categoryType, value, qty, editedRouteId, crateQty));
                // Advancing at the end of each pass keeps the cursor in step with the counted
                // loop, one row per index.
                productsCursor.moveToNext();
            }
            productsCursor.close();
        }
        return completDataList;
    }

    /**
     * Live version of the read above: emits the table's rows on subscribe, and again when a write
     * through mDb names the same table. Rows are parsed with
     * EligibleProdListOfflineTable.parseCursor, so the dynamic table is read with that table's
     * column layout.
     */
    public Observable<List<EligibleProdList>> getDynamicEligibleProdListFromLocal(String tableName) {
        final String query = "SELECT * FROM " + tableName;
        return mDb.createQuery(tableName, query).mapToList(new Func1<Cursor, EligibleProdList>() {
            @Override
            public EligibleProdList call(Cursor cursor) {
                return Db.EligibleProdListOfflineTable.parseCursor(cursor);
            }
        });
    }

    /**
     * Reads the fixed eligible_prodlist_ofline table that setEligilibleProductsListOffline fills.
     * That method inserts row by row without a transaction, so a subscriber can receive a new list
     * after each insert.
     */
    public Observable<List<EligibleProdList>> getEligibleProdListFromLocal() {
        final String query = "SELECT * FROM eligible_prodlist_ofline";
        return mDb.createQuery("eligible_prodlist_ofline", query).mapToList(new Func1<Cursor, EligibleProdList>() {
            @Override
            public EligibleProdList call(Cursor cursor) {
                return Db.EligibleProdListOfflineTable.parseCursor(cursor);
            }
        });
    }

    /**
     * Emits every customer row stored by setCustomers, refreshing after any change to
     * customer_profile, including updaterListFromDatabase edits.
     */
    public Observable<List<CustomerWiseBalancesList>> getCustomerList() {
        final String query = "SELECT * FROM customer_profile";
        return mDb.createQuery("customer_profile", query).mapToList(new Func1<Cursor, CustomerWiseBalancesList>() {
            @Override
            public CustomerWiseBalancesList call(Cursor cursor) {
                return Db.CustomerTable.parseCursor(cursor);
            }
        });
    }

    /**
     * Emits a list even for a single id: empty when no row has this consumer_id, and more than one
     * item if several rows share it.
     */
    public Observable<List<CustomerWiseBalancesList>> getCustomerDetails(String customerId) {
        final String query = "SELECT * FROM customer_profile WHERE consumer_id=? ";
        return mDb.createQuery("customer_profile", query, customerId).mapToList(new Func1<Cursor, CustomerWiseBalancesList>() {
            @Override
            public CustomerWiseBalancesList call(Cursor cursor) {
                return Db.CustomerTable.parseCursor(cursor);
            }
        });
    }

    /**
     * Emits the filter levels that setCustomers stores after the customers.
     */
    public Observable<List<CustomerWiseBalancesListResponse.IndividualLevels>> getCustomerFiltersList(){
        final String query = "SELECT * FROM customer_list_filter_levels";
        return mDb.createQuery("customer_list_filter_levels", query).mapToList(new Func1<Cursor, CustomerWiseBalancesListResponse.IndividualLevels>() {
            @Override
            public CustomerWiseBalancesListResponse.IndividualLevels call(Cursor cursor) {
                return Db.CustomerListMultiFilters.parseCursor(cursor);
            }
        });
    }

    /**
     * GROUP BY route_name gives one row per distinct route, and SQLite fills the other columns
     * from an arbitrary row of each group. For example, customers A and B on one route and C on
     * another yield two items.
     */
    public Observable<List<CustomerWiseBalancesList>> getCustomerRoutesList() {
        final String query = "SELECT * FROM customer_profile GROUP BY route_name";
        return mDb.createQuery("customer_profile", query).mapToList(new Func1<Cursor, CustomerWiseBalancesList>() {
            @Override
            public CustomerWiseBalancesList call(Cursor cursor) {
                return Db.CustomerTable.parseCursor(cursor);
            }
        });
    }

    /**
     * Removes all rows written by sendGPSOnOffDetailsOffline.
     */
    public void deletedGPSOnOffDetailsOffline(){
        mDb.delete("gps_location_switch_onoff_status",null);
    }

    /**
     * Stores one GPS on/off event synchronously in its own transaction; nothing is transmitted
     * here. Returns "OK" on success, or the exception's toString() text if the insert throws, so
     * callers check the string instead of catching.
     */
    public String sendGPSOnOffDetailsOffline(final String consumerID,final String facilityId,final String setFacilityId
            ,final String date, final String latitude,
                                                             final String longitude, final String message,
                                                             final String type,final String status,String locProvider) {

        String resMessage = "OK";
        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
            long result = mDb.insert("gps_location_switch_onoff_status",
                    Db.GpsLocationStatus.toContentValues(consumerID, facilityId,
                            setFacilityId, date, latitude, longitude, message, type,status,locProvider),
                     SQLiteDatabase.CONFLICT_REPLACE);

            Timber.i("Insert Successful : " + result);
            transaction.markSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            // Concatenating with an empty string yields the exception's class name and message,
            // which callers receive instead of "OK".
            resMessage = "" + e;
        } finally {
            transaction.end();
        }
        return resMessage;
    }

    /**
     * Stores one field staff tracking point synchronously in its own transaction and returns "OK"
     * or the exception's text. deleteFieldStaffTrackRecords later clears the whole table.
     */
    public String setFieldStaffTrackRecordOffline(final String lat, final String lon, final String serverDate, final String serverTime,
                                                  final String userLogonId, final String orgId, final String provider,
                                                  final String batteryPercentage) {

        String resMessage = "OK";
        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
            long result = mDb.insert("Field_staff_tracked_points",
                    Db.FieldStaffTracksLocalSilo.toContentValues(
                            lat, lon, serverDate, serverTime,
                            userLogonId, orgId, provider, batteryPercentage),
                    SQLiteDatabase.CONFLICT_REPLACE);

            Timber.i("Insert Successful : " + result);
            transaction.markSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            resMessage = "" + e;
        } finally {
            transaction.end();
        }
        return resMessage;
    }

  /**
   * Stores one point in Field_staff_tracked_nagative_lattlong, with the extra dateInMill and
   * geofence values. deleteFsrNegativeLattLongOnDateTime later deletes from this table by a time
   * cutoff. On failure, it also appends a dated line to a file through CommonUtils before
   * returning the exception text.
   */
  public String setFieldStaffNagativeLattLongInDB(final String lat, final String lon, final String serverDate, final String serverTime,
                                                  final String userLogonId, final String orgId, final String provider,
                                                  final String batteryPercentage,long dateInMill,String geofence) {

        String resMessage = "OK";
        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
            long result = mDb.insert("Field_staff_tracked_nagative_lattlong",
                    Db.FieldStaffTracksNegativeLattLongs.toContentValues(
                            lat, lon, serverDate, serverTime,
                            userLogonId, orgId, provider, batteryPercentage,dateInMill,geofence),
                    SQLiteDatabase.CONFLICT_REPLACE);

            Timber.i("Insert Successful : " + result);
            transaction.markSuccessful();
        } catch (Exception e) {
            CommonUtils.writeDataToFileVersionTwo("\n"+CommonUtils.getCurrentDateInDDMMYYYFormat() +" setFieldStaffNagativeLattLongInDB excep="+e);
            e.printStackTrace();
            resMessage = "" + e;
        } finally {
            transaction.end();
        }
        return resMessage;
    }

    /**
     * Stores one live delivery tracking point synchronously and returns "OK" or the exception's
     * text. deleteDeliveryTrackRecords empties the table.
     */
    public String setDeliveryTrackRecordOffline(final String consumerId, final String lat,
                                                final String lng, final String serverDate,
                                                final String serverTime, final String shipmentId, final String status,
                                                final String provider) {
        String resMessage = "OK";
        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
            long result = mDb.insert("delivery_live_tracked_points",
                    Db.DeliveryLiveTrackingTable.toContentValues(consumerId, lat, lng, serverDate,
                            serverTime, shipmentId, status, provider),
                    SQLiteDatabase.CONFLICT_REPLACE);

            Timber.i("Insert Successful : " + result);
            transaction.markSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            resMessage = "" + e;
        } finally {
            transaction.end();
        }
        return resMessage;
    }

    /**
     * Clears every stored field staff tracking point at once.
     */
    public void deleteFieldStaffTrackRecords() {
        mDb.delete("Field_staff_tracked_points", null);
    }

    /**
     * Deletes rows whose column_date_time is strictly below dateInMill; the number is appended
     * straight into the where clause. With a cutoff of 1000, a row at 999 is deleted and a row at
     * 1000 stays.
     */
    public void deleteFsrNegativeLattLongOnDateTime(long dateInMill) {
        mDb.delete("Field_staff_tracked_nagative_lattlong", "column_date_time"
                +"<"+dateInMill);
    }

    /**
     * Clears every stored live delivery tracking point.
     */
    public void deleteDeliveryTrackRecords() {
        mDb.delete("delivery_live_tracked_points", null);
    }

    /**
     * Updates Field_local_info rows whose customer_id equals the first argument and whose
     * record_status is 1, outside any transaction. It returns true whatever the update count,
     * including when no rows change.
     */
    public boolean updateEditedFieldStaffNotesOffline( String sequenceId, String customerID,
                                                       String note, String date, String time, String pjp) {

        mDb.update("Field_local_info", Db.FieldStaffLocalInfo.toContentValuesUpdateWithEditedNotes(sequenceId, customerID, note, date, time, pjp),
                "customer_id = ? AND record_status = 1", sequenceId);

        return true;
    }

    /**
     * Saves a note for one customer and adds its images, all in one transaction. An id containing
     * "_NA_" always gets a new row; any other id first tries an update by customer_id and inserts
     * only when no row matched. Each image then becomes its own row with name, local path and URL.
     * Rows written here pass "1" where storeFieldStaffDataOffline passes "0". Errors roll back and
     * go to onError.
     */
    public Observable<CustomersInListFragment.DataStorageModel> updateFieldStaffNotesOffline(final CustomersInListFragment.DataStorageModel custObject, final String date,
                                                                              final String time,final String pjp) {
        return Observable.create(new Observable.OnSubscribe<CustomersInListFragment.DataStorageModel>() {
            @Override
            public void call(Subscriber<? super CustomersInListFragment.DataStorageModel> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                BriteDatabase.Transaction transaction = mDb.newTransaction();
                try {
                    FieldStaffCustomerDetails fieldStaffDetails;
                    // For "_NA_" ids no update is attempted. The insert uses CONFLICT_REPLACE, so
                    // a row that clashes on a unique constraint is replaced.
                    if (custObject.getCustomerId().contains("_NA_")){
                        // Latitude and longitude are each passed twice, filling two constructor
                        // slots apiece; the three empty strings and "N" are the same for every row
                        // built here.
                        fieldStaffDetails = new FieldStaffCustomerDetails(custObject.getCustomerId(),"","","",custObject.getNoteName(),
                                custObject.getNoteInfo(),custObject.getLatitude(),custObject.getLatitude(),
                                custObject.getLongitude(),custObject.getLongitude(),custObject.getSeqId(),date,time,custObject.getListOfImages(),
                                "N",pjp,custObject.getMobileNumber(),custObject.getCustomerName(),custObject.getCustomerAddress());

                        long result = mDb.insert("Field_local_info",
                                Db.FieldStaffLocalInfo.toContentValues(fieldStaffDetails, date, time, "1",
                                        "N"), SQLiteDatabase.CONFLICT_REPLACE);
                        Timber.i("Insert Successful new : " + result);
                    }else {
                        long result = mDb.update("Field_local_info", Db.FieldStaffLocalInfo.toContentValuesUpdateWithNotes(custObject.getNoteName(),
                                custObject.getNoteInfo(),custObject.getLatitude(),custObject.getLongitude(),date,time,"1",pjp,custObject.getMobileNumber(),
                                custObject.getCustomerName(),custObject.getCustomerAddress()),
                                "customer_id = ?", custObject.getCustomerId());

                        // result is the number of rows the update changed. Zero means there is no
                        // row for this customer yet, for example one missing from the last
                        // storeFieldStaffDataOffline response, so a new row is inserted instead.
                        if (result == 0){
                            fieldStaffDetails = new FieldStaffCustomerDetails(custObject.getCustomerId(),"","","",custObject.getNoteName(),
                                    custObject.getNoteInfo(),custObject.getLatitude(),custObject.getLatitude(),
                                    custObject.getLongitude(),custObject.getLongitude(),custObject.getSeqId(),date,time,custObject.getListOfImages(),
                                    "N",pjp,custObject.getMobileNumber(),custObject.getCustomerName(),custObject.getCustomerAddress());

                            long result1 = mDb.insert("Field_local_info",
                                    Db.FieldStaffLocalInfo.toContentValues(fieldStaffDetails, date, time, "1", "N"), SQLiteDatabase.CONFLICT_REPLACE);
                            Timber.i("Insert Successful new : " + result1);
                        }
                        Timber.i("Update Successful : " + result);
                    }

                    Timber.i("Images : " + custObject.getListOfImages());
                    ArrayList<FieldStaffImagesUrlsListModel> list = custObject.getListOfImages();
                    // The image list is used without a null check; null throws, and the catch also
                    // rolls back the note. Images are added on every save and never cleared by
                    // this method.
                    for (int i = 0; i < list.size(); i++) {
                        FieldStaffImagesUrlsListModel imgModel = list.get(i);
                        long result1 = mDb.insert("FSR_individual_customer_field_images_stack_modified",
                                Db.FSRIndividualCustomerFieldImagesStack.toContentValues(custObject.getCustomerId(), imgModel.getImageName(), imgModel.getLocalImgUrl(), imgModel.getImageUrl(), date), SQLiteDatabase.CONFLICT_REPLACE);
                        Timber.i("Inser Sucessfull : " + result1);
                    }

                    transaction.markSuccessful();
                    subscriber.onNext(custObject);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                } finally {
                    transaction.end();
                    subscriber.onCompleted();
                }
            }
        });
    }

    /**
     * Emits all Field_local_info rows whose note_created_date equals date, re-emitting on each
     * change to that table.
     */
    public Observable<List<FieldStaffCustomerDetails>> getLocalFieldStaffData(String selectedCustomerId, String date) {
        final String query = "SELECT * FROM Field_local_info WHERE note_created_date=?";
        return mDb.createQuery("Field_local_info", query, date).mapToList(new Func1<Cursor, FieldStaffCustomerDetails>() {
            @Override
            public FieldStaffCustomerDetails call(Cursor cursor) {
                return Db.FieldStaffLocalInfo.parseCursor(cursor);
            }
        });
    }

    /**
     * Synchronous counterpart of the BVM reader: fetches the visit row for the customer and date
     * and, only if it is found, attaches its image list. Returns null otherwise.
     */
    public FieldStaffCustomerDetails getFieldStaffLocalData(String selectedCustomerId, String dateOfIndent) {
        FieldStaffCustomerDetails obj = dbOpenHelper.getLocalFieldStaffInfo(selectedCustomerId, dateOfIndent);
        if (obj != null) {
            ArrayList<FieldStaffImagesUrlsListModel> list = dbOpenHelper.getLocalFieldStaffImagesList(selectedCustomerId, dateOfIndent);
            obj.setImageUrls(list);
        }
        return obj;
    }

    /**
     * Returns DbOpenHelper's stored-image count for the customer.
     */
    public int getFieldStaffImagesLocalCount(String selectedCustomerId) {
        return dbOpenHelper.getFieldStaffLocalImagesCount(selectedCustomerId);
    }

    /**
     * Emits the image rows that match both the customer id and the date column, re-querying
     * whenever the image table changes through mDb.
     */
    public Observable<List<FieldStaffImagesUrlsListModel>> getLocalFieldStaffVisitedImages(String custId, String date) {
        final String query = "SELECT * FROM FSR_individual_customer_field_images_stack_modified WHERE column_customer_id=? and " +
                "column_date_of_indent_taken=?";
        return mDb.createQuery("FSR_individual_customer_field_images_stack_modified", query, custId, date).mapToList(new Func1<Cursor, FieldStaffImagesUrlsListModel>() {
            @Override
            public FieldStaffImagesUrlsListModel call(Cursor cursor) {
                return Db.FSRIndividualCustomerFieldImagesStack.parseCursor(cursor);
            }
        });
    }

    /**
     * Empties the visit and image tables, the same two that clearFieldStaffData clears, as two
     * separate deletes without a transaction.
     */
    public void deleteBulkFieldStaffData() {
        mDb.delete("Field_local_info", null);
        mDb.delete("FSR_individual_customer_field_images_stack_modified", null);
    }

    /**
     * Passes the order number to DbOpenHelper and returns its int result unchanged.
     */
    public int checkIsDeliveredSavedLocally(String orderNumber) {
        return dbOpenHelper.getIsDelivedStausFromLocal(orderNumber);
    }

    /**
     * Emits the supplier rows that setSuppliers stores, refreshing on each change.
     */
    public Observable<List<SupplierDetail>> getSupplierList() {
        final String query = "SELECT * FROM supplier_profile";
        return mDb.createQuery("supplier_profile", query).mapToList(new Func1<Cursor, SupplierDetail>() {
            @Override
            public SupplierDetail call(Cursor cursor) {
                return Db.SupplierTable.parseCursor(cursor);
            }
        });
    }

    /**
     * Replaces supplier_profile with this response in one transaction and emits data once after
     * every row is in. A null supplier list throws before markSuccessful, so the delete is undone.
     */
    public Observable<GetSupplierListOfRetailerResponse> setSuppliers(final GetSupplierListOfRetailerResponse data) {
        return Observable.create(new Observable.OnSubscribe<GetSupplierListOfRetailerResponse>() {
            @Override
            public void call(Subscriber<? super GetSupplierListOfRetailerResponse> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                BriteDatabase.Transaction transaction = mDb.newTransaction();
                try {
                    mDb.delete("supplier_profile", null);
                    List<SupplierDetail> supplierList = data.getSuppliersDetails();
                    for (SupplierDetail details : supplierList) {
                        long result = mDb.insert("supplier_profile",
                                Db.SupplierTable.toContentValues(details), SQLiteDatabase.CONFLICT_REPLACE);
                        Timber.i("Insert Successful : " + result);
                    }

                    subscriber.onNext(data);
                    transaction.markSuccessful();
                    subscriber.onCompleted();
                } finally {
                    transaction.end();
                }
            }
        });
    }

    /**
     * Empties supplier_profile outside a transaction; getSupplierList subscribers then receive an
     * empty list.
     */
    public void clearSupplierListFromDatabase() {
        mDb.delete("supplier_profile", null);
    }

    /**
     * Rewrites the profile fields of the customer_profile row whose consumer_id matches. When no
     * row has that id, nothing changes and no error is raised. getCustomerList and
     * getCustomerDetails re-emit after the update.
     */
    public void updaterListFromDatabase(String consumerId, String firstNameUpdate,
                                        String lastNameUpdate, String aadharBase64,
                                        String aadharNumber, String panCardNumber,
                                        String panBase64, String address1,
                                        String cityUpdate, String primaryPhoneNumberUpdate, String emailUpdate,
                                        String aadharEncodedString, String panCardEncodedString, String locationName, String provinceGeoId,
                                        String agentEmail, String agentMobileNo, String extraDetail) {

        mDb.update("customer_profile", Db.CustomerTable.toContentValuesToUpdate(consumerId, firstNameUpdate, lastNameUpdate, aadharBase64,
                aadharNumber, panCardNumber, panBase64, address1, cityUpdate, primaryPhoneNumberUpdate, emailUpdate,aadharEncodedString,
                panCardEncodedString,locationName,provinceGeoId,agentEmail,agentMobileNo,extraDetail), "consumer_id = ?", consumerId);
    }

    /**
     * Empties both tables that setCustomers fills.
     */
    public void clearCustomerListFromDatabase() {
        mDb.delete("customer_profile", null);
        mDb.delete("customer_list_filter_levels", null);
    }

    /**
     * Emits every supplier catalog row, one item per brand detail.
     */
    public Observable<List<CatelogBrandDetails>> getSupplierCatelogListForSubscriptions() {
        final String query = "SELECT * FROM supplier_product_catelog";
        return mDb.createQuery("supplier_product_catelog", query).mapToList(new Func1<Cursor, CatelogBrandDetails>() {
            @Override
            public CatelogBrandDetails call(Cursor cursor) {
                return Db.SupplierProductCatelogTable.parseCursor(cursor);
            }
        });
    }

    /**
     * Emits every customer catalog row unfiltered; getCatelogListWithoutFilter runs the same
     * query.
     */
    public Observable<List<CatelogBrandDetails>> getCatelogListForSubscriptions() {
        final String query = "SELECT * FROM customer_product_catelog";
        return mDb.createQuery("customer_product_catelog", query).mapToList(new Func1<Cursor, CatelogBrandDetails>() {
            @Override
            public CatelogBrandDetails call(Cursor cursor) {
                return Db.ProductCatelogTable.parseCursor(cursor);
            }
        });
    }

    /**
     * GROUP BY supplier_id gives one row per supplier, and SQLite takes the other columns from an
     * arbitrary row of that supplier.
     */
    public Observable<List<CatelogBrandDetails>> getCatelogList() {
        final String query = "SELECT * FROM customer_product_catelog GROUP BY supplier_id";
        return mDb.createQuery("customer_product_catelog", query).mapToList(new Func1<Cursor, CatelogBrandDetails>() {
            @Override
            public CatelogBrandDetails call(Cursor cursor) {
                return Db.ProductCatelogTable.parseCursor(cursor);
            }
        });
    }

    public Observable<List<CatelogBrandDetails>> getCatelogListWithoutFilter() {
        final String query = "SELECT * FROM customer_product_catelog";
        return mDb.createQuery("customer_product_catelog", query).mapToList(new Func1<Cursor, CatelogBrandDetails>() {
            @Override
            public CatelogBrandDetails call(Cursor cursor) {
                return Db.ProductCatelogTable.parseCursor(cursor);
            }
        });
    }

    /**
     * Filters customer catalog rows to those whose supplier_id equals the argument, re-emitting
     * when the catalog changes.
     */
    public Observable<List<CatelogBrandDetails>> getCatelogListByProductID(String supplierId) {
        final String query = "SELECT * FROM customer_product_catelog WHERE supplier_id=?";
        return mDb.createQuery("customer_product_catelog", query, supplierId).mapToList(new Func1<Cursor, CatelogBrandDetails>() {
            @Override
            public CatelogBrandDetails call(Cursor cursor) {
                return Db.ProductCatelogTable.parseCursor(cursor);
            }
        });
    }

    /**
     * Supplier catalog grouped by supplier_id: one row per supplier, with the other columns taken
     * from an arbitrary row in each group.
     */
    public Observable<List<CatelogBrandDetails>> getSupplierCatelogList() {
        final String query = "SELECT * FROM supplier_product_catelog GROUP BY supplier_id";
        return mDb.createQuery("supplier_product_catelog", query).mapToList(new Func1<Cursor, CatelogBrandDetails>() {
            @Override
            public CatelogBrandDetails call(Cursor cursor) {
                return Db.SupplierProductCatelogTable.parseCursor(cursor);
            }
        });
    }

    /**
     * Clears all three catalog tables written by setProductCatelog and setSupplierProductCatelog.
     */
    public void clearCatalogFromDatabase() {
        mDb.delete("customer_product_catelog", null);
        mDb.delete("extra_charges", null);
        mDb.delete("supplier_product_catelog", null);
    }

    /**
     * Emits the extra charges that setProductCatelog stores alongside the customer catalog.
     */
    public Observable<List<ExtraCharge>> getExtraChargesList() {
        final String query = "SELECT * FROM extra_charges";
        return mDb.createQuery("extra_charges", query).mapToList(new Func1<Cursor, ExtraCharge>() {
            @Override
            public ExtraCharge call(Cursor cursor) {
                return Db.ExtraChargeTable.parseCursor(cursor);
            }
        });
    }

    public void clearFieldStaffData() {
        mDb.delete("Field_local_info", null);
        mDb.delete("FSR_individual_customer_field_images_stack_modified", null);
    }

    /**
     * Exposes the shared wrapper; writes that callers make through it still notify the queries
     * created here.
     */
    public BriteDatabase getBriteDb() {
        return mDb;
    }

    /**
     * Removes a table named at runtime. The delete goes through BriteDatabase, so live queries on
     * tableDb learn it is empty, while the DROP run by execute sends no notification. If the table
     * is missing, the delete throws first and the DROP is skipped; errors are logged, not
     * rethrown.
     */
    public void clearDynamicTable(String tableDb) {
        try {
            mDb.delete(tableDb, null);
            mDb.execute("DROP TABLE IF EXISTS " + tableDb);
        } catch (Exception e) {
            Timber.i("exception", e);
        }
    }

    // NotificationsTable
    public Observable<List<NotificationDetails>> getLocalNotificationsList() {
        // Emits the notifications that setNotifications stores, refreshing after each replacement.
        final String query = "SELECT * FROM notifications";
        return mDb.createQuery("notifications", query).mapToList(new Func1<Cursor, NotificationDetails>() {
            @Override
            public NotificationDetails call(Cursor cursor) {
                return Db.NotificationsTable.parseCursor(cursor);
            }
        });
    }

    /**
     * Reads the single dashboard row whose filter_date matches date as a LIKE pattern, so % and _
     * in date act as wildcards. mapToOneOrDefault emits null when no row matches and signals an
     * error if more than one does; setCustomerDashboardDetails keeps the table at one row.
     */
    public Observable<CustomerInvoiceAndPaymentDetailsResponse> getCustomerDashboardDetailsForMonth(String date) {
        final String query = "SELECT * FROM customer_invoice_receipt  WHERE   " +
                "filter_date  LIKE   ? ";
        Timber.e("getCustomerDashboardDetailsForMonth : query " + query);

        return mDb.createQuery("customer_invoice_receipt", query, date).mapToOneOrDefault(new Func1<Cursor, CustomerInvoiceAndPaymentDetailsResponse>() {
            @Override
            public CustomerInvoiceAndPaymentDetailsResponse call(Cursor cursor) {
                Timber.i("Cursor : " + cursor.getCount());
                return Db.CustomerDashboardDetailsTable.parseCursor(cursor);
            }
        }, null);
    }

    /**
     * Emits the debit payment types written by setDebitPaymentTypes or setPaymentTypes, whichever
     * ran last.
     */
    public Observable<List<DebitPaymentTypes>> getDebitPaymentTypes() {
        final String query = "SELECT * FROM debit_payment_types";

        return mDb.createQuery("debit_payment_types", query).mapToList(new Func1<Cursor, DebitPaymentTypes>() {
            @Override
            public DebitPaymentTypes call(Cursor cursor) {
                return Db.DebitPaymentTypeTable.parseCursor(cursor);
            }
        });
    }

    /**
     * Emits the password patterns stored by setPaymentTypes; the list is empty when its response
     * carried none.
     */
    public Observable<List<SupplierPasswordPattern>> getSupplierPasswordPattern() {
        final String query = "SELECT * FROM password_pattern_type";

        return mDb.createQuery("password_pattern_type", query).mapToList(new Func1<Cursor, SupplierPasswordPattern>() {
            @Override
            public SupplierPasswordPattern call(Cursor cursor) {
                return Db.SupplierPasswordPatternTable.parseCursor(cursor);
            }
        });
    }

    /**
     * Emits the payment_types rows stored by setPaymentTypes.
     */
    public Observable<List<PaymentMethodTypes>> getExtraPaymentTypeList() {
        final String query = "SELECT * FROM payment_types";

        return mDb.createQuery("payment_types", query).mapToList(new Func1<Cursor, PaymentMethodTypes>() {
            @Override
            public PaymentMethodTypes call(Cursor cursor) {
                return Db.PaymentTypeTable.parseCursor(cursor);
            }
        });
    }

    /**
     * Reads the one dashboard profile row. Emits null when the table is empty, as after
     * clearCustomerProfileForDashBoardFromDatabase, and signals an error if more than one row is
     * present.
     */
    public Observable<CustomerProfileDetailsResponse> getCustomerProfileForDashBoard(){
        final String query = "SELECT * FROM customer_profile_dashboard";
        Timber.e("getCustomerProfileForDashBoard : query "+query);
        return mDb.createQuery("customer_profile_dashboard", query).mapToOneOrDefault(new Func1<Cursor, CustomerProfileDetailsResponse>() {
            @Override
            public CustomerProfileDetailsResponse call(Cursor cursor) {
                Timber.i("Cursor : "+cursor.getCount());
                return Db.CustomerProfileForDashboardTable.parseCursor(cursor);
            }
        },null);
    }

    /**
     * Empties the table that setCustomerDashboardDetails fills, so the month query then emits
     * null.
     */
    public void clearCustomerInvoiceReceiptListFromDatabase(){
        mDb.delete("customer_invoice_receipt", null);
    }

    /**
     * Empties the dashboard profile table, so getCustomerProfileForDashBoard then emits null.
     */
    public void clearCustomerProfileForDashBoardFromDatabase(){
        mDb.delete("customer_profile_dashboard", null);
    }

    /**
     * Replaces eligible_prodlist_ofline with productList, writing only that fixed table. There is
     * no transaction: each insert commits and notifies on its own. An exception is logged and ends
     * the method, keeping the rows inserted so far while the deleted rows stay gone. A null
     * productList fails after the delete, leaving the table empty.
     */
    public void setEligilibleProductsListOffline(List<EligibleProdList> productList, String tableName){
        Timber.i("EligibleProdDetailsListOffline db : " + productList);
        try {
            mDb.delete("eligible_prodlist_ofline", null);
            for (int i = 0; i < productList.size(); i++) {

                EligibleProdList list = productList.get(i);
                long result = mDb.insert("eligible_prodlist_ofline",
                        Db.EligibleProdListOfflineTable.toContentValues(list), SQLiteDatabase.CONFLICT_REPLACE);
                Timber.i("Insert Successful : " + result);
            }
        } catch (Exception e) {
            // The early return still lets the finally block log before the method exits.
            Timber.i("Catch Method for ofline products", e);
            return;
        } finally {
            Timber.i("final method called:", "final method called");
        }
    }

    /**
     * Creates the table tableName through a new DbOpenHelper built on the activity, then replaces
     * the rows of DynamicEligibleProdListOfflineTable.TABLE_NAME with productList. Returns a
     * success or retry message instead of throwing. No transaction wraps the loop, so a failure
     * part way keeps the rows already inserted.
     */
    public String updateEligilibleProductsListOffline(List<EligibleProdList> productList, String tableName, Activity context){

        String resMessage = "Data Saved Successfully.";

        Timber.i("EligibleProdDetailsListOffline db : " + productList);

        // This call sits outside the try, so an exception while creating the table reaches the
        // caller instead of becoming the error message.
        new DbOpenHelper(context).createDynamicDb(tableName);


        try {
            // The delete targets the fixed Db table name, not tableName, so rows from an earlier
            // call are cleared before the new ones go in.
            mDb.delete(Db.DynamicEligibleProdListOfflineTable.TABLE_NAME, null);

            for (int i = 0; i < productList.size(); i++) {

                EligibleProdList list = productList.get(i);

                long result = mDb.insert(Db.DynamicEligibleProdListOfflineTable.TABLE_NAME,
                        Db.DynamicEligibleProdListOfflineTable.toContentValues(list), SQLiteDatabase.CONFLICT_REPLACE);
                Timber.i("Insert Successful : " + result);
            }

        } catch (Exception e) {
            Timber.i("Catch Method for ofline products", e);
            resMessage = "Something went wrong, please try again.";
        } finally {
            Timber.i("final method called:", "final method called");

        }

        return  resMessage;
    }

    /**
     * Same live query as getDynamicEligibleProdListFromLocal. The SQL runs on subscribe; if no
     * table named tableName exists, SQLite raises an error at that point, and SqlBrite passes it
     * to onError instead of emitting a list.
     */
    public Observable<List<EligibleProdList>> getTableDynamicTalePresentOrNot(String tableName) {
        final String query = "SELECT * FROM " + tableName;
        return mDb.createQuery(tableName, query).mapToList(new Func1<Cursor, EligibleProdList>() {
            @Override
            public EligibleProdList call(Cursor cursor) {
                return Db.EligibleProdListOfflineTable.parseCursor(cursor);
            }
        });
    }


}
