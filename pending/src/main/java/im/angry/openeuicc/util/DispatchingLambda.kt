package im.angry.openeuicc.util

import navigation.EighthLambdaContent
import navigation.NavigationScope
import core.UnitValue
import android.os.Bundle
import app.navigation.HomeTab
import app.navigation.LoginStepTab
import app.navigation.LoginTab
import app.navigation.RegisterStepTab
import app.navigation.UserTab
import com.milerix.android.data.model.EsimResponse
import com.stripe.android.common.analytics.a
import com.stripe.android.model.CardBrand
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import lambdas.IndexedLambda
import descriptors.DescriptorBuilder
import json.ChannelItem
import json.DeferredDescriptor
import strings.StringEscaper

// One class serving several small lambdas; caseIndex selects which body runs.
class DispatchingLambda(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Each case casts p1 to the type it needs, so a wrong argument type throws ClassCastException.
     * Any index without its own case falls to the CardBrand branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            27 -> {
                // Builds the escaped key, then ':', then the value's toString().
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as ChannelItem
                val builder = StringBuilder()
                StringEscaper.appendEscaped(builder, key)
                builder.append(':').append(value).toString()
            }
            // Adds five elements in this fixed order. Each descriptor is wrapped in
            // DeferredDescriptor with IndexedLambda 11 to 15 rather than built here.
            26 -> { DescriptorBuilder.addElement(p1 as DescriptorBuilder, "JsonPrimitive", DeferredDescriptor(IndexedLambda(11))); DescriptorBuilder.addElement(p1 as DescriptorBuilder, "JsonNull", DeferredDescriptor(IndexedLambda(12))); DescriptorBuilder.addElement(p1 as DescriptorBuilder, "JsonLiteral", DeferredDescriptor(IndexedLambda(13))); DescriptorBuilder.addElement(p1 as DescriptorBuilder, "JsonObject", DeferredDescriptor(IndexedLambda(14))); DescriptorBuilder.addElement(p1 as DescriptorBuilder, "JsonArray", DeferredDescriptor(IndexedLambda(15))); UnitValue }
            13 -> { (p1 as EighthLambdaContent).inclusive = true; UnitValue }
            28 -> (p1 as EsimResponse).obj
            10 -> { (p1 as EighthLambdaContent).inclusive = false; UnitValue }
            // The nested DispatchingLambda index points to a case that sets inclusive = true, so
            // the target route is popped too. The other popUpTo cases follow the same pattern.
            16 -> { (p1 as NavigationScope).popUpTo(UserTab.route, DispatchingLambda(17)); UnitValue }
            17 -> { (p1 as EighthLambdaContent).inclusive = true; UnitValue }
            15 -> { (p1 as EighthLambdaContent).inclusive = true; UnitValue }
            24 -> { (p1 as NavigationScope).popUpTo(RegisterStepTab.route, DispatchingLambda(25)); UnitValue }
            25 -> { (p1 as EighthLambdaContent).inclusive = true; UnitValue }
            12 -> { (p1 as NavigationScope).popUpTo("payment", DispatchingLambda(13)); UnitValue }
            23 -> { (p1 as EighthLambdaContent).inclusive = true; UnitValue }
            7 -> DebugProbesImpl.b(p1 as DebugProbesImpl.CoroutineOwner<*>)
            11 -> { (p1 as EighthLambdaContent).inclusive = true; UnitValue }
            6 -> ExecutorCoroutineDispatcher.Key.a(p1 as CoroutineContext.Element)
            22 -> { (p1 as NavigationScope).popUpTo(LoginStepTab.route, DispatchingLambda(23)); UnitValue }
            20 -> { (p1 as NavigationScope).popUpTo(LoginTab.route, DispatchingLambda(21)); UnitValue }
            19 -> { (p1 as EighthLambdaContent).inclusive = true; UnitValue }
            // Case 10 sets inclusive = false, so HomeTab stays on the stack, and launchSingleTop
            // is set as well.
            9 -> { (p1 as NavigationScope).popUpTo(HomeTab.route, DispatchingLambda(10)); (p1 as NavigationScope).launchSingleTop = true; UnitValue }
            2 -> PreferenceRepository.encode(p1)
            4 -> PreferenceRepository.encodeString(p1 as String)
            14 -> { (p1 as NavigationScope).popUpTo("stripe_payment", DispatchingLambda(15)); UnitValue }
            0 -> channelFromBundle(p1 as Bundle)
            18 -> { (p1 as NavigationScope).popUpTo(LoginTab.route, DispatchingLambda(19)); UnitValue }
            3 -> PreferenceRepository.decodeString(p1 as String)
            21 -> { (p1 as EighthLambdaContent).inclusive = true; UnitValue }
            1 -> PreferenceRepository.decode(p1)
            5 -> CoroutineDispatcher.Key.a(p1 as CoroutineContext.Element)
            // Ignores p1 and only returns UnitValue.
            8 -> UnitValue
            else -> a(p1 as CardBrand)
        }
    }
}
