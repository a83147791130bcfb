/*
 * Declares an empty class with no fields or methods.
 */
package quanpin.ling.com.quanpinzulin.utils;

public class RefreshRequest {
}
