package app.core

import android.util.Log

// The push SDK's answer to sending the user attributes (NotificationSettings: all toggles, one toggle, the attribute): logged.
class ReceiverTracker : UserAttributes.Callback {
    override fun onResult(sent: Boolean, error: Throwable?) {
        if (sent) Log.d(NotificationSettings.TAG, "attributes sent") else Log.w(NotificationSettings.TAG, "attributes not sent", error)
    }
}

typealias KotlinTrackerImp = ReceiverTracker
typealias AttributeTracker = ReceiverTracker
