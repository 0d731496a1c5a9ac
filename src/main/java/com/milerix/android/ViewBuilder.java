/*
 * Names the view component builder type; it adds no members.
 */
package com.milerix.android;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

public interface ViewBuilder extends ViewComponentBuilder {
}
