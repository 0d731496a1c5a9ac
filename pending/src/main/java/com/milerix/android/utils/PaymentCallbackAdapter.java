/*
 * Serves as the callback object for four listener interfaces: okhttp event-listener creation,
 * payment results, IME content commits and task completion. It holds one source object, and each
 * interface method casts that source to the type it needs. An instance is therefore only usable
 * through the interface that matches the source it was built with. The content-commit path
 * optionally requests a permission, attaches the content info to a copied bundle, builds a
 * clip-based payload, and reports success from the result of W_2.g.
 */
package com.milerix.android.utils;

import compat.CompatWrapper;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.x_2;
import androidx.core.view.W_2;
import androidx.core.view.e_2;

import com.google.android.gms.tasks.Task;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;

import completion.CompletionListener;

import inputcontent.CommitContentListener;
import inputcontent.ContentInfoHolder;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class PaymentCallbackAdapter implements PaymentLauncher.PaymentResultCallback, CommitContentListener, CompletionListener, EventListener.Factory {
    /**
     * Shared by all four callbacks; a source of the wrong type only fails with ClassCastException
     * when the mismatched callback actually runs.
     */
    public final Object source;

    public PaymentCallbackAdapter(Object source) {
        this.source = source;
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        return Util.a((EventListener) this.source, call);
    }

    @Override // com.stripe.android.payments.paymentlauncher.PaymentLauncher.PaymentResultCallback
    public void onPaymentResult(PaymentResult paymentResult) {
        StripePaymentManager.forwardPaymentResult((StripePaymentManager) this.source, paymentResult);
    }

    @Override // inputcontent.CommitContentListener
    public boolean onCommitContent(ContentInfoHolder contentInfo, int flags, Bundle bundle) {
        x_2 view = (x_2) this.source;
        // Bit 1 of flags asks for a permission grant on the content; if requestPermission throws,
        // the content is rejected with false and nothing is inserted.
        if ((1 & flags) != 0) {
            try {
                ((InputContentInfo) contentInfo.impl.wrapped).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfo.impl.wrapped;
            // The caller's bundle is copied rather than changed before the content info is added,
            // and a null bundle becomes a fresh empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        CompatWrapper impl = contentInfo.impl;
        // The clip holds the content description and a single item with the content URI; the link
        // URI is set on the builder separately below.
        ClipData clipData = new ClipData(((InputContentInfo) impl.wrapped).getDescription(), new ClipData.Item(((InputContentInfo) impl.wrapped).getContentUri()));
        // API 31+ wraps the platform builder; older versions fill the compat builder's fields directly.
        androidx.core.view.d_2 builder;
        if (Build.VERSION.SDK_INT >= 31) {
            // Both branches store the same value 2, so the payload does not differ by API level in
            // this respect.
            builder = new CompatWrapper(clipData, 2);
        } else {
            e_2 legacyBuilder = new e_2();
            builder = legacyBuilder;
            legacyBuilder.g = clipData;
            legacyBuilder.h = 2;
        }
        builder.d(((InputContentInfo) impl.wrapped).getLinkUri());
        builder.setExtras(bundle);
        // Success is reported only when W_2.g returns null for the built payload; any non-null
        // return makes the commit return false.
        if (W_2.g(view, builder.build()) == null) {
            return true;
        }
        return false;
    }

    @Override // completion.CompletionListener
    public void onComplete(Task task) {
        TasksKt.b((CompletableDeferred) this.source, task);
    }
}
