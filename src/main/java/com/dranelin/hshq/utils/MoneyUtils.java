/*
 * Formats a whole number of hundredths with two decimals, so 1234 gives "12.34" and -5 gives
 * "-0.05"; null gives "0".
 */
package com.dranelin.hshq.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyUtils {

    public static String handleMoney(Integer money) {
        if (money == null) {
            return "0";
        }
        return new DecimalFormat("0.00").format(BigDecimal.valueOf(money, 2));
    }
}
