/*
 * Defines and reads the app's local SQLite store for offline work: customer and supplier product
 * catalogs, delivery (BVM) records with their products and images, field-staff notes and photos,
 * GPS track points and GPS on/off events. onCreate builds the whole schema in one transaction. Any
 * version increase makes onUpgrade drop every table, including per-route tables whose names come
 * from PreferencesHelper, and then rebuild them empty, so no stored row survives a version bump.
 * Each read method opens the readable database, runs parameterized SELECTs and maps cursor rows
 * into model objects, and some run more queries per row to attach child lists. Apart from schema
 * setup, the only write is createDynamicDb, which adds a table at runtime.
 */
package in.dorravel.suprabhat.data.local;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import in.dorravel.suprabhat.data.model.BvmIndentsModel;
import in.dorravel.suprabhat.data.model.BvmReturnsTypesModel;
import in.dorravel.suprabhat.data.model.BvmTotalModel;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.FieldStaffImagesUrlsListModel;
import in.dorravel.suprabhat.data.model.IndividualImages;
import in.dorravel.suprabhat.data.model.LatLngHolder;
import in.dorravel.suprabhat.injection.ApplicationContext;
import in.dorravel.suprabhat.ui.BVM.BVMUpdateSubscriptionFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Scoped as a singleton, so the injector hands every caller the same helper, with its cached
 * database handle and its shared productPrice field.
 */
@Singleton
public class DbOpenHelper extends SQLiteOpenHelper {
    /**
     * Holds the last price found by getProductPrice or getSupplierProductPrice. Both methods write
     * it and then return it, so it is state shared between the two lookups.
     */
    String productPrice;
    /**
     * File name of the database on the device. SQLiteOpenHelper opens or creates the file by this
     * name, so a different name leads to a new, empty database through onCreate rather than an
     * upgrade of the existing file.
     */
    public static final String DATABASE_NAME = "suprabhat_upgraded_for_pjp_offline.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which drops and
     * recreates every table, so all offline data stored on the device is lost. Lowering it reaches
     * onDowngrade, which is not overridden here, and the SQLiteOpenHelper default throws.
     */
    public static final int DATABASE_VERSION = 76;

    /**
     * Passes no CursorFactory, so default cursors are used. The file is opened lazily on the first
     * getReadableDatabase or getWritableDatabase call, and onCreate or onUpgrade runs at that
     * moment, not here.
     */
    @Inject
    public DbOpenHelper(@ApplicationContext Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Field-injected after the constructor has run, and read only by onUpgrade. The database must
     * not be opened before injection fills this field, or the upgrade path dereferences null.
     */
    @Inject
    PreferencesHelper preferencesHelper;


    /**
     * Only delegates to the default. This hook runs before onCreate and onUpgrade on every open
     * and is where connection settings would go; none are set here.
     */
    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
    }

