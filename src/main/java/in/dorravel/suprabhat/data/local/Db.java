/*
 * Defines the app's local SQLite schema as nested table holders. Each holder pairs a table name
 * and column-name constants with a CREATE TABLE string and static mappers between model objects
 * and rows. Writes go from a model or loose strings through toContentValues to a ContentValues
 * that an insert or update elsewhere consumes. Reads go from the current cursor row through
 * parseCursor back to a model, with every column found by name, so the column order in CREATE
 * never matters. A few tables keep whole responses as Gson JSON, and the BVM and tracking tables
 * use composite primary keys to decide which rows can coexist.
 */
package in.dorravel.suprabhat.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;

import in.dorravel.suprabhat.data.model.BvmIndentsModel;
import in.dorravel.suprabhat.data.model.BvmReturnsTypesModel;
import in.dorravel.suprabhat.data.model.BvmTotalModel;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesListResponse;
import in.dorravel.suprabhat.data.model.DebitPaymentTypes;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.data.model.ExtraCharge;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.FieldStaffImagesUrlsListModel;
import in.dorravel.suprabhat.data.model.IndividualImages;
import in.dorravel.suprabhat.data.model.NotificationDetails;
import in.dorravel.suprabhat.data.model.OfflineReceiptDetails;
import in.dorravel.suprabhat.data.model.PaymentMethodTypes;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.data.model.SupplierPasswordPattern;
import in.dorravel.suprabhat.ui.BVM.BVMUpdateSubscriptionFragment;

import java.util.ArrayList;

/**
 * Holds no database handle of its own. Callers execute the nested CREATE strings and call the
 * static mappers row by row, so every nested class works without a Db instance. CreateDynamicTable
 * is the only instance member, and it touches only the static field below.
 */
public class Db {

    /**
     * Static, so the last name passed to CreateDynamicTable is shared by every Db instance and
     * stays until another call replaces it. It is separate from
     * DynamicEligibleProdListOfflineTable.TABLE_NAME, which this setter does not change and
     * CreateTable does not read.
     */
    private static String dynamicTable;

    /**
     * Runs no SQL: it only records tableName in the shared static field. The actual CREATE
     * statement for a per-name product table comes from
     * DynamicEligibleProdListOfflineTable.CreateTable, which takes the name as its own argument
     * rather than reading this field.
     */
    public void CreateDynamicTable(String tableName) {
        Db.dynamicTable = tableName;
    }


    /**
     * Customer rows carrying balances, route, contact, hierarchy levels and supplier links. The
     * table declares no primary key, so inserting the same consumer twice yields two rows, and a
     * refresh has to delete or update rather than re-insert. Its columns mix INTEGER and TEXT
     * affinity, which changes how SQLite stores numeric-looking strings on the way in.
     */
    public static abstract class CustomerTable {

        public static final String TABLE_NAME = "customer_profile";
        public static final String COLUMN_CUSTOMER_ID = "consumer_id";
        public static final String COLUMN_CUSTOMER_EXTERNAL_ID = "consumer_external_id";
        public static final String COLUMN_NAME = "consumer_name";
        public static final String COLUMN_BALANCE = "balance";
        public static final String COLUMN_ROUTENAME = "route_name";
        public static final String COLUMN_CONTACTNUMBER = "conatct_number";
        public static final String COLUMN_ISINSTALLED = "is_installed";
        public static final String COLUMN_SALESOFFICES = "sales_offices";
        public static final String COLUMN_GEO_FLAG = "geo_active_flag";
        public static final String COLUMN_SEQ_NO = "seq_num";
        public static final String COLUMN_LEVEL1 = "level1";
        public static final String COLUMN_LEVEL2 = "level2";
        public static final String COLUMN_LEVEL3 = "level3";
        public static final String COLUMN_LEVEL4 = "level4";
        public static final String COLUMN_LEVEL5 = "level5";
        public static final String COLUMN_FACILITYID = "facility_id";
        /**
         * These three constants keep the COULM prefix and are used by exactly these names in
         * CREATE, toContentValues and parseCursor below. Renaming one means changing all three
         * places.
         */
        public static final String COULM_SUPPLIERID = "supplier_id";
        public static final String COULM_PRIMARYROUTEID = "primaryRouteId";
        public static final String COULM_PRIMARYROUTENAME = "primaryRouteName";
        /**
         * AVAILABLE_BALANCE is TEXT while COLUMN_BALANCE is INTEGER, so the two balances
         * round-trip differently. Available balance comes back as the exact string that was
         * stored; balance comes back as a number through getDouble.
         */
        public static final String AVAILABLE_BALANCE = "availableBalance";
        public static final String IS_PREPAID_CUSTOMER = "isPrepaidCustomer";
        public static final String COLUMN_SUPPLIERLEVELNAME = "supplierLevelName";
        public static final String COLUMN_DISTRIBUTOR_ID = "distributorId";
        public static final String IS_DMS = "isDms";





        /**
         * Runs only when the table is first created, so adding a column here reaches new databases
         * only. An installed table keeps its old shape unless an upgrade path alters it, and
         * parseCursor would then throw IllegalArgumentException on the new column name. balance,
         * contact number and is_installed get INTEGER affinity; every other column is TEXT.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_CUSTOMER_ID + " TEXT, " +
                COLUMN_CUSTOMER_EXTERNAL_ID + " TEXT, " +
                COLUMN_NAME + " TEXT, " +
                COLUMN_BALANCE + " INTEGER," +
                COLUMN_ROUTENAME + " TEXT, " +
                COLUMN_CONTACTNUMBER + " INTEGER, " +
                COLUMN_ISINSTALLED + " INTEGER, " +
                COLUMN_SALESOFFICES + " TEXT, " +
                COLUMN_GEO_FLAG + " TEXT, " +
                COLUMN_SEQ_NO + " TEXT, " +
                COLUMN_LEVEL1 + " TEXT, " +
                COLUMN_LEVEL2 + " TEXT, " +
                COLUMN_LEVEL3 + " TEXT, " +
                COLUMN_LEVEL4 + " TEXT, " +
                COLUMN_LEVEL5 + " TEXT, " +
                COLUMN_FACILITYID + " TEXT, " +
                COULM_SUPPLIERID + " TEXT, " +
                COULM_PRIMARYROUTEID + " TEXT, " +
                COULM_PRIMARYROUTENAME + " TEXT, " +
                AVAILABLE_BALANCE + " TEXT, " +
                IS_PREPAID_CUSTOMER + " TEXT, " +
                COLUMN_SUPPLIERLEVELNAME + " TEXT, " +
                COLUMN_DISTRIBUTOR_ID + " TEXT, " +
                IS_DMS + " TEXT " +
                " ); ";

        /**
         * Builds a full insert row from one CustomerWiseBalancesList, with one put for each of the
         * twenty-four columns. A getter returning null stores an explicit NULL rather than
         * omitting the column. Since the table has no key, calling this for a consumer already
         * present adds a second row.
         */
        public static ContentValues toContentValues(CustomerWiseBalancesList customerWiseBalancesList) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_CUSTOMER_ID, customerWiseBalancesList.getConsumerId());
            values.put(COLUMN_CUSTOMER_EXTERNAL_ID, customerWiseBalancesList.getConsumerExternalId());
            values.put(COLUMN_NAME, customerWiseBalancesList.getConsumerName());
            // The balance column has INTEGER affinity. SQLite turns a value such as 250.0 or the
            // text "250" into the integer 250, while 12.5 stays a real. Either way, parseCursor's
            // getDouble returns 250.0 or 12.5.
            values.put(COLUMN_BALANCE, customerWiseBalancesList.getBalance());
            values.put(COLUMN_ROUTENAME, customerWiseBalancesList.getRoute());
            values.put(COLUMN_CONTACTNUMBER, customerWiseBalancesList.getContact());
            values.put(COLUMN_ISINSTALLED, customerWiseBalancesList.getIsInsstalled());
            values.put(COLUMN_SALESOFFICES, customerWiseBalancesList.getSalesOffices());
            values.put(COLUMN_GEO_FLAG, customerWiseBalancesList.getGeo_points_flag());
            values.put(COLUMN_SEQ_NO, customerWiseBalancesList.getSeqNo());
            values.put(COLUMN_LEVEL1, customerWiseBalancesList.getLevel1());
            values.put(COLUMN_LEVEL2, customerWiseBalancesList.getLevel2());
            values.put(COLUMN_LEVEL3, customerWiseBalancesList.getLevel3());
            values.put(COLUMN_LEVEL4, customerWiseBalancesList.getLevel4());
            values.put(COLUMN_LEVEL5, customerWiseBalancesList.getLevel5());
            values.put(COLUMN_FACILITYID, customerWiseBalancesList.getFacilityId());
            values.put(COULM_SUPPLIERID, customerWiseBalancesList.getSupplierId());
            values.put(COULM_PRIMARYROUTEID, customerWiseBalancesList.getPrimaryRouteId());
            values.put(COULM_PRIMARYROUTENAME, customerWiseBalancesList.getPrimaryRouteName());

