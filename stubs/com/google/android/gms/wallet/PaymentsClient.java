/*
 * Stand-in for Google Pay (com.google.android.gms.wallet, play-services-wallet, which no registry
 * serves): no Google Play services stand behind it, so both calls fail with API_NOT_CONNECTED,
 * as on a device without them: Google Pay is unavailable and no payment data is ever given.
 */
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forException(unavailable());
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(unavailable());
    }

    private ApiException unavailable() {
        return new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available (environment " + environment + ")"));
    }
}
