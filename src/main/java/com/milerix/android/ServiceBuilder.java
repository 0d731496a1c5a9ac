/*
 * Names the service component builder type; it adds no members.
 */
package com.milerix.android;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public interface ServiceBuilder extends ServiceComponentBuilder {
}
