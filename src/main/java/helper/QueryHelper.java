package helper;

/**
 * Builds query text from a fixed prefix and a numeric code.
 */
public class QueryHelper {

    // The prefix followed by the code, e.g. ("... WHERE surveyStatusCode != ", 3) gives
    // "... WHERE surveyStatusCode != 3".
    public static String buildQuery(int code, String prefix) {
        return prefix + code;
    }
}
