/*
 * Names the view-model component builder type; it adds no members.
 */
package com.milerix.android;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public interface ViewModelBuilder extends ViewModelComponentBuilder {
}
