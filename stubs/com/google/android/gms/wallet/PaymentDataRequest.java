/*
 * Stand-in for Google Pay (com.google.android.gms.wallet, play-services-wallet, which no registry
 * serves): a payment-sheet request, kept as its JSON.
 */
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
