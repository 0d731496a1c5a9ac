/*
 * Acts as the Hilt component at activity level. It keeps the singleton and activity-retained
 * components it was built from, and it hands them, plus itself, to the builders it makes for
 * fragment, view and view-model components. The view-model factory it returns pairs the key map
 * from getViewModelKeys with a new ViewModelBuilderImpl, so view-model requests go through the
 * parent components rather than through state held here. The Activity argument is not stored, and
 * injectMainActivity has an empty body.
 */
package com.milerix.android;

import dagger.internal.LazyClassKeyMap;

import android.app.Activity;

import com.milerix.android.ui.screens.auth.AuthViewModel_HiltModules$KeyModule;
import com.milerix.android.ui.screens.auth.StepAuthViewModel_HiltModules$KeyModule;
import com.milerix.android.ui.screens.purchase.PurchaseViewModel_HiltModules$KeyModule;
import com.milerix.android.ui.screens.singlepackage.SinglePackageDetailViewModel_HiltModules$KeyModule;
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel_HiltModules$KeyModule;
import com.milerix.android.ui.viewmodels.ContactViewModel_HiltModules$KeyModule;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

final class DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl extends
        MileRixApplication_HiltComponents$ActivityC {
    /**
     * This link and the next are final and are set once in the private constructor, so they stay
     * fixed for the life of this component.
     */
    private final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self-reference is passed to the fragment and view builders, so every child built here
     * points at this exact activity component.
     */
    private final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

    // The trailing int only distinguishes this entry point from the private constructor.
    public DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            Activity activity, int ignored) {
        this(singletonCImpl, activityRetainedCImpl, activity);
    }

    /**
     * Every public entry point ends here, and only the two parent links survive construction.
     */
    private DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            Activity activity) {

        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity activity) {

    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new key map and a new ViewModelBuilderImpl, so two factories obtained
        // from the same activity share no objects made here.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelBuilderImpl(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call returns a new builder bound to the same two parents, with no caching.
        return new ViewModelBuilderImpl(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Fragment builders receive all three links, which FragmentCImpl later stores and forwards
        // to views inside the fragment.
        return new FragmentAndViewBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        // Plain view builders get the same three links but no fragment, which separates them from
        // the view-with-fragment path.
        return new ViewBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Maps six view-model class names to the Boolean that each KeyModule.provide returns, in
     * insertion order. The initial capacity is 6 / 0.75 + 1 = 9, and 9 × 0.75 = 6.75 stays above
     * six, so filling the map never forces a resize.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Keyed by class name
        Map<String, Boolean> keys = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
        keys.put("com.milerix.android.ui.screens.auth.AuthViewModel", AuthViewModel_HiltModules$KeyModule.provide());
        keys.put("com.milerix.android.ui.viewmodels.ContactViewModel", ContactViewModel_HiltModules$KeyModule.provide());
        keys.put("com.milerix.android.ui.screens.user.PhysicalEsimViewModel",
                PhysicalEsimViewModel_HiltModules$KeyModule.provide());
        keys.put("com.milerix.android.ui.screens.purchase.PurchaseViewModel",
                PurchaseViewModel_HiltModules$KeyModule.provide());
        keys.put("com.milerix.android.ui.screens.singlepackage.SinglePackageDetailViewModel",
                SinglePackageDetailViewModel_HiltModules$KeyModule.provide());
        keys.put("com.milerix.android.ui.screens.auth.StepAuthViewModel",
                StepAuthViewModel_HiltModules$KeyModule.provide());
        // Wrapping the map as unmodifiable stops callers of the returned map from adding or
        // removing view-model keys.
        Map<String, Boolean> unmodifiableKeys = keys.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(keys);
        // LazyClassKeyMap presents the map keyed by name as the Class-keyed map that the return
        // type requires.
        return LazyClassKeyMap.of(unmodifiableKeys);
    }
}
