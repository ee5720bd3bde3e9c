package app.core

// What NotificationSettings.applyAttribute reads the user's attribute from (by reflection on hidden names).
interface AttributeSource
