/*
 * Checks that API models parse from JSON with Gson, including fields whose JSON keys differ from
 * the Kotlin property names. It also checks that they come back equal after being written to and
 * read from a Parcel. The round-trip checks rely on the models' equals comparing every field,
 * nested lists and nulls included.
 */
package com.milerix.android.data

import android.os.Parcel
import android.os.Parcelable
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.Gson
import com.milerix.android.data.model.Esim
import com.milerix.android.data.model.EsimDetails
import com.milerix.android.data.model.EsimPlan
import com.milerix.android.data.model.EsimUsage
import com.milerix.android.data.model.OrderListResponse
import com.milerix.android.data.model.PackageResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ModelsTest {
    /**
     * Rewinding to position 0 makes the creator read from the start. Without it, the read would
     * begin past the written data. The pooled parcel is recycled after reading.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    private val packagesJson = """{"success":true,"data":[{"name":"Japan 5GB","price":9.5,"currency":"USD",
        "data":"5GB","validity":7,"packageCode":"JP-5GB","planType":"country","salePrice":8.0,
        "fullLocationList":[{"code":"JP","name":"Japan"}],"features":["5G"]},
        {"name":"Asia 1GB","price":3.0,"currency":"USD","data":"1GB","validity":3,"packageCode":"AS-1GB"}],
        "pagination":{"page":1,"pageSize":20,"totalItems":2,"totalPages":1,"hasNext":false,"hasPrev":false}}"""

    @Test
    fun packageListReadsApiNamesAndSurvivesParcel() {
        val response = Gson().fromJson(packagesJson, PackageResponse::class.java)
        val first = response.data!![0]
        // The JSON keys data and planType arrive as dataLimit and packageType, so these asserts
        // fail if the name mapping is dropped.
        assertEquals("5GB", first.dataLimit)
        assertEquals("country", first.packageType)
        assertEquals("Japan", first.fullLocationList!![0].name)
        assertEquals(2, response.pagination!!.totalItems)
        // Nullable fields set in one package and absent in the other must both come back in place.
        assertEquals(response, roundTrip(response, PackageResponse.CREATOR))
        // The second package has no salePrice in the JSON, so it must still read back as null
        // after the parcel.
        assertNull(roundTrip(response, PackageResponse.CREATOR).data!![1].salePrice)
    }

    @Test
    fun esimWithDetailsAndUsageSurvivesParcel() {
        val plan = EsimPlan("p1", "Japan 5GB", 5120.0, 7, "JP", "DAY", "JP-5GB")
        // Mostly null details, with one set string and a boolean, exercise the nullable branches
        // of the details write and read.
        val details = EsimDetails(null, null, null, null, "apn", null, null, "LPA:1\$smdp.example\$CODE", null, true)
        // Usage values above Int.MAX_VALUE (5368709120 > 2147483647) must come back unchanged as
        // doubles.
        val esim = Esim("e1", "8986001", "ACTIVE", "MR-1", "2024-03-05", null, "2024-03-12", details, plan,
            listOf(EsimUsage(5368709120.0, 1073741824.0, 4294967296.0)))
        assertEquals(esim, roundTrip(esim, Esim.CREATOR))
        // A copy with no details and an empty usage list covers the null and empty cases of the
        // same parcel code.
        val bare = esim.copy(details = null, usage = emptyList())
        assertEquals(bare, roundTrip(bare, Esim.CREATOR))
    }

    @Test
    fun orderListReadsItemsAndSurvivesParcel() {
        val json = """{"success":true,"errorCode":"","errorMsg":"","obj":{"items":[{"id":"o1","orderNumber":"MR-1",
            "status":"COMPLETED","paymentStatus":null,"totalAmount":9.5,"currency":"USD","createdAt":"2024-03-05T14:07:09.123Z",
            "items":[{"packageId":"JP-5GB","packageName":"Japan 5GB","quantity":2,"price":9.5}]}],
            "pagination":{"page":1,"pageSize":20,"totalItems":1,"totalPages":1,"hasNext":false,"hasPrev":false}}}"""
        val response = Gson().fromJson(json, OrderListResponse::class.java)
        assertEquals(2, response.obj!!.items[0].items[0].quantity)
        assertEquals(response, roundTrip(response, OrderListResponse.CREATOR))
    }
}