    /**
     * Called by SQLiteOpenHelper for a brand-new file and by onUpgrade after its drops. Every
     * statement is a plain CREATE TABLE without IF NOT EXISTS, so it works only when none of these
     * tables exist yet.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // SQLiteOpenHelper already runs onCreate inside its own transaction, so this one nests
        // inside it. If any CREATE throws, endTransaction runs without the success mark, and every
        // table created so far is rolled back along with the outer transaction.
        db.beginTransaction();
        try {
            // Has no primary key, so inserting the same consumer twice yields two rows.
            // Amount-like columns such as balance are INTEGER, while availableBalance is TEXT and
            // compares as text unless it is cast.
            db.execSQL("CREATE TABLE customer_profile (consumer_id TEXT, consumer_external_id TEXT, consumer_name TEXT, balance INTEGER,route_name TEXT, conatct_number INTEGER, is_installed INTEGER, sales_offices TEXT, geo_active_flag TEXT, seq_num TEXT, level1 TEXT, level2 TEXT, level3 TEXT, level4 TEXT, level5 TEXT, facility_id TEXT, supplier_id TEXT, primaryRouteId TEXT, primaryRouteName TEXT, availableBalance TEXT, isPrepaidCustomer TEXT, supplierLevelName TEXT, distributorId TEXT, isDms TEXT  ); ");
            // A single-column list of level values with no key, so duplicates are possible.
            db.execSQL("CREATE TABLE customer_list_filter_levels (level TEXT  ); ");
            db.execSQL("CREATE TABLE supplier_profile (supplier_id TEXT, supplier_name TEXT ); ");
            db.execSQL("CREATE TABLE extra_charges (charge_id TEXT, charge_name TEXT ); ");
            // Stores one text payload per filter_date. Nothing in the schema stops two rows with
            // the same date, so readers may see more than one row for a date.
            db.execSQL("CREATE TABLE customer_invoice_receipt (filter_date TEXT, invoice_receipt_response TEXT ); ");
            // Same shape as customer_invoice_receipt: a filter date and a text payload, with no
            // key.
            db.execSQL("CREATE TABLE customer_profile_dashboard (filter_date TEXT, profile_details TEXT ); ");
            // fetchproducts, getproducts and getProductPrice read this table. crate_qty is TEXT
            // but is read back with getDouble, and product_measure_flag is parsed with
            // Double.parseDouble, so both columns must hold numeric text for the catalog mapping
            // to work.
            db.execSQL("CREATE TABLE customer_product_catelog (product_id TEXT, product_name TEXT, supplier_name TEXT, supplier_id TEXT, brand_url TEXT, product_mrp TEXT, product_url TEXT, product_fat TEXT, product_snf TEXT, product_description TEXT, product_category TEXT, product_uom TEXT, product_measure_flag TEXT, product_aws_url TEXT, brand_aws_url TEXT, gst_label  TEXT, crate_qty  TEXT, basic_price  TEXT, is_promo_available  TEXT, promo_name  TEXT, promo_code  TEXT ); ");
            db.execSQL("CREATE TABLE payment_types (type_id TEXT, type_name TEXT ); ");
            // Has the same columns as customer_product_catelog and is read by
            // fetchproducts_supplier and getSupplierProductPrice with the same column names, so
            // the two definitions must be changed together.
            db.execSQL("CREATE TABLE supplier_product_catelog (product_id TEXT, product_name TEXT, supplier_name TEXT, supplier_id TEXT, brand_url TEXT, product_mrp TEXT, product_url TEXT, product_fat TEXT, product_snf TEXT, product_description TEXT, product_category TEXT, product_uom TEXT, product_measure_flag TEXT, product_aws_url TEXT, brand_aws_url TEXT, gst_label  TEXT, crate_qty  TEXT, basic_price  TEXT, is_promo_available  TEXT, promo_name  TEXT, promo_code  TEXT ); ");
            db.execSQL("CREATE TABLE notifications (id TEXT, title TEXT, message TEXT, imgUrl TEXT, date TEXT  ); ");
            // Receipts with no key. Every value, including amounts and dates, is stored as text.
            db.execSQL("CREATE TABLE receipts_table (receipt_customer_id TEXT, receipt_amount TEXT, receipt_date TEXT, receipt_payment_mode TEXT, bank_name TEXT, cheque_number TEXT, cheque_date TEXT, comment TEXT, display_date TEXT, payment_type_description TEXT, receipt_id TEXT  ); ");
            // The composite key of customer, subscription and indent date allows one row per
            // subscription per day. A second insert with the same three values conflicts.
            db.execSQL("CREATE TABLE BVM_individual_customer_info_table (column_customer_name TEXT, column_customer_id TEXT, column_subscription_id TEXT, column_customer_location TEXT, column_truck_capacity TEXT, column_truck_delivered TEXT, column_truck_remaining TEXT, column_bvm_notes TEXT, column_signature_image_localpath TEXT, column_signature_image_globalpath TEXT, column_date_of_indent_taken TEXT, PRIMARY KEY ( column_customer_id , column_subscription_id , column_date_of_indent_taken ) ); ");
            // column_customer_id is outside the key, so for one indent date a product id can
            // occupy only one row in this table across all customers.
            db.execSQL("CREATE TABLE BVM_individual_customer_indents_info_table (column_product_name TEXT, column_product_id TEXT, column_product_uom TEXT, column_todays_indent TEXT, column_todays_delivery TEXT, column_todays_returns TEXT, column_next_delivery TEXT, column_customer_id TEXT, column_date_of_indent_taken TEXT,  PRIMARY KEY ( column_product_id , column_date_of_indent_taken ) ); ");
            // The key is customer, image name and date, so one image name can be stored again for
            // the same customer on a different date.
            db.execSQL("CREATE TABLE BVM_individual_customer_field_images_stack_modified (column_customer_id TEXT, column_image_name TEXT, column_product_name TEXT, column_product_id TEXT, column_date_of_indent_taken TEXT, PRIMARY KEY ( column_customer_id , column_image_name , column_date_of_indent_taken ) ); ");
            // The key includes distance. For example, two points for the same party, date and
            // sequence id with distances '10' and '12' are both kept, while an exact repeat of all
            // four values conflicts. getLocalStoredFieldStaffTrackedPoints reads this table.
            db.execSQL("CREATE TABLE Field_staff_tracked_points (party_id TEXT, latitude TEXT, longitude TEXT, distance TEXT, speed TEXT, column_date_of_track_recorded TEXT, column_time_of_track_recorded TEXT, column_seq_id_of_track_recorded TEXT, PRIMARY KEY ( party_id , column_date_of_track_recorded , column_seq_id_of_track_recorded , distance ) ); ");

            // One row per facility and indent date. getLocalBVMPointInfo relies on this to find at
            // most one record, and getAllBvmIndentsFromLocal builds one BvmTotalModel per row.
            db.execSQL("CREATE TABLE BVM_delivery_info_table (column_shipment_id TEXT, column_delivery_id TEXT, column_facility_id TEXT, column_route_id TEXT, column_supply_date TEXT, column_status_flag TEXT, column_bvm_notes TEXT, column_signature_image_localpath TEXT, column_signature_image_globalpath TEXT, column_truck_qty TEXT, column_latitude TEXT, column_longitude TEXT, column_receipt_amount TEXT, column_receipt_comment TEXT, column_payment_mode TEXT, column_bank_name TEXT, column_cheque_number TEXT, column_cheque_date TEXT, column_indent_date TEXT, column_time_stamp TEXT, PRIMARY KEY ( column_facility_id , column_indent_date) ); ");
            // The key is facility plus indent date. column_returns_list_as_string holds the
            // encoded returns list that the readers pass to decodeReturnTypes, and the raw text is
            // kept alongside the decoded list.
            db.execSQL("CREATE TABLE BVM_product_info_table (column_product_name TEXT, column_product_id TEXT, column_sequence_id TEXT, column_avaialable_stock TEXT, column_todays_indent TEXT, column_delivered_qty TEXT, column_returns TEXT, column_returns_list_as_string TEXT, column_next_day_indent TEXT, column_delivery_type_id TEXT, column_date_of_indent_taken TEXT, column_facility_id TEXT, column_time_stamp TEXT,  PRIMARY KEY ( column_facility_id , column_date_of_indent_taken ) ); ");
            // The key is facility, image name and date. The readers filter by facility, and
            // getLocalBVMImagesList also filters by date.
            db.execSQL("CREATE TABLE BVM_images_info (column_facility_id TEXT, column_image_name TEXT, column_local_path TEXT, column_global_path TEXT, column_date_of_indent_taken TEXT, PRIMARY KEY ( column_facility_id , column_image_name , column_date_of_indent_taken ) ); ");

            // Has no primary key. record_status is compared with the text '1' by the upload
            // readers, so only rows holding that value are picked up for upload.
            db.execSQL("CREATE TABLE Field_local_info (customer_id TEXT, customer_name TEXT, customer_type TEXT, customer_code TEXT, latitude TEXT, longitude TEXT, note_latitude TEXT, note_longitude TEXT, fsr_entry_id TEXT, note_name TEXT, note_info TEXT, note_created_date TEXT, note_created_time TEXT, note_created_datetime TEXT, is_previous_day TEXT, record_status TEXT, distanceCovered TEXT, is_pjp_customer TEXT, party_id TEXT, is_distributor TEXT, primary_customerId TEXT, primary_custName TEXT, secondary_customerId TEXT, secondary_custName TEXT, route_name TEXT, route_id TEXT, note_mobile_number TEXT, note_customer_name TEXT, note_customer_address TEXT ); ");
            // The key uses the local path, not the image name, so two photos with the same name
            // but different local files on one date are both kept.
            db.execSQL("CREATE TABLE FSR_individual_customer_field_images_stack_modified (column_customer_id TEXT, column_image_name TEXT, column_image_localpath TEXT, column_image_globalpath TEXT, column_date_of_indent_taken TEXT, column_status TEXT, PRIMARY KEY ( column_customer_id , column_date_of_indent_taken , column_image_localpath ) ); ");
            // Same columns and key as Field_staff_tracked_points, kept separately for delivery
            // tracking and read by getLocalStoredDeliveryTrackedPoints.
            db.execSQL("CREATE TABLE delivery_live_tracked_points (party_id TEXT, latitude TEXT, longitude TEXT, distance TEXT, speed TEXT, column_date_of_track_recorded TEXT, column_time_of_track_recorded TEXT, column_seq_id_of_track_recorded TEXT, PRIMARY KEY ( party_id , column_date_of_track_recorded , column_seq_id_of_track_recorded , distance ) ); ");

            // A fixed-name table with no key in which every value is text, including quantities
            // and prices. Tables that createDynamicDb adds at runtime are not listed here, which
            // is why onUpgrade drops them separately.
            db.execSQL("CREATE TABLE eligible_prodlist_ofline (filter_date TEXT, productId TEXT, mrp TEXT, description TEXT, producturls3 TEXT, minimumQty TEXT, multiplesOfQty TEXT, isPromoProduct TEXT, promoName TEXT, uomId TEXT, uomDescription TEXT, level TEXT, productName TEXT, categoryType TEXT, value TEXT, quantity TEXT, editedRouteId TEXT, crateQty TEXT ); ");
            // A two-column lookup of payment property values and their descriptions, with no key.
            db.execSQL("CREATE TABLE debit_payment_types (property_value TEXT, description TEXT ); ");
            // The key of party, recorded time and status allows one event of each status per party
            // per recorded time. getLocalStoredGPSLocationStatus reads this table by party and
            // date.
            db.execSQL("CREATE TABLE gps_location_switch_onoff_status (gps_on_off_party_id TEXT, gpsonof_latitude TEXT, gpsonof_longitude TEXT, gpsonof_distance TEXT, gpsonof_speed TEXT, gpsonof_date_of_track_recorded TEXT, gpsonof_time_of_track_recorded TEXT, gpsonof_seqid_of_track_recorded TEXT, gpsonof_date_time_gps_locationstatus TEXT, gpsonof_location_status TEXT, PRIMARY KEY ( gps_on_off_party_id , gpsonof_time_of_track_recorded , gpsonof_location_status ) ); ");
            // The only CREATE without a trailing semicolon. execSQL takes a single statement
            // either way.
            db.execSQL("CREATE TABLE password_pattern_type (password_pattern TEXT, comments TEXT, supplier_id TEXT  )");
            // One row per party and the time the point was stored.
            db.execSQL("CREATE TABLE Field_staff_tracked_nagative_lattlong (party_id TEXT, latitude TEXT, longitude TEXT, distance TEXT, speed TEXT, column_date_of_track_recorded TEXT, column_time_of_track_recorded TEXT, column_seq_id_of_track_recorded TEXT, column_date_time INTEGER, column_aisle_id TEXT, PRIMARY KEY ( party_id , column_date_time ) ); ");
            // Marks the transaction successful only after every CREATE has run. Without this call,
            // endTransaction would roll back all the tables.
            db.setTransactionSuccessful();
        } finally {
            // Runs even when a CREATE throws, so the transaction is always closed and the
            // exception still propagates to SQLiteOpenHelper.
            db.endTransaction();
        }

    }


    /**
     * The upgrade is destructive: every table is dropped and onCreate rebuilds the schema empty,
     * so data from the previous version is discarded, not migrated. Each DROP uses IF EXISTS, so a
     * table that the older version never had causes no error.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Timber.i("Droping tables and recreating : older version :" + oldVersion + " new version : " + newVersion);

        // SQLiteOpenHelper calls onUpgrade only when the stored version is lower than
        // DATABASE_VERSION, so this condition holds on that path. If it were false, nothing would
        // be dropped and onCreate would not run.
        if (newVersion > oldVersion) {

            // The drop list has to cover every table that onCreate creates, because onCreate's
            // plain CREATE TABLE throws on any table left behind, and the upgrade would then fail.
            db.execSQL("DROP TABLE IF EXISTS customer_profile");
            db.execSQL("DROP TABLE IF EXISTS customer_list_filter_levels");
            db.execSQL("DROP TABLE IF EXISTS supplier_profile");
            db.execSQL("DROP TABLE IF EXISTS extra_charges");
            db.execSQL("DROP TABLE IF EXISTS customer_invoice_receipt");
            db.execSQL("DROP TABLE IF EXISTS customer_profile_dashboard");
            db.execSQL("DROP TABLE IF EXISTS customer_product_catelog");
            db.execSQL("DROP TABLE IF EXISTS payment_types");
            db.execSQL("DROP TABLE IF EXISTS supplier_product_catelog");
            db.execSQL("DROP TABLE IF EXISTS notifications");
            db.execSQL("DROP TABLE IF EXISTS receipts_table");
            db.execSQL("DROP TABLE IF EXISTS BVM_individual_customer_info_table");
            db.execSQL("DROP TABLE IF EXISTS BVM_individual_customer_indents_info_table");
            db.execSQL("DROP TABLE IF EXISTS BVM_individual_customer_field_images_stack_modified");
            db.execSQL("DROP TABLE IF EXISTS Field_staff_tracked_points");

            // Delivery tables: point info, products, images and live track points.
            db.execSQL("DROP TABLE IF EXISTS BVM_delivery_info_table");
            db.execSQL("DROP TABLE IF EXISTS BVM_product_info_table");
            db.execSQL("DROP TABLE IF EXISTS BVM_images_info");
            db.execSQL("DROP TABLE IF EXISTS delivery_live_tracked_points");

            // Field-staff notes and their photo stack.
            db.execSQL("DROP TABLE IF EXISTS Field_local_info");
            db.execSQL("DROP TABLE IF EXISTS FSR_individual_customer_field_images_stack_modified");

            db.execSQL("DROP TABLE IF EXISTS customer_product_catelog");
            db.execSQL("DROP TABLE IF EXISTS supplier_product_catelog");
            db.execSQL("DROP TABLE IF EXISTS eligible_prodlist_ofline");
            db.execSQL("DROP TABLE IF EXISTS debit_payment_types");
            db.execSQL("DROP TABLE IF EXISTS gps_location_switch_onoff_status");
            db.execSQL("DROP TABLE IF EXISTS password_pattern_type");
            // Dropped last among the fixed tables. A table added to onCreate needs a matching drop
            // in this list.
            db.execSQL("DROP TABLE IF EXISTS Field_staff_tracked_nagative_lattlong");
            // Per-route tables are not known in advance, so their names are read from preferences
            // as one comma-separated string. A null or empty value means there is nothing extra to
            // drop.
            if (preferencesHelper.getCreatedRoutesList() != null) {
                if (!preferencesHelper.getCreatedRoutesList().equals("")) {
                    // dynamically created per-route tables
                    List<String> routeList = Arrays.asList(preferencesHelper.getCreatedRoutesList().split(","));
                    // Example: a stored value of 'route_a,route_b' splits into two names and drops
                    // both. Names are joined into the SQL unquoted, so each must be a valid bare
                    // table name or execSQL throws and the whole upgrade transaction rolls back.
                    for (int i = 0; i < routeList.size(); i++) {
                        db.execSQL("DROP TABLE IF EXISTS " + routeList.get(i));
                    }
                }
            }


            // Create tables again
            onCreate(db);

        }
    }

    /**
     * Returns the live cursor over every customer_product_catelog row for the supplier. The caller
     * owns it and has to close it. A null id becomes the text 'null' through String.valueOf, so
     * the query then looks for that literal text.
     */
    public Cursor getproducts(String SupplierID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String getproducts = "SELECT * FROM customer_product_catelog WHERE supplier_id=?";
        Log.v("Query", getproducts);
        return db.rawQuery(getproducts, new String[]{String.valueOf(SupplierID)});
    }

