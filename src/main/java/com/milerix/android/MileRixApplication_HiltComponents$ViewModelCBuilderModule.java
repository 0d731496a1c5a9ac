/*
 * Binds ViewModelBuilder as the ViewModelComponentBuilder, and install-in checking is disabled for
 * this module.
 */
package com.milerix.android;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface MileRixApplication_HiltComponents$ViewModelCBuilderModule {

    ViewModelComponentBuilder bind(ViewModelBuilder viewModelBuilder);
}