            values.put(AVAILABLE_BALANCE, customerWiseBalancesList.getAvailableBalance());
            values.put(IS_PREPAID_CUSTOMER, customerWiseBalancesList.getIsPrepaidCustomer());
            values.put(COLUMN_SUPPLIERLEVELNAME, customerWiseBalancesList.getSupplierLevelName());
            values.put(COLUMN_DISTRIBUTOR_ID, customerWiseBalancesList.getDistributorId());
            values.put(IS_DMS, customerWiseBalancesList.getIsDMS());
            return values;
        }

        /**
         * Builds a partial row for an UPDATE. Only the eighteen columns passed here are set, so
         * consumer_external_id, is_installed, sales_offices, supplier_id, primaryRouteId and
         * primaryRouteName keep whatever they already hold. Every argument is a String in a fixed
         * order (name, contact, route, then balance), so swapped arguments compile silently and
         * land in the wrong columns.
         */
        public static ContentValues toContentValuesToUpdate(String consumerId, String consumerName, String contact, String route,
                                                            String balance, String geo_point_flag, String seq_num,
                                                            String level1, String level2, String level3, String level4, String level5,
                                                            String facilityId, String availableBalance, String isPrepaidCustomer, String levelName,
                                                            String distributorId, String isDMS) {
            ContentValues values = new ContentValues();
            // consumer_id is written too. If the caller's where clause matches on consumer_id,
            // this rewrites the same value. With a where clause on another column, the matched
            // rows take this id.
            values.put(COLUMN_CUSTOMER_ID, consumerId);
            values.put(COLUMN_NAME, consumerName);
            // balance arrives here as a String. INTEGER affinity still converts well-formed
            // numeric text such as "250" to the integer 250. Text that does not look like a number
            // is kept as text.
            values.put(COLUMN_BALANCE, balance);
            values.put(COLUMN_ROUTENAME, route);
            values.put(COLUMN_CONTACTNUMBER, contact);
            values.put(COLUMN_GEO_FLAG, geo_point_flag);
            values.put(COLUMN_SEQ_NO, seq_num);
            values.put(COLUMN_LEVEL1, level1);
            values.put(COLUMN_LEVEL2, level2);
            values.put(COLUMN_LEVEL3, level3);
            values.put(COLUMN_LEVEL4, level4);
            values.put(COLUMN_LEVEL5, level5);
            values.put(COLUMN_FACILITYID, facilityId);
            values.put(AVAILABLE_BALANCE, availableBalance);
            values.put(IS_PREPAID_CUSTOMER, isPrepaidCustomer);
            values.put(COLUMN_SUPPLIERLEVELNAME, levelName);
            values.put(COLUMN_DISTRIBUTOR_ID, distributorId);
            values.put(IS_DMS, isDMS);

            return values;
        }

        /**
         * Reads the row the cursor currently points at, so the caller must first position it with
         * moveToFirst or moveToNext returning true. Column indexes are looked up by name on every
         * call. Any of the twenty-four columns left out of the query projection makes
         * getColumnIndexOrThrow throw IllegalArgumentException.
         */
        public static CustomerWiseBalancesList parseCursor(Cursor cursor) {
            String id = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CUSTOMER_ID));
            String externalId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CUSTOMER_EXTERNAL_ID));
            String name = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME));
            // getDouble returns the balance as a double whether SQLite stored it as integer or
            // real; a stored 250 becomes 250.0.
            double balance = cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_BALANCE));
            String route = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ROUTENAME));
            String contact = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CONTACTNUMBER));
            // is_installed has INTEGER affinity but is read with getString, so a stored 1 comes
            // back as the string "1". An SQL NULL comes back as null.
            String isInStarted = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ISINSTALLED));
            String salesoffices = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SALESOFFICES));
            String geoPointFlag = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_GEO_FLAG));
            String seqNum = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SEQ_NO));
            String level1 = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEVEL1));
            String level2 = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEVEL2));
            String level3 = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEVEL3));
            String level4 = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEVEL4));
            String level5 = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEVEL5));
            String facilityId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FACILITYID));
            String supplierId = cursor.getString(cursor.getColumnIndexOrThrow(COULM_SUPPLIERID));
            String primaryRouteId = cursor.getString(cursor.getColumnIndexOrThrow(COULM_PRIMARYROUTEID));
            String primaryRoutName = cursor.getString(cursor.getColumnIndexOrThrow(COULM_PRIMARYROUTENAME));
            String avaialbeBalance = cursor.getString(cursor.getColumnIndexOrThrow(AVAILABLE_BALANCE));
            String isPrepaidCustomer = cursor.getString(cursor.getColumnIndexOrThrow(IS_PREPAID_CUSTOMER));
            String supplierLevelName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SUPPLIERLEVELNAME));
            String distributorId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DISTRIBUTOR_ID));
            String isDMS = cursor.getString(cursor.getColumnIndexOrThrow(IS_DMS));


            // Built through the model's builder, whose setter names differ from the getters used
            // in toContentValues: setId pairs with getConsumerId and setExternalid with
            // getConsumerExternalId. A new column therefore needs a getter line there, a setter
            // line here, and a column in CREATE.
            return CustomerWiseBalancesList.builder()
                    .setId(id)
                    .setExternalid(externalId)
                    .setName(name)
                    .setBalance(balance)
                    .setRoute(route)
                    .setContact(contact)
                    .setIsInstalled(isInStarted)
                    .setSalesOffices(salesoffices)
                    .setGeoPointsFlag(geoPointFlag)
                    .setSeqNo(seqNum)
                    .setLevel1(level1)
                    .setLevel2(level2)
                    .setLevel3(level3)
                    .setLevel4(level4)
                    .setLevel5(level5)
                    .setFacilityId(facilityId)
                    .setSupplierId(supplierId)
                    .setPrimaryRouteId(primaryRouteId)
                    .setPrimaryRouteName(primaryRoutName)
                    .setAvailableBalance(avaialbeBalance)
                    .setIsPrepaidCustomer(isPrepaidCustomer)
                    .setsupplierLevelName(supplierLevelName)
                    .setDistributorId(distributorId)
                    .setIsDMS(isDMS)

                    .build();
        }
    }

    /**
     * Single-column table of level strings used as filter values for the customer list. With no
     * key or uniqueness, the same level inserted twice is returned twice by a query.
     */
    public static abstract class CustomerListMultiFilters {

        public static final String TABLE_NAME = "customer_list_filter_levels";
        public static final String COLUMN_LEVEL = "level";

        /**
         * One TEXT column and nothing else, so rows are told apart only by their level value or
         * SQLite's implicit rowid.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_LEVEL + " TEXT  " +
                "); ";

        /**
         * Wraps the level string of one IndividualLevels entry as a row for insert.
         */
        public static ContentValues toContentValues(CustomerWiseBalancesListResponse.IndividualLevels level) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_LEVEL, level.getLevel());
            return values;
        }

        /**
         * Writes the same single column from a bare string. With an update, the caller's where
         * clause decides which rows change; an update with no where clause rewrites every row's
         * level.
         */
        public static ContentValues toContentValuesToUpdate(String value) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_LEVEL, value);
            return values;
        }

        /**
         * Rebuilds an IndividualLevels that holds only the level; an SQL NULL in the column gives
         * a level of null.
         */
        public static CustomerWiseBalancesListResponse.IndividualLevels parseCursor(Cursor cursor) {
            String level = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEVEL));

            return CustomerWiseBalancesListResponse.IndividualLevels.builder()
                    .setLevel(level)
                    .build();
        }

    }


    /**
     * Product catalogue held on the supplier side. It has the same twenty-one columns and the same
     * CatelogBrandDetails mapping as ProductCatelogTable; only the table name differs. If
     * CatelogBrandDetails gains or loses a field, both holders must change together to stay
     * readable.
     */
    public static abstract class SupplierProductCatelogTable {

        public static final String TABLE_NAME = "supplier_product_catelog";
        public static final String COLUMN_PRODUCT_ID = "product_id";
        public static final String COLUMN_PRODUCT_NAME = "product_name";
        /**
         * supplier_name and supplier_id hold the brand name and brand id of CatelogBrandDetails.
         * The column names and the model's field names differ, but toContentValues and parseCursor
         * pair them consistently.
         */
        public static final String COLUMN_SUPPLIER_NAME = "supplier_name";
        public static final String COLUMN_SUPPLIER_ID = "supplier_id";
        public static final String COLUMN_BRAND_URL = "brand_url";
        public static final String COLUMN_PRODUCT_MRP = "product_mrp";
        public static final String COLUMN_PRODUCT_URL = "product_url";
        public static final String COLUMN_PRODUCT_FAT = "product_fat";
        public static final String COLUMN_PRODUCT_SNF = "product_snf";
        public static final String COLUMN_PRODUCT_DESCRIPTION = "product_description";
        public static final String COLUMN_PRODUCT_CATEGORY = "product_category";
        public static final String COLUMN_PRODUCT_UOM = "product_uom";
        public static final String COLUMN_PRODUCT_MEASURE_FLAG = "product_measure_flag";
        public static final String COLUMN_PRODUCT_PRODUCTAWS_URL = "product_aws_url";
        public static final String COLUMN_BRANDS3_URL = "brand_aws_url";
        /**
         * crate_qty is declared TEXT but parseCursor reads it with getDouble, so the stored text
         * is converted on read. For example, "12" comes back as 12.0.
         */
        public static final String COLUMN_CRATEQTY_LABEL = "crate_qty";
        public static final String COLUMN_BASIC_PRICE = "basic_price";
        public static final String COLUMN_ISPROMO_AVAILABLE = "is_promo_available";
        public static final String COLUMN_GST_LABEL = "gst_label";
        public static final String COLUMN_PROMO_NAME = "promo_name";
        public static final String COLUMN_PROMO_CODE = "promo_code";


        /**
         * gst_label is declared before crate_qty here but listed after it among the constants. The
         * order has no effect because every write and read addresses columns by name. No key is
         * declared, so reloading the catalogue without clearing it first duplicates every product.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_PRODUCT_ID + " TEXT, " +
                COLUMN_PRODUCT_NAME + " TEXT, " +
                COLUMN_SUPPLIER_NAME + " TEXT, " +
                COLUMN_SUPPLIER_ID + " TEXT, " +
                COLUMN_BRAND_URL + " TEXT, " +
                COLUMN_PRODUCT_MRP + " TEXT, " +
                COLUMN_PRODUCT_URL + " TEXT, " +
                COLUMN_PRODUCT_FAT + " TEXT, " +
                COLUMN_PRODUCT_SNF + " TEXT, " +
                COLUMN_PRODUCT_DESCRIPTION + " TEXT, " +
                COLUMN_PRODUCT_CATEGORY + " TEXT, " +
                COLUMN_PRODUCT_UOM + " TEXT, " +
                COLUMN_PRODUCT_MEASURE_FLAG + " TEXT, " +
                COLUMN_PRODUCT_PRODUCTAWS_URL + " TEXT, " +
                COLUMN_BRANDS3_URL + " TEXT, " +
                COLUMN_GST_LABEL + "  TEXT, " +
                COLUMN_CRATEQTY_LABEL + "  TEXT, " +
                COLUMN_BASIC_PRICE + "  TEXT, " +
                COLUMN_ISPROMO_AVAILABLE + "  TEXT, " +
                COLUMN_PROMO_NAME + "  TEXT, " +
                COLUMN_PROMO_CODE + "  TEXT " +
                "); ";


        /**
         * Maps each CatelogBrandDetails getter to its column and sets all twenty-one, producing a
         * complete row for insert. Null getters become SQL NULL.
         */
        public static ContentValues toContentValues(CatelogBrandDetails catelogBrandDetails) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_PRODUCT_ID, catelogBrandDetails.getProductId());
            values.put(COLUMN_PRODUCT_NAME, catelogBrandDetails.getProductName());
            // Brand id goes into supplier_id and brand name into supplier_name. parseCursor reads
            // them back into the brand fields, so a write followed by a read returns the same
            // values.
            values.put(COLUMN_SUPPLIER_ID, catelogBrandDetails.getBrandID());
            values.put(COLUMN_SUPPLIER_NAME, catelogBrandDetails.getBrandName());
            values.put(COLUMN_BRAND_URL, catelogBrandDetails.getUrl());
            values.put(COLUMN_PRODUCT_MRP, catelogBrandDetails.getMrp());
            values.put(COLUMN_PRODUCT_URL, catelogBrandDetails.getProducturl());
            values.put(COLUMN_PRODUCT_FAT, catelogBrandDetails.getFat());
            values.put(COLUMN_PRODUCT_SNF, catelogBrandDetails.getSnf());
            values.put(COLUMN_PRODUCT_DESCRIPTION, catelogBrandDetails.getDescription());
            values.put(COLUMN_PRODUCT_CATEGORY, catelogBrandDetails.getCategoryType());
            values.put(COLUMN_PRODUCT_UOM, catelogBrandDetails.getUomDescription());
            values.put(COLUMN_PRODUCT_MEASURE_FLAG, catelogBrandDetails.getMeasurement());
            values.put(COLUMN_PRODUCT_PRODUCTAWS_URL, catelogBrandDetails.getProducturlS3());
            values.put(COLUMN_BRANDS3_URL, catelogBrandDetails.getBrandUrlS3());
            values.put(COLUMN_GST_LABEL, catelogBrandDetails.getGst_label());
            // If getCrateQty yields a number, TEXT affinity stores its text form, so 12.0 is kept
            // as "12.0". getDouble in parseCursor parses that back to 12.0.
            values.put(COLUMN_CRATEQTY_LABEL, catelogBrandDetails.getCrateQty());
            values.put(COLUMN_BASIC_PRICE, catelogBrandDetails.getBasicPrice());
            values.put(COLUMN_ISPROMO_AVAILABLE, catelogBrandDetails.getIsPromoProduct());
            values.put(COLUMN_PROMO_NAME, catelogBrandDetails.getPromoName());
            values.put(COLUMN_PROMO_CODE, catelogBrandDetails.getPromoCode());
            return values;
        }


        /**
         * Rebuilds CatelogBrandDetails from the current row through its positional constructor.
         * The argument order is product ids and names, brand fields, urls, fat and snf,
         * description, category, uom, measurement, the two storage urls, then gst_label,
         * crate_qty, basic price and the promo fields. Nearly all are Strings, so a reordering
         * error compiles without warning.
         */
        public static CatelogBrandDetails parseCursor(Cursor cursor) {
            String productId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_ID));
            String productName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_NAME));
            String brandId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SUPPLIER_ID));
            String brandName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SUPPLIER_NAME));
            String brandurl = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BRAND_URL));
            String mrp = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_MRP));
            String prductUrl = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_URL));
            String proudctFat = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_FAT));
            String productSnf = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_SNF));
            String productDescription = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_DESCRIPTION));
            String prudctCatelog = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_CATEGORY));
            String productUom = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_UOM));
            String productMeasureFlag = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_MEASURE_FLAG));
            String awsUrl = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_PRODUCTAWS_URL));
            String brandAawUrl = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BRANDS3_URL));
            String gst_label = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_GST_LABEL));
            // getDouble returns a primitive that is boxed here, so crate_qty is never null even
            // when the column is NULL. How a NULL is converted is left to the cursor
            // implementation.
            Double crate_qty = cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_CRATEQTY_LABEL));
            String basic_price = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BASIC_PRICE));
            String isPromoPRoduct = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ISPROMO_AVAILABLE));
            String promoName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PROMO_NAME));
            String promoCode = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PROMO_CODE));
            return new CatelogBrandDetails(productId, productName, brandId, brandName, brandurl,
                    mrp, prductUrl, proudctFat, productSnf, productDescription, prudctCatelog,
                    productUom, productMeasureFlag, awsUrl, brandAawUrl,gst_label, crate_qty, basic_price, isPromoPRoduct, promoName,
                    promoCode);

        }

    }


    /**
     * Customer-side product catalogue. Its columns, types and both mappers are a line-for-line
     * copy of SupplierProductCatelogTable, differing only in TABLE_NAME, so both tables read and
     * write CatelogBrandDetails identically.
     */
    public static abstract class ProductCatelogTable {

        public static final String TABLE_NAME = "customer_product_catelog";
        public static final String COLUMN_PRODUCT_ID = "product_id";
        public static final String COLUMN_PRODUCT_NAME = "product_name";
        public static final String COLUMN_SUPPLIER_NAME = "supplier_name";
        public static final String COLUMN_SUPPLIER_ID = "supplier_id";
        public static final String COLUMN_BRAND_URL = "brand_url";
        public static final String COLUMN_PRODUCT_MRP = "product_mrp";
        public static final String COLUMN_PRODUCT_URL = "product_url";
        public static final String COLUMN_PRODUCT_FAT = "product_fat";
        public static final String COLUMN_PRODUCT_SNF = "product_snf";
        public static final String COLUMN_PRODUCT_DESCRIPTION = "product_description";
        public static final String COLUMN_PRODUCT_CATEGORY = "product_category";
        public static final String COLUMN_PRODUCT_UOM = "product_uom";
        public static final String COLUMN_PRODUCT_MEASURE_FLAG = "product_measure_flag";
        public static final String COLUMN_PRODUCT_PRODUCTAWS_URL = "product_aws_url";
        public static final String COLUMN_BRANDS3_URL = "brand_aws_url";
        public static final String COLUMN_CRATEQTY_LABEL = "crate_qty";
        public static final String COLUMN_BASIC_PRICE = "basic_price";
        public static final String COLUMN_ISPROMO_AVAILABLE = "is_promo_available";
        public static final String COLUMN_GST_LABEL = "gst_label";
        public static final String COLUMN_PROMO_NAME = "promo_name";
        public static final String COLUMN_PROMO_CODE = "promo_code";

        /**
         * Twenty-one TEXT columns with no key. Clearing old rows before a fresh load is the
         * caller's job; otherwise each load appends another copy of every product.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_PRODUCT_ID + " TEXT, " +
                COLUMN_PRODUCT_NAME + " TEXT, " +
                COLUMN_SUPPLIER_NAME + " TEXT, " +
                COLUMN_SUPPLIER_ID + " TEXT, " +
                COLUMN_BRAND_URL + " TEXT, " +
                COLUMN_PRODUCT_MRP + " TEXT, " +
                COLUMN_PRODUCT_URL + " TEXT, " +
                COLUMN_PRODUCT_FAT + " TEXT, " +
                COLUMN_PRODUCT_SNF + " TEXT, " +
                COLUMN_PRODUCT_DESCRIPTION + " TEXT, " +
                COLUMN_PRODUCT_CATEGORY + " TEXT, " +
                COLUMN_PRODUCT_UOM + " TEXT, " +
                COLUMN_PRODUCT_MEASURE_FLAG + " TEXT, " +
                COLUMN_PRODUCT_PRODUCTAWS_URL + " TEXT, " +
                COLUMN_BRANDS3_URL + " TEXT, " +
                COLUMN_GST_LABEL + "  TEXT, " +
                COLUMN_CRATEQTY_LABEL + "  TEXT, " +
                COLUMN_BASIC_PRICE + "  TEXT, " +
                COLUMN_ISPROMO_AVAILABLE + "  TEXT, " +
                COLUMN_PROMO_NAME + "  TEXT, " +
                COLUMN_PROMO_CODE + "  TEXT " +
                "); ";


        /**
         * Sets all twenty-one columns from one CatelogBrandDetails, exactly as the supplier-side
         * mapper does, with brand id and name in the supplier columns.
         */
        public static ContentValues toContentValues(CatelogBrandDetails catelogBrandDetails) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_PRODUCT_ID, catelogBrandDetails.getProductId());
            values.put(COLUMN_PRODUCT_NAME, catelogBrandDetails.getProductName());
            values.put(COLUMN_SUPPLIER_ID, catelogBrandDetails.getBrandID());
            values.put(COLUMN_SUPPLIER_NAME, catelogBrandDetails.getBrandName());
            values.put(COLUMN_BRAND_URL, catelogBrandDetails.getUrl());
            values.put(COLUMN_PRODUCT_MRP, catelogBrandDetails.getMrp());
            values.put(COLUMN_PRODUCT_URL, catelogBrandDetails.getProducturl());
            values.put(COLUMN_PRODUCT_FAT, catelogBrandDetails.getFat());
            values.put(COLUMN_PRODUCT_SNF, catelogBrandDetails.getSnf());
            values.put(COLUMN_PRODUCT_DESCRIPTION, catelogBrandDetails.getDescription());
            values.put(COLUMN_PRODUCT_CATEGORY, catelogBrandDetails.getCategoryType());
            values.put(COLUMN_PRODUCT_UOM, catelogBrandDetails.getUomDescription());
            values.put(COLUMN_PRODUCT_MEASURE_FLAG, catelogBrandDetails.getMeasurement());
            values.put(COLUMN_PRODUCT_PRODUCTAWS_URL, catelogBrandDetails.getProducturlS3());
            values.put(COLUMN_BRANDS3_URL, catelogBrandDetails.getBrandUrlS3());
            values.put(COLUMN_GST_LABEL, catelogBrandDetails.getGst_label());
            values.put(COLUMN_CRATEQTY_LABEL, catelogBrandDetails.getCrateQty());
            values.put(COLUMN_BASIC_PRICE, catelogBrandDetails.getBasicPrice());
            values.put(COLUMN_ISPROMO_AVAILABLE, catelogBrandDetails.getIsPromoProduct());
            values.put(COLUMN_PROMO_NAME, catelogBrandDetails.getPromoName());
            values.put(COLUMN_PROMO_CODE, catelogBrandDetails.getPromoCode());

            return values;
        }


        /**
         * Same positional rebuild as the supplier table. crate_qty again goes through getDouble
         * while every other column stays a String, and the cursor must already be on a row.
         */
        public static CatelogBrandDetails parseCursor(Cursor cursor) {
            String productId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_ID));
            String productName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_NAME));
            String brandId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SUPPLIER_ID));
            String brandName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SUPPLIER_NAME));
            String brandurl = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BRAND_URL));
            String mrp = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_MRP));
            String prductUrl = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_URL));
            String proudctFat = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_FAT));
            String productSnf = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_SNF));
            String productDescription = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_DESCRIPTION));
            String prudctCatelog = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_CATEGORY));
            String productUom = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_UOM));
            String productMeasureFlag = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_MEASURE_FLAG));
            String awsUrl = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_PRODUCTAWS_URL));
            String brandAawUrl = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BRANDS3_URL));
            String gst_label = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_GST_LABEL));
            Double crate_qty = cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_CRATEQTY_LABEL));
            String basic_price = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BASIC_PRICE));
            String isPromoPRoduct = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ISPROMO_AVAILABLE));
            String promoName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PROMO_NAME));
            String promoCode = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PROMO_CODE));
            return new CatelogBrandDetails(productId, productName, brandId, brandName, brandurl,
                    mrp, prductUrl, proudctFat, productSnf, productDescription, prudctCatelog,
                    productUom, productMeasureFlag, awsUrl, brandAawUrl,gst_label, crate_qty, basic_price, isPromoPRoduct, promoName,
                    promoCode);

        }

    }

    /**
     * Supplier id and name pairs with no key, filled from a SupplierDetail. Duplicates are kept as
     * separate rows.
     */
    public static abstract class SupplierTable {

        public static final String TABLE_NAME = "supplier_profile";
        public static final String COLUMN_SUPPLIER_ID = "supplier_id";
        public static final String COLUMN_NAME = "supplier_name";

        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_SUPPLIER_ID + " TEXT, " +
                COLUMN_NAME + " TEXT " +
                "); ";


        /**
         * The facility id of SupplierDetail is written under supplier_id and the facility name
         * under supplier_name.
         */
        public static ContentValues toContentValues(SupplierDetail supplierDetail) {

            ContentValues values = new ContentValues();
            values.put(COLUMN_SUPPLIER_ID, supplierDetail.getFacilityId());
            values.put(COLUMN_NAME, supplierDetail.getFacilityName());
            return values;
        }

        /**
         * Returns new SupplierDetail(id, name) from the current row, passing the two columns in
         * the same order toContentValues took them from the facility getters.
         */
        public static SupplierDetail parseCursor(Cursor cursor) {
            String supplierId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SUPPLIER_ID));
            String supplieName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME));
            return new SupplierDetail(supplierId, supplieName);
        }

    }


    /**
     * Lookup table of charge id and name pairs with no key, round-tripped through ExtraCharge.
     */
    public static abstract class ExtraChargeTable {

        public static final String TABLE_NAME = "extra_charges";
        public static final String COLUMN_ID = "charge_id";
        public static final String COLUMN_NAME = "charge_name";

        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_ID + " TEXT, " +
                COLUMN_NAME + " TEXT " +
                "); ";


        /**
         * Copies the charge id and name. A null from either getter is stored as NULL and comes
         * back as null through parseCursor.
         */
        public static ContentValues toContentValues(ExtraCharge extraCharge) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_ID, extraCharge.getChargesId());
            values.put(COLUMN_NAME, extraCharge.getChargesName());
            return values;
        }

        /**
         * Builds ExtraCharge(id, name) from the current row; both columns must be in the query
         * projection.
         */
        public static ExtraCharge parseCursor(Cursor cursor) {
            String chargesId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ID));
            String chargeName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME));
            return new ExtraCharge(chargesId, chargeName);
        }

    }

    /**
     * Payment method lookup of type id and type name, round-tripped through PaymentMethodTypes in
     * the same (id, name) order, with no key.
     */
    public static abstract class PaymentTypeTable {

        public static final String TABLE_NAME = "payment_types";
        public static final String COLUMN_ID = "type_id";
        public static final String COLUMN_NAME = "type_name";

        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_ID + " TEXT, " +
                COLUMN_NAME + " TEXT " +
                "); ";


        /**
         * Writes getTypeId under type_id and getTypeName under type_name.
         */
        public static ContentValues toContentValues(PaymentMethodTypes paymentMethodTypes) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_ID, paymentMethodTypes.getTypeId());
            values.put(COLUMN_NAME, paymentMethodTypes.getTypeName());
            return values;
        }

        /**
         * Reads id and name from the current row into the two-argument constructor, id first.
         */
        public static PaymentMethodTypes parseCursor(Cursor cursor) {
            String typeId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ID));
            String typeName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME));
            return new PaymentMethodTypes(typeId, typeName);
        }

    }

    /**
     * The constants are named COLUMN_ID and COLUMN_NAME but hold the column names property_value
     * and description. The mapper pairs getPropertyValue with the first and getDescription with
     * the second.
     */
    public static abstract class DebitPaymentTypeTable {

        public static final String TABLE_NAME = "debit_payment_types";
        public static final String COLUMN_ID = "property_value";
        public static final String COLUMN_NAME = "description";

        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_ID + " TEXT, " +
                COLUMN_NAME + " TEXT " +
                "); ";


        /**
         * Writes the property value into the id-like column and the description into the name-like
         * column.
         */
        public static ContentValues toContentValues(DebitPaymentTypes debitPaymentTypes) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_ID, debitPaymentTypes.getPropertyValue());
            values.put(COLUMN_NAME, debitPaymentTypes.getDescription());
            return values;
        }

        /**
         * Rebuilds DebitPaymentTypes with the property value first and the description second, the
         * same order used for writing.
         */
        public static DebitPaymentTypes parseCursor(Cursor cursor) {
            String propertyValue = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ID));
            String desceription = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME));
            return new DebitPaymentTypes(propertyValue, desceription);
        }

    }

    /**
     * Caches a whole CustomerProfileDetailsResponse as one JSON string instead of separate
     * columns. A change to the model's fields needs no schema change, but JSON stored earlier is
     * then read into the new class shape.
     */
    public static abstract class CustomerProfileForDashboardTable {

        public static final String TABLE_NAME = "customer_profile_dashboard";
        public static final String COLUMN_PROFILE_DETAILS= "profile_details";

        /**
         * filter_date has no constant and toContentValues leaves it unset, so rows written through
         * this class hold NULL there. Any filtering on that column depends on values written some
         * other way.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                "filter_date TEXT, "+
                COLUMN_PROFILE_DETAILS + " TEXT " +
                "); ";


        public static ContentValues toContentValues(CustomerProfileDetailsResponse customerProfileDetailsResponse) {
            ContentValues values = new ContentValues();
            // Gson serialises the response object's fields into the one TEXT column. A null
            // response serialises to the string "null", which fromJson turns back into null.
            values.put(COLUMN_PROFILE_DETAILS, new Gson().toJson(customerProfileDetailsResponse).toString());
            return values;
        }

        /**
         * Turns the stored JSON back into the response with Gson. A NULL column makes getString
         * return null, and Gson returns null for null input, so callers must handle a null result.
         */
        public static CustomerProfileDetailsResponse parseCursor(Cursor cursor) {
            String profileDetails = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PROFILE_DETAILS));
            return new Gson().fromJson(profileDetails, CustomerProfileDetailsResponse.class);
        }

    }

    /**
     * Caches invoice and payment responses as JSON, each tagged in filter_date with the month it
     * was fetched for, so a where clause on filter_date can select one month's row.
     */
    public static abstract class CustomerDashboardDetailsTable {

        public static final String TABLE_NAME = "customer_invoice_receipt";
        public static final String COLUMN_FILTER_DATE= "filter_date";
        public static final String COLUMN_INVOICE_RECEIPT_RESPONSE= "invoice_receipt_response";

        /**
         * Two TEXT columns and no key: one holds the month tag, the other the serialised response.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_FILTER_DATE + " TEXT, " +
                COLUMN_INVOICE_RECEIPT_RESPONSE + " TEXT " +
                "); ";


        public static ContentValues toContentValues(CustomerInvoiceAndPaymentDetailsResponse customerInvoiceAndPaymentDetailsResponse) {
            ContentValues values = new ContentValues();
            // filter_date takes the response's selected month. Because there is no key, inserting
            // the same month twice leaves two rows, and parseCursor returns whichever one the
            // cursor is on.
            values.put(COLUMN_FILTER_DATE, customerInvoiceAndPaymentDetailsResponse.getSelectedMonth());
            values.put(COLUMN_INVOICE_RECEIPT_RESPONSE, new Gson().toJson(customerInvoiceAndPaymentDetailsResponse).toString());
            return values;
        }

        /**
         * Reads only the JSON column and ignores filter_date, so the month appears on the result
         * only if it is part of the serialised response.
         */
        public static CustomerInvoiceAndPaymentDetailsResponse parseCursor(Cursor cursor) {
            String invoiceReceiptResponse = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_INVOICE_RECEIPT_RESPONSE));
            return new Gson().fromJson(invoiceReceiptResponse, CustomerInvoiceAndPaymentDetailsResponse.class);
        }

    }


    /**
     * Same columns and mapping as EligibleProdListOfflineTable, but the table name is supplied on
     * each call to CreateTable, so several such tables can exist side by side. Unlike the other
     * holders it is not abstract, and TABLE_NAME is a mutable empty string rather than a fixed
     * name.
     */
    public static class DynamicEligibleProdListOfflineTable {
        /**
         * Starts empty and is not assigned anywhere in this class; CreateTable uses its argument
         * instead.
         */
        public static String TABLE_NAME = "";

        public static final String PRODUCT_ID = "productId";
        public static final String MRP = "mrp";
        public static final String DESCRIPTION = "description";
        public static final String PRODUCTURLS3 = "producturls3";
        public static final String MINIMUMQTY = "minimumQty";
        public static final String MULTIPLESOFQTY = "multiplesOfQty";
        public static final String ISPROMOPRODUCT = "isPromoProduct";
        public static final String PROMONAME = "promoName";
        public static final String UOMID = "uomId";
        public static final String UOMDESCRIPTION = "uomDescription";
        public static final String LEVEL = "level";
        public static final String PRODUCTNAME = "productName";

        public static final String CATEGORYTYPE = "categoryType";
        public static final String VALUE = "value";
        public static final String QUANTITY = "quantity";
        public static final String EDITEDROUTEID = "editedRouteId";
        public static final String CRATEQTY = "crateQty";


        /**
         * Returns CREATE TABLE SQL for the given name without executing it. The name is joined
         * into the SQL text unquoted, so it must be a plain SQLite identifier: "prod_r12" works,
         * while a name with a space or hyphen makes the statement fail when run.
         */
        public static String CreateTable(String tableName) {
            // Starts with a filter_date column that toContentValues never fills, then seventeen
            // product columns, all TEXT and without a key.
            String create = "CREATE TABLE " + tableName + " (" +
                    "filter_date TEXT, " +
                    PRODUCT_ID + " TEXT, " +
                    MRP + " TEXT, " +
                    DESCRIPTION + " TEXT, " +
                    PRODUCTURLS3 + " TEXT, " +
                    MINIMUMQTY + " TEXT, " +
                    MULTIPLESOFQTY + " TEXT, " +
                    ISPROMOPRODUCT + " TEXT, " +
                    PROMONAME + " TEXT, " +
                    UOMID + " TEXT, " +
                    UOMDESCRIPTION + " TEXT, " +
                    LEVEL + " TEXT, " +
                    PRODUCTNAME + " TEXT, " +
                    CATEGORYTYPE + " TEXT, " +
                    VALUE + " TEXT, " +
                    QUANTITY + " TEXT, " +
                    EDITEDROUTEID + " TEXT, " +
                    CRATEQTY + " TEXT " +
                    "); ";

            return create;

        }


        /**
         * Builds a row for any table made by CreateTable. The values carry no table name, so the
         * caller passes the same name to insert that it used to create the table.
         */
        public static ContentValues toContentValues(EligibleProdList eligibleProdList) {
            ContentValues values = new ContentValues();
            values.put(PRODUCT_ID, eligibleProdList.getProductId());
            values.put(MRP, eligibleProdList.getMrp());
            values.put(DESCRIPTION, eligibleProdList.getDescription());
            values.put(PRODUCTURLS3, eligibleProdList.getProducturls3());
            values.put(MINIMUMQTY, eligibleProdList.getMinimumQty());
            values.put(MULTIPLESOFQTY, eligibleProdList.getMultiplesOfQty());
            values.put(ISPROMOPRODUCT, eligibleProdList.getIsPromoProduct());
            values.put(PROMONAME, eligibleProdList.getPromoName());
            values.put(UOMID, eligibleProdList.getUomId());
            values.put(UOMDESCRIPTION, eligibleProdList.getUomDescription());
            values.put(LEVEL, eligibleProdList.getLevel());
            values.put(PRODUCTNAME, eligibleProdList.getProductName());
            values.put(CATEGORYTYPE, eligibleProdList.getCategoryType());
            values.put(VALUE, eligibleProdList.getValue());
            values.put(QUANTITY, eligibleProdList.getQuantity());
            // A null or empty edited route id is replaced with the marker "initial": null gives
            // "initial", "" gives "initial", and "R12" stays "R12". Rows written here never hold
            // NULL or an empty string in editedRouteId, so a query looking for such rows must
            // match the marker.
            if (eligibleProdList.getEditedRouteId() != null && !eligibleProdList.getEditedRouteId().equals("")) {
                values.put(EDITEDROUTEID, eligibleProdList.getEditedRouteId());
            } else {
                values.put(EDITEDROUTEID, "initial");
            }
            values.put(CRATEQTY, eligibleProdList.getCrateQty());

            return values;
        }


        /**
         * Reads the current row back into EligibleProdList through its seventeen-argument
         * constructor; filter_date is not read. The eighth argument is the promoName column, held
         * in a local called productName, and the twelfth is the productName column.
         */
        public static EligibleProdList parseCursor(Cursor cursor) {
            String productId = cursor.getString(cursor.getColumnIndexOrThrow(PRODUCT_ID));
            String mrp = cursor.getString(cursor.getColumnIndexOrThrow(MRP));
            String description = cursor.getString(cursor.getColumnIndexOrThrow(DESCRIPTION));
            String producturls3 = cursor.getString(cursor.getColumnIndexOrThrow(PRODUCTURLS3));
            String minimumQty = cursor.getString(cursor.getColumnIndexOrThrow(MINIMUMQTY));
            String multiplesOfQty = cursor.getString(cursor.getColumnIndexOrThrow(MULTIPLESOFQTY));
            String isPromoProduct = cursor.getString(cursor.getColumnIndexOrThrow(ISPROMOPRODUCT));
            String productName = cursor.getString(cursor.getColumnIndexOrThrow(PROMONAME));
            String uomId = cursor.getString(cursor.getColumnIndexOrThrow(UOMID));
            String uomDescription = cursor.getString(cursor.getColumnIndexOrThrow(UOMDESCRIPTION));
            String level = cursor.getString(cursor.getColumnIndexOrThrow(LEVEL));
            String productNamee = cursor.getString(cursor.getColumnIndexOrThrow(PRODUCTNAME));
            String categoryType = cursor.getString(cursor.getColumnIndexOrThrow(CATEGORYTYPE));
            String value = cursor.getString(cursor.getColumnIndexOrThrow(VALUE));
            String quantity = cursor.getString(cursor.getColumnIndexOrThrow(QUANTITY));
            // Returns the column as stored, so rows written by toContentValues give "initial"
            // rather than null or an empty string.
            String editedRouteid = cursor.getString(cursor.getColumnIndexOrThrow(EDITEDROUTEID));
            // crateQty is TEXT on disk but read with getDouble; "6" comes back as 6.0, and the
            // boxed result is never null.
            Double crateQty = cursor.getDouble(cursor.getColumnIndexOrThrow(CRATEQTY));

            return new EligibleProdList(productId, mrp, description, producturls3,
                    minimumQty, multiplesOfQty, isPromoProduct,
                    productName, uomId, uomDescription, level, productNamee, categoryType,
                    value, quantity, editedRouteid, crateQty);

        }
    }

    /**
     * Fixed-name version of the dynamic table above. Constants, CREATE columns and both mappers
     * are duplicated line for line, so a change to one needs the same change in the other.
     */
    public static abstract class EligibleProdListOfflineTable {

        public static final String TABLE_NAME = "eligible_prodlist_ofline";
        public static final String PRODUCT_ID = "productId";
        public static final String MRP = "mrp";
        public static final String DESCRIPTION = "description";
        public static final String PRODUCTURLS3 = "producturls3";
        public static final String MINIMUMQTY = "minimumQty";
        public static final String MULTIPLESOFQTY = "multiplesOfQty";
        public static final String ISPROMOPRODUCT = "isPromoProduct";
        public static final String PROMONAME = "promoName";
        public static final String UOMID = "uomId";
        public static final String UOMDESCRIPTION = "uomDescription";
        public static final String LEVEL = "level";
        public static final String PRODUCTNAME = "productName";

        public static final String CATEGORYTYPE = "categoryType";
        public static final String VALUE = "value";
        public static final String QUANTITY = "quantity";
        public static final String EDITEDROUTEID = "editedRouteId";
        public static final String CRATEQTY = "crateQty";


        /**
         * Eighteen TEXT columns with filter_date first and no key, the same layout CreateTable
         * produces for a dynamic table.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                "filter_date TEXT, " +
                PRODUCT_ID + " TEXT, " +
                MRP + " TEXT, " +
                DESCRIPTION + " TEXT, " +
                PRODUCTURLS3 + " TEXT, " +
                MINIMUMQTY + " TEXT, " +
                MULTIPLESOFQTY + " TEXT, " +
                ISPROMOPRODUCT + " TEXT, " +
                PROMONAME + " TEXT, " +
                UOMID + " TEXT, " +
                UOMDESCRIPTION + " TEXT, " +
                LEVEL + " TEXT, " +
                PRODUCTNAME + " TEXT, " +
                CATEGORYTYPE + " TEXT, " +
                VALUE + " TEXT, " +
                QUANTITY + " TEXT, " +
                EDITEDROUTEID + " TEXT, " +
                CRATEQTY + " TEXT " +
                "); ";


        /**
         * Same mapping as the dynamic table, including the "initial" fallback for a null or empty
         * edited route id.
         */
        public static ContentValues toContentValues(EligibleProdList eligibleProdList) {
            ContentValues values = new ContentValues();
            values.put(PRODUCT_ID, eligibleProdList.getProductId());
            values.put(MRP, eligibleProdList.getMrp());
            values.put(DESCRIPTION, eligibleProdList.getDescription());
            values.put(PRODUCTURLS3, eligibleProdList.getProducturls3());
            values.put(MINIMUMQTY, eligibleProdList.getMinimumQty());
            values.put(MULTIPLESOFQTY, eligibleProdList.getMultiplesOfQty());
            values.put(ISPROMOPRODUCT, eligibleProdList.getIsPromoProduct());
            values.put(PROMONAME, eligibleProdList.getPromoName());
            values.put(UOMID, eligibleProdList.getUomId());
            values.put(UOMDESCRIPTION, eligibleProdList.getUomDescription());
            values.put(LEVEL, eligibleProdList.getLevel());
            values.put(PRODUCTNAME, eligibleProdList.getProductName());
            values.put(CATEGORYTYPE, eligibleProdList.getCategoryType());
            values.put(VALUE, eligibleProdList.getValue());
            values.put(QUANTITY, eligibleProdList.getQuantity());
            if (eligibleProdList.getEditedRouteId() != null && !eligibleProdList.getEditedRouteId().equals("")) {
                values.put(EDITEDROUTEID, eligibleProdList.getEditedRouteId());
            } else {
                values.put(EDITEDROUTEID, "initial");
            }
            values.put(CRATEQTY, eligibleProdList.getCrateQty());

            return values;
        }


        /**
         * Same positional rebuild: the promoName column feeds the eighth constructor argument and
         * the productName column the twelfth.
         */
        public static EligibleProdList parseCursor(Cursor cursor) {
            String productId = cursor.getString(cursor.getColumnIndexOrThrow(PRODUCT_ID));
            String mrp = cursor.getString(cursor.getColumnIndexOrThrow(MRP));
            String description = cursor.getString(cursor.getColumnIndexOrThrow(DESCRIPTION));
            String producturls3 = cursor.getString(cursor.getColumnIndexOrThrow(PRODUCTURLS3));
            String minimumQty = cursor.getString(cursor.getColumnIndexOrThrow(MINIMUMQTY));
            String multiplesOfQty = cursor.getString(cursor.getColumnIndexOrThrow(MULTIPLESOFQTY));
            String isPromoProduct = cursor.getString(cursor.getColumnIndexOrThrow(ISPROMOPRODUCT));
            String productName = cursor.getString(cursor.getColumnIndexOrThrow(PROMONAME));
            String uomId = cursor.getString(cursor.getColumnIndexOrThrow(UOMID));
            String uomDescription = cursor.getString(cursor.getColumnIndexOrThrow(UOMDESCRIPTION));
            String level = cursor.getString(cursor.getColumnIndexOrThrow(LEVEL));
            String productNamee = cursor.getString(cursor.getColumnIndexOrThrow(PRODUCTNAME));
            String categoryType = cursor.getString(cursor.getColumnIndexOrThrow(CATEGORYTYPE));
            String value = cursor.getString(cursor.getColumnIndexOrThrow(VALUE));
            String quantity = cursor.getString(cursor.getColumnIndexOrThrow(QUANTITY));
            String editedRouteid = cursor.getString(cursor.getColumnIndexOrThrow(EDITEDROUTEID));
            Double crateQty = cursor.getDouble(cursor.getColumnIndexOrThrow(CRATEQTY));

            return new EligibleProdList(productId, mrp, description, producturls3,
                    minimumQty, multiplesOfQty, isPromoProduct,
                    productName, uomId, uomDescription, level, productNamee, categoryType,
                    value, quantity, editedRouteid, crateQty);

        }
    }


    /**
     * Receipts entered on the device. Each is a flat row of strings with no key, read back as
     * OfflineReceiptDetails.
     */
    public static abstract class ReceiptsTable {
        public static final String TABLE_NAME = "receipts_table";
        public static final String COLUMN_RECEIPT_ID = "receipt_id";
        /**
         * Column names carry a receipt_ prefix that the model fields lack; COLUMN_BALANCE_AMOUNT
         * holds the value passed as amount.
         */
        public static final String COLUMN_CUSTOMER_ID = "receipt_customer_id";
        public static final String COLUMN_BALANCE_AMOUNT = "receipt_amount";
        public static final String COLUMN_DATE = "receipt_date";
        public static final String COLUMN_PAYMENT_MODE = "receipt_payment_mode";
        public static final String COLUMN_BANK_NAME = "bank_name";
        public static final String COLUMN_CHEQUE_NUMBER = "cheque_number";
        public static final String COLUMN_CHEQUE_DATE = "cheque_date";
        public static final String COLUMN_COMMENT = "comment";
        public static final String COLUMN_DISPLAY_DATE = "display_date";

        public static final String COLUMN_PAYMENT_TYPE_DESCRIPTION = "payment_type_description";


        /**
         * receipt_id is declared last but written and read by name, so its position has no effect
         * on the mappers.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_CUSTOMER_ID + " TEXT, " +
                COLUMN_BALANCE_AMOUNT + " TEXT, " +
                COLUMN_DATE + " TEXT, " +
                COLUMN_PAYMENT_MODE + " TEXT, " +
                COLUMN_BANK_NAME + " TEXT, " +
                COLUMN_CHEQUE_NUMBER + " TEXT, " +
                COLUMN_CHEQUE_DATE + " TEXT, " +
                COLUMN_COMMENT + " TEXT, " +
                COLUMN_DISPLAY_DATE + " TEXT, " +
                COLUMN_PAYMENT_TYPE_DESCRIPTION + " TEXT, " +
                COLUMN_RECEIPT_ID + " TEXT  " +
                "); ";


        /**
         * All eleven parameters are Strings. receietId is the fifth parameter, between paymentMode
         * and bank, although it is the table's last column. A caller that swaps two arguments
         * stores each in the other's column with no error.
         */
        public static ContentValues toContentValues(String customerId,
                                                    String amount,
                                                    String date,
                                                    String paymentMode,
                                                    String receietId,
                                                    String bank,
                                                    String chequeNumber,
                                                    String chequeDate,
                                                    String comment,
                                                    String displaydate,
                                                    String paymentType) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_CUSTOMER_ID, customerId);
            values.put(COLUMN_BALANCE_AMOUNT, amount);
            values.put(COLUMN_DATE, date);
            values.put(COLUMN_PAYMENT_MODE, paymentMode);
            values.put(COLUMN_RECEIPT_ID, receietId);
            values.put(COLUMN_BANK_NAME, bank);
            values.put(COLUMN_CHEQUE_NUMBER, chequeNumber);
            values.put(COLUMN_CHEQUE_DATE, chequeDate);
            values.put(COLUMN_COMMENT, comment);
            values.put(COLUMN_DISPLAY_DATE, displaydate);
            // paymentType fills payment_type_description, which parseCursor hands to
            // setTypeDescription; paymentMode goes to setPaymentType.
            values.put(COLUMN_PAYMENT_TYPE_DESCRIPTION, paymentType);
            return values;
        }


        /**
         * Reads all eleven columns of the current row and builds the model through its builder; a
         * column missing from the projection throws.
         */
        public static OfflineReceiptDetails parseCursor(Cursor cursor) {

            String receitId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_RECEIPT_ID));
            String customerId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CUSTOMER_ID));
            String amount = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BALANCE_AMOUNT));
            String date = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DATE));
            // The payment mode column feeds setPaymentType, so the model's payment type holds the
            // mode string and the description is kept in a separate field.
            String payemntMode = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PAYMENT_MODE));
            String bankName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BANK_NAME));
            String chequeNumber = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CHEQUE_NUMBER));
            String chequeDate = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CHEQUE_DATE));
            String comment = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_COMMENT));
            String disPlayDate = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DISPLAY_DATE));
            String paymentTypeOffilin = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PAYMENT_TYPE_DESCRIPTION));


            return OfflineReceiptDetails.builder()
                    .setReceiptId(receitId)
                    .setCustomerId(customerId)
                    .setAmount(amount)
                    .setDate(date)
                    .setPaymentType(payemntMode)
                    .setBankName(bankName)
                    .setChequeNumber(chequeNumber)
                    .setChequeDate(chequeDate)
                    .setComment(comment)
                    .setDisplayDate(disPlayDate)
                    .setTypeDescription(paymentTypeOffilin)
                    .build();


        }
    }


    /**
     * Notifications with id, title, message, image url and date, all TEXT and without a key, so
     * the same notification id can be stored more than once.
     */
    public static abstract class NotificationsTable {
        public static final String TABLE_NAME = "notifications";
        public static final String COLUMN_NOTIFICATION_ID = "id";
        public static final String COLUMN_TITLE = "title";
        public static final String COLUMN_MESSAGE = "message";
        public static final String COLUMN_IMGURL = "imgUrl";
        public static final String COLUMN_DATE = "date";

        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_NOTIFICATION_ID + " TEXT, " +
                COLUMN_TITLE + " TEXT, " +
                COLUMN_MESSAGE + " TEXT, " +
                COLUMN_IMGURL + " TEXT, " +
                COLUMN_DATE + " TEXT  " +
                "); ";


        /**
         * Copies every field from NotificationDetails. The date is kept as text in whatever format
         * the model holds, so ordering by date depends on that format.
         */
        public static ContentValues toContentValues(NotificationDetails notificationDetails) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_NOTIFICATION_ID, notificationDetails.getId());
            values.put(COLUMN_TITLE, notificationDetails.getTitle());
            values.put(COLUMN_MESSAGE, notificationDetails.getMessage());
            values.put(COLUMN_IMGURL, notificationDetails.getImgUrl());
            values.put(COLUMN_DATE, notificationDetails.getDate());
            return values;
        }


        public static NotificationDetails parseCursor(Cursor cursor) {

            String id = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NOTIFICATION_ID));
            String title = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TITLE));
            String message = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MESSAGE));
            String imgUrl = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_IMGURL));
            String date = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DATE));

            // The constructor order is id, imgUrl, title, message, date, which differs from the
            // column order. All five are Strings, so the compiler cannot catch a reordering error.
            return new NotificationDetails(id, imgUrl, title, message, date);
        }
    }

    /**
     * One delivery record per facility per indent date: shipment, route, status flag, notes,
     * signature paths, truck quantity, position and payment details, all as text. Because of the
     * composite key, a plain insert rejects a second row for the same facility and date, while
     * CONFLICT_REPLACE overwrites the first.
     */
    public static abstract class BVMDeliveryInfo {

        public final static String TABLE_NAME = "BVM_delivery_info_table";
        public final static String COLUMN_SHIPMENT_ID = "column_shipment_id";
        public final static String COLUMN_DELIVERY_ID = "column_delivery_id";
        public final static String COLUMN_FACILITY_ID = "column_facility_id";
        public final static String COLUMN_ROUTE_ID = "column_route_id";
        public final static String COLUMN_SUPPLY_DATE = "column_supply_date";
        public final static String COLUMN_STATUS_DELIVERED_FLAG = "column_status_flag";
        public final static String COLUMN_BVM_NOTES = "column_bvm_notes";
        public final static String COLUMN_SIGNATURE_IMAGE_LOCALPATH = "column_signature_image_localpath";
        public final static String COLUMN_SIGNATURE_IMAGE_GLOBALPATH = "column_signature_image_globalpath";
        public final static String COLUMN_TRUCK_QTY = "column_truck_qty";
        public final static String COLUMN_LATITUDE = "column_latitude";
        public final static String COLUMN_LONGITUDE = "column_longitude";
        public final static String COLUMN_RECEIPT_AMOUNT = "column_receipt_amount";
        public final static String COLUMN_RECEIPT_COMMENT = "column_receipt_comment";
        public final static String COLUMN_PAYMENT_MODE = "column_payment_mode";
        public final static String COLUMN_BANK_NAME = "column_bank_name";
        public final static String COLUMN_CHEQUE_NUMBER = "column_cheque_number";
        public final static String COLUMN_CHEQUE_DATE = "column_cheque_date";
        public final static String COLUMN_INDENT_DATE = "column_indent_date";
        public final static String COLUMN_TIME_STAMP = "column_time_stamp";


        /**
         * In SQLite a non-INTEGER primary key on an ordinary rowid table does not forbid NULL. Two
         * rows with the same facility and a NULL indent date therefore do not clash.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_SHIPMENT_ID + " TEXT, " +
                COLUMN_DELIVERY_ID + " TEXT, " +
                COLUMN_FACILITY_ID + " TEXT, " +
                COLUMN_ROUTE_ID + " TEXT, " +
                COLUMN_SUPPLY_DATE + " TEXT, " +
                COLUMN_STATUS_DELIVERED_FLAG + " TEXT, " +
                COLUMN_BVM_NOTES + " TEXT, " +
                COLUMN_SIGNATURE_IMAGE_LOCALPATH + " TEXT, " +
                COLUMN_SIGNATURE_IMAGE_GLOBALPATH + " TEXT, " +
                COLUMN_TRUCK_QTY + " TEXT, " +
                COLUMN_LATITUDE + " TEXT, " +
                COLUMN_LONGITUDE + " TEXT, " +
                COLUMN_RECEIPT_AMOUNT + " TEXT, " +
                COLUMN_RECEIPT_COMMENT + " TEXT, " +
                COLUMN_PAYMENT_MODE + " TEXT, " +
                COLUMN_BANK_NAME + " TEXT, " +
                COLUMN_CHEQUE_NUMBER + " TEXT, " +
                COLUMN_CHEQUE_DATE + " TEXT, " +
                COLUMN_INDENT_DATE + " TEXT, " +
                COLUMN_TIME_STAMP + " TEXT, " +
                "PRIMARY KEY ( " +
                COLUMN_FACILITY_ID + " , " +
                COLUMN_INDENT_DATE +
                ") " +
                "); ";

        /**
         * Takes twenty String parameters in column order. The key values are facilityId, third,
         * and indentDate, nineteenth. Passing null for either stores NULL in a key column.
         */
        public static ContentValues toContentValues(String shipmentId,
                                                    String deliveryId,
                                                    String facilityId,
                                                    String routeid,
                                                    String supplydate,
                                                    String isFlag,
                                                    String bvmNotes,
                                                    String signatureLocalPath,
                                                    String signatureGlobalPath,
                                                    String truckQty,
                                                    String lattitude,
                                                    String longitude,
                                                    String recipetAmmount,
                                                    String receiptComment,
                                                    String paymentMode,
                                                    String bankName,
                                                    String cheqeNumber,
                                                    String chequeDate,
                                                    String indentDate,
                                                    String timeStamp) {
            ContentValues values = new ContentValues();

            values.put(COLUMN_SHIPMENT_ID, shipmentId);
            values.put(COLUMN_DELIVERY_ID, deliveryId);
            values.put(COLUMN_FACILITY_ID, facilityId);
            values.put(COLUMN_ROUTE_ID, routeid);
            values.put(COLUMN_SUPPLY_DATE, supplydate);
            values.put(COLUMN_STATUS_DELIVERED_FLAG, isFlag);
            values.put(COLUMN_BVM_NOTES, bvmNotes);
            values.put(COLUMN_SIGNATURE_IMAGE_LOCALPATH, signatureLocalPath);
            values.put(COLUMN_SIGNATURE_IMAGE_GLOBALPATH, signatureGlobalPath);
            values.put(COLUMN_TRUCK_QTY, truckQty);
            values.put(COLUMN_LATITUDE, lattitude);
            values.put(COLUMN_LONGITUDE, longitude);
            values.put(COLUMN_RECEIPT_AMOUNT, recipetAmmount);
            values.put(COLUMN_RECEIPT_COMMENT, receiptComment);
            values.put(COLUMN_PAYMENT_MODE, paymentMode);
            values.put(COLUMN_BANK_NAME, bankName);
            values.put(COLUMN_CHEQUE_NUMBER, cheqeNumber);
            values.put(COLUMN_CHEQUE_DATE, chequeDate);
            values.put(COLUMN_INDENT_DATE, indentDate);
            values.put(COLUMN_TIME_STAMP, timeStamp);
            return values;

        }


        /**
         * Reads all twenty columns of the current row into the twenty-argument BvmTotalModel
         * constructor; each must be in the query projection.
         */
        public static BvmTotalModel parseCursor(Cursor cursor) {

            String shipmentId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SHIPMENT_ID));
            String deliveryId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DELIVERY_ID));
            String facilityId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FACILITY_ID));
            String routeId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ROUTE_ID));
            String supplyDate = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SUPPLY_DATE));
            String statusFlag = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_STATUS_DELIVERED_FLAG));
            String bvmNotes = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BVM_NOTES));
            String localPath = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SIGNATURE_IMAGE_LOCALPATH));
            String globalpath = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SIGNATURE_IMAGE_GLOBALPATH));
            String truckQuantity = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TRUCK_QTY));
            String lattitude = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LATITUDE));
            String longitude = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LONGITUDE));
            String receiptAmount = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_RECEIPT_AMOUNT));
            String receiptComment = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_RECEIPT_COMMENT));
            String paymentMode = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PAYMENT_MODE));
            String bankname = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BANK_NAME));
            String chequeNumber = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CHEQUE_NUMBER));
            String chequeDate = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CHEQUE_DATE));
            String indentDate = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_INDENT_DATE));
            String timeStamp = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TIME_STAMP));

            // The signature paths are passed global first and local second, the reverse of the
            // column order; keep that order when editing the argument list.
            return new BvmTotalModel(shipmentId, deliveryId, facilityId, routeId, supplyDate, statusFlag,
                    bvmNotes, globalpath,
                    localPath, truckQuantity, lattitude, longitude, receiptAmount, receiptComment, paymentMode, bankname,
                    chequeNumber, chequeDate, indentDate, timeStamp);
        }

    }

    /**
     * Per-product indent figures for a delivery: stock, today's indent, delivered and returned
     * quantities, a returns breakdown kept as one string, and the next day's indent.
     */
    public static abstract class BVMProductInfo {

        public final static String TABLE_NAME = "BVM_product_info_table";
        public final static String COLUMN_PRODUCT_NAME = "column_product_name";
        public final static String COLUMN_PRODUCT_ID = "column_product_id";
        public final static String COLUMN_SEQUENCE_ID = "column_sequence_id";
        public final static String COLUMN_AVAILABLE_STOCK = "column_avaialable_stock";
        public final static String COLUMN_TODAYS_INDENT = "column_todays_indent";
        public final static String COLUMN_DELIVERED_QTY = "column_delivered_qty";
        public final static String COLUMN_RETURNS = "column_returns";
        /**
         * The returns breakdown is stored as one string. parseCursor decodes it with
         * BVMUpdateSubscriptionFragment.decodeReturnTypes, so the stored text must be in the form
         * that method reads.
         */
        public final static String COLUMN_RETURNS_LIST_AS_STRING = "column_returns_list_as_string";
        public final static String COLUMN_NEXE_DAY_INDENT = "column_next_day_indent";
        public final static String COLUMN_DELIVERY_TYPE_ID = "column_delivery_type_id";
        public final static String COLUMN_DATE = "column_date_of_indent_taken";
        public final static String COLUMN_FACILITY_ID = "column_facility_id";
        public final static String COLUMN_TIME_STAMP = "column_time_stamp";


        /**
         * The key is facility id plus indent date only; product id is not part of it. Under a
         * plain insert, one facility and date can therefore hold a single row.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_PRODUCT_NAME + " TEXT, " +
                COLUMN_PRODUCT_ID + " TEXT, " +
                COLUMN_SEQUENCE_ID + " TEXT, " +
                COLUMN_AVAILABLE_STOCK + " TEXT, " +
                COLUMN_TODAYS_INDENT + " TEXT, " +
                COLUMN_DELIVERED_QTY + " TEXT, " +
                COLUMN_RETURNS + " TEXT, " +
                COLUMN_RETURNS_LIST_AS_STRING + " TEXT, " +
                COLUMN_NEXE_DAY_INDENT + " TEXT, " +
                COLUMN_DELIVERY_TYPE_ID + " TEXT, " +
                COLUMN_DATE + " TEXT, " +
                COLUMN_FACILITY_ID + " TEXT, " +
                COLUMN_TIME_STAMP + " TEXT, " +
                " PRIMARY KEY ( " +
                COLUMN_FACILITY_ID + " , " +
                COLUMN_DATE +
                " ) " +
                "); ";

        /**
         * Thirteen String parameters in column order. date and facilityId form the key, so they
         * decide whether a new row fits beside existing ones.
         */
        public static ContentValues toContentValues(String productName,
                                                    String productID,
                                                    String sequneceId,
                                                    String availableStock,
                                                    String todaysIndent,
                                                    String deliveredQty,
                                                    String returnQty,
                                                    String returnTypeListAsString,
                                                    String nextDayIndent,
                                                    String deliveryTypeId,
                                                    String date,
                                                    String facilityId,
                                                    String timeStamp) {
            ContentValues values = new ContentValues();


            values.put(COLUMN_PRODUCT_NAME, productName);
            values.put(COLUMN_PRODUCT_ID, productID);
            values.put(COLUMN_SEQUENCE_ID, sequneceId);
            values.put(COLUMN_AVAILABLE_STOCK, availableStock);
            values.put(COLUMN_TODAYS_INDENT, todaysIndent);
            values.put(COLUMN_DELIVERED_QTY, deliveredQty);
            values.put(COLUMN_RETURNS, returnQty);
            values.put(COLUMN_RETURNS_LIST_AS_STRING, returnTypeListAsString);
            values.put(COLUMN_NEXE_DAY_INDENT, nextDayIndent);
            values.put(COLUMN_DELIVERY_TYPE_ID, deliveryTypeId);
            values.put(COLUMN_DATE, date);
            values.put(COLUMN_FACILITY_ID, facilityId);
            values.put(COLUMN_TIME_STAMP, timeStamp);
            return values;

        }


        /**
         * Returns the twelve-argument BvmIndentsModel with both the decoded returns list and the
         * raw string. The facility id is not read at all.
         */
        public static BvmIndentsModel parseCursor(Cursor cursor) {

            String productName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_NAME));
            String productId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_ID));
            String sequenceId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SEQUENCE_ID));
            String availableStock = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AVAILABLE_STOCK));
            String todayindent = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TODAYS_INDENT));
            String deliveredqty = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DELIVERED_QTY));
            String retunrQty = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_RETURNS));
            String returnListString = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_RETURNS_LIST_AS_STRING));
            String nextDayIndent = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NEXE_DAY_INDENT));
            String deliveryTypeId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DELIVERY_TYPE_ID));
            // The date is fetched and discarded. The lookup still makes getColumnIndexOrThrow
            // throw if a query leaves that column out.
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DATE));
            // Decoding uses only the returns string already read above, so it does not depend on
            // the time-stamp read that follows.
            ArrayList<BvmReturnsTypesModel> returnsTypesModelArrayList = BVMUpdateSubscriptionFragment.decodeReturnTypes(returnListString);
            String timeStamp = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TIME_STAMP));

            return new BvmIndentsModel(productName, productId, sequenceId, availableStock, todayindent,
                    deliveredqty, retunrQty,
                    nextDayIndent, deliveryTypeId, returnsTypesModelArrayList, returnListString, timeStamp);
        }

    }


    /**
     * Image records per facility per indent date, each with an image name, a local file path and a
     * global path.
     */
    public static abstract class BVMImagesInfo {

        public final static String TABLE_NAME = "BVM_images_info";
        public final static String COLUMN_FACILITY_ID = "column_facility_id";
        public final static String COLUMN_IMAGE_NAME = "column_image_name";
        public final static String COLUMN_IMAGE_LOCAL_PATH = "column_local_path";
        public final static String COLUMN_IMAGE_GLOBAL_PATH = "column_global_path";
        public final static String COLUMN_DATE = "column_date_of_indent_taken";


        /**
         * The key is facility, image name and date. Re-saving an image under the same name on the
         * same day clashes with the earlier row, while a new name adds a row.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_FACILITY_ID + " TEXT, " +
                COLUMN_IMAGE_NAME + " TEXT, " +
                COLUMN_IMAGE_LOCAL_PATH + " TEXT, " +
                COLUMN_IMAGE_GLOBAL_PATH + " TEXT, " +
                COLUMN_DATE + " TEXT, " +
                "PRIMARY KEY ( " +
                COLUMN_FACILITY_ID + " , " +
                COLUMN_IMAGE_NAME + " , " +
                COLUMN_DATE +
                " ) " +
                "); ";

        /**
         * Five Strings in column order; the three key parts come from facilityId, imageName and
         * date.
         */
        public static ContentValues toContentValues(String facilityId,
                                                    String imageName,
                                                    String localPath,
                                                    String globalPath,
                                                    String date) {
            ContentValues values = new ContentValues();

            values.put(COLUMN_FACILITY_ID, facilityId);
            values.put(COLUMN_IMAGE_NAME, imageName);
            values.put(COLUMN_IMAGE_LOCAL_PATH, localPath);
            values.put(COLUMN_IMAGE_GLOBAL_PATH, globalPath);
            values.put(COLUMN_DATE, date);
            return values;

        }

        /**
         * Returns only the name and the two paths; facility and date stay in the table. The
         * IndividualImages constructor takes the global path first, then the name, then the local
         * path.
         */
        public static IndividualImages parseCursor(Cursor cursor) {

            String localPath = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_IMAGE_LOCAL_PATH));
            String imageName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_IMAGE_NAME));
            String globalPath = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_IMAGE_GLOBAL_PATH));

            return new IndividualImages(globalPath, imageName, localPath);
        }
    }

    /**
     * Per-customer delivery summary for one indent date: name, location, truck capacity, delivered
     * and remaining figures, notes and signature paths.
     */
    public static abstract class BVMIndividualCustomerInfo {
        public final static String TABLE_NAME = "BVM_individual_customer_info_table";
        public final static String COLUMN_CUSTOMER_NAME = "column_customer_name";
        public final static String COLUMN_CUSTOMER_ID = "column_customer_id";
        public final static String COLUMN_SUBSCRIPTION_ID = "column_subscription_id";
        public final static String COLUMN_LOCATION = "column_customer_location";
        public final static String COLUMN_TRUCK_CAPACITY = "column_truck_capacity";
        public final static String COLUMN_TRUCK_DELIVERED = "column_truck_delivered";
        public final static String COLUMN_TRUCK_REMAINING = "column_truck_remaining";
        public final static String COLUMN_BVM_NOTES = "column_bvm_notes";
        public final static String COLUMN_SIGNATURE_IMAGE_LOCALPATH = "column_signature_image_localpath";
        public final static String COLUMN_SIGNATURE_IMAGE_GLOBALPATH = "column_signature_image_globalpath";
        public final static String COLUMN_DATE = "column_date_of_indent_taken";

        /**
         * Keyed by customer, subscription and date, so one customer can hold separate rows for
         * different subscriptions on the same day.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_CUSTOMER_NAME + " TEXT, " +
                COLUMN_CUSTOMER_ID + " TEXT, " +
                COLUMN_SUBSCRIPTION_ID + " TEXT, " +
                COLUMN_LOCATION + " TEXT, " +
                COLUMN_TRUCK_CAPACITY + " TEXT, " +
                COLUMN_TRUCK_DELIVERED + " TEXT, " +
                COLUMN_TRUCK_REMAINING + " TEXT, " +
                COLUMN_BVM_NOTES + " TEXT, " +
                COLUMN_SIGNATURE_IMAGE_LOCALPATH + " TEXT, " +
                COLUMN_SIGNATURE_IMAGE_GLOBALPATH + " TEXT, " +
                COLUMN_DATE + " TEXT, " +
                "PRIMARY KEY ( " +
                COLUMN_CUSTOMER_ID + " , " +
                COLUMN_SUBSCRIPTION_ID + " , " +
                COLUMN_DATE +
                " ) " +
                "); ";

        /**
         * Eleven Strings in column order. Capacity, delivered and remaining arrive as separate
         * values, and nothing here checks that they agree with each other.
         */
        public static ContentValues toContentValues(String customerName,
                                                    String customerId,
                                                    String subscriptionId,
                                                    String location,
                                                    String truckCapacity,
                                                    String truckDelivered,
                                                    String truckRemaining,
                                                    String notes,
                                                    String sigLocalPath,
                                                    String sigGlobalPath,
                                                    String date) {
            ContentValues values = new ContentValues();

            values.put(COLUMN_CUSTOMER_NAME, customerName);
            values.put(COLUMN_CUSTOMER_ID, customerId);
            values.put(COLUMN_SUBSCRIPTION_ID, subscriptionId);
            values.put(COLUMN_LOCATION, location);
            values.put(COLUMN_TRUCK_CAPACITY, truckCapacity);
            values.put(COLUMN_TRUCK_DELIVERED, truckDelivered);
            values.put(COLUMN_TRUCK_REMAINING, truckRemaining);
            values.put(COLUMN_BVM_NOTES, notes);
            values.put(COLUMN_SIGNATURE_IMAGE_LOCALPATH, sigLocalPath);
            values.put(COLUMN_SIGNATURE_IMAGE_GLOBALPATH, sigGlobalPath);
            values.put(COLUMN_DATE, date);
            return values;

        }


        /**
         * Uses the eleven-argument BvmTotalModel constructor, separate from the twenty-argument
         * one in BVMDeliveryInfo. It again passes the global signature path before the local one.
         */
        public static BvmTotalModel parseCursor(Cursor cursor) {

            String customerName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CUSTOMER_NAME));
            String customerId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CUSTOMER_ID));
            String subsriptionId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SUBSCRIPTION_ID));
            String location = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LOCATION));
            String truckCapacity = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TRUCK_CAPACITY));
            String truckDelivered = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TRUCK_DELIVERED));
            String truckRemaining = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TRUCK_REMAINING));
            String bvmNotes = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BVM_NOTES));
            String localPath = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SIGNATURE_IMAGE_LOCALPATH));
            String globalSignaturePath = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SIGNATURE_IMAGE_GLOBALPATH));
            String date = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DATE));

            return new BvmTotalModel(customerName, customerId, subsriptionId, location,
                    truckCapacity, truckDelivered, truckRemaining, bvmNotes,
                    globalSignaturePath, localPath, date);
        }

    }

    /**
     * Per-product indent, delivery, returns and next-delivery figures for one customer on an
     * indent date.
     */
    public static abstract class BVMIndividualCustomerIndentsInfo {
        public final static String TABLE_NAME = "BVM_individual_customer_indents_info_table";
        public final static String COLUMN_PRODUCT_NAME = "column_product_name";
        public final static String COLUMN_PRODUCT_ID = "column_product_id";
        public final static String COLUMN_PRODUCT_UOM = "column_product_uom";
        public final static String COLUMN_TODAYS_INDENT = "column_todays_indent";
        public final static String COLUMN_TODAYS_DELIVERY = "column_todays_delivery";
        public final static String COLUMN_TODAYS_RETURNS = "column_todays_returns";
        public final static String COLUMN_NEXT_DELIVERY = "column_next_delivery";
        public final static String COLUMN_CUSTOMER_ID = "column_customer_id";
        public final static String COLUMN_DATE = "column_date_of_indent_taken";

        /**
         * The key is product id and date. Customer id is stored but not part of the key, so under
         * a plain insert a given product and date can hold only one customer's row.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_PRODUCT_NAME + " TEXT, " +
                COLUMN_PRODUCT_ID + " TEXT, " +
                COLUMN_PRODUCT_UOM + " TEXT, " +
                COLUMN_TODAYS_INDENT + " TEXT, " +
                COLUMN_TODAYS_DELIVERY + " TEXT, " +
                COLUMN_TODAYS_RETURNS + " TEXT, " +
                COLUMN_NEXT_DELIVERY + " TEXT, " +
                COLUMN_CUSTOMER_ID + " TEXT, " +
                COLUMN_DATE + " TEXT, " +
                " PRIMARY KEY ( " +
                COLUMN_PRODUCT_ID + " , " +
                COLUMN_DATE +
                " ) " +
                "); ";

        /**
         * Nine Strings in column order. todaysReturns is a single figure here, unlike
         * BVMProductInfo, which also keeps a breakdown string.
         */
        public static ContentValues toContentValues(String productName,
                                                    String productId,
                                                    String product_uom,
                                                    String todaysIndent,
                                                    String todaysDelivery,
                                                    String todaysReturns,
                                                    String nextDayIndent,

                                                    String customerId,
                                                    String date) {
            ContentValues values = new ContentValues();

            values.put(COLUMN_PRODUCT_NAME, productName);
            values.put(COLUMN_PRODUCT_ID, productId);
            values.put(COLUMN_PRODUCT_UOM, product_uom);
            values.put(COLUMN_TODAYS_INDENT, todaysIndent);
            values.put(COLUMN_TODAYS_DELIVERY, todaysDelivery);
            values.put(COLUMN_TODAYS_RETURNS, todaysReturns);
            values.put(COLUMN_NEXT_DELIVERY, nextDayIndent);
            values.put(COLUMN_CUSTOMER_ID, customerId);
            values.put(COLUMN_DATE, date);
            return values;

        }


        /**
         * Builds the eleven-argument BvmIndentsModel, placing the uom after the next-day indent
         * and passing four empty strings for fields this table does not hold.
         */
        public static BvmIndentsModel parseCursor(Cursor cursor) {

            String productName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_NAME));
            String productId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_ID));
            String productUom = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRODUCT_UOM));
            String todaysIndent = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TODAYS_INDENT));
            String todaysDelivery = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TODAYS_DELIVERY));
            String todaysReturns = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TODAYS_RETURNS));
            String nextdayindent = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NEXT_DELIVERY));
            // Customer id and date are fetched and discarded, so both must still be in the query
            // projection or getColumnIndexOrThrow throws.
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CUSTOMER_ID));
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DATE));

            return new BvmIndentsModel(productName, productId, todaysIndent, todaysDelivery, todaysReturns, nextdayindent,
                    productUom,"","" ,"","");
        }

    }

    /**
     * Field images per customer and date. The path constants hold the column names
     * column_product_name and column_product_id, so raw SQL against this table must use those
     * names for the local and global paths.
     */
    public static abstract class BVMIndividualCustomerFieldImagesStack {
        public final static String TABLE_NAME = "BVM_individual_customer_field_images_stack_modified";
        public final static String COLUMN_CUSTOMER_ID = "column_customer_id";
        public final static String COLUMN_IMAGE_NAME = "column_image_name";
        public final static String COLUMN_IMAGE_LOCAL_PATH = "column_product_name";
        public final static String COLUMN_IMAGE_GLOBAL_PATH = "column_product_id";
        public final static String COLUMN_DATE = "column_date_of_indent_taken";

        /**
         * Keyed by customer, image name and date; a repeat of all three is rejected by a plain
         * insert.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_CUSTOMER_ID + " TEXT, " +
                COLUMN_IMAGE_NAME + " TEXT, " +
                COLUMN_IMAGE_LOCAL_PATH + " TEXT, " +
                COLUMN_IMAGE_GLOBAL_PATH + " TEXT, " +
                COLUMN_DATE + " TEXT, " +
                "PRIMARY KEY ( " +
                COLUMN_CUSTOMER_ID + " , " +
                COLUMN_IMAGE_NAME + " , " +
                COLUMN_DATE +
                " ) " +
                "); ";

        /**
         * Five Strings in column order; the local path goes into column_product_name and the
         * global path into column_product_id.
         */
        public static ContentValues toContentValues(String customerId,
                                                    String imageName,
                                                    String localPath,
                                                    String globalPath,
                                                    String date) {
            ContentValues values = new ContentValues();

            values.put(COLUMN_CUSTOMER_ID, customerId);
            values.put(COLUMN_IMAGE_NAME, imageName);
            values.put(COLUMN_IMAGE_LOCAL_PATH, localPath);
            values.put(COLUMN_IMAGE_GLOBAL_PATH, globalPath);
            values.put(COLUMN_DATE, date);
            return values;

        }

        /**
         * Returns the name and both paths as IndividualImages, global path first; customer and
         * date are not read.
         */
        public static IndividualImages parseCursor(Cursor cursor) {

            String localPath = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_IMAGE_LOCAL_PATH));
            String imageName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_IMAGE_NAME));
            String globalPath = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_IMAGE_GLOBAL_PATH));

            return new IndividualImages(globalPath, imageName, localPath);
        }
    }

    /**
     * Field-staff visit records: the customer's details and position, a note with its own
     * position, creation date and time, status flags, distance covered, and primary and secondary
     * customer links. No key is declared, so a customer can have several rows, and updates need a
     * where clause that selects the intended one.
     */
    public static abstract class FieldStaffLocalInfo {
        public static final String TABLE_NAME = "Field_local_info";
        public static final String COLUMN_CUSTOMER_ID = "customer_id";
        public static final String COLUMN_CUSTOMER_NAME = "customer_name";
        public static final String COLUMN_CUSTOMER_TYPE = "customer_type";
        public static final String COLUMN_CUSTOMER_CODE = "customer_code";
        public static final String COLUMN_LATITUDE = "latitude";
        public static final String COLUMN_LONGITUDE = "longitude";
        public static final String COLUMN_NOTES_LATITUDE = "note_latitude";
        public static final String COLUMN_NOTES_LONGITUDE = "note_longitude";
        public static final String COLUMN_FSR_ENTRY_ID = "fsr_entry_id";
        public static final String COLUMN_NOTES_NAME = "note_name";
        public static final String COLUMN_NOTES_INFO = "note_info";
        public static final String COLUMN_CREATED_DATE = "note_created_date";
        public static final String COLUMN_CREATED_TIME = "note_created_time";
        /**
         * Date, time and combined datetime are three separate TEXT columns. toContentValues takes
         * the date and datetime as arguments but the time from the model.
         */
        public static final String COLUMN_CREATED_DATETIME = "note_created_datetime";
        public static final String COLUMN_PREVIOUS_DAY = "is_previous_day";
        public static final String COLUMN_RECORD_STATUS = "record_status";
        public static final String COLUMN_RECORDED_DISTANCE = "distanceCovered";
        public static final String COLUMN_IS_PJP_CUSTOMER = "is_pjp_customer";
        public static final String COLUMN_PARTY_ID = "party_id";
        public static final String COLUMN_IS_DISTRIBUTOR = "is_distributor";
        public static final String COLUMN_PRIMARY_CUSTOMERID = "primary_customerId";
        public static final String COLUMN_PRIMARY_CUSTOMERNAME = "primary_custName";
        public static final String COLUMN_SECONDARY_CUSTOMERID = "secondary_customerId";
        public static final String COLUMN_SECONDARY_CUSTOMERNAME = "secondary_custName";
        public static final String COLUMN_ROUTE_NAME = "route_name";
        public static final String COLUMN_ROUTE_ID = "route_id";
        public static final String COLUMN_MOBILE_NUMBER = "note_mobile_number";
        public static final String COLUMN_NOTE_CUSTOMER_NAME = "note_customer_name";
        public static final String COLUMN_NOTE_CUSTOMER_ADDRESS = "note_customer_address";

        /**
         * Twenty-nine TEXT columns, including numeric ones such as latitude, longitude and
         * distance, which are stored and compared as text. Compared as strings, "10" sorts before
         * "9".
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_CUSTOMER_ID + " TEXT, " +
                COLUMN_CUSTOMER_NAME + " TEXT, " +
                COLUMN_CUSTOMER_TYPE + " TEXT, " +
                COLUMN_CUSTOMER_CODE + " TEXT, " +
                COLUMN_LATITUDE + " TEXT, " +
                COLUMN_LONGITUDE + " TEXT, " +
                COLUMN_NOTES_LATITUDE + " TEXT, " +
                COLUMN_NOTES_LONGITUDE + " TEXT, " +
                COLUMN_FSR_ENTRY_ID + " TEXT, " +
                COLUMN_NOTES_NAME + " TEXT, " +
                COLUMN_NOTES_INFO + " TEXT, " +
                COLUMN_CREATED_DATE + " TEXT, " +
                COLUMN_CREATED_TIME + " TEXT, " +
                COLUMN_CREATED_DATETIME + " TEXT, " +
                COLUMN_PREVIOUS_DAY + " TEXT, " +
                COLUMN_RECORD_STATUS + " TEXT, " +
                COLUMN_RECORDED_DISTANCE + " TEXT, " +
                COLUMN_IS_PJP_CUSTOMER + " TEXT, " +
                COLUMN_PARTY_ID + " TEXT, " +
                COLUMN_IS_DISTRIBUTOR + " TEXT, " +
                COLUMN_PRIMARY_CUSTOMERID + " TEXT, " +
                COLUMN_PRIMARY_CUSTOMERNAME + " TEXT, " +
                COLUMN_SECONDARY_CUSTOMERID + " TEXT, " +
                COLUMN_SECONDARY_CUSTOMERNAME + " TEXT, " +
                COLUMN_ROUTE_NAME + " TEXT, " +
                COLUMN_ROUTE_ID + " TEXT, " +
                COLUMN_MOBILE_NUMBER + " TEXT, " +
                COLUMN_NOTE_CUSTOMER_NAME + " TEXT, " +
                COLUMN_NOTE_CUSTOMER_ADDRESS + " TEXT " +
                "); ";

        /**
         * Takes the visit data from the model and four values from the caller: createdDate,
         * createdDateTime, recordStatus and isPjpCustomer. The model's sequence number goes into
         * fsr_entry_id, its subject into note_name and its message into note_info.
         */
        public static ContentValues toContentValues(FieldStaffCustomerDetails fieldStaffCustomerDetails,
                                                    String createdDate,
                                                    String createdDateTime,
                                                    String recordStatus,
                                                    String isPjpCustomer) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_CUSTOMER_ID, fieldStaffCustomerDetails.getCustomerId());
            values.put(COLUMN_CUSTOMER_NAME, fieldStaffCustomerDetails.getCustomerName());
            values.put(COLUMN_CUSTOMER_TYPE, fieldStaffCustomerDetails.getCustomerType());
            values.put(COLUMN_CUSTOMER_CODE, fieldStaffCustomerDetails.getFacilityCode());
            values.put(COLUMN_LATITUDE, fieldStaffCustomerDetails.getLatitude());
            values.put(COLUMN_LONGITUDE, fieldStaffCustomerDetails.getLongitude());
            values.put(COLUMN_NOTES_LATITUDE, fieldStaffCustomerDetails.getNoteLatitude());
            values.put(COLUMN_NOTES_LONGITUDE, fieldStaffCustomerDetails.getNoteLongitude());
            values.put(COLUMN_FSR_ENTRY_ID, fieldStaffCustomerDetails.getSequenceNo());
            values.put(COLUMN_NOTES_NAME, fieldStaffCustomerDetails.getSubject());
            values.put(COLUMN_NOTES_INFO, fieldStaffCustomerDetails.getMessage());
            values.put(COLUMN_CREATED_DATE, createdDate);
            values.put(COLUMN_CREATED_DATETIME, createdDateTime);
            values.put(COLUMN_CREATED_TIME, fieldStaffCustomerDetails.getCreateTime());
            values.put(COLUMN_PREVIOUS_DAY, fieldStaffCustomerDetails.getPreviousDate());
            values.put(COLUMN_RECORD_STATUS, recordStatus);
            values.put(COLUMN_IS_PJP_CUSTOMER, isPjpCustomer);
            values.put(COLUMN_PARTY_ID, fieldStaffCustomerDetails.getPartyId());
            values.put(COLUMN_RECORDED_DISTANCE, fieldStaffCustomerDetails.getRecordedDistance());
            values.put(COLUMN_IS_DISTRIBUTOR, fieldStaffCustomerDetails.getIsDistributor());
            values.put(COLUMN_PRIMARY_CUSTOMERID, fieldStaffCustomerDetails.getPrimaryCustomerId());
            values.put(COLUMN_PRIMARY_CUSTOMERNAME, fieldStaffCustomerDetails.getPrimaryCustName());
            values.put(COLUMN_SECONDARY_CUSTOMERID, fieldStaffCustomerDetails.getSecondaryCustomerId());
            values.put(COLUMN_SECONDARY_CUSTOMERNAME, fieldStaffCustomerDetails.getSecondaryCustName());
            values.put(COLUMN_ROUTE_NAME, fieldStaffCustomerDetails.getRouteName());
            values.put(COLUMN_ROUTE_ID, fieldStaffCustomerDetails.getRouteId());
            values.put(COLUMN_MOBILE_NUMBER, fieldStaffCustomerDetails.getMobileNumber());
            values.put(COLUMN_NOTE_CUSTOMER_NAME, fieldStaffCustomerDetails.getName());
            values.put(COLUMN_NOTE_CUSTOMER_ADDRESS, fieldStaffCustomerDetails.getAddress());
            return values;
        }

        /**
         * Partial row for editing a note. Under an update it sets customer id, note name and text,
         * note position and the datetime; every other column keeps its stored value. Because
         * customer id is rewritten too, the where clause decides which row is edited.
         */
        public static ContentValues toContentValuesUpdateWithEditedNotes(String customerId,
                                                                         String noteName,
                                                                         String noteInfo,
                                                                         String noteLatitude,
                                                                         String noteLongitude,
                                                                         String createdDateTime) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_CUSTOMER_ID, customerId);
            values.put(COLUMN_NOTES_NAME, noteName);
            values.put(COLUMN_NOTES_INFO, noteInfo);
            values.put(COLUMN_NOTES_LATITUDE, noteLatitude);
            values.put(COLUMN_NOTES_LONGITUDE, noteLongitude);
            values.put(COLUMN_CREATED_DATETIME, createdDateTime);
            return values;
        }

        /**
         * Partial row that attaches a note to an existing record. It sets eleven columns,
         * including status, distance and the note's contact details, and leaves customer id, type,
         * code and the customer's own position untouched. Unlike the edit variant, it does not
         * write customer id.
         */
        public static ContentValues toContentValuesUpdateWithNotes(String noteName,
                                                                   String noteInfo,
                                                                   String noteLatitude,
                                                                   String noteLongitude,
                                                                   String createdDate,
                                                                   String createdDateTime,
                                                                   String recordStatus,
                                                                   String distanceCovered,
                                                                   String mobileNumber,
                                                                   String noteCustomerName,
                                                                   String noteCustomerAddress) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_NOTES_LATITUDE, noteLatitude);
            values.put(COLUMN_NOTES_LONGITUDE, noteLongitude);
            values.put(COLUMN_NOTES_NAME, noteName);
            values.put(COLUMN_NOTES_INFO, noteInfo);
            values.put(COLUMN_CREATED_DATE, createdDate);
            values.put(COLUMN_CREATED_DATETIME, createdDateTime);
            values.put(COLUMN_RECORD_STATUS, recordStatus);
            values.put(COLUMN_RECORDED_DISTANCE, distanceCovered);
            values.put(COLUMN_MOBILE_NUMBER, mobileNumber);
            values.put(COLUMN_NOTE_CUSTOMER_NAME, noteCustomerName);
            values.put(COLUMN_NOTE_CUSTOMER_ADDRESS, noteCustomerAddress);
            return values;
        }

        /**
         * Rebuilds FieldStaffCustomerDetails through its twenty-six-argument constructor. Created
         * date, created datetime and record status are fetched and discarded, and null fills the
         * slot after createdTime, so those three values do not reach the returned object.
         */
        public static FieldStaffCustomerDetails parseCursor(Cursor cursor) {
            String customerId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CUSTOMER_ID));
            String customerName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CUSTOMER_NAME));
            String customerType = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CUSTOMER_TYPE));
            String customerCode = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CUSTOMER_CODE));
            String latitude = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LATITUDE));
            String longitude = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LONGITUDE));
            String noteLatitude = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NOTES_LATITUDE));
            String noteLongitude = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NOTES_LONGITUDE));
            String fsrEntryId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FSR_ENTRY_ID));
            String noteName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NOTES_NAME));
            String noteInfo = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NOTES_INFO));
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CREATED_DATE));
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CREATED_DATETIME));
            String createdTime = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CREATED_TIME));
            String previousDay = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PREVIOUS_DAY));
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_RECORD_STATUS));
            String isPjpCustomer = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_IS_PJP_CUSTOMER));
            String recordedDistance = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_RECORDED_DISTANCE));
            String isDistributor = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_IS_DISTRIBUTOR));
            String primaryCustomerId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRIMARY_CUSTOMERID));
            String primaryCustName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRIMARY_CUSTOMERNAME));
            String secondaryCustomerId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SECONDARY_CUSTOMERID));
            String secondaryCustName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SECONDARY_CUSTOMERNAME));
            String routeName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ROUTE_NAME));
            String routeId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ROUTE_ID));
            String mobileNumber = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MOBILE_NUMBER));
            String noteCustomerName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NOTE_CUSTOMER_NAME));
            String noteCustomerAddress = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NOTE_CUSTOMER_ADDRESS));

            // Positions interleave latitude, noteLatitude, longitude and noteLongitude, unlike the
            // column order. fsrEntryId, previousDay and createdTime follow in that order.
            return new FieldStaffCustomerDetails(customerId, customerName, customerType, customerCode, noteName,
                    noteInfo, latitude, noteLatitude, longitude, noteLongitude, fsrEntryId, previousDay,
                    createdTime, null, isPjpCustomer, recordedDistance, isDistributor, primaryCustomerId,
                    primaryCustName, secondaryCustomerId, secondaryCustName, routeName, routeId, mobileNumber,
                    noteCustomerName, noteCustomerAddress);
        }
    }

    /**
     * Field images from staff visits, each tied to a customer and a date and carrying a status
     * column.
     */
    public static abstract class FSRIndividualCustomerFieldImagesStack {
        public final static String TABLE_NAME = "FSR_individual_customer_field_images_stack_modified";
        public final static String COLUMN_FSR_CUSTOMER_ID = "column_customer_id";
        public final static String COLUMN_FSR_IMAGE_NAME = "column_image_name";
        public final static String COLUMN_FSR_IMAGE_LOCAL_PATH = "column_image_localpath";
        public final static String COLUMN_FSR_IMAGE_GLOBAL_PATH = "column_image_globalpath";
        public final static String COLUMN_FSR_DATE = "column_date_of_indent_taken";
        public final static String COLUMN_STATUS = "column_status";

        /**
         * The key is customer, date and local path. The same file saved twice for one customer and
         * day clashes, while the image name may repeat across rows.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_FSR_CUSTOMER_ID + " TEXT, " +
                COLUMN_FSR_IMAGE_NAME + " TEXT, " +
                COLUMN_FSR_IMAGE_LOCAL_PATH + " TEXT, " +
                COLUMN_FSR_IMAGE_GLOBAL_PATH + " TEXT, " +
                COLUMN_FSR_DATE + " TEXT, " +
                COLUMN_STATUS + " TEXT, " +
                "PRIMARY KEY ( " +
                COLUMN_FSR_CUSTOMER_ID + " , " +
                COLUMN_FSR_DATE + " , " +
                COLUMN_FSR_IMAGE_LOCAL_PATH +
                " ) " +
                "); ";

        // new rows always start with status "0"
        public static ContentValues toContentValues(String customerId,
                                                    String imageName,
                                                    String localPath,
                                                    String globalPath,
                                                    String date) {
            ContentValues values = new ContentValues();

            values.put(COLUMN_FSR_CUSTOMER_ID, customerId);
            values.put(COLUMN_FSR_IMAGE_NAME, imageName);
            values.put(COLUMN_FSR_IMAGE_LOCAL_PATH, localPath);
            values.put(COLUMN_FSR_IMAGE_GLOBAL_PATH, globalPath);
            values.put(COLUMN_FSR_DATE, date);
            // Status is not a parameter, so changing an image's status needs a separate update on
            // column_status.
            values.put(COLUMN_STATUS, "0");
            return values;

        }

        /**
         * Returns the global path, name and local path, in that constructor order; customer, date
         * and status are not read.
         */
        public static FieldStaffImagesUrlsListModel parseCursor(Cursor cursor) {

            String localPath = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FSR_IMAGE_LOCAL_PATH));
            String imageName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FSR_IMAGE_NAME));
            String globalPath = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FSR_IMAGE_GLOBAL_PATH));

            return new FieldStaffImagesUrlsListModel(globalPath, imageName, localPath);
        }
    }

    /**
     * Tracked location points for a party, all stored as text. This holder offers toContentValues
     * but no parseCursor.
     */
    public static abstract class FieldStaffTracksLocalSilo {
        public final static String TABLE_NAME = "Field_staff_tracked_points";
        public final static String COLUMN_PARTY_ID = "party_id";
        public final static String LATITUDE = "latitude";
        public final static String LONGITUDE = "longitude";
        public final static String DISTANCE = "distance";
        public final static String SPEED = "speed";
        public final static String COLUMN_DATE = "column_date_of_track_recorded";
        public final static String COLUMN_TIME = "column_time_of_track_recorded";
        public final static String COLUMN_SEQ_ID = "column_seq_id_of_track_recorded";

        /**
         * The key is party, date, sequence id and distance. Two points with the same party, date
         * and sequence id coexist if their distance strings differ, for example seq "5" at "0.0"
         * and at "0.3". An exact repeat of all four is rejected.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_PARTY_ID + " TEXT, " +
                LATITUDE + " TEXT, " +
                LONGITUDE + " TEXT, " +
                DISTANCE + " TEXT, " +
                SPEED + " TEXT, " +
                COLUMN_DATE + " TEXT, " +
                COLUMN_TIME + " TEXT, " +
                COLUMN_SEQ_ID + " TEXT, " +
                "PRIMARY KEY ( " +
                COLUMN_PARTY_ID + " , " +
                COLUMN_DATE + " , " +
                COLUMN_SEQ_ID + " , " +
                DISTANCE +
                " ) " +
                "); ";

        /**
         * Eight Strings in column order; latitude, longitude, distance and speed all stay text.
         */
        public static ContentValues toContentValues(String partyId,
                                                    String latitude,
                                                    String longitude,
                                                    String distance,
                                                    String speed,
                                                    String date,
                                                    String time,
                                                    String seqId) {
            ContentValues values = new ContentValues();

            values.put(COLUMN_PARTY_ID, partyId);
            values.put(LATITUDE, latitude);
            values.put(LONGITUDE, longitude);
            values.put(DISTANCE, distance);
            values.put(SPEED, speed);
            values.put(COLUMN_DATE, date);
            values.put(COLUMN_TIME, time);
            values.put(COLUMN_SEQ_ID, seqId);
            return values;

        }
    }

    /**
     * Keyed by party and the time the point was stored, so each stored point keeps its own row.
     */
    public static abstract class FieldStaffTracksNegativeLattLongs {
        public final static String TABLE_NAME = "Field_staff_tracked_nagative_lattlong";
        public final static String COLUMN_PARTY_ID = "party_id";
        public final static String LATITUDE = "latitude";
        public final static String LONGITUDE = "longitude";
        public final static String DISTANCE = "distance";
        public final static String SPEED = "speed";
        public final static String COLUMN_DATE = "column_date_of_track_recorded";
        public final static String COLUMN_TIME = "column_time_of_track_recorded";
        public final static String COLUMN_SEQ_ID = "column_seq_id_of_track_recorded";
        /**
         * The only INTEGER column in this table, filled from a long; it is half of the primary
         * key.
         */
        public final static String COLUMN_DATE_TIME = "column_date_time";
        public final static String COLUMN_AISLE_ID = "column_aisle_id";
        public final static String COLUMN_SEQID_DISTANCE = "column_seqid_distance";

        /**
         * Sequence id and distance are outside the key here, unlike the tracked-points table. Two
         * stored points clash only when both party and dateTime are equal.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_PARTY_ID + " TEXT, " +
                LATITUDE + " TEXT, " +
                LONGITUDE + " TEXT, " +
                DISTANCE + " TEXT, " +
                SPEED + " TEXT, " +
                COLUMN_DATE + " TEXT, " +
                COLUMN_TIME + " TEXT, " +
                COLUMN_SEQ_ID + " TEXT, " +
                COLUMN_DATE_TIME + " INTEGER, " +
                COLUMN_AISLE_ID + " TEXT, " +
                "PRIMARY KEY ( " +
                COLUMN_PARTY_ID + " , " +
                COLUMN_DATE_TIME +
                " ) " +
                "); ";

        /**
         * dateTime is the only non-String parameter. It is boxed to a Long and stored as an
         * integer, matching the INTEGER column, so ordering by it is numeric.
         */
        public static ContentValues toContentValues(String partyId,
                                                    String latitude,
                                                    String longitude,
                                                    String distance,
                                                    String speed,
                                                    String date,
                                                    String time,
                                                    String seqId,
                                                    long dateTime,
                                                    String aisleId) {
            ContentValues values = new ContentValues();

            values.put(COLUMN_PARTY_ID, partyId);
            values.put(LATITUDE, latitude);
            values.put(LONGITUDE, longitude);
            values.put(DISTANCE, distance);
            values.put(SPEED, speed);
            values.put(COLUMN_DATE, date);
            values.put(COLUMN_TIME, time);
            values.put(COLUMN_SEQ_ID, seqId);
            values.put(COLUMN_DATE_TIME, dateTime);
            values.put(COLUMN_AISLE_ID, aisleId);
            return values;

        }
    }

    /**
     * Same columns, key and mapping as FieldStaffTracksLocalSilo, kept in a separate table of
     * delivery tracking points.
     */
    public static abstract class DeliveryLiveTrackingTable {
        public final static String TABLE_NAME = "delivery_live_tracked_points";
        public final static String COLUMN_PARTY_ID = "party_id";
        public final static String LATITUDE = "latitude";
        public final static String LONGITUDE = "longitude";
        public final static String DISTANCE = "distance";
        public final static String SPEED = "speed";
        public final static String COLUMN_DATE = "column_date_of_track_recorded";
        public final static String COLUMN_TIME = "column_time_of_track_recorded";
        public final static String COLUMN_SEQ_ID = "column_seq_id_of_track_recorded";

        /**
         * Same four-part key as the field-staff tracked points: party, date, sequence id and
         * distance.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_PARTY_ID + " TEXT, " +
                LATITUDE + " TEXT, " +
                LONGITUDE + " TEXT, " +
                DISTANCE + " TEXT, " +
                SPEED + " TEXT, " +
                COLUMN_DATE + " TEXT, " +
                COLUMN_TIME + " TEXT, " +
                COLUMN_SEQ_ID + " TEXT, " +
                "PRIMARY KEY ( " +
                COLUMN_PARTY_ID + " , " +
                COLUMN_DATE + " , " +
                COLUMN_SEQ_ID + " , " +
                DISTANCE +
                " ) " +
                "); ";

        /**
         * Eight Strings in column order, identical to the field-staff version.
         */
        public static ContentValues toContentValues(String partyId,
                                                    String latitude,
                                                    String longitude,
                                                    String distance,
                                                    String speed,
                                                    String date,
                                                    String time,
                                                    String seqId) {
            ContentValues values = new ContentValues();

            values.put(COLUMN_PARTY_ID, partyId);
            values.put(LATITUDE, latitude);
            values.put(LONGITUDE, longitude);
            values.put(DISTANCE, distance);
            values.put(SPEED, speed);
            values.put(COLUMN_DATE, date);
            values.put(COLUMN_TIME, time);
            values.put(COLUMN_SEQ_ID, seqId);
            return values;

        }
    }

    /**
     * Stores a position, time and GPS status string per party. Every column name carries a gpsonof
     * prefix, so raw queries must use these names rather than those of the tracking tables.
     */
    public static abstract class GpsLocationStatus {
        public final static String TABLE_NAME = "gps_location_switch_onoff_status";
        public final static String COLUMN_PARTY_ID = "gps_on_off_party_id";
        public final static String LATITUDE = "gpsonof_latitude";
        public final static String LONGITUDE = "gpsonof_longitude";
        public final static String DISTANCE = "gpsonof_distance";
        public final static String SPEED = "gpsonof_speed";
        public final static String COLUMN_DATE = "gpsonof_date_of_track_recorded";
        public final static String COLUMN_TIME = "gpsonof_time_of_track_recorded";
        public final static String COLUMN_SEQ_ID = "gpsonof_seqid_of_track_recorded";
        public final static String COLUMN_DATE_TIME = "gpsonof_date_time_gps_locationstatus";
        public final static String COLUMN_GPS_STATUS = "gpsonof_location_status";

        /**
         * The key is party, time and status. Two different status values at the same time both
         * fit, but repeating the same status at the same time is rejected. Date is not part of the
         * key.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_PARTY_ID + " TEXT, " +
                LATITUDE + " TEXT, " +
                LONGITUDE + " TEXT, " +
                DISTANCE + " TEXT, " +
                SPEED + " TEXT, " +
                COLUMN_DATE + " TEXT, " +
                COLUMN_TIME + " TEXT, " +
                COLUMN_SEQ_ID + " TEXT, " +
                COLUMN_DATE_TIME + " TEXT, " +
                COLUMN_GPS_STATUS + " TEXT, " +
                "PRIMARY KEY ( " +
                COLUMN_PARTY_ID + " , " +
                COLUMN_TIME + " , " +
                COLUMN_GPS_STATUS +
                " ) " +
                "); ";

        /**
         * Ten Strings in column order. dateTime is stored as TEXT here, unlike the INTEGER
         * date-time in FieldStaffTracksNegativeLattLongs.
         */
        public static ContentValues toContentValues(String partyId,
                                                    String latitude,
                                                    String longitude,
                                                    String distance,
                                                    String speed,
                                                    String date,
                                                    String time,
                                                    String seqId,
                                                    String dateTime,
                                                    String gpsStatus) {
            ContentValues values = new ContentValues();

            values.put(COLUMN_PARTY_ID, partyId);
            values.put(LATITUDE, latitude);
            values.put(LONGITUDE, longitude);
            values.put(DISTANCE, distance);
            values.put(SPEED, speed);
            values.put(COLUMN_DATE, date);
            values.put(COLUMN_TIME, time);
            values.put(COLUMN_SEQ_ID, seqId);
            values.put(COLUMN_DATE_TIME, dateTime);
            values.put(COLUMN_GPS_STATUS, gpsStatus);
            return values;

        }
    }

    /**
     * Password pattern rules per supplier, each with a comment, round-tripped through
     * SupplierPasswordPattern.
     */
    public static abstract class SupplierPasswordPatternTable {
        public static final String TABLE_NAME = "password_pattern_type";
        public static final String COLUMN_PASSWORD_PATTERN = "password_pattern";
        public static final String COLUMN_COMMENTS = "comments";
        public static final String COLUMN_SUPPLIERID = "supplier_id";

        /**
         * Ends without the semicolon the other statements carry; SQLite accepts a single statement
         * either way. No key is declared, so one supplier can hold several patterns.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_PASSWORD_PATTERN + " TEXT, " +
                COLUMN_COMMENTS + " TEXT, " +
                COLUMN_SUPPLIERID + " TEXT  " +
                ")";

        /**
         * Copies pattern, comments and supplier id into their three columns.
         */
        public static ContentValues toContentValues(SupplierPasswordPattern supplierPasswordPattern) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_PASSWORD_PATTERN, supplierPasswordPattern.getPasswordPattern());
            values.put(COLUMN_COMMENTS, supplierPasswordPattern.getComments());
            values.put(COLUMN_SUPPLIERID, supplierPasswordPattern.getSupplierId());
            return values;
        }

        /**
         * Rebuilds SupplierPasswordPattern(pattern, comments, supplierId) from the current row;
         * NULL columns become null fields.
         */
        public static SupplierPasswordPattern parseCursor(Cursor cursor) {
            String passwordPattern = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PASSWORD_PATTERN));
            String comments = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_COMMENTS));
            String supplierId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SUPPLIERID));
            return new SupplierPasswordPattern(passwordPattern, comments, supplierId);
        }
    }

}
