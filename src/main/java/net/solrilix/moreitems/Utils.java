package net.solrilix.moreitems;

import com.ibm.icu.text.DecimalFormat;

public class Utils {

    public static final DecimalFormat IntWithComma = new DecimalFormat("#,###");
    public static final DecimalFormat numberWithVariable1Decimal = new DecimalFormat("##0.#"); //Only 1 decimal place if non-zero
    public static final DecimalFormat numberWithStatic1Decimal = new DecimalFormat("##0.0"); //Always 1 decimal place
    public static final DecimalFormat numberWithoutDecimal = new DecimalFormat("##0");

    /**
     * Values below 1,000, including negatives, come back as plain digits without a comma.
     */
    public static String formatWithUnits(long qty){ // Shortens large quantities with a B/M/K suffix
        if (qty >= 1000000000){
            // Billions are rounded to a whole number first, so the pattern never shows a fraction
            // here. For example, 1,550,000,000 gives "2B".
            return numberWithVariable1Decimal.format(Math.round(qty/1000000000f)) + "B";
        } else if (qty >= 1000000){
            float qtyShort = qty / 1000000f;
            // 1,234,567 gives "1.2M". From 100,000,000 up the value is rounded whole, so
            // 123,456,789 gives "123M".
            if (qty >= 100000000) qtyShort = Math.round(qtyShort); //No more than 3 digits
            return numberWithVariable1Decimal.format(qtyShort) + "M";
        } else if (qty >= 1000){
            float qtyShort = qty / 1000f;
            // 12,345 gives "12.3K", while 123,456 is rounded whole to "123K".
            if (qty >= 100000) qtyShort = Math.round(qtyShort); //No more than 3 digits
            return numberWithVariable1Decimal.format(qtyShort) + "K";
        } else return String.valueOf(qty);
    }
    public static String formatWithUnits(int qty){
        return formatWithUnits((long) qty);
    }

    public static final void logBLUE(String message) { // Method to Output info/debug messages in blue
        // These are ANSI colour codes. The trailing reset keeps later console output uncoloured.
        // Every colour logs at info level.
        MoreItems.LOGGER.info("\u001B[34m" + message + "\u001B[0m");
    }

    public static final void logGREEN(String message) { // Method to Output info/debug messages in green
        MoreItems.LOGGER.info("\u001B[32m" + message + "\u001B[0m");
    }

    public static final void logRED(String message) { // Method to Output info/debug messages in red
        MoreItems.LOGGER.info("\u001B[31m" + message + "\u001B[0m");
    }

    public static final void logYELLOW(String message) { // Method to Output info/debug messages in yellow
        MoreItems.LOGGER.info("\u001B[33m" + message + "\u001B[0m");
    }

    public static final void logPURPLE(String message) { // Method to Output info/debug messages in purple
        MoreItems.LOGGER.info("\u001B[35m" + message + "\u001B[0m");
    }
}