    /**
     * Maps every customer catalog row for the supplier into a CatelogBrandDetails. It returns
     * null, not an empty list, when no row matches, so callers must check for null. Values are
     * passed once through the 21-argument constructor and then again through setters; the setters
     * run last, so whatever they assign is what the model holds afterwards.
     */
    public List<CatelogBrandDetails> fetchproducts(String SUPPLIER_ID) {
        List<CatelogBrandDetails> products = null;
        String getproducts = "SELECT * FROM customer_product_catelog WHERE supplier_id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor purchasedList = db.rawQuery(getproducts, new String[]{String.valueOf(SUPPLIER_ID)});
        // getCount forces the query to run. With zero rows, products stays null and the method
        // returns null.
        if (purchasedList != null && purchasedList.getCount() > 0) {
            products = new ArrayList<>();
            while (purchasedList.moveToNext()) {
                // getColumnIndex returns -1 for a name that is not in the result, and reading
                // index -1 throws, so renaming any catalog column breaks this mapping at runtime.
                CatelogBrandDetails productModel = new CatelogBrandDetails(
                        purchasedList.getString(purchasedList.getColumnIndex("product_id")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_name")),
                        purchasedList.getString(purchasedList.getColumnIndex("supplier_id")),
                        purchasedList.getString(purchasedList.getColumnIndex("supplier_name")),
                        purchasedList.getString(purchasedList.getColumnIndex("brand_url")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_mrp")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_url")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_fat")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_snf")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_description")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_category")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_uom")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_measure_flag")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_aws_url")),
                        purchasedList.getString(purchasedList.getColumnIndex("brand_aws_url")),
                        purchasedList.getString(purchasedList.getColumnIndex("gst_label")),
                        purchasedList.getDouble(purchasedList.getColumnIndex("crate_qty")),
                        purchasedList.getString(purchasedList.getColumnIndex("basic_price")),
                        purchasedList.getString(purchasedList.getColumnIndex("is_promo_available")),
                        purchasedList.getString(purchasedList.getColumnIndex("promo_name")),
                        purchasedList.getString(purchasedList.getColumnIndex("promo_code")));
                // The setters re-read the same columns after construction. gst_label,
                // is_promo_available, promo_name and promo_code reach the model only through the
                // constructor.
                productModel.setProductId(purchasedList.getString(purchasedList.getColumnIndex("product_id")));
                productModel.setProductName(purchasedList.getString(purchasedList.getColumnIndex("product_name")));
                productModel.setBrandID(purchasedList.getString(purchasedList.getColumnIndex("supplier_id")));
                productModel.setBrandName(purchasedList.getString(purchasedList.getColumnIndex("supplier_name")));
                productModel.setUrl(purchasedList.getString(purchasedList.getColumnIndex("brand_url")));
                productModel.setMrp(purchasedList.getString(purchasedList.getColumnIndex("product_mrp")));
                productModel.setProducturl(purchasedList.getString(purchasedList.getColumnIndex("product_url")));
                productModel.setFat(purchasedList.getString(purchasedList.getColumnIndex("product_fat")));
                productModel.setSnf(purchasedList.getString(purchasedList.getColumnIndex("product_snf")));
                productModel.setDescription(purchasedList.getString(purchasedList.getColumnIndex("product_description")));
                productModel.setCategoryType(purchasedList.getString(purchasedList.getColumnIndex("product_category")));
                productModel.setUomDescription(purchasedList.getString(purchasedList.getColumnIndex("product_uom")));
                // product_measure_flag must hold numeric text. A value of '1' gives 1.0, a null
                // value throws NullPointerException and text such as 'Y' throws
                // NumberFormatException, which aborts the whole fetch with no partial list
                // returned.
                productModel.setMeasurement(Double.parseDouble(purchasedList.getString(purchasedList.getColumnIndex("product_measure_flag"))));
                productModel.setProducturlS3(purchasedList.getString(purchasedList.getColumnIndex("product_aws_url")));
                productModel.setBrandUrlS3(purchasedList.getString(purchasedList.getColumnIndex("brand_aws_url")));
                // getDouble relies on SQLite converting the TEXT value, so '12' becomes 12.0.
                productModel.setCrateQty(purchasedList.getDouble(purchasedList.getColumnIndex("crate_qty")));
                productModel.setBasicPrice(purchasedList.getString(purchasedList.getColumnIndex("basic_price")));
                // One model is added per row, in the order SQLite returns the rows. There is no
                // ORDER BY, so that order is not guaranteed.
                products.add(productModel);
            } // while close
        }// if close
        return products;
    }

    /**
     * The same mapping as fetchproducts, but over supplier_product_catelog. It also returns null
     * when no row matches and throws on a non-numeric product_measure_flag.
     */
    public List<CatelogBrandDetails> fetchproducts_supplier(String SUPPLIER_ID) {
        List<CatelogBrandDetails> products = null;
        String getproducts = "SELECT * FROM supplier_product_catelog WHERE supplier_id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor purchasedList = db.rawQuery(getproducts, new String[]{String.valueOf(SUPPLIER_ID)});
        if (purchasedList != null && purchasedList.getCount() > 0) {
            products = new ArrayList<>();
            while (purchasedList.moveToNext()) {
                CatelogBrandDetails productModel = new CatelogBrandDetails(
                        purchasedList.getString(purchasedList.getColumnIndex("product_id")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_name")),
                        purchasedList.getString(purchasedList.getColumnIndex("supplier_id")),
                        purchasedList.getString(purchasedList.getColumnIndex("supplier_name")),
                        purchasedList.getString(purchasedList.getColumnIndex("brand_url")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_mrp")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_url")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_fat")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_snf")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_description")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_category")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_uom")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_measure_flag")),
                        purchasedList.getString(purchasedList.getColumnIndex("product_aws_url")),
                        purchasedList.getString(purchasedList.getColumnIndex("brand_aws_url")),
                        purchasedList.getString(purchasedList.getColumnIndex("gst_label")),
                        purchasedList.getDouble(purchasedList.getColumnIndex("crate_qty")),
                        purchasedList.getString(purchasedList.getColumnIndex("basic_price")),
                        purchasedList.getString(purchasedList.getColumnIndex("is_promo_available")),
                        purchasedList.getString(purchasedList.getColumnIndex("promo_name")),
                        purchasedList.getString(purchasedList.getColumnIndex("promo_code")));
                productModel.setProductId(purchasedList.getString(purchasedList.getColumnIndex("product_id")));
                productModel.setProductName(purchasedList.getString(purchasedList.getColumnIndex("product_name")));
                productModel.setBrandID(purchasedList.getString(purchasedList.getColumnIndex("supplier_id")));
                productModel.setBrandName(purchasedList.getString(purchasedList.getColumnIndex("supplier_name")));
                productModel.setUrl(purchasedList.getString(purchasedList.getColumnIndex("brand_url")));
                productModel.setMrp(purchasedList.getString(purchasedList.getColumnIndex("product_mrp")));
                productModel.setProducturl(purchasedList.getString(purchasedList.getColumnIndex("product_url")));
                productModel.setFat(purchasedList.getString(purchasedList.getColumnIndex("product_fat")));
                productModel.setSnf(purchasedList.getString(purchasedList.getColumnIndex("product_snf")));
                productModel.setDescription(purchasedList.getString(purchasedList.getColumnIndex("product_description")));
                productModel.setCategoryType(purchasedList.getString(purchasedList.getColumnIndex("product_category")));
                productModel.setUomDescription(purchasedList.getString(purchasedList.getColumnIndex("product_uom")));
                // The same numeric-text rule for product_measure_flag as in fetchproducts applies
                // here.
                productModel.setMeasurement(Double.parseDouble(purchasedList.getString(purchasedList.getColumnIndex("product_measure_flag"))));
                productModel.setProducturlS3(purchasedList.getString(purchasedList.getColumnIndex("product_aws_url")));
                productModel.setBrandUrlS3(purchasedList.getString(purchasedList.getColumnIndex("brand_aws_url")));
                productModel.setCrateQty(purchasedList.getDouble(purchasedList.getColumnIndex("crate_qty")));
                productModel.setBasicPrice(purchasedList.getString(purchasedList.getColumnIndex("basic_price")));
                products.add(productModel);
            } // while close
        }// if close
        return products;
    }

    /**
     * Looks up product_mrp in customer_product_catelog by product id. The result is written into
     * the shared productPrice field, and that field is what is returned.
     */
    public String getProductPrice(String ProductID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String getproducts = "SELECT * FROM customer_product_catelog WHERE product_id=?";
        Log.v("Query", getproducts);
        Cursor cursor = db.rawQuery(getproducts, new String[]{String.valueOf(ProductID)});
        if (cursor != null && cursor.getCount() > 0) {
            // Each row overwrites the field. With two rows priced '30' and then '32', the method
            // returns '32'.
            while (cursor.moveToNext()) {
                productPrice = cursor.getString(cursor.getColumnIndex("product_mrp"));
            }
        }
        return productPrice;
    }

    /**
     * The supplier-catalog counterpart of getProductPrice. It writes the same productPrice field,
     * so the two lookups share that state.
     */
    public String getSupplierProductPrice(String ProductID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String getproducts = "SELECT * FROM supplier_product_catelog WHERE product_id=?";
        Log.v("Query", getproducts);
        Cursor cursor = db.rawQuery(getproducts, new String[]{String.valueOf(ProductID)});
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                productPrice = cursor.getString(cursor.getColumnIndex("product_mrp"));
            }
        }
        return productPrice;
    }

    /**
     * Builds one BvmTotalModel per row in BVM_delivery_info_table and attaches that row's products
     * and images through two more queries per row, so n deliveries cost 2n+1 queries. It returns
     * an empty list, never null, when nothing is stored.
     */
    public ArrayList<BvmTotalModel> getAllBvmIndentsFromLocal() {
        ArrayList<BvmTotalModel> allBvmLocalList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // There is no WHERE clause, so every stored delivery of every date and facility is
        // included.
        Cursor pointInfoData = sqLiteDatabase.rawQuery("SELECT * FROM BVM_delivery_info_table", null);
        if (pointInfoData != null && pointInfoData.getCount() > 0) {
            while (pointInfoData.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so a
                // schema mismatch fails here immediately instead of reading index -1.
                String shipmentId = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_shipment_id"));
                String deliveryId = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_delivery_id"));
                String facilityId = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_facility_id"));
                String routeId = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_route_id"));
                String supplyDate = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_supply_date"));
                String statusFlag = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_status_flag"));
                String bvm_notes = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_bvm_notes"));
                String signature_image_GlobalPath = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_signature_image_globalpath"));
                String signature_image_localPath = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_signature_image_localpath"));

                String truck_qty = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_truck_qty"));
                String latitude = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_latitude"));
                String longitude = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_longitude"));
                String receiptAmount = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_receipt_amount"));

                String receiptComment = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_receipt_comment"));
                String paymentMode = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_payment_mode"));
                String bankName = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_bank_name"));
                String chequeNumber = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_cheque_number"));
                String chequeDate = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_cheque_date"));
                String indent_date = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_indent_date"));

                String timeStamp = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_time_stamp"));

                // The argument order must match the BvmTotalModel constructor exactly. All twenty
                // values are strings, so a swapped pair still compiles and silently stores the
                // wrong fields.
                BvmTotalModel bvmPointLocal = new BvmTotalModel(shipmentId, deliveryId, facilityId, routeId, supplyDate, statusFlag, bvm_notes, signature_image_GlobalPath, signature_image_localPath, truck_qty, latitude, longitude, receiptAmount, receiptComment, paymentMode, bankName, chequeNumber, chequeDate, indent_date, timeStamp);

                ArrayList<BvmIndentsModel> bvmProductLocal = new ArrayList<>();
                // Child products are filtered by facility only, not by indent date. If a facility
                // has rows for several dates, every one of them is attached to each delivery row
                // of that facility.
                Cursor productInfoData = sqLiteDatabase.rawQuery("SELECT * FROM BVM_product_info_table WHERE column_facility_id=?", new String[]{String.valueOf(facilityId)});
                if (productInfoData != null && productInfoData.getCount() > 0) {
                    while (productInfoData.moveToNext()) {
                        String productName = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_product_name"));
                        String productId = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_product_id"));
                        String sequenceId = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_sequence_id"));
                        String avaialableStock = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_avaialable_stock"));
                        String deliveredQty = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_delivered_qty"));
                        String nextDayIndent = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_next_day_indent"));
                        String returns = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_returns"));
                        String returnsListString = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_returns_list_as_string"));
                        String deliveryTypeID = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_delivery_type_id"));
                        String todays_indent = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_todays_indent"));
                        // The stored text form of the returns list is decoded back into models by
                        // a static helper on BVMUpdateSubscriptionFragment. The raw string is also
                        // passed to the model.
                        ArrayList<BvmReturnsTypesModel> returnTypeList = BVMUpdateSubscriptionFragment.decodeReturnTypes(returnsListString);
                        String productTimeStamp = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_time_stamp"));

                        bvmProductLocal.add(new BvmIndentsModel(productName, productId, sequenceId, avaialableStock, deliveredQty, nextDayIndent, returns, deliveryTypeID, todays_indent, returnTypeList, returnsListString, productTimeStamp));
                    }// while close
                }//if close
                bvmPointLocal.setProductDetails(bvmProductLocal);

                ArrayList<IndividualImages> imagesListLocal = new ArrayList<>();
                // Like the products, images are matched on facility only, so images from every
                // stored date of that facility are attached.
                Cursor imagesListData = sqLiteDatabase.rawQuery("SELECT * FROM BVM_images_info WHERE column_facility_id=?", new String[]{String.valueOf(facilityId)});
                if (imagesListData != null && imagesListData.getCount() > 0) {
                    while (imagesListData.moveToNext()) {
                        String localPath = imagesListData.getString(imagesListData.getColumnIndexOrThrow("column_local_path"));
                        String nameOfProduct = imagesListData.getString(imagesListData.getColumnIndexOrThrow("column_image_name"));
                        String globalPath = imagesListData.getString(imagesListData.getColumnIndexOrThrow("column_global_path"));
                        imagesListLocal.add(new IndividualImages(globalPath, nameOfProduct, localPath));
                    }// while close
                }//if close
                bvmPointLocal.setImageUrls(imagesListLocal);

                // The model is added only after both child lists are set, so each entry is
                // complete when the list is returned.
                allBvmLocalList.add(bvmPointLocal);
            }// while close
        }//if close

        return allBvmLocalList;
    }

    /**
     * Returns the delivery record for one facility and indent date, without products or images, or
     * null when none is stored. The primary key on those two columns allows at most one match, so
     * the loop body runs at most once.
     */
    public BvmTotalModel getLocalBVMPointInfo(String facilityId_single, String Indent_Date_single) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String selectPoint = "SELECT * FROM BVM_delivery_info_table WHERE column_facility_id=? and column_indent_date=?";

        Cursor pointInfoData = sqLiteDatabase.rawQuery(selectPoint, new String[]{String.valueOf(facilityId_single), String.valueOf(Indent_Date_single)});
        BvmTotalModel BVMPointLocal = null;
        if (pointInfoData != null && pointInfoData.getCount() > 0) {
            while (pointInfoData.moveToNext()) {
                String shipmentId = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_shipment_id"));
                String deliveryId = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_delivery_id"));
                String facilityId = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_facility_id"));
                String routeId = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_route_id"));
                String supplyDate = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_supply_date"));
                String statusFlag = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_status_flag"));
                String bvm_notes = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_bvm_notes"));
                String signature_image_GlobalPath = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_signature_image_globalpath"));
                String signature_image_localPath = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_signature_image_localpath"));

                String truck_qty = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_truck_qty"));
                String latitude = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_latitude"));
                String longitude = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_longitude"));
                String receiptAmount = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_receipt_amount"));

                String receiptComment = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_receipt_comment"));
                String paymentMode = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_payment_mode"));
                String bankName = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_bank_name"));
                String chequeNumber = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_cheque_number"));
                String chequeDate = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_cheque_date"));
                String indent_date = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_indent_date"));

                String timeStamp = pointInfoData.getString(pointInfoData.getColumnIndexOrThrow("column_time_stamp"));

                BVMPointLocal = new BvmTotalModel(shipmentId, deliveryId, facilityId, routeId, supplyDate, statusFlag, bvm_notes, signature_image_GlobalPath, signature_image_localPath, truck_qty, latitude, longitude, receiptAmount, receiptComment, paymentMode, bankName, chequeNumber, chequeDate, indent_date, timeStamp);
            }// while close
        }//if close

        return BVMPointLocal;
    }

    /**
     * Counts the delivery rows for the facility across all indent dates; 0 means none is stored.
     * The cursor is used only for its count.
     */
    public int getIsDelivedStausFromLocal(String facilityId) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM BVM_delivery_info_table WHERE column_facility_id=?";
        Log.v("Query", query);
        return db.rawQuery(query, new String[]{String.valueOf(facilityId)}).getCount();

    }

    /**
     * Returns the product rows for one facility and indent date as BvmIndentsModel, or an empty
     * list when there are none. Unlike getAllBvmIndentsFromLocal, this also filters on the date.
     */
    public ArrayList<BvmIndentsModel> getLocalBVMProductInfo(String facilityId, String date) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String selectPoint = "SELECT * FROM BVM_product_info_table WHERE column_facility_id=? and column_date_of_indent_taken=?";
        Cursor productInfoData = sqLiteDatabase.rawQuery(selectPoint, new String[]{String.valueOf(facilityId), String.valueOf(date)});
        ArrayList<BvmIndentsModel> bvmProductLocal = new ArrayList<>();
        if (productInfoData != null && productInfoData.getCount() > 0) {
            while (productInfoData.moveToNext()) {
                String productName = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_product_name"));
                String productId = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_product_id"));
                String sequenceId = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_sequence_id"));
                String avaialableStock = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_avaialable_stock"));
                String deliveredQty = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_delivered_qty"));
                String nextDayIndent = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_next_day_indent"));
                String returns = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_returns"));
                String returnsListString = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_returns_list_as_string"));
                String deliveryTypeID = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_delivery_type_id"));
                String todays_indent = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_todays_indent"));
                // Decodes the stored returns text the same way getAllBvmIndentsFromLocal does, so
                // both readers produce matching return-type lists.
                ArrayList<BvmReturnsTypesModel> returnTypeList = BVMUpdateSubscriptionFragment.decodeReturnTypes(returnsListString);
                String timeStamp = productInfoData.getString(productInfoData.getColumnIndexOrThrow("column_time_stamp"));

                bvmProductLocal.add(new BvmIndentsModel(productName, productId, sequenceId, avaialableStock, deliveredQty, nextDayIndent, returns, deliveryTypeID, todays_indent, returnTypeList, returnsListString, timeStamp));
            }// while close
        }//if close

        return bvmProductLocal;
    }

    /**
     * Returns the images stored for one facility and indent date, or an empty list when there are
     * none.
     */
    public ArrayList<IndividualImages> getLocalBVMImagesList(String facilityId, String date) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String selectPoint = "SELECT * FROM BVM_images_info WHERE column_facility_id=? and column_date_of_indent_taken=?";
        Cursor imagesListData = sqLiteDatabase.rawQuery(selectPoint, new String[]{String.valueOf(facilityId), String.valueOf(date)});
        ArrayList<IndividualImages> imagesListLocal = new ArrayList<>();
        if (imagesListData != null && imagesListData.getCount() > 0) {
            while (imagesListData.moveToNext()) {
                String localPath = imagesListData.getString(imagesListData.getColumnIndexOrThrow("column_local_path"));
                String nameOfProduct = imagesListData.getString(imagesListData.getColumnIndexOrThrow("column_image_name"));
                String globalPath = imagesListData.getString(imagesListData.getColumnIndexOrThrow("column_global_path"));
                // The IndividualImages constructor takes the global path first and the local path
                // last, the reverse of the order the columns are read in above.
                imagesListLocal.add(new IndividualImages(globalPath, nameOfProduct, localPath));
            }// while close
        }//if close

        return imagesListLocal;
    }

    /**
     * Returns the delivery track points stored for one party on one date. There is no ORDER BY, so
     * callers that need sequence order must sort, for example by the sequence id value.
     */
    public ArrayList<LatLngHolder> getLocalStoredDeliveryTrackedPoints(String partyId, String date) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        ArrayList<LatLngHolder> trackedLocalStoredPointsList = new ArrayList<>();
        Cursor listLocal = sqLiteDatabase.rawQuery("SELECT * FROM delivery_live_tracked_points WHERE party_id=? and column_date_of_track_recorded=?", new String[]{String.valueOf(partyId), String.valueOf(date)});

        if (listLocal != null) {
            // The try/finally closes the cursor even if a column lookup throws partway through the
            // rows.
            try {
                if (listLocal.getCount() > 0) {
                    while (listLocal.moveToNext()) {

                        String latt = listLocal.getString(listLocal.getColumnIndexOrThrow("latitude"));
                        String longi = listLocal.getString(listLocal.getColumnIndexOrThrow("longitude"));
                        String distance = listLocal.getString(listLocal.getColumnIndexOrThrow("distance"));
                        String speed = listLocal.getString(listLocal.getColumnIndexOrThrow("speed"));

                        // The time-of-day column fills the holder's date/time slot; the date
                        // itself is already fixed by the query filter.
                        String date_recorded = listLocal.getString(listLocal.getColumnIndexOrThrow("column_time_of_track_recorded"));
                        String seq_recorded = listLocal.getString(listLocal.getColumnIndexOrThrow("column_seq_id_of_track_recorded"));

                        // Every point read here is given the literal 'DB' as its last argument.
                        trackedLocalStoredPointsList.add(new LatLngHolder(latt, longi, distance, speed, date_recorded, seq_recorded, "DB"));

                    } // while loop closure
                }
            } finally {
                listLocal.close();
            }

        }//if close

        return trackedLocalStoredPointsList;
    }

    /**
     * The same mapping as getLocalStoredDeliveryTrackedPoints, but over
     * Field_staff_tracked_points. It returns an empty list when nothing matches.
     */
    public ArrayList<LatLngHolder> getLocalStoredFieldStaffTrackedPoints(String partyId, String date) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        ArrayList<LatLngHolder> trackedLocalStoredPointsList = new ArrayList<>();

        Cursor listLocal = sqLiteDatabase.rawQuery("SELECT * FROM Field_staff_tracked_points WHERE party_id=? and column_date_of_track_recorded=?", new String[]{String.valueOf(partyId), String.valueOf(date)});

        if (listLocal != null && listLocal.getCount() > 0) {
            while (listLocal.moveToNext()) {

                String latt = listLocal.getString(listLocal.getColumnIndexOrThrow("latitude"));
                String longi = listLocal.getString(listLocal.getColumnIndexOrThrow("longitude"));
                String distance = listLocal.getString(listLocal.getColumnIndexOrThrow("distance"));
                String speed = listLocal.getString(listLocal.getColumnIndexOrThrow("speed"));

                String date_recorded = listLocal.getString(listLocal.getColumnIndexOrThrow("column_time_of_track_recorded"));
                String seq_recorded = listLocal.getString(listLocal.getColumnIndexOrThrow("column_seq_id_of_track_recorded"));

                trackedLocalStoredPointsList.add(new LatLngHolder(latt, longi, distance, speed, date_recorded, seq_recorded, "DB"));

            } // while loop closure
        }//if close

        return trackedLocalStoredPointsList;
    }

    /**
     * Collects every note row whose record_status is the text '1' and attaches the photos that
     * match by customer id and the note's creation date. It returns an empty list when no row is
     * pending.
     */
    public ArrayList<FieldStaffCustomerDetails> getAllFieldStaffLocalToUpload() {

        ArrayList<FieldStaffCustomerDetails> allLocalList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // record_status has TEXT affinity, so an integer 1 stored there is converted to '1' on
        // insert and still matches this text comparison.
        final String MY_QUERY = "SELECT * FROM Field_local_info WHERE record_status='1'";


        Cursor notesCursor = db.rawQuery(MY_QUERY, null);
        if (notesCursor != null && notesCursor.getCount() > 0) {
            while (notesCursor.moveToNext()) {
                String customerId = notesCursor.getString(notesCursor.getColumnIndexOrThrow("customer_id"));
                String customer_name = notesCursor.getString(notesCursor.getColumnIndexOrThrow("customer_name"));
                String customer_type = notesCursor.getString(notesCursor.getColumnIndexOrThrow("customer_type"));
                String fsr_entry_id = notesCursor.getString(notesCursor.getColumnIndexOrThrow("fsr_entry_id"));

                String note_name = notesCursor.getString(notesCursor.getColumnIndexOrThrow("note_name"));
                String note_info = notesCursor.getString(notesCursor.getColumnIndexOrThrow("note_info"));
                String note_mobile_number = notesCursor.getString(notesCursor.getColumnIndexOrThrow("note_mobile_number"));

                String note_latitude = notesCursor.getString(notesCursor.getColumnIndexOrThrow("note_latitude"));
                String note_longitude = notesCursor.getString(notesCursor.getColumnIndexOrThrow("note_longitude"));
                String note_createdDate = notesCursor.getString(notesCursor.getColumnIndexOrThrow("note_created_date"));
                String note_createdDate_time = notesCursor.getString(notesCursor.getColumnIndexOrThrow("note_created_datetime"));
                String distanceCovered = notesCursor.getString(notesCursor.getColumnIndexOrThrow("distanceCovered"));
                String note_customer_name = notesCursor.getString(notesCursor.getColumnIndexOrThrow("note_customer_name"));
                String note_customer_address = notesCursor.getString(notesCursor.getColumnIndexOrThrow("note_customer_address"));
                // The twelfth constructor argument is always passed as an empty string here.
                FieldStaffCustomerDetails currentdetails = new FieldStaffCustomerDetails(customerId, customer_name, customer_type, fsr_entry_id, note_name, note_info, note_mobile_number, note_latitude, note_longitude, note_createdDate, note_createdDate_time, "", distanceCovered, note_customer_name, note_customer_address);
                final String ImagesList = "SELECT * FROM FSR_individual_customer_field_images_stack_modified WHERE column_customer_id=? and column_date_of_indent_taken=?";
                // Photos are linked by matching note_created_date against
                // column_date_of_indent_taken, so both must hold identical text, or the note is
                // returned with an empty image list.
                Cursor imagesListData = db.rawQuery(ImagesList, new String[]{String.valueOf(customerId), String.valueOf(note_createdDate)});
                ArrayList<FieldStaffImagesUrlsListModel> imagesListLocal = new ArrayList<>();

                if (imagesListData != null && imagesListData.getCount() > 0) {
                    while (imagesListData.moveToNext()) {
                        String localPath = imagesListData.getString(imagesListData.getColumnIndexOrThrow("column_image_localpath"));
                        String nameOfProduct = imagesListData.getString(imagesListData.getColumnIndexOrThrow("column_image_name"));
                        String globalPath = imagesListData.getString(imagesListData.getColumnIndexOrThrow("column_image_globalpath"));
                        imagesListLocal.add(new FieldStaffImagesUrlsListModel(globalPath, nameOfProduct, localPath));
                    }// while close
                }//if close


                currentdetails.setImageUrls(imagesListLocal);
                allLocalList.add(currentdetails);

            }  // while close

        }//if close

        return allLocalList;
    }

    /**
     * Returns the pending note for one customer and date without photos, or null when none
     * matches. Field_local_info has no key, so when several rows match, the last row read is the
     * one returned.
     */
    public FieldStaffCustomerDetails getLocalFieldStaffInfo(String CUSTOMER_ID, String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM Field_local_info WHERE customer_id=? and record_status='1' and note_created_date=?";

        FieldStaffCustomerDetails currentdetails = null;
        Cursor notesCursor = db.rawQuery(query, new String[]{String.valueOf(CUSTOMER_ID), String.valueOf(date)});
        if (notesCursor != null && notesCursor.getCount() > 0) {

            while (notesCursor.moveToNext()) {

                String customerId = notesCursor.getString(notesCursor.getColumnIndexOrThrow("customer_id"));
                String customer_name = notesCursor.getString(notesCursor.getColumnIndexOrThrow("customer_name"));
                String customer_type = notesCursor.getString(notesCursor.getColumnIndexOrThrow("customer_type"));
                String fsr_entry_id = notesCursor.getString(notesCursor.getColumnIndexOrThrow("fsr_entry_id"));

                String note_name = notesCursor.getString(notesCursor.getColumnIndexOrThrow("note_name"));
                String note_info = notesCursor.getString(notesCursor.getColumnIndexOrThrow("note_info"));
                String note_mobile_number = notesCursor.getString(notesCursor.getColumnIndexOrThrow("note_mobile_number"));
                String note_latitude = notesCursor.getString(notesCursor.getColumnIndexOrThrow("note_latitude"));

                String note_longitude = notesCursor.getString(notesCursor.getColumnIndexOrThrow("note_longitude"));
                String note_createdDate = notesCursor.getString(notesCursor.getColumnIndexOrThrow("note_created_date"));
                String note_createdDate_time = notesCursor.getString(notesCursor.getColumnIndexOrThrow("note_created_datetime"));

                String distanceCovered = notesCursor.getString(notesCursor.getColumnIndexOrThrow("distanceCovered"));
                String noteCustomerName = notesCursor.getString(notesCursor.getColumnIndexOrThrow("note_customer_name"));
                String noteCustomerAddress = notesCursor.getString(notesCursor.getColumnIndexOrThrow("note_customer_address"));
                currentdetails = new FieldStaffCustomerDetails(customerId, customer_name, customer_type, fsr_entry_id, note_name, note_info, note_mobile_number, note_latitude, note_longitude, note_createdDate, note_createdDate_time, "", distanceCovered, noteCustomerName, noteCustomerAddress);

            }  // while close

        }//if close

        return currentdetails;
    }

    /**
     * Returns the photos stored for one customer and date, or an empty list when there are none.
     * It uses the same matching as the nested query in getAllFieldStaffLocalToUpload.
     */
    public ArrayList<FieldStaffImagesUrlsListModel> getLocalFieldStaffImagesList(String customerId, String date) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String selectPoint = "SELECT * FROM FSR_individual_customer_field_images_stack_modified WHERE column_customer_id=? and column_date_of_indent_taken=?";
        Cursor imagesListData = sqLiteDatabase.rawQuery(selectPoint, new String[]{String.valueOf(customerId), String.valueOf(date)});
        ArrayList<FieldStaffImagesUrlsListModel> imagesListLocal = new ArrayList<>();
        if (imagesListData != null && imagesListData.getCount() > 0) {
            while (imagesListData.moveToNext()) {
                String localPath = imagesListData.getString(imagesListData.getColumnIndexOrThrow("column_image_localpath"));
                String nameOfProduct = imagesListData.getString(imagesListData.getColumnIndexOrThrow("column_image_name"));
                String globalPath = imagesListData.getString(imagesListData.getColumnIndexOrThrow("column_image_globalpath"));
                imagesListLocal.add(new FieldStaffImagesUrlsListModel(globalPath, nameOfProduct, localPath));
            }// while close
        }//if close

        return imagesListLocal;
    }

    /**
     * Counts a customer's photos across all dates, not only one day. The cursor is used only for
     * its count.
     */
    public int getFieldStaffLocalImagesCount(String customerId) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM FSR_individual_customer_field_images_stack_modified WHERE column_customer_id=?";
        Log.v("Query", query);
        return db.rawQuery(query, new String[]{String.valueOf(customerId)}).getCount();

    }

    /**
     * Returns the tracked points in Field_staff_tracked_nagative_lattlong for one party and date.
     * The stored aisle id is passed in the slot where the other track readers pass 'DB'. It
     * returns an empty list when nothing matches.
     */
    public ArrayList<LatLngHolder> getAllFSRTrackedNegativeLattLong(String PARTY_ID, String date) {

        ArrayList<LatLngHolder> allNegLattLongList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        final String query = "SELECT * FROM Field_staff_tracked_nagative_lattlong WHERE party_id=? and column_date_of_track_recorded=?";

        Cursor trackedPointsCursor = db.rawQuery(query, new String[]{String.valueOf(PARTY_ID), String.valueOf(date)});
        if (trackedPointsCursor != null && trackedPointsCursor.getCount() > 0) {
            while (trackedPointsCursor.moveToNext()) {
                String latt = trackedPointsCursor.getString(trackedPointsCursor.getColumnIndexOrThrow("latitude"));
                String longi = trackedPointsCursor.getString(trackedPointsCursor.getColumnIndexOrThrow("longitude"));
                String distance = trackedPointsCursor.getString(trackedPointsCursor.getColumnIndexOrThrow("distance"));
                String speed = trackedPointsCursor.getString(trackedPointsCursor.getColumnIndexOrThrow("speed"));
                String time_of_track_recorded = trackedPointsCursor.getString(trackedPointsCursor.getColumnIndexOrThrow("column_time_of_track_recorded"));
                String seq_id_track_recorded = trackedPointsCursor.getString(trackedPointsCursor.getColumnIndexOrThrow("column_seq_id_of_track_recorded"));
                trackedPointsCursor.getLong(trackedPointsCursor.getColumnIndexOrThrow("column_date_time"));
                String aisleId = trackedPointsCursor.getString(trackedPointsCursor.getColumnIndexOrThrow("column_aisle_id"));
                LatLngHolder latLngHolder = new LatLngHolder(latt, longi, distance, speed, time_of_track_recorded, seq_id_track_recorded, aisleId);
                allNegLattLongList.add(latLngHolder);
            }  // while close

        }//if close

        return allNegLattLongList;
    }

    /**
     * Creates one extra table at runtime, under the given name, inside its own transaction. The
     * static TABLE_NAME on the nested table type is overwritten first, so that static value is
     * shared state that holds the name from the most recent call.
     */
    public void createDynamicDb(String ROUTE_TABLE_NAME) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        try {
            Db.DynamicEligibleProdListOfflineTable.TABLE_NAME = ROUTE_TABLE_NAME;
            Db.DynamicEligibleProdListOfflineTable eligibleProdListOfflineTable = new Db.DynamicEligibleProdListOfflineTable();
            // If the generated statement throws, the catch below only logs it.
            // setTransactionSuccessful is skipped, the transaction rolls back, and the caller
            // receives no error or return value to detect the failure.
            sqLiteDatabase.execSQL(eligibleProdListOfflineTable.CreateTable(ROUTE_TABLE_NAME));
            sqLiteDatabase.setTransactionSuccessful();

        } catch (Exception e) {
            Timber.i("Exception ", e.toString());
        } finally {
            // Always ends the transaction; without the success mark set above, the creation is
            // rolled back.
            sqLiteDatabase.endTransaction();
        }
    }

    /**
     * Returns the GPS on/off events for one party and date. The holder's time slot receives
     * gpsonof_date_time_gps_locationstatus, and the location status goes in as an extra eighth
     * argument after 'DB'. It returns an empty list when nothing matches.
     */
    public ArrayList<LatLngHolder> getLocalStoredGPSLocationStatus(String gpsOnOffPartyId, String date) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        ArrayList<LatLngHolder> gpsLocationOnOffStatusList = new ArrayList<>();
        Cursor listLocal = sqLiteDatabase.rawQuery("SELECT * FROM gps_location_switch_onoff_status WHERE gps_on_off_party_id=? and gpsonof_date_of_track_recorded=?", new String[]{String.valueOf(gpsOnOffPartyId), String.valueOf(date)});

        if (listLocal != null && listLocal.getCount() > 0) {
            while (listLocal.moveToNext()) {

                String latt = listLocal.getString(listLocal.getColumnIndexOrThrow("gpsonof_latitude"));
                String longi = listLocal.getString(listLocal.getColumnIndexOrThrow("gpsonof_longitude"));
                String distance = listLocal.getString(listLocal.getColumnIndexOrThrow("gpsonof_distance"));
                String speed = listLocal.getString(listLocal.getColumnIndexOrThrow("gpsonof_speed"));
                listLocal.getString(listLocal.getColumnIndexOrThrow("gpsonof_time_of_track_recorded"));
                String seq_id_track_recorded = listLocal.getString(listLocal.getColumnIndexOrThrow("gpsonof_seqid_of_track_recorded"));
                String locationStatus = listLocal.getString(listLocal.getColumnIndexOrThrow("gpsonof_location_status"));
                String dateTimeInstGpsStatus = listLocal.getString(listLocal.getColumnIndexOrThrow("gpsonof_date_time_gps_locationstatus"));
                final LatLngHolder latLngHolder = new LatLngHolder(latt, longi, distance, speed, dateTimeInstGpsStatus, seq_id_track_recorded, "DB", locationStatus);
                gpsLocationOnOffStatusList.add(latLngHolder);
            }
        }//if close
        return gpsLocationOnOffStatusList;
    }

}
