package in.dorravel.suprabhat.data.model;

/**
 * Day-wise sales of one subcategory with its average, filled by Gson; the same fields as
 * CategoryWiseSaleList.
 */
public class SubCategoryWiseSaleList extends CategoryWiseSaleList {
}
