/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package in.dorravel.suprabhat.data.model;

public class APIError {
}
