package com.payu.india.Interfaces;

import com.payu.india.Model.PayuResponse;

/**
 * Stand-in for PayU's PaymentRelatedDetailsListener: told the payment details PayU answers with.
 */
public interface PaymentRelatedDetailsListener {
    void onPaymentRelatedDetailsResponse(PayuResponse response);
}
