package util;

/**
 * Builds the text of a query for logging.
 */
public class QueryTextHelper {

    // Starts a builder with the query followed by the given clause text.
    public static StringBuilder addWhere(String query, String clause) {
        return new StringBuilder().append(query).append(clause);
    }
}
