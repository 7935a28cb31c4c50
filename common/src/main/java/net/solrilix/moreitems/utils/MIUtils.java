/*
 * Holds shared number formatters and small helpers that turn quantities and fluid amounts into
 * display strings, plus a wrench tag check.
 */
package net.solrilix.moreitems.utils;

import com.ibm.icu.text.DecimalFormat;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.solrilix.moreitems.env.MICommonEnv;

public class MIUtils {
    public static final DecimalFormat IntWithComma = new DecimalFormat("#,###");
    public static final DecimalFormat numberWithVariable1Decimal = new DecimalFormat("##0.#");
    public static final DecimalFormat numberWithStatic1Decimal = new DecimalFormat("##0.0");
    public static final DecimalFormat numberWithStatic2Decimal = new DecimalFormat("##0.00");
    public static final DecimalFormat numberWithoutDecimal = new DecimalFormat("##0");
    public static final class_2561 COLON = class_2561.method_43470(": ");

    /**
     * Picks a suffix by range and scales with float division. For example, 1_234_567 becomes
     * 1.234567 and prints "1.2M", while 123_456 passes the 100_000 step, rounds 123.456 to 123 and
     * prints "123K". Billions are always rounded to a whole number. Values below 1000, including
     * zero and negatives, print as plain digits.
     */
    public static String formatWithUnits(long qty){
        if (qty >= 1_000_000_000) {
            return numberWithVariable1Decimal.format(Math.round( qty / 1_000_000_000f)) + "B";
        }else if (qty >= 1_000_000) {

            float qtyShort = qty / (float)1_000_000;
            if(qty >= 100_000_000){
                qtyShort = Math.round(qtyShort);
            }
            return numberWithVariable1Decimal.format(qtyShort) + "M";
        }else if (qty >= 1000) {
            float qtyShort = qty / 1000f;
            if(qty >= 100_000){
                qtyShort = Math.round(qtyShort);
            }
            return numberWithVariable1Decimal.format(qtyShort) + "K";
        }else return String.valueOf(qty);
    }
    public static String formatWithUnits(int qty){
        return formatWithUnits((long)qty);
    }

    public static boolean isWrench(class_1799 itemStack) {
        return itemStack.method_31573(MITags.Items.COMMON_WRENCH);
    }

    /**
     * Multiplies before dividing so the integer division keeps the fraction. With a bucket volume
     * of 1000, an amount of 250 prints "250". Any remainder is dropped.
     */
    public static String getDisplayFluidAmount(long amount) {
        return IntWithComma.format(amount * 1000 / MICommonEnv.INSTANCE.getBucketVolume());
    }
}
