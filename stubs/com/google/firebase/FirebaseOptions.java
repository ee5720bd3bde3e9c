// Stand-in for Firebase's com.google.firebase.FirebaseOptions: the app's API key and ids.
package com.google.firebase;

public final class FirebaseOptions {
    private final String apiKey;
    private final String applicationId;

    public FirebaseOptions(String apiKey, String applicationId) {
        this.apiKey = apiKey;
        this.applicationId = applicationId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getApplicationId() {
        return applicationId;
    }
}
