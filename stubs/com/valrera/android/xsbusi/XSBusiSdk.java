package com.valrera.android.xsbusi;

/**
 * Stand-in for the business SDK's account calls (its server is not rebuilt): a new account has
 * balance "0", zero counts and no WeChat bound; only a test's or the example's own code sets other
 * values. openWithdraw records that the withdraw screen was asked for.
 */
public class XSBusiSdk {
    public static String balance = "0";
    public static int dailySUCCount;
    public static int succCount;
    public static int questionMarkNum;
    public static boolean wxBind;
    public static int withdrawOpened;

    public static String getUserAmount() {
        return balance;
    }

    public static String getCashAmount() {
        return balance;
    }

    public static int getDailySUCCount() {
        return dailySUCCount;
    }

    public static int getSUCCCount() {
        return succCount;
    }

    public static int getQuestionMarkNum() {
        return questionMarkNum;
    }

    public static boolean isWXBind() {
        return wxBind;
    }

    public static void openWithdraw() {
        withdrawOpened++;
    }
}
