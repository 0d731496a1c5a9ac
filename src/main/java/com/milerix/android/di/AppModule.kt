package com.milerix.android.di

import android.content.Context
import com.milerix.android.utils.AuthManager
import com.milerix.android.utils.StripePaymentManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    
    @Provides
    @Singleton
    fun provideAuthManager(@ApplicationContext context: Context): AuthManager {
        // The app's one AuthManager (Dependencies' own, built from the application context), so a login or logout
        // through a Hilt view model is what Dependencies' interceptors and view models see too.
        return Dependencies.authManager
    }
    
    @Provides
    @Singleton
    fun provideStripePaymentManager(@ApplicationContext context: Context): StripePaymentManager {
        return StripePaymentManager(context)
    }
}
