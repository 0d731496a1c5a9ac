package com.milerix.android;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import util.DownloadState;

/**
 * Shared by the fragment and view builders. fragmentOrView keeps whichever was set last, and both
 * child components receive the same three parent components.
 */
public final class FragmentAndViewBuilderImpl implements FragmentBuilder, ViewBuilder {
    public final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent;
    public final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedComponent;
    public final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent;
    public Object fragmentOrView;

    
    public FragmentAndViewBuilderImpl(DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonC, DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC, DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl activityC) {
        this.singletonComponent = singletonC;
        this.activityRetainedComponent = activityRetainedC;
        this.activityComponent = activityC;
    }

    @Override // dagger.hilt.android.internal.builders.FragmentComponentBuilder
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // Null fails here. Calling view() afterwards on this instance replaces the fragment.
        this.fragmentOrView = Objects.requireNonNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent buildFragmentComponent() {
        // Guards the never-set case. If a View was stored instead, the Fragment cast throws
        // ClassCastException.
        DownloadState.checkBuilderRequirement((Fragment) this.fragmentOrView, Fragment.class);
        return new DaggerMileRixApplication_HiltComponents_SingletonC$FragmentCImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent, (Fragment) this.fragmentOrView, 0);
    }

    @Override // dagger.hilt.android.internal.builders.ViewComponentBuilder
    public ViewComponentBuilder view(View view) {
        // Null fails here. This overwrites any fragment stored earlier.
        this.fragmentOrView = Objects.requireNonNull(view);
        return this;
    }

    @Override // dagger.hilt.android.internal.builders.ViewComponentBuilder
    public ViewComponent build() {
        // Same requirement for views. A stored Fragment makes this View cast throw
        // ClassCastException.
        DownloadState.checkBuilderRequirement((View) this.fragmentOrView, View.class);
        return new DaggerMileRixApplication_HiltComponents_SingletonC$ViewCImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent, (View) this.fragmentOrView, 0);
    }
}
