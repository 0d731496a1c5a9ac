/*
 * Binds ViewBuilder as the ViewComponentBuilder, exempt from Hilt's install-in check.
 */
package com.milerix.android;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface MileRixApplication_HiltComponents$ViewCBuilderModule {

    ViewComponentBuilder bind(ViewBuilder viewBuilder);
}
