/*
 * Hilt module that exposes the EsimProfileManager app-wide, obtained from its getInstance with the
 * application context.
 */
package com.milerix.esim.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import esim.channel.EsimProfileManager
import javax.inject.Singleton

/**
 * eUICC Module - 提供实体eSIM管理器
 */
@Module
@InstallIn(SingletonComponent::class)
object EuiccModule {

    @Provides
    @Singleton
    fun provideEuiccManager(@ApplicationContext context: Context): EsimProfileManager =
        EsimProfileManager.getInstance(context)
}
