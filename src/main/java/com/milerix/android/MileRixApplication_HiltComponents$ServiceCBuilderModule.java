/*
 * Binds ServiceBuilder as the ServiceComponentBuilder, with Hilt's install-in check turned off.
 */
package com.milerix.android;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface MileRixApplication_HiltComponents$ServiceCBuilderModule {

    ServiceComponentBuilder bind(ServiceBuilder serviceBuilder);
}
