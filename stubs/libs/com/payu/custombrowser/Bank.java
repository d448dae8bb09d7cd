// Stand-in for PayU Custom Browser's Bank fragment: G is its delayed step, which does nothing here.
package com.payu.custombrowser;

public class Bank {
    public static void G(Bank bank) {
    }
}
