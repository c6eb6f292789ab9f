package com.valrera.android.xsbusi.module;

/**
 * Stand-in for the business SDK's withdraw option: type 1 is a one-off welfare item, claimed once
 * its residue is 0; balance is the amount in yuan.
 */
public class WithdrawItemV3 {
    public int id;
    public int type;
    public int residue;
    public String balance;

    public WithdrawItemV3(int id, int type, int residue, String balance) {
        this.id = id;
        this.type = type;
        this.residue = residue;
        this.balance = balance;
    }
}
