package com.valrera.android.xsbusi.service;

/**
 * Stand-in for the business SDK's server config: the balance below which the reward toast
 * forecasts, 0 until a test or the example sets it.
 */
public class InitConfigService {
    public int forecastAmount;

    public int forecastAmount() {
        return forecastAmount;
    }
}
