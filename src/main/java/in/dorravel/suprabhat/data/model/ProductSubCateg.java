package in.dorravel.suprabhat.data.model;

/**
 * An element of productSubCategList in the asset creation data (DataForAssetCreation). Nothing in the app reads its members yet, so Gson fills none.
 */
public class ProductSubCateg {
}
