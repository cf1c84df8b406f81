package com.rensalia.wayouji

/**
 * The app as the tests start it (Robolectric takes Test<App> for the manifest's App): App itself,
 * once Retrofit is made as on a phone, before App's start builds the first client.
 */
class TestApp : App() {
    override fun onCreate() {
        retrofitAsOnAPhone()
        super.onCreate()
    }
}
