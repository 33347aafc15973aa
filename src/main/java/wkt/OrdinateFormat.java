package wkt;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Writes ordinate values in plain decimal form ('.' as separator, no grouping, no exponent), with
 * at most the given number of fraction digits.
 */
public final class OrdinateFormat {
    public final DecimalFormat format;

    public OrdinateFormat(int maximumFractionDigits) {
        format = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ROOT));
        format.setMaximumFractionDigits(maximumFractionDigits);
    }
}
