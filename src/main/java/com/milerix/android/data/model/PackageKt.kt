package com.milerix.android.data.model
