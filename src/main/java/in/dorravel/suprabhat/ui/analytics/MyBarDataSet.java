/*
 * Declares an empty class without any fields or methods.
 */
package in.dorravel.suprabhat.ui.analytics;

public class MyBarDataSet {
}
