/*
 * Opens a mail composer addressed to a fixed mailto URI, using the context captured at
 * construction. The action builds a SENDTO intent, sets the URI as its data and starts it. Any
 * exception from starting it is swallowed, so the caller always gets Unit back.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.stripe.android.link.account.LinkStore;
import com.stripe.android.payments.core.analytics.DefaultErrorReporterModule;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.di.USBankAccountFormViewModelModule;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.di.PollingViewModelModule;
import com.stripe.android.stripe3ds2.init.DefaultAppInfoRepository;
import com.stripe.android.view.CardNumberEditText;

import im.angry.openeuicc.di.DefaultAppContainer;



public final class ContextActionSupplier implements Function0<Object> {
    public final int kind;
    public final Context p_first;

    public ContextActionSupplier(Context context, int i) {
        this.kind = i;
        this.p_first = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0. Kinds 1 to 11 returned objects built by R8-renamed factory members of the
            // eUICC library, Stripe and Stripe's 3DS2 SDK that no served version has; they are
            // left out.
            default:
                Context context = this.p_first;
                // SENDTO with a mailto data URI limits matching activities to apps that handle
                // mail addresses.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:support@mail.example"));
                // startActivity throws ActivityNotFoundException when no activity matches the
                // intent. The empty catch keeps that, or any other start failure, from reaching
                // the caller.
                try {
                    context.startActivity(intent);
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
        }
    }
}
