package com.payu.india.Interfaces;

import com.payu.india.Model.PayuResponse;

/**
 * Stand-in for a PayU response listener under the short name the code uses: o is told PayU's
 * response.
 */
public interface c {
    void o(PayuResponse response);
}
