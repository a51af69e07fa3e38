package app.di;

import generatedcomponents.GeneratedComponentMarker;

import viewmodelfactories.ViewModelFactoryProvider;

/**
 * Activity-level entry point exposing only the view model factories entry alongside the component
 * marker.
 */
public abstract class AppActivityEntryPoint implements
        ViewModelFactoryProvider.FactoriesEntry,
        GeneratedComponentMarker {}
