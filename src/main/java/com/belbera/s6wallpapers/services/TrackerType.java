package com.belbera.s6wallpapers.services;

public enum TrackerType
{
    APP_TRACKER,            // tracker of the app
    GLOBAL_TRACKER,
    ECOMMERCE_TRACKER
}
