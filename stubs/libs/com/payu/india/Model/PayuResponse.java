package com.payu.india.Model;

/**
 * Stand-in for PayU's PayuResponse: a response from PayU. The stand-in SDK never answers, so none
 * is made.
 */
public class PayuResponse {
}
