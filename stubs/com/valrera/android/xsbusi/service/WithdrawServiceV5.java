package com.valrera.android.xsbusi.service;

/**
 * Stand-in for the business SDK's withdraw service: the next withdraw amount, none (0) until a
 * test or the example sets it.
 */
public class WithdrawServiceV5 {
    public double nextWithdrawAmount;

    public double hasNextWithdrawAmount() {
        return nextWithdrawAmount;
    }
}
